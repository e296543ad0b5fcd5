/*
 * Binds the item_list_admin layout and keeps typed references to its children, with viewParent
 * being the root itself. Either inflate overload ends in bind, which checks six child IDs in a
 * fixed order before constructing the object. An absent child stops construction with a
 * NullPointerException naming its resource.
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

public final class ItemListAdminBinding implements ViewBinding {
  /**
   * Root of the layout and the same object as viewParent, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPermissions;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPermissions, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnPermissions = btnPermissions;
    this.imgAvatarContainer = imgAvatarContainer;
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
  public static ItemListAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is given, so no LayoutParams are derived and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent, and
    // still returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_list_admin, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAdminBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. For example, a layout lacking txt_title reports txt_title, even if
    // view_title is also missing.
    missingId: {
      id = R.id.btn_permissions;
      TextView btnPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissions == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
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

      // viewParent is taken from the root instead of a child lookup, so there is no null check for
      // it. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Built only after every child lookup succeeded.
      return new ItemListAdminBinding((ConstraintLayout) rootView, btnPermissions,
          imgAvatarContainer, txtDescription, txtTitle, viewImgAvatarContainer, viewParent,
          viewTitle);
    }
    // The numeric ID is converted to its resource name for the exception message. An ID unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
