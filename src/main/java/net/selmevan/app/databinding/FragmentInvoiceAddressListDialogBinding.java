/*
 * Binds the fragment_invoice_address_list_dialog layout: a RecyclerView, a back image, a title
 * text and one plain view, all held under a ConstraintLayout root. Inflating and binding follow
 * the same path as the other bindings here. inflate creates the view tree without attaching it,
 * attaches it only on request, and then hands the root to bind. bind looks up each of the four
 * children in turn and fails fast with the name of the first id that is absent.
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

public final class FragmentInvoiceAddressListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager have to be set by
   * the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView activeOrderRecycler;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final View viewTitle;

  private FragmentInvoiceAddressListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrderRecycler, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.activeOrderRecycler = activeOrderRecycler;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceAddressListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, which means the inflated root keeps no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceAddressListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below rather than by the inflater; a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_invoice_address_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceAddressListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each assignment to id comes before its lookup, so on a break the variable names the view
    // that could not be found. Views after the failing one are not looked up.
    missingId: {
      id = R.id.active_order_recycler;
      RecyclerView activeOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderRecycler == null) {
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

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point; any other root type throws
      // ClassCastException.
      return new FragmentInvoiceAddressListDialogBinding((ConstraintLayout) rootView,
          activeOrderRecycler, btnBack, businessTitleToolbar, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
