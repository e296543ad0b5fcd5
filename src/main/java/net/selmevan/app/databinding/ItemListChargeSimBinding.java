/*
 * Binds the item_list_charge_sim layout, exposing a blue tick image, a nested ConstraintLayout,
 * description and title texts, and viewParent. viewParent is not searched for: it is the root view
 * itself. inflate builds the tree and hands its root to bind. bind checks the four searched
 * children and builds the binding, or throws naming the first one it could not find. Both rootView
 * and viewParent therefore refer to the same object, and either can be used where the root is
 * needed.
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

public final class ItemListChargeSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlueTick;

  @NonNull
  public final ConstraintLayout layoutProductBuy;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Receives the root twice, once as rootView and once as viewParent; bind passes the same object
   * for both.
   */
  private ItemListChargeSimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlueTick, @NonNull ConstraintLayout layoutProductBuy,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.imgBlueTick = imgBlueTick;
    this.layoutProductBuy = layoutProductBuy;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChargeSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChargeSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added to the parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_charge_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChargeSimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups guard the return. For example, if txt_description is missing, img_blue_tick and
    // layout_product_buy are already found, id is R.id.txt_description, and the break leads to the
    // throw.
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

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No search is needed: this layout's viewParent id belongs to the root itself, which
      // findChildViewById would not match because it searches only beneath the root. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // viewParent and the first argument are the same object, so getRoot() and viewParent return
      // the same view.
      return new ItemListChargeSimBinding((ConstraintLayout) rootView, imgBlueTick, layoutProductBuy,
          txtDescription, txtTitle, viewParent);
    }
    // The failed id is turned into its package:type/entry name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
