/*
 * Binds the item_list_showcase layout to typed fields. The two inflate methods build the view tree
 * from R.layout.item_list_showcase and hand its root to bind. bind looks up 35 required children
 * by id and passes them, with the root, to the private constructor. The result holds one final,
 * non-null reference per child, so callers reach views through fields instead of repeated
 * findViewById calls. bind requires the root to be a ConstraintLayout and every listed id to exist
 * under it; otherwise it throws rather than return a partial binding.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Instances can only
 * come from bind, because the constructor is private.
 */
public final class ItemListShowcaseBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given root to that class; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view found by R.id.animation_view_1. The binding starts or configures no
   * animation; it only holds the reference.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView blueTick;

  @NonNull
  public final TextView btnSellAffiliate;

  @NonNull
  public final TextView btnSellCashback;

  @NonNull
  public final TextView btnSellProduct;

  /**
   * Typed as the app's own ExpandableMyTextView. findChildViewById is generic, so the cast happens
   * at the assignment in bind, and a layout using another class at R.id.description_details fails
   * there with ClassCastException.
   */
  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgComment;

  /**
   * Unlike the ImageView fields around it, this is a ToggleButton, so it carries a checked state
   * the caller can read or set.
   */
  @NonNull
  public final ToggleButton imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutBtnSellSolution;

  /**
   * A nested ConstraintLayout found by R.id.property_post_layout, distinct from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout propertyPostLayout;

  /**
   * bind assigns no adapter to this ViewPager2 and does not connect it to tab; that wiring is left
   * to the code using the binding.
   */
  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final TabLayout tab;

  /**
   * textStatus (R.id.text_status) and txtStatus (R.id.txt_status) are two separate views with
   * separate ids, so setting one does not change the other.
   */
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtFake;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRangePrice;

  @NonNull
  public final TextView txtSecondhand;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewer;

  /**
   * Declared as plain View, so any view class placed at R.id.view_affiliate_cashback satisfies
   * bind.
   */
  @NonNull
  public final View viewAffiliateCashback;

  @NonNull
  public final View viewDescriptionDetails;

  /**
   * A separate id from imgAvatarContainer (R.id.img_avatar_container), so the two fields refer to
   * different views.
   */
  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTxtStatus;

  /**
   * An ExoPlayer PlayerView. The binding attaches no player to it, so it shows nothing until the
   * caller sets one.
   */
  @NonNull
  public final PlayerView vodVideo;

  /**
   * Only stores the references and checks nothing itself; it relies on bind having already
   * rejected any null lookup.
   */
  private ItemListShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView blueTick,
      @NonNull TextView btnSellAffiliate, @NonNull TextView btnSellCashback,
      @NonNull TextView btnSellProduct, @NonNull ExpandableMyTextView descriptionDetails,
      @NonNull ImageView imageView4, @NonNull ImageView imageView41,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgBadge,
      @NonNull ImageView imgComment, @NonNull ToggleButton imgLike, @NonNull ImageView imgMenu,
      @NonNull LinearLayout layoutBtnSellSolution, @NonNull ConstraintLayout propertyPostLayout,
      @NonNull ViewPager2 sliderView, @NonNull TabLayout tab, @NonNull TextView textStatus,
      @NonNull TextView txtBadge, @NonNull TextView txtComment, @NonNull TextView txtFake,
      @NonNull TextView txtLike, @NonNull TextView txtName, @NonNull TextView txtRangePrice,
      @NonNull TextView txtSecondhand, @NonNull TextView txtSell, @NonNull TextView txtStatus,
      @NonNull TextView txtTimeAgo, @NonNull TextView txtTitle, @NonNull TextView txtViewer,
      @NonNull View viewAffiliateCashback, @NonNull View viewDescriptionDetails,
      @NonNull View viewImgAvatarContainer, @NonNull View viewTxtStatus,
      @NonNull PlayerView vodVideo) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.blueTick = blueTick;
    this.btnSellAffiliate = btnSellAffiliate;
    this.btnSellCashback = btnSellCashback;
    this.btnSellProduct = btnSellProduct;
    this.descriptionDetails = descriptionDetails;
    this.imageView4 = imageView4;
    this.imageView41 = imageView41;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgBadge = imgBadge;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.layoutBtnSellSolution = layoutBtnSellSolution;
    this.propertyPostLayout = propertyPostLayout;
    this.sliderView = sliderView;
    this.tab = tab;
    this.textStatus = textStatus;
    this.txtBadge = txtBadge;
    this.txtComment = txtComment;
    this.txtFake = txtFake;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtRangePrice = txtRangePrice;
    this.txtSecondhand = txtSecondhand;
    this.txtSell = txtSell;
    this.txtStatus = txtStatus;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
    this.viewAffiliateCashback = viewAffiliateCashback;
    this.viewDescriptionDetails = viewDescriptionDetails;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTxtStatus = viewTxtStatus;
    this.vodVideo = vodVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no LayoutParams from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ItemListShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. parent is still used to build matching LayoutParams. Attachment is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.item_list_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same root either way.
    return bind(root);
  }

  @NonNull
  public static ItemListShowcaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // holding the view that was not found. Lookups run in field order and stop at the first miss,
    // so only that first missing id is reported.
    missingId: {
      id = R.id.animation_view_1;
      // Searches under rootView and returns null when no view has this id. The generic return type
      // is cast to LottieAnimationView at this assignment.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.blue_tick;
      ImageView blueTick = ViewBindings.findChildViewById(rootView, id);
      if (blueTick == null) {
        break missingId;
      }

      id = R.id.btn_sell_affiliate;
      TextView btnSellAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (btnSellAffiliate == null) {
        break missingId;
      }

      id = R.id.btn_sell_cashback;
      TextView btnSellCashback = ViewBindings.findChildViewById(rootView, id);
      if (btnSellCashback == null) {
        break missingId;
      }

      id = R.id.btn_sell_product;
      TextView btnSellProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSellProduct == null) {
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

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ToggleButton imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_btn_sell_solution;
      LinearLayout layoutBtnSellSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSellSolution == null) {
        break missingId;
      }

      id = R.id.property_post_layout;
      ConstraintLayout propertyPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyPostLayout == null) {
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

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_fake;
      TextView txtFake = ViewBindings.findChildViewById(rootView, id);
      if (txtFake == null) {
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

      id = R.id.txt_range_price;
      TextView txtRangePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRangePrice == null) {
        break missingId;
      }

      id = R.id.txt_secondhand;
      TextView txtSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondhand == null) {
        break missingId;
      }

      id = R.id.txt_sell;
      TextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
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

      id = R.id.txt_viewer;
      TextView txtViewer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewer == null) {
        break missingId;
      }

      id = R.id.view_affiliate_cashback;
      View viewAffiliateCashback = ViewBindings.findChildViewById(rootView, id);
      if (viewAffiliateCashback == null) {
        break missingId;
      }

      id = R.id.view_description_details;
      View viewDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_txt_status;
      View viewTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtStatus == null) {
        break missingId;
      }

      id = R.id.vod_video;
      PlayerView vodVideo = ViewBindings.findChildViewById(rootView, id);
      if (vodVideo == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemListShowcaseBinding((ConstraintLayout) rootView, animationView1, blueTick,
          btnSellAffiliate, btnSellCashback, btnSellProduct, descriptionDetails, imageView4,
          imageView41, imgAvatarContainer, imgBadge, imgComment, imgLike, imgMenu,
          layoutBtnSellSolution, propertyPostLayout, sliderView, tab, textStatus, txtBadge,
          txtComment, txtFake, txtLike, txtName, txtRangePrice, txtSecondhand, txtSell, txtStatus,
          txtTimeAgo, txtTitle, txtViewer, viewAffiliateCashback, viewDescriptionDetails,
          viewImgAvatarContainer, viewTxtStatus, vodVideo);
    }
    // Turns the failing int id into its full resource name. For example, if txt_fake is the first
    // missing view, the name ends in id/txt_fake, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails when bind is called, instead of leaving a null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
