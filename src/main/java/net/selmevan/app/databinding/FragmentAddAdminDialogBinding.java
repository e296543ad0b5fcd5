/*
 * Binds the fragment_add_admin_dialog layout. inflate builds the view tree and hands its root to
 * bind, which finds the child views by id in a fixed order. bind constructs the object only when
 * all of them are present; otherwise it throws for the first missing id. An instance keeps the
 * root ConstraintLayout privately for getRoot and exposes the children as non-null final fields.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentAddAdminDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * The only EditText in this binding; every other child is bound as an ImageView, TextView or
   * plain View.
   */
  @NonNull
  public final EditText edtAdminPhone;

  @NonNull
  public final TextView msgMobileCheck;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewTitle;

  /**
   * Reachable only from bind, after every lookup has succeeded, so none of these arguments can be
   * null.
   */
  private FragmentAddAdminDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSendImg,
      @NonNull TextView businessTitleToolbar, @NonNull EditText edtAdminPhone,
      @NonNull TextView msgMobileCheck, @NonNull TextView textView27, @NonNull View view3,
      @NonNull View viewEdtPrice, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtAdminPhone = edtAdminPhone;
    this.msgMobileCheck = msgMobileCheck;
    this.textView27 = textView27;
    this.view3 = view3;
    this.viewEdtPrice = viewEdtPrice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root and no attachment; the
    // caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params, and it makes
    // the call return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_add_admin_dialog, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAdminDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Order matters only for the error: the value left in id when the block is exited is the first
    // absent view. For example, a layout lacking both msg_mobile_check and view3 reports
    // msg_mobile_check.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_img;
      ImageView btnSendImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendImg == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.edt_admin_phone;
      // The assignment casts the found view to EditText, so the view under edt_admin_phone must be
      // an EditText or a subclass, or bind throws ClassCastException.
      EditText edtAdminPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAdminPhone == null) {
        break missingId;
      }

      id = R.id.msg_mobile_check;
      TextView msgMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgMobileCheck == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddAdminDialogBinding((ConstraintLayout) rootView, btnBack, btnSendImg,
          businessTitleToolbar, edtAdminPhone, msgMobileCheck, textView27, view3, viewEdtPrice,
          viewTitle);
    }
    // Converts the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
