/*
 * Binds the six required views of the fragment_leaderboard_minicoin_dialog layout, including a
 * back button, a title TextView and a RecyclerView, plus its ConstraintLayout root. The inflate
 * overloads create the view tree and hand it to bind. bind may also be called directly with a root
 * that is already inflated. Lookups happen once, at bind time, and the resulting references are
 * final, so later code reads the fields instead of searching the tree again.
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

/**
 * Holds exactly the six views that bind verified, in addition to the root returned by getRoot.
 */
public final class FragmentLeaderboardMinicoinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView recyclerLocal;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final View viewTitle;

  /**
   * Parameter order must match the argument list in the return statement of bind, since several
   * parameters share the TextView type and a swap would still compile.
   */
  private FragmentLeaderboardMinicoinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView recyclerLocal,
      @NonNull TextView textView39, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.recyclerLocal = recyclerLocal;
    this.textView39 = textView39;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardMinicoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardMinicoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches below, so bind runs on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_leaderboard_minicoin_dialog, parent, false);
    // When true, the parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardMinicoinDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order animation_view_1, btn_back, business_title_toolbar,
    // recycler_local, textView39, view_title. If only view_title were absent, all five earlier
    // lookups would succeed and the exception would name view_title.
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

      id = R.id.recycler_local;
      RecyclerView recyclerLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocal == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentLeaderboardMinicoinDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, businessTitleToolbar, recyclerLocal, textView39, viewTitle);
    }
    // Runs only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
