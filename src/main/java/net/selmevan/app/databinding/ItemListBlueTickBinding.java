/*
 * Binds the item_list_blue_tick layout, exposing four looked-up children plus viewParent, which is
 * the root view itself. The inflate overloads inflate the layout and hand its root to bind. bind
 * verifies each looked-up child in order, so a returned binding has no null fields, while a gap
 * produces a NullPointerException naming that ID.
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

public final class ItemListBlueTickBinding implements ViewBinding {
  /**
   * Same object as viewParent, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlueTick;

  /**
   * Nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout layoutProductBuy;

  @NonNull
  public final TextView txtBlueTick;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListBlueTickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlueTick, @NonNull ConstraintLayout layoutProductBuy,
      @NonNull TextView txtBlueTick, @NonNull TextView txtCount,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.imgBlueTick = imgBlueTick;
    this.layoutProductBuy = layoutProductBuy;
    this.txtBlueTick = txtBlueTick;
    this.txtCount = txtCount;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBlueTickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBlueTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size LayoutParams for it. attachToRoot false keeps the
    // return value equal to the layout root used by bind.
    View root = inflater.inflate(R.layout.item_list_blue_tick, parent, false);
    // parent must not be null here, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBlueTickBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, so leaving the block early keeps id at the failing
    // lookup. For example, a missing txt_count is reported as txt_count.
    missingId: {
      id = R.id.img_blue_tick;
      ImageView imgBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueTick == null) {
        break missingId;
      }

      id = R.id.layout_product_buy;
      ConstraintLayout layoutProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductBuy == null) {
        break missingId;
      }

      id = R.id.txt_blue_tick;
      TextView txtBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueTick == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as viewParent, so it needs no null check. A
      // non-ConstraintLayout root fails this cast with ClassCastException.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListBlueTickBinding((ConstraintLayout) rootView, imgBlueTick, layoutProductBuy,
          txtBlueTick, txtCount, viewParent);
    }
    // Converts the numeric ID into its resource name for the message. Resources.NotFoundException
    // is thrown if the ID is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
