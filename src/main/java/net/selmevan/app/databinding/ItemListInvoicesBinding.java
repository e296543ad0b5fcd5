/*
 * Binds the views of the item_list_invoices layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding through
 * the private constructor only after every lookup succeeds. If a child is absent, bind stops at
 * the first missing one and throws a NullPointerException naming its resource. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as viewParent.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ItemListInvoicesBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as viewParent, because bind casts rootView for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCompleteCart;

  @NonNull
  public final TextView btnDeleteCart;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final RecyclerView cartItemListRecycler;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ConstraintLayout layoutTimeAgo;

  @NonNull
  public final TextView namePage;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleTimeAgo;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final View view18;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this always refers to the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Private so that bind is the only way in, which ensures every argument has already been checked
   * for null.
   */
  private ItemListInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCompleteCart, @NonNull TextView btnDeleteCart,
      @NonNull TextView btnStatus, @NonNull RecyclerView cartItemListRecycler,
      @NonNull TextView cartPrice, @NonNull ImageView imgAvatarContainer,
      @NonNull ConstraintLayout layoutTimeAgo, @NonNull TextView namePage, @NonNull TextView textView4,
      @NonNull TextView titleTimeAgo, @NonNull TextView txtRial, @NonNull TextView txtTimeAgo,
      @NonNull View view18, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnCompleteCart = btnCompleteCart;
    this.btnDeleteCart = btnDeleteCart;
    this.btnStatus = btnStatus;
    this.cartItemListRecycler = cartItemListRecycler;
    this.cartPrice = cartPrice;
    this.imgAvatarContainer = imgAvatarContainer;
    this.layoutTimeAgo = layoutTimeAgo;
    this.namePage = namePage;
    this.textView4 = textView4;
    this.titleTimeAgo = titleTimeAgo;
    this.txtRial = txtRial;
    this.txtTimeAgo = txtTimeAgo;
    this.view18 = view18;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout parameters from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemListInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while a given parent
    // still supplies layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_list_invoices, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a layout edit that drops or
    // renames one of these IDs fails here at runtime.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches this layout, not only one just inflated, so it can
   * also wrap an existing view.
   */
  @NonNull
  public static ItemListInvoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names exactly the view not
      // found. Lookups run in this order, so the first missing one is reported.
      id = R.id.btn_complete_cart;
      TextView btnCompleteCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteCart == null) {
        break missingId;
      }

      id = R.id.btn_delete_cart;
      TextView btnDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCart == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.cart_item_list_recycler;
      RecyclerView cartItemListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartItemListRecycler == null) {
        break missingId;
      }

      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.layout_time_ago;
      ConstraintLayout layoutTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeAgo == null) {
        break missingId;
      }

      id = R.id.name_page;
      TextView namePage = ViewBindings.findChildViewById(rootView, id);
      if (namePage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_time_ago;
      TextView titleTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeAgo == null) {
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

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // The root itself serves as viewParent instead of a child lookup. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views.
      return new ItemListInvoicesBinding((ConstraintLayout) rootView, btnCompleteCart, btnDeleteCart,
          btnStatus, cartItemListRecycler, cartPrice, imgAvatarContainer, layoutTimeAgo, namePage,
          textView4, titleTimeAgo, txtRial, txtTimeAgo, view18, viewImgAvatarContainer, viewParent,
          viewTitle);
    }
    // getResourceName returns the qualified name. A missing btn_status therefore yields a message
    // ending in the package name followed by ":id/btn_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
