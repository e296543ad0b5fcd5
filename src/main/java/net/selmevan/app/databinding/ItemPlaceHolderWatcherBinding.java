/*
 * Binds item_place_holder_watcher, whose only bound view is its root LinearLayout. The
 * single-argument inflate forwards null and false to the full overload. That overload inflates
 * unattached, attaches on request, and passes the root to bind.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.selmevan.app.R;

/** Binding for item_place_holder_watcher, an empty-list placeholder with no child IDs. */
public final class ItemPlaceHolderWatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPlaceHolderWatcherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceHolderWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceHolderWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_place_holder_watcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceHolderWatcherBinding bind(@NonNull View rootView) {
    // Nothing to look up; only the root is checked and cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the layout's top view is a LinearLayout.
    return new ItemPlaceHolderWatcherBinding((LinearLayout) rootView);
  }
}
