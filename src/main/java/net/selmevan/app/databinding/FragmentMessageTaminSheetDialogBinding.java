/*
 * Maps the fragment_message_tamin_sheet_dialog layout onto typed fields: buttons, a national code
 * text field, several message and count labels, a scroll container, and loading views. inflate
 * builds the tree and defers to bind. bind walks nineteen ids in a fixed order and either returns
 * a binding holding every view plus the root, or throws naming the first absent id. Callers then
 * keep this object and reach the views through its fields, with getRoot returning the view to
 * display.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMessageTaminSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ConstraintLayout constraintLayout40;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  /**
   * The one editable input in this binding. Reading or changing its text is up to the caller,
   * since the binding only holds the reference.
   */
  @NonNull
  public final EditText edtNationalCode;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ConstraintLayout layoutPie;

  @NonNull
  public final TextView msgMobileCheck;

  @NonNull
  public final TextView namePage;

  @NonNull
  public final ProgressBar progressBarTitle;

  /**
   * A plain ScrollView from android.widget, so the fragment scrolls through this container rather
   * than a nested-scrolling one.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleOrderCount;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtMessageRule;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewTitle;

  private FragmentMessageTaminSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnOk, @NonNull TextView btnStatus,
      @NonNull ConstraintLayout constraintLayout40, @NonNull ConstraintLayout constraintLayout42,
      @NonNull EditText edtNationalCode, @NonNull ImageView imgAvatarContainer,
      @NonNull ConstraintLayout layoutPie, @NonNull TextView msgMobileCheck,
      @NonNull TextView namePage, @NonNull ProgressBar progressBarTitle, @NonNull ScrollView scroll,
      @NonNull TextView titleOrderCount, @NonNull TextView txtMessage,
      @NonNull TextView txtMessage2, @NonNull TextView txtMessageRule,
      @NonNull TextView txtOrderCount, @NonNull View viewLoad, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnStatus = btnStatus;
    this.constraintLayout40 = constraintLayout40;
    this.constraintLayout42 = constraintLayout42;
    this.edtNationalCode = edtNationalCode;
    this.imgAvatarContainer = imgAvatarContainer;
    this.layoutPie = layoutPie;
    this.msgMobileCheck = msgMobileCheck;
    this.namePage = namePage;
    this.progressBarTitle = progressBarTitle;
    this.scroll = scroll;
    this.titleOrderCount = titleOrderCount;
    this.txtMessage = txtMessage;
    this.txtMessage2 = txtMessage2;
    this.txtMessageRule = txtMessageRule;
    this.txtOrderCount = txtOrderCount;
    this.viewLoad = viewLoad;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageTaminSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the returned root is detached and carries no container
    // layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTaminSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params but returns
    // the root itself; attaching here would make the inflater return parent, which bind cannot
    // use.
    View root = inflater.inflate(R.layout.fragment_message_tamin_sheet_dialog, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTaminSheetDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each lookup searches beneath rootView by id and yields null when nothing matches. The null
      // then breaks out of the labelled block before any later id is tried.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout40;
      // The two layout ids with numeric suffixes are required like every other view. Renaming or
      // removing either in the layout makes bind throw before the object exists.
      ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout40 == null) {
        break missingId;
      }

      id = R.id.constraintLayout42;
      ConstraintLayout constraintLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout42 == null) {
        break missingId;
      }

      id = R.id.edt_national_code;
      EditText edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.layout_pie;
      ConstraintLayout layoutPie = ViewBindings.findChildViewById(rootView, id);
      if (layoutPie == null) {
        break missingId;
      }

      id = R.id.msg_mobile_check;
      TextView msgMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgMobileCheck == null) {
        break missingId;
      }

      id = R.id.name_page;
      TextView namePage = ViewBindings.findChildViewById(rootView, id);
      if (namePage == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The lookup order fixes which id is reported. If both scroll and view_title are missing,
      // scroll is checked first, so its name is the one in the exception.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_order_count;
      TextView titleOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderCount == null) {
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

      id = R.id.txt_message_rule;
      TextView txtMessageRule = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRule == null) {
        break missingId;
      }

      id = R.id.txt_order_count;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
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

      // Runs only when all nineteen lookups found a view, so every field of the new object is
      // non-null. The cast is the last point where bind can fail.
      return new FragmentMessageTaminSheetDialogBinding((ConstraintLayout) rootView, btnBack, btnOk,
          btnStatus, constraintLayout40, constraintLayout42, edtNationalCode, imgAvatarContainer,
          layoutPie, msgMobileCheck, namePage, progressBarTitle, scroll, titleOrderCount,
          txtMessage, txtMessage2, txtMessageRule, txtOrderCount, viewLoad, viewTitle);
    }
    // After a break, id holds the id whose lookup returned null. For example, a missing
    // txt_message_rule gives a message ending in id/txt_message_rule, since getResourceName
    // returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
