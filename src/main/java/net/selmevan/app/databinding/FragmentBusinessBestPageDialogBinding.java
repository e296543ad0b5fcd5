/*
 * Binds the fragment_business_best_page_dialog layout, which holds a RecyclerView alongside back,
 * title and other views. inflate builds the tree and forwards its root to bind. bind resolves six
 * required views by id in a fixed order and passes them with the root to the private constructor.
 * Callers read the final public fields and getRoot; no instance exists unless every view was found
 * and the root is a ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentBusinessBestPageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view found by best_page_recycler; this binding only locates it and sets neither
   * adapter nor layout manager, which is left to the caller.
   */
  @NonNull
  public final RecyclerView bestPageRecycler;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewTitle;

  private FragmentBusinessBestPageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bestPageRecycler, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull TextView textView69, @NonNull View view14,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.bestPageRecycler = bestPageRecycler;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.textView69 = textView69;
    this.view14 = view14;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBestPageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBestPageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without attaching. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_best_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBestPageDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // btn_back, business_title_toolbar and view_title are ids shared with other layouts, but
      // each lookup is confined to this rootView, so only this layout's views match.
      id = R.id.best_page_recycler;
      RecyclerView bestPageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bestPageRecycler == null) {
        break missingId;
      }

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

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast happens last, after all six views are found; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view
      // NullPointerException.
      return new FragmentBusinessBestPageDialogBinding((ConstraintLayout) rootView,
          bestPageRecycler, btnBack, businessTitleToolbar, textView69, view14, viewTitle);
    }
    // id still holds the entry whose lookup just failed, because each break comes directly after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
