/*
 * Binds the fragment_add_manager_dialog layout, whose root is a ConstraintLayout, to typed fields
 * for its child views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each id in a fixed order through ViewBindings.findChildViewById. If every lookup
 * succeeds, bind hands the views to the private constructor. If one fails, bind throws a
 * NullPointerException naming the first missing id, so no instance ever holds a null field.
 * getRoot returns the same root for the caller to display or attach.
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

public final class FragmentAddManagerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgOrdersAwaitingApproval;

  @NonNull
  public final ImageView imgOrdersAwaitingShipment;

  @NonNull
  public final ImageView imgOrdersBeingShipped;

  @NonNull
  public final ConstraintLayout layoutChargeBank;

  @NonNull
  public final ConstraintLayout layoutChargeCode;

  @NonNull
  public final ConstraintLayout layoutChargeStory;

  /**
   * Typed as ScrollView, so the view with id recycler_content must be a ScrollView or a subclass;
   * a view of another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView recyclerContent;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only source of instances; it stores the views as given without
   * checking them.
   */
  private FragmentAddManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgOrdersAwaitingApproval, @NonNull ImageView imgOrdersAwaitingShipment,
      @NonNull ImageView imgOrdersBeingShipped, @NonNull ConstraintLayout layoutChargeBank,
      @NonNull ConstraintLayout layoutChargeCode, @NonNull ConstraintLayout layoutChargeStory,
      @NonNull ScrollView recyclerContent, @NonNull View view3, @NonNull View viewCode,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgOrdersAwaitingApproval = imgOrdersAwaitingApproval;
    this.imgOrdersAwaitingShipment = imgOrdersAwaitingShipment;
    this.imgOrdersBeingShipped = imgOrdersBeingShipped;
    this.layoutChargeBank = layoutChargeBank;
    this.layoutChargeCode = layoutChargeCode;
    this.layoutChargeStory = layoutChargeStory;
    this.recyclerContent = recyclerContent;
    this.view3 = view3;
    this.viewCode = viewCode;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the stored root with its concrete ConstraintLayout type instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, which lets the call return the
    // layout root itself while still using parent for layout params.
    View root = inflater.inflate(R.layout.fragment_add_manager_dialog, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddManagerDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Exiting this labelled block skips the return, and control falls through to the throw below
    // with id still holding the failed lookup. For example, if recycler_content is the first id
    // absent from the layout, the nine lookups before it succeed and that id is reported.
    missingId: {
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

      id = R.id.layout_charge_bank;
      ConstraintLayout layoutChargeBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeBank == null) {
        break missingId;
      }

      id = R.id.layout_charge_code;
      ConstraintLayout layoutChargeCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeCode == null) {
        break missingId;
      }

      id = R.id.layout_charge_story;
      ConstraintLayout layoutChargeStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeStory == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      // findChildViewById looks only at views under rootView, so an id carried by the root itself
      // is not found here.
      ScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAddManagerDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgOrdersAwaitingApproval, imgOrdersAwaitingShipment,
          imgOrdersBeingShipped, layoutChargeBank, layoutChargeCode, layoutChargeStory,
          recyclerContent, view3, viewCode, viewTitle);
    }
    // getResourceName gives the full package:id/entry name, and it throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout passed to bind lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
