/*
 * Binds the views of the fragment_send_wallet layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated view to bind; both paths end in bind. bind looks up
 * twelve child views by id in a fixed order and fails on the first one that is absent. Only bind
 * calls the private constructor, so a returned binding always holds every view. The binding keeps
 * no state beyond these final references.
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

@SuppressWarnings("unchecked")
public final class FragmentSendWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout before storing it here.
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
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtWalletCode;

  @NonNull
  public final TextView msgMobileCheck;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtWalletCode;

  @NonNull
  public final View viewTitle;

  private FragmentSendWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnSend, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText edtWalletCode, @NonNull TextView msgMobileCheck,
      @NonNull TextView textView27, @NonNull View view3, @NonNull View viewEdtWalletCode,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.edtWalletCode = edtWalletCode;
    this.msgMobileCheck = msgMobileCheck;
    this.textView27 = textView27;
    this.view3 = view3;
    this.viewEdtWalletCode = viewEdtWalletCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachment is always false here and done by hand below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_send_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Manual inflation and bind follow the same path, so both hit the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static FragmentSendWalletBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, and the reported id is the first absent one. Children are
      // searched beneath rootView.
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

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edt_wallet_code;
      EditText edtWalletCode = ViewBindings.findChildViewById(rootView, id);
      if (edtWalletCode == null) {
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

      id = R.id.view_edt_wallet_code;
      View viewEdtWalletCode = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtWalletCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all twelve lookups have succeeded.
      return new FragmentSendWalletBinding((ConstraintLayout) rootView, animationView1, btnBack,
          btnSend, btnTryAgain, businessTitleToolbar, constraintLayout2, edtWalletCode,
          msgMobileCheck, textView27, view3, viewEdtWalletCode, viewTitle);
    }
    // Example: if btn_send is absent but animation_view_1 and btn_back are found, id holds
    // R.id.btn_send. The message then ends with that resource's full name in the form
    // package:id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
