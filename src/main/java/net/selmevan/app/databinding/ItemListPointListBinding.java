/*
 * Binds the views of the item_list_point_list layout to typed final fields, reached through the
 * two inflate methods or by calling bind on an existing view. bind looks up nine child IDs in a
 * fixed order and throws, naming the first one missing, before the private constructor ever runs.
 * Here viewParent is one of those lookups, a ConstraintLayout found beneath the root rather than
 * the root itself. Its absence is therefore reported like any other missing view.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ProgressBar, so the element under contentLoadingProgressBar must be a ProgressBar or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final LinearLayout layoutDone;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtMiniCoin;

  @NonNull
  public final TextView txtMiniCoinCount;

  @NonNull
  public final TextView txtPoint;

  /**
   * A separate plain View found under view_contentLoadingProgressBar, distinct from the progress
   * bar field above.
   */
  @NonNull
  public final View viewContentLoadingProgressBar;

  /**
   * Found by ID beneath the root, so it is a different object from rootView and from getRoot's
   * result.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private ItemListPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentLoadingProgressBar, @NonNull ImageView imgPoint,
      @NonNull LinearLayout layoutDone, @NonNull View lineView, @NonNull TextView txtMiniCoin,
      @NonNull TextView txtMiniCoinCount, @NonNull TextView txtPoint,
      @NonNull View viewContentLoadingProgressBar, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.imgPoint = imgPoint;
    this.layoutDone = layoutDone;
    this.lineView = lineView;
    this.txtMiniCoin = txtMiniCoin;
    this.txtMiniCoinCount = txtMiniCoinCount;
    this.txtPoint = txtPoint;
    this.viewContentLoadingProgressBar = viewContentLoadingProgressBar;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so the root's layout parameters suit that
    // container.
    View root = inflater.inflate(R.layout.item_list_point_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. For example, if layout_done is missing, the progress bar and
   * img_point lookups succeed, id holds R.id.layout_done, and the six lookups after it never run.
   */
  @NonNull
  public static ItemListPointListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLoadingProgressBar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.layout_done;
      LinearLayout layoutDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txt_mini_coin;
      TextView txtMiniCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniCoin == null) {
        break missingId;
      }

      id = R.id.txt_mini_coin_count;
      TextView txtMiniCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniCoinCount == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.view_contentLoadingProgressBar;
      View viewContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLoadingProgressBar == null) {
        break missingId;
      }

      // view_parent is looked up last, so when it and an earlier view are both missing, only the
      // earlier ID is reported.
      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found, so a root of the wrong type
      // throws ClassCastException instead of the missing-view message.
      return new ItemListPointListBinding((ConstraintLayout) rootView, contentLoadingProgressBar,
          imgPoint, layoutDone, lineView, txtMiniCoin, txtMiniCoinCount, txtPoint,
          viewContentLoadingProgressBar, viewParent);
    }
    // Turns the first missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
