/*
 * Wraps the fragment_search_admin_dialog view tree in an object with a typed final field for each
 * required child view. One field is not a view but a nested binding for the included placeholder.
 * Both inflate overloads create the tree and then delegate to bind. bind checks thirteen ids one
 * after another and throws on the first one missing. It wraps the included view at
 * view_placeholder_product through ItemPlaceHolderSearchProductBinding.bind before the last
 * lookup, so that class's own checks run as part of this one.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentSearchAdminDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchRecyclerViewProduct;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout searchBoxFrag;

  @NonNull
  public final RecyclerView searchRecyclerViewProduct;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final View view12;

  /**
   * Holds a binding object created from the view at view_placeholder_product, not that view
   * itself.
   */
  @NonNull
  public final ItemPlaceHolderSearchProductBinding viewPlaceholderProduct;

  @NonNull
  public final View viewTitle;

  /**
   * Private; bind is the only path that creates an instance, and it does so only after every
   * lookup succeeded.
   */
  private FragmentSearchAdminDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout layoutSearch,
      @NonNull ConstraintLayout layoutSearchRecyclerViewProduct,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout searchBoxFrag,
      @NonNull RecyclerView searchRecyclerViewProduct, @NonNull EditText searchText,
      @NonNull View view12, @NonNull ItemPlaceHolderSearchProductBinding viewPlaceholderProduct,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.businessTitleToolbar = businessTitleToolbar;
    this.layoutSearch = layoutSearch;
    this.layoutSearchRecyclerViewProduct = layoutSearchRecyclerViewProduct;
    this.linearLayout4 = linearLayout4;
    this.searchBoxFrag = searchBoxFrag;
    this.searchRecyclerViewProduct = searchRecyclerViewProduct;
    this.searchText = searchText;
    this.view12 = view12;
    this.viewPlaceholderProduct = viewPlaceholderProduct;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent. The
    // manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_search_admin_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so both
      // arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAdminDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The first null result exits this block, so later ids are never looked up. For example, if
    // layout_search is absent, the four lookups before it succeed, id stays at R.id.layout_search,
    // and the constructor is skipped.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_RecyclerView_product;
      ConstraintLayout layoutSearchRecyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRecyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view with this id but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.search_box_frag;
      ConstraintLayout searchBoxFrag = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxFrag == null) {
        break missingId;
      }

      id = R.id.search_RecyclerView_product;
      RecyclerView searchRecyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_placeholder_product;
      View viewPlaceholderProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderProduct == null) {
        break missingId;
      }
      // Runs only after view_placeholder_product was found. Nothing here catches exceptions, so
      // any exception from the nested bind leaves this method before view_title is checked.
      ItemPlaceHolderSearchProductBinding binding_viewPlaceholderProduct = ItemPlaceHolderSearchProductBinding.bind(viewPlaceholderProduct);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. getRoot returns this
      // same object.
      return new FragmentSearchAdminDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSearch, businessTitleToolbar, layoutSearch, layoutSearchRecyclerViewProduct,
          linearLayout4, searchBoxFrag, searchRecyclerViewProduct, searchText, view12,
          binding_viewPlaceholderProduct, viewTitle);
    }
    // Only reached through a break, so id always holds one of the ids checked above, and its
    // resource name identifies exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
