/*
 * Binds the fragment_leaderboard_public layout, which needs only two children, a Lottie animation
 * view and a RecyclerView, under a ConstraintLayout root. Callers inflate through either inflate
 * overload, or call bind on an existing root. bind throws NullPointerException naming the missing
 * id if either child is absent.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentLeaderboardPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * Found under the id recycler_public. Sibling bindings use other ids for their lists, so each
   * layout must declare its own.
   */
  @NonNull
  public final RecyclerView recyclerPublic;

  private FragmentLeaderboardPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull RecyclerView recyclerPublic) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.recyclerPublic = recyclerPublic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attachment happens afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leaderboard_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardPublicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // animation_view_1 is checked before recycler_public, so when both are absent the exception
    // names animation_view_1.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.recycler_public;
      RecyclerView recyclerPublic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPublic == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is another view type.
      return new FragmentLeaderboardPublicBinding((ConstraintLayout) rootView, animationView1,
          recyclerPublic);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
