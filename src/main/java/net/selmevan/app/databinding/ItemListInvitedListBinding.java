/*
 * Wraps the item_list_invited_list layout in an object whose fields point straight at its views.
 * inflate builds the hierarchy and then hands off to bind. bind looks up five children by id in a
 * fixed order, and builds the binding only if all are found. The root ConstraintLayout appears
 * both as the private rootView returned by getRoot and as the public viewParent.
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

public final class ItemListInvitedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Private. bind is the sole caller and passes only views it has already found.
   */
  private ItemListInvitedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartPrice, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView txtTitle, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cartPrice = cartPrice;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtTitle = txtTitle;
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
  public static ItemListInvitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInvitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent. The root
    // still receives the parent's layout parameters, and it is attached by hand only when
    // requested.
    View root = inflater.inflate(R.layout.item_list_invited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInvitedListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so on break the variable identifies the failing view. If
    // cart_price and view_title are both missing, only cart_price is reported, because it is
    // checked first.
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for. Both this and the constructor argument are the
      // same object, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListInvitedListBinding((ConstraintLayout) rootView, cartPrice,
          imgAvatarContainer, txtTitle, viewImgAvatarContainer, viewParent, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
