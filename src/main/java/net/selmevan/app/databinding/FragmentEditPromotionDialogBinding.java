/*
 * Binds the edit-promotion dialog layout to typed view references, using the same flow as the
 * other bindings here. An inflate overload inflates R.layout.fragment_edit_promotion_dialog
 * without attaching, adds the root to the parent only on request, and hands it to bind. bind finds
 * each required child in a fixed order and stops at the first absent id with a
 * NullPointerException that names it. When all are present, it casts the root to ConstraintLayout
 * and builds the immutable holder through the private constructor.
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

import ir.hamsaa.RtlMaterialSpinner;

import net.selmevan.app.R;

/**
 * Each public field is final and set once by the constructor, so a new binding is needed if the
 * view tree is inflated again.
 */
public final class FragmentEditPromotionDialogBinding implements ViewBinding {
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

  /**
   * The only field typed EditText, so it is the one view here whose editing methods are available
   * without a cast.
   */
  @NonNull
  public final EditText edtClick;

  /**
   * Declared as RtlMaterialSpinner; a different view class under this id makes bind throw
   * ClassCastException rather than report it missing.
   */
  @NonNull
  public final RtlMaterialSpinner edtNumber;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView edtTitle;

  @NonNull
  public final TextView edtTotal;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtClick;

  @NonNull
  public final View viewEdtNumber;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewEdtTotal;

  @NonNull
  public final View viewTitle;

  /**
   * Private and unchecked; it relies on bind having already confirmed that every argument is
   * non-null.
   */
  private FragmentEditPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSendImg, @NonNull TextView businessTitleToolbar,
      @NonNull EditText edtClick, @NonNull RtlMaterialSpinner edtNumber, @NonNull TextView edtTitle,
      @NonNull TextView edtTotal, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull View view3,
      @NonNull View viewEdtClick, @NonNull View viewEdtNumber, @NonNull View viewEdtPrice,
      @NonNull View viewEdtTotal, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtClick = edtClick;
    this.edtNumber = edtNumber;
    this.edtTitle = edtTitle;
    this.edtTotal = edtTotal;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.view3 = view3;
    this.viewEdtClick = viewEdtClick;
    this.viewEdtNumber = viewEdtNumber;
    this.viewEdtPrice = viewEdtPrice;
    this.viewEdtTotal = viewEdtTotal;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout params on the root element are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's own root;
    // attaching here would return the parent and break bind.
    View root = inflater.inflate(R.layout.fragment_edit_promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPromotionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.edt_click;
      // The cast to EditText happens on assignment, so a plain TextView declared under this id
      // throws ClassCastException here.
      EditText edtClick = ViewBindings.findChildViewById(rootView, id);
      if (edtClick == null) {
        break missingId;
      }

      id = R.id.edt_number;
      RtlMaterialSpinner edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_title;
      TextView edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edt_total;
      TextView edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.view3;
      // This and the five view_* lookups after it are typed plain View, so they fail only when the
      // id is absent.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_edt_click;
      View viewEdtClick = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtClick == null) {
        break missingId;
      }

      id = R.id.view_edt_number;
      View viewEdtNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtNumber == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_edt_total;
      View viewEdtTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTotal == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups pass, so a missing child is reported before a
      // wrong root type.
      return new FragmentEditPromotionDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSendImg, businessTitleToolbar, edtClick, edtNumber, edtTitle, edtTotal,
          textView27, textView28, textView29, textView30, view3, viewEdtClick, viewEdtNumber,
          viewEdtPrice, viewEdtTotal, viewTitle);
    }
    // Example: if edt_click is absent, the four lookups before it succeed, id holds
    // R.id.edt_click, and the message ends with a name of the form package:id/edt_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
