/*
 * Binds the views of the fragment_financial_dialog layout to typed public fields, so callers can
 * reach them without looking them up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves seven child views by ID, casts the root to
 * ConstraintLayout and stores every reference in one immutable instance. A caller that already
 * holds an inflated root can call bind directly.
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

public final class FragmentFinancialDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final TextView msgWalletCheck;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final RecyclerView walletListRecycler;

  private FragmentFinancialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnDone, @NonNull TextView businessTitleToolbar,
      @NonNull TextView msgWalletCheck, @NonNull TextView textView22, @NonNull View viewTitle,
      @NonNull RecyclerView walletListRecycler) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.businessTitleToolbar = businessTitleToolbar;
    this.msgWalletCheck = msgWalletCheck;
    this.textView22 = textView22;
    this.viewTitle = viewTitle;
    this.walletListRecycler = walletListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params, and any attaching is done by hand below, so the root passed to bind
    // is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_financial_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump to the error path below while id still holds
    // the failing ID. For example, if btn_done is absent, id equals R.id.btn_done when the block
    // exits.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.msg_wallet_check;
      TextView msgWalletCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgWalletCheck == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.wallet_list_recycler;
      RecyclerView walletListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (walletListRecycler == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The cast requires the layout root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFinancialDialogBinding((ConstraintLayout) rootView, btnBack, btnDone,
          businessTitleToolbar, msgWalletCheck, textView22, viewTitle, walletListRecycler);
    }
    // Converts the numeric ID to its resource name, so the exception message names the missing
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
