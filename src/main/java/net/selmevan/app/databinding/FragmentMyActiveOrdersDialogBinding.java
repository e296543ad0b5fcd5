/*
 * Binds the fragment_my_active_orders_dialog layout's views, including an order list, a Lottie
 * animation, header controls, loading views, and an included placeholder block, to typed fields.
 * The inflate methods build the tree and pass its root to bind, which looks up each child in a
 * fixed order. The included block is wrapped in its own ItemPlaceHolderCartBinding built from that
 * subtree. Any absent view aborts with an exception naming its id; otherwise one object holds
 * every reference and returns the ConstraintLayout root from getRoot.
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

public final class FragmentMyActiveOrdersDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind's cast makes a ConstraintLayout top element a requirement
   * of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeOrderRecycler;

  /**
   * Typed as the Lottie library's view, so the layout element with this id must be a
   * LottieAnimationView or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final View viewLoad;

  /**
   * A nested binding for an included layout, not a single view. Its inner views are reached
   * through its fields, and it was built with its own bind call.
   */
  @NonNull
  public final ItemPlaceHolderCartBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  private FragmentMyActiveOrdersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrderRecycler, @NonNull LottieAnimationView animationView1,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ProgressBar progressBarTitle, @NonNull View viewLoad,
      @NonNull ItemPlaceHolderCartBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.activeOrderRecycler = activeOrderRecycler;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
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
  public static FragmentMyActiveOrdersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container layout params and is not attached, which
    // leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActiveOrdersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_active_orders_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActiveOrdersDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.active_order_recycler;
      // This is the first id checked, so if it is missing it is reported ahead of every other
      // missing view. Each lookup returns null when no view under rootView has the id.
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

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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
      // Runs only after view_placeholder was found, and it may throw for views missing inside the
      // included layout. Such a failure comes from the inner binding, not from the message at the
      // end of this method, and it happens before view_title is looked up.
      ItemPlaceHolderCartBinding binding_viewPlaceholder = ItemPlaceHolderCartBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the nested bind succeed, so no field is null. A
      // non-ConstraintLayout root throws ClassCastException here.
      return new FragmentMyActiveOrdersDialogBinding((ConstraintLayout) rootView,
          activeOrderRecycler, animationView1, btnBack, btnSend, businessTitleToolbar,
          constraintLayout10, progressBarTitle, viewLoad, binding_viewPlaceholder, viewTitle);
    }
    // id keeps the value of the lookup that broke out. A missing view_load, for instance, produces
    // a message ending in id/view_load through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
