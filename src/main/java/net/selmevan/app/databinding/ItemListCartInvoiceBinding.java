/*
 * Holds typed references to the views of the item_list_cart_invoice layout, so callers can reach
 * the image, the four text views and view6 without looking each one up. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id and stops
 * at the first one that is absent; otherwise it hands every view, with the root, to the private
 * constructor. The fields are final and set only there, so a binding stays tied to one view tree.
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

public final class ItemListCartInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view6;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private ItemListCartInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView roundedImageView, @NonNull TextView textView6,
      @NonNull TextView txtCount, @NonNull TextView txtPrice, @NonNull TextView txtTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.textView6 = textView6;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCartInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCartInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the inflater use the parent's layout
    // parameters without adding the view. The add happens below only when asked for, and then
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_list_cart_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCartInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if txt_count is absent, roundedImageView and textView6 are found, id is
    // R.id.txt_count, and control jumps past the return to the throw.
    missingId: {
      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of reaching the constructor.
      return new ItemListCartInvoiceBinding((ConstraintLayout) rootView, roundedImageView,
          textView6, txtCount, txtPrice, txtTitle, view6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
