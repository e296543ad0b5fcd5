/*
 * Gives typed access to the views of the fragment_request_credit_contract_dialog layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind looks up seven child ids
 * in a fixed order and builds an instance only when every lookup succeeds; otherwise it throws.
 * getRoot then returns the same root that bind received.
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

public final class FragmentRequestCreditContractDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView creditRecycler;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewContract;

  @NonNull
  public final View viewTitle;

  private FragmentRequestCreditContractDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView creditRecycler, @NonNull TextView txtContract, @NonNull View view14,
      @NonNull View viewContract, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.creditRecycler = creditRecycler;
    this.txtContract = txtContract;
    this.view14 = view14;
    this.viewContract = viewContract;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCreditContractDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCreditContractDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since true would make LayoutInflater return the
    // parent instead of the new root that bind needs; the parent still supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_credit_contract_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCreditContractDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with btn_back and business_title_toolbar present but credit_recycler absent, id
    // still holds R.id.credit_recycler at the break, so the exception names it and the last four
    // ids are never looked up.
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

      id = R.id.credit_recycler;
      RecyclerView creditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creditRecycler == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_contract;
      View viewContract = ViewBindings.findChildViewById(rootView, id);
      if (viewContract == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and only after all
      // seven lookups have succeeded.
      return new FragmentRequestCreditContractDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, creditRecycler, txtContract, view14, viewContract, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
