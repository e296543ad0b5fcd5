/*
 * Binds the views of the item_list_shopping layout into typed fields. Both inflate overloads end
 * in bind, which resolves eleven descendants by id in a fixed order. bind throws naming the first
 * missing one, and otherwise returns an immutable holder. The holder has twelve public view
 * fields, one of which, viewParent, is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView namePage;

  /**
   * Bound from the textView20 id; like textView23 and textView4 it must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtRial;

  /**
   * Typed as a plain View, so bind only checks that view_img_avatar_container exists, not its
   * widget type.
   */
  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * The root object itself, the same reference getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Parameter order must match the argument order in bind exactly: eight parameters share the
   * TextView type, so a swap would still compile and bind the wrong views.
   */
  private ItemListShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStatus,
      @NonNull TextView cartCount, @NonNull TextView cartPrice,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView namePage,
      @NonNull TextView textView20, @NonNull TextView textView23, @NonNull TextView textView4,
      @NonNull TextView txtRial, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.cartCount = cartCount;
    this.cartPrice = cartPrice;
    this.imgAvatarContainer = imgAvatarContainer;
    this.namePage = namePage;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView4 = textView4;
    this.txtRial = txtRial;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at this step; attaching happens below, so a null parent
    // combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_list_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShoppingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With eleven lookups the order decides which id is reported: if cart_price and txt_rial are
    // both absent, the exception names cart_price.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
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

      id = R.id.name_page;
      TextView namePage = ViewBindings.findChildViewById(rootView, id);
      if (namePage == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // Cast before the last lookup, so a non-ConstraintLayout root throws ClassCastException even
      // when view_title is also missing.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListShoppingBinding((ConstraintLayout) rootView, btnStatus, cartCount,
          cartPrice, imgAvatarContainer, namePage, textView20, textView23, textView4, txtRial,
          viewImgAvatarContainer, viewParent, viewTitle);
    }
    // id keeps the value assigned just before the failed lookup, which getResourceName turns into
    // the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
