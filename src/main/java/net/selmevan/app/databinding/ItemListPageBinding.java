/*
 * Binds the views of the item_list_page layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a view that already holds this layout. bind resolves nineteen child views in a fixed order
 * and throws, naming the first one it cannot find. Only when all are present does it call the
 * private constructor, so a built instance never holds a null field. The root is exposed through
 * getRoot and must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

public final class ItemListPageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final TextView btnSellProduct;

  @NonNull
  public final ConstraintLayout constraintLayout39;

  /**
   * Typed as the app's own ExpandableMyTextView, so the element under description_business must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableMyTextView descriptionBusiness;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ConstraintLayout layoutTxtPrice;

  @NonNull
  public final RatingBar ratingBusiness;

  @NonNull
  public final TextView tagCashback;

  @NonNull
  public final ChipGroup tagListLayout;

  @NonNull
  public final TextView tagShippingFree;

  @NonNull
  public final TextView txtGrabbed;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout txtNationalCodeLayout;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtTimeAgo;

  /**
   * Held only as a plain View, so nothing beyond View methods is reachable without a cast.
   */
  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTitleSeller;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups of its own.
   */
  private ItemListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnSellProduct,
      @NonNull ConstraintLayout constraintLayout39,
      @NonNull ExpandableMyTextView descriptionBusiness, @NonNull ImageView imgAvatarContainer,
      @NonNull ConstraintLayout layoutTxtPrice, @NonNull RatingBar ratingBusiness,
      @NonNull TextView tagCashback, @NonNull ChipGroup tagListLayout,
      @NonNull TextView tagShippingFree, @NonNull TextView txtGrabbed, @NonNull TextView txtName,
      @NonNull LinearLayout txtNationalCodeLayout, @NonNull TextView txtPrice,
      @NonNull TextView txtRating, @NonNull TextView txtRial, @NonNull TextView txtTimeAgo,
      @NonNull View viewImgAvatarContainer, @NonNull View viewTitleSeller) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnSellProduct = btnSellProduct;
    this.constraintLayout39 = constraintLayout39;
    this.descriptionBusiness = descriptionBusiness;
    this.imgAvatarContainer = imgAvatarContainer;
    this.layoutTxtPrice = layoutTxtPrice;
    this.ratingBusiness = ratingBusiness;
    this.tagCashback = tagCashback;
    this.tagListLayout = tagListLayout;
    this.tagShippingFree = tagShippingFree;
    this.txtGrabbed = txtGrabbed;
    this.txtName = txtName;
    this.txtNationalCodeLayout = txtNationalCodeLayout;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtRial = txtRial;
    this.txtTimeAgo = txtTimeAgo;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTitleSeller = viewTitleSeller;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ItemListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.item_list_page, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required ID fails exactly as
    // a direct bind call would.
    return bind(root);
  }

  /**
   * Looks up each child in the order below. The first lookup that returns null leaves the labeled
   * block with id still holding that view's ID, and every later lookup is skipped. For example, if
   * only txt_rating is missing, the fourteen lookups before it succeed, id ends as
   * R.id.txt_rating, and the exception names that ID.
   */
  @NonNull
  public static ItemListPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The label scopes every local view variable to the success path, so the code after the block
    // can see only id.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById searches beneath rootView's children and returns null when rootView is
      // not a ViewGroup; in that case this first ID is the one reported.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_sell_product;
      TextView btnSellProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSellProduct == null) {
        break missingId;
      }

      id = R.id.constraintLayout39;
      ConstraintLayout constraintLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout39 == null) {
        break missingId;
      }

      id = R.id.description_business;
      ExpandableMyTextView descriptionBusiness = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBusiness == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.layout_txt_price;
      ConstraintLayout layoutTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtPrice == null) {
        break missingId;
      }

      id = R.id.rating_business;
      RatingBar ratingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ratingBusiness == null) {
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

      id = R.id.txt_grabbed;
      TextView txtGrabbed = ViewBindings.findChildViewById(rootView, id);
      if (txtGrabbed == null) {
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

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_title_seller;
      View viewTitleSeller = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSeller == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view message.
      return new ItemListPageBinding((ConstraintLayout) rootView, animationView1, btnSellProduct,
          constraintLayout39, descriptionBusiness, imgAvatarContainer, layoutTxtPrice,
          ratingBusiness, tagCashback, tagListLayout, tagShippingFree, txtGrabbed, txtName,
          txtNationalCodeLayout, txtPrice, txtRating, txtRial, txtTimeAgo, viewImgAvatarContainer,
          viewTitleSeller);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like "<package>:id/txt_rating".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
