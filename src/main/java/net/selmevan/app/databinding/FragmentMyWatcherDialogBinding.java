/*
 * Gives typed access to the views of the fragment_my_watcher_dialog layout. The inflate overloads
 * inflate that layout and hand its root to bind. bind resolves five child ids in a fixed order and
 * wraps the view_placeholder child in an ItemPlaceHolderWatcherBinding. Only after every lookup
 * succeeds does bind build the immutable instance through the private constructor; the first
 * lookup that returns null ends the search with a NullPointerException naming that id.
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

public final class FragmentMyWatcherDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView chatListRecycler;

  /**
   * This is a nested binding, not a raw View, so the placeholder's children are reached through
   * it.
   */
  @NonNull
  public final ItemPlaceHolderWatcherBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private FragmentMyWatcherDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView chatListRecycler,
      @NonNull ItemPlaceHolderWatcherBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.chatListRecycler = chatListRecycler;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWatcherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; a non-null parent only supplies layout
   * parameters. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentMyWatcherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_watcher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWatcherDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The first absent view in this sequence is the one reported: with both chat_list_recycler
      // and view_title absent, id holds chat_list_recycler at the break.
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

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // The raw placeholder View is only passed into the nested binding; only the binding reaches
      // the constructor.
      ItemPlaceHolderWatcherBinding binding_viewPlaceholder = ItemPlaceHolderWatcherBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root, otherwise it throws a
      // ClassCastException after all lookups pass.
      return new FragmentMyWatcherDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, chatListRecycler, binding_viewPlaceholder, viewTitle);
    }
    // Reached only by a break, with id left at the failed lookup; getResourceName formats it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
