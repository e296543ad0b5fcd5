/*
 * Gives typed, named access to the views of the fragment_alert_image_dialog layout, which holds
 * animation, image, toggle, tab and text views. Both inflate methods produce a view and pass it to
 * bind. bind resolves every child id and only then builds an instance through the private
 * constructor. An instance therefore exists only when all thirty views were found, which lets
 * every public field be final and non-null. A missing view throws before any object is created.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

/**
 * Holds one final reference per looked-up view plus the root, so an instance is fixed to the view
 * tree it was bound to; binding a new tree needs a new inflate or bind call.
 */
public final class FragmentAlertImageDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; bind fills it by casting the view it
   * was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ImageView blueTick;

  @NonNull
  public final TextView btnSellProduct;

  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgComment;

  /**
   * Typed as ToggleButton despite the img prefix, so it carries a checked state and toggle
   * behaviour, not just an image.
   */
  @NonNull
  public final ToggleButton imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ConstraintLayout propertyPostLayout;

  @NonNull
  public final PhotoView sliderView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtFake;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSecondhand;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewer;

  /**
   * Declared only as View, like the two fields after it, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewDescriptionDetails;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTxtStatus;

  /**
   * Private and called only from bind once every lookup has succeeded. It only stores the
   * references, so its argument order must match the call in bind exactly. Swapping two arguments
   * of the same type would still compile but wire the wrong views.
   */
  private FragmentAlertImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull ImageView blueTick, @NonNull TextView btnSellProduct,
      @NonNull ExpandableMyTextView descriptionDetails, @NonNull ImageView imageView4,
      @NonNull ImageView imageView41, @NonNull ImageView imgAvatarContainer,
      @NonNull ImageView imgBadge, @NonNull ImageView imgComment, @NonNull ToggleButton imgLike,
      @NonNull ImageView imgMenu, @NonNull ConstraintLayout propertyPostLayout,
      @NonNull PhotoView sliderView, @NonNull TabLayout tab, @NonNull TextView textStatus,
      @NonNull TextView txtBadge, @NonNull TextView txtComment, @NonNull TextView txtFake,
      @NonNull TextView txtLike, @NonNull TextView txtName, @NonNull TextView txtSecondhand,
      @NonNull TextView txtSell, @NonNull TextView txtStatus, @NonNull TextView txtTimeAgo,
      @NonNull TextView txtTitle, @NonNull TextView txtViewer,
      @NonNull View viewDescriptionDetails, @NonNull View viewImgAvatarContainer,
      @NonNull View viewTxtStatus) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.blueTick = blueTick;
    this.btnSellProduct = btnSellProduct;
    this.descriptionDetails = descriptionDetails;
    this.imageView4 = imageView4;
    this.imageView41 = imageView41;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgBadge = imgBadge;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.propertyPostLayout = propertyPostLayout;
    this.sliderView = sliderView;
    this.tab = tab;
    this.textStatus = textStatus;
    this.txtBadge = txtBadge;
    this.txtComment = txtComment;
    this.txtFake = txtFake;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtSecondhand = txtSecondhand;
    this.txtSell = txtSell;
    this.txtStatus = txtStatus;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
    this.viewDescriptionDetails = viewDescriptionDetails;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTxtStatus = viewTxtStatus;
  }

  /**
   * Required by ViewBinding; returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater creates no
   * layout params for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentAlertImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater.inflate returns the parent
    // rather than the layout root when it attaches. Adding the view by hand keeps root pointing at
    // the layout while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_alert_image_dialog, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws, the inflated layout stays added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate.
   * ViewBindings.findChildViewById searches below rootView by id, and its generic result is cast
   * to each local's declared type. A view of another class under one of these ids therefore throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAlertImageDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every success path returns from inside this block, so control reaches the code after it only
    // through a break. At that point id holds the first id that was not found, and the views after
    // it were never checked.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      // Worked case: both animation views are found but blue_tick is absent. id was last set to
      // R.id.blue_tick, the break below fires, and the error names blue_tick even if later views
      // are missing too.
      id = R.id.blue_tick;
      ImageView blueTick = ViewBindings.findChildViewById(rootView, id);
      if (blueTick == null) {
        break missingId;
      }

      id = R.id.btn_sell_product;
      TextView btnSellProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSellProduct == null) {
        break missingId;
      }

      id = R.id.description_details;
      ExpandableMyTextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ToggleButton imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.property_post_layout;
      ConstraintLayout propertyPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyPostLayout == null) {
        break missingId;
      }

      id = R.id.sliderView;
      PhotoView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_fake;
      TextView txtFake = ViewBindings.findChildViewById(rootView, id);
      if (txtFake == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_secondhand;
      TextView txtSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondhand == null) {
        break missingId;
      }

      id = R.id.txt_sell;
      TextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_viewer;
      TextView txtViewer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewer == null) {
        break missingId;
      }

      id = R.id.view_description_details;
      View viewDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_txt_status;
      View viewTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs only after all thirty lookups
      // succeed, so a root of another type fails with ClassCastException, not with the
      // missing-view error.
      return new FragmentAlertImageDialogBinding((ConstraintLayout) rootView, animationView1,
          animationView2, blueTick, btnSellProduct, descriptionDetails, imageView4, imageView41,
          imgAvatarContainer, imgBadge, imgComment, imgLike, imgMenu, propertyPostLayout,
          sliderView, tab, textStatus, txtBadge, txtComment, txtFake, txtLike, txtName,
          txtSecondhand, txtSell, txtStatus, txtTimeAgo, txtTitle, txtViewer, viewDescriptionDetails,
          viewImgAvatarContainer, viewTxtStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as NullPointerException, so code that wants to catch a layout that lacks
    // a view must catch that type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
