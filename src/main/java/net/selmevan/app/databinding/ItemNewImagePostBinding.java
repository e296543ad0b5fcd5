/*
 * Binds the item_new_image_post layout to three ImageView fields plus its ConstraintLayout root.
 * inflate creates the tree, optionally adds it to a parent, and then calls bind. bind looks up
 * each image id in turn and throws, naming the first one that is absent. No field refers to the
 * root besides the private one behind getRoot.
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

public final class ItemNewImagePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlayMovie;

  @NonNull
  public final ImageView imgProductDiscount;

  @NonNull
  public final ImageView imgRefreshableContainer;

  /**
   * Private; callers obtain instances only through inflate or bind.
   */
  private ItemNewImagePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPlayMovie, @NonNull ImageView imgProductDiscount,
      @NonNull ImageView imgRefreshableContainer) {
    this.rootView = rootView;
    this.imgPlayMovie = imgPlayMovie;
    this.imgProductDiscount = imgProductDiscount;
    this.imgRefreshableContainer = imgRefreshableContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewImagePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewImagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_image_post, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewImagePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_play_movie;
      // The lookup result is cast to ImageView on assignment, so a different widget class under
      // this id throws ClassCastException.
      ImageView imgPlayMovie = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayMovie == null) {
        break missingId;
      }

      id = R.id.img_product_discount;
      ImageView imgProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgProductDiscount == null) {
        break missingId;
      }

      id = R.id.img_refreshable_container;
      ImageView imgRefreshableContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshableContainer == null) {
        break missingId;
      }

      // Reached only when all three images were found; the root must also be a ConstraintLayout
      // for the cast.
      return new ItemNewImagePostBinding((ConstraintLayout) rootView, imgPlayMovie,
          imgProductDiscount, imgRefreshableContainer);
    }
    // If img_product_discount were the first absent id, the message would end with its name,
    // id/img_product_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
