/*
 * Collects the views of the voucher discount dialog layout into one object with a final field per
 * view, so callers reach each child without repeated lookups. Callers either inflate the layout
 * through an inflate overload, which always ends in bind, or hand an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding object therefore exists only
 * when every lookup succeeded, and getRoot returns the root view cast to ConstraintLayout.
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
 * Every field is public and final and is set once in the private constructor, so callers read
 * views directly and cannot swap them after binding.
 */
public final class FragmentVoucherDiscountDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Both ConstraintLayout fields receive the result of the generic findChildViewById, so a view of
   * another class under these ids fails with a ClassCastException inside bind instead of returning
   * null.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The edt fields are declared as TextView, so callers get only the TextView API through them
   * even if the layout holds a subclass.
   */
  @NonNull
  public final TextView edtDate;

  @NonNull
  public final TextView edtDescription;

  @NonNull
  public final TextView edtName;

  @NonNull
  public final TextView edtPaymentCode;

  @NonNull
  public final TextView edtPrice;

  @NonNull
  public final TextView edtTime;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePaymentCode;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView txtMessage;

  /**
   * view8 and the other View-typed fields accept any widget class under their ids, so they never
   * fail on type, only on absence.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEdtDate;

  @NonNull
  public final View viewEdtDescription;

  @NonNull
  public final View viewEdtName;

  @NonNull
  public final View viewEdtPaymentCode;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewEdtTime;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * findChildViewById skips the view it is given, so viewParent is a ConstraintLayout nested below
   * the root and never the root itself.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so the only way to build a binding is bind, which calls this only after every lookup
   * returned a non-null view.
   */
  private FragmentVoucherDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView edtDate,
      @NonNull TextView edtDescription, @NonNull TextView edtName, @NonNull TextView edtPaymentCode,
      @NonNull TextView edtPrice, @NonNull TextView edtTime, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView textView, @NonNull TextView textView57, @NonNull TextView titleDate,
      @NonNull TextView titleDescription, @NonNull TextView titleName,
      @NonNull TextView titlePaymentCode, @NonNull TextView titlePrice,
      @NonNull TextView titleTime, @NonNull TextView txtMessage, @NonNull View view8,
      @NonNull View viewBottom, @NonNull View viewEdtDate, @NonNull View viewEdtDescription,
      @NonNull View viewEdtName, @NonNull View viewEdtPaymentCode, @NonNull View viewEdtPrice,
      @NonNull View viewEdtTime, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull View viewPrice, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.edtDate = edtDate;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtPaymentCode = edtPaymentCode;
    this.edtPrice = edtPrice;
    this.edtTime = edtTime;
    this.imgAvatarContainer = imgAvatarContainer;
    this.textView = textView;
    this.textView57 = textView57;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleName = titleName;
    this.titlePaymentCode = titlePaymentCode;
    this.titlePrice = titlePrice;
    this.titleTime = titleTime;
    this.txtMessage = txtMessage;
    this.view8 = view8;
    this.viewBottom = viewBottom;
    this.viewEdtDate = viewEdtDate;
    this.viewEdtDescription = viewEdtDescription;
    this.viewEdtName = viewEdtName;
    this.viewEdtPaymentCode = viewEdtPaymentCode;
    this.viewEdtPrice = viewEdtPrice;
    this.viewEdtTime = viewEdtTime;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  /**
   * Narrows the View return type required by ViewBinding to ConstraintLayout, letting callers use
   * constraint-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root layout_ attributes have no parent to resolve
   * against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentVoucherDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, because attaching there would make
    // inflate return the parent rather than the layout root; the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_voucher_discount_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added, so if a required view is missing, the
    // exception is thrown with the root still attached to the parent.
    return bind(root);
  }

  /**
   * The given view must be this layout's root: bind searches only below it and finally casts it to
   * ConstraintLayout, which throws a ClassCastException for any other root class.
   */
  @NonNull
  public static FragmentVoucherDiscountDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // The block ends normally only through the return at its end, so control reaches the code
    // after it only by a break, with id still holding the id whose lookup failed. For example, if
    // btn_back is found but btn_try_again is not, id equals R.id.btn_try_again when the block
    // exits.
    missingId: {
      // id is assigned before each lookup, not after, so the error path always reports the lookup
      // that just failed rather than the previous one.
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

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edt_date;
      TextView edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_description;
      TextView edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_payment_code;
      TextView edtPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentCode == null) {
        break missingId;
      }

      id = R.id.edt_price;
      TextView edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_time;
      TextView edtTime = ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      // textView and textView57 are looked up like the others, and their absence aborts binding
      // just as a missing button would.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_payment_code;
      TextView titlePaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentCode == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_edt_date;
      View viewEdtDate = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtDate == null) {
        break missingId;
      }

      id = R.id.view_edt_description;
      View viewEdtDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtDescription == null) {
        break missingId;
      }

      id = R.id.view_edt_name;
      View viewEdtName = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtName == null) {
        break missingId;
      }

      id = R.id.view_edt_payment_code;
      View viewEdtPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPaymentCode == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_edt_time;
      View viewEdtTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTime == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // The nested ConstraintLayout is found here under view_parent, separate from the root cast
      // at the end of this block.
      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null, so every field of the new object is
      // non-null and matches its @NonNull annotation.
      return new FragmentVoucherDiscountDialogBinding((ConstraintLayout) rootView, btnBack,
          btnTryAgain, businessTitleToolbar, constraintLayout11, constraintLayout2, edtDate,
          edtDescription, edtName, edtPaymentCode, edtPrice, edtTime, imgAvatarContainer, textView,
          textView57, titleDate, titleDescription, titleName, titlePaymentCode, titlePrice,
          titleTime, txtMessage, view8, viewBottom, viewEdtDate, viewEdtDescription, viewEdtName,
          viewEdtPaymentCode, viewEdtPrice, viewEdtTime, viewImgAvatarContainer, viewParent,
          viewPrice, viewTitle);
    }
    // Reports the id as its full resource name, which has the form package:id/entry, for example
    // ending in id/edt_price when that lookup failed. getResourceName throws
    // Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for the missing view, so a single catch of that type covers every
    // failed lookup in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
