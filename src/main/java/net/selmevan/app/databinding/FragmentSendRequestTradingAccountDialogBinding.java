/*
 * Binds the views of a dialog layout, with text inputs, a list, an animation and a nested binding,
 * to typed fields. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each required child id in a fixed order and
 * throws NullPointerException naming the first id it cannot find; only when every lookup succeeds
 * does it call the private constructor. The view_placeholder entry is handled differently: its
 * view is found like the others, then handed to ItemPlaceHolderCartBinding.bind, and the field
 * holds that nested binding rather than the view.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * All fields are final and fixed at construction. The widget types declared here are what bind
 * assigns each lookup to, so if a view's type in the layout no longer matches its field, the
 * assignment in bind fails with ClassCastException.
 */
public final class FragmentSendRequestTradingAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie animation widget; since bind looks it up first, its id is the one reported whenever it
   * is missing, regardless of what else is absent.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEditImage;

  @NonNull
  public final LinearLayout btnLogoPage;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * bind only checks that this RecyclerView exists and attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared as TextView, while edtName and edtUserName are EditText; only those two give access
   * to EditText's editable-text methods through this binding.
   */
  @NonNull
  public final TextView edtCategory;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView edtProvince;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView imgAvatarPlaceHolder;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgProvince;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutProvince;

  @NonNull
  public final ConstraintLayout layoutUserName;

  @NonNull
  public final ConstraintLayout logoPageLayout;

  /**
   * Typed as NestedScrollView, so the view with this id must be a NestedScrollView or a subclass
   * of it.
   */
  @NonNull
  public final NestedScrollView recyclerContent;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtUserName;

  /**
   * Plain View type, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewImgAvatarPlaceHolder;

  /**
   * Holds the nested binding built from the view at view_placeholder, not the view itself; the
   * placeholder's children are reached through this object.
   */
  @NonNull
  public final ItemPlaceHolderCartBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only caller, and it passes the already built
   * ItemPlaceHolderCartBinding in place of the raw placeholder view.
   */
  private FragmentSendRequestTradingAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnEditImage, @NonNull LinearLayout btnLogoPage,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView cartRecycler, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView edtCategory, @NonNull EditText edtName, @NonNull TextView edtProvince,
      @NonNull EditText edtUserName, @NonNull ImageView imgAvatarPlaceHolder,
      @NonNull ImageView imgCategory, @NonNull ImageView imgProvince,
      @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutName,
      @NonNull ConstraintLayout layoutProvince, @NonNull ConstraintLayout layoutUserName,
      @NonNull ConstraintLayout logoPageLayout, @NonNull NestedScrollView recyclerContent,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull TextView titleToolbar,
      @NonNull TextView txtCategory, @NonNull TextView txtName, @NonNull TextView txtPolicy,
      @NonNull TextView txtProvince, @NonNull TextView txtUserName,
      @NonNull View viewImgAvatarPlaceHolder, @NonNull ItemPlaceHolderCartBinding viewPlaceholder,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnEditImage = btnEditImage;
    this.btnLogoPage = btnLogoPage;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cartRecycler = cartRecycler;
    this.constraintLayout2 = constraintLayout2;
    this.edtCategory = edtCategory;
    this.edtName = edtName;
    this.edtProvince = edtProvince;
    this.edtUserName = edtUserName;
    this.imgAvatarPlaceHolder = imgAvatarPlaceHolder;
    this.imgCategory = imgCategory;
    this.imgProvince = imgProvince;
    this.layoutCategory = layoutCategory;
    this.layoutName = layoutName;
    this.layoutProvince = layoutProvince;
    this.layoutUserName = layoutUserName;
    this.logoPageLayout = logoPageLayout;
    this.recyclerContent = recyclerContent;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.titleToolbar = titleToolbar;
    this.txtCategory = txtCategory;
    this.txtName = txtName;
    this.txtPolicy = txtPolicy;
    this.txtProvince = txtProvince;
    this.txtUserName = txtUserName;
    this.viewImgAvatarPlaceHolder = viewImgAvatarPlaceHolder;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, after bind cast it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSendRequestTradingAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created detached and without parent-derived layout
    // parameters; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRequestTradingAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent but still return the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_send_request_trading_account_dialog, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRequestTradingAccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Code after this block runs only after a break; when every view is present, the method
    // returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest;
      // for example, if both btn_back and title_toolbar are missing, btn_back is reported.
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

      id = R.id.btn_edit_image;
      TextView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.btn_logo_page;
      LinearLayout btnLogoPage = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoPage == null) {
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

      id = R.id.cart_recycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edt_category;
      TextView edtCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtCategory == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      id = R.id.img_avatar_place_holder;
      ImageView imgAvatarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarPlaceHolder == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_province;
      ImageView imgProvince = ViewBindings.findChildViewById(rootView, id);
      if (imgProvince == null) {
        break missingId;
      }

      id = R.id.layout_category;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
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

      id = R.id.logo_page_layout;
      ConstraintLayout logoPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoPageLayout == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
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

      id = R.id.view_img_avatar_place_holder;
      View viewImgAvatarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // Looked up as a plain View; its own children are resolved next by the nested binding.
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // Turns the found view into the nested binding through ItemPlaceHolderCartBinding.bind. Any
      // exception from that call propagates out of this method before view_title is checked, and
      // it bypasses the missingId message below.
      ItemPlaceHolderCartBinding binding_viewPlaceholder = ItemPlaceHolderCartBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException. binding_viewPlaceholder goes in where the raw
      // placeholder view would otherwise be.
      return new FragmentSendRequestTradingAccountDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnEditImage, btnLogoPage, btnTryAgain, businessTitleToolbar,
          cartRecycler, constraintLayout2, edtCategory, edtName, edtProvince, edtUserName,
          imgAvatarPlaceHolder, imgCategory, imgProvince, layoutCategory, layoutName, layoutProvince,
          layoutUserName, logoPageLayout, recyclerContent, textView42, textView43, titleToolbar,
          txtCategory, txtName, txtPolicy, txtProvince, txtUserName, viewImgAvatarPlaceHolder,
          binding_viewPlaceholder, viewTitle);
    }
    // id holds the value assigned just before the failing break, and getResourceName turns it into
    // the package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly bound object means no instance ever holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
