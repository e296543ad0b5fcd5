/*
 * Binds the item_list_opponent layout, whose root is exposed as daberna1 and which has one
 * required image child. inflate builds the tree and calls bind, which casts the root and looks up
 * my_avatar. When my_avatar is absent, bind throws a NullPointerException naming that ID.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListOpponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout daberna1;

  @NonNull
  public final ImageView myAvatar;

  private ItemListOpponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout daberna1, @NonNull ImageView myAvatar) {
    this.rootView = rootView;
    this.daberna1 = daberna1;
    this.myAvatar = myAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; when attachToParent is true, it is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_list_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOpponentBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before the avatar check.
    ConstraintLayout daberna1 = (ConstraintLayout) rootView;

    // With a single child, a plain null check replaces the labeled block that multi-child bindings
    // use to track the missing ID.
    ImageView myAvatar = ViewBindings.findChildViewById(rootView, R.id.my_avatar);
    if (myAvatar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.my_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemListOpponentBinding((ConstraintLayout) rootView, daberna1, myAvatar);
  }
}
