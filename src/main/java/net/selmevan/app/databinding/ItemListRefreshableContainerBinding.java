/*
 * Binds the views of the item_list_refreshable_container layout into typed fields. inflate builds
 * the tree and hands its root to bind, which resolves two ImageViews and two TextViews by id in a
 * set order. bind throws naming the first missing one, and otherwise wraps them with the root in
 * an immutable holder.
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

public final class ItemListRefreshableContainerBinding implements ViewBinding {
  /**
   * The only handle on the root: this layout exposes no viewParent field, so callers reach it
   * through getRoot alone.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductDiscount;

  @NonNull
  public final ImageView imgRefreshableContainer;

  @NonNull
  public final TextView txtProductDiscount;

  @NonNull
  public final TextView txtWatcherConfirm;

  private ItemListRefreshableContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductDiscount, @NonNull ImageView imgRefreshableContainer,
      @NonNull TextView txtProductDiscount, @NonNull TextView txtWatcherConfirm) {
    this.rootView = rootView;
    this.imgProductDiscount = imgProductDiscount;
    this.imgRefreshableContainer = imgRefreshableContainer;
    this.txtProductDiscount = txtProductDiscount;
    this.txtWatcherConfirm = txtWatcherConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRefreshableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRefreshableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added to parent afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_refreshable_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRefreshableContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.txt_product_discount;
      TextView txtProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscount == null) {
        break missingId;
      }

      id = R.id.txt_watcher_confirm;
      TextView txtWatcherConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtWatcherConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemListRefreshableContainerBinding((ConstraintLayout) rootView,
          imgProductDiscount, imgRefreshableContainer, txtProductDiscount, txtWatcherConfirm);
    }
    // id still holds the value set just before the failing lookup, for example
    // txt_product_discount when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
