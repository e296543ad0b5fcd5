/*
 * Holds typed references to the child views of the fragment_inviter_mobile_authentication_dialog
 * layout, so callers do not have to look them up one by one. Callers either inflate the layout
 * through one of the inflate methods or pass an existing root to bind. Both paths end in bind,
 * which looks up every required child and calls the private constructor only when all of them are
 * found. If a child is missing, construction stops with a NullPointerException that names that id,
 * so a returned instance never holds a null field.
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

public final class FragmentInviterMobileAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie view is only referenced here; nothing in this class starts, stops or configures its
   * animation.
   */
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
   * This is the only editable field in the layout; reading and checking its text is left to the
   * caller.
   */
  @NonNull
  public final EditText edtInviterMobile;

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
   * Private, so bind is the only way to get an instance, and bind reaches this constructor only
   * after every lookup has returned a non-null view.
   */
  private FragmentInviterMobileAuthenticationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnSend, @NonNull ImageView btnSendImg, @NonNull TextView businessTitleToolbar,
      @NonNull EditText edtInviterMobile, @NonNull TextView msgMobileCheck,
      @NonNull TextView textView27, @NonNull View view3, @NonNull View viewEdtPrice,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtInviterMobile = edtInviterMobile;
    this.msgMobileCheck = msgMobileCheck;
    this.textView27 = textView27;
    this.view3 = view3;
    this.viewEdtPrice = viewEdtPrice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, which is safe because bind cast the
    // root to that type before construction.
    return rootView;
  }

  @NonNull
  public static FragmentInviterMobileAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent type to be resolved
    // against, so whoever adds the returned root to a container should give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviterMobileAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to build matching
    // layout params. Attaching is done explicitly on the next lines, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inviter_mobile_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviterMobileAuthenticationDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order written, and the first one that returns null ends the block. For
    // example, if btn_back is absent, id still holds R.id.btn_back, and the ids after it are never
    // checked.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic, so if the view under this id is not a LottieAnimationView, a
      // ClassCastException is thrown here instead of the missing-view error.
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

      id = R.id.edt_inviter_mobile;
      EditText edtInviterMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtInviterMobile == null) {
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

      // The root cast runs only after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child exists.
      return new FragmentInviterMobileAuthenticationDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnSend, btnSendImg, businessTitleToolbar, edtInviterMobile,
          msgMobileCheck, textView27, view3, viewEdtPrice, viewTitle);
    }
    // The label and this local share a name without clashing, because Java keeps labels and
    // variables in separate namespaces. getResourceName returns the package:type/entry form, which
    // ends in id/btn_send when the send button is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
