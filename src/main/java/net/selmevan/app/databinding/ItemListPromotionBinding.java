/*
 * Binds the views of the item_list_promotion layout into typed fields. inflate builds the tree and
 * passes its root to bind, which resolves six descendants by id in a set order. bind throws naming
 * the first missing one, and otherwise returns an immutable holder in which the root also serves
 * as viewParent.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * Always the same object as rootView: bind casts the root into this field instead of searching
   * for a view_parent id, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView btnReport, @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnReport = btnReport;
    this.txtDescription = txtDescription;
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
  public static ItemListPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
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

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and placed between two lookups; if the root is
      // not a ConstraintLayout the cast throws ClassCastException before view_title is checked.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListPromotionBinding((ConstraintLayout) rootView, btnEdit, btnReport,
          txtDescription, txtTitle, viewImgAvatarContainer, viewParent, viewTitle);
    }
    // The message carries the full package:id/entry name of the failing id, for example ending in
    // :id/view_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
