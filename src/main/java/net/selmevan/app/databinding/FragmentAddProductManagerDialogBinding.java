/*
 * Wraps the fragment_add_product_manager_dialog layout with final, non-null fields for the same
 * ten child ids and types that bind resolves. Callers inflate through one of the two inflate
 * overloads, or call bind on an existing view. bind checks each id in turn and builds the instance
 * through the private constructor only when all ten exist; otherwise it throws, naming the first
 * missing id. getRoot returns the root ConstraintLayout that bind was given.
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

public final class FragmentAddProductManagerDialogBinding implements ViewBinding {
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
  public final ConstraintLayout layoutChargeBank;

  @NonNull
  public final ConstraintLayout layoutChargeCode;

  @NonNull
  public final ScrollView recyclerContent;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewTitle;

  /**
   * Reachable only from bind, so every stored reference has already been checked for null; no
   * validation is repeated here.
   */
  private FragmentAddProductManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgOrdersAwaitingApproval, @NonNull ImageView imgOrdersAwaitingShipment,
      @NonNull ConstraintLayout layoutChargeBank, @NonNull ConstraintLayout layoutChargeCode,
      @NonNull ScrollView recyclerContent, @NonNull View view3, @NonNull View viewCode,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgOrdersAwaitingApproval = imgOrdersAwaitingApproval;
    this.imgOrdersAwaitingShipment = imgOrdersAwaitingShipment;
    this.layoutChargeBank = layoutChargeBank;
    this.layoutChargeCode = layoutChargeCode;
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
  public static FragmentAddProductManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the returned binding's root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind must cast to ConstraintLayout. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_add_product_manager_dialog, parent, false);
    // Manual attach after inflation; a true flag requires a non-null parent because addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductManagerDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first failure: with btn_back and business_title_toolbar present but
      // img_orders_awaiting_approval absent, that id is reported and the seven after it are
      // skipped.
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

      // Only reached after all ten ids resolved; casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new FragmentAddProductManagerDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgOrdersAwaitingApproval, imgOrdersAwaitingShipment,
          layoutChargeBank, layoutChargeCode, recyclerContent, view3, viewCode, viewTitle);
    }
    // Converts the id left by the break into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
