/*
 * Binds the views of the request-trading-account dialog layout to typed, non-null fields so
 * callers can reach each one without looking it up. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated root straight
 * to bind. bind searches the root for each required id in a fixed order. At the first id it cannot
 * find, it stops and throws an exception naming that id; otherwise it hands every view to the
 * private constructor. The result exposes the root through getRoot and each child through a public
 * final field.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * keeps pointing at the views found when it was created, even if those views are later removed
 * from or replaced in the hierarchy.
 */
public final class FragmentRequestTradingAccountDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its type is ConstraintLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null in any instance, because bind throws before
   * construction if the matching view is missing.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLogo;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * This class sets no listeners or state on the check boxes; reading or changing their checked
   * state is left to the code that holds the binding.
   */
  @NonNull
  public final CheckBox checkedDigital;

  @NonNull
  public final CheckBox checkedPhysical;

  @NonNull
  public final CheckBox checkedPolicy;

  @NonNull
  public final CardView colorTest;

  /**
   * Declared as EditText, unlike edtCategory, edtColor, edtColor2 and edtProvince, which are plain
   * TextView fields; only the EditText fields return an Editable from getText without a cast.
   */
  @NonNull
  public final EditText edtAppLink;

  @NonNull
  public final TextView edtCategory;

  @NonNull
  public final TextView edtColor;

  @NonNull
  public final TextView edtColor2;

  @NonNull
  public final EditText edtName;

  /**
   * Typed as LinearLayout, a container, so TextView and EditText methods are not available on this
   * field.
   */
  @NonNull
  public final LinearLayout edtProductType;

  @NonNull
  public final TextView edtProvince;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final EditText edtWebLink;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgProvince;

  @NonNull
  public final ConstraintLayout layoutAppLink;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPolicyLink;

  @NonNull
  public final ConstraintLayout layoutProductType;

  @NonNull
  public final ConstraintLayout layoutProvince;

  @NonNull
  public final ConstraintLayout layoutUserName;

  @NonNull
  public final ConstraintLayout layoutWebLink;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtAppLink;

  @NonNull
  public final TextView txtCategoryBusiness;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWebLink;

  /**
   * Bound from the id named view and typed as the base View class, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAppLink;

  @NonNull
  public final View viewCategory;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewLogo;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewProductType;

  @NonNull
  public final View viewProvince;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewUserName;

  @NonNull
  public final View viewWebLink;

  /**
   * Private, so bind is the only way to create an instance; bind passes each argument only after
   * checking it for null, and this parameter order must match the argument order in bind's return
   * statement.
   */
  private FragmentRequestTradingAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnLogo, @NonNull TextView btnSend,
      @NonNull ImageView btnSendImg, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull CheckBox checkedDigital,
      @NonNull CheckBox checkedPhysical, @NonNull CheckBox checkedPolicy,
      @NonNull CardView colorTest, @NonNull EditText edtAppLink, @NonNull TextView edtCategory,
      @NonNull TextView edtColor, @NonNull TextView edtColor2, @NonNull EditText edtName,
      @NonNull LinearLayout edtProductType, @NonNull TextView edtProvince,
      @NonNull EditText edtUserName, @NonNull EditText edtWebLink,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgCategory,
      @NonNull ImageView imgColor, @NonNull ImageView imgProvince,
      @NonNull ConstraintLayout layoutAppLink, @NonNull ConstraintLayout layoutCategory,
      @NonNull ConstraintLayout layoutColor, @NonNull ConstraintLayout layoutName,
      @NonNull ConstraintLayout layoutPolicyLink, @NonNull ConstraintLayout layoutProductType,
      @NonNull ConstraintLayout layoutProvince, @NonNull ConstraintLayout layoutUserName,
      @NonNull ConstraintLayout layoutWebLink, @NonNull ScrollView scroll,
      @NonNull TextView txtAppLink, @NonNull TextView txtCategoryBusiness,
      @NonNull TextView txtColor, @NonNull TextView txtName, @NonNull TextView txtPolicy,
      @NonNull TextView txtProductType, @NonNull TextView txtProvince,
      @NonNull TextView txtUserName, @NonNull TextView txtWebLink, @NonNull View view,
      @NonNull View viewAppLink, @NonNull View viewCategory, @NonNull View viewColor,
      @NonNull View viewImgAvatarContainer, @NonNull View viewLogo, @NonNull View viewName,
      @NonNull View viewProductType, @NonNull View viewProvince, @NonNull View viewTitle,
      @NonNull View viewUserName, @NonNull View viewWebLink) {
    // Assignments only; the constructor does no validation of its own and relies on the checks in
    // bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogo = btnLogo;
    this.btnSend = btnSend;
    this.btnSendImg = btnSendImg;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedDigital = checkedDigital;
    this.checkedPhysical = checkedPhysical;
    this.checkedPolicy = checkedPolicy;
    this.colorTest = colorTest;
    this.edtAppLink = edtAppLink;
    this.edtCategory = edtCategory;
    this.edtColor = edtColor;
    this.edtColor2 = edtColor2;
    this.edtName = edtName;
    this.edtProductType = edtProductType;
    this.edtProvince = edtProvince;
    this.edtUserName = edtUserName;
    this.edtWebLink = edtWebLink;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgCategory = imgCategory;
    this.imgColor = imgColor;
    this.imgProvince = imgProvince;
    this.layoutAppLink = layoutAppLink;
    this.layoutCategory = layoutCategory;
    this.layoutColor = layoutColor;
    this.layoutName = layoutName;
    this.layoutPolicyLink = layoutPolicyLink;
    this.layoutProductType = layoutProductType;
    this.layoutProvince = layoutProvince;
    this.layoutUserName = layoutUserName;
    this.layoutWebLink = layoutWebLink;
    this.scroll = scroll;
    this.txtAppLink = txtAppLink;
    this.txtCategoryBusiness = txtCategoryBusiness;
    this.txtColor = txtColor;
    this.txtName = txtName;
    this.txtPolicy = txtPolicy;
    this.txtProductType = txtProductType;
    this.txtProvince = txtProvince;
    this.txtUserName = txtUserName;
    this.txtWebLink = txtWebLink;
    this.view = view;
    this.viewAppLink = viewAppLink;
    this.viewCategory = viewCategory;
    this.viewColor = viewColor;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewLogo = viewLogo;
    this.viewName = viewName;
    this.viewProductType = viewProductType;
    this.viewProvince = viewProvince;
    this.viewTitle = viewTitle;
    this.viewUserName = viewUserName;
    this.viewWebLink = viewWebLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call: the view that inflate produced or that was
    // passed to bind.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so layout attributes
   * declared on the root element of the layout are ignored.
   */
  @NonNull
  public static FragmentRequestTradingAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestTradingAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters generated by that parent, but passes false
    // for attaching. The inflater therefore returns the layout root itself rather than the parent,
    // and any attach happens in the next step through addView.
    View root = inflater.inflate(R.layout.fragment_request_trading_account_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the inflated view stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one produced by inflate; the root must be a ConstraintLayout
   * and must contain every required id among its descendants.
   */
  @NonNull
  public static FragmentRequestTradingAccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the error path with id still holding the id that failed. A full pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants, not the root itself, and returns an
      // unchecked generic type. If the layout holds a different view class at this id, the
      // assignment throws ClassCastException instead of reaching the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing: if both btn_logo
      // and btn_send were absent, btn_logo fails first and is the one named in the error.
      id = R.id.btn_logo;
      TextView btnLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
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

      id = R.id.checked_digital;
      CheckBox checkedDigital = ViewBindings.findChildViewById(rootView, id);
      if (checkedDigital == null) {
        break missingId;
      }

      id = R.id.checked_physical;
      CheckBox checkedPhysical = ViewBindings.findChildViewById(rootView, id);
      if (checkedPhysical == null) {
        break missingId;
      }

      id = R.id.checked_policy;
      CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkedPolicy == null) {
        break missingId;
      }

      id = R.id.color_test;
      // CardView here is the androidx class; the element at color_test must be that class or a
      // subclass for the implicit cast on assignment to succeed.
      CardView colorTest = ViewBindings.findChildViewById(rootView, id);
      if (colorTest == null) {
        break missingId;
      }

      id = R.id.edt_app_link;
      EditText edtAppLink = ViewBindings.findChildViewById(rootView, id);
      if (edtAppLink == null) {
        break missingId;
      }

      id = R.id.edt_category;
      TextView edtCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtCategory == null) {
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

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_product_type;
      LinearLayout edtProductType = ViewBindings.findChildViewById(rootView, id);
      if (edtProductType == null) {
        break missingId;
      }

      id = R.id.edt_province;
      TextView edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edt_web_link;
      EditText edtWebLink = ViewBindings.findChildViewById(rootView, id);
      if (edtWebLink == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.img_province;
      ImageView imgProvince = ViewBindings.findChildViewById(rootView, id);
      if (imgProvince == null) {
        break missingId;
      }

      id = R.id.layout_app_link;
      ConstraintLayout layoutAppLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppLink == null) {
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

      id = R.id.layout_product_type;
      ConstraintLayout layoutProductType = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductType == null) {
        break missingId;
      }

      id = R.id.layout_province;
      ConstraintLayout layoutProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvince == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      ConstraintLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.layout_web_link;
      ConstraintLayout layoutWebLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebLink == null) {
        break missingId;
      }

      // The search from rootView is not limited to direct children, so views nested inside this
      // scroll view or inside the layout_* containers are still found.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_app_link;
      TextView txtAppLink = ViewBindings.findChildViewById(rootView, id);
      if (txtAppLink == null) {
        break missingId;
      }

      id = R.id.txt_category_business;
      TextView txtCategoryBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryBusiness == null) {
        break missingId;
      }

      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_product_type;
      TextView txtProductType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductType == null) {
        break missingId;
      }

      id = R.id.txt_province;
      TextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_web_link;
      TextView txtWebLink = ViewBindings.findChildViewById(rootView, id);
      if (txtWebLink == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_app_link;
      View viewAppLink = ViewBindings.findChildViewById(rootView, id);
      if (viewAppLink == null) {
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

      id = R.id.view_product_type;
      View viewProductType = ViewBindings.findChildViewById(rootView, id);
      if (viewProductType == null) {
        break missingId;
      }

      id = R.id.view_province;
      View viewProvince = ViewBindings.findChildViewById(rootView, id);
      if (viewProvince == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_user_name;
      View viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means every id resolved to a view of the
      // expected class.
      id = R.id.view_web_link;
      View viewWebLink = ViewBindings.findChildViewById(rootView, id);
      if (viewWebLink == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentRequestTradingAccountDialogBinding((ConstraintLayout) rootView, btnBack,
          btnLogo, btnSend, btnSendImg, btnTryAgain, businessTitleToolbar, checkedDigital,
          checkedPhysical, checkedPolicy, colorTest, edtAppLink, edtCategory, edtColor, edtColor2,
          edtName, edtProductType, edtProvince, edtUserName, edtWebLink, imgAvatarContainer,
          imgCategory, imgColor, imgProvince, layoutAppLink, layoutCategory, layoutColor,
          layoutName, layoutPolicyLink, layoutProductType, layoutProvince, layoutUserName,
          layoutWebLink, scroll, txtAppLink, txtCategoryBusiness, txtColor, txtName, txtPolicy,
          txtProductType, txtProvince, txtUserName, txtWebLink, view, viewAppLink, viewCategory,
          viewColor, viewImgAvatarContainer, viewLogo, viewName, viewProductType, viewProvince,
          viewTitle, viewUserName, viewWebLink);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns that numeric id into its full resource name of the form package:type/entry, for
    // btn_send one ending in id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concat, e.g. "Missing required view with ID: " followed by that
    // resource name, and is thrown as a NullPointerException, so handlers for other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
