/*
 * Binds the views of the item_list_leaderboard_game layout to typed final fields. inflate inflates
 * the layout and hands its root to bind. bind finds seven children by ID, takes the root itself as
 * viewParent, and builds the binding only once every lookup has succeeded. A missing child stops
 * bind at the first failure in lookup order and throws a NullPointerException with that view's
 * resource name. The root must be a ConstraintLayout.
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
 * Fields are final and are filled once by the private constructor, so a binding always refers to
 * the one view hierarchy it was made from.
 */
public final class ItemListLeaderboardGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartLevel;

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
   * Same object as the root returned by getRoot, because bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Private so that every instance passes through bind's checks first.
   */
  private ItemListLeaderboardGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartLevel, @NonNull TextView cartPrice,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView stepCount, @NonNull TextView txtTitle,
      @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cartLevel = cartLevel;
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
  public static ItemListLeaderboardGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLeaderboardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.item_list_leaderboard_game, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLeaderboardGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor call and falls through
    // to the throw.
    missingId: {
      // id is set before each lookup so the throw can report which view was absent. Lookups run in
      // this order, so the first missing one is reported.
      id = R.id.cart_level;
      TextView cartLevel = ViewBindings.findChildViewById(rootView, id);
      if (cartLevel == null) {
        break missingId;
      }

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

      // The root is used as viewParent directly instead of being searched for; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached once all seven child lookups returned non-null views.
      return new ItemListLeaderboardGameBinding((ConstraintLayout) rootView, cartLevel, cartPrice,
          imgAvatarContainer, stepCount, txtTitle, viewImgAvatarContainer, viewParent, viewTitle);
    }
    // Resolves id to its qualified name; for example, a missing step_count gives a message ending
    // in ":id/step_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
