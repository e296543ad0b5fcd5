/*
 * Binds the views of one dialog layout to typed fields so callers need no repeated id lookups. A
 * caller uses an inflate overload, which builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands its root to bind; bind can also be called directly on a view that
 * is already inflated. bind resolves each required child id under that root in a fixed order and
 * throws NullPointerException naming the first id it cannot find. Only when all ids are present
 * does it call the private constructor, and the resulting object exposes the root through getRoot.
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
 * Every field is final and set once by the constructor, so an instance keeps pointing at the views
 * found at bind time even if the tree later changes.
 */
public final class FragmentSendMiniCoinManagerDialogBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgChangeRial;

  @NonNull
  public final ImageView imgChargeSimCart;

  @NonNull
  public final ImageView imgOrdersAwaitingApproval;

  @NonNull
  public final ImageView imgOrdersAwaitingShipment;

  @NonNull
  public final ImageView imgOrdersBeingShipped;

  @NonNull
  public final ConstraintLayout layoutChangeRial;

  @NonNull
  public final ConstraintLayout layoutChargeBank;

  @NonNull
  public final ConstraintLayout layoutChargeCode;

  @NonNull
  public final ConstraintLayout layoutChargeCredit;

  @NonNull
  public final ConstraintLayout layoutChargeSimCart;

  @NonNull
  public final ScrollView recyclerContent;

  /**
   * Typed as plain View, so any widget carrying the view3 id satisfies the lookup in bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewLayoutChargeSimCart;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to get an instance; bind passes each argument only after its
   * lookup returned non-null, which is what backs the NonNull annotations on the fields.
   */
  private FragmentSendMiniCoinManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgChangeRial, @NonNull ImageView imgChargeSimCart,
      @NonNull ImageView imgOrdersAwaitingApproval, @NonNull ImageView imgOrdersAwaitingShipment,
      @NonNull ImageView imgOrdersBeingShipped, @NonNull ConstraintLayout layoutChangeRial,
      @NonNull ConstraintLayout layoutChargeBank, @NonNull ConstraintLayout layoutChargeCode,
      @NonNull ConstraintLayout layoutChargeCredit, @NonNull ConstraintLayout layoutChargeSimCart,
      @NonNull ScrollView recyclerContent, @NonNull View view3, @NonNull View viewCode,
      @NonNull View viewLayoutChargeSimCart, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgChangeRial = imgChangeRial;
    this.imgChargeSimCart = imgChargeSimCart;
    this.imgOrdersAwaitingApproval = imgOrdersAwaitingApproval;
    this.imgOrdersAwaitingShipment = imgOrdersAwaitingShipment;
    this.imgOrdersBeingShipped = imgOrdersBeingShipped;
    this.layoutChangeRial = layoutChangeRial;
    this.layoutChargeBank = layoutChargeBank;
    this.layoutChargeCode = layoutChargeCode;
    this.layoutChargeCredit = layoutChargeCredit;
    this.layoutChargeSimCart = layoutChargeSimCart;
    this.recyclerContent = recyclerContent;
    this.view3 = view3;
    this.viewCode = viewCode;
    this.viewLayoutChargeSimCart = viewLayoutChargeSimCart;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, after bind cast it to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSendMiniCoinManagerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given layout
    // parameters from a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMiniCoinManagerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, because LayoutInflater.inflate with attach set
    // to true returns the parent instead of the layout's own root, and bind needs the layout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_send_mini_coin_manager_dialog, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMiniCoinManagerDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Code after this block runs only when a break leaves it; the path where every view is found
    // returns from inside the block.
    missingId: {
      // Lookup order decides which id is reported: if both btn_back and view_title are absent, the
      // exception names btn_back, because the first break ends the search.
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView for the id; a null result means the
      // inflated layout has no view with that id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_change_rial;
      ImageView imgChangeRial = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeRial == null) {
        break missingId;
      }

      id = R.id.img_charge_sim_cart;
      ImageView imgChargeSimCart = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeSimCart == null) {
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

      id = R.id.layout_change_rial;
      ConstraintLayout layoutChangeRial = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeRial == null) {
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

      id = R.id.layout_charge_sim_cart;
      ConstraintLayout layoutChargeSimCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeSimCart == null) {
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

      id = R.id.view_layout_charge_sim_cart;
      View viewLayoutChargeSimCart = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutChargeSimCart == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // passes every check and then fails here with ClassCastException.
      return new FragmentSendMiniCoinManagerDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgChangeRial, imgChargeSimCart, imgOrdersAwaitingApproval,
          imgOrdersAwaitingShipment, imgOrdersBeingShipped, layoutChangeRial, layoutChargeBank,
          layoutChargeCode, layoutChargeCredit, layoutChargeSimCart, recyclerContent, view3,
          viewCode, viewLayoutChargeSimCart, viewTitle);
    }
    // id still holds the value assigned just before the failing break, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled object means no instance ever has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
