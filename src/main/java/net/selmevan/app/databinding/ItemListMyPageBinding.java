/*
 * Binds the item_list_my_page layout to typed fields. inflate creates the tree and bind looks up
 * six children by ID in field order; the root is kept as both rootView and viewParent. A missing
 * child ends bind with a NullPointerException naming the first absent ID. A root that is not a
 * ConstraintLayout fails only after all six lookups, because the cast comes last.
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
 * Created only by bind through the private constructor, so every final field holds a found view.
 */
public final class ItemListMyPageBinding implements ViewBinding {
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

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewMyPage;

  /**
   * Same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListMyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView nameRequest,
      @NonNull TextView txtStatus, @NonNull TextView txtUsername,
      @NonNull View viewImgAvatarContainer, @NonNull View viewMyPage,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.nameRequest = nameRequest;
    this.txtStatus = txtStatus;
    this.txtUsername = txtUsername;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewMyPage = viewMyPage;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens manually, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_list_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID still in "id" for the error message.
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
        // Example: if txt_status is absent, id stays R.id.txt_status after the break. The
        // resulting message is "Missing required view with ID: " followed by a resource name
        // ending in id/txt_status.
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

      id = R.id.view_my_page;
      View viewMyPage = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPage == null) {
        break missingId;
      }

      // Cast after the lookups, unlike sibling bindings: a ClassCastException for a wrong root
      // type can only occur once every child has been found.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListMyPageBinding((ConstraintLayout) rootView, imgAvatarContainer, nameRequest,
          txtStatus, txtUsername, viewImgAvatarContainer, viewMyPage, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
