/*
 * Exposes the main screen's root layout together with its bottom navigation, pager and update text
 * view. inflate creates the layout and delegates to bind. bind casts the root to
 * CustomLinearLayout and finds the three children by id in order. If any child is absent, the
 * block is left early and a NullPointerException names the first missing id. The root is stored
 * twice, as rootView for getRoot and as the public contentView.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.CustomLinearLayout;
import net.selmevan.app.ui.component.MyViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomLinearLayout contentView;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final MyViewPager pager;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Private; only bind calls it, once all three children have been found.
   */
  private ActivityMainBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout contentView,
      @NonNull BottomNavigationView mainNavigation, @NonNull MyViewPager pager,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.mainNavigation = mainNavigation;
    this.pager = pager;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens separately below, so the
    // inflated root is always what bind receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // contentView is the root itself rather than a looked-up child. The cast fails with
      // ClassCastException if the layout's root is any other type.
      CustomLinearLayout contentView = (CustomLinearLayout) rootView;

      id = R.id.main_navigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        // Leaves the labeled block with id still set to R.id.main_navigation, so the error path
        // reports that name.
        break missingId;
      }

      id = R.id.pager;
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt_update;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in contentView.
      return new ActivityMainBinding((CustomLinearLayout) rootView, contentView, mainNavigation,
          pager, txtUpdate);
    }
    // Converts the id of the first failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
