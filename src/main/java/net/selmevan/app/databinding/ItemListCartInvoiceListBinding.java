/*
 * Gives typed access to the eleven child views of the item_list_cart_invoice_list layout,
 * including the negative and positive images, the count, price, time and title texts, and the wait
 * image. inflate creates the view tree from the layout and hands its root to bind. bind searches
 * below that root for each id in a fixed order and builds an instance only when all eleven are
 * present. A missing view ends the search and raises a NullPointerException that names it. The
 * resulting object only reads views and never changes them.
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

public final class ItemListCartInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgNegative;

  @NonNull
  public final ImageView imgPositive;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view6;

  @NonNull
  public final ImageView wait;

  /**
   * Only bind calls this, after it has resolved every argument. The public fields are final, so a
   * caller can change what the views show but not which views the binding points to.
   */
  private ItemListCartInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imgNegative,
      @NonNull ImageView imgPositive, @NonNull ImageView roundedImageView,
      @NonNull TextView textView6, @NonNull TextView txtCount, @NonNull TextView txtPrice,
      @NonNull TextView txtTimeAgo, @NonNull TextView txtTitle, @NonNull View view6,
      @NonNull ImageView wait) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imgNegative = imgNegative;
    this.imgPositive = imgPositive;
    this.roundedImageView = roundedImageView;
    this.textView6 = textView6;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTitle = txtTitle;
    this.view6 = view6;
    this.wait = wait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCartInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCartInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, is done by the explicit
    // addView below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_list_cart_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCartInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in alphabetical order, from constraintLayout4 to wait. When several
    // views are missing, only the first in this order is reported. For example, if img_positive
    // and txt_title are both absent, the message names img_positive.
    missingId: {
      id = R.id.constraintLayout4;
      // findChildViewById searches only beneath rootView, so constraintLayout4 is a nested layout,
      // distinct from the root that is cast below.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.img_negative;
      ImageView imgNegative = ViewBindings.findChildViewById(rootView, id);
      if (imgNegative == null) {
        break missingId;
      }

      id = R.id.img_positive;
      ImageView imgPositive = ViewBindings.findChildViewById(rootView, id);
      if (imgPositive == null) {
        break missingId;
      }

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

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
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

      id = R.id.wait;
      ImageView wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast assumes the inflated root
      // is a ConstraintLayout.
      return new ItemListCartInvoiceListBinding((ConstraintLayout) rootView, constraintLayout4,
          imgNegative, imgPositive, roundedImageView, textView6, txtCount, txtPrice, txtTimeAgo,
          txtTitle, view6, wait);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
