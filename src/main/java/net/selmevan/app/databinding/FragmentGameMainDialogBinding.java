/*
 * Binds the views of the fragment_game_main_dialog layout to typed public fields, among them a
 * Lottie animation view, a ScrollView and a LinearLayout. inflate creates the view tree and hands
 * its root to bind. bind resolves thirteen required child views in a fixed order, throws on the
 * first one it cannot find, and otherwise returns a single immutable instance wrapping the root
 * and every view.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * An instance is obtainable only through bind or the inflate overloads, because the constructor is
 * private. All public view fields are final and set exactly once.
 */
public final class FragmentGameMainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnMenuLeaderboard;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtRulesAndRegulations;

  @NonNull
  public final View view15;

  /**
   * Receives the root and thirteen views, in the order bind looks them up, and copies each into
   * its matching field.
   */
  private FragmentGameMainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull TextView btnBack,
      @NonNull ImageView btnMenuLeaderboard, @NonNull TextView btnTryAgain,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ProgressBar contentLoadingProgressBar,
      @NonNull ImageView imageView21, @NonNull LinearLayout linearLayout5,
      @NonNull ScrollView scroll, @NonNull TextView textView92, @NonNull TextView txtRule,
      @NonNull TextView txtRulesAndRegulations, @NonNull View view15) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.btnBack = btnBack;
    this.btnMenuLeaderboard = btnMenuLeaderboard;
    this.btnTryAgain = btnTryAgain;
    this.constraintLayout18 = constraintLayout18;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.imageView21 = imageView21;
    this.linearLayout5 = linearLayout5;
    this.scroll = scroll;
    this.textView92 = textView92;
    this.txtRule = txtRule;
    this.txtRulesAndRegulations = txtRulesAndRegulations;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that place the root themselves. No parent is used, so no
    // parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at this step. Attachment happens
    // separately so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_game_main_dialog, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true, which makes a non-null parent a precondition of
      // that flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameMainDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw below with id naming the view that was not found.
    missingId: {
      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // btn_back is a TextView in this layout, as in the category dialog. The generic lookup casts
      // to the declared local type, so a different widget class at this ID throws
      // ClassCastException.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu_leaderboard;
      ImageView btnMenuLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The ScrollView is bound by the ID scroll. Like the others, it must be a descendant of the
      // root for findChildViewById to return it.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_rules_and_regulations;
      TextView txtRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesAndRegulations == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentGameMainDialogBinding((ConstraintLayout) rootView, animationView2, btnBack,
          btnMenuLeaderboard, btnTryAgain, constraintLayout18, contentLoadingProgressBar, imageView21,
          linearLayout5, scroll, textView92, txtRule, txtRulesAndRegulations, view15);
    }
    // Resolves the failing numeric ID to its resource name through the root view's resources, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name, thrown before any
    // binding instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
