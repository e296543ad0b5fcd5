/*
 * Gives typed, non-null references to the views of the post dialog layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind. bind searches
 * the inflated tree for every required id in a fixed order, then either builds the binding through
 * the private constructor or throws on the first id it cannot find. The binding holds nothing but
 * the root and the final view references, all set once at construction, so an instance stays tied
 * to the view tree it was bound from. getRoot hands back that tree's top ConstraintLayout for the
 * caller to display or attach.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

public final class FragmentShowPostDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private so callers reach it through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBusiness;

  @NonNull
  public final ImageView btnCartHome;

  @NonNull
  public final TextView btnSellProduct;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout41;

  @NonNull
  public final ExpandableMyTextView descriptionBusiness;

  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ToggleButton imgLike;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ConstraintLayout layoutTxtPrice;

  @NonNull
  public final ConstraintLayout onePageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBusiness;

  @NonNull
  public final RecyclerView recyclerOnlineAvatarContainer;

  @NonNull
  public final RecyclerView recyclerPage;

  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final ConstraintLayout storyRecyclerContent;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tagCashback;

  @NonNull
  public final ChipGroup tagListLayout;

  @NonNull
  public final TextView tagShippingFree;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtGrabbed;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout txtNationalCodeLayout;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtProductDiscount;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtSendBusiness;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleProduct;

  @NonNull
  public final TextView txtTitleSeller;

  @NonNull
  public final TextView txtViewer;

  /**
   * For the plain View fields, bind only checks that some view with the id exists, so any View
   * subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitleProduct;

  @NonNull
  public final View viewTitleSeller;

  @NonNull
  public final View viewWalletPortal0;

  @NonNull
  public final PlayerView vodVideo;

  /**
   * The constructor is private, so bind is the only way to obtain a binding. Arguments must line
   * up with the parameters position by position. Many parameters share a type such as TextView, so
   * swapping two of them would still compile but would wire a field to the wrong view.
   */
  private FragmentShowPostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnBusiness, @NonNull ImageView btnCartHome,
      @NonNull TextView btnSellProduct, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayout41, @NonNull ExpandableMyTextView descriptionBusiness,
      @NonNull ExpandableMyTextView descriptionDetails, @NonNull ImageView imageView4,
      @NonNull ImageView imgAvatarContainer, @NonNull ToggleButton imgLike,
      @NonNull LinearLayout layoutCategory, @NonNull ConstraintLayout layoutLike,
      @NonNull ScrollView layoutScroll, @NonNull ConstraintLayout layoutTxtPrice,
      @NonNull ConstraintLayout onePageLayout, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBusiness, @NonNull RecyclerView recyclerOnlineAvatarContainer,
      @NonNull RecyclerView recyclerPage, @NonNull ViewPager2 sliderView,
      @NonNull ConstraintLayout storyRecyclerContent, @NonNull TabLayout tab,
      @NonNull TextView tagCashback, @NonNull ChipGroup tagListLayout,
      @NonNull TextView tagShippingFree, @NonNull TextView txtCategory,
      @NonNull TextView txtGrabbed, @NonNull TextView txtLike, @NonNull TextView txtName,
      @NonNull LinearLayout txtNationalCodeLayout, @NonNull TextView txtPrice,
      @NonNull TextView txtProductCount, @NonNull TextView txtProductDiscount,
      @NonNull TextView txtRating, @NonNull TextView txtRial, @NonNull TextView txtSendBusiness,
      @NonNull TextView txtTimeAgo, @NonNull TextView txtTitle, @NonNull TextView txtTitleProduct,
      @NonNull TextView txtTitleSeller, @NonNull TextView txtViewer,
      @NonNull View viewImgAvatarContainer, @NonNull View viewTitle,
      @NonNull View viewTitleProduct, @NonNull View viewTitleSeller,
      @NonNull View viewWalletPortal0, @NonNull PlayerView vodVideo) {
    // No checks are repeated here, because bind has already rejected every null before it reaches
    // this call.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnBusiness = btnBusiness;
    this.btnCartHome = btnCartHome;
    this.btnSellProduct = btnSellProduct;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout41 = constraintLayout41;
    this.descriptionBusiness = descriptionBusiness;
    this.descriptionDetails = descriptionDetails;
    this.imageView4 = imageView4;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgLike = imgLike;
    this.layoutCategory = layoutCategory;
    this.layoutLike = layoutLike;
    this.layoutScroll = layoutScroll;
    this.layoutTxtPrice = layoutTxtPrice;
    this.onePageLayout = onePageLayout;
    this.progressBar = progressBar;
    this.ratingBusiness = ratingBusiness;
    this.recyclerOnlineAvatarContainer = recyclerOnlineAvatarContainer;
    this.recyclerPage = recyclerPage;
    this.sliderView = sliderView;
    this.storyRecyclerContent = storyRecyclerContent;
    this.tab = tab;
    this.tagCashback = tagCashback;
    this.tagListLayout = tagListLayout;
    this.tagShippingFree = tagShippingFree;
    this.txtCategory = txtCategory;
    this.txtGrabbed = txtGrabbed;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtNationalCodeLayout = txtNationalCodeLayout;
    this.txtPrice = txtPrice;
    this.txtProductCount = txtProductCount;
    this.txtProductDiscount = txtProductDiscount;
    this.txtRating = txtRating;
    this.txtRial = txtRial;
    this.txtSendBusiness = txtSendBusiness;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTitle = txtTitle;
    this.txtTitleProduct = txtTitleProduct;
    this.txtTitleSeller = txtTitleSeller;
    this.txtViewer = txtViewer;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTitle = viewTitle;
    this.viewTitleProduct = viewTitleProduct;
    this.viewTitleSeller = viewTitleSeller;
    this.viewWalletPortal0 = viewWalletPortal0;
    this.vodVideo = vodVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout instance is returned on every call; it is the view passed to bind,
    // cast but not copied.
    return rootView;
  }

  @NonNull
  public static FragmentShowPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false is the one combination in which a null parent is
    // allowed. Without a container, LayoutInflater cannot build layout params for the root, so the
    // root's layout_* attributes from the XML are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentShowPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it. attachToRoot stays
    // false so that inflate returns the inflated root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_show_post_dialog, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing id, the inflated view
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, never on parent, so the lookups search only this layout's
    // tree.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as its top view is a
   * ConstraintLayout that contains all the ids below. For each id it calls
   * ViewBindings.findChildViewById on rootView. The first null result jumps straight to the error
   * path, so later ids are never looked up and the views found so far are dropped.
   */
  @NonNull
  public static FragmentShowPostDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out to the code after it while id still
    // holds the id that failed; only the return inside the block avoids the throw. The label and
    // the later local String missingId live in different Java namespaces, so they do not clash.
    // For a layout that lacks only layout_like, every lookup from animation_view_1 through
    // layout_category succeeds. The break at layout_like then leaves id equal to R.id.layout_like,
    // and that is the name the exception reports.
    missingId: {
      // Ids are tried in the order of the field names. If two required views were absent, only the
      // one that comes first in this order is reported; for example, animation_view_1 would be
      // named before btn_back.
      id = R.id.animation_view_1;
      // The generic result is checked against the local's declared type on assignment. If the view
      // with this id is of an unrelated class, a ClassCastException is thrown on this line instead
      // of the missing-id error.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_business;
      ImageView btnBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnBusiness == null) {
        break missingId;
      }

      id = R.id.btn_cart_home;
      ImageView btnCartHome = ViewBindings.findChildViewById(rootView, id);
      if (btnCartHome == null) {
        break missingId;
      }

      id = R.id.btn_sell_product;
      TextView btnSellProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSellProduct == null) {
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

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout41;
      ConstraintLayout constraintLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout41 == null) {
        break missingId;
      }

      id = R.id.description_business;
      ExpandableMyTextView descriptionBusiness = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBusiness == null) {
        break missingId;
      }

      id = R.id.description_details;
      ExpandableMyTextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_like;
      ToggleButton imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_like;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_txt_price;
      ConstraintLayout layoutTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtPrice == null) {
        break missingId;
      }

      id = R.id.one_page_layout;
      ConstraintLayout onePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (onePageLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_business;
      RatingBar ratingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ratingBusiness == null) {
        break missingId;
      }

      id = R.id.recycler_online_avatar_container;
      RecyclerView recyclerOnlineAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineAvatarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_page;
      RecyclerView recyclerPage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPage == null) {
        break missingId;
      }

      id = R.id.sliderView;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.story_recycler_content;
      ConstraintLayout storyRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerContent == null) {
        break missingId;
      }

      // R.id.tab is also looked up by the stories dialog binding. The two do not interfere,
      // because each binding searches only under the rootView it is given.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tag_cashback;
      TextView tagCashback = ViewBindings.findChildViewById(rootView, id);
      if (tagCashback == null) {
        break missingId;
      }

      id = R.id.tag_list_layout;
      ChipGroup tagListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagListLayout == null) {
        break missingId;
      }

      id = R.id.tag_shipping_free;
      TextView tagShippingFree = ViewBindings.findChildViewById(rootView, id);
      if (tagShippingFree == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_grabbed;
      TextView txtGrabbed = ViewBindings.findChildViewById(rootView, id);
      if (txtGrabbed == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_national_code_layout;
      LinearLayout txtNationalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalCodeLayout == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_product_discount;
      TextView txtProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscount == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_send_business;
      TextView txtSendBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtSendBusiness == null) {
        break missingId;
      }

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_product;
      TextView txtTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProduct == null) {
        break missingId;
      }

      id = R.id.txt_title_seller;
      TextView txtTitleSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSeller == null) {
        break missingId;
      }

      id = R.id.txt_viewer;
      TextView txtViewer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewer == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_product;
      View viewTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleProduct == null) {
        break missingId;
      }

      id = R.id.view_title_seller;
      View viewTitleSeller = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSeller == null) {
        break missingId;
      }

      id = R.id.view_wallet_portal_0;
      View viewWalletPortal0 = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletPortal0 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required id resolved to
      // a non-null view.
      id = R.id.vod_video;
      PlayerView vodVideo = ViewBindings.findChildViewById(rootView, id);
      if (vodVideo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A root of any
      // other class passes all the checks above and then throws ClassCastException here, not the
      // missing-id error.
      return new FragmentShowPostDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnBusiness, btnCartHome, btnSellProduct, btnSend, businessTitleToolbar,
          constraintLayout16, constraintLayout41, descriptionBusiness, descriptionDetails, imageView4,
          imgAvatarContainer, imgLike, layoutCategory, layoutLike, layoutScroll, layoutTxtPrice,
          onePageLayout, progressBar, ratingBusiness, recyclerOnlineAvatarContainer, recyclerPage,
          sliderView, storyRecyclerContent, tab, tagCashback, tagListLayout, tagShippingFree,
          txtCategory, txtGrabbed, txtLike, txtName, txtNationalCodeLayout, txtPrice,
          txtProductCount, txtProductDiscount, txtRating, txtRial, txtSendBusiness, txtTimeAgo,
          txtTitle, txtTitleProduct, txtTitleSeller, txtViewer, viewImgAvatarContainer, viewTitle,
          viewTitleProduct, viewTitleSeller, viewWalletPortal0, vodVideo);
    }
    // getResourceName gives the full package:type/entry name of the failing id, for example
    // "net.selmevan.app:id/txt_price". It throws Resources.NotFoundException if the id is not a
    // valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, not a resource or state exception, so code
    // that wraps bind must catch that type to handle a layout lacking one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
