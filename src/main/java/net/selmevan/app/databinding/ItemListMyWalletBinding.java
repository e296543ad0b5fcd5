/*
 * Binds the item_list_my_wallet layout, whose children include a CheckBox. inflate builds the tree
 * and bind looks up seven children in a fixed order. The root is reused as viewParent, and the
 * binding is returned only when every lookup succeeds. Otherwise a NullPointerException names the
 * first missing ID, and the IDs after it are never checked.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * The private constructor is reached only from bind, after every required view has been found.
 */
public final class ItemListMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPrice;

  /**
   * Must be a CheckBox in the layout; bind assigns the lookup result to that type.
   */
  @NonNull
  public final CheckBox checkedPolicy;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The root itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartPrice,
      @NonNull CheckBox checkedPolicy, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView textView52, @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cartPrice = cartPrice;
    this.checkedPolicy = checkedPolicy;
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
  public static ItemListMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; attaching afterwards uses parent,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_list_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyWalletBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.checked_policy;
      CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkedPolicy == null) {
        // Example: if checked_policy is missing, the break leaves id at R.id.checked_policy. The
        // message is "Missing required view with ID: " plus a resource name ending in
        // id/checked_policy.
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
        break missingId;
      }

      // Cast rather than looked up, so it cannot be missing; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListMyWalletBinding((ConstraintLayout) rootView, cartPrice, checkedPolicy,
          imgAvatarContainer, textView52, txtDescription, txtTitle, viewParent, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
