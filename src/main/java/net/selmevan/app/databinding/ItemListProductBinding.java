/*
 * Binds the item_list_product layout to three TextViews found by ID, plus the root itself exposed
 * as viewParent. Both inflate methods end in bind, which throws, naming the first missing ID,
 * before the private constructor runs, so a built instance holds no null field.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView txtTitle;

  /**
   * The same object as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartPrice,
      @NonNull TextView textView52, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.cartPrice = cartPrice;
    this.textView52 = textView52;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so the root's layout parameters suit that
    // container.
    View root = inflater.inflate(R.layout.item_list_product, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cart_price, textView52 and txt_title in that order. For example, if textView52 and
   * txt_title are both missing, cart_price succeeds, the block is left with id set to
   * R.id.textView52, and txt_title is never looked up.
   */
  @NonNull
  public static ItemListProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only beneath
      // rootView; this cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListProductBinding((ConstraintLayout) rootView, cartPrice, textView52,
          txtTitle, viewParent);
    }
    // Turns the first missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
