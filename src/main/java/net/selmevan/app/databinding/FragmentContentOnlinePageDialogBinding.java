/*
 * Binds the fragment_content_online_page_dialog layout, whose root is a CoordinatorLayout. One
 * field, contentView, is not searched for: bind takes it from the root itself, so contentView and
 * getRoot return the same object. The other six views are looked up by id, and the first one
 * absent aborts bind with a NullPointerException naming it.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import net.selmevan.app.R;

public final class FragmentContentOnlinePageDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind sets it from the root rather than
   * finding it by id.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final RecyclerView recyclerOnlineAvatarContainer;

  @NonNull
  public final RecyclerView recyclerRefreshableContainer;

  @NonNull
  public final ConstraintLayout storyRecyclerContent;

  @NonNull
  public final View viewCategory;

  private FragmentContentOnlinePageDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout contentView,
      @NonNull RecyclerView recyclerOnlineAvatarContainer,
      @NonNull RecyclerView recyclerRefreshableContainer,
      @NonNull ConstraintLayout storyRecyclerContent, @NonNull View viewCategory) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.appBar = appBar;
    this.contentView = contentView;
    this.recyclerOnlineAvatarContainer = recyclerOnlineAvatarContainer;
    this.recyclerRefreshableContainer = recyclerRefreshableContainer;
    this.storyRecyclerContent = storyRecyclerContent;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentOnlinePageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentOnlinePageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, since attaching is done separately below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_online_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentOnlinePageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that a break leaves it set to the failing id. For
    // example, a missing app_bar leaves id at R.id.app_bar, and the message names that id.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is used directly, so this step has no null check and does not change id. The cast
      // throws ClassCastException if the root is not a CoordinatorLayout, before the remaining
      // lookups run.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.recycler_online_avatar_container;
      RecyclerView recyclerOnlineAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlineAvatarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_refreshable_container;
      RecyclerView recyclerRefreshableContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefreshableContainer == null) {
        break missingId;
      }

      id = R.id.story_recycler_content;
      ConstraintLayout storyRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerContent == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      // rootView is cast again here and passed along with contentView, so these two constructor
      // arguments are the same object.
      return new FragmentContentOnlinePageDialogBinding((CoordinatorLayout) rootView, animationView1,
          appBar, contentView, recyclerOnlineAvatarContainer, recyclerRefreshableContainer,
          storyRecyclerContent, viewCategory);
    }
    // Converts the last id written before the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
