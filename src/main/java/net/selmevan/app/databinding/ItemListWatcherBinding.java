/*
 * Binds the item_list_watcher layout, which needs only two TextViews under a ConstraintLayout
 * root. inflate builds the tree and calls bind, which looks up txt_watcher and then
 * txt_watcher_confirm and throws, naming whichever is missing first. viewParent is the root
 * itself, so it and getRoot return the same object.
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

import net.selmevan.app.R;

public final class ItemListWatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWatcher;

  @NonNull
  public final TextView txtWatcherConfirm;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Reached only from bind once both text views have been found.
   */
  private ItemListWatcherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtWatcher,
      @NonNull TextView txtWatcherConfirm, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.txtWatcher = txtWatcher;
    this.txtWatcherConfirm = txtWatcherConfirm;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the binding's root is the item; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.item_list_watcher, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWatcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_watcher;
      TextView txtWatcher = ViewBindings.findChildViewById(rootView, id);
      if (txtWatcher == null) {
        break missingId;
      }

      id = R.id.txt_watcher_confirm;
      TextView txtWatcherConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtWatcherConfirm == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so a root of any other type throws
      // ClassCastException.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListWatcherBinding((ConstraintLayout) rootView, txtWatcher, txtWatcherConfirm,
          viewParent);
    }
    // Reachable only through a break, with id naming the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
