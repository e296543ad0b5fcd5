/*
 * Exposes the fragment_minicoin layout's header controls, a floating payment button, and a nested
 * wallet content block as typed fields. inflate creates the tree and hands it to bind. bind
 * locates each required view by id, and for the nested block builds a second binding from the
 * included view's subtree. A missing view stops bind with an exception naming its id; otherwise
 * all references are stored in one object whose getRoot returns the ConstraintLayout root.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMinicoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnTrc;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageButton paymentFab;

  /**
   * Holds a whole binding for an included layout rather than a single view, so that layout's views
   * are reached through this field's own fields.
   */
  @NonNull
  public final FragmentContentWalletBinding viewParent;

  @NonNull
  public final View viewTitle;

  private FragmentMinicoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull ImageView btnTrc,
      @NonNull TextView businessTitleToolbar, @NonNull ImageButton paymentFab,
      @NonNull FragmentContentWalletBinding viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnTrc = btnTrc;
    this.businessTitleToolbar = businessTitleToolbar;
    this.paymentFab = paymentFab;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinicoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinicoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the return value equal to the new root, which
    // bind needs, while still using parent for layout params.
    View root = inflater.inflate(R.layout.fragment_minicoin, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinicoinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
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

      id = R.id.btn_trc;
      ImageView btnTrc = ViewBindings.findChildViewById(rootView, id);
      if (btnTrc == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.payment_fab;
      ImageButton paymentFab = ViewBindings.findChildViewById(rootView, id);
      if (paymentFab == null) {
        break missingId;
      }

      id = R.id.view_parent;
      View viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }
      // The nested bind runs before view_title is checked and throws on its own missing views. A
      // gap inside the included layout is therefore reported ahead of a missing view_title, and by
      // that inner binding rather than by the message below.
      FragmentContentWalletBinding binding_viewParent = FragmentContentWalletBinding.bind(viewParent);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // All seven lookups and the nested bind have succeeded by this point; a root of another type
      // fails on the cast.
      return new FragmentMinicoinBinding((ConstraintLayout) rootView, btnBack, btnSend, btnTrc,
          businessTitleToolbar, paymentFab, binding_viewParent, viewTitle);
    }
    // id is left at the failing lookup's value, so a missing btn_trc yields a message ending in
    // id/btn_trc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
