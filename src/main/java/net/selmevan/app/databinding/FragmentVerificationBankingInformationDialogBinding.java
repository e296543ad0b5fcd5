/*
 * Gives typed, non-null references to each view in the banking-information dialog layout, so
 * calling code does not have to look views up by ID. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds 34 child views by ID in a fixed
 * order and hands them, with the root, to the private constructor. If any lookup comes back empty,
 * bind stops there and throws instead, so a caller either gets a binding with every field set or
 * no binding at all.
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

/**
 * Holds one final field per bound child view plus the root. Because the fields are final and set
 * only by the constructor, a binding always refers to the single view tree that was passed to
 * bind.
 */
public final class FragmentVerificationBankingInformationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that type, so a layout whose top element is anything else fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the animation view class, so whatever sits at animation_view_1 must be that class or
   * a subclass. The generic lookup result is cast to the local's type when assigned in bind.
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
   * Declared as TextView, so any TextView subclass at edt_bank satisfies bind. Code using this
   * field sees only TextView methods unless it casts.
   */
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
  public final ConstraintLayout layoutCardNumber;

  @NonNull
  public final ConstraintLayout layoutCardNumberTxt;

  @NonNull
  public final ConstraintLayout showBank;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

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

  /**
   * The only field typed EditText. The view at txt_card_number must be an EditText or subclass, or
   * the assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText txtCardNumber;

  @NonNull
  public final TextView txtCardNumberHint;

  @NonNull
  public final TextView txtCardNumberTxt;

  /**
   * The fields from here down are typed as plain View, so a widget of any class at these IDs
   * passes bind. Only View methods are available through them.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewBankNumber;

  @NonNull
  public final View viewCategorySpinner;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewEdtPriceTxt;

  @NonNull
  public final View viewShabaNumber;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTxtCardName;

  /**
   * Private, so bind is the only way to obtain an instance. Every instance has therefore passed
   * all 34 null checks, which is what backs the NonNull annotations on the fields.
   */
  private FragmentVerificationBankingInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnSend, @NonNull ImageView btnSendImg,
      @NonNull TextView businessTitleToolbar, @NonNull TextView edtBank,
      @NonNull TextView edtBankNumber, @NonNull TextView edtShaba, @NonNull ImageView imgBank,
      @NonNull ConstraintLayout layoutBankName, @NonNull ConstraintLayout layoutBankNumber,
      @NonNull ConstraintLayout layoutBankShaba, @NonNull ConstraintLayout layoutCardName,
      @NonNull ConstraintLayout layoutCardNumber, @NonNull ConstraintLayout layoutCardNumberTxt,
      @NonNull ConstraintLayout showBank, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView32Txt, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView36, @NonNull TextView txtCardName,
      @NonNull EditText txtCardNumber, @NonNull TextView txtCardNumberHint,
      @NonNull TextView txtCardNumberTxt, @NonNull View view3, @NonNull View viewBankNumber,
      @NonNull View viewCategorySpinner, @NonNull View viewEdtPrice, @NonNull View viewEdtPriceTxt,
      @NonNull View viewShabaNumber, @NonNull View viewTitle, @NonNull View viewTxtCardName) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtBank = edtBank;
    this.edtBankNumber = edtBankNumber;
    this.edtShaba = edtShaba;
    this.imgBank = imgBank;
    this.layoutBankName = layoutBankName;
    this.layoutBankNumber = layoutBankNumber;
    this.layoutBankShaba = layoutBankShaba;
    this.layoutCardName = layoutCardName;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutCardNumberTxt = layoutCardNumberTxt;
    this.showBank = showBank;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView32Txt = textView32Txt;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardNumberHint = txtCardNumberHint;
    this.txtCardNumberTxt = txtCardNumberTxt;
    this.view3 = view3;
    this.viewBankNumber = viewBankNumber;
    this.viewCategorySpinner = viewCategorySpinner;
    this.viewEdtPrice = viewEdtPrice;
    this.viewEdtPriceTxt = viewEdtPriceTxt;
    this.viewShabaNumber = viewShabaNumber;
    this.viewTitle = viewTitle;
    this.viewTxtCardName = viewTxtCardName;
  }

  /**
   * Returns the same root that bind received. When inflate was called with attachToParent true,
   * this root is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root's layout params are therefore not built against any
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentVerificationBankingInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBankingInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With false,
    // LayoutInflater returns the layout's own root rather than the parent, which is the view bind
    // needs. The parent, if any, is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_verification_banking_information_dialog, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly. Adding happens before bind, so a missing view still throws after the root has been
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the type check of the root happen in bind. inflate adds nothing beyond
    // creating the tree.
    return bind(root);
  }

  /**
   * Performs 34 separate ID searches on each call. Call it once per inflated tree and keep the
   * result rather than binding again for each access.
   */
  @NonNull
  public static FragmentVerificationBankingInformationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the exception
    // code, with id still holding the ID that failed. Lookups run in declaration order and stop at
    // the first miss. For example, if btn_back is absent, id is R.id.btn_back when the break runs,
    // and the views after it are never searched.
    missingId: {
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

      id = R.id.layout_card_number;
      ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layout_card_number_txt;
      ConstraintLayout layoutCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumberTxt == null) {
        break missingId;
      }

      id = R.id.show_bank;
      ConstraintLayout showBank = ViewBindings.findChildViewById(rootView, id);
      if (showBank == null) {
        break missingId;
      }

      // Each lookup stores its ID and then checks the result. A view present under a different ID
      // is not found here; the search matches the ID constant exactly.
      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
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

      // A view found here that is not an EditText causes a ClassCastException at this assignment,
      // before the null check runs.
      id = R.id.txt_card_number;
      EditText txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_number_hint;
      TextView txtCardNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumberHint == null) {
        break missingId;
      }

      id = R.id.txt_card_number_txt;
      TextView txtCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumberTxt == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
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

      // Last lookup. Reaching the return below means all 34 IDs resolved.
      id = R.id.view_txt_card_name;
      View viewTxtCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtCardName == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children are found. A
      // wrong root type is therefore reported as a ClassCastException, not as a missing view.
      return new FragmentVerificationBankingInformationDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnSend, btnSendImg, businessTitleToolbar, edtBank,
          edtBankNumber, edtShaba, imgBank, layoutBankName, layoutBankNumber, layoutBankShaba,
          layoutCardName, layoutCardNumber, layoutCardNumberTxt, showBank, textView31, textView32,
          textView32Txt, textView33, textView34, textView36, txtCardName, txtCardNumber,
          txtCardNumberHint, txtCardNumberTxt, view3, viewBankNumber, viewCategorySpinner,
          viewEdtPrice, viewEdtPriceTxt, viewShabaNumber, viewTitle, viewTxtCardName);
    }
    // Reached only through a break, since the success path returns inside the block.
    // getResourceName gives the "package:type/entry" form, such as "net.selmevan.app:id/btn_back",
    // so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing view. Callers that need to tell this case
    // apart from other errors can only do so by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
