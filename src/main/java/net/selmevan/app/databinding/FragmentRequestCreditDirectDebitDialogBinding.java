/*
 * Gives typed access to the twenty-nine child views of the
 * fragment_request_credit_direct_debit_dialog layout, including a Lottie animation view, a policy
 * CheckBox, a ScrollView and many TextViews and plain Views. Data flows one way: an inflate
 * overload inflates the layout, bind resolves every id against the new root in a fixed order, and
 * only a complete set of views reaches the private constructor. Any absent id stops the sequence
 * and raises a NullPointerException with that id's resource name, so no partly filled instance is
 * ever built. getRoot returns the root that bind received.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentRequestCreditDirectDebitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final CheckBox checkedPolicy;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView rialPrice;

  @NonNull
  public final TextView rialWage;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView titleCeiling;

  @NonNull
  public final TextView titleDailyPrice;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtCeiling;

  @NonNull
  public final TextView txtCreditPrice;

  @NonNull
  public final TextView txtDailyPrice;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View view14;

  /**
   * This and the following View fields are typed as plain View, so only View members are available
   * on them without a cast.
   */
  @NonNull
  public final View viewCeiling;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewNationalCode;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTxtDailyPrice;

  @NonNull
  public final View viewTxtTime;

  /**
   * Private and reached only from bind once all twenty-nine lookups succeed; it stores references
   * without touching the views, so any setup such as listeners or text belongs to the caller.
   */
  private FragmentRequestCreditDirectDebitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull CheckBox checkedPolicy, @NonNull ConstraintLayout codeLayout,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView rialPrice, @NonNull TextView rialWage, @NonNull ScrollView scrollView2,
      @NonNull TextView titleCeiling, @NonNull TextView titleDailyPrice,
      @NonNull TextView titleTime, @NonNull TextView txtBank, @NonNull TextView txtCeiling,
      @NonNull TextView txtCreditPrice, @NonNull TextView txtDailyPrice,
      @NonNull TextView txtPolicy, @NonNull TextView txtTime, @NonNull View view14,
      @NonNull View viewCeiling, @NonNull View viewImgAvatarContainer,
      @NonNull View viewNationalCode, @NonNull View viewTitle, @NonNull View viewTxtDailyPrice,
      @NonNull View viewTxtTime) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedPolicy = checkedPolicy;
    this.codeLayout = codeLayout;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout2 = constraintLayout2;
    this.imgAvatarContainer = imgAvatarContainer;
    this.rialPrice = rialPrice;
    this.rialWage = rialWage;
    this.scrollView2 = scrollView2;
    this.titleCeiling = titleCeiling;
    this.titleDailyPrice = titleDailyPrice;
    this.titleTime = titleTime;
    this.txtBank = txtBank;
    this.txtCeiling = txtCeiling;
    this.txtCreditPrice = txtCreditPrice;
    this.txtDailyPrice = txtDailyPrice;
    this.txtPolicy = txtPolicy;
    this.txtTime = txtTime;
    this.view14 = view14;
    this.viewCeiling = viewCeiling;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewNationalCode = viewNationalCode;
    this.viewTitle = viewTitle;
    this.viewTxtDailyPrice = viewTxtDailyPrice;
    this.viewTxtTime = viewTxtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCreditDirectDebitDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): without a parent the root gets no layout
    // params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCreditDirectDebitDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new root rather than the parent; the
    // parent, if any, still supplies layout params, and addView below does the attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_request_credit_direct_debit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCreditDirectDebitDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if the first eight ids are found and constraintLayout2 is missing, id equals
    // R.id.constraintLayout2 when the block is left, the later twenty lookups never run, and the
    // message names constraintLayout2.
    missingId: {
      id = R.id.animation_view_1;
      // A null result is the only condition that leads to the break; the generic result is cast to
      // the local's type, so a view of the wrong class throws ClassCastException instead.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      // If the layout holds more than one view with an id, the lookup returns whichever its search
      // reaches first, and only that one is bound.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.checked_policy;
      CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkedPolicy == null) {
        break missingId;
      }

      id = R.id.code_layout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rial_price;
      TextView rialPrice = ViewBindings.findChildViewById(rootView, id);
      if (rialPrice == null) {
        break missingId;
      }

      id = R.id.rial_wage;
      TextView rialWage = ViewBindings.findChildViewById(rootView, id);
      if (rialWage == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.title_ceiling;
      TextView titleCeiling = ViewBindings.findChildViewById(rootView, id);
      if (titleCeiling == null) {
        break missingId;
      }

      id = R.id.title_daily_price;
      TextView titleDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleDailyPrice == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.txt_bank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txt_ceiling;
      TextView txtCeiling = ViewBindings.findChildViewById(rootView, id);
      if (txtCeiling == null) {
        break missingId;
      }

      id = R.id.txt_credit_price;
      TextView txtCreditPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditPrice == null) {
        break missingId;
      }

      id = R.id.txt_daily_price;
      TextView txtDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPrice == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_ceiling;
      View viewCeiling = ViewBindings.findChildViewById(rootView, id);
      if (viewCeiling == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_national_code;
      View viewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewNationalCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_txt_daily_price;
      View viewTxtDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDailyPrice == null) {
        break missingId;
      }

      id = R.id.view_txt_time;
      // Last lookup; reaching the return below means all twenty-nine locals are non-null.
      View viewTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTime == null) {
        break missingId;
      }

      // rootView is cast only here, after all checks, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child view exists.
      return new FragmentRequestCreditDirectDebitDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnTryAgain, businessTitleToolbar, checkedPolicy, codeLayout,
          constraintLayout17, constraintLayout18, constraintLayout2, imgAvatarContainer, rialPrice,
          rialWage, scrollView2, titleCeiling, titleDailyPrice, titleTime, txtBank, txtCeiling,
          txtCreditPrice, txtDailyPrice, txtPolicy, txtTime, view14, viewCeiling,
          viewImgAvatarContainer, viewNationalCode, viewTitle, viewTxtDailyPrice, viewTxtTime);
    }
    // id still holds the failing lookup's value because each check assigns id before searching;
    // getResourceName gives a package:type/entry string, for example one ending in
    // id/view_txt_time if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, and the message carries just one
    // name even if more ids are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
