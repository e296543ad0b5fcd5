/*
 * Gives typed access to the views of the fragment_mymessages_dialog layout, including a
 * RecyclerRefreshLayout that wraps pull-to-refresh around the content. The inflate overloads
 * inflate that layout and pass its root to bind. bind resolves six child ids in a fixed order and
 * wraps the view_placeholder child in an ItemPlaceHolderDirectBinding. An instance is created
 * through the private constructor only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first absent id, so no field is ever null.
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

import com.dinuscxj.refresh.RecyclerRefreshLayout;

import net.selmevan.app.R;

public final class FragmentMymessagesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView chatListRecycler;

  /**
   * Typed as the library's RecyclerRefreshLayout, so refresh listeners and state are set on it
   * directly without casting.
   */
  @NonNull
  public final RecyclerRefreshLayout swipeContainerCountries;

  /**
   * A nested binding, not a View, so the placeholder's inner views are reached through this field.
   */
  @NonNull
  public final ItemPlaceHolderDirectBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Called only by bind, once each argument has passed its null check; the fields are never
   * reassigned.
   */
  private FragmentMymessagesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView chatListRecycler,
      @NonNull RecyclerRefreshLayout swipeContainerCountries,
      @NonNull ItemPlaceHolderDirectBinding viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.chatListRecycler = chatListRecycler;
    this.swipeContainerCountries = swipeContainerCountries;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMymessagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself, so a given parent only supplies layout parameters.
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMymessagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mymessages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMymessagesDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the earliest absent view is the one reported: with
      // swipe_container_countries and view_title both absent, id holds swipe_container_countries
      // at the break.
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

      id = R.id.swipe_container_countries;
      RecyclerRefreshLayout swipeContainerCountries = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerCountries == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // The raw placeholder View is only passed into the nested binding; only the binding reaches
      // the constructor.
      ItemPlaceHolderDirectBinding binding_viewPlaceholder = ItemPlaceHolderDirectBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws a
      // ClassCastException here, after all lookups pass.
      return new FragmentMymessagesDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, chatListRecycler, swipeContainerCountries, binding_viewPlaceholder,
          viewTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName
    // formats it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
