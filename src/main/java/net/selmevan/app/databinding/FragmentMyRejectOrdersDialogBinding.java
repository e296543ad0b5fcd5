/*
 * Holds typed references to the views of the fragment_my_reject_orders_dialog layout, so callers
 * need no id lookups of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up nine child views by id in a fixed order and, once all are found, hands them
 * to the private constructor. The placeholder child is stored as an ItemPlaceHolderCartBinding
 * wrapped around the found view, not as a plain View. If any lookup returns null, bind stops at
 * that id and throws, so no instance can hold a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentMyRejectOrdersDialogBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeOrderRecycler;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final View viewLoad;

  /**
   * The field holds a binding rather than a View, so callers reach the placeholder's own children
   * through it.
   */
  @NonNull
  public final ItemPlaceHolderCartBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there; the fields are final and never reassigned.
   */
  private FragmentMyRejectOrdersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrderRecycler, @NonNull LottieAnimationView animationView1,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ProgressBar progressBarTitle,
      @NonNull View viewLoad, @NonNull ItemPlaceHolderCartBinding viewPlaceholder,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.activeOrderRecycler = activeOrderRecycler;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout10 = constraintLayout10;
    this.progressBarTitle = progressBarTitle;
    this.viewLoad = viewLoad;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRejectOrdersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * parameters; any attaching happens afterwards through addView.
   */
  @NonNull
  public static FragmentMyRejectOrdersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_reject_orders_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRejectOrdersDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookups run in this order, so the first absent view in the sequence is the one
      // reported. For example, if btn_back and view_title are both absent, id holds btn_back when
      // the break happens, and the message names btn_back.
      id = R.id.active_order_recycler;
      RecyclerView activeOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderRecycler == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // Only the wrapped binding is passed on; the raw placeholder View found above is not kept.
      ItemPlaceHolderCartBinding binding_viewPlaceholder = ItemPlaceHolderCartBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException after every lookup has succeeded.
      return new FragmentMyRejectOrdersDialogBinding((ConstraintLayout) rootView, activeOrderRecycler,
          animationView1, btnBack, businessTitleToolbar, constraintLayout10, progressBarTitle,
          viewLoad, binding_viewPlaceholder, viewTitle);
    }
    // This point is reached only through a break, so id still holds the first unresolved id;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
