/*
 * Binds the views of the item_list_market_container layout to typed final fields. inflate inflates
 * the layout and hands its root to bind. bind first takes the root itself as appLayout, then finds
 * nine children by ID in order, and builds the binding only when all are present. If one is
 * missing, it throws a NullPointerException naming the first absent ID. The root must be a
 * ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListMarketContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout appLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnSend;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout itemBack;

  @NonNull
  public final TextView itemDiscount;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemRial;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView txtProductDiscount;

  /**
   * Private so that instances are made only by bind, after every lookup has succeeded.
   */
  private ItemListMarketContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLayout, @NonNull View btnSend,
      @NonNull LinearLayout discountLayout, @NonNull ImageView imgAdd,
      @NonNull LinearLayout itemBack, @NonNull TextView itemDiscount, @NonNull ImageView itemLogo,
      @NonNull TextView itemRial, @NonNull TextView itemTitle,
      @NonNull TextView txtProductDiscount) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.btnSend = btnSend;
    this.discountLayout = discountLayout;
    this.imgAdd = imgAdd;
    this.itemBack = itemBack;
    this.itemDiscount = itemDiscount;
    this.itemLogo = itemLogo;
    this.itemRial = itemRial;
    this.itemTitle = itemTitle;
    this.txtProductDiscount = txtProductDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMarketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMarketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_list_market_container, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMarketContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id holding the missing
    // view's ID.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child ID is checked.
      ConstraintLayout appLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so the throw reports the first view not found, in this order.
      id = R.id.btn_send;
      View btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.item_back;
      LinearLayout itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_discount;
      TextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive. This one keeps its capital L, so the layout must declare
      // item_Logo with that exact spelling.
      id = R.id.item_Logo;
      ImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_rial;
      TextView itemRial = ViewBindings.findChildViewById(rootView, id);
      if (itemRial == null) {
        break missingId;
      }

      // Also capitalized, like item_Logo, so the layout must use item_Title exactly.
      id = R.id.item_Title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_discount;
      TextView txtProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscount == null) {
        break missingId;
      }

      // Reached only once all nine child lookups returned non-null views.
      return new ItemListMarketContainerBinding((ConstraintLayout) rootView, appLayout, btnSend,
          discountLayout, imgAdd, itemBack, itemDiscount, itemLogo, itemRial, itemTitle,
          txtProductDiscount);
    }
    // For example, a missing img_add leaves id at R.id.img_add, and the message ends in
    // ":id/img_add" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
