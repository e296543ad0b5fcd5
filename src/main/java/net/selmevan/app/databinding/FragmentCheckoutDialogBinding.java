/*
 * Binds the checkout dialog layout into typed fields, including a nested binding for the
 * placeholder item. Callers reach its buttons, list, progress bar and title without lookups. The
 * inflate overloads create the layout and pass its root to bind, and bind can also run alone on an
 * already inflated root. bind resolves eight child ids in order and stops at the first missing
 * one, and getRoot returns the top ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentCheckoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSendRule;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView checkoutRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding built from the view_placeholder child rather than the raw view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ItemPlaceHolderCheckoutBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Called only from bind, once every lookup has succeeded and the placeholder binding has been
   * built.
   */
  private FragmentCheckoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend, @NonNull ImageView btnSendRule,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView checkoutRecycler,
      @NonNull ProgressBar progressBar, @NonNull ItemPlaceHolderCheckoutBinding viewPlaceholder,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnSendRule = btnSendRule;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkoutRecycler = checkoutRecycler;
    this.progressBar = progressBar;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent. Attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_checkout_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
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

      id = R.id.btn_send_rule;
      ImageView btnSendRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRule == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.checkout_recycler;
      RecyclerView checkoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecycler == null) {
        break missingId;
      }

      // This id is progressBar in camelCase, unlike the snake_case ids around it. The lookup
      // depends on that exact resource name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // The placeholder view is wrapped in its own binding before view_title is searched, so
      // anything that bind call raises happens at this point in the order.
      ItemPlaceHolderCheckoutBinding binding_viewPlaceholder = ItemPlaceHolderCheckoutBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown after all lookups have passed.
      return new FragmentCheckoutDialogBinding((ConstraintLayout) rootView, btnBack, btnSend,
          btnSendRule, businessTitleToolbar, checkoutRecycler, progressBar, binding_viewPlaceholder,
          viewTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed. Its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
