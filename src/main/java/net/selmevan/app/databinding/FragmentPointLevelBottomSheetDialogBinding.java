/*
 * Binds the four TextView children of the fragment_point_level_bottom_sheet_dialog layout to final
 * fields. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up each id in order and throws with the name of
 * the first one it does not find.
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

public final class FragmentPointLevelBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArchive;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView btnUnArchive;

  /**
   * Private, so bind is the only caller; the parameter order here fixes the argument order bind
   * must use.
   */
  private FragmentPointLevelBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnArchive, @NonNull TextView btnOther, @NonNull TextView btnTryAgain,
      @NonNull TextView btnUnArchive) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnOther = btnOther;
    this.btnTryAgain = btnTryAgain;
    this.btnUnArchive = btnUnArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointLevelBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointLevelBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; returning the layout root rather than the parent is
    // what lets bind search from it.
    View root = inflater.inflate(R.layout.fragment_point_level_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointLevelBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btn_try_again is missing, btn_archive and btn_other are found first, id holds
    // R.id.btn_try_again at the break, and btn_un_archive is never searched.
    missingId: {
      id = R.id.btn_archive;
      TextView btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btn_un_archive;
      TextView btnUnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnUnArchive == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind also requires that root type. All four
      // views share one type, so they must be passed in the constructor's order.
      return new FragmentPointLevelBottomSheetDialogBinding((ConstraintLayout) rootView, btnArchive,
          btnOther, btnTryAgain, btnUnArchive);
    }
    // Reachable only by breaking out of the block; it resolves id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
