/*
 * Resolves R.layout.fragment_category_dialog into a holder of seven required child views, two of
 * them ShimmerRecyclerView lists from the com.todkars.shimmer library. inflate creates the
 * hierarchy and passes its root to bind. bind looks up each child by ID and builds the instance
 * only when none is missing; otherwise it throws with the resource name of the first missing ID.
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

import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

public final class FragmentCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout categoryLayout;

  /**
   * The two ShimmerRecyclerView fields come from distinct IDs, recycler_category and
   * recycler_category_sub. bind checks each one separately, so either one missing stops binding.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerCategory;

  @NonNull
  public final ShimmerRecyclerView recyclerCategorySub;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final View viewTitle;

  private FragmentCategoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout categoryLayout, @NonNull ShimmerRecyclerView recyclerCategory,
      @NonNull ShimmerRecyclerView recyclerCategorySub, @NonNull TextView txtCategoryName,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.categoryLayout = categoryLayout;
    this.recyclerCategory = recyclerCategory;
    this.recyclerCategorySub = recyclerCategorySub;
    this.txtCategoryName = txtCategoryName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false whatever attachToParent says, so the inflater returns
    // the layout's root instead of parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // IDs such as btn_back and business_title_toolbar also appear in other layouts.
      // findChildViewById searches only within rootView's children, so each match comes from this
      // hierarchy.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.category_layout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      ShimmerRecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_category_sub;
      ShimmerRecyclerView recyclerCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorySub == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; at this point the cast of rootView
      // to ConstraintLayout is the only step left that can fail.
      return new FragmentCategoryDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, categoryLayout, recyclerCategory, recyclerCategorySub,
          txtCategoryName, viewTitle);
    }
    // If category_layout is absent, for example, id is still R.id.category_layout here, so the
    // message names that entry and not recycler_category or any later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
