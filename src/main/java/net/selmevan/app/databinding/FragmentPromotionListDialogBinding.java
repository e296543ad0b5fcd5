/*
 * Binds the fragment_promotion_list_dialog layout: inflate builds it and hands the root to bind,
 * which finds six required views in a fixed order and builds the object through the private
 * constructor. The view_placeholder child is wrapped in its own ItemPlaceHolderPromotionBinding
 * rather than kept as a View. A missing id stops the lookup and throws a NullPointerException that
 * names it, and the root must be a ConstraintLayout.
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

import net.selmevan.app.R;

public final class FragmentPromotionListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView promotionRecycler;

  /**
   * Holds a nested binding rather than a View, so the placeholder's own child views are reached
   * through this object.
   */
  @NonNull
  public final ItemPlaceHolderPromotionBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  private FragmentPromotionListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView promotionRecycler,
      @NonNull ItemPlaceHolderPromotionBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.promotionRecycler = promotionRecycler;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent still supplies its
    // layout params; attaching happens by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_promotion_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.promotion_recycler;
      RecyclerView promotionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecycler == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // Found as a plain View first, and its null check must pass before the nested bind, which
      // takes this view as its root.
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // Runs before view_title is looked up, so anything this nested bind throws surfaces even
      // when view_title is also missing.
      ItemPlaceHolderPromotionBinding binding_viewPlaceholder = ItemPlaceHolderPromotionBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw placeholder view, and casts the root, so a root
      // of another class fails with a ClassCastException here.
      return new FragmentPromotionListDialogBinding((ConstraintLayout) rootView, btnBack, btnSend,
          businessTitleToolbar, promotionRecycler, binding_viewPlaceholder, viewTitle);
    }
    // Reached only by a break, with id still holding the failed lookup, e.g. R.id.btn_send when
    // btn_back was found but btn_send was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
