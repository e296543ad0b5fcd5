/*
 * Gives typed, final access to the five views of the fragment_my_following_list_dialog layout,
 * matching the field set of the followers list binding. inflate builds the tree and calls bind,
 * which resolves each id under the root in turn. bind throws a NullPointerException for the first
 * id not found, and otherwise passes every view to the private constructor; getRoot hands back
 * that root.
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

public final class FragmentMyFollowingListDialogBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView chatListRecycler;

  @NonNull
  public final TextView viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Called only from bind once every lookup succeeded, so no argument is null.
   */
  private FragmentMyFollowingListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView chatListRecycler, @NonNull TextView viewPlaceholder,
      @NonNull View viewTitle) {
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
  public static FragmentMyFollowingListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowingListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent, if any, only yields layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_following_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing id throws after the root is already in parent.
    return bind(root);
  }

  /**
   * Lookup order is btn_back, business_title_toolbar, chat_list_recycler, view_placeholder,
   * view_title; the first absent one decides the message.
   */
  @NonNull
  public static FragmentMyFollowingListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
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

      id = R.id.chat_list_recycler;
      RecyclerView chatListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatListRecycler == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      TextView viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentMyFollowingListDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, chatListRecycler, viewPlaceholder, viewTitle);
    }
    // Only a break lands here, since success returns inside the block; id is turned into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
