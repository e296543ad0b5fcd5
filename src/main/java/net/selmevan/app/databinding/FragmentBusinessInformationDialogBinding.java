/*
 * Gives typed, ready-made references to the root and named child views of the
 * fragment_business_information_dialog layout, so callers can reach them without repeated
 * findViewById calls. An instance comes either from inflate, which builds the view tree and passes
 * its root to bind, or from bind on a tree that was already inflated. bind looks up each required
 * child id in a fixed order. The first id that cannot be found stops the process with a
 * NullPointerException naming that resource, so a binding only exists when every field holds a
 * real view. The root must be a ConstraintLayout because bind casts it to one.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Holds one view tree per instance and cannot be subclassed. Its only constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
public final class FragmentBusinessInformationDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, stored with the ConstraintLayout type; getRoot hands it back to
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field below is final and set once by the constructor. Callers can change the
   * views' state, but they cannot point a field at another view; a new tree needs a new binding.
   */
  @NonNull
  public final LinearLayout CancelOrderLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChat;

  /**
   * Declared as a ConstraintLayout, so the view found under btn_layout must be that class or a
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgBusiness;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RatingBar ratingBusiness;

  @NonNull
  public final LinearLayout sellLayout;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleAgeBusiness;

  @NonNull
  public final TextView titleBusinessView;

  @NonNull
  public final TextView titleCategoryBusiness;

  @NonNull
  public final TextView titleEmailBusiness;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleManagerBusiness;

  @NonNull
  public final TextView titlePhoneBusiness;

  @NonNull
  public final TextView titleProvinceBusiness;

  @NonNull
  public final TextView titleRatingBusiness;

  @NonNull
  public final TextView titleScoreBusiness;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCancelOrderLayout;

  /**
   * This field is declared as a LinearLayout even though its name begins with txt. The view at
   * txt_national_code_layout must therefore be a LinearLayout, and a TextView there would fail
   * with a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout txtNationalCodeLayout;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSellLayout;

  @NonNull
  public final TextView txtTitleAgeBusiness;

  @NonNull
  public final TextView txtTitleBusinessView;

  @NonNull
  public final TextView txtTitleCategoryBusiness;

  @NonNull
  public final TextView txtTitleEmailBusiness;

  @NonNull
  public final TextView txtTitleManagerBusiness;

  @NonNull
  public final TextView txtTitlePhoneBusiness;

  @NonNull
  public final TextView txtTitleProvinceBusiness;

  /**
   * Fields declared as plain View, from here down, accept a view of any class under their id; only
   * their presence is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBirthday;

  @NonNull
  public final View viewBusinessDetails;

  @NonNull
  public final View viewDiscountPrice;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewNationalCode;

  @NonNull
  public final View viewScore;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitleCategoryBusiness;

  @NonNull
  public final View viewTxtTitleAgeBusiness;

  @NonNull
  public final View viewTxtTitleEmailBusiness;

  @NonNull
  public final View viewTxtTitleProvinceBusiness;

  private FragmentBusinessInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout CancelOrderLayout, @NonNull ImageView btnBack,
      @NonNull TextView btnChat, @NonNull ConstraintLayout btnLayout, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull ImageView imgBusiness,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RatingBar ratingBusiness, @NonNull LinearLayout sellLayout,
      @NonNull TextView titleAddress, @NonNull TextView titleAgeBusiness,
      @NonNull TextView titleBusinessView, @NonNull TextView titleCategoryBusiness,
      @NonNull TextView titleEmailBusiness, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleManagerBusiness, @NonNull TextView titlePhoneBusiness,
      @NonNull TextView titleProvinceBusiness, @NonNull TextView titleRatingBusiness,
      @NonNull TextView titleScoreBusiness, @NonNull TextView txtAddress,
      @NonNull TextView txtCancelOrderLayout, @NonNull LinearLayout txtNationalCodeLayout,
      @NonNull TextView txtPost, @NonNull TextView txtRating, @NonNull TextView txtScore,
      @NonNull TextView txtSellLayout, @NonNull TextView txtTitleAgeBusiness,
      @NonNull TextView txtTitleBusinessView, @NonNull TextView txtTitleCategoryBusiness,
      @NonNull TextView txtTitleEmailBusiness, @NonNull TextView txtTitleManagerBusiness,
      @NonNull TextView txtTitlePhoneBusiness, @NonNull TextView txtTitleProvinceBusiness,
      @NonNull View view, @NonNull View view5, @NonNull View viewBirthday,
      @NonNull View viewBusinessDetails, @NonNull View viewDiscountPrice,
      @NonNull View viewImgAvatarContainer, @NonNull View viewMobile,
      @NonNull View viewNationalCode, @NonNull View viewScore, @NonNull View viewTitle,
      @NonNull View viewTitleCategoryBusiness, @NonNull View viewTxtTitleAgeBusiness,
      @NonNull View viewTxtTitleEmailBusiness, @NonNull View viewTxtTitleProvinceBusiness) {
    // The fields are final, so these assignments are the only place the binding is tied to a view
    // tree; later changes to the hierarchy are not reflected here.
    this.rootView = rootView;
    this.CancelOrderLayout = CancelOrderLayout;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnLayout = btnLayout;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgBusiness = imgBusiness;
    this.linearLayout = linearLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.ratingBusiness = ratingBusiness;
    this.sellLayout = sellLayout;
    this.titleAddress = titleAddress;
    this.titleAgeBusiness = titleAgeBusiness;
    this.titleBusinessView = titleBusinessView;
    this.titleCategoryBusiness = titleCategoryBusiness;
    this.titleEmailBusiness = titleEmailBusiness;
    this.titleLayout = titleLayout;
    this.titleManagerBusiness = titleManagerBusiness;
    this.titlePhoneBusiness = titlePhoneBusiness;
    this.titleProvinceBusiness = titleProvinceBusiness;
    this.titleRatingBusiness = titleRatingBusiness;
    this.titleScoreBusiness = titleScoreBusiness;
    this.txtAddress = txtAddress;
    this.txtCancelOrderLayout = txtCancelOrderLayout;
    this.txtNationalCodeLayout = txtNationalCodeLayout;
    this.txtPost = txtPost;
    this.txtRating = txtRating;
    this.txtScore = txtScore;
    this.txtSellLayout = txtSellLayout;
    this.txtTitleAgeBusiness = txtTitleAgeBusiness;
    this.txtTitleBusinessView = txtTitleBusinessView;
    this.txtTitleCategoryBusiness = txtTitleCategoryBusiness;
    this.txtTitleEmailBusiness = txtTitleEmailBusiness;
    this.txtTitleManagerBusiness = txtTitleManagerBusiness;
    this.txtTitlePhoneBusiness = txtTitlePhoneBusiness;
    this.txtTitleProvinceBusiness = txtTitleProvinceBusiness;
    this.view = view;
    this.view5 = view5;
    this.viewBirthday = viewBirthday;
    this.viewBusinessDetails = viewBusinessDetails;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewMobile = viewMobile;
    this.viewNationalCode = viewNationalCode;
    this.viewScore = viewScore;
    this.viewTitle = viewTitle;
    this.viewTitleCategoryBusiness = viewTitleCategoryBusiness;
    this.viewTxtTitleAgeBusiness = viewTxtTitleAgeBusiness;
    this.viewTxtTitleEmailBusiness = viewTxtTitleEmailBusiness;
    this.viewTxtTitleProvinceBusiness = viewTxtTitleProvinceBusiness;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. This is the view a fragment or
   * dialog should install as its content for the other fields to be on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root; the caller adds the root wherever it is needed.
   */
  @NonNull
  public static FragmentBusinessInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly for addView.
   * When parent is given but attachToParent is false, parent only informs the root's layout
   * params.
   */
  @NonNull
  public static FragmentBusinessInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand in the next step. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_business_information_dialog, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same result as letting the inflater attach it,
      // but root still refers to the layout's own top view.
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Binds a view tree that has already been built. Each step assigns the next resource id, asks
   * ViewBindings.findChildViewById for it under rootView (not matching rootView itself), and
   * stores the result in a typed local. Any null jumps out of the labelled block to the error
   * lines at the end. Because the order is fixed, when several views are missing only the first
   * one in this sequence is reported.
   */
  @NonNull
  public static FragmentBusinessInformationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block instead of early returns: break missingId skips the constructor call and
    // lands on the lines after the block, where id still holds the failed lookup's id. For
    // example, if btn_back is absent, id equals R.id.btn_back at the break, and the message ends
    // with the resource name for that id, in the form package:id/btn_back.
    missingId: {
      id = R.id.Cancel_order_layout;
      // The result is assigned to a typed local, so a view of the wrong class under this id raises
      // a ClassCastException right away, not the missing-view error.
      LinearLayout CancelOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (CancelOrderLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_business;
      ImageView imgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgBusiness == null) {
        break missingId;
      }

      // The id name and field name here match the widget class name; the lookup works the same as
      // for any other id.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Declared as a NestedScrollView, so the view at nestedScrollView2 must be that class or a
      // subclass.
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      // The rating view must be a RatingBar or a subclass, or the assignment fails with a
      // ClassCastException.
      id = R.id.rating_business;
      RatingBar ratingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ratingBusiness == null) {
        break missingId;
      }

      id = R.id.sell_layout;
      LinearLayout sellLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellLayout == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_age_business;
      TextView titleAgeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleAgeBusiness == null) {
        break missingId;
      }

      id = R.id.title_business_view;
      TextView titleBusinessView = ViewBindings.findChildViewById(rootView, id);
      if (titleBusinessView == null) {
        break missingId;
      }

      id = R.id.title_category_business;
      TextView titleCategoryBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoryBusiness == null) {
        break missingId;
      }

      id = R.id.title_email_business;
      TextView titleEmailBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailBusiness == null) {
        break missingId;
      }

      // A second ConstraintLayout inside the tree, found under its own id. It is separate from the
      // root, which is never searched for itself.
      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_manager_business;
      TextView titleManagerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleManagerBusiness == null) {
        break missingId;
      }

      id = R.id.title_phone_business;
      TextView titlePhoneBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneBusiness == null) {
        break missingId;
      }

      id = R.id.title_province_business;
      TextView titleProvinceBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleProvinceBusiness == null) {
        break missingId;
      }

      id = R.id.title_rating_business;
      TextView titleRatingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleRatingBusiness == null) {
        break missingId;
      }

      id = R.id.title_score_business;
      TextView titleScoreBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleScoreBusiness == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_Cancel_order_layout;
      TextView txtCancelOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelOrderLayout == null) {
        break missingId;
      }

      // Resolved into a LinearLayout local, which matches the field's type even though the id
      // begins with txt.
      id = R.id.txt_national_code_layout;
      LinearLayout txtNationalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalCodeLayout == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_sell_layout;
      TextView txtSellLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtSellLayout == null) {
        break missingId;
      }

      id = R.id.txt_title_age_business;
      TextView txtTitleAgeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAgeBusiness == null) {
        break missingId;
      }

      id = R.id.txt_title_business_view;
      TextView txtTitleBusinessView = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBusinessView == null) {
        break missingId;
      }

      id = R.id.txt_title_category_business;
      TextView txtTitleCategoryBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCategoryBusiness == null) {
        break missingId;
      }

      id = R.id.txt_title_email_business;
      TextView txtTitleEmailBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEmailBusiness == null) {
        break missingId;
      }

      id = R.id.txt_title_manager_business;
      TextView txtTitleManagerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleManagerBusiness == null) {
        break missingId;
      }

      id = R.id.txt_title_phone_business;
      TextView txtTitlePhoneBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePhoneBusiness == null) {
        break missingId;
      }

      id = R.id.txt_title_province_business;
      TextView txtTitleProvinceBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProvinceBusiness == null) {
        break missingId;
      }

      // From here the locals are plain View, so these checks only confirm that something exists
      // under each id, whatever its class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      View viewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthday == null) {
        break missingId;
      }

      id = R.id.view_business_details;
      View viewBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessDetails == null) {
        break missingId;
      }

      id = R.id.view_discount_price;
      View viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountPrice == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      View viewMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile == null) {
        break missingId;
      }

      id = R.id.view_national_code;
      View viewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewNationalCode == null) {
        break missingId;
      }

      id = R.id.view_score;
      View viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_category_business;
      View viewTitleCategoryBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleCategoryBusiness == null) {
        break missingId;
      }

      id = R.id.view_txt_title_age_business;
      View viewTxtTitleAgeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTitleAgeBusiness == null) {
        break missingId;
      }

      id = R.id.view_txt_title_email_business;
      View viewTxtTitleEmailBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTitleEmailBusiness == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id in the sequence was found.
      id = R.id.view_txt_title_province_business;
      View viewTxtTitleProvinceBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTitleProvinceBusiness == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException, not with the missing-view message.
      return new FragmentBusinessInformationDialogBinding((ConstraintLayout) rootView,
          CancelOrderLayout, btnBack, btnChat, btnLayout, btnSend, businessTitleToolbar,
          imgBusiness, linearLayout, nestedScrollView2, ratingBusiness, sellLayout, titleAddress,
          titleAgeBusiness, titleBusinessView, titleCategoryBusiness, titleEmailBusiness,
          titleLayout, titleManagerBusiness, titlePhoneBusiness, titleProvinceBusiness,
          titleRatingBusiness, titleScoreBusiness, txtAddress, txtCancelOrderLayout,
          txtNationalCodeLayout, txtPost, txtRating, txtScore, txtSellLayout, txtTitleAgeBusiness,
          txtTitleBusinessView, txtTitleCategoryBusiness, txtTitleEmailBusiness,
          txtTitleManagerBusiness, txtTitlePhoneBusiness, txtTitleProvinceBusiness, view, view5,
          viewBirthday, viewBusinessDetails, viewDiscountPrice, viewImgAvatarContainer, viewMobile,
          viewNationalCode, viewScore, viewTitle, viewTitleCategoryBusiness, viewTxtTitleAgeBusiness,
          viewTxtTitleEmailBusiness, viewTxtTitleProvinceBusiness);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns that number into its readable resource name, and it throws Resources.NotFoundException
    // if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message names the view. A caller catching it
    // by type cannot tell it apart from other null errors, but the resource name in the message
    // tells which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
