/*
 * Binds the item_list_sub_category layout. inflate builds it from R.layout.item_list_sub_category,
 * and bind looks up six required children in field order and passes them, with the root, to the
 * private constructor. The first missing id stops the lookups and is reported in a
 * NullPointerException. viewParentSub is taken from the root itself rather than found by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.selmevan.app.R;

public final class ItemListSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view from the net.cachapa expandablelayout library. The binding sets no expanded state; it
   * only holds the reference.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ConstraintLayout layoutScore;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so it displays nothing
   * until the caller provides them.
   */
  @NonNull
  public final RecyclerView recyclerPony;

  @NonNull
  public final TextView txtScore;

  /**
   * The same object as rootView, so getRoot() and this field return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewParentSub;

  @NonNull
  public final View viewTitle;

  private ItemListSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView imgSelected,
      @NonNull ConstraintLayout layoutScore, @NonNull RecyclerView recyclerPony,
      @NonNull TextView txtScore, @NonNull ConstraintLayout viewParentSub,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.imgSelected = imgSelected;
    this.layoutScore = layoutScore;
    this.recyclerPony = recyclerPony;
    this.txtScore = txtScore;
    this.viewParentSub = viewParentSub;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root while still taking LayoutParams
    // from parent.
    View root = inflater.inflate(R.layout.item_list_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before looking it up, so breaking out of this block leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout_score;
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.recycler_pony;
      RecyclerView recyclerPony = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPony == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // A plain cast of the root with no null check. It fails only with ClassCastException, when
      // the root is not a ConstraintLayout.
      ConstraintLayout viewParentSub = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListSubCategoryBinding((ConstraintLayout) rootView, expandableLayout,
          imgSelected, layoutScore, recyclerPony, txtScore, viewParentSub, viewTitle);
    }
    // Converts the int id into its resource name, for example one ending in id/recycler_pony, so
    // the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
