/*
 * Binds the fragment_home layout: the inflate overloads create the view tree and bind resolves
 * each required child by ID before building an immutable holder of typed references. One field,
 * contentView, is not looked up at all but is the root layout itself, so it and getRoot() return
 * the same object. A layout change that drops or renames any of the looked-up IDs makes bind throw
 * rather than return a partial binding, and the order of the lookups decides which missing ID is
 * reported.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); also passed as contentView, so two references point to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnCartHome;

  @NonNull
  public final ImageView btnCartMenu;

  @NonNull
  public final ImageView btnCategoryHome;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View flag;

  @NonNull
  public final View lottieView;

  @NonNull
  public final CoordinatorLayout mainFrame;

  @NonNull
  public final View viewAvatarContainer;

  /**
   * Callable only from bind, which supplies the root twice: once as rootView and once as
   * contentView.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnCartHome,
      @NonNull ImageView btnCartMenu, @NonNull ImageView btnCategoryHome,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout contentView, @NonNull View flag,
      @NonNull View lottieView, @NonNull CoordinatorLayout mainFrame,
      @NonNull View viewAvatarContainer) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnCartHome = btnCartHome;
    this.btnCartMenu = btnCartMenu;
    this.btnCategoryHome = btnCategoryHome;
    this.btnSearch = btnSearch;
    this.contentView = contentView;
    this.flag = flag;
    this.lottieView = lottieView;
    this.mainFrame = mainFrame;
    this.viewAvatarContainer = viewAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false gives the root parent-based layout params;
   * the explicit addView runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views one at a time; any null result jumps past the constructor call to the error
   * path, carrying the ID of the view that was not found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_cart_home;
      ImageView btnCartHome = ViewBindings.findChildViewById(rootView, id);
      if (btnCartHome == null) {
        break missingId;
      }

      id = R.id.btn_cart_menu;
      ImageView btnCartMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCartMenu == null) {
        break missingId;
      }

      id = R.id.btn_category_home;
      ImageView btnCategoryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryHome == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The content view is the root layout itself.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      View lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.main_frame;
      CoordinatorLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, animationView1, btnCartHome,
          btnCartMenu, btnCategoryHome, btnSearch, contentView, flag, lottieView, mainFrame,
          viewAvatarContainer);
    }
    // Turns the numeric ID into its resource name, e.g. a missing main_frame gives a message
    // ending in ":id/main_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
