/*
 * Binds the twenty required views of the fragment_limitations_options_dialog layout. These include
 * a toolbar with back and send buttons, minimum and maximum count inputs, a gender RadioGroup with
 * three RadioButtons, and a SwitchMaterial. Callers get an instance from inflate or bind. Both
 * paths end in bind, which looks up each id once in a fixed order and stops at the first one
 * missing. Only references are kept. Reading the text, the checked radio button or the switch
 * state is left to the caller through these fields. The root must be a ConstraintLayout, and no
 * field changes after construction.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.selmevan.app.R;

/**
 * Twenty public final view fields plus the private root, all set once by the private constructor
 * that only bind calls.
 */
public final class FragmentLimitationsOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Held as a plain EditText. The binding does no parsing or range check on its text, and neither
   * does the minimum field below.
   */
  @NonNull
  public final EditText edtMaximumCount;

  @NonNull
  public final EditText edtMinimumCount;

  /**
   * The group and each of its three buttons are looked up separately from the root, so all four
   * ids must be present for bind to succeed.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioNotMatter;

  @NonNull
  public final RadioButton radioWoman;

  /**
   * Typed as the Material SwitchMaterial, so the view with id switch_real_sales must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchRealSales;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewEdtMaximumCount;

  @NonNull
  public final View viewEdtMinimumCount;

  @NonNull
  public final View viewNationalCode;

  @NonNull
  public final View viewTitle;

  /**
   * Takes the twenty views in the same order that bind finds them. Since many parameters share the
   * TextView or View type, a reordering here must be matched in the call at the end of bind, or
   * fields would silently swap.
   */
  private FragmentLimitationsOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull EditText edtMaximumCount,
      @NonNull EditText edtMinimumCount, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMan, @NonNull RadioButton radioNotMatter,
      @NonNull RadioButton radioWoman, @NonNull SwitchMaterial switchRealSales,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView txtGender, @NonNull View view5,
      @NonNull View viewEdtMaximumCount, @NonNull View viewEdtMinimumCount,
      @NonNull View viewNationalCode, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtMaximumCount = edtMaximumCount;
    this.edtMinimumCount = edtMinimumCount;
    this.radioGroup = radioGroup;
    this.radioMan = radioMan;
    this.radioNotMatter = radioNotMatter;
    this.radioWoman = radioWoman;
    this.switchRealSales = switchRealSales;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.txtGender = txtGender;
    this.view5 = view5;
    this.viewEdtMaximumCount = viewEdtMaximumCount;
    this.viewEdtMinimumCount = viewEdtMinimumCount;
    this.viewNationalCode = viewNationalCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitationsOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitationsOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind receives the root on both paths. The parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_limitations_options_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitationsOptionsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twenty lookups run top to bottom, from btn_back through view_title, and the first null ends
    // the block. For example, with every view present except radio_woman, the nine lookups from
    // btn_back to radio_not_matter succeed, and the exception names radio_woman without searching
    // switch_real_sales or later ids.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.edt_maximum_count;
      EditText edtMaximumCount = ViewBindings.findChildViewById(rootView, id);
      if (edtMaximumCount == null) {
        break missingId;
      }

      id = R.id.edt_minimum_count;
      EditText edtMinimumCount = ViewBindings.findChildViewById(rootView, id);
      if (edtMinimumCount == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_man;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_not_matter;
      RadioButton radioNotMatter = ViewBindings.findChildViewById(rootView, id);
      if (radioNotMatter == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      // The unchecked result of findChildViewById is cast at this assignment, so a view of another
      // class under this id fails here rather than returning null.
      id = R.id.switch_real_sales;
      SwitchMaterial switchRealSales = ViewBindings.findChildViewById(rootView, id);
      if (switchRealSales == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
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

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_edt_maximum_count;
      View viewEdtMaximumCount = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtMaximumCount == null) {
        break missingId;
      }

      id = R.id.view_edt_minimum_count;
      View viewEdtMinimumCount = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtMinimumCount == null) {
        break missingId;
      }

      id = R.id.view_national_code;
      View viewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewNationalCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only after all twenty views are found. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLimitationsOptionsDialogBinding((ConstraintLayout) rootView, btnBack,
          btnSend, businessTitleToolbar, edtMaximumCount, edtMinimumCount, radioGroup, radioMan,
          radioNotMatter, radioWoman, switchRealSales, textView26, textView28, textView29,
          textView30, txtGender, view5, viewEdtMaximumCount, viewEdtMinimumCount, viewNationalCode,
          viewTitle);
    }
    // Converts the id left by the break into its resource name, so the message shows which layout
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
