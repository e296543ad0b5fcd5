/*
 * Binds the item_list_avatar_container layout, resolving its three named children into final
 * fields. Both inflate overloads funnel into bind. bind checks each child in turn and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing ID.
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

public final class ItemListAvatarContainerBinding implements ViewBinding {
  /**
   * The inflated root, whose type bind fixes by casting to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtAvatarContainer;

  @NonNull
  public final View viewImgAvatarContainer;

  private ItemListAvatarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtAvatarContainer,
      @NonNull View viewImgAvatarContainer) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtAvatarContainer = txtAvatarContainer;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAvatarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAvatarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent. Any parent given
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_list_avatar_container, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAvatarContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the absent view.
    // The three checks run in declaration order, and the first miss wins.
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

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemListAvatarContainerBinding((ConstraintLayout) rootView, imgAvatarContainer,
          txtAvatarContainer, viewImgAvatarContainer);
    }
    // Resolves the ID to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
