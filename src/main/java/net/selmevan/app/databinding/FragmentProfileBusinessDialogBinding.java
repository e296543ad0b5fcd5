/*
 * Holds typed references to the views of the fragment_profile_business_dialog layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the layout and passes
 * its root to bind, which looks up 48 required ids in a fixed order and, once all are found, calls
 * the private constructor. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming that id, so a returned binding has every field set. The root must be
 * a ConstraintLayout, and it stays private behind getRoot while the child views are public final
 * fields.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Implements ViewBinding, so code written against that interface can take this object and reach
 * the layout's top view through getRoot alone.
 */
public final class FragmentProfileBusinessDialogBinding implements ViewBinding {
  /**
   * The inflated layout's top view, typed as ConstraintLayout because bind casts the root to that
   * class before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field in this class, it is set once in the constructor from a view that bind
   * has already found, so it is never null in a returned binding.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEditImage;

  @NonNull
  public final ImageView btnEditProfile;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final CheckBox checkedPolicy;

  @NonNull
  public final CardView colorTest;

  @NonNull
  public final TextView edtColor;

  @NonNull
  public final TextView edtColor2;

  /**
   * This field, edtFreePrice and edtPriceCode are the three EditText fields; edtColor, edtColor2
   * and edtName are typed TextView, so EditText-only methods are reachable only through these
   * three without a cast.
   */
  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtFreePrice;

  @NonNull
  public final TextView edtName;

  @NonNull
  public final EditText edtPriceCode;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final ConstraintLayout layoutEditTransportation;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPolicyLink;

  @NonNull
  public final ConstraintLayout layoutTransportation;

  @NonNull
  public final ConstraintLayout layoutUserName;

  @NonNull
  public final TextView msgFree;

  @NonNull
  public final TextView msgFreeCheck;

  @NonNull
  public final TextView msgPriceCheck;

  @NonNull
  public final TextView msgTxtPriceCheck;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TextView titleFree;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titleUserName;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPriceCode;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as plain View, like the view-prefixed fields after it, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCategory;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewEdtFreePrice;

  @NonNull
  public final View viewEdtPriceCode;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewLogo;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNationalCode;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTransportPrice;

  @NonNull
  public final View viewTxtPriceCode;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without any
   * checks and relies on bind having rejected every null.
   */
  private FragmentProfileBusinessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull ImageView btnBack, @NonNull TextView btnEditImage, @NonNull ImageView btnEditProfile,
      @NonNull TextView businessTitleToolbar, @NonNull CheckBox checkedPolicy,
      @NonNull CardView colorTest, @NonNull TextView edtColor, @NonNull TextView edtColor2,
      @NonNull EditText edtDescription, @NonNull EditText edtFreePrice, @NonNull TextView edtName,
      @NonNull EditText edtPriceCode, @NonNull ImageView imgAvatarContainer,
      @NonNull ImageView imgColor, @NonNull ConstraintLayout layoutCategory,
      @NonNull ConstraintLayout layoutColor, @NonNull ConstraintLayout layoutEditTransportation,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutPolicyLink,
      @NonNull ConstraintLayout layoutTransportation, @NonNull ConstraintLayout layoutUserName,
      @NonNull TextView msgFree, @NonNull TextView msgFreeCheck, @NonNull TextView msgPriceCheck,
      @NonNull TextView msgTxtPriceCheck, @NonNull TextView titleDelivery,
      @NonNull TextView titleFree, @NonNull TextView titlePrice, @NonNull TextView titleUserName,
      @NonNull TextView txtColor, @NonNull TextView txtDescription, @NonNull TextView txtName,
      @NonNull TextView txtPriceCode, @NonNull TextView txtUserName, @NonNull View view,
      @NonNull View viewCategory, @NonNull View viewColor, @NonNull View viewEdtFreePrice,
      @NonNull View viewEdtPriceCode, @NonNull View viewImgAvatarContainer, @NonNull View viewLogo,
      @NonNull View viewName, @NonNull View viewNationalCode, @NonNull View viewTitle,
      @NonNull View viewTransportPrice, @NonNull View viewTxtPriceCode) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.btnBack = btnBack;
    this.btnEditImage = btnEditImage;
    this.btnEditProfile = btnEditProfile;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedPolicy = checkedPolicy;
    this.colorTest = colorTest;
    this.edtColor = edtColor;
    this.edtColor2 = edtColor2;
    this.edtDescription = edtDescription;
    this.edtFreePrice = edtFreePrice;
    this.edtName = edtName;
    this.edtPriceCode = edtPriceCode;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgColor = imgColor;
    this.layoutCategory = layoutCategory;
    this.layoutColor = layoutColor;
    this.layoutEditTransportation = layoutEditTransportation;
    this.layoutName = layoutName;
    this.layoutPolicyLink = layoutPolicyLink;
    this.layoutTransportation = layoutTransportation;
    this.layoutUserName = layoutUserName;
    this.msgFree = msgFree;
    this.msgFreeCheck = msgFreeCheck;
    this.msgPriceCheck = msgPriceCheck;
    this.msgTxtPriceCheck = msgTxtPriceCheck;
    this.titleDelivery = titleDelivery;
    this.titleFree = titleFree;
    this.titlePrice = titlePrice;
    this.titleUserName = titleUserName;
    this.txtColor = txtColor;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtPriceCode = txtPriceCode;
    this.txtUserName = txtUserName;
    this.view = view;
    this.viewCategory = viewCategory;
    this.viewColor = viewColor;
    this.viewEdtFreePrice = viewEdtFreePrice;
    this.viewEdtPriceCode = viewEdtPriceCode;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewLogo = viewLogo;
    this.viewName = viewName;
    this.viewNationalCode = viewNationalCode;
    this.viewTitle = viewTitle;
    this.viewTransportPrice = viewTransportPrice;
    this.viewTxtPriceCode = viewTxtPriceCode;
  }

  /**
   * Returns the same object on every call, namely the root view that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentProfileBusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it; attachToParent decides whether the root is also added to
   * parent here.
   */
  @NonNull
  public static FragmentProfileBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while parent, if given,
    // still supplies layout params for it; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_business_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and dereferences parent, so a caller asking to
      // attach must pass a parent.
      parent.addView(root);
    }
    // Binding comes after any attaching, so the views that bind finds are the ones now inside the
    // parent.
    return bind(root);
  }

  /**
   * Also works on a view tree built elsewhere; rootView must be a ConstraintLayout holding all 48
   * required ids, or the call throws instead of returning.
   */
  @NonNull
  public static FragmentProfileBusinessDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Control leaves this block in only two ways: the return at its end, reached once all 48
    // lookups succeed, or a break, which skips to the error code after the block.
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so at a break, id names
      // the very view that was not found.
      id = R.id.animation_view_1;
      // findChildViewById searches below the root and returns null rather than throwing when
      // nothing matches; a view with this id but of another class would fail the assignment with a
      // ClassCastException.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_image;
      TextView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing view reaches the error; e.g. if both
      // checked_policy and color_test are absent, the break here leaves id at R.id.checked_policy
      // and color_test is never searched.
      id = R.id.checked_policy;
      CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkedPolicy == null) {
        break missingId;
      }

      id = R.id.color_test;
      CardView colorTest = ViewBindings.findChildViewById(rootView, id);
      if (colorTest == null) {
        break missingId;
      }

      id = R.id.edt_color;
      TextView edtColor = ViewBindings.findChildViewById(rootView, id);
      if (edtColor == null) {
        break missingId;
      }

      id = R.id.edt_color2;
      TextView edtColor2 = ViewBindings.findChildViewById(rootView, id);
      if (edtColor2 == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_free_price;
      EditText edtFreePrice = ViewBindings.findChildViewById(rootView, id);
      if (edtFreePrice == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_price_code;
      EditText edtPriceCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceCode == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.layout_category;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_color;
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_edit_Transportation;
      ConstraintLayout layoutEditTransportation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditTransportation == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_policy_link;
      ConstraintLayout layoutPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyLink == null) {
        break missingId;
      }

      id = R.id.layout_Transportation;
      ConstraintLayout layoutTransportation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportation == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      ConstraintLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.msg_free;
      TextView msgFree = ViewBindings.findChildViewById(rootView, id);
      if (msgFree == null) {
        break missingId;
      }

      id = R.id.msg_free_check;
      TextView msgFreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgFreeCheck == null) {
        break missingId;
      }

      id = R.id.msg_price_check;
      TextView msgPriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgPriceCheck == null) {
        break missingId;
      }

      // No lookup is optional or retried; a single absent id among the 48 ends the whole bind.
      id = R.id.msg_txt_price_check;
      TextView msgTxtPriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgTxtPriceCheck == null) {
        break missingId;
      }

      id = R.id.title_delivery;
      TextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleDelivery == null) {
        break missingId;
      }

      id = R.id.title_free;
      TextView titleFree = ViewBindings.findChildViewById(rootView, id);
      if (titleFree == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.title_user_name;
      TextView titleUserName = ViewBindings.findChildViewById(rootView, id);
      if (titleUserName == null) {
        break missingId;
      }

      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price_code;
      TextView txtPriceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCode == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Any class satisfies a plain View variable, so this lookup can only fail when the id is
      // absent, never because of a type mismatch.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_edt_free_price;
      View viewEdtFreePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtFreePrice == null) {
        break missingId;
      }

      id = R.id.view_edt_price_code;
      View viewEdtPriceCode = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPriceCode == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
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

      id = R.id.view_transport_price;
      View viewTransportPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTransportPrice == null) {
        break missingId;
      }

      // The last lookup; passing it means every local variable handed to the constructor is
      // non-null.
      id = R.id.view_txt_price_code;
      View viewTxtPriceCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtPriceCode == null) {
        break missingId;
      }

      // The cast turns a root that is not a ConstraintLayout into a ClassCastException, raised
      // only after all 48 lookups have passed.
      return new FragmentProfileBusinessDialogBinding((ConstraintLayout) rootView, animationView1,
          animationView2, btnBack, btnEditImage, btnEditProfile, businessTitleToolbar,
          checkedPolicy, colorTest, edtColor, edtColor2, edtDescription, edtFreePrice, edtName,
          edtPriceCode, imgAvatarContainer, imgColor, layoutCategory, layoutColor,
          layoutEditTransportation, layoutName, layoutPolicyLink, layoutTransportation,
          layoutUserName, msgFree, msgFreeCheck, msgPriceCheck, msgTxtPriceCheck, titleDelivery,
          titleFree, titlePrice, titleUserName, txtColor, txtDescription, txtName, txtPriceCode,
          txtUserName, view, viewCategory, viewColor, viewEdtFreePrice, viewEdtPriceCode,
          viewImgAvatarContainer, viewLogo, viewName, viewNationalCode, viewTitle,
          viewTransportPrice, viewTxtPriceCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, e.g. ending in id/btn_back when btn_back was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also traps a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
