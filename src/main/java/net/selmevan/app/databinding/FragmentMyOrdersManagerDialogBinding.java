/*
 * Binds the views of the fragment_my_orders_manager_dialog layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each of the eighteen child views by id and passes them,
 * with the root, to the private constructor. The binding holds only references set once at
 * construction and shares no other state. If any required view is absent, bind stops at the first
 * missing one and throws instead of returning a partial binding.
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

import net.selmevan.app.R;

/**
 * Every public field is final and non-null once built, so calling code may use them directly; the
 * root stays private and is reached through getRoot.
 */
public final class FragmentMyOrdersManagerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgDeterminingStatusSatisfaction;

  @NonNull
  public final ImageView imgDissatisfactionWithOrders;

  @NonNull
  public final ImageView imgOrderHistory;

  @NonNull
  public final ImageView imgOrdersAwaitingApproval;

  @NonNull
  public final ImageView imgOrdersAwaitingShipment;

  @NonNull
  public final ImageView imgOrdersBeingShipped;

  @NonNull
  public final ImageView imgOrdersCanceled;

  @NonNull
  public final ConstraintLayout layoutDeterminingStatusSatisfaction;

  @NonNull
  public final ConstraintLayout layoutDissatisfactionWithOrders;

  @NonNull
  public final ConstraintLayout layoutOrderHistory;

  @NonNull
  public final ConstraintLayout layoutOrdersAwaitingApproval;

  @NonNull
  public final ConstraintLayout layoutOrdersAwaitingShipment;

  @NonNull
  public final ConstraintLayout layoutOrdersBeingShipped;

  @NonNull
  public final ConstraintLayout layoutOrdersCanceled;

  /**
   * Typed as a ScrollView, so bind requires the view under id recycler_content to be one.
   */
  @NonNull
  public final ScrollView recyclerContent;

  @NonNull
  public final View viewTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMyOrdersManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgDeterminingStatusSatisfaction,
      @NonNull ImageView imgDissatisfactionWithOrders, @NonNull ImageView imgOrderHistory,
      @NonNull ImageView imgOrdersAwaitingApproval, @NonNull ImageView imgOrdersAwaitingShipment,
      @NonNull ImageView imgOrdersBeingShipped, @NonNull ImageView imgOrdersCanceled,
      @NonNull ConstraintLayout layoutDeterminingStatusSatisfaction,
      @NonNull ConstraintLayout layoutDissatisfactionWithOrders,
      @NonNull ConstraintLayout layoutOrderHistory,
      @NonNull ConstraintLayout layoutOrdersAwaitingApproval,
      @NonNull ConstraintLayout layoutOrdersAwaitingShipment,
      @NonNull ConstraintLayout layoutOrdersBeingShipped,
      @NonNull ConstraintLayout layoutOrdersCanceled, @NonNull ScrollView recyclerContent,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgDeterminingStatusSatisfaction = imgDeterminingStatusSatisfaction;
    this.imgDissatisfactionWithOrders = imgDissatisfactionWithOrders;
    this.imgOrderHistory = imgOrderHistory;
    this.imgOrdersAwaitingApproval = imgOrdersAwaitingApproval;
    this.imgOrdersAwaitingShipment = imgOrdersAwaitingShipment;
    this.imgOrdersBeingShipped = imgOrdersBeingShipped;
    this.imgOrdersCanceled = imgOrdersCanceled;
    this.layoutDeterminingStatusSatisfaction = layoutDeterminingStatusSatisfaction;
    this.layoutDissatisfactionWithOrders = layoutDissatisfactionWithOrders;
    this.layoutOrderHistory = layoutOrderHistory;
    this.layoutOrdersAwaitingApproval = layoutOrdersAwaitingApproval;
    this.layoutOrdersAwaitingShipment = layoutOrdersAwaitingShipment;
    this.layoutOrdersBeingShipped = layoutOrdersBeingShipped;
    this.layoutOrdersCanceled = layoutOrdersCanceled;
    this.recyclerContent = recyclerContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching. Here a given parent only supplies
    // layout parameters, and attachment is done by hand below. This keeps the returned view the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_orders_manager_dialog, parent, false);
    // When attachToParent is true the caller must also supply a non-null parent, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because it is cast to one when the binding is
   * built; otherwise a ClassCastException follows after all lookups succeed.
   */
  @NonNull
  public static FragmentMyOrdersManagerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Because id is
    // assigned before each lookup, it still holds the failing id when control reaches the code
    // after the block.
    missingId: {
      id = R.id.btn_back;
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported. The result is cast to the declared type without a check, so a view
      // of another type under this id raises a ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_determining_status_satisfaction;
      ImageView imgDeterminingStatusSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (imgDeterminingStatusSatisfaction == null) {
        break missingId;
      }

      id = R.id.img_dissatisfaction_with_orders;
      ImageView imgDissatisfactionWithOrders = ViewBindings.findChildViewById(rootView, id);
      if (imgDissatisfactionWithOrders == null) {
        break missingId;
      }

      id = R.id.img_order_history;
      ImageView imgOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderHistory == null) {
        break missingId;
      }

      id = R.id.img_orders_awaiting_approval;
      ImageView imgOrdersAwaitingApproval = ViewBindings.findChildViewById(rootView, id);
      if (imgOrdersAwaitingApproval == null) {
        break missingId;
      }

      id = R.id.img_orders_awaiting_shipment;
      ImageView imgOrdersAwaitingShipment = ViewBindings.findChildViewById(rootView, id);
      if (imgOrdersAwaitingShipment == null) {
        break missingId;
      }

      id = R.id.img_orders_being_shipped;
      ImageView imgOrdersBeingShipped = ViewBindings.findChildViewById(rootView, id);
      if (imgOrdersBeingShipped == null) {
        break missingId;
      }

      id = R.id.img_orders_canceled;
      ImageView imgOrdersCanceled = ViewBindings.findChildViewById(rootView, id);
      if (imgOrdersCanceled == null) {
        break missingId;
      }

      id = R.id.layout_determining_status_satisfaction;
      ConstraintLayout layoutDeterminingStatusSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeterminingStatusSatisfaction == null) {
        break missingId;
      }

      id = R.id.layout_dissatisfaction_with_orders;
      ConstraintLayout layoutDissatisfactionWithOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutDissatisfactionWithOrders == null) {
        break missingId;
      }

      id = R.id.layout_order_history;
      ConstraintLayout layoutOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderHistory == null) {
        break missingId;
      }

      id = R.id.layout_orders_awaiting_approval;
      ConstraintLayout layoutOrdersAwaitingApproval = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdersAwaitingApproval == null) {
        break missingId;
      }

      id = R.id.layout_orders_awaiting_shipment;
      ConstraintLayout layoutOrdersAwaitingShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdersAwaitingShipment == null) {
        break missingId;
      }

      id = R.id.layout_orders_being_shipped;
      ConstraintLayout layoutOrdersBeingShipped = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdersBeingShipped == null) {
        break missingId;
      }

      id = R.id.layout_orders_canceled;
      ConstraintLayout layoutOrdersCanceled = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdersCanceled == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      ScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentMyOrdersManagerDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgDeterminingStatusSatisfaction, imgDissatisfactionWithOrders,
          imgOrderHistory, imgOrdersAwaitingApproval, imgOrdersAwaitingShipment,
          imgOrdersBeingShipped, imgOrdersCanceled, layoutDeterminingStatusSatisfaction,
          layoutDissatisfactionWithOrders, layoutOrderHistory, layoutOrdersAwaitingApproval,
          layoutOrdersAwaitingShipment, layoutOrdersBeingShipped, layoutOrdersCanceled,
          recyclerContent, viewTitle);
    }
    // Turns the failing id into its resource name for the message. For example, if btn_back is
    // found but business_title_toolbar is not, id still holds R.id.business_title_toolbar, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so bind never yields a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
