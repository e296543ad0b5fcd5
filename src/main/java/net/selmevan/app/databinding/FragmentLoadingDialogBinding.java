/*
 * Binds the fragment_loading_dialog layout, which requires two Lottie animation views, a
 * LinearLayout and two TextViews under a ConstraintLayout root. The inflate overloads produce the
 * view tree and pass it to bind. bind looks up each child once and builds the binding only when
 * all five exist. If one is missing, it throws NullPointerException carrying that id's resource
 * name.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two separate Lottie views are bound, under animation_view_1 and animation_view_2. Each must
   * exist, and bind checks animation_view_1 first.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView txtRulesAndRegulations;

  /**
   * Only bind invokes this, after every lookup has returned a non-null view.
   */
  private FragmentLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView86,
      @NonNull TextView txtRulesAndRegulations) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.linearLayout5 = linearLayout5;
    this.textView86 = textView86;
    this.txtRulesAndRegulations = txtRulesAndRegulations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attachment happens next, so bind always receives the
    // freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order animation_view_1, animation_view_2, linearLayout5, textView86,
      // txt_rules_and_regulations. If both animation views are present but linearLayout5 is
      // absent, id ends as R.id.linearLayout5 and that name appears in the exception.
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.txt_rules_and_regulations;
      TextView txtRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesAndRegulations == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after all five lookups succeed.
      return new FragmentLoadingDialogBinding((ConstraintLayout) rootView, animationView1,
          animationView2, linearLayout5, textView86, txtRulesAndRegulations);
    }
    // Reached only through a break, with id set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
