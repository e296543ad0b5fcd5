/*
 * Binds the views of the item_list_product_container layout into typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, throws naming the first one absent, and otherwise returns one immutable holder whose getRoot
 * is the root it received.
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

import com.github.chrisbanes.photoview.PhotoView;

import net.selmevan.app.R;

public final class ItemListProductContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRial;

  @NonNull
  public final TextView btnSellProduct;

  @NonNull
  public final PhotoView sliderView;

  @NonNull
  public final TextView txtAvatarContainer;

  @NonNull
  public final TextView txtTimeAgo;

  /**
   * Found by the view_parent id among the root's descendants, so unlike in the promotion, request,
   * search and shopping bindings it is not the root object itself.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListProductContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRial, @NonNull TextView btnSellProduct, @NonNull PhotoView sliderView,
      @NonNull TextView txtAvatarContainer, @NonNull TextView txtTimeAgo,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.btnRial = btnRial;
    this.btnSellProduct = btnSellProduct;
    this.sliderView = sliderView;
    this.txtAvatarContainer = txtAvatarContainer;
    this.txtTimeAgo = txtTimeAgo;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // attaching waits for the explicit addView; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_product_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProductContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both btn_rial and txt_time_ago are absent the exception
    // names btn_rial.
    missingId: {
      id = R.id.btn_rial;
      TextView btnRial = ViewBindings.findChildViewById(rootView, id);
      if (btnRial == null) {
        break missingId;
      }

      id = R.id.btn_sell_product;
      TextView btnSellProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSellProduct == null) {
        break missingId;
      }

      id = R.id.sliderView;
      PhotoView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.txt_avatar_container;
      TextView txtAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemListProductContainerBinding((ConstraintLayout) rootView, btnRial,
          btnSellProduct, sliderView, txtAvatarContainer, txtTimeAgo, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
