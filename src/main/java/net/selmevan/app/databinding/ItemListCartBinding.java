/*
 * Binds the item_list_cart layout, holding typed references to its eleven named child views, which
 * is the largest set among these list bindings. Callers use an inflate overload, which inflates
 * and then binds, or call bind on an existing root. bind resolves the children one by one in
 * declaration order and constructs the binding only after all are present. It throws a
 * NullPointerException naming the first ID it cannot find, so a returned instance has no null
 * fields.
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

public final class ItemListCartBinding implements ViewBinding {
  /**
   * Root of the inflated cart row, cast to ConstraintLayout by bind. This is separate from
   * constraintLayout4, which is looked up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found by ID inside the root.
   */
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

  private ItemListCartBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemListCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams from a container are set and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching LayoutParams. With attachToRoot false it
    // returns the inflated root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_list_cart, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemListCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id and breaks out of this block on null, so id then names
    // the missing view. With eleven checks in fixed order, a layout lacking both img_negative and
    // wait reports img_negative, because it is checked earlier.
    missingId: {
      id = R.id.constraintLayout4;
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

      // The final lookup; passing it means every required child exists.
      id = R.id.wait;
      ImageView wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That happens
      // after all eleven child lookups have passed.
      return new ItemListCartBinding((ConstraintLayout) rootView, constraintLayout4, imgNegative,
          imgPositive, roundedImageView, textView6, txtCount, txtPrice, txtTimeAgo, txtTitle, view6,
          wait);
    }
    // getResourceName yields the package:type/name string of the failing ID for the message. It
    // throws Resources.NotFoundException if these resources do not define the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
