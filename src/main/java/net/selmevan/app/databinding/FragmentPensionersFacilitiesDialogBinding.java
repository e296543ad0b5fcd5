/*
 * Binds the fragment_pensioners_facilities_dialog layout to typed fields. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves twelve child views by id and returns
 * an instance only if all of them exist, otherwise it throws naming the first missing id. Each
 * inflate call produces a fresh tree and a fresh set of references, and no state is shared between
 * bindings.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

public final class FragmentPensionersFacilitiesDialogBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found under the matching id, never null once constructed.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView btnTransaction;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final TextView placeHolderFacilities;

  /**
   * The view at progressBar must be a ProgressBar or a subclass, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final LinearLayout txtWallet;

  /**
   * Declared as plain View, so any view class at view_title satisfies bind, but callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * The layout must declare ShimmerRecyclerView from com.todkars.shimmer, or a subclass, at
   * wallet_list_recycler.
   */
  @NonNull
  public final ShimmerRecyclerView walletListRecycler;

  @NonNull
  public final TextView walletPrice;

  /**
   * Private so that only bind, after its null checks, creates instances. Arguments are positional,
   * and the call in bind must keep the same order.
   */
  private FragmentPensionersFacilitiesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend, @NonNull TextView btnTransaction,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout22,
      @NonNull TextView placeHolderFacilities, @NonNull ProgressBar progressBar,
      @NonNull TextView textView52, @NonNull LinearLayout txtWallet, @NonNull View viewTitle,
      @NonNull ShimmerRecyclerView walletListRecycler, @NonNull TextView walletPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnTransaction = btnTransaction;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout22 = constraintLayout22;
    this.placeHolderFacilities = placeHolderFacilities;
    this.progressBar = progressBar;
    this.textView52 = textView52;
    this.txtWallet = txtWallet;
    this.viewTitle = viewTitle;
    this.walletListRecycler = walletListRecycler;
    this.walletPrice = walletPrice;
  }

  /**
   * Returns the root bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPensionersFacilitiesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes yield no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPensionersFacilitiesDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams are built. Attaching is always false here and is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_pensioners_facilities_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so a non-null parent is a
    // precondition.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the layout's root view. A root that is not a ConstraintLayout throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentPensionersFacilitiesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks fixes which id is reported: if both btn_send and view_title were
    // missing, id would be R.id.btn_send at the break.
    missingId: {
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

      id = R.id.btn_transaction;
      TextView btnTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnTransaction == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.place_holder_facilities;
      TextView placeHolderFacilities = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderFacilities == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      LinearLayout txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.wallet_list_recycler;
      ShimmerRecyclerView walletListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (walletListRecycler == null) {
        break missingId;
      }

      id = R.id.wallet_price;
      TextView walletPrice = ViewBindings.findChildViewById(rootView, id);
      if (walletPrice == null) {
        break missingId;
      }

      // Reached only when all twelve views were found.
      return new FragmentPensionersFacilitiesDialogBinding((ConstraintLayout) rootView, btnBack,
          btnSend, btnTransaction, businessTitleToolbar, constraintLayout22, placeHolderFacilities,
          progressBar, textView52, txtWallet, viewTitle, walletListRecycler, walletPrice);
    }
    // For a missing place_holder_facilities, the message would end in id/place_holder_facilities.
    // getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
