/*
 * Binds the item_list_pony_category layout to two child views found by ID, plus the root itself
 * exposed as viewParentPony. Both inflate methods end in bind, which throws, naming the first
 * missing ID, before any instance is built.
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

public final class ItemListPonyCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtAvatarContainer;

  /**
   * The same object as rootView; bind casts the root once more and passes it for both arguments.
   */
  @NonNull
  public final ConstraintLayout viewParentPony;

  private ItemListPonyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtAvatarContainer,
      @NonNull ConstraintLayout viewParentPony) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtAvatarContainer = txtAvatarContainer;
    this.viewParentPony = viewParentPony;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPonyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPonyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so the root's layout parameters suit that
    // container.
    View root = inflater.inflate(R.layout.item_list_pony_category, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only img_avatar_container and txt_avatar_container are checked. If both are missing, only
   * img_avatar_container is reported, because the block is left at the first null.
   */
  @NonNull
  public static ItemListPonyCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_avatar_container;
      TextView txtAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatarContainer == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only beneath
      // rootView; this cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewParentPony = (ConstraintLayout) rootView;

      return new ItemListPonyCategoryBinding((ConstraintLayout) rootView, imgAvatarContainer,
          txtAvatarContainer, viewParentPony);
    }
    // Turns the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
