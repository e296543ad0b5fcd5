/*
 * Connects the item_list_media layout to typed references for its two image children. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by ID, casts the
 * root to ConstraintLayout and returns a binding that holds all three views. A missing child ends
 * in a NullPointerException that names its resource.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and it calls the
 * constructor only after both lookups succeed; every field is therefore non-null.
 */
public final class ItemListMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductDiscount;

  @NonNull
  public final ImageView sliderImg;

  private ItemListMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductDiscount, @NonNull ImageView sliderImg) {
    this.rootView = rootView;
    this.imgProductDiscount = imgProductDiscount;
    this.sliderImg = sliderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the call
    // returns the inflated root. Attaching is done by hand below, which means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.img_product_discount;
      ImageView imgProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgProductDiscount == null) {
        break missingId;
      }

      id = R.id.slider_img;
      ImageView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListMediaBinding((ConstraintLayout) rootView, imgProductDiscount, sliderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
