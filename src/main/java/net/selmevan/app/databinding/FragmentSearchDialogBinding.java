/*
 * Connects the search dialog layout to typed fields so callers can reach its views without looking
 * each one up themselves. Both inflate overloads end in bind, which finds every required child
 * view by ID. If all are present, bind passes them to the private constructor, which stores them
 * in final fields. The two placeholder views are wrapped in their own binding objects. If any
 * lookup fails, bind throws instead of returning a partly filled object.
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

public final class FragmentSearchDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is typed as ConstraintLayout because
   * bind casts the view it receives, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPage;

  @NonNull
  public final TextView btnProducts;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchRecyclerViewPage;

  @NonNull
  public final ConstraintLayout layoutSearchRecyclerViewProduct;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout searchBoxFrag;

  @NonNull
  public final RecyclerView searchRecyclerViewPage;

  @NonNull
  public final RecyclerView searchRecyclerViewProduct;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final View view12;

  @NonNull
  public final View viewBtnPage;

  @NonNull
  public final View viewBtnProducts;

  /**
   * Kept as a nested binding rather than a plain View, so callers reach the placeholder's own
   * children through this object.
   */
  @NonNull
  public final ItemPlaceHolderSearchPageBinding viewPlaceholderPage;

  @NonNull
  public final ItemPlaceHolderSearchProductBinding viewPlaceholderProduct;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private FragmentSearchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView btnPage, @NonNull TextView btnProducts, @NonNull ImageView btnSearch,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout layoutSearch,
      @NonNull ConstraintLayout layoutSearchRecyclerViewPage,
      @NonNull ConstraintLayout layoutSearchRecyclerViewProduct,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout searchBoxFrag,
      @NonNull RecyclerView searchRecyclerViewPage, @NonNull RecyclerView searchRecyclerViewProduct,
      @NonNull EditText searchText, @NonNull View view12, @NonNull View viewBtnPage,
      @NonNull View viewBtnProducts, @NonNull ItemPlaceHolderSearchPageBinding viewPlaceholderPage,
      @NonNull ItemPlaceHolderSearchProductBinding viewPlaceholderProduct,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnPage = btnPage;
    this.btnProducts = btnProducts;
    this.btnSearch = btnSearch;
    this.businessTitleToolbar = businessTitleToolbar;
    this.layoutSearch = layoutSearch;
    this.layoutSearchRecyclerViewPage = layoutSearchRecyclerViewPage;
    this.layoutSearchRecyclerViewProduct = layoutSearchRecyclerViewProduct;
    this.linearLayout4 = linearLayout4;
    this.searchBoxFrag = searchBoxFrag;
    this.searchRecyclerViewPage = searchRecyclerViewPage;
    this.searchRecyclerViewProduct = searchRecyclerViewProduct;
    this.searchText = searchText;
    this.view12 = view12;
    this.viewBtnPage = viewBtnPage;
    this.viewBtnProducts = viewBtnProducts;
    this.viewPlaceholderPage = viewPlaceholderPage;
    this.viewPlaceholderProduct = viewPlaceholderProduct;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is returned detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. LayoutInflater returns
    // the parent when it attaches the view itself, so inflating this way keeps root as the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_search_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit. Each step writes its resource ID into id before
    // searching, so a break leaves id naming the first view that was not found. For example, if
    // btn_back is absent, animation_view_1 is found, id is then set to R.id.btn_back, the lookup
    // returns null, and the error message names btn_back. Later views are not checked.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // ID. The result is cast to the declared type, so a view with the right ID but a different
      // class throws ClassCastException rather than taking the missing-view path.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_page;
      TextView btnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPage == null) {
        break missingId;
      }

      id = R.id.btn_products;
      TextView btnProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnProducts == null) {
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

      id = R.id.layout_search_RecyclerView_page;
      ConstraintLayout layoutSearchRecyclerViewPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRecyclerViewPage == null) {
        break missingId;
      }

      id = R.id.layout_search_RecyclerView_product;
      ConstraintLayout layoutSearchRecyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRecyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.search_box_frag;
      ConstraintLayout searchBoxFrag = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxFrag == null) {
        break missingId;
      }

      id = R.id.search_RecyclerView_page;
      RecyclerView searchRecyclerViewPage = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerViewPage == null) {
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

      id = R.id.view_btn_page;
      View viewBtnPage = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnPage == null) {
        break missingId;
      }

      id = R.id.view_btn_products;
      View viewBtnProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnProducts == null) {
        break missingId;
      }

      id = R.id.view_placeholder_page;
      View viewPlaceholderPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderPage == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the placeholder view and can throw its own
      // missing-view exception for children it requires.
      ItemPlaceHolderSearchPageBinding binding_viewPlaceholderPage = ItemPlaceHolderSearchPageBinding.bind(viewPlaceholderPage);

      id = R.id.view_placeholder_product;
      View viewPlaceholderProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderProduct == null) {
        break missingId;
      }
      // Same wrapping as the page placeholder, applied to the product placeholder view.
      ItemPlaceHolderSearchProductBinding binding_viewPlaceholderProduct = ItemPlaceHolderSearchProductBinding.bind(viewPlaceholderProduct);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Fields are filled in constructor
      // parameter order, so a new view must be added here, in the constructor and as a field
      // together.
      return new FragmentSearchDialogBinding((ConstraintLayout) rootView, animationView1, btnBack,
          btnPage, btnProducts, btnSearch, businessTitleToolbar, layoutSearch,
          layoutSearchRecyclerViewPage, layoutSearchRecyclerViewProduct, linearLayout4,
          searchBoxFrag, searchRecyclerViewPage, searchRecyclerViewProduct, searchText, view12,
          viewBtnPage, viewBtnProducts, binding_viewPlaceholderPage, binding_viewPlaceholderProduct,
          viewTitle);
    }
    // Runs only after a break, so id is the ID whose lookup returned null. getResourceName turns
    // that number into a readable resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException that names the view, so the caller finds out
    // at bind time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
