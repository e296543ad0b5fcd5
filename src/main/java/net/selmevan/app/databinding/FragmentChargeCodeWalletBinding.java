/*
 * Gives typed access to the 13 child views of one inflated layout through public final fields. The
 * inflate overloads inflate the layout resource, attach it only if asked, and pass its root to
 * bind. bind looks up each id in a fixed order and either returns a fully populated instance or
 * throws with the name of the first id it could not find.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Instances are immutable and built only by bind, so every field refers to a view that was present
 * when binding happened.
 */
public final class FragmentChargeCodeWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnQrCode;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewTitle;

  /**
   * Private so that only bind, after its null checks, can supply the arguments.
   */
  private FragmentChargeCodeWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageButton btnQrCode, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText edtAmount,
      @NonNull TextView textView44, @NonNull TextView txtRule, @NonNull View viewBottom,
      @NonNull View viewMobile, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnQrCode = btnQrCode;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout2 = constraintLayout2;
    this.edtAmount = edtAmount;
    this.textView44 = textView44;
    this.txtRule = txtRule;
    this.viewBottom = viewBottom;
    this.viewMobile = viewMobile;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, leaving the caller to place the returned root and set
   * its layout params.
   */
  @NonNull
  public static FragmentChargeCodeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeCodeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view as this layout's
    // root, which is the view bind must search; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_charge_code_wallet, parent, false);
    // parent must not be null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that holds all 13 ids; it throws on the first absent id and
   * never returns null.
   */
  @NonNull
  public static FragmentChargeCodeWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report exactly which
      // view was absent.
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

      // Only an ImageButton or a subclass may carry this id; another view class causes a
      // ClassCastException at this assignment.
      id = R.id.btn_qr_code;
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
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

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Must be an EditText, so callers can read and change the entered text through this field.
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      View viewMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only when no break was taken; the cast makes a non-ConstraintLayout root fail here
      // with ClassCastException.
      return new FragmentChargeCodeWalletBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnQrCode, btnTryAgain, businessTitleToolbar, constraintLayout10,
          constraintLayout2, edtAmount, textView44, txtRule, viewBottom, viewMobile, viewTitle);
    }
    // Turns the integer id left by the break into its resource name, for example
    // "...:id/edt_amount", so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
