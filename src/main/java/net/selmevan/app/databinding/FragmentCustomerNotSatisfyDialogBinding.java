/*
 * Binds the views of the fragment_customer_not_satisfy_dialog layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload hands the
 * inflated root to bind. bind finds each required descendant by id in a fixed order and calls the
 * private constructor only after all of them are found. getRoot returns the layout root. A layout
 * that lacks any of the eighteen ids fails with an exception instead of producing a binding, and
 * so does one whose root is not a ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentCustomerNotSatisfyDialogBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives; callers
   * read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final TextView btnCallSeller;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnSatisfied;

  @NonNull
  public final LinearLayout btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout statusLayoutNotSatisfied;

  @NonNull
  public final ConstraintLayout statusLayoutSatisfied;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTryAgain;

  /**
   * Typed as plain View, so whatever widget class carries view_title in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private, so the only path to an instance runs through bind; it stores the references as given
   * and checks nothing itself.
   */
  private FragmentCustomerNotSatisfyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull LottieAnimationView animationView3,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnCall, @NonNull TextView btnCallSeller,
      @NonNull TextView btnOk, @NonNull LinearLayout btnSatisfied,
      @NonNull LinearLayout btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ScrollView scroll, @NonNull ConstraintLayout statusLayout,
      @NonNull ConstraintLayout statusLayoutNotSatisfied,
      @NonNull ConstraintLayout statusLayoutSatisfied, @NonNull TextView textView100,
      @NonNull TextView txtCall, @NonNull TextView txtTitle, @NonNull TextView txtTryAgain,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnCallSeller = btnCallSeller;
    this.btnOk = btnOk;
    this.btnSatisfied = btnSatisfied;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.scroll = scroll;
    this.statusLayout = statusLayout;
    this.statusLayoutNotSatisfied = statusLayoutNotSatisfied;
    this.statusLayoutSatisfied = statusLayoutSatisfied;
    this.textView100 = textView100;
    this.txtCall = txtCall;
    this.txtTitle = txtTitle;
    this.txtTryAgain = txtTryAgain;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind was given, which is the inflated layout root when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerNotSatisfyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerNotSatisfyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns parent instead
    // of the layout root, and bind would then search and cast the wrong view; passing parent still
    // lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.fragment_customer_not_satisfy_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerNotSatisfyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it still holds the id that failed; because
    // checks run in this order, a layout missing both btn_back and scroll is reported as missing
    // btn_back.
    missingId: {
      id = R.id.animation_view_2;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has this id.
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view_3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_call_seller;
      TextView btnCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSeller == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_satisfied;
      LinearLayout btnSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (btnSatisfied == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      LinearLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_layout_not_satisfied;
      ConstraintLayout statusLayoutNotSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutNotSatisfied == null) {
        break missingId;
      }

      id = R.id.status_layout_satisfied;
      ConstraintLayout statusLayoutSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutSatisfied == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.txt_call;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_try_again;
      TextView txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new FragmentCustomerNotSatisfyDialogBinding((ConstraintLayout) rootView,
          animationView2, animationView3, btnBack, btnCall, btnCallSeller, btnOk, btnSatisfied,
          btnTryAgain, businessTitleToolbar, scroll, statusLayout, statusLayoutNotSatisfied,
          statusLayoutSatisfied, textView100, txtCall, txtTitle, txtTryAgain, viewTitle);
    }
    // Reached only through a break; getResourceName yields the full name of the form
    // package:id/entry, so a missing btn_ok produces a message ending in ":id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
