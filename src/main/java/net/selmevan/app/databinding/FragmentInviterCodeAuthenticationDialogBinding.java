/*
 * Collects typed references to the views of the fragment_inviter_code_authentication_dialog
 * layout, including the input field edtInviterCode and the send controls. Both inflate overloads
 * hand the new tree to bind, which resolves eleven required views by ID in a fixed order; bind
 * also works on a tree inflated elsewhere. A missing ID stops the lookups and throws an exception
 * naming that ID, so a successful binding never holds a null field. After construction nothing
 * changes: the root is exposed through getRoot() and the views through final public fields.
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

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentInviterCodeAuthenticationDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); bind casts the bound view to ConstraintLayout, so the
   * layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Typed as EditText, so bind succeeds only if the view with edt_inviter_code is an EditText or
   * subclass.
   */
  @NonNull
  public final EditText edtInviterCode;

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
   * Private so that only bind creates instances, after each lookup has been checked for null.
   */
  private FragmentInviterCodeAuthenticationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnSend, @NonNull ImageView btnSendImg,
      @NonNull TextView businessTitleToolbar, @NonNull EditText edtInviterCode,
      @NonNull TextView msgMobileCheck, @NonNull TextView textView27, @NonNull View view3,
      @NonNull View viewEdtPrice, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtInviterCode = edtInviterCode;
    this.msgMobileCheck = msgMobileCheck;
    this.textView27 = textView27;
    this.view3 = view3;
    this.viewEdtPrice = viewEdtPrice;
    this.viewTitle = viewTitle;
  }

  /**
   * Gives back the same root instance used in bind, for adding to a dialog or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static FragmentInviterCodeAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only to build the root's layout params, since it is told not to
   * attach; addView then attaches it when attachToParent is true, which needs parent to be
   * non-null.
   */
  @NonNull
  public static FragmentInviterCodeAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inviter_code_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id and searches the descendants of rootView for each view in turn; on the first null
   * it breaks out of the labeled block so the error path can report that id.
   */
  @NonNull
  public static FragmentInviterCodeAuthenticationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Lottie view is checked first, so it is the one reported when it and any later views
      // are all absent.
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.edt_inviter_code;
      // The lookup returns the view typed for this variable, so a view of the wrong type here
      // fails with ClassCastException rather than the missing-view error.
      EditText edtInviterCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviterCode == null) {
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

      // Reached only when all eleven lookups succeeded; the root cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentInviterCodeAuthenticationDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnSend, btnSendImg, businessTitleToolbar, edtInviterCode,
          msgMobileCheck, textView27, view3, viewEdtPrice, viewTitle);
    }
    // Runs only after a break; the name has the package:type/entry form, so a missing
    // edt_inviter_code ends the message with ":id/edt_inviter_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
