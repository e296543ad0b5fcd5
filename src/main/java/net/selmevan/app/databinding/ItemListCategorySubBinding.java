/*
 * Gives typed access to the three required children of the item_list_category_sub layout: a nested
 * ConstraintLayout, a score text view and a settings view. inflate builds the tree and delegates
 * to bind. bind looks each id up beneath the root and returns a binding only if all of them exist;
 * otherwise it throws, naming the first missing id.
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

public final class ItemListCategorySubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final View viewSetting;

  /**
   * Only bind constructs this, so every field is guaranteed non-null for the life of the object.
   */
  private ItemListCategorySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutScore, @NonNull TextView txtScore,
      @NonNull View viewSetting) {
    this.rootView = rootView;
    this.layoutScore = layoutScore;
    this.txtScore = txtScore;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Adding it to the parent is a separate step, taken only
    // when asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_category_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategorySubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layout_score, txt_score, view_setting. A break at any one skips the
    // later ones, so only the first absent id is reported.
    missingId: {
      id = R.id.layout_score;
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.view_setting;
      // viewSetting is requested as a plain View, so any class of view with this id is accepted.
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemListCategorySubBinding((ConstraintLayout) rootView, layoutScore, txtScore,
          viewSetting);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
