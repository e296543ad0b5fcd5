/*
 * Gives typed access to the views of the checkout request dialog layout, so callers can reach each
 * one without calling findViewById themselves. The inflate methods build the view tree from
 * R.layout.fragment_checkout_request_dialog and pass its root to bind. bind looks up each required
 * child by id, in a fixed order. It either builds the binding from all of them or throws a
 * NullPointerException that names the first id it could not find. All fields are final and are set
 * once by the private constructor, so one binding always refers to one fixed view tree, whose top
 * ConstraintLayout getRoot returns.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each instance
 * implements ViewBinding so generic code can fetch the root through getRoot.
 */
public final class FragmentCheckoutRequestDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the view bind received, cast to
   * ConstraintLayout, so the layout's root element has to be a ConstraintLayout for bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie animation view, so callers can drive the animation directly; bind assigns
   * the generic lookup result to this type, so a view of another class under animation_view_1
   * would fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final TextView edtBank;

  @NonNull
  public final TextView edtBankNumber;

  /**
   * The only field typed as EditText, giving callers editable text access; the other edt-prefixed
   * fields are declared as plain TextView and expose only TextView methods.
   */
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final TextView edtShaba;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ConstraintLayout layoutBankName;

  @NonNull
  public final ConstraintLayout layoutBankNumber;

  @NonNull
  public final ConstraintLayout layoutBankShaba;

  @NonNull
  public final ConstraintLayout layoutCardName;

  @NonNull
  public final ConstraintLayout layoutCardNumberTxt;

  @NonNull
  public final TextView msgMinimum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout showBank;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView31;

  /**
   * Field names follow the layout ids, with underscores turned into camel case, as in the id
   * textView32_txt becoming textView32Txt in bind.
   */
  @NonNull
  public final TextView textView32Txt;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumberTxt;

  @NonNull
  public final TextView txtMsg;

  /**
   * This field and the others below that are declared as plain View give callers only the generic
   * View methods, such as visibility and click listeners, without any widget-specific API.
   */
  @NonNull
  public final View viewBankNumber;

  @NonNull
  public final View viewCategorySpinner;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewEdtPriceTxt;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewNationalCode;

  @NonNull
  public final View viewShabaNumber;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTxtCardName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is ever null; the parameters follow the same order as the field
   * declarations and the argument list in bind.
   */
  private FragmentCheckoutRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnDiscount, @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout21, @NonNull TextView edtBank,
      @NonNull TextView edtBankNumber, @NonNull EditText edtPrice, @NonNull TextView edtShaba,
      @NonNull ImageView imageView, @NonNull ImageView imgBank,
      @NonNull ConstraintLayout layoutBankName, @NonNull ConstraintLayout layoutBankNumber,
      @NonNull ConstraintLayout layoutBankShaba, @NonNull ConstraintLayout layoutCardName,
      @NonNull ConstraintLayout layoutCardNumberTxt, @NonNull TextView msgMinimum,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout showBank,
      @NonNull TextView textView, @NonNull TextView textView13, @NonNull TextView textView31,
      @NonNull TextView textView32Txt, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView36, @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull TextView textView62, @NonNull TextView txtCardName, @NonNull TextView txtCardNumberTxt,
      @NonNull TextView txtMsg, @NonNull View viewBankNumber, @NonNull View viewCategorySpinner,
      @NonNull View viewEdtPrice, @NonNull View viewEdtPriceTxt, @NonNull View viewLoading,
      @NonNull View viewNationalCode, @NonNull View viewShabaNumber, @NonNull View viewTitle,
      @NonNull View viewTxtCardName) {
    // Each field stores a reference into the inflated tree rather than a copy, so changes made
    // through a field appear directly in the displayed layout.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnDiscount = btnDiscount;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout21 = constraintLayout21;
    this.edtBank = edtBank;
    this.edtBankNumber = edtBankNumber;
    this.edtPrice = edtPrice;
    this.edtShaba = edtShaba;
    this.imageView = imageView;
    this.imgBank = imgBank;
    this.layoutBankName = layoutBankName;
    this.layoutBankNumber = layoutBankNumber;
    this.layoutBankShaba = layoutBankShaba;
    this.layoutCardName = layoutCardName;
    this.layoutCardNumberTxt = layoutCardNumberTxt;
    this.msgMinimum = msgMinimum;
    this.progressBar = progressBar;
    this.showBank = showBank;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView31 = textView31;
    this.textView32Txt = textView32Txt;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.txtCardName = txtCardName;
    this.txtCardNumberTxt = txtCardNumberTxt;
    this.txtMsg = txtMsg;
    this.viewBankNumber = viewBankNumber;
    this.viewCategorySpinner = viewCategorySpinner;
    this.viewEdtPrice = viewEdtPrice;
    this.viewEdtPriceTxt = viewEdtPriceTxt;
    this.viewLoading = viewLoading;
    this.viewNationalCode = viewNationalCode;
    this.viewShabaNumber = viewShabaNumber;
    this.viewTitle = viewTitle;
    this.viewTxtCardName = viewTxtCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view a caller attaches or shows to
    // display the layout.
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; with a null parent, LayoutInflater cannot resolve
    // the root element's layout_ attributes against a parent, so the caller must supply layout
    // params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while
    // attachToRoot is always false here; with true, LayoutInflater would return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_checkout_request_dialog, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the layout
    // root either way; a true attachToParent requires a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one code path, so a binding from inflate obeys exactly the same
    // missing-view rules as one from bind.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated, such as a fragment's view, and resolves every
   * required id in the order written; the first lookup that returns null stops the search, so
   * later missing ids are not reported.
   */
  @NonNull
  public static FragmentCheckoutRequestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block stands in for a goto: break missingId jumps past the return to the error
    // path below, with id still set to the failed lookup; if every lookup succeeds, the return
    // inside the block exits the method and the error path never runs.
    missingId: {
      // Worked case: if btn_back is missing, the first lookup succeeds, the second returns null
      // and breaks out while id equals R.id.btn_back, and no further ids are tried.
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

      id = R.id.btn_discount;
      TextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.edt_bank;
      TextView edtBank = ViewBindings.findChildViewById(rootView, id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edt_bank_number;
      TextView edtBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBankNumber == null) {
        break missingId;
      }

      // Same pattern as every other step, with the result assigned to EditText; a non-EditText
      // view under edt_price would throw ClassCastException here rather than reach the
      // missing-view exception.
      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_shaba;
      TextView edtShaba = ViewBindings.findChildViewById(rootView, id);
      if (edtShaba == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_bank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.layout_bank_name;
      ConstraintLayout layoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankName == null) {
        break missingId;
      }

      id = R.id.layout_bank_number;
      ConstraintLayout layoutBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankNumber == null) {
        break missingId;
      }

      id = R.id.layout_bank_shaba;
      ConstraintLayout layoutBankShaba = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankShaba == null) {
        break missingId;
      }

      id = R.id.layout_card_name;
      ConstraintLayout layoutCardName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardName == null) {
        break missingId;
      }

      id = R.id.layout_card_number_txt;
      ConstraintLayout layoutCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumberTxt == null) {
        break missingId;
      }

      id = R.id.msg_minimum;
      TextView msgMinimum = ViewBindings.findChildViewById(rootView, id);
      if (msgMinimum == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_bank;
      ConstraintLayout showBank = ViewBindings.findChildViewById(rootView, id);
      if (showBank == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // The id textView32_txt maps to the field textView32Txt, which shows the naming rule used
      // throughout.
      id = R.id.textView32_txt;
      TextView textView32Txt = ViewBindings.findChildViewById(rootView, id);
      if (textView32Txt == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_number_txt;
      TextView txtCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumberTxt == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.view_bank_number;
      View viewBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewBankNumber == null) {
        break missingId;
      }

      id = R.id.view_category_spinner;
      View viewCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySpinner == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_edt_price_txt;
      View viewEdtPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPriceTxt == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_national_code;
      View viewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewNationalCode == null) {
        break missingId;
      }

      id = R.id.view_shaba_number;
      View viewShabaNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewShabaNumber == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the line after it means all required ids resolved, so the
      // constructor receives only non-null views.
      id = R.id.view_txt_card_name;
      View viewTxtCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtCardName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found, so a tree with
      // a different root type gets through all the lookups and then fails here with a
      // ClassCastException.
      return new FragmentCheckoutRequestDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnDiscount, btnSend, businessTitleToolbar, constraintLayout21, edtBank,
          edtBankNumber, edtPrice, edtShaba, imageView, imgBank, layoutBankName, layoutBankNumber,
          layoutBankShaba, layoutCardName, layoutCardNumberTxt, msgMinimum, progressBar, showBank,
          textView, textView13, textView31, textView32Txt, textView33, textView34, textView36,
          textView60, textView61, textView62, txtCardName, txtCardNumberTxt, txtMsg, viewBankNumber,
          viewCategorySpinner, viewEdtPrice, viewEdtPriceTxt, viewLoading, viewNationalCode,
          viewShabaNumber, viewTitle, viewTxtCardName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry form, so the error names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the btn_back case above, the message reads "Missing required view with ID: " followed by
    // a name of the form <package>:id/btn_back; a NullPointerException is thrown because the
    // binding promises that every field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
