/*
 * Wraps the inflated fragment_account_bank_dialog layout and holds one typed reference to each of
 * its bound child views, with the root ConstraintLayout kept privately and returned by getRoot.
 * Both inflate overloads end in bind. bind looks up every id in a fixed order, then either builds
 * the object through the private constructor or throws for the first id it cannot find. Because
 * construction happens only after all lookups succeed, every public field of an instance is
 * non-null. Callers create an instance once through inflate or bind and then read the views from
 * the public final fields.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentAccountBankDialogBinding implements ViewBinding {
  /**
   * Root of the layout tree; every child field below was found somewhere under this view, and it
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final TextView edtBank;

  @NonNull
  public final TextView edtBankNumber;

  @NonNull
  public final TextView edtShaba;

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
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout showBank;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32Txt;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumberTxt;

  @NonNull
  public final View viewBankNumber;

  @NonNull
  public final View viewCategorySpinner;

  @NonNull
  public final View viewEdtPriceTxt;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewShabaNumber;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTxtCardName;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already rejected any null lookup.
   */
  private FragmentAccountBankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull TextView edtBank, @NonNull TextView edtBankNumber, @NonNull TextView edtShaba,
      @NonNull ImageView imgBank, @NonNull ConstraintLayout layoutBankName,
      @NonNull ConstraintLayout layoutBankNumber, @NonNull ConstraintLayout layoutBankShaba,
      @NonNull ConstraintLayout layoutCardName, @NonNull ConstraintLayout layoutCardNumberTxt,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout showBank,
      @NonNull TextView textView31, @NonNull TextView textView32Txt, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView txtCardName,
      @NonNull TextView txtCardNumberTxt, @NonNull View viewBankNumber,
      @NonNull View viewCategorySpinner, @NonNull View viewEdtPriceTxt, @NonNull View viewLoading,
      @NonNull View viewShabaNumber, @NonNull View viewTitle, @NonNull View viewTxtCardName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtBank = edtBank;
    this.edtBankNumber = edtBankNumber;
    this.edtShaba = edtShaba;
    this.imgBank = imgBank;
    this.layoutBankName = layoutBankName;
    this.layoutBankNumber = layoutBankNumber;
    this.layoutBankShaba = layoutBankShaba;
    this.layoutCardName = layoutCardName;
    this.layoutCardNumberTxt = layoutCardNumberTxt;
    this.progressBar = progressBar;
    this.showBank = showBank;
    this.textView31 = textView31;
    this.textView32Txt = textView32Txt;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.txtCardName = txtCardName;
    this.txtCardNumberTxt = txtCardNumberTxt;
    this.viewBankNumber = viewBankNumber;
    this.viewCategorySpinner = viewCategorySpinner;
    this.viewEdtPriceTxt = viewEdtPriceTxt;
    this.viewLoading = viewLoading;
    this.viewShabaNumber = viewShabaNumber;
    this.viewTitle = viewTitle;
    this.viewTxtCardName = viewTxtCardName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's concrete
   * type without casting it themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root from a container, and the
   * view is not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccountBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * below.
   */
  @NonNull
  public static FragmentAccountBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root layout
    // params from parent without adding it. The call then returns the layout's own root rather
    // than parent, which is what bind needs to find the children.
    View root = inflater.inflate(R.layout.fragment_account_bank_dialog, parent, false);
    // Attaching happens here, before bind, so if a required view is missing the root has already
    // been added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one at a time in a fixed order and stops at the first absent one, so only that
   * id is reported even if several are missing. For example, if both edt_shaba and img_bank were
   * absent, btn_back through edt_bank_number would succeed and the message would name edt_shaba.
   */
  @NonNull
  public static FragmentAccountBankDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. The result is cast to the local's type on assignment, so a view of a
      // different class under this id fails with ClassCastException rather than counting as
      // missing.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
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

      id = R.id.edt_shaba;
      TextView edtShaba = ViewBindings.findChildViewById(rootView, id);
      if (edtShaba == null) {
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

      id = R.id.progressBar;
      // The id here is progressBar, in camel case unlike most ids in this layout, so the layout
      // must use that exact spelling.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_bank;
      ConstraintLayout showBank = ViewBindings.findChildViewById(rootView, id);
      if (showBank == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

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

      id = R.id.view_txt_card_name;
      View viewTxtCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtCardName == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast requires the root view
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAccountBankDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, edtBank, edtBankNumber, edtShaba, imgBank, layoutBankName,
          layoutBankNumber, layoutBankShaba, layoutCardName, layoutCardNumberTxt, progressBar,
          showBank, textView31, textView32Txt, textView33, textView34, textView36, txtCardName,
          txtCardNumberTxt, viewBankNumber, viewCategorySpinner, viewEdtPriceTxt, viewLoading,
          viewShabaNumber, viewTitle, viewTxtCardName);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a bare number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
