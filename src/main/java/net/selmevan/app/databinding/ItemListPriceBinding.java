/*
 * Binds the item_list_price layout, whose only required child is a RadioButton found under
 * txt_price. Both inflate methods end in bind, and bind fails with that ID's name if the view is
 * absent.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RadioButton, so the element under txt_price must be a RadioButton or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RadioButton txtPrice;

  private ItemListPriceBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton txtPrice) {
    this.rootView = rootView;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so layout parameters suit it, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only missing-view message possible names txt_price; a root that is
   * not a ConstraintLayout instead fails at the cast on the return line.
   */
  @NonNull
  public static ItemListPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_price;
      RadioButton txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemListPriceBinding((ConstraintLayout) rootView, txtPrice);
    }
    // Turns txt_price into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
