/*
 * Binds the fragment_add_post_speed_dialog layout to a class whose public final fields hold each
 * of its 21 named child views: images, text fields, an EditText, two ConstraintLayout groups, two
 * RadioButtons and plain views. Inflation runs through the two inflate overloads into bind, which
 * is the only path to the private constructor. bind resolves every id in declaration order and
 * either returns a complete binding or throws naming the first id it could not find. The root is
 * kept privately and returned from getRoot as a ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentAddPostSpeedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so it must be a ConstraintLayout for bind
   * to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final EditText edtAdminPhone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView msgMobileCheck;

  @NonNull
  public final ConstraintLayout portal1;

  @NonNull
  public final ConstraintLayout portal2;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView titleBazar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewLink;

  @NonNull
  public final View viewPortal1;

  @NonNull
  public final View viewPortal2;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this, after all 21 views were found, so the non-null annotations on the fields
   * hold for every instance; the constructor itself only stores the references.
   */
  private FragmentAddPostSpeedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSendImg,
      @NonNull TextView businessTitleToolbar, @NonNull EditText edtAdminPhone,
      @NonNull ImageView imageView10, @NonNull ImageView imageView20,
      @NonNull TextView msgMobileCheck, @NonNull ConstraintLayout portal1,
      @NonNull ConstraintLayout portal2, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull TextView textView27, @NonNull TextView titleBazar,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull View view3,
      @NonNull View viewEdtPrice, @NonNull View viewLink, @NonNull View viewPortal1,
      @NonNull View viewPortal2, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtAdminPhone = edtAdminPhone;
    this.imageView10 = imageView10;
    this.imageView20 = imageView20;
    this.msgMobileCheck = msgMobileCheck;
    this.portal1 = portal1;
    this.portal2 = portal2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.textView27 = textView27;
    this.titleBazar = titleBazar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.view3 = view3;
    this.viewEdtPrice = viewEdtPrice;
    this.viewLink = viewLink;
    this.viewPortal1 = viewPortal1;
    this.viewPortal2 = viewPortal2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPostSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching: the root carries no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPostSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, which
    // bind expects; passing true would make LayoutInflater return the parent. The parent is still
    // passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.fragment_add_post_speed_dialog, parent, false);
    // Attaching is a separate step after inflation; a true flag with a null parent fails at
    // addView, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPostSpeedDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if the first nine
      // are present but radioButton1 is absent, the exception names radioButton1 and the eleven
      // ids after it are never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.edt_admin_phone;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // EditText raises ClassCastException rather than the missing-view error.
      EditText edtAdminPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAdminPhone == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.msg_mobile_check;
      TextView msgMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgMobileCheck == null) {
        break missingId;
      }

      id = R.id.portal_1;
      ConstraintLayout portal1 = ViewBindings.findChildViewById(rootView, id);
      if (portal1 == null) {
        break missingId;
      }

      id = R.id.portal_2;
      ConstraintLayout portal2 = ViewBindings.findChildViewById(rootView, id);
      if (portal2 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      // The same typed cast applies to both radio buttons; a different widget under either id
      // fails with ClassCastException, not with the missing-view message.
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.title_bazar;
      TextView titleBazar = ViewBindings.findChildViewById(rootView, id);
      if (titleBazar == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_link;
      View viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      id = R.id.view_portal_1;
      View viewPortal1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPortal1 == null) {
        break missingId;
      }

      id = R.id.view_portal_2;
      View viewPortal2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPortal2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentAddPostSpeedDialogBinding((ConstraintLayout) rootView, btnBack, btnSendImg,
          businessTitleToolbar, edtAdminPhone, imageView10, imageView20, msgMobileCheck, portal1,
          portal2, radioButton1, radioButton2, textView27, titleBazar, txt1, txt2, view3,
          viewEdtPrice, viewLink, viewPortal1, viewPortal2, viewTitle);
    }
    // The break leaves id set to the failing lookup, and getResourceName converts that number into
    // its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
