/*
 * Gives typed, final access to every required view of the
 * fragment_merchant_account_requests_dialog layout, so callers need not look them up themselves.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind finds
 * each child by id, stops at the first one that is absent, and otherwise stores all of them
 * together with the root. After construction the object only hands out these references and holds
 * no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMerchantAccountRequestsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final NestedScrollView recyclerContent;

  @NonNull
  public final RecyclerView recyclerRequest;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewTitle;

  private FragmentMerchantAccountRequestsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull ImageView imgAdd,
      @NonNull ProgressBar progressBarTitle, @NonNull NestedScrollView recyclerContent,
      @NonNull RecyclerView recyclerRequest, @NonNull TextView textView102, @NonNull View viewLoad,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgAdd = imgAdd;
    this.progressBarTitle = progressBarTitle;
    this.recyclerContent = recyclerContent;
    this.recyclerRequest = recyclerRequest;
    this.textView102 = textView102;
    this.viewLoad = viewLoad;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantAccountRequestsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantAccountRequestsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent while still returning the root itself. With attach true it would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_merchant_account_requests_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantAccountRequestsDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null when no view under rootView carries this id. Each null
      // check turns that into the exception below rather than leaving a null in a @NonNull field.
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

      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_request;
      RecyclerView recyclerRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRequest == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than a missing-view message.
      return new FragmentMerchantAccountRequestsDialogBinding((ConstraintLayout) rootView, btnBack,
          btnSend, businessTitleToolbar, imgAdd, progressBarTitle, recyclerContent, recyclerRequest,
          textView102, viewLoad, viewTitle);
    }
    // id still holds the value set just before the failing lookup. For example, a missing btn_send
    // leaves R.id.btn_send in id, and getResourceName turns it into a full name ending in
    // id/btn_send for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
