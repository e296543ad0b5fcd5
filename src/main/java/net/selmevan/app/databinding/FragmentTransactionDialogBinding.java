/*
 * Binds the views of the fragment_transaction_dialog layout to typed final fields, so callers
 * reach them without further lookups. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order. It builds the object only when every child is found; otherwise it throws, naming
 * the first missing id. getRoot returns the root ConstraintLayout, which callers hand to a window
 * or a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

public final class FragmentTransactionDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object as contentView, because bind passes the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout layoutRefund;

  @NonNull
  public final ShimmerRecyclerView refundListRecycler;

  @NonNull
  public final View viewAvatarContainer;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentTransactionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView imageView15, @NonNull ConstraintLayout layoutRefund,
      @NonNull ShimmerRecyclerView refundListRecycler, @NonNull View viewAvatarContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.contentView = contentView;
    this.emptyLayout = emptyLayout;
    this.imageView15 = imageView15;
    this.layoutRefund = layoutRefund;
    this.refundListRecycler = refundListRecycler;
    this.viewAvatarContainer = viewAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the layout root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root rather than
    // parent; parent only supplies layout params here, and attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was missing.
    // For example, if btn_back is found but business_title_toolbar is not, the remaining five
    // lookups and the construction are skipped.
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

      // The root is reused instead of searched for; this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.refund_list_recycler;
      ShimmerRecyclerView refundListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refundListRecycler == null) {
        break missingId;
      }

      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      return new FragmentTransactionDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, contentView, emptyLayout, imageView15, layoutRefund,
          refundListRecycler, viewAvatarContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
