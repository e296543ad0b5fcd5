/*
 * Binds the views of the item_list_leaderboard_ganj layout to typed final fields for direct
 * access. The inflate overloads inflate the layout and pass its root to bind. bind finds six
 * children by ID in a fixed order, uses the root itself as viewParent, and calls the private
 * constructor once all lookups succeed. A NullPointerException naming the first missing ID is
 * thrown otherwise. The root must be a ConstraintLayout.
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
 * Each public field is final and non-null after bind, so callers never need to null-check these
 * views.
 */
public final class ItemListLeaderboardGanjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * Set from the root view itself in bind, not found by ID, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private ItemListLeaderboardGanjBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartPrice, @NonNull ImageView imgAvatarContainer,
      @NonNull TextView stepCount, @NonNull TextView txtTitle,
      @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cartPrice = cartPrice;
    this.imgAvatarContainer = imgAvatarContainer;
    this.stepCount = stepCount;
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
  public static ItemListLeaderboardGanjBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLeaderboardGanjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, and attaching is handled by
    // hand afterwards.
    View root = inflater.inflate(R.layout.item_list_leaderboard_ganj, parent, false);
    // Attaching requires parent to be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLeaderboardGanjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out of this block to the throw, leaving id at the ID that was not
    // found.
    missingId: {
      // id is updated before every lookup. If cart_price and view_title were both absent,
      // cart_price would be reported because it is checked first.
      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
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

      // The root is reused as viewParent; this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeeded.
      return new ItemListLeaderboardGanjBinding((ConstraintLayout) rootView, cartPrice,
          imgAvatarContainer, stepCount, txtTitle, viewImgAvatarContainer, viewParent, viewTitle);
    }
    // Converts the numeric ID into a readable qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
