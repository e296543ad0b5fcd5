/*
 * Binds the views of the fragment_show_details_post_dialog layout, whose root must be a
 * ConstraintLayout, to typed final fields. A caller either uses one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up each
 * of the 37 child views by id in a fixed order and builds the object only when every one is found,
 * so every public field is non-null once an instance exists. The first absent view instead raises
 * a NullPointerException naming its resource id, and the class keeps no other state.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

public final class FragmentShowDetailsPostDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by bind from the child with the matching R.id and is never
   * null, because bind refuses to call the constructor if any lookup fails.
   */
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

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager are set on it; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout41;

  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgAvatarContainer;

  /**
   * A ToggleButton, so besides its look it carries a checked state that flips on each click.
   */
  @NonNull
  public final ToggleButton imgLike;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSellCount;

  @NonNull
  public final ConstraintLayout layoutTxtPrice;

  @NonNull
  public final ScrollView scrollView;

  /**
   * ViewPager2 pages through items from an adapter; this class does not connect it with tab, so
   * any link between the two has to be made by the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtProductDiscount;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtSendBusiness;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSeller;

  @NonNull
  public final TextView txtViewer;

  /**
   * Typed as plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewWalletPortal0;

  /**
   * An ExoPlayer PlayerView renders nothing until a player is attached to it; the binding attaches
   * none.
   */
  @NonNull
  public final PlayerView vodVideo;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked every argument for null.
   */
  private FragmentShowDetailsPostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnBusiness, @NonNull ImageView btnCartHome,
      @NonNull TextView btnSellProduct, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView commentRecycler,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout41,
      @NonNull ExpandableMyTextView descriptionDetails, @NonNull ImageView imageView4,
      @NonNull ImageView imgAvatarContainer, @NonNull ToggleButton imgLike,
      @NonNull ConstraintLayout layoutLike, @NonNull LinearLayout layoutSellCount,
      @NonNull ConstraintLayout layoutTxtPrice, @NonNull ScrollView scrollView,
      @NonNull ViewPager2 sliderView, @NonNull TabLayout tab, @NonNull TextView txtLike,
      @NonNull TextView txtName, @NonNull TextView txtPrice, @NonNull TextView txtProductCount,
      @NonNull TextView txtProductDiscount, @NonNull TextView txtRial, @NonNull TextView txtSell,
      @NonNull TextView txtSendBusiness, @NonNull TextView txtTimeAgo, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleSeller, @NonNull TextView txtViewer,
      @NonNull View viewImgAvatarContainer, @NonNull View viewTitle,
      @NonNull View viewWalletPortal0, @NonNull PlayerView vodVideo) {
    // Stores each argument in its same-named field with no further checks; the parameter order
    // must match the argument order in bind's constructor call, since many neighbouring parameters
    // share a type and a swap would still compile.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnBusiness = btnBusiness;
    this.btnCartHome = btnCartHome;
    this.btnSellProduct = btnSellProduct;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.commentRecycler = commentRecycler;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout41 = constraintLayout41;
    this.descriptionDetails = descriptionDetails;
    this.imageView4 = imageView4;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgLike = imgLike;
    this.layoutLike = layoutLike;
    this.layoutSellCount = layoutSellCount;
    this.layoutTxtPrice = layoutTxtPrice;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.tab = tab;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtProductCount = txtProductCount;
    this.txtProductDiscount = txtProductDiscount;
    this.txtRial = txtRial;
    this.txtSell = txtSell;
    this.txtSendBusiness = txtSendBusiness;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTitle = txtTitle;
    this.txtTitleSeller = txtTitleSeller;
    this.txtViewer = txtViewer;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTitle = viewTitle;
    this.viewWalletPortal0 = viewWalletPortal0;
    this.vodVideo = vodVideo;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams from a container and the
   * layout_ attributes on the root are ignored.
   */
  @NonNull
  public static FragmentShowDetailsPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowDetailsPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams from it;
    // attachToRoot stays false because with true inflate would return the parent rather than the
    // new layout, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_show_details_post_dialog, parent, false);
    // Attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any expected id fails at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose descendants carry the expected ids; nothing is checked
   * about rootView's own type until the cast just before the constructor call.
   */
  @NonNull
  public static FragmentShowDetailsPostDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a check fails it holds exactly the id that
      // was not found; e.g. if btn_back is absent, animation_view_1 was already found, id equals
      // R.id.btn_back, and all later lookups are skipped.
      id = R.id.animation_view_1;
      // findChildViewById is generic and its result is cast to the declared variable type, so a
      // view with the right id but another class throws ClassCastException here instead of taking
      // the null branch.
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

      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout41;
      ConstraintLayout constraintLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout41 == null) {
        break missingId;
      }

      // The lookup is typed as the app's ExpandableMyTextView, so the layout must declare that
      // class for this id; a plain TextView there would fail the cast.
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

      // The view with id img_like must be a ToggleButton for the cast to pass.
      id = R.id.img_like;
      ToggleButton imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_sell_count;
      LinearLayout layoutSellCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellCount == null) {
        break missingId;
      }

      id = R.id.layout_txt_price;
      ConstraintLayout layoutTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderView;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_sell;
      TextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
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

      id = R.id.view_wallet_portal_0;
      View viewWalletPortal0 = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletPortal0 == null) {
        break missingId;
      }

      // vod_video is checked last, so an error naming it means all 36 earlier views were present.
      id = R.id.vod_video;
      PlayerView vodVideo = ViewBindings.findChildViewById(rootView, id);
      if (vodVideo == null) {
        break missingId;
      }

      // The root's type is checked only at this cast: a root that is not a ConstraintLayout passes
      // every id lookup and then throws ClassCastException here.
      return new FragmentShowDetailsPostDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnBusiness, btnCartHome, btnSellProduct, btnSend, businessTitleToolbar,
          commentRecycler, constraintLayout16, constraintLayout2, constraintLayout41,
          descriptionDetails, imageView4, imgAvatarContainer, imgLike, layoutLike, layoutSellCount,
          layoutTxtPrice, scrollView, sliderView, tab, txtLike, txtName, txtPrice, txtProductCount,
          txtProductDiscount, txtRial, txtSell, txtSendBusiness, txtTimeAgo, txtTitle,
          txtTitleSeller, txtViewer, viewImgAvatarContainer, viewTitle, viewWalletPortal0, vodVideo);
    }
    // Turns the numeric id into its full resource name for a readable message, e.g.
    // "net.selmevan.app:id/btn_back". The id always comes from R.id, so the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that want to
    // catch a missing view must catch this type; only the first missing id is reported even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
