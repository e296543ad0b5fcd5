/*
 * Gives typed access to the sixteen child views of the fragment_request_credit_dialog layout,
 * among them image and container pairs for bank credit, identifier code, national code and Shaba
 * bank. Either inflate overload inflates the layout and hands its root to bind. bind looks up each
 * id in a fixed order and builds the instance only if every view is found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The instance holds only
 * references, so view state such as text stays on the views themselves.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentRequestCreditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgBankCredit;

  @NonNull
  public final ImageView imgIdentifierCode;

  @NonNull
  public final ImageView imgNationalCode;

  @NonNull
  public final ImageView imgShabaBank;

  @NonNull
  public final ConstraintLayout layoutBankCredit;

  @NonNull
  public final ConstraintLayout layoutIdentifierCode;

  @NonNull
  public final ConstraintLayout layoutNationalCode;

  @NonNull
  public final ConstraintLayout layoutShabaBank;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewTitle;

  /**
   * Private: instances come only from bind, after every one of the sixteen lookups is non-null, so
   * each field is set once and is never null.
   */
  private FragmentRequestCreditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imgBankCredit, @NonNull ImageView imgIdentifierCode,
      @NonNull ImageView imgNationalCode, @NonNull ImageView imgShabaBank,
      @NonNull ConstraintLayout layoutBankCredit, @NonNull ConstraintLayout layoutIdentifierCode,
      @NonNull ConstraintLayout layoutNationalCode, @NonNull ConstraintLayout layoutShabaBank,
      @NonNull TextView textView68, @NonNull TextView textView69, @NonNull View view14,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.imgBankCredit = imgBankCredit;
    this.imgIdentifierCode = imgIdentifierCode;
    this.imgNationalCode = imgNationalCode;
    this.imgShabaBank = imgShabaBank;
    this.layoutBankCredit = layoutBankCredit;
    this.layoutIdentifierCode = layoutIdentifierCode;
    this.layoutNationalCode = layoutNationalCode;
    this.layoutShabaBank = layoutShabaBank;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.view14 = view14;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the returned view the layout root, which
    // bind needs, while the parent still provides layout params; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_request_credit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCreditDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported;
    // for example, if img_national_code and textView69 are both absent, the exception names
    // img_national_code.
    missingId: {
      id = R.id.btn_back;
      // Each result is cast to the declared local type, so a view with the right id but the wrong
      // class throws ClassCastException here instead of taking the missing-view path.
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_bank_credit;
      ImageView imgBankCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgBankCredit == null) {
        break missingId;
      }

      id = R.id.img_identifier_code;
      ImageView imgIdentifierCode = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentifierCode == null) {
        break missingId;
      }

      id = R.id.img_national_code;
      ImageView imgNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (imgNationalCode == null) {
        break missingId;
      }

      // The id keeps its capital S (img_Shaba_bank) while the field is imgShabaBank; an error
      // message would show the id spelling.
      id = R.id.img_Shaba_bank;
      ImageView imgShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (imgShabaBank == null) {
        break missingId;
      }

      id = R.id.layout_bank_credit;
      ConstraintLayout layoutBankCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankCredit == null) {
        break missingId;
      }

      id = R.id.layout_identifier_code;
      ConstraintLayout layoutIdentifierCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentifierCode == null) {
        break missingId;
      }

      id = R.id.layout_national_code;
      ConstraintLayout layoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalCode == null) {
        break missingId;
      }

      id = R.id.layout_Shaba_bank;
      ConstraintLayout layoutShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutShabaBank == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all sixteen checks, so a root
      // of another class fails here with ClassCastException.
      return new FragmentRequestCreditDialogBinding((ConstraintLayout) rootView, btnBack,
          btnTryAgain, businessTitleToolbar, constraintLayout2, imgBankCredit, imgIdentifierCode,
          imgNationalCode, imgShabaBank, layoutBankCredit, layoutIdentifierCode, layoutNationalCode,
          layoutShabaBank, textView68, textView69, view14, viewTitle);
    }
    // Reached only through a break; id holds the failing lookup's value, and getResourceName turns
    // it into a package:type/entry string, such as one ending in id/btn_try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
