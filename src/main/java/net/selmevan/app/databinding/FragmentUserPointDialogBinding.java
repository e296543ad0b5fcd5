/*
 * Binds the seventeen required child views of the fragment_user_point_dialog layout to typed final
 * fields, among them an animation view, a progress bar, a scroll view and a recycler, and keeps
 * the root for getRoot. Callers go through an inflate overload or hand an existing root to bind.
 * bind searches the children one id at a time in a fixed order, stops at the first id that finds
 * nothing and throws with that id's name. Only when every lookup succeeds does it call the private
 * constructor, so a built binding never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentUserPointDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some bindings, no public field also refers to the root here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView pointRecycler;

  @NonNull
  public final TextView txtCompleteLevel;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtNextLevel;

  @NonNull
  public final TextView txtPresentLevel;

  /**
   * Typed as plain View, so bind accepts any view class under this id; likewise viewTitle.
   */
  @NonNull
  public final View viewContentLoadingProgressBar;

  @NonNull
  public final View viewTitle;

  /**
   * Takes the root plus seventeen children in the same order that bind looks them up; private, so
   * only bind creates instances.
   */
  private FragmentUserPointDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout30, @NonNull ProgressBar contentLoadingProgressBar,
      @NonNull ImageView imgDiscount, @NonNull ConstraintLayout layoutDiscount,
      @NonNull ConstraintLayout levelLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView pointRecycler, @NonNull TextView txtCompleteLevel,
      @NonNull TextView txtDiscount, @NonNull TextView txtNextLevel,
      @NonNull TextView txtPresentLevel, @NonNull View viewContentLoadingProgressBar,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout30 = constraintLayout30;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.imgDiscount = imgDiscount;
    this.layoutDiscount = layoutDiscount;
    this.levelLayout = levelLayout;
    this.nestedScrollView = nestedScrollView;
    this.pointRecycler = pointRecycler;
    this.txtCompleteLevel = txtCompleteLevel;
    this.txtDiscount = txtDiscount;
    this.txtNextLevel = txtNextLevel;
    this.txtPresentLevel = txtPresentLevel;
    this.viewContentLoadingProgressBar = viewContentLoadingProgressBar;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and layout params declared on the layout root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root itself, not
    // parent. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPointDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the view that
    // failed. For example, if the first seven views resolve but layout_discount does not, the
    // message names layout_discount, and the nine later lookups are skipped.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic and its result takes the type of the assignment, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      // contentLoadingProgressBar and view_contentLoadingProgressBar are different ids; both must
      // be present, and each is checked on its own.
      id = R.id.contentLoadingProgressBar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.img_discount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.level_layout;
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.point_recycler;
      RecyclerView pointRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointRecycler == null) {
        break missingId;
      }

      id = R.id.txt_complete_level;
      TextView txtCompleteLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteLevel == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_next_level;
      TextView txtNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtNextLevel == null) {
        break missingId;
      }

      id = R.id.txt_present_level;
      TextView txtPresentLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentLevel == null) {
        break missingId;
      }

      id = R.id.view_contentLoadingProgressBar;
      View viewContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for; this throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentUserPointDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSend, businessTitleToolbar, constraintLayout30, contentLoadingProgressBar,
          imgDiscount, layoutDiscount, levelLayout, nestedScrollView, pointRecycler,
          txtCompleteLevel, txtDiscount, txtNextLevel, txtPresentLevel, viewContentLoadingProgressBar,
          viewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
