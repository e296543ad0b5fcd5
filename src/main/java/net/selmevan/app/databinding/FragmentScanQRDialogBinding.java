/*
 * Wraps the inflated fragment_scan_q_r_dialog view tree in an object whose final fields point
 * straight at its child views. Both inflate overloads build the tree and pass it to bind. bind can
 * also be called alone on a root that is already inflated. bind looks up eight required ids in a
 * fixed order and returns an instance only when every one is found, so no field is ever null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.budiyev.android.codescanner.CodeScannerView;

import net.selmevan.app.R;

public final class FragmentScanQRDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final CodeScannerView codeScannerView;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentScanQRDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnFlash, @NonNull TextView businessTitleToolbar,
      @NonNull CodeScannerView codeScannerView, @NonNull View view8, @NonNull View view9,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.businessTitleToolbar = businessTitleToolbar;
    this.codeScannerView = codeScannerView;
    this.view8 = view8;
    this.view9 = view9;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQRDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQRDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent.
    // A non-null parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scan_q_r_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller that sets it must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQRDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. For example, if btn_flash is absent, the first two lookups succeed and
    // id is left at R.id.btn_flash.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.codeScannerView;
      CodeScannerView codeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerView == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new FragmentScanQRDialogBinding((ConstraintLayout) rootView, animationView1, btnBack,
          btnFlash, businessTitleToolbar, codeScannerView, view8, view9, viewTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message ends in, for example, id/btn_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
