/*
 * Binds the views of the item_list_request layout into typed fields. inflate builds the tree and
 * passes its root to bind, which resolves five descendants by id in a set order. bind throws
 * naming the first missing one, and otherwise returns an immutable holder in which the root is
 * also exposed as viewParent.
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

public final class ItemListRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView nameRequest;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUsername;

  /**
   * Typed as a plain View, so bind accepts any widget under view_img_avatar_container, while
   * img_avatar_container must be an ImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * The same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView nameRequest,
      @NonNull TextView txtStatus, @NonNull TextView txtUsername,
      @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.nameRequest = nameRequest;
    this.txtStatus = txtStatus;
    this.txtUsername = txtUsername;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached, without parent-derived layout params, for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.name_request;
      TextView nameRequest = ViewBindings.findChildViewById(rootView, id);
      if (nameRequest == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // This cast comes after all five lookups, so a root of another type fails with
      // ClassCastException only once every required view was found.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListRequestBinding((ConstraintLayout) rootView, imgAvatarContainer,
          nameRequest, txtStatus, txtUsername, viewImgAvatarContainer, viewParent);
    }
    // If name_request and txt_status are both absent, id still holds name_request's value, since
    // the block breaks at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
