/*
 * Maps the item_list_game_category layout onto typed fields. The inflate overloads create the view
 * hierarchy, then bind fetches each required child by id. bind returns a binding only when all
 * five are present; otherwise it throws with the name of the first missing id. Apart from the
 * root, every field has a concrete widget type, so a wrongly typed child fails at its lookup.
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

public final class ItemListGameCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgCheckBoxContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Kept private so instances exist only through bind, which supplies non-null views for all six
   * parameters.
   */
  private ItemListGameCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgCheckBox,
      @NonNull ImageView imgCheckBoxContainer, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgCheckBox = imgCheckBox;
    this.imgCheckBoxContainer = imgCheckBoxContainer;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to. With a parent, the root gets matching layout
    // parameters, and addView then attaches it. A null parent combined with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGameCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress. When a search returns null, the break skips
    // construction, and the lines after the block report that id. Later children are then never
    // searched.
    missingId: {
      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_check_box_container;
      ImageView imgCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBoxContainer == null) {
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

      // The root itself is exposed as viewParent. It is the same reference as rootView, and the
      // cast fails for any root that is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListGameCategoryBinding((ConstraintLayout) rootView, imgAvatarContainer,
          imgCheckBox, imgCheckBoxContainer, txtDescription, txtTitle, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
