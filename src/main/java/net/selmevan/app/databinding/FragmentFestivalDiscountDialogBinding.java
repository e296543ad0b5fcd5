/*
 * Binds the festival-discount dialog layout to typed references. inflate creates the tree without
 * attaching and optionally adds it to the parent. bind then finds the toolbar, animation, list and
 * avatar views by id and stops with a NullPointerException naming the first one absent.
 * contentView is not looked up but taken from the root itself, so it and getRoot refer to the same
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentFestivalDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Exposed as a bare RecyclerView; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerRefreshableContainer;

  @NonNull
  public final View viewAvatarContainer;

  private FragmentFestivalDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout contentView,
      @NonNull RecyclerView recyclerRefreshableContainer, @NonNull View viewAvatarContainer) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.contentView = contentView;
    this.recyclerRefreshableContainer = recyclerRefreshableContainer;
    this.viewAvatarContainer = viewAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFestivalDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFestivalDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_festival_discount_dialog, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFestivalDiscountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      // No lookup is done here, so contentView can never be missing. The cast runs before the
      // remaining lookups, so a root of the wrong type throws ClassCastException even if
      // recycler_refreshable_container is also absent.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.recycler_refreshable_container;
      RecyclerView recyclerRefreshableContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefreshableContainer == null) {
        break missingId;
      }

      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier one has passed.
      return new FragmentFestivalDiscountDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, businessTitleToolbar, contentView, recyclerRefreshableContainer,
          viewAvatarContainer);
    }
    // If only view_avatar_container is absent, id holds R.id.view_avatar_container here and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
