/*
 * Binds the fragment_leaderboard_local layout's three required child views, a Lottie animation, a
 * RecyclerView and a TextView, together with its ConstraintLayout root. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and then call bind. bind
 * verifies each id in turn and throws if any is absent, so a returned binding never holds a null
 * view.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentLeaderboardLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final RecyclerView recyclerLocal;

  @NonNull
  public final TextView textView39;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FragmentLeaderboardLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull RecyclerView recyclerLocal,
      @NonNull TextView textView39) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.recyclerLocal = recyclerLocal;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching happens afterward by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leaderboard_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardLocalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order animation_view_1, recycler_local, textView39. The first absent one
    // stops the search and is the one reported.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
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

      // The root is cast here, so bind throws ClassCastException for a root that is not a
      // ConstraintLayout, even when all three children were found.
      return new FragmentLeaderboardLocalBinding((ConstraintLayout) rootView, animationView1,
          recyclerLocal, textView39);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
