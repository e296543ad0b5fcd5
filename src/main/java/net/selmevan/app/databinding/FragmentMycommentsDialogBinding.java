/*
 * Gives typed access to the views of the fragment_mycomments_dialog layout. Each inflate overload
 * inflates that layout and passes its root to bind. bind looks up five child ids in a fixed order
 * and wraps the view_placeholder child in an ItemPlaceHolderNotifyBinding. The private constructor
 * runs only once every lookup has returned a view, so an instance never holds null. The first
 * failed lookup instead raises a NullPointerException whose message names that id.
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

public final class FragmentMycommentsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView chatListRecycler;

  /**
   * Holds the placeholder as a binding, so its inner views are reached through this field rather
   * than by id.
   */
  @NonNull
  public final ItemPlaceHolderNotifyBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this, after checking each view for null; the fields are final.
   */
  private FragmentMycommentsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView chatListRecycler,
      @NonNull ItemPlaceHolderNotifyBinding viewPlaceholder, @NonNull View viewTitle) {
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
  public static FragmentMycommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a given parent only affects layout
   * parameters. Attaching is a separate addView call, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMycommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mycomments_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycommentsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked in sequence, so the reported id is the earliest absent one: if
      // business_title_toolbar and view_placeholder are both absent, the break happens at
      // business_title_toolbar.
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
      // Only the wrapped binding is kept for the constructor; the plain View found above goes no
      // further.
      ItemPlaceHolderNotifyBinding binding_viewPlaceholder = ItemPlaceHolderNotifyBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new FragmentMycommentsDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, chatListRecycler, binding_viewPlaceholder, viewTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
