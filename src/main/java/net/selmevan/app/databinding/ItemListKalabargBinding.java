/*
 * Binds the four children of the item_list_kalabarg layout, plus the root itself as viewParent, to
 * typed final fields. inflate inflates the layout and passes the root to bind. bind checks the
 * children by ID in order and throws a NullPointerException naming the first one it cannot find.
 * The root must be a ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListKalabargBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the root view itself, which bind casts rather than looks up, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Only bind calls this, so each view passed in is already known to be non-null.
   */
  private ItemListKalabargBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout6, @NonNull TextView txtCount, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListKalabargBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListKalabargBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent, if given, still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_list_kalabarg, parent, false);
    // A null parent with attachToParent true fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListKalabargBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, control leaves this block at the break, skips the return, and reaches the
    // throw with id holding the missing view's ID.
    missingId: {
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused directly, and the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // Reached only when all four child lookups succeeded.
      return new ItemListKalabargBinding((ConstraintLayout) rootView, linearLayout6, txtCount,
          txtPrice, txtTitle, viewParent);
    }
    // If txt_price were missing, id would hold R.id.txt_price, and the message would end in
    // ":id/txt_price" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
