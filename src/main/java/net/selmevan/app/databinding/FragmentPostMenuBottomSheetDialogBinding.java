/*
 * Gives direct references to the twelve TextView entries of the
 * fragment_post_menu_bottom_sheet_dialog layout, all held as final fields. Control runs from
 * either inflate overload into bind, or straight into bind when the caller already has the root.
 * bind looks up the ids in a fixed alphabetical order and constructs the binding only once every
 * one is found. A missing id ends the lookups at once with a NullPointerException naming it, so a
 * partly filled binding is never returned.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Holds nothing but the root and the twelve views; visibility, text and click listeners are set by
 * callers directly on the fields.
 */
public final class FragmentPostMenuBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArchive;

  @NonNull
  public final TextView btnChatSeller;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeleteAmount;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnEditMedia;

  @NonNull
  public final TextView btnHistoryWatcher;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final TextView btnPromotion;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnUnArchive;

  /**
   * Private, so instances come only from bind; the parameter order here is the order bind must
   * pass the views in.
   */
  private FragmentPostMenuBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnArchive, @NonNull TextView btnChatSeller, @NonNull TextView btnDelete,
      @NonNull TextView btnDeleteAmount, @NonNull TextView btnEdit, @NonNull TextView btnEditMedia,
      @NonNull TextView btnHistoryWatcher, @NonNull TextView btnOther,
      @NonNull TextView btnPromotion, @NonNull TextView btnReport, @NonNull TextView btnShare,
      @NonNull TextView btnUnArchive) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnChatSeller = btnChatSeller;
    this.btnDelete = btnDelete;
    this.btnDeleteAmount = btnDeleteAmount;
    this.btnEdit = btnEdit;
    this.btnEditMedia = btnEditMedia;
    this.btnHistoryWatcher = btnHistoryWatcher;
    this.btnOther = btnOther;
    this.btnPromotion = btnPromotion;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btnUnArchive = btnUnArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostMenuBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostMenuBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned View is this layout's root; inflating attached
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_post_menu_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs the same way however the binding
    // is created.
    return bind(root);
  }

  @NonNull
  public static FragmentPostMenuBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the layout lacks btn_edit_media, the five lookups before it succeed, id is left
    // at R.id.btn_edit_media, the six later ids are never searched, and the throw below names
    // btn_edit_media.
    missingId: {
      id = R.id.btn_archive;
      TextView btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_chat_seller;
      TextView btnChatSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSeller == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_amount;
      TextView btnDeleteAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAmount == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_media;
      TextView btnEditMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMedia == null) {
        break missingId;
      }

      id = R.id.btn_history_watcher;
      TextView btnHistoryWatcher = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryWatcher == null) {
        break missingId;
      }

      // Each search starts again from rootView, so the total work grows with the number of ids
      // times the size of the view tree.
      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_promotion;
      TextView btnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotion == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_un_archive;
      TextView btnUnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnUnArchive == null) {
        break missingId;
      }

      // All twelve arguments are TextViews, so the compiler cannot catch an argument in the wrong
      // place; the order must follow the constructor's parameter list.
      return new FragmentPostMenuBottomSheetDialogBinding((ConstraintLayout) rootView, btnArchive,
          btnChatSeller, btnDelete, btnDeleteAmount, btnEdit, btnEditMedia, btnHistoryWatcher,
          btnOther, btnPromotion, btnReport, btnShare, btnUnArchive);
    }
    // Reached only by a break from the block above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
