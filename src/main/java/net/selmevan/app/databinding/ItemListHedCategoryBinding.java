/*
 * Gives typed handles to the views in the item_list_hed_category layout. Callers inflate through
 * one of the two inflate methods or pass an existing view to bind. bind fills every field or
 * throws when a required child is absent. Two of the fields, viewSelect and viewTitle, are plain
 * View references, and viewParent is the ConstraintLayout root rather than a child.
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

public final class ItemListHedCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtAvatarContainer;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private ItemListHedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull View viewSelect, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtAvatarContainer = txtAvatarContainer;
    this.viewParent = viewParent;
    this.viewSelect = viewSelect;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters during inflation. Attaching happens through
    // addView afterwards, which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_list_hed_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHedCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names that view for the error message. For
    // example, a missing view_select stops the search before view_title.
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

      // No lookup is needed because the root is viewParent. The cast throws ClassCastException if
      // the root has another type.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListHedCategoryBinding((ConstraintLayout) rootView, imgAvatarContainer,
          txtAvatarContainer, viewParent, viewSelect, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
