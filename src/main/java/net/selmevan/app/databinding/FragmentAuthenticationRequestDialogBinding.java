/*
 * Binds the fragment_authentication_request_dialog layout to typed view references. inflate builds
 * the view tree from that layout and hands its root to bind. bind resolves eleven required views
 * by id and, only if all are found, passes them with the root to the private constructor. Callers
 * read the final public fields and getRoot. A layout lacking any listed id never yields a partial
 * object; bind throws instead.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentAuthenticationRequestDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imgNationalCode;

  @NonNull
  public final ImageView imgShabaBank;

  @NonNull
  public final ConstraintLayout layoutNationalCode;

  @NonNull
  public final ConstraintLayout layoutShabaBank;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLayoutNationalCode;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which passes the views it found; each reference is
   * assigned once and never changes.
   */
  private FragmentAuthenticationRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imageView17, @NonNull ImageView imgNationalCode,
      @NonNull ImageView imgShabaBank, @NonNull ConstraintLayout layoutNationalCode,
      @NonNull ConstraintLayout layoutShabaBank, @NonNull TextView textView59, @NonNull View view3,
      @NonNull View viewLayoutNationalCode, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imageView17 = imageView17;
    this.imgNationalCode = imgNationalCode;
    this.imgShabaBank = imgShabaBank;
    this.layoutNationalCode = layoutNationalCode;
    this.layoutShabaBank = layoutShabaBank;
    this.textView59 = textView59;
    this.view3 = view3;
    this.viewLayoutNationalCode = viewLayoutNationalCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationRequestDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout params for the
    // root, so the root has none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationRequestDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the value handed to bind is the inflated root
    // rather than the parent. A non-null parent still supplies layout params, and addView attaches
    // only on request. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authentication_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationRequestDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both btn_back and view_title are absent, the error
      // names btn_back.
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

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.img_national_code;
      ImageView imgNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (imgNationalCode == null) {
        break missingId;
      }

      id = R.id.img_Shaba_bank;
      ImageView imgShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (imgShabaBank == null) {
        break missingId;
      }

      id = R.id.layout_national_code;
      ConstraintLayout layoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalCode == null) {
        break missingId;
      }

      id = R.id.layout_Shaba_bank;
      ConstraintLayout layoutShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutShabaBank == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_layout_national_code;
      View viewLayoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutNationalCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentAuthenticationRequestDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imageView17, imgNationalCode, imgShabaBank, layoutNationalCode,
          layoutShabaBank, textView59, view3, viewLayoutNationalCode, viewTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, which becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
