/*
 * Binds the views of the fragment_my_addresses_dialog layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and builds the instance
 * only when all of them are present. A missing child stops the search and ends in a
 * NullPointerException naming that id, so a returned binding never holds a null field. The
 * included placeholder is exposed as its own nested binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMyAddressesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ConstraintLayout recyclerLayout;

  @NonNull
  public final TextView textView102;

  /**
   * Holds the binding built from the view_placeholder include, not the raw view, so the include's
   * children are reached through this object.
   */
  @NonNull
  public final ItemPlaceHolderAddressBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private FragmentMyAddressesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycler, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgAdd, @NonNull ConstraintLayout recyclerLayout,
      @NonNull TextView textView102, @NonNull ItemPlaceHolderAddressBinding viewPlaceholder,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.addressRecycler = addressRecycler;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgAdd = imgAdd;
    this.recyclerLayout = recyclerLayout;
    this.textView102 = textView102;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is asked for, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_addresses_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressesDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, with id
    // still set to the view being searched for.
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
      LinearLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      ConstraintLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // The placeholder view is wrapped in its own binding here, before view_title is checked.
      ItemPlaceHolderAddressBinding binding_viewPlaceholder = ItemPlaceHolderAddressBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is itself a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentMyAddressesDialogBinding((ConstraintLayout) rootView, addressRecycler,
          btnBack, btnSend, businessTitleToolbar, imgAdd, recyclerLayout, textView102,
          binding_viewPlaceholder, viewTitle);
    }
    // Example: if address_recycler is found but btn_back is not, id still holds R.id.btn_back, and
    // the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
