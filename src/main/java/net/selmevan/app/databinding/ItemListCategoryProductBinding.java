/*
 * Wraps the item_list_category_product layout: a score image, a nested ConstraintLayout, a
 * selected image and a score text view. inflate creates the views and hands the root to bind. bind
 * verifies each required child in turn and produces the binding only when none is missing. A
 * missing child makes bind throw a NullPointerException whose message carries the resource name of
 * the first absent id.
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

public final class ItemListCategoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView txtScore;

  /**
   * Every argument has passed bind's null check before this runs. Because the fields are final,
   * the binding can never point at a different view.
   */
  private ItemListCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgScore, @NonNull ConstraintLayout layoutScore,
      @NonNull ImageView selected, @NonNull TextView txtScore) {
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
  public static ItemListCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, and only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_list_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its search, so after a break id names the view that was
    // not found. If layout_score is missing, for instance, img_score has already been found and
    // the throw reports layout_score.
    missingId: {
      id = R.id.img_score;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = R.id.layout_score;
      // The declared ConstraintLayout type is an unchecked generic cast; a view with this id of
      // another class throws ClassCastException instead.
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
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

      // The cast of rootView relies on the layout's root element being a ConstraintLayout.
      return new ItemListCategoryProductBinding((ConstraintLayout) rootView, imgScore, layoutScore,
          selected, txtScore);
    }
    // getResourceName maps the integer id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
