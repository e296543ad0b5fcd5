/*
 * Binds the item_list_my_discount layout. The inflate overloads produce the view tree and bind
 * resolves seven children by ID, in field order. It then wraps them, with the root, in an
 * immutable binding. One of these children is typed as a LinearLayout. The first ID that cannot be
 * found is reported by name in a NullPointerException, and no binding is returned.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Immutable; the private constructor is reached only from bind after all seven lookups return
 * views.
 */
public final class ItemListMyDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTxtTitle;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionDiscount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * The root view itself, stored again under this name; it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Typed as LinearLayout; bind requires the view with this ID to be one.
   */
  @NonNull
  public final LinearLayout viewTxtTitle;

  private ItemListMyDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTxtTitle, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView txtDescription, @NonNull TextView txtDescriptionDiscount,
      @NonNull TextView txtTitle, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent, @NonNull LinearLayout viewTxtTitle) {
    this.rootView = rootView;
    this.btnTxtTitle = btnTxtTitle;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtDescription = txtDescription;
    this.txtDescriptionDiscount = txtDescriptionDiscount;
    this.txtTitle = txtTitle;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
    this.viewTxtTitle = viewTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root is returned; when attachToParent is true, it is
    // added to parent below, and that parent must not be null.
    View root = inflater.inflate(R.layout.item_list_my_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_txt_title;
      TextView btnTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtTitle == null) {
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

      id = R.id.txt_description_discount;
      TextView txtDescriptionDiscount = ViewBindings.findChildViewById(rootView, id);
      // Example: if txt_description_discount is missing, the break leaves id at
      // R.id.txt_description_discount. The exception text is "Missing required view with ID: "
      // plus the full resource name ending in id/txt_description_discount.
      if (txtDescriptionDiscount == null) {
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

      // Not looked up, so it cannot be missing; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_txt_title;
      // The generic lookup is assigned to a LinearLayout, so a view of another type under this ID
      // throws ClassCastException instead of yielding null.
      LinearLayout viewTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTitle == null) {
        break missingId;
      }

      return new ItemListMyDiscountBinding((ConstraintLayout) rootView, btnTxtTitle,
          imgAvatarContainer, txtDescription, txtDescriptionDiscount, txtTitle,
          viewImgAvatarContainer, viewParent, viewTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
