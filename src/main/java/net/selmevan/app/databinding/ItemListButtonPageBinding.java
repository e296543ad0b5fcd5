/*
 * Binds the item_list_button_page layout, resolving three named children; unlike the sibling list
 * layouts, it has no viewParent field. The inflate overloads create the view and delegate to bind.
 * bind either returns a binding with every field set or throws a NullPointerException naming the
 * first absent ID.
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

public final class ItemListButtonPageBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View viewAddress;

  private ItemListButtonPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddress, @NonNull TextView txtAddress, @NonNull View viewAddress) {
    this.rootView = rootView;
    this.imgAddress = imgAddress;
    this.txtAddress = txtAddress;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListButtonPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListButtonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. Attaching, if requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.item_list_button_page, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListButtonPageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path report exactly which of the three IDs was
    // not found.
    missingId: {
      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The cast throws ClassCastException for a root of
      // another type.
      return new ItemListButtonPageBinding((ConstraintLayout) rootView, imgAddress, txtAddress,
          viewAddress);
    }
    // The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
