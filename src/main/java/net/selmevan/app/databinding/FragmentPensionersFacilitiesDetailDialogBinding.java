/*
 * Gives typed references to the views of the fragment_pensioners_facilities_detail_dialog layout,
 * so callers need no findViewById calls of their own. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up fifteen child views by id in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. If any lookup finds
 * nothing, bind throws instead of returning, so an instance exists only when every listed id
 * resolved. Every field is final and set once, so a binding always points at the tree it was built
 * from.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete class.
 */
public final class FragmentPensionersFacilitiesDetailDialogBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id. The declared types
   * must match the layout's view classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnProfileAdd;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout43;

  @NonNull
  public final TextView installmentsCount;

  @NonNull
  public final ConstraintLayout installmentsLayout;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final ConstraintLayout paidInstallmentsLayout;

  @NonNull
  public final TextView residueAmount;

  @NonNull
  public final ConstraintLayout residueInstallmentsLayout;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final LinearLayout txtWallet;

  /**
   * Typed as ShimmerRecyclerView from com.todkars.shimmer, so the layout must declare that class,
   * or a subclass, at wallet_list_recycler for bind to succeed.
   */
  @NonNull
  public final ShimmerRecyclerView walletListRecycler;

  @NonNull
  public final TextView walletPrice;

  /**
   * Private so that instances come only from bind, after each view has been checked for null. It
   * only stores references and does no lookups. Arguments are positional, so swapping two of the
   * same type would compile but mislabel fields.
   */
  private FragmentPensionersFacilitiesDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnProfileAdd,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout43, @NonNull TextView installmentsCount,
      @NonNull ConstraintLayout installmentsLayout, @NonNull TextView paidAmount,
      @NonNull ConstraintLayout paidInstallmentsLayout, @NonNull TextView residueAmount,
      @NonNull ConstraintLayout residueInstallmentsLayout, @NonNull TextView textView52,
      @NonNull LinearLayout txtWallet, @NonNull ShimmerRecyclerView walletListRecycler,
      @NonNull TextView walletPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnProfileAdd = btnProfileAdd;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout = constraintLayout;
    this.constraintLayout43 = constraintLayout43;
    this.installmentsCount = installmentsCount;
    this.installmentsLayout = installmentsLayout;
    this.paidAmount = paidAmount;
    this.paidInstallmentsLayout = paidInstallmentsLayout;
    this.residueAmount = residueAmount;
    this.residueInstallmentsLayout = residueInstallmentsLayout;
    this.textView52 = textView52;
    this.txtWallet = txtWallet;
    this.walletListRecycler = walletListRecycler;
    this.walletPrice = walletPrice;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, the root's layout_ attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static FragmentPensionersFacilitiesDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPensionersFacilitiesDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes produce matching LayoutParams, but always
    // passes false for attaching. Attaching is done by hand below, so the value bound is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_pensioners_facilities_detail_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Any other class fails with
   * ClassCastException at the constructor call, after all the lookups have passed.
   */
  @NonNull
  public static FragmentPensionersFacilitiesDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so the first absent
    // view decides the error. If both paid_amount and wallet_price were missing, id would hold
    // R.id.paid_amount at the break.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_profile_add;
      TextView btnProfileAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAdd == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout43;
      ConstraintLayout constraintLayout43 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout43 == null) {
        break missingId;
      }

      id = R.id.installments_count;
      TextView installmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (installmentsCount == null) {
        break missingId;
      }

      id = R.id.installments_layout;
      ConstraintLayout installmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsLayout == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.paid_installments_layout;
      ConstraintLayout paidInstallmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidInstallmentsLayout == null) {
        break missingId;
      }

      id = R.id.residue_amount;
      TextView residueAmount = ViewBindings.findChildViewById(rootView, id);
      if (residueAmount == null) {
        break missingId;
      }

      id = R.id.residue_installments_layout;
      ConstraintLayout residueInstallmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (residueInstallmentsLayout == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentPensionersFacilitiesDetailDialogBinding((ConstraintLayout) rootView,
          btnBack, btnProfileAdd, businessTitleToolbar, constraintLayout, constraintLayout43,
          installmentsCount, installmentsLayout, paidAmount, paidInstallmentsLayout, residueAmount,
          residueInstallmentsLayout, textView52, txtWallet, walletListRecycler, walletPrice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so for a
    // missing txt_wallet the message ends in id/txt_wallet. It throws Resources.NotFoundException
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing by exception rather than by return value means a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
