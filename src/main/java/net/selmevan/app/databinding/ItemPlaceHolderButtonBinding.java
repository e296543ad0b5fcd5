/*
 * Wraps the inflated item_place_holder_button layout so callers reach its root LinearLayout and
 * its btn_place_holder TextView without looking them up. Both inflate overloads end in bind, which
 * finds the child by id or throws with the missing id's name. bind is the only path to the private
 * constructor, so every instance holds two non-null views.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/** Holds the views of item_place_holder_button, an empty-list placeholder. */
public final class ItemPlaceHolderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlaceHolder;

  private ItemPlaceHolderButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPlaceHolder) {
    this.rootView = rootView;
    this.btnPlaceHolder = btnPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceHolderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceHolderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind can run on it first. parent still supplies the
    // root's layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_place_holder_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceHolderButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_place_holder;
      TextView btnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceHolder == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemPlaceHolderButtonBinding((LinearLayout) rootView, btnPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
