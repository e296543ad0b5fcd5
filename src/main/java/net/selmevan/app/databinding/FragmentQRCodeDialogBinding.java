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

/**
 * A view binding class that gives access to the views of a layout resource.
 *
 * <p>To use the binding for a layout, inflate the layout and call one of the bind methods passing
 * it the inflated view. For a Fragment, bind the view in
 * {@link android.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)}. For an Activity,
 * bind the view in {@link android.app.Activity#onCreate(android.os.Bundle)} after calling {@code
 * setContentView(View)}. For a ViewHolder, bind the view in the constructor of your custom holder.
 * For all other use cases, call the layout's static {@code inflate} method (or {@code bind} if the
 * view is already inflated).
 *
 * <p>To access views without binding, use the {@code findViewById} method from a
 * {@link android.view.View}.
 *
 * <p>Do not hold on to the binding or the views it contains outside of a context where it can be
 * valid. This includes asynchronous callbacks and across lifecycle methods like
 * {@link android.app.Fragment#onDestroyView()} and {@link android.app.Activity#onDestroy()}.
 */
public final class FragmentQRCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewTitle;

  private FragmentQRCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgQrCode, @NonNull View view8, @NonNull View view9,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgQrCode = imgQrCode;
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
  public static FragmentQRCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so its root gets layout params from parent without
    // being added; attaching happens separately below so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_q_r_code_dialog, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
    // this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; only a fully
    // successful lookup chain returns from inside it.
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

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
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

      // The cast requires the root of the inflated layout to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException rather than the missing-view error.
      return new FragmentQRCodeDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgQrCode, view8, view9, viewTitle);
    }
    // Here id still holds the first id whose lookup returned null, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the resource, so mismatches
    // between layout and binding fail at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
