/*
 * Gives typed access to the views of the fragment_my_profile_dialog layout, so callers never look
 * them up by id themselves. Control runs from either inflate overload into bind, which finds every
 * required child of the root by id and passes the results to the private constructor. That
 * constructor stores them in final fields. bind checks ids in a fixed order and stops at the first
 * one it cannot find, then throws a NullPointerException that names that id's resource name. The
 * root ConstraintLayout is kept in a private field and handed out only through getRoot, so each
 * instance stays tied to one inflated view tree.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Turns off every compiler and lint warning category for the whole class, so warnings about this
 * file are not reported.
 */
@SuppressWarnings("all")
public final class FragmentMyProfileDialogBinding implements ViewBinding {
  /**
   * Holds the layout root that bind received as rootView. The field is private, so outside code
   * reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout gradient1;

  /**
   * Every public field below is final and assigned once in the constructor. Because bind leaves
   * the block on any null lookup, an instance built through bind never holds a null view.
   */
  @NonNull
  public final ImageView adverImage;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenuDaberna;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  /**
   * Twenty-four ConstraintLayouts named daberna with a two-digit suffix: first digit 1 to 4,
   * second digit 1 to 6. Each is bound from the id of the same name with an underscore before the
   * digits, for example daberna_23 to daberna23.
   */
  @NonNull
  public final ConstraintLayout daberna11;

  @NonNull
  public final ConstraintLayout daberna12;

  @NonNull
  public final ConstraintLayout daberna13;

  @NonNull
  public final ConstraintLayout daberna14;

  @NonNull
  public final ConstraintLayout daberna15;

  @NonNull
  public final ConstraintLayout daberna16;

  @NonNull
  public final ConstraintLayout daberna21;

  @NonNull
  public final ConstraintLayout daberna22;

  @NonNull
  public final ConstraintLayout daberna23;

  @NonNull
  public final ConstraintLayout daberna24;

  @NonNull
  public final ConstraintLayout daberna25;

  @NonNull
  public final ConstraintLayout daberna26;

  @NonNull
  public final ConstraintLayout daberna31;

  @NonNull
  public final ConstraintLayout daberna32;

  @NonNull
  public final ConstraintLayout daberna33;

  @NonNull
  public final ConstraintLayout daberna34;

  @NonNull
  public final ConstraintLayout daberna35;

  @NonNull
  public final ConstraintLayout daberna36;

  @NonNull
  public final ConstraintLayout daberna41;

  @NonNull
  public final ConstraintLayout daberna42;

  @NonNull
  public final ConstraintLayout daberna43;

  @NonNull
  public final ConstraintLayout daberna44;

  @NonNull
  public final ConstraintLayout daberna45;

  @NonNull
  public final ConstraintLayout daberna46;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Four ImageViews with suffixes 16, 23, 35 and 41. The same four suffixes appear on the
   * viewPlaceholder fields, but nothing in this class links a field from one group to the other.
   */
  @NonNull
  public final ImageView luckPlaceholder16;

  @NonNull
  public final ImageView luckPlaceholder23;

  @NonNull
  public final ImageView luckPlaceholder35;

  @NonNull
  public final ImageView luckPlaceholder41;

  /**
   * Declared as plain View, so only View methods are available on it without a cast. The lookup in
   * bind accepts a view of any class for this id.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final View oneView;

  /**
   * Twelve ImageViews whose suffixes are 12, 14, 16, 22, 23, 25, 32, 34, 35, 41, 43 and 45, each
   * bound from a placeholder_ id with the same digits.
   */
  @NonNull
  public final ImageView placeholder12;

  @NonNull
  public final ImageView placeholder14;

  @NonNull
  public final ImageView placeholder16;

  @NonNull
  public final ImageView placeholder22;

  @NonNull
  public final ImageView placeholder23;

  @NonNull
  public final ImageView placeholder25;

  @NonNull
  public final ImageView placeholder32;

  @NonNull
  public final ImageView placeholder34;

  @NonNull
  public final ImageView placeholder35;

  @NonNull
  public final ImageView placeholder41;

  @NonNull
  public final ImageView placeholder43;

  @NonNull
  public final ImageView placeholder45;

  /**
   * Distinct from txt36: this field is bound from R.id.textView36 while txt36 comes from
   * R.id.txt_36. Setting one does not affect the other.
   */
  @NonNull
  public final TextView textView36;

  /**
   * Twelve TextViews with suffixes 11, 13, 15, 21, 24, 26, 31, 33, 36, 42, 44 and 46. None of
   * these suffixes is shared with the placeholder fields.
   */
  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt24;

  @NonNull
  public final TextView txt26;

  @NonNull
  public final TextView txt31;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txt36;

  @NonNull
  public final TextView txt42;

  @NonNull
  public final TextView txt44;

  @NonNull
  public final TextView txt46;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * A plain View bound from view_contentLoadingProgressBar. It is separate from the ProgressBar
   * field contentLoadingProgressBar, so showing or hiding one leaves the other unchanged.
   */
  @NonNull
  public final View viewContentLoadingProgressBar;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewLogo;

  @NonNull
  public final View viewPlaceholder16;

  @NonNull
  public final View viewPlaceholder23;

  @NonNull
  public final View viewPlaceholder35;

  @NonNull
  public final View viewPlaceholder41;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, such as
   * 24 ConstraintLayouts and several Views in a row. Swapping two same-typed arguments at the call
   * in bind would still compile but put views in the wrong fields, so the parameter order and the
   * argument order must change together.
   */
  private FragmentMyProfileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adverImage, @NonNull ImageView btnBack, @NonNull ImageView btnMenuDaberna,
      @NonNull TextView businessTitleToolbar, @NonNull TextView coinCount,
      @NonNull ProgressBar contentLoadingProgressBar, @NonNull ConstraintLayout daberna11,
      @NonNull ConstraintLayout daberna12, @NonNull ConstraintLayout daberna13,
      @NonNull ConstraintLayout daberna14, @NonNull ConstraintLayout daberna15,
      @NonNull ConstraintLayout daberna16, @NonNull ConstraintLayout daberna21,
      @NonNull ConstraintLayout daberna22, @NonNull ConstraintLayout daberna23,
      @NonNull ConstraintLayout daberna24, @NonNull ConstraintLayout daberna25,
      @NonNull ConstraintLayout daberna26, @NonNull ConstraintLayout daberna31,
      @NonNull ConstraintLayout daberna32, @NonNull ConstraintLayout daberna33,
      @NonNull ConstraintLayout daberna34, @NonNull ConstraintLayout daberna35,
      @NonNull ConstraintLayout daberna36, @NonNull ConstraintLayout daberna41,
      @NonNull ConstraintLayout daberna42, @NonNull ConstraintLayout daberna43,
      @NonNull ConstraintLayout daberna44, @NonNull ConstraintLayout daberna45,
      @NonNull ConstraintLayout daberna46, @NonNull ImageView imgAvatarContainer,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView luckPlaceholder16,
      @NonNull ImageView luckPlaceholder23, @NonNull ImageView luckPlaceholder35,
      @NonNull ImageView luckPlaceholder41, @NonNull View myView, @NonNull View oneView,
      @NonNull ImageView placeholder12, @NonNull ImageView placeholder14,
      @NonNull ImageView placeholder16, @NonNull ImageView placeholder22,
      @NonNull ImageView placeholder23, @NonNull ImageView placeholder25,
      @NonNull ImageView placeholder32, @NonNull ImageView placeholder34,
      @NonNull ImageView placeholder35, @NonNull ImageView placeholder41,
      @NonNull ImageView placeholder43, @NonNull ImageView placeholder45,
      @NonNull TextView textView36, @NonNull TextView txt11, @NonNull TextView txt13,
      @NonNull TextView txt15, @NonNull TextView txt21, @NonNull TextView txt24,
      @NonNull TextView txt26, @NonNull TextView txt31, @NonNull TextView txt33,
      @NonNull TextView txt36, @NonNull TextView txt42, @NonNull TextView txt44,
      @NonNull TextView txt46, @NonNull TextView txtUsername, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View viewContentLoadingProgressBar,
      @NonNull View viewImgAvatarContainer, @NonNull View viewLogo, @NonNull View viewPlaceholder16,
      @NonNull View viewPlaceholder23, @NonNull View viewPlaceholder35,
      @NonNull View viewPlaceholder41, @NonNull View viewTitle) {
    // The root parameter is stored under the field name gradient1, not rootView. It is what
    // getRoot returns.
    this.gradient1 = rootView;
    this.adverImage = adverImage;
    this.btnBack = btnBack;
    this.btnMenuDaberna = btnMenuDaberna;
    this.businessTitleToolbar = businessTitleToolbar;
    this.coinCount = coinCount;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.daberna11 = daberna11;
    this.daberna12 = daberna12;
    this.daberna13 = daberna13;
    this.daberna14 = daberna14;
    this.daberna15 = daberna15;
    this.daberna16 = daberna16;
    this.daberna21 = daberna21;
    this.daberna22 = daberna22;
    this.daberna23 = daberna23;
    this.daberna24 = daberna24;
    this.daberna25 = daberna25;
    this.daberna26 = daberna26;
    this.daberna31 = daberna31;
    this.daberna32 = daberna32;
    this.daberna33 = daberna33;
    this.daberna34 = daberna34;
    this.daberna35 = daberna35;
    this.daberna36 = daberna36;
    this.daberna41 = daberna41;
    this.daberna42 = daberna42;
    this.daberna43 = daberna43;
    this.daberna44 = daberna44;
    this.daberna45 = daberna45;
    this.daberna46 = daberna46;
    this.imgAvatarContainer = imgAvatarContainer;
    this.linearLayout2 = linearLayout2;
    this.luckPlaceholder16 = luckPlaceholder16;
    this.luckPlaceholder23 = luckPlaceholder23;
    this.luckPlaceholder35 = luckPlaceholder35;
    this.luckPlaceholder41 = luckPlaceholder41;
    this.myView = myView;
    this.oneView = oneView;
    this.placeholder12 = placeholder12;
    this.placeholder14 = placeholder14;
    this.placeholder16 = placeholder16;
    this.placeholder22 = placeholder22;
    this.placeholder23 = placeholder23;
    this.placeholder25 = placeholder25;
    this.placeholder32 = placeholder32;
    this.placeholder34 = placeholder34;
    this.placeholder35 = placeholder35;
    this.placeholder41 = placeholder41;
    this.placeholder43 = placeholder43;
    this.placeholder45 = placeholder45;
    this.textView36 = textView36;
    this.txt11 = txt11;
    this.txt13 = txt13;
    this.txt15 = txt15;
    this.txt21 = txt21;
    this.txt24 = txt24;
    this.txt26 = txt26;
    this.txt31 = txt31;
    this.txt33 = txt33;
    this.txt36 = txt36;
    this.txt42 = txt42;
    this.txt44 = txt44;
    this.txt46 = txt46;
    this.txtUsername = txtUsername;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewContentLoadingProgressBar = viewContentLoadingProgressBar;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewLogo = viewLogo;
    this.viewPlaceholder16 = viewPlaceholder16;
    this.viewPlaceholder23 = viewPlaceholder23;
    this.viewPlaceholder35 = viewPlaceholder35;
    this.viewPlaceholder41 = viewPlaceholder41;
    this.viewTitle = viewTitle;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout through a covariant override.
   * Callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return gradient1;
  }

  @NonNull
  public static FragmentMyProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Layout parameters on the XML root are therefore
    // not resolved against any container, and the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the inflated layout root itself. With
    // true it would return the parent, and bind would then search the parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_my_profile_dialog, parent, false);
    // Attaching is done here by hand, after the root is known. The precondition is that parent is
    // non-null whenever attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a lookup failure throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * The precondition is that rootView is the root of this layout and is a ConstraintLayout. A
   * different root class only fails at the cast in the final return, after every lookup has
   * succeeded. A missing child fails earlier with the NullPointerException below.
   */
  @NonNull
  public static FragmentMyProfileDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The message built after the block reads it.
    int id;
    // A labeled block used as a jump target. Any break skips straight to the throw after the
    // block, and the block ends normally only through the return.
    missingId: {
      // Lookups run in this fixed order, and the first null one decides the report. For example,
      // if both adver_image and btn_back are absent, only adver_image is named in the exception.
      id = R.id.adver_image;
      ImageView adverImage = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means no child with this id exists under rootView. Breaking here skips every
      // later lookup.
      if (adverImage == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu_daberna;
      ImageView btnMenuDaberna = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuDaberna == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      // This id is camelCase in the layout, and the field keeps it as written. Underscored ids
      // such as coin_count become coinCount.
      id = R.id.contentLoadingProgressBar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      // The daberna ids are checked by rows, 11 through 16, then 21 through 26, and so on up to
      // 46. A missing cell is reported in that order.
      id = R.id.daberna_11;
      ConstraintLayout daberna11 = ViewBindings.findChildViewById(rootView, id);
      if (daberna11 == null) {
        break missingId;
      }

      id = R.id.daberna_12;
      ConstraintLayout daberna12 = ViewBindings.findChildViewById(rootView, id);
      if (daberna12 == null) {
        break missingId;
      }

      id = R.id.daberna_13;
      ConstraintLayout daberna13 = ViewBindings.findChildViewById(rootView, id);
      if (daberna13 == null) {
        break missingId;
      }

      id = R.id.daberna_14;
      ConstraintLayout daberna14 = ViewBindings.findChildViewById(rootView, id);
      if (daberna14 == null) {
        break missingId;
      }

      id = R.id.daberna_15;
      ConstraintLayout daberna15 = ViewBindings.findChildViewById(rootView, id);
      if (daberna15 == null) {
        break missingId;
      }

      id = R.id.daberna_16;
      ConstraintLayout daberna16 = ViewBindings.findChildViewById(rootView, id);
      if (daberna16 == null) {
        break missingId;
      }

      id = R.id.daberna_21;
      ConstraintLayout daberna21 = ViewBindings.findChildViewById(rootView, id);
      if (daberna21 == null) {
        break missingId;
      }

      id = R.id.daberna_22;
      ConstraintLayout daberna22 = ViewBindings.findChildViewById(rootView, id);
      if (daberna22 == null) {
        break missingId;
      }

      id = R.id.daberna_23;
      ConstraintLayout daberna23 = ViewBindings.findChildViewById(rootView, id);
      if (daberna23 == null) {
        break missingId;
      }

      id = R.id.daberna_24;
      ConstraintLayout daberna24 = ViewBindings.findChildViewById(rootView, id);
      if (daberna24 == null) {
        break missingId;
      }

      id = R.id.daberna_25;
      ConstraintLayout daberna25 = ViewBindings.findChildViewById(rootView, id);
      if (daberna25 == null) {
        break missingId;
      }

      id = R.id.daberna_26;
      ConstraintLayout daberna26 = ViewBindings.findChildViewById(rootView, id);
      if (daberna26 == null) {
        break missingId;
      }

      id = R.id.daberna_31;
      ConstraintLayout daberna31 = ViewBindings.findChildViewById(rootView, id);
      if (daberna31 == null) {
        break missingId;
      }

      id = R.id.daberna_32;
      ConstraintLayout daberna32 = ViewBindings.findChildViewById(rootView, id);
      if (daberna32 == null) {
        break missingId;
      }

      id = R.id.daberna_33;
      ConstraintLayout daberna33 = ViewBindings.findChildViewById(rootView, id);
      if (daberna33 == null) {
        break missingId;
      }

      id = R.id.daberna_34;
      ConstraintLayout daberna34 = ViewBindings.findChildViewById(rootView, id);
      if (daberna34 == null) {
        break missingId;
      }

      id = R.id.daberna_35;
      ConstraintLayout daberna35 = ViewBindings.findChildViewById(rootView, id);
      if (daberna35 == null) {
        break missingId;
      }

      id = R.id.daberna_36;
      ConstraintLayout daberna36 = ViewBindings.findChildViewById(rootView, id);
      if (daberna36 == null) {
        break missingId;
      }

      id = R.id.daberna_41;
      ConstraintLayout daberna41 = ViewBindings.findChildViewById(rootView, id);
      if (daberna41 == null) {
        break missingId;
      }

      id = R.id.daberna_42;
      ConstraintLayout daberna42 = ViewBindings.findChildViewById(rootView, id);
      if (daberna42 == null) {
        break missingId;
      }

      id = R.id.daberna_43;
      ConstraintLayout daberna43 = ViewBindings.findChildViewById(rootView, id);
      if (daberna43 == null) {
        break missingId;
      }

      id = R.id.daberna_44;
      ConstraintLayout daberna44 = ViewBindings.findChildViewById(rootView, id);
      if (daberna44 == null) {
        break missingId;
      }

      id = R.id.daberna_45;
      ConstraintLayout daberna45 = ViewBindings.findChildViewById(rootView, id);
      if (daberna45 == null) {
        break missingId;
      }

      id = R.id.daberna_46;
      ConstraintLayout daberna46 = ViewBindings.findChildViewById(rootView, id);
      if (daberna46 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // findChildViewById is generic over the assigned type. If the view with this id exists but
      // is not a LinearLayout, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.luck_placeholder_16;
      ImageView luckPlaceholder16 = ViewBindings.findChildViewById(rootView, id);
      if (luckPlaceholder16 == null) {
        break missingId;
      }

      id = R.id.luck_placeholder_23;
      ImageView luckPlaceholder23 = ViewBindings.findChildViewById(rootView, id);
      if (luckPlaceholder23 == null) {
        break missingId;
      }

      id = R.id.luck_placeholder_35;
      ImageView luckPlaceholder35 = ViewBindings.findChildViewById(rootView, id);
      if (luckPlaceholder35 == null) {
        break missingId;
      }

      id = R.id.luck_placeholder_41;
      ImageView luckPlaceholder41 = ViewBindings.findChildViewById(rootView, id);
      if (luckPlaceholder41 == null) {
        break missingId;
      }

      id = R.id.my_view;
      // Typed as View, so any view class with id my_view is accepted. Only its absence causes a
      // break.
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.one_view;
      View oneView = ViewBindings.findChildViewById(rootView, id);
      if (oneView == null) {
        break missingId;
      }

      id = R.id.placeholder_12;
      ImageView placeholder12 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder12 == null) {
        break missingId;
      }

      id = R.id.placeholder_14;
      ImageView placeholder14 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder14 == null) {
        break missingId;
      }

      id = R.id.placeholder_16;
      ImageView placeholder16 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder16 == null) {
        break missingId;
      }

      id = R.id.placeholder_22;
      ImageView placeholder22 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder22 == null) {
        break missingId;
      }

      id = R.id.placeholder_23;
      ImageView placeholder23 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder23 == null) {
        break missingId;
      }

      id = R.id.placeholder_25;
      ImageView placeholder25 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder25 == null) {
        break missingId;
      }

      id = R.id.placeholder_32;
      ImageView placeholder32 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder32 == null) {
        break missingId;
      }

      id = R.id.placeholder_34;
      ImageView placeholder34 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder34 == null) {
        break missingId;
      }

      id = R.id.placeholder_35;
      ImageView placeholder35 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder35 == null) {
        break missingId;
      }

      id = R.id.placeholder_41;
      ImageView placeholder41 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder41 == null) {
        break missingId;
      }

      id = R.id.placeholder_43;
      ImageView placeholder43 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder43 == null) {
        break missingId;
      }

      id = R.id.placeholder_45;
      ImageView placeholder45 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder45 == null) {
        break missingId;
      }

      // Looks up R.id.textView36, which is a different id from R.id.txt_36 looked up further down.
      // Both must exist in the layout.
      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.txt_11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt_13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt_15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt_21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt_24;
      TextView txt24 = ViewBindings.findChildViewById(rootView, id);
      if (txt24 == null) {
        break missingId;
      }

      id = R.id.txt_26;
      TextView txt26 = ViewBindings.findChildViewById(rootView, id);
      if (txt26 == null) {
        break missingId;
      }

      id = R.id.txt_31;
      TextView txt31 = ViewBindings.findChildViewById(rootView, id);
      if (txt31 == null) {
        break missingId;
      }

      id = R.id.txt_33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      // Checked after the 33 lookup, in ascending suffix order like the other txt ids. The failure
      // report follows the same sequence.
      id = R.id.txt_36;
      TextView txt36 = ViewBindings.findChildViewById(rootView, id);
      if (txt36 == null) {
        break missingId;
      }

      id = R.id.txt_42;
      TextView txt42 = ViewBindings.findChildViewById(rootView, id);
      if (txt42 == null) {
        break missingId;
      }

      id = R.id.txt_44;
      TextView txt44 = ViewBindings.findChildViewById(rootView, id);
      if (txt44 == null) {
        break missingId;
      }

      id = R.id.txt_46;
      TextView txt46 = ViewBindings.findChildViewById(rootView, id);
      if (txt46 == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The id is literally view, so this local shadows nothing in scope except the name pattern.
      // It is bound like any other required View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_contentLoadingProgressBar;
      View viewContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.view_placeholder_16;
      View viewPlaceholder16 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder16 == null) {
        break missingId;
      }

      id = R.id.view_placeholder_23;
      View viewPlaceholder23 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder23 == null) {
        break missingId;
      }

      id = R.id.view_placeholder_35;
      View viewPlaceholder35 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder35 == null) {
        break missingId;
      }

      id = R.id.view_placeholder_41;
      View viewPlaceholder41 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder41 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The cast to ConstraintLayout is the last
      // check. The arguments must stay in exactly the constructor's parameter order.
      return new FragmentMyProfileDialogBinding((ConstraintLayout) rootView, adverImage, btnBack,
          btnMenuDaberna, businessTitleToolbar, coinCount, contentLoadingProgressBar, daberna11,
          daberna12, daberna13, daberna14, daberna15, daberna16, daberna21, daberna22, daberna23,
          daberna24, daberna25, daberna26, daberna31, daberna32, daberna33, daberna34, daberna35,
          daberna36, daberna41, daberna42, daberna43, daberna44, daberna45, daberna46,
          imgAvatarContainer, linearLayout2, luckPlaceholder16, luckPlaceholder23, luckPlaceholder35,
          luckPlaceholder41, myView, oneView, placeholder12, placeholder14, placeholder16,
          placeholder22, placeholder23, placeholder25, placeholder32, placeholder34, placeholder35,
          placeholder41, placeholder43, placeholder45, textView36, txt11, txt13, txt15, txt21,
          txt24, txt26, txt31, txt33, txt36, txt42, txt44, txt46, txtUsername, view, view1, view2,
          view3, viewContentLoadingProgressBar, viewImgAvatarContainer, viewLogo, viewPlaceholder16,
          viewPlaceholder23, viewPlaceholder35, viewPlaceholder41, viewTitle);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry. For
    // example, a missing btn_back yields a name ending in id/btn_back. If id were not a known
    // resource, getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message is the fixed prefix followed
    // by that resource name. Callers see which required child was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
