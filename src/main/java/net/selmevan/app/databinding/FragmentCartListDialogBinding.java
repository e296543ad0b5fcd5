/*
 * Builds the cart list dialog's view tree from R.layout.fragment_cart_list_dialog and holds typed
 * references to its nine named children. One of those children is wrapped in a nested
 * ItemPlaceHolderCartBinding. Both inflate overloads end in bind, which resolves every child by ID
 * before the private constructor runs, so an instance exists only when every lookup succeeded. The
 * fields are final and set once, so callers read them directly instead of calling findViewById
 * again.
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

public final class FragmentCartListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView cartListRecycler;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final ConstraintLayout recyclerContent;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final View viewLoad;

  /**
   * Holds a binding object rather than the raw view: bind passes the view found under
   * R.id.view_placeholder to ItemPlaceHolderCartBinding.bind and stores the result.
   */
  @NonNull
  public final ItemPlaceHolderCartBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  private FragmentCartListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView cartListRecycler, @NonNull ProgressBar progressBarTitle,
      @NonNull ConstraintLayout recyclerContent, @NonNull TextView txtMsg, @NonNull View viewLoad,
      @NonNull ItemPlaceHolderCartBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cartListRecycler = cartListRecycler;
    this.progressBarTitle = progressBarTitle;
    this.recyclerContent = recyclerContent;
    this.txtMsg = txtMsg;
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
  public static FragmentCartListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no container supplies layout params for
    // the root; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // view is the layout's own root rather than the parent. If attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_cart_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so when one misses and breaks out, id
      // still names that view. For example, if btn_back is found but business_title_toolbar is
      // not, id is R.id.business_title_toolbar at the break and the exception names it.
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

      id = R.id.cart_list_recycler;
      RecyclerView cartListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartListRecycler == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      ConstraintLayout recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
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
      // The null check just above guarantees that ItemPlaceHolderCartBinding.bind receives a
      // non-null view.
      ItemPlaceHolderCartBinding binding_viewPlaceholder = ItemPlaceHolderCartBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentCartListDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, cartListRecycler, progressBarTitle, recyclerContent, txtMsg,
          viewLoad, binding_viewPlaceholder, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // string, giving a message that ends in id/txt_msg when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
