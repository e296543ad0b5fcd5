/*
 * Holds typed, non-null references to the views of the order message bottom sheet layout, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up twenty-eight views by id and hands them to the private constructor, with the root cast
 * to ConstraintLayout. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance exists only when every view was found.
 * The references are final and never change after construction.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentOrderMessageBottomSheetDialogBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reachable only through getRoot, while the child views
   * below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout40;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgAvatarContainer1;

  @NonNull
  public final ConstraintLayout layoutPie;

  @NonNull
  public final TextView namePage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtCountProduct;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtMessage3;

  @NonNull
  public final TextView txtMessage4;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtPercentSatisfied;

  @NonNull
  public final TextView txtPercentUnhappy;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Declared as CardView rather than ImageView, so the view under R.id.user_image must be a
   * CardView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView userImage;

  /**
   * Typed as plain View, so viewLoad and viewTitle offer only View methods unless the caller casts
   * them.
   */
  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body just stores each reference in its matching final field.
   */
  private FragmentOrderMessageBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnOk, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout40, @NonNull ConstraintLayout constraintLayout42,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgAvatarContainer1,
      @NonNull ConstraintLayout layoutPie, @NonNull TextView namePage,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarTitle,
      @NonNull ScrollView scroll, @NonNull TextView txtCountProduct, @NonNull TextView txtMessage,
      @NonNull TextView txtMessage2, @NonNull TextView txtMessage3, @NonNull TextView txtMessage4,
      @NonNull TextView txtOrderCount, @NonNull TextView txtOwner,
      @NonNull TextView txtPercentSatisfied, @NonNull TextView txtPercentUnhappy,
      @NonNull TextView txtRial, @NonNull TextView txtStatus, @NonNull TextView txtTimeAgo,
      @NonNull TextView txtTotalPrice, @NonNull CardView userImage, @NonNull View viewLoad,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout40 = constraintLayout40;
    this.constraintLayout42 = constraintLayout42;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgAvatarContainer1 = imgAvatarContainer1;
    this.layoutPie = layoutPie;
    this.namePage = namePage;
    this.progressBar = progressBar;
    this.progressBarTitle = progressBarTitle;
    this.scroll = scroll;
    this.txtCountProduct = txtCountProduct;
    this.txtMessage = txtMessage;
    this.txtMessage2 = txtMessage2;
    this.txtMessage3 = txtMessage3;
    this.txtMessage4 = txtMessage4;
    this.txtOrderCount = txtOrderCount;
    this.txtOwner = txtOwner;
    this.txtPercentSatisfied = txtPercentSatisfied;
    this.txtPercentUnhappy = txtPercentUnhappy;
    this.txtRial = txtRial;
    this.txtStatus = txtStatus;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTotalPrice = txtTotalPrice;
    this.userImage = userImage;
    this.viewLoad = viewLoad;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that inflate created or that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the root gets no layout params from a parent, and the caller
   * must add it to a view tree itself.
   */
  @NonNull
  public static FragmentOrderMessageBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentOrderMessageBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout's own root rather than parent, which bind needs in
    // order to cast it to ConstraintLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_order_message_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Lookups run in a fixed order, and the first
   * missing id ends the search, so only that one id is reported even when several are absent.
   */
  @NonNull
  public static FragmentOrderMessageBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block. Falling out of it is the only way to
    // reach the throw, while the success path returns from inside the block.
    missingId: {
      id = R.id.btn_back;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout40;
      ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout40 == null) {
        break missingId;
      }

      id = R.id.constraintLayout42;
      ConstraintLayout constraintLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout42 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_avatar_container1;
      ImageView imgAvatarContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer1 == null) {
        break missingId;
      }

      id = R.id.layout_pie;
      ConstraintLayout layoutPie = ViewBindings.findChildViewById(rootView, id);
      if (layoutPie == null) {
        break missingId;
      }

      id = R.id.name_page;
      TextView namePage = ViewBindings.findChildViewById(rootView, id);
      if (namePage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_count_product;
      TextView txtCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtCountProduct == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message_2;
      TextView txtMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = R.id.txt_message_3;
      TextView txtMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage3 == null) {
        break missingId;
      }

      id = R.id.txt_message_4;
      TextView txtMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage4 == null) {
        break missingId;
      }

      id = R.id.txt_order_count;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txt_owner;
      TextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txt_percent_satisfied;
      TextView txtPercentSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentSatisfied == null) {
        break missingId;
      }

      id = R.id.txt_percent_unhappy;
      TextView txtPercentUnhappy = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentUnhappy == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.user_image;
      CardView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups have succeeded; a
      // root of another view class throws ClassCastException at this point.
      return new FragmentOrderMessageBottomSheetDialogBinding((ConstraintLayout) rootView, btnBack,
          btnOk, businessTitleToolbar, constraintLayout40, constraintLayout42, imgAvatarContainer,
          imgAvatarContainer1, layoutPie, namePage, progressBar, progressBarTitle, scroll,
          txtCountProduct, txtMessage, txtMessage2, txtMessage3, txtMessage4, txtOrderCount,
          txtOwner, txtPercentSatisfied, txtPercentUnhappy, txtRial, txtStatus, txtTimeAgo,
          txtTotalPrice, userImage, viewLoad, viewTitle);
    }
    // id still holds the value set just before the failing lookup; for example, if txtOwner is
    // missing, it holds R.id.txt_owner, and getResourceName turns it into the full
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; its message names the missing
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
