/*
 * Binds the item_list_my_debt layout to typed, final references. Either inflate overload creates
 * the tree and calls bind. bind looks up five children in a fixed order and reuses the root as
 * viewParent. Any absent child aborts with a NullPointerException naming the first ID not found,
 * so a caller never receives a partly filled binding.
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

/**
 * Instances come only from bind, which calls the private constructor once all children are found.
 */
public final class ItemListMyDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListMyDebtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartPrice,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView textView52,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cartPrice = cartPrice;
    this.imgAvatarContainer = imgAvatarContainer;
    this.textView52 = textView52;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; adding to it is a separate step, so
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_list_my_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyDebtBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID still in "id" for the error message.
    int id;
    missingId: {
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

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        // Example: if txt_title is missing, id still holds R.id.txt_title when the block is left.
        // getResourceName turns it into a name ending in id/txt_title for the exception message.
        break missingId;
      }

      // The root needs no lookup, but the cast throws ClassCastException when the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListMyDebtBinding((ConstraintLayout) rootView, cartPrice, imgAvatarContainer,
          textView52, txtDescription, txtTitle, viewParent, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
