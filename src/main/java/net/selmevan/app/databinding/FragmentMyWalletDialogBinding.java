/*
 * Gives typed access to the five child views of the fragment_my_wallet_dialog layout. Each inflate
 * overload inflates that layout, adds it to a parent if asked, and passes the root to bind. bind
 * resolves btn_back, btn_send, business_title_toolbar, view_title and wallet_list_recycler in that
 * order. Only when all five are found does bind call the private constructor, so every field of an
 * instance is non-null; otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentMyWalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final RecyclerView walletListRecycler;

  /**
   * Called only from bind, which has already checked each view for null.
   */
  private FragmentMyWalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull View viewTitle,
      @NonNull RecyclerView walletListRecycler) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.viewTitle = viewTitle;
    this.walletListRecycler = walletListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as passing a null parent and false, so the root's layout parameters are not
   * taken from any parent.
   */
  @NonNull
  public static FragmentMyWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only shapes layout parameters. A true
    // attachToParent leads to a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if btn_send and
      // wallet_list_recycler are both absent, the break happens at btn_send.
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

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMyWalletDialogBinding((ConstraintLayout) rootView, btnBack, btnSend,
          businessTitleToolbar, viewTitle, walletListRecycler);
    }
    // id still holds the lookup that broke out; getResourceName gives a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
