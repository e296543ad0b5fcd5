/*
 * Holds typed references to the views of the charge wallet manager dialog layout so callers skip
 * repeated lookups. A caller either uses an inflate overload, which creates the layout and hands
 * its root to bind, or calls bind directly on a root it already has. bind looks up twelve child
 * ids in a fixed order and builds the object only when all of them are found. Fields are final and
 * set once, so each instance is a fixed snapshot of one view tree, and getRoot returns its top
 * ConstraintLayout.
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

public final class FragmentChargeWalletManagerDialogBinding implements ViewBinding {
  /**
   * Top of the tree. bind requires it to be a ConstraintLayout, and it is reached only through
   * getRoot.
   */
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
  public final ConstraintLayout layoutChargeCredit;

  /**
   * Typed as a ScrollView, not a list widget, so only ScrollView calls apply to it.
   */
  @NonNull
  public final ScrollView recyclerContent;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewTitle;

  private FragmentChargeWalletManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgOrdersAwaitingApproval, @NonNull ImageView imgOrdersAwaitingShipment,
      @NonNull ImageView imgOrdersBeingShipped, @NonNull ConstraintLayout layoutChargeBank,
      @NonNull ConstraintLayout layoutChargeCode, @NonNull ConstraintLayout layoutChargeCredit,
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
    this.layoutChargeCredit = layoutChargeCredit;
    this.recyclerContent = recyclerContent;
    this.view3 = view3;
    this.viewCode = viewCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeWalletManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeWalletManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, while attach stays false. That way
    // inflate returns the root itself rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_charge_wallet_manager_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeWalletManagerDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Example: btn_back and business_title_toolbar are found, but img_orders_awaiting_approval
    // returns null. id still holds R.id.img_orders_awaiting_approval when the break exits, so the
    // message names that view and the later ids are never searched.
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

      id = R.id.layout_charge_credit;
      ConstraintLayout layoutChargeCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeCredit == null) {
        break missingId;
      }

      id = R.id.recycler_content;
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

      // The cast assumes the layout's top element is a ConstraintLayout. A root of another type
      // throws ClassCastException here even after every lookup has succeeded.
      return new FragmentChargeWalletManagerDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgOrdersAwaitingApproval, imgOrdersAwaitingShipment,
          imgOrdersBeingShipped, layoutChargeBank, layoutChargeCode, layoutChargeCredit,
          recyclerContent, view3, viewCode, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked error at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
