/*
 * Wraps the fragment_search view tree in an object with typed final fields. Among them are two
 * RecyclerViews, two RecyclerRefreshLayouts, a ShimmerRecyclerView and an included placeholder
 * held as its own binding. Both inflate overloads create the tree and hand it to bind. bind looks
 * up thirteen required ids in a fixed order and stops at the first one not found. Only when all
 * are present does it call the private constructor, so callers can use every field without null
 * checks.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCartMenu;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RecyclerView chatListRecycler;

  @NonNull
  public final RecyclerView chatListRecyclerAdmin;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineAvatarContainer;

  @NonNull
  public final ConstraintLayout storyRecyclerContent;

  @NonNull
  public final RecyclerRefreshLayout swipeContainerCountries;

  @NonNull
  public final RecyclerRefreshLayout swipeContainerCountriesAdmin;

  @NonNull
  public final View viewAvatarContainer;

  @NonNull
  public final View viewCategory;

  @NonNull
  public final View viewLoad;

  /**
   * A binding object built from the view with id view_placeholder, rather than the raw view.
   */
  @NonNull
  public final ItemPlaceHolderDirectBinding viewPlaceholder;

  /**
   * Private; every argument has already been checked against null in bind, which is the only
   * caller.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCartMenu,
      @NonNull ImageView btnSearch, @NonNull RecyclerView chatListRecycler,
      @NonNull RecyclerView chatListRecyclerAdmin, @NonNull ProgressBar progressBarTitle,
      @NonNull ShimmerRecyclerView recyclerOnlineAvatarContainer,
      @NonNull ConstraintLayout storyRecyclerContent,
      @NonNull RecyclerRefreshLayout swipeContainerCountries,
      @NonNull RecyclerRefreshLayout swipeContainerCountriesAdmin,
      @NonNull View viewAvatarContainer, @NonNull View viewCategory, @NonNull View viewLoad,
      @NonNull ItemPlaceHolderDirectBinding viewPlaceholder) {
    this.rootView = rootView;
    this.btnCartMenu = btnCartMenu;
    this.btnSearch = btnSearch;
    this.chatListRecycler = chatListRecycler;
    this.chatListRecyclerAdmin = chatListRecyclerAdmin;
    this.progressBarTitle = progressBarTitle;
    this.recyclerOnlineAvatarContainer = recyclerOnlineAvatarContainer;
    this.storyRecyclerContent = storyRecyclerContent;
    this.swipeContainerCountries = swipeContainerCountries;
    this.swipeContainerCountriesAdmin = swipeContainerCountriesAdmin;
    this.viewAvatarContainer = viewAvatarContainer;
    this.viewCategory = viewCategory;
    this.viewLoad = viewLoad;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below, leaving id at the view that was missing. For
    // example, if only view_load is absent, the eleven lookups before it succeed and the error
    // names view_load. view_placeholder is never looked up.
    missingId: {
      id = R.id.btn_cart_menu;
      ImageView btnCartMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCartMenu == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chat_list_recycler;
      RecyclerView chatListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatListRecycler == null) {
        break missingId;
      }

      id = R.id.chat_list_recycler_admin;
      RecyclerView chatListRecyclerAdmin = ViewBindings.findChildViewById(rootView, id);
      if (chatListRecyclerAdmin == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.recycler_online_avatar_container;
      // The generic lookup result is cast to ShimmerRecyclerView on assignment. A view with this
      // id of a different class raises ClassCastException, not the missing-view error.
      ShimmerRecyclerView recyclerOnlineAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineAvatarContainer == null) {
        break missingId;
      }

      id = R.id.story_recycler_content;
      ConstraintLayout storyRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerContent == null) {
        break missingId;
      }

      id = R.id.swipe_container_countries;
      RecyclerRefreshLayout swipeContainerCountries = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerCountries == null) {
        break missingId;
      }

      id = R.id.swipe_container_countries_admin;
      RecyclerRefreshLayout swipeContainerCountriesAdmin = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerCountriesAdmin == null) {
        break missingId;
      }

      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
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
      // Done last, after all other lookups passed. Any exception from the nested bind propagates
      // unchanged, since nothing here catches it.
      ItemPlaceHolderDirectBinding binding_viewPlaceholder = ItemPlaceHolderDirectBinding.bind(viewPlaceholder);

      // The root must be a ConstraintLayout for this cast to succeed. It is what getRoot later
      // returns.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnCartMenu, btnSearch,
          chatListRecycler, chatListRecyclerAdmin, progressBarTitle, recyclerOnlineAvatarContainer,
          storyRecyclerContent, swipeContainerCountries, swipeContainerCountriesAdmin,
          viewAvatarContainer, viewCategory, viewLoad, binding_viewPlaceholder);
    }
    // Converts the id of the first missing view into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
