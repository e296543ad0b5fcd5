/*
 * Binds the edit-profile dialog layout to typed view references. One of the two inflate overloads,
 * or a direct call to bind on a view inflated elsewhere, leads to a single pass that finds each
 * required child by id and checks that it exists. Only then does the private constructor store the
 * views in final fields, which are never reassigned. The object holds nothing but these
 * references, with the root reachable through getRoot. If a child is absent, binding stops with a
 * NullPointerException naming the first missing id, and a root that is not a ConstraintLayout
 * fails at the final cast.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implementing ViewBinding lets generic code reach the root through getRoot, while every child
 * view is exposed directly as a public final field.
 */
public final class FragmentEditProfileDialogBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the very view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEditImage;

  @NonNull
  public final ImageView btnEditProfile;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Typed as RtlMaterialSpinner, so the layout must declare that class or a subclass for this id,
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RtlMaterialSpinner edtLanguageMain;

  /**
   * Typed as TextView, so only TextView methods are reachable here without a further cast.
   */
  @NonNull
  public final TextView edtProvince;

  @NonNull
  public final TextView hintLanguage;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Both groups and all four radio buttons are found separately from the root, so this object
   * keeps no link between a button and the group that holds it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupRial;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioRial;

  @NonNull
  public final RadioButton radioToman;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final TextView titleBirthday;

  @NonNull
  public final TextView titleUserName;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtUserName;

  /**
   * These plain View fields accept any view class, so callers get only View methods such as
   * visibility and click handling on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewBirthday;

  @NonNull
  public final View viewCategorySpinner;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewLanguage;

  @NonNull
  public final View viewLogo;

  @NonNull
  public final View viewNationalCode;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * does no checks of its own, relying on bind to have rejected every null first.
   */
  private FragmentEditProfileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull ImageView btnBack, @NonNull TextView btnEditImage, @NonNull ImageView btnEditProfile,
      @NonNull TextView businessTitleToolbar, @NonNull RtlMaterialSpinner edtLanguageMain,
      @NonNull TextView edtProvince, @NonNull TextView hintLanguage,
      @NonNull ImageView imageView20, @NonNull ImageView imgAvatarContainer,
      @NonNull ImageView imgCategory, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupRial, @NonNull RadioButton radioMan,
      @NonNull RadioButton radioRial, @NonNull RadioButton radioToman,
      @NonNull RadioButton radioWoman, @NonNull TextView titleBirthday,
      @NonNull TextView titleUserName, @NonNull TextView txtBirthday, @NonNull TextView txtGender,
      @NonNull TextView txtLanguage, @NonNull TextView txtProvince, @NonNull TextView txtRial,
      @NonNull TextView txtUserName, @NonNull View view, @NonNull View view5,
      @NonNull View view7, @NonNull View viewBirthday, @NonNull View viewCategorySpinner,
      @NonNull View viewImgAvatarContainer, @NonNull View viewLanguage, @NonNull View viewLogo,
      @NonNull View viewNationalCode, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.btnBack = btnBack;
    this.btnEditImage = btnEditImage;
    this.btnEditProfile = btnEditProfile;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtLanguageMain = edtLanguageMain;
    this.edtProvince = edtProvince;
    this.hintLanguage = hintLanguage;
    this.imageView20 = imageView20;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgCategory = imgCategory;
    this.radioGroup = radioGroup;
    this.radioGroupRial = radioGroupRial;
    this.radioMan = radioMan;
    this.radioRial = radioRial;
    this.radioToman = radioToman;
    this.radioWoman = radioWoman;
    this.titleBirthday = titleBirthday;
    this.titleUserName = titleUserName;
    this.txtBirthday = txtBirthday;
    this.txtGender = txtGender;
    this.txtLanguage = txtLanguage;
    this.txtProvince = txtProvince;
    this.txtRial = txtRial;
    this.txtUserName = txtUserName;
    this.view = view;
    this.view5 = view5;
    this.view7 = view7;
    this.viewBirthday = viewBirthday;
    this.viewCategorySpinner = viewCategorySpinner;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewLanguage = viewLanguage;
    this.viewLogo = viewLogo;
    this.viewNationalCode = viewNationalCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent only supplies layout params, and attaching
    // is done separately. If inflate attached, it would return the parent, and bind would then run
    // on the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_profile_dialog, parent, false);
    // Asking to attach needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of being treated as
      // missing.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_image;
      TextView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.edt_language_main;
      // A null here means no view carries the id; a view of the wrong class would already have
      // thrown during the assignment.
      RtlMaterialSpinner edtLanguageMain = ViewBindings.findChildViewById(rootView, id);
      if (edtLanguageMain == null) {
        break missingId;
      }

      id = R.id.edt_province;
      TextView edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.hint_language;
      TextView hintLanguage = ViewBindings.findChildViewById(rootView, id);
      if (hintLanguage == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup_rial;
      RadioGroup radioGroupRial = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRial == null) {
        break missingId;
      }

      id = R.id.radio_man;
      // Found through the root rather than through radioGroup, so the button still binds even if
      // the layout moves it to another container.
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_rial;
      RadioButton radioRial = ViewBindings.findChildViewById(rootView, id);
      if (radioRial == null) {
        break missingId;
      }

      id = R.id.radio_toman;
      RadioButton radioToman = ViewBindings.findChildViewById(rootView, id);
      if (radioToman == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.title_birthday;
      TextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.title_user_name;
      TextView titleUserName = ViewBindings.findChildViewById(rootView, id);
      if (titleUserName == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_province;
      TextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view;
      // From here to the last lookup the declared type is plain View, which any view satisfies, so
      // for these only absence can fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      View viewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthday == null) {
        break missingId;
      }

      id = R.id.view_category_spinner;
      View viewCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySpinner == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_language;
      View viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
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

      // Reached only when every lookup succeeded. The root cast is the last check, so a layout
      // whose top element is not a ConstraintLayout throws ClassCastException at this point.
      return new FragmentEditProfileDialogBinding((ConstraintLayout) rootView, animationView1,
          animationView2, btnBack, btnEditImage, btnEditProfile, businessTitleToolbar,
          edtLanguageMain, edtProvince, hintLanguage, imageView20, imgAvatarContainer, imgCategory,
          radioGroup, radioGroupRial, radioMan, radioRial, radioToman, radioWoman, titleBirthday,
          titleUserName, txtBirthday, txtGender, txtLanguage, txtProvince, txtRial, txtUserName,
          view, view5, view7, viewBirthday, viewCategorySpinner, viewImgAvatarContainer,
          viewLanguage, viewLogo, viewNationalCode, viewTitle);
    }
    // Suppose btn_back is absent but both animation views exist. Then id still holds R.id.btn_back
    // when control arrives here, and getResourceName gives a name of the form package:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned. A caller that wants to recover from a broken
    // layout has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
