/*
 * Gives typed, final references to the views of the fragment_my_button_dialog layout so callers
 * avoid repeated lookups. An instance is made either through inflate, which builds the view tree
 * and passes its root to bind, or straight through bind on a root inflated elsewhere. bind checks
 * each required child in a fixed order and either returns a complete instance or throws, naming
 * the first id it could not find. getRoot hands the stored root back to the host.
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

public final class FragmentMyButtonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * This field holds a nested binding for the included placeholder layout rather than a plain
   * View, so that layout's own children are reached through it.
   */
  @NonNull
  public final ItemPlaceHolderButtonBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  private FragmentMyButtonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycler, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull ItemPlaceHolderButtonBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.addressRecycler = addressRecycler;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // view, because LayoutInflater returns the parent when it attaches. The parent is still passed
    // so root gets layout params for it. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyButtonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the view it was seeking, so only the
    // first missing view in this order is reported. For example, if btn_back is absent after
    // address_recycler was found, the message ends with the resource name id/btn_back.
    missingId: {
      id = R.id.address_recycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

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

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // The included root is bound before view_title is looked up, so a failure inside that nested
      // bind propagates before view_title is checked.
      ItemPlaceHolderButtonBinding binding_viewPlaceholder = ItemPlaceHolderButtonBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentMyButtonDialogBinding((ConstraintLayout) rootView, addressRecycler,
          btnBack, btnSend, businessTitleToolbar, binding_viewPlaceholder, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
