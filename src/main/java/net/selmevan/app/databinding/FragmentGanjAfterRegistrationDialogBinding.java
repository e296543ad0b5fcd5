/*
 * Turns the fragment_ganj_after_registration_dialog layout into one object holding typed
 * references to its root ConstraintLayout and twenty-three required child views. The inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind can also take a
 * tree that was inflated elsewhere. It finds every child by id in a fixed order and hands them all
 * to the private constructor. If any child is absent, no binding is built and a
 * NullPointerException naming the first missing id is thrown, so every field of a returned binding
 * is set.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances come only from bind through the private constructor, and every reference is final, so
 * a binding's set of views never changes after it is created.
 */
public final class FragmentGanjAfterRegistrationDialogBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires; it is typed
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind looked up under the matching id, for example
   * animationView1 from R.id.animation_view_1; none can be null, because bind checks all of them
   * before constructing.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenuLeaderboard;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView btnUnregister;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imgGanj;

  @NonNull
  public final ConstraintLayout layoutTxtTimerCount;

  @NonNull
  public final TextView min;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView sec;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewTitle;

  /**
   * Only stores references; all lookup and checking happen in bind, so callers never see a partly
   * filled binding.
   */
  private FragmentGanjAfterRegistrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull ImageView btnBack, @NonNull ImageView btnMenuLeaderboard,
      @NonNull TextView btnTryAgain, @NonNull TextView btnUnregister,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView day, @NonNull TextView hour, @NonNull ImageView imgGanj,
      @NonNull ConstraintLayout layoutTxtTimerCount, @NonNull TextView min,
      @NonNull ScrollView scrollView2, @NonNull TextView sec, @NonNull TextView txtDay,
      @NonNull TextView txtHour, @NonNull TextView txtMin, @NonNull TextView txtRule,
      @NonNull TextView txtSec, @NonNull TextView txtTimer, @NonNull View view14,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.btnBack = btnBack;
    this.btnMenuLeaderboard = btnMenuLeaderboard;
    this.btnTryAgain = btnTryAgain;
    this.btnUnregister = btnUnregister;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.day = day;
    this.hour = hour;
    this.imgGanj = imgGanj;
    this.layoutTxtTimerCount = layoutTxtTimerCount;
    this.min = min;
    this.scrollView2 = scrollView2;
    this.sec = sec;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtRule = txtRule;
    this.txtSec = txtSec;
    this.txtTimer = txtTimer;
    this.view14 = view14;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root instance on each call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * applied; the caller then adds the view where needed.
   */
  @NonNull
  public static FragmentGanjAfterRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGanjAfterRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params and returns the layout
    // root itself; attaching is done separately below so the returned view is never the parent.
    View root = inflater.inflate(R.layout.fragment_ganj_after_registration_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflating and binding an existing view go through the same
    // checks.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout; the root must be a ConstraintLayout, or the cast
   * in the return fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentGanjAfterRegistrationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a break from any check below skips the return and lands at the error code
    // after the block, with id still holding the id that failed.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById returns null rather than throwing when no view has the id, which is what
      // each null check relies on.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_unregister;
      TextView btnUnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregister == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure, so if both constraintLayout2 and
      // day were absent, the message would name only constraintLayout2.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.img_ganj;
      ImageView imgGanj = ViewBindings.findChildViewById(rootView, id);
      if (imgGanj == null) {
        break missingId;
      }

      id = R.id.layout_txt_timer_count;
      ConstraintLayout layoutTxtTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtTimerCount == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // The lookup result is assigned to the declared type, so a view with this id of a class
      // other than ScrollView fails here with ClassCastException rather than with the missing-view
      // error.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // view14 and viewTitle are plain Views, so a view of any class with these ids passes.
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

      // Reached only when all twenty-three lookups found a view.
      return new FragmentGanjAfterRegistrationDialogBinding((ConstraintLayout) rootView,
          animationView1, animationView2, btnBack, btnMenuLeaderboard, btnTryAgain, btnUnregister,
          businessTitleToolbar, constraintLayout2, day, hour, imgGanj, layoutTxtTimerCount, min,
          scrollView2, sec, txtDay, txtHour, txtMin, txtRule, txtSec, txtTimer, view14, viewTitle);
    }
    // Converts the numeric id into its resource name of the form package:id/entry; for example, if
    // animation_view_1 was found but animation_view_2 was not, id is R.id.animation_view_2 and the
    // name ends in id/animation_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never need a null check on the binding; the
    // message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
