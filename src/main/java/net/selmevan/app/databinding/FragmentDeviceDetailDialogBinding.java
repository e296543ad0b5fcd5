/*
 * Holds references to the views of the device detail dialog layout, which inflate builds from
 * R.layout.fragment_device_detail_dialog. inflate hands the new root to bind, and bind may also be
 * used directly on a root inflated elsewhere. bind looks up twenty-two required child IDs one
 * after another. It either returns a binding whose public fields are all non-null or throws a
 * NullPointerException naming the first ID it could not find. Instances keep nothing but these
 * final view references.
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

public final class FragmentDeviceDetailDialogBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind stores it after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNotify;

  @NonNull
  public final TextView btnSms;

  /**
   * constraintLayout38, discountLayout and messageLayout are nested ConstraintLayouts found by
   * their own IDs and are distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleTxtDatePayment;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * view15 and the other View-typed fields below expose only View methods unless a caller casts
   * them.
   */
  @NonNull
  public final View view15;

  @NonNull
  public final View viewAmountPayable;

  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  /**
   * Reachable only from bind, which passes views it has already confirmed exist. Adding a view
   * means adding it here, in bind's lookups and in bind's argument list, all in the same order.
   */
  private FragmentDeviceDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnNotify, @NonNull TextView btnSms,
      @NonNull ConstraintLayout constraintLayout38, @NonNull ConstraintLayout discountLayout,
      @NonNull ImageView imageView21, @NonNull ConstraintLayout messageLayout,
      @NonNull TextView textView47, @NonNull TextView textView5, @NonNull TextView textView51,
      @NonNull TextView textView69, @NonNull TextView textView7,
      @NonNull TextView titleTxtDatePayment, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull View view15,
      @NonNull View viewAmountPayable, @NonNull View viewDiscount, @NonNull View viewPrice,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNotify = btnNotify;
    this.btnSms = btnSms;
    this.constraintLayout38 = constraintLayout38;
    this.discountLayout = discountLayout;
    this.imageView21 = imageView21;
    this.messageLayout = messageLayout;
    this.textView47 = textView47;
    this.textView5 = textView5;
    this.textView51 = textView51;
    this.textView69 = textView69;
    this.textView7 = textView7;
    this.titleTxtDatePayment = titleTxtDatePayment;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.view15 = view15;
    this.viewAmountPayable = viewAmountPayable;
    this.viewDiscount = viewDiscount;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received as its root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes produce no LayoutParams and nothing is
   * attached. The caller places getRoot() into a container later.
   */
  @NonNull
  public static FragmentDeviceDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only uses parent to build
    // LayoutParams and returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_device_detail_dialog, parent, false);
    // Here parent must be non-null whenever attachToParent is true, because addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is absent, bind throws after the root may already have been added to parent
    // above.
    return bind(root);
  }

  /**
   * Finds each of the twenty-two required child views in turn. Lookup stops at the first ID that
   * resolves to null, so later IDs are not checked.
   */
  @NonNull
  public static FragmentDeviceDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break from this block bypasses the return and lands on the error path, where id holds the
    // failed lookup. The checks follow the written order, not numeric order: if textView47 and
    // textView5 are both missing, textView47 is reported because its check runs first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      TextView btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      TextView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.constraintLayout38;
      ConstraintLayout constraintLayout38 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout38 == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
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

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_txt_date_payment;
      TextView titleTxtDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtDatePayment == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view_amount_payable;
      View viewAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountPayable == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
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

      // Reached only when every lookup succeeded. The cast makes a ConstraintLayout root a further
      // requirement of bind, and another root type raises ClassCastException here.
      return new FragmentDeviceDetailDialogBinding((ConstraintLayout) rootView, btnBack, btnNotify,
          btnSms, constraintLayout38, discountLayout, imageView21, messageLayout, textView47,
          textView5, textView51, textView69, textView7, titleTxtDatePayment, txt1, txt2, txt3, txt4,
          view15, viewAmountPayable, viewDiscount, viewPrice, viewTitle);
    }
    // Converts the failed numeric ID into its full resource name, for example
    // net.selmevan.app:id/btn_notify, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means inflate and bind never hand back a binding with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
