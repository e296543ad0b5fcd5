/*
 * Binds the item_list_button_list layout, keeping six named children in final fields. viewParent
 * among them is found by ID rather than being the root. inflate creates the view tree and calls
 * bind. bind looks up each child in declaration order and constructs the binding only when none is
 * missing, otherwise throwing a NullPointerException that names the ID.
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

public final class ItemListButtonListBinding implements ViewBinding {
  /**
   * Root of the layout, cast by bind to ConstraintLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteAddress;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View viewAddress;

  /**
   * A child ConstraintLayout located by ID, not the root. It is null-checked like every other
   * lookup.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteAddress, @NonNull ImageView imageView5,
      @NonNull ImageView imgAddress, @NonNull TextView txtAddress, @NonNull View viewAddress,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.btnDeleteAddress = btnDeleteAddress;
    this.imageView5 = imageView5;
    this.imgAddress = imgAddress;
    this.txtAddress = txtAddress;
    this.viewAddress = viewAddress;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, while parent, if
    // present, still informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_list_button_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListButtonListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit. id always holds the ID of the lookup in progress, so
    // after a break it identifies the missing view. With btn_delete_address and view_parent both
    // absent, only btn_delete_address is reported, because it is checked first.
    missingId: {
      id = R.id.btn_delete_address;
      TextView btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // All six lookups succeeded by this point.
      return new ItemListButtonListBinding((ConstraintLayout) rootView, btnDeleteAddress,
          imageView5, imgAddress, txtAddress, viewAddress, viewParent);
    }
    // getResourceName gives the readable package:type/name form of the ID. It throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
