/*
 * Holds typed, non-null references to the views of the fragment_add_post_manager_dialog layout, so
 * callers can reach them without repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up ten child ids in a fixed order and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. Nothing changes after
 * construction, and getRoot returns the same root that bind received. If any child id is absent,
 * bind throws instead of returning a partial binding.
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

public final class FragmentAddPostManagerDialogBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and checks nothing.
   */
  private FragmentAddPostManagerDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAddPostManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPostManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout's own root. With true, LayoutInflater returns the parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_post_manager_dialog, parent, false);
    // Attaching happens by hand after inflation; callers passing true must supply a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPostManagerDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // If btn_back is found but business_title_toolbar is not, the message names
      // business_title_toolbar and the remaining eight ids are never looked up.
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentAddPostManagerDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgOrdersAwaitingApproval, imgOrdersAwaitingShipment,
          layoutChargeBank, layoutChargeCode, recyclerContent, view3, viewCode, viewTitle);
    }
    // id still holds the value set just before the break, and getResourceName turns it into the
    // readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
