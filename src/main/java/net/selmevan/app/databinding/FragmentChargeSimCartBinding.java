/*
 * Wraps one inflated layout and exposes its 17 required child views, including a RecyclerView, as
 * typed final fields. Control flows from either inflate overload through the layout inflater into
 * bind, or straight into bind when the caller already holds the root. bind checks the ids one
 * after another and builds the object only if all are present; the first absent id ends the search
 * and is reported in a NullPointerException. The object keeps no other state and never changes
 * after construction.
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
 * Every public field is final and non-null once an instance exists, so fragment code can use them
 * without null checks.
 */
public final class FragmentChargeSimCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView edtName;

  @NonNull
  public final RecyclerView recyclerCharge;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitle2;

  /**
   * Reachable only from bind, which passes the root and its 17 children in this exact order.
   */
  private FragmentChargeSimCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView edtName, @NonNull RecyclerView recyclerCharge,
      @NonNull TextView textView38, @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull View viewBottom, @NonNull View viewName, @NonNull View viewTitle,
      @NonNull View viewTitle2) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout7 = constraintLayout7;
    this.edtName = edtName;
    this.recyclerCharge = recyclerCharge;
    this.textView38 = textView38;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.viewBottom = viewBottom;
    this.viewName = viewName;
    this.viewTitle = viewTitle;
    this.viewTitle2 = viewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the root's layout params come from
   * whatever container the caller later adds it to.
   */
  @NonNull
  public static FragmentChargeSimCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeSimCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below so that the returned
    // view stays this layout's root, the view bind expects.
    View root = inflater.inflate(R.layout.fragment_charge_sim_cart, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all 17 ids; an absent id ends in a
   * NullPointerException and a wrong view class in a ClassCastException.
   */
  @NonNull
  public static FragmentChargeSimCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id first, then looks it up, then breaks on null; keeping that order
      // is what makes the reported name match the view that failed.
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

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Typed as TextView, so a TextView or any subclass such as EditText satisfies this lookup;
      // callers get only the TextView methods through the field.
      id = R.id.edt_name;
      TextView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // The view with this id must be a RecyclerView or a subclass; callers are left to attach its
      // adapter and layout manager.
      id = R.id.recycler_charge;
      RecyclerView recyclerCharge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCharge == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title2;
      View viewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle2 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view; the root cast requires a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentChargeSimCartBinding((ConstraintLayout) rootView, animationView1, btnBack,
          btnSend, btnTryAgain, businessTitleToolbar, constraintLayout10, constraintLayout2,
          constraintLayout7, edtName, recyclerCharge, textView38, textView44, textView45,
          viewBottom, viewName, viewTitle, viewTitle2);
    }
    // Resolves the last id stored before the break, for example R.id.view_title2 when only that
    // view is absent, into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
