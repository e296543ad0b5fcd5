/*
 * Binds the item_list_discount_activation layout to typed fields. Each inflate path produces the
 * view tree and passes its root to bind. bind checks seven children in a fixed order and gives up
 * at the first absent one. A LinearLayout, btnStatus, sits among the children next to the text and
 * image views. viewParent is not looked up: it is the root itself, cast to ConstraintLayout, the
 * same object getRoot returns.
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

public final class ItemListDiscountActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtBtnStatus;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListDiscountActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnStatus, @NonNull ImageView imageView3,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtBtnStatus,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.imageView3 = imageView3;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtBtnStatus = txtBtnStatus;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDiscountActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDiscountActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the root's layout
    // parameters, and the view is added explicitly, so a null parent must come with a false flag.
    View root = inflater.inflate(R.layout.item_list_discount_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDiscountActivationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup jumps to the code after it, with id naming the view that
    // was not found. For example, if imageView3 is missing, lookups stop there and the later ones
    // never run.
    missingId: {
      id = R.id.btn_status;
      // The LinearLayout type is fixed by this declaration. A child with this id of a different
      // class fails with ClassCastException instead of the missing-view exception.
      LinearLayout btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_btn_status;
      TextView txtBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnStatus == null) {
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

      // Taken after all lookups, and needs no search because it is the root. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListDiscountActivationBinding((ConstraintLayout) rootView, btnStatus,
          imageView3, imgAvatarContainer, txtBtnStatus, txtDescription, txtTitle,
          viewImgAvatarContainer, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
