/*
 * Binds the item_list_store layout. inflate builds it from R.layout.item_list_store, and bind
 * looks up six required children and hands them, with the root, to the private constructor,
 * throwing on the first missing id. viewParent is not looked up: it is the root itself, so
 * getRoot() and viewParent return the same ConstraintLayout.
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

public final class ItemListStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView namePage;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, so this field
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Receives the root twice, once as rootView and once as viewParent.
   */
  private ItemListStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartPrice,
      @NonNull ImageView imageView25, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView namePage, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cartPrice = cartPrice;
    this.imageView25 = imageView25;
    this.imgAvatarContainer = imgAvatarContainer;
    this.namePage = namePage;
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
  public static ItemListStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; attachment, if
    // asked for, happens below.
    View root = inflater.inflate(R.layout.item_list_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view that came back null;
    // later lookups are skipped.
    missingId: {
      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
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

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here. The only way this step can fail is a
      // ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListStoreBinding((ConstraintLayout) rootView, cartPrice, imageView25,
          imgAvatarContainer, namePage, viewImgAvatarContainer, viewParent, viewTitle);
    }
    // Builds a readable message from the failing id, for example a name ending in id/view_title
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
