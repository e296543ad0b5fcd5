/*
 * Binds the fragment_configuration_dialog layout, holding its ConstraintLayout root and 11
 * required child views as final references. Both inflate overloads funnel into bind. bind resolves
 * every id in declaration order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * The fields are set once in the private constructor and are non-null for any instance, because
 * bind checks each one before constructing.
 */
public final class FragmentConfigurationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final EditText edtAdminPhone;

  @NonNull
  public final TextView msgMobileCheck;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewTitle;

  private FragmentConfigurationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSendImg, @NonNull TextView businessTitleToolbar,
      @NonNull EditText edtAdminPhone, @NonNull TextView msgMobileCheck,
      @NonNull TextView textView27, @NonNull View view3, @NonNull View viewEdtPrice,
      @NonNull View viewLoad, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtAdminPhone = edtAdminPhone;
    this.msgMobileCheck = msgMobileCheck;
    this.textView27 = textView27;
    this.view3 = view3;
    this.viewEdtPrice = viewEdtPrice;
    this.viewLoad = viewLoad;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is this layout's root
    // and not parent; parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.fragment_configuration_dialog, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every search means a break leaves id naming the failed lookup. For
    // example, if edt_admin_phone is absent, the four lookups before it succeed, the message
    // reports edt_admin_phone, and msg_mobile_check and the rest are never searched.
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

      id = R.id.btn_send_img;
      ImageView btnSendImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendImg == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.edt_admin_phone;
      // If a view is found under this id but is not an EditText, this assignment throws
      // ClassCastException instead of the missing-view error.
      EditText edtAdminPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAdminPhone == null) {
        break missingId;
      }

      id = R.id.msg_mobile_check;
      TextView msgMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgMobileCheck == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a ConstraintLayout root. Several arguments
      // share the View or TextView type, so their order must follow the constructor exactly.
      return new FragmentConfigurationDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSendImg, businessTitleToolbar, edtAdminPhone, msgMobileCheck, textView27,
          view3, viewEdtPrice, viewLoad, viewTitle);
    }
    // Resolves the id recorded before the failing break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
