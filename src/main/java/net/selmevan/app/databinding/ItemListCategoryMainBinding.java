/*
 * Wraps the item_list_category_main layout and exposes its score image, its score row, the
 * selected image and the score text as typed fields. The inflate overloads create the view tree
 * and delegate to bind. bind resolves each id beneath the root in a fixed order. The first id it
 * cannot find is turned into a NullPointerException; otherwise all four views and the root go into
 * a new instance. Callers must use the views only through this object after binding, because it
 * keeps no other state.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListCategoryMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView txtScore;

  /**
   * The constructor does no checks of its own; its arguments are non-null because bind breaks out
   * before reaching it on any failed lookup.
   */
  private ItemListCategoryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgScore, @NonNull LinearLayout layoutScore, @NonNull ImageView selected,
      @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.imgScore = imgScore;
    this.layoutScore = layoutScore;
    this.selected = selected;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id the error names when more than one view is
    // missing. For example, with both selected and txt_score absent, the break happens at
    // selected.
    missingId: {
      id = R.id.img_score;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = R.id.layout_score;
      // findChildViewById is generic, so the LinearLayout type here is an unchecked cast. A view
      // with this id of another class fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // Returning from inside the labelled block skips the throw, which runs only after a break.
      return new ItemListCategoryMainBinding((ConstraintLayout) rootView, imgScore, layoutScore,
          selected, txtScore);
    }
    // The failed id becomes its package:type/entry name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
