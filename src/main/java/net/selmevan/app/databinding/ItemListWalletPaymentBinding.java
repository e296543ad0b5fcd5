/*
 * Gives typed access to the item_list_wallet_payment layout: an ImageView, three TextViews, a
 * SwitchCompat, a plain View and a ConstraintLayout child, plus the root. inflate creates the tree
 * and passes it to bind. bind checks seven ids in a fixed order and throws, naming the first one
 * missing. Here viewParent is found by its own id, so it is a distinct view inside the tree rather
 * than the root.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListWalletPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtBalance;

  /**
   * A child located by the view_parent id, not the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewWalletPortal0;

  /**
   * Declared as SwitchCompat, so the view under wallet_radioButton must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat walletRadioButton;

  @NonNull
  public final TextView walletRial;

  @NonNull
  public final TextView walletTxt;

  private ItemListWalletPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtBalance,
      @NonNull ConstraintLayout viewParent, @NonNull View viewWalletPortal0,
      @NonNull SwitchCompat walletRadioButton, @NonNull TextView walletRial,
      @NonNull TextView walletTxt) {
    this.rootView = rootView;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtBalance = txtBalance;
    this.viewParent = viewParent;
    this.viewWalletPortal0 = viewWalletPortal0;
    this.walletRadioButton = walletRadioButton;
    this.walletRial = walletRial;
    this.walletTxt = walletTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the returned root is the item, never the parent.
    View root = inflater.inflate(R.layout.item_list_wallet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWalletPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.view_parent;
      // Searched for like any other child, so a missing view_parent is reported by name instead of
      // falling back to the root.
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_wallet_portal_0;
      View viewWalletPortal0 = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletPortal0 == null) {
        break missingId;
      }

      id = R.id.wallet_radioButton;
      // If both wallet_radioButton and wallet_txt were absent, this check fails first, so the
      // message names wallet_radioButton.
      SwitchCompat walletRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (walletRadioButton == null) {
        break missingId;
      }

      id = R.id.wallet_rial;
      TextView walletRial = ViewBindings.findChildViewById(rootView, id);
      if (walletRial == null) {
        break missingId;
      }

      id = R.id.wallet_txt;
      TextView walletTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletTxt == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ItemListWalletPaymentBinding((ConstraintLayout) rootView, imgAvatarContainer,
          txtBalance, viewParent, viewWalletPortal0, walletRadioButton, walletRial, walletTxt);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
