/*
 * Binds the views of the fragment_my_businesses_orders_dialog layout to typed final fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds eight required
 * children in a set order and returns a binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. The view_placeholder include is exposed as a
 * nested ItemPlaceHolderCartBinding.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMyBusinessesOrdersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeOrderRecycler;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final View viewLoad;

  /**
   * Nested binding for the view_placeholder include rather than the raw view, giving typed access
   * to its children.
   */
  @NonNull
  public final ItemPlaceHolderCartBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private FragmentMyBusinessesOrdersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrderRecycler, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ProgressBar progressBarTitle, @NonNull View viewLoad,
      @NonNull ItemPlaceHolderCartBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.activeOrderRecycler = activeOrderRecycler;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout10 = constraintLayout10;
    this.progressBarTitle = progressBarTitle;
    this.viewLoad = viewLoad;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBusinessesOrdersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBusinessesOrdersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so parent only shapes layout params. When
    // attachToParent is true, the root is added explicitly below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_my_businesses_orders_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBusinessesOrdersDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips construction and leaves id set to the first view
    // that could not be found.
    missingId: {
      id = R.id.active_order_recycler;
      RecyclerView activeOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderRecycler == null) {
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

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // The include is wrapped only after it is confirmed present, and before view_title is
      // checked.
      ItemPlaceHolderCartBinding binding_viewPlaceholder = ItemPlaceHolderCartBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups passed.
      return new FragmentMyBusinessesOrdersDialogBinding((ConstraintLayout) rootView,
          activeOrderRecycler, btnBack, businessTitleToolbar, constraintLayout10, progressBarTitle,
          viewLoad, binding_viewPlaceholder, viewTitle);
    }
    // Example: if active_order_recycler and btn_back are found but business_title_toolbar is not,
    // the message names business_title_toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
