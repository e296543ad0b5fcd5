package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class FragmentReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView txtCodeSerial;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final ConstraintLayout viewScreen;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTxtTrackingCode2;

  private FragmentReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSubmit,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout contentView,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView53,
      @NonNull TextView textView56, @NonNull TextView txtCodeSerial, @NonNull View view8,
      @NonNull View view9, @NonNull ConstraintLayout viewScreen, @NonNull View viewTitle,
      @NonNull View viewTxtTrackingCode2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.businessTitleToolbar = businessTitleToolbar;
    this.contentView = contentView;
    this.imgQrCode = imgQrCode;
    this.linearLayout3 = linearLayout3;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView53 = textView53;
    this.textView56 = textView56;
    this.txtCodeSerial = txtCodeSerial;
    this.view8 = view8;
    this.view9 = view9;
    this.viewScreen = viewScreen;
    this.viewTitle = viewTitle;
    this.viewTxtTrackingCode2 = viewTxtTrackingCode2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachment is done separately so the returned root is the inflated
    // view itself in both cases.
    View root = inflater.inflate(R.layout.fragment_receive_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup returning null breaks out, skipping the constructor and reaching the shared
    // error path.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.txt_code_serial;
      TextView txtCodeSerial = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeSerial == null) {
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

      // viewScreen is the root itself rather than a child lookup, so it never fails and always
      // equals getRoot(); this cast also requires a ConstraintLayout root.
      ConstraintLayout viewScreen = (ConstraintLayout) rootView;

      // id is reassigned after the viewScreen step, so a failure below still reports the correct
      // missing id.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_txt_tracking_code2;
      View viewTxtTrackingCode2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTrackingCode2 == null) {
        break missingId;
      }

      // viewScreen and rootView reference the same object in the constructed binding.
      return new FragmentReceiveDialogBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          businessTitleToolbar, contentView, imgQrCode, linearLayout3, textView12, textView13,
          textView53, textView56, txtCodeSerial, view8, view9, viewScreen, viewTitle,
          viewTxtTrackingCode2);
    }
    // id is the id of the failed lookup; viewScreen cannot be the one reported because it involves
    // no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent child view stops binding with an exception naming that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
