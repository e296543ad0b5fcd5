/*
 * Inflates or wraps the fragment_ganj_leaderboard_dialog layout and holds typed references to six
 * of its child views plus the ConstraintLayout root. Both inflate overloads lead into bind, which
 * looks up each required id, stops at the first one that is absent and throws with its resource
 * name. Only bind calls the private constructor, so every instance has all of its fields set, and
 * callers reach the tree through getRoot and the public fields.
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
import androidx.viewpager.widget.ViewPager;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.CustomTabLayout;

public final class FragmentGanjLeaderboardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ViewPager sliderView;

  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores the views without checking them
   * and relies on the null checks bind has already made.
   */
  private FragmentGanjLeaderboardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ViewPager sliderView, @NonNull CustomTabLayout tab, @NonNull View view14,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.sliderView = sliderView;
    this.tab = tab;
    this.view14 = view14;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no container, so the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentGanjLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; parent only supplies layout params, and attaching is
   * done separately with addView. When attachToParent is true, parent must not be null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentGanjLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ganj_leaderboard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before the null check, so at the break id names the first
   * absent view and later lookups are skipped. For example, if btn_back is found but
   * business_title_toolbar is not, the exception reports business_title_toolbar.
   */
  @NonNull
  public static FragmentGanjLeaderboardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.sliderView;
      ViewPager sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tab;
      CustomTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentGanjLeaderboardDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, sliderView, tab, view14, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
