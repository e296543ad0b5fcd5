/*
 * Gives typed access to six child views of the fragment_mydevices_dialog layout, including a
 * progress bar and a loading view alongside the list. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves btn_back, business_title_toolbar, chat_list_recycler,
 * progressBarTitle, view_load and view_title in that order. No nested binding is involved, so each
 * field holds the view found under its id. Construction happens only after all six are found;
 * otherwise bind throws a NullPointerException naming the first absent id.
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

public final class FragmentMydevicesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView chatListRecycler;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewTitle;

  /**
   * Private and called only from bind, after every view has been checked for null.
   */
  private FragmentMydevicesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView chatListRecycler, @NonNull ProgressBar progressBarTitle,
      @NonNull View viewLoad, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.chatListRecycler = chatListRecycler;
    this.progressBarTitle = progressBarTitle;
    this.viewLoad = viewLoad;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This uses a null parent, so the inflated root takes no layout parameters from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentMydevicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which then only supplies layout parameters.
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mydevices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydevicesDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order here decides the reported id: if progressBarTitle and view_load are both absent,
      // id holds progressBarTitle when the break happens.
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

      id = R.id.chat_list_recycler;
      RecyclerView chatListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatListRecycler == null) {
        break missingId;
      }

      // Unlike most ids in this layout, this one is camel-cased, and it is written exactly as it
      // appears in R.id.
      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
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

      // The cast throws a ClassCastException unless the layout's root is a ConstraintLayout; it
      // runs only after all six lookups succeed.
      return new FragmentMydevicesDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, chatListRecycler, progressBarTitle, viewLoad, viewTitle);
    }
    // Only a break reaches this point, so id is the failed lookup; getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
