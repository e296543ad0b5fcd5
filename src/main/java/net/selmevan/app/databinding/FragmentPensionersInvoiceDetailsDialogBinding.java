/*
 * Gives typed access to the twenty-three child views of the
 * fragment_pensioners_invoice_details_dialog layout and to its ConstraintLayout root. The path
 * runs from inflate, which builds the view tree, to bind, which resolves each view by id and
 * either constructs an instance or throws. There is no other way to get an instance, so every
 * field of a returned binding refers to a view that existed at bind time. Callers then read and
 * write the views through the public fields; the binding itself holds no other state.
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

/**
 * Implements ViewBinding, so generic code can obtain the root through getRoot.
 */
public final class FragmentPensionersInvoiceDetailsDialogBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found under the id of the same name. textView5 and txtView5
   * are separate ids looked up separately.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Typed ImageView, so the layout's img_avatar_container must be an ImageView or subclass, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView imgAvatarContainer;

  /**
   * The TextView fields all share one type. A mix-up between two of them, in the layout or in the
   * constructor call, is not caught by the compiler or by bind.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView titleTxtDatePayment;

  @NonNull
  public final TextView txtBranchName;

  @NonNull
  public final TextView txtDatePayment;

  @NonNull
  public final TextView txtInstallment;

  @NonNull
  public final TextView txtShippingCost;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceDiscount;

  @NonNull
  public final TextView txtTotalPriceDiscountRial;

  @NonNull
  public final TextView txtView5;

  /**
   * These four fields are plain View, so bind accepts any view class at their ids, and callers
   * must cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewAmountPayable;

  @NonNull
  public final View viewDatePayment;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewPrice;

  /**
   * Private so that instances come only from bind after its null checks. With twenty-four
   * positional parameters, the argument order in bind must mirror this list exactly, since
   * swapping two TextView arguments would compile and silently bind the wrong views.
   */
  private FragmentPensionersInvoiceDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView textView51,
      @NonNull TextView titleTxtDatePayment, @NonNull TextView txtBranchName,
      @NonNull TextView txtDatePayment, @NonNull TextView txtInstallment,
      @NonNull TextView txtShippingCost, @NonNull TextView txtStoreName,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceDiscount,
      @NonNull TextView txtTotalPriceDiscountRial, @NonNull TextView txtView5,
      @NonNull View viewAmountPayable, @NonNull View viewDatePayment,
      @NonNull View viewImgAvatarContainer, @NonNull View viewPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.imgAvatarContainer = imgAvatarContainer;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView51 = textView51;
    this.titleTxtDatePayment = titleTxtDatePayment;
    this.txtBranchName = txtBranchName;
    this.txtDatePayment = txtDatePayment;
    this.txtInstallment = txtInstallment;
    this.txtShippingCost = txtShippingCost;
    this.txtStoreName = txtStoreName;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceDiscount = txtTotalPriceDiscount;
    this.txtTotalPriceDiscountRial = txtTotalPriceDiscountRial;
    this.txtView5 = txtView5;
    this.viewAmountPayable = viewAmountPayable;
    this.viewDatePayment = viewDatePayment;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewPrice = viewPrice;
  }

  /**
   * Returns the ConstraintLayout bind received, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root's layout_ attributes therefore produce no
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static FragmentPensionersInvoiceDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPensionersInvoiceDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams suited to that container, while the attach
    // flag is always false. Attaching is done by hand below, so the view bound is the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_pensioners_invoice_details_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root was already added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root. If it is not a ConstraintLayout, the cast at the
   * constructor call throws ClassCastException, but only after all twenty-three lookups have
   * passed.
   */
  @NonNull
  public static FragmentPensionersInvoiceDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order of the fields, and id is overwritten before each, so only the first
    // absent view is reported. For example, if txt_store_name and view_price were both missing,
    // the break at txt_store_name leaves id as R.id.txt_store_name, and view_price is never looked
    // up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      // The lookups below repeat the same three steps for each view: set id, search the root's
      // descendants, and break on null.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.title_txt_date_payment;
      TextView titleTxtDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtDatePayment == null) {
        break missingId;
      }

      id = R.id.txt_branch_name;
      TextView txtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchName == null) {
        break missingId;
      }

      id = R.id.txt_date_payment;
      TextView txtDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePayment == null) {
        break missingId;
      }

      id = R.id.txt_installment;
      TextView txtInstallment = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallment == null) {
        break missingId;
      }

      id = R.id.txt_shipping_cost;
      TextView txtShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingCost == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price_discount;
      TextView txtTotalPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_total_price_discount_rial;
      TextView txtTotalPriceDiscountRial = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDiscountRial == null) {
        break missingId;
      }

      id = R.id.txtView5;
      TextView txtView5 = ViewBindings.findChildViewById(rootView, id);
      if (txtView5 == null) {
        break missingId;
      }

      id = R.id.view_amount_payable;
      View viewAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountPayable == null) {
        break missingId;
      }

      id = R.id.view_date_payment;
      View viewDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (viewDatePayment == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter list.
      return new FragmentPensionersInvoiceDetailsDialogBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout, constraintLayout2, constraintLayout4, imgAvatarContainer, textView12,
          textView2, textView5, textView51, titleTxtDatePayment, txtBranchName, txtDatePayment,
          txtInstallment, txtShippingCost, txtStoreName, txtTotalPrice, txtTotalPriceDiscount,
          txtTotalPriceDiscountRial, txtView5, viewAmountPayable, viewDatePayment,
          viewImgAvatarContainer, viewPrice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // view_date_payment yields a message ending in id/view_date_payment. It throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding and need
    // no null checks on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
