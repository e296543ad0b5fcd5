/*
 * Holds the view tree of the fragment_ganj_register_dialog layout with twenty-nine required child
 * views, the largest set among these bindings. inflate creates the tree and hands it to bind,
 * which resolves the ids one after another; the first null aborts with a NullPointerException
 * carrying that id's resource name. Instances come only from bind through the private constructor,
 * so all twenty-nine public fields hold non-null views of their declared types, and getRoot
 * returns the ConstraintLayout root.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentGanjRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenuLeaderboard;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Resolved as a CheckBox. Any other class under checked_policy makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CheckBox checkedPolicy;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * day, hour, min and sec are TextViews separate from txtDay, txtHour, txtMin and txtSec. Each of
   * them has its own id, so both views of each pair must exist in the layout.
   */
  @NonNull
  public final TextView day;

  /**
   * Declared as TextView despite the edt prefix. bind accepts any TextView subclass under
   * edt_province, and code using this field gets only TextView methods.
   */
  @NonNull
  public final TextView edtProvince;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgGanj;

  @NonNull
  public final ConstraintLayout layoutProvince;

  @NonNull
  public final ConstraintLayout layoutTxtTimerCount;

  @NonNull
  public final TextView min;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView sec;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewCategorySpinner;

  @NonNull
  public final View viewTitle;

  /**
   * Thirty parameters: the root first, then the views in bind's lookup order. Many share the
   * TextView type, so reordering one side without the other still compiles but assigns views to
   * the wrong fields.
   */
  private FragmentGanjRegisterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnMenuLeaderboard, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull CheckBox checkedPolicy,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView day,
      @NonNull TextView edtProvince, @NonNull TextView hour, @NonNull ImageView imgCategory,
      @NonNull ImageView imgGanj, @NonNull ConstraintLayout layoutProvince,
      @NonNull ConstraintLayout layoutTxtTimerCount, @NonNull TextView min,
      @NonNull ScrollView scrollView2, @NonNull TextView sec, @NonNull TextView textView68,
      @NonNull TextView txtDay, @NonNull TextView txtHour, @NonNull TextView txtMin,
      @NonNull TextView txtPolicy, @NonNull TextView txtProvince, @NonNull TextView txtRule,
      @NonNull TextView txtSec, @NonNull TextView txtTimer, @NonNull View view14,
      @NonNull View viewCategorySpinner, @NonNull View viewTitle) {
    // Only assignments, with no null checks, because bind has already rejected every null.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnMenuLeaderboard = btnMenuLeaderboard;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedPolicy = checkedPolicy;
    this.constraintLayout2 = constraintLayout2;
    this.day = day;
    this.edtProvince = edtProvince;
    this.hour = hour;
    this.imgCategory = imgCategory;
    this.imgGanj = imgGanj;
    this.layoutProvince = layoutProvince;
    this.layoutTxtTimerCount = layoutTxtTimerCount;
    this.min = min;
    this.scrollView2 = scrollView2;
    this.sec = sec;
    this.textView68 = textView68;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtPolicy = txtPolicy;
    this.txtProvince = txtProvince;
    this.txtRule = txtRule;
    this.txtSec = txtSec;
    this.txtTimer = txtTimer;
    this.view14 = view14;
    this.viewCategorySpinner = viewCategorySpinner;
    this.viewTitle = viewTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root carries no layout params derived from a parent.
   */
  @NonNull
  public static FragmentGanjRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, which makes it return the layout's own root rather
   * than the parent. Attaching is then done by hand, so the method returns this binding in both
   * cases. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentGanjRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ganj_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup and read only after a break, so it always names the view
   * that was not found, and later lookups are never attempted. With twenty-nine checks, a layout
   * lacking both txt_policy and view_title reports only txt_policy, the earlier of the two.
   */
  @NonNull
  public static FragmentGanjRegisterDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.checked_policy;
      CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkedPolicy == null) {
        break missingId;
      }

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

      id = R.id.edt_province;
      TextView edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_ganj;
      ImageView imgGanj = ViewBindings.findChildViewById(rootView, id);
      if (imgGanj == null) {
        break missingId;
      }

      // layout_province and layout_txt_timer_count are resolved as ConstraintLayout. A different
      // ViewGroup under either id fails with ClassCastException at the assignment, not with the
      // missing-view message.
      id = R.id.layout_province;
      ConstraintLayout layoutProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvince == null) {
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

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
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

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_province;
      TextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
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

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any class under view_category_spinner satisfies this
      // lookup.
      id = R.id.view_category_spinner;
      View viewCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySpinner == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only after all twenty-nine lookups are non-null. The root cast can still throw
      // ClassCastException when bind is given a view whose own class is not ConstraintLayout.
      return new FragmentGanjRegisterDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnMenuLeaderboard, btnTryAgain, businessTitleToolbar, checkedPolicy,
          constraintLayout2, day, edtProvince, hour, imgCategory, imgGanj, layoutProvince,
          layoutTxtTimerCount, min, scrollView2, sec, textView68, txtDay, txtHour, txtMin, txtPolicy,
          txtProvince, txtRule, txtSec, txtTimer, view14, viewCategorySpinner, viewTitle);
    }
    // The message names one id only. Once that view exists, a later absent id, if there is one, is
    // reported on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
