/*
 * Wraps the fragment_internet_error_bottom_sheet_dialog layout in an immutable object with one
 * final field per required view. The inflate overloads create the tree and pass it to bind, which
 * locates the five required child views by ID and fails with a named error if any is absent.
 * Callers show getRoot() and use the public fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentInternetErrorBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts it, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMobile;

  @NonNull
  public final TextView btnWifi;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView99;

  /**
   * Reachable only from bind, after each of the five views has been found.
   */
  private FragmentInternetErrorBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMobile, @NonNull TextView btnWifi, @NonNull ImageView imageView22,
      @NonNull TextView textView100, @NonNull TextView textView99) {
    this.rootView = rootView;
    this.btnMobile = btnMobile;
    this.btnWifi = btnWifi;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView99 = textView99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static FragmentInternetErrorBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but attached by addView only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentInternetErrorBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_internet_error_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block with id holding the failed ID, so the thrown
   * message names the first missing view in the order below.
   */
  @NonNull
  public static FragmentInternetErrorBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_mobile;
      TextView btnMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnMobile == null) {
        break missingId;
      }

      id = R.id.btn_wifi;
      TextView btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      // All five views were found; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentInternetErrorBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnMobile, btnWifi, imageView22, textView100, textView99);
    }
    // Converts id to its package:type/entry name, e.g. a missing btn_wifi ends the message with
    // ":id/btn_wifi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
