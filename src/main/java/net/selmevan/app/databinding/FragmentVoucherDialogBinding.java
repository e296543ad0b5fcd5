/*
 * Gives callers typed access to the views of one dialog layout, so they are not looked up again
 * and again. The inflate methods build the view tree from R.layout.fragment_voucher_dialog, attach
 * it to a parent if asked, and pass the root to bind. bind looks up each required child by id in a
 * fixed order. It then either builds the binding or throws an error that names the first id it
 * could not find. Each field is final and set once by the private constructor, which only bind
 * calls, so a binding never changes after it is created.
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
 * Implements ViewBinding so code that works with the generic interface can get the root through
 * getRoot. The class is final and has no public constructor, so instances come only from inflate
 * or bind.
 */
public final class FragmentVoucherDialogBinding implements ViewBinding {
  /**
   * The top-level layout view. It is the same object passed to bind, cast to ConstraintLayout, so
   * unlike the other fields it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and marked NonNull. That holds because bind returns an instance
   * only after every lookup has found a view, so callers can use these fields without null checks
   * for the life of the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The edt and title fields are all TextView. If any one of them is missing from the layout, bind
   * fails as a whole rather than leaving that field unset.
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
  public final TextView edtWalletName;

  @NonNull
  public final ImageView imageView;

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
  public final TextView titleWalletName;

  @NonNull
  public final TextView txtMessage;

  /**
   * Fields typed as plain View accept any view subclass at that id, so the layout can change their
   * widget type without breaking bind. Fields typed ImageView, TextView or ConstraintLayout do not
   * allow this.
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
  public final View viewEdtWalletName;

  /**
   * Unlike rootView, this ConstraintLayout is found by id among the root's descendants, so it is a
   * different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  /**
   * Called only from bind, after every view has been checked for null. The parameter order must
   * match the argument order in bind exactly: many neighbouring parameters share the type TextView
   * or View, so a swap would still compile and silently bind the wrong view.
   */
  private FragmentVoucherDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView edtDate, @NonNull TextView edtDescription, @NonNull TextView edtName,
      @NonNull TextView edtPaymentCode, @NonNull TextView edtPrice, @NonNull TextView edtTime,
      @NonNull TextView edtWalletName, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView57, @NonNull TextView titleDate, @NonNull TextView titleDescription,
      @NonNull TextView titleName, @NonNull TextView titlePaymentCode, @NonNull TextView titlePrice,
      @NonNull TextView titleTime, @NonNull TextView titleWalletName, @NonNull TextView txtMessage,
      @NonNull View view8, @NonNull View viewBottom, @NonNull View viewEdtDate,
      @NonNull View viewEdtDescription, @NonNull View viewEdtName, @NonNull View viewEdtPaymentCode,
      @NonNull View viewEdtPrice, @NonNull View viewEdtTime, @NonNull View viewEdtWalletName,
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
    this.edtWalletName = edtWalletName;
    this.imageView = imageView;
    this.textView = textView;
    this.textView57 = textView57;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleName = titleName;
    this.titlePaymentCode = titlePaymentCode;
    this.titlePrice = titlePrice;
    this.titleTime = titleTime;
    this.titleWalletName = titleWalletName;
    this.txtMessage = txtMessage;
    this.view8 = view8;
    this.viewBottom = viewBottom;
    this.viewEdtDate = viewEdtDate;
    this.viewEdtDescription = viewEdtDescription;
    this.viewEdtName = viewEdtName;
    this.viewEdtPaymentCode = viewEdtPaymentCode;
    this.viewEdtPrice = viewEdtPrice;
    this.viewEdtTime = viewEdtTime;
    this.viewEdtWalletName = viewEdtWalletName;
    this.viewParent = viewParent;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the stored root with no further work. The ConstraintLayout return type narrows the
   * View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's top element are not resolved
   * against any container. Suited to a view that the caller will place or show later.
   */
  @NonNull
  public static FragmentVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that LayoutInflater returns the layout's own
    // root rather than the parent. With attach true it would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_voucher_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after attaching, so when a view is missing the error is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided it holds every required id below a
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentVoucherDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block acts as one shared failure exit. Each break skips the return and falls
    // through to the throw, with id still holding the last id tried, which is the one that was not
    // found.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is cast to the declared variable type, so a view of a different
      // class at this id raises ClassCastException rather than the missing-view error.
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

      id = R.id.edt_wallet_name;
      TextView edtWalletName = ViewBindings.findChildViewById(rootView, id);
      if (edtWalletName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.title_wallet_name;
      TextView titleWalletName = ViewBindings.findChildViewById(rootView, id);
      if (titleWalletName == null) {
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

      id = R.id.view_edt_wallet_name;
      View viewEdtWalletName = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtWalletName == null) {
        break missingId;
      }

      // A view found here must be a ConstraintLayout or a subclass. Any other view class at
      // view_parent fails with a cast error, not with the missing-view message.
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

      // The cast assumes the layout's top element is a ConstraintLayout. A root of any other type
      // throws ClassCastException here, and only after every lookup above has succeeded.
      return new FragmentVoucherDialogBinding((ConstraintLayout) rootView, btnBack, btnTryAgain,
          businessTitleToolbar, constraintLayout11, constraintLayout2, edtDate, edtDescription,
          edtName, edtPaymentCode, edtPrice, edtTime, edtWalletName, imageView, textView, textView57,
          titleDate, titleDescription, titleName, titlePaymentCode, titlePrice, titleTime,
          titleWalletName, txtMessage, view8, viewBottom, viewEdtDate, viewEdtDescription, viewEdtName,
          viewEdtPaymentCode, viewEdtPrice, viewEdtTime, viewEdtWalletName, viewParent, viewPrice,
          viewTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, in the package:type/entry form, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull return true. For example, if
    // only edt_price is missing, every lookup before it succeeds, id is left at R.id.edt_price,
    // and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
