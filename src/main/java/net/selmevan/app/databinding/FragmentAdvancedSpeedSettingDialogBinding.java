/*
 * Turns the layout resource fragment_advanced_speed_setting_dialog into one object that holds a
 * typed reference to the layout's root and to each child view used here. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves every child by its resource ID and
 * either returns a holder in which all fields are set or throws if any lookup fails. Callers then
 * read widgets through the public final fields and the root through getRoot. The holder keeps no
 * state beyond these references, which are fixed once the constructor runs.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;

/**
 * Implements ViewBinding, so getRoot can be used by code that only knows that interface. The
 * constructor is private, so bind is the only way to get an instance, and that happens only when
 * every lookup succeeds.
 */
public final class FragmentAdvancedSpeedSettingDialogBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a root of any other class makes bind
   * fail with ClassCastException instead of returning.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null, because bind only
   * constructs the holder when all of its lookups returned a view.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnButtonSetting;

  @NonNull
  public final ConstraintLayout btnLimitationsSetting;

  @NonNull
  public final ImageButton btnQrCode;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final CheckBox checkedIsFake;

  @NonNull
  public final CheckBox checkedIsUsed;

  @NonNull
  public final EditText edtAffiliate;

  /**
   * Declared as TextView, not EditText, so only the TextView API is available here without a cast,
   * whatever the prefix of the name suggests.
   */
  @NonNull
  public final TextView edtAffiliatePercent;

  @NonNull
  public final EditText edtBeforeDiscount;

  @NonNull
  public final EditText edtCashBack;

  /**
   * Also typed as TextView despite its prefix; bind casts the found view to TextView, so the
   * layout may use TextView or any subclass under this ID.
   */
  @NonNull
  public final TextView edtCashBackPercent;

  @NonNull
  public final TextView edtCategoryMain;

  @NonNull
  public final TextView edtCategoryPony;

  @NonNull
  public final TextView edtCategorySub;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtIrancode;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView imgCategoryMain;

  @NonNull
  public final ImageView imgCategoryPony;

  @NonNull
  public final ImageView imgCategorySub;

  /**
   * Typed as plain View, so the layout may use any widget under this ID, but callers need a cast
   * to reach anything beyond the View API.
   */
  @NonNull
  public final View layoutEdtAffiliate;

  /**
   * bind only stores this ViewPager2; no adapter is set and no link to tab is made in this class.
   */
  @NonNull
  public final ViewPager2 sliderView;

  /**
   * Stored as found; bind sets no tabs or listeners on it.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * The numbered TextView fields are resolved by IDs that use the same numbers, such as
   * R.id.textView10; renaming an ID in the layout without changing bind makes that lookup fail.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView titleBazar;

  @NonNull
  public final TextView titleIrancode;

  @NonNull
  public final TextView txtButtonSetting;

  @NonNull
  public final TextView txtCountText;

  @NonNull
  public final TextView txtLimitationsSetting;

  @NonNull
  public final TextView txtLimitationsSettingMsg;

  /**
   * The view-prefixed fields below are all typed as plain View, so bind accepts any widget class
   * for their IDs and checks only that each ID is present.
   */
  @NonNull
  public final View viewCategorySpinnerMain;

  @NonNull
  public final View viewCategorySpinnerSmall;

  @NonNull
  public final View viewCategorySpinnerSub;

  @NonNull
  public final View viewDescription;

  @NonNull
  public final View viewDiscountPrice;

  @NonNull
  public final View viewEdtAffiliate;

  @NonNull
  public final View viewEdtBeforeDiscount;

  @NonNull
  public final View viewEdtCashBack;

  @NonNull
  public final View viewEdtCount;

  @NonNull
  public final View viewEdtIrankala;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewLimitations;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitlePost;

  /**
   * The parameters are positional and many share a type, for example the long run of TextViews.
   * Swapping two arguments in the call from bind would still compile but would put a widget in the
   * wrong field, so the order here must match that call exactly.
   */
  private FragmentAdvancedSpeedSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnButtonSetting, @NonNull ConstraintLayout btnLimitationsSetting,
      @NonNull ImageButton btnQrCode, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull CheckBox checkedIsFake,
      @NonNull CheckBox checkedIsUsed, @NonNull EditText edtAffiliate,
      @NonNull TextView edtAffiliatePercent, @NonNull EditText edtBeforeDiscount,
      @NonNull EditText edtCashBack, @NonNull TextView edtCashBackPercent,
      @NonNull TextView edtCategoryMain, @NonNull TextView edtCategoryPony,
      @NonNull TextView edtCategorySub, @NonNull EditText edtCount,
      @NonNull EditText edtDescription, @NonNull EditText edtIrancode, @NonNull EditText edtPrice,
      @NonNull EditText edtTitle, @NonNull ImageView imgCategoryMain,
      @NonNull ImageView imgCategoryPony, @NonNull ImageView imgCategorySub,
      @NonNull View layoutEdtAffiliate, @NonNull ViewPager2 sliderView, @NonNull TabLayout tab,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView titleBazar, @NonNull TextView titleIrancode,
      @NonNull TextView txtButtonSetting, @NonNull TextView txtCountText,
      @NonNull TextView txtLimitationsSetting, @NonNull TextView txtLimitationsSettingMsg,
      @NonNull View viewCategorySpinnerMain, @NonNull View viewCategorySpinnerSmall,
      @NonNull View viewCategorySpinnerSub, @NonNull View viewDescription,
      @NonNull View viewDiscountPrice, @NonNull View viewEdtAffiliate,
      @NonNull View viewEdtBeforeDiscount, @NonNull View viewEdtCashBack,
      @NonNull View viewEdtCount, @NonNull View viewEdtIrankala, @NonNull View viewEdtPrice,
      @NonNull View viewLimitations, @NonNull View viewLoad, @NonNull View viewSetting,
      @NonNull View viewTitle, @NonNull View viewTitlePost) {
    // Stores each argument unchanged; the constructor does no lookups or checks of its own and
    // relies on bind to have passed only non-null views.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnButtonSetting = btnButtonSetting;
    this.btnLimitationsSetting = btnLimitationsSetting;
    this.btnQrCode = btnQrCode;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedIsFake = checkedIsFake;
    this.checkedIsUsed = checkedIsUsed;
    this.edtAffiliate = edtAffiliate;
    this.edtAffiliatePercent = edtAffiliatePercent;
    this.edtBeforeDiscount = edtBeforeDiscount;
    this.edtCashBack = edtCashBack;
    this.edtCashBackPercent = edtCashBackPercent;
    this.edtCategoryMain = edtCategoryMain;
    this.edtCategoryPony = edtCategoryPony;
    this.edtCategorySub = edtCategorySub;
    this.edtCount = edtCount;
    this.edtDescription = edtDescription;
    this.edtIrancode = edtIrancode;
    this.edtPrice = edtPrice;
    this.edtTitle = edtTitle;
    this.imgCategoryMain = imgCategoryMain;
    this.imgCategoryPony = imgCategoryPony;
    this.imgCategorySub = imgCategorySub;
    this.layoutEdtAffiliate = layoutEdtAffiliate;
    this.sliderView = sliderView;
    this.tab = tab;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.titleBazar = titleBazar;
    this.titleIrancode = titleIrancode;
    this.txtButtonSetting = txtButtonSetting;
    this.txtCountText = txtCountText;
    this.txtLimitationsSetting = txtLimitationsSetting;
    this.txtLimitationsSettingMsg = txtLimitationsSettingMsg;
    this.viewCategorySpinnerMain = viewCategorySpinnerMain;
    this.viewCategorySpinnerSmall = viewCategorySpinnerSmall;
    this.viewCategorySpinnerSub = viewCategorySpinnerSub;
    this.viewDescription = viewDescription;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewEdtAffiliate = viewEdtAffiliate;
    this.viewEdtBeforeDiscount = viewEdtBeforeDiscount;
    this.viewEdtCashBack = viewEdtCashBack;
    this.viewEdtCount = viewEdtCount;
    this.viewEdtIrankala = viewEdtIrankala;
    this.viewEdtPrice = viewEdtPrice;
    this.viewLimitations = viewLimitations;
    this.viewLoad = viewLoad;
    this.viewSetting = viewSetting;
    this.viewTitle = viewTitle;
    this.viewTitlePost = viewTitlePost;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, not a copy or a wrapper.
    return rootView;
  }

  /**
   * Convenience for inflating with no parent. With a null parent, the layout_ attributes on the
   * root tag are not resolved against any container until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentAdvancedSpeedSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false means the two-argument path never reaches
    // parent.addView, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. When it is false, parent may be null and is used only to work out layout
   * params during inflation.
   */
  @NonNull
  public static FragmentAdvancedSpeedSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for.
    // LayoutInflater.inflate returns the parent rather than the new root when attachToRoot is
    // true, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_advanced_speed_setting_dialog, parent, false);
    // Attaching is done by hand after inflation so that the layout root, not the parent, is what
    // reaches bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a failure in bind leaves the new root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout, or a view of that class whose
   * subtree holds every required ID. findChildViewById searches the children of rootView rather
   * than rootView itself.
   */
  @NonNull
  public static FragmentAdvancedSpeedSettingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // This labeled block is what makes the one error path work. Every failed check breaks out of
    // it, skipping the return at its end, so control reaches the error code only when a lookup
    // failed. At that point id still holds the ID of the lookup that failed, because each step
    // assigns id before searching.
    missingId: {
      // The order of these lookups does not change the result when every view is present. It only
      // decides which ID is reported when several are missing: the earliest in this sequence wins,
      // and the later ones are never searched.
      id = R.id.animation_view_1;
      // The view's type is inferred from the declared type of the local. If a view of an unrelated
      // class sits under this ID, the cast fails with ClassCastException here instead of taking
      // the missing-view path.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      // Worked case: if the layout has no btn_back, animation_view_1 resolves, id becomes
      // R.id.btn_back, findChildViewById returns null, the break fires, and the error names
      // btn_back even if later views are also absent.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_button_setting;
      ConstraintLayout btnButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonSetting == null) {
        break missingId;
      }

      id = R.id.btn_limitations_setting;
      ConstraintLayout btnLimitationsSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLimitationsSetting == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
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

      id = R.id.checked_is_fake;
      CheckBox checkedIsFake = ViewBindings.findChildViewById(rootView, id);
      if (checkedIsFake == null) {
        break missingId;
      }

      id = R.id.checked_is_used;
      CheckBox checkedIsUsed = ViewBindings.findChildViewById(rootView, id);
      if (checkedIsUsed == null) {
        break missingId;
      }

      id = R.id.edt_affiliate;
      EditText edtAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (edtAffiliate == null) {
        break missingId;
      }

      id = R.id.edt_affiliate_percent;
      TextView edtAffiliatePercent = ViewBindings.findChildViewById(rootView, id);
      if (edtAffiliatePercent == null) {
        break missingId;
      }

      id = R.id.edt_before_discount;
      EditText edtBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.edt_cash_back;
      EditText edtCashBack = ViewBindings.findChildViewById(rootView, id);
      if (edtCashBack == null) {
        break missingId;
      }

      id = R.id.edt_cash_back_percent;
      TextView edtCashBackPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtCashBackPercent == null) {
        break missingId;
      }

      id = R.id.edt_category_main;
      TextView edtCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryMain == null) {
        break missingId;
      }

      id = R.id.edt_category_pony;
      TextView edtCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryPony == null) {
        break missingId;
      }

      id = R.id.edt_category_sub;
      TextView edtCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (edtCategorySub == null) {
        break missingId;
      }

      id = R.id.edt_count;
      EditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_irancode;
      EditText edtIrancode = ViewBindings.findChildViewById(rootView, id);
      if (edtIrancode == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.img_category_main;
      ImageView imgCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryMain == null) {
        break missingId;
      }

      id = R.id.img_category_pony;
      ImageView imgCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryPony == null) {
        break missingId;
      }

      id = R.id.img_category_sub;
      ImageView imgCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (imgCategorySub == null) {
        break missingId;
      }

      // Any View class satisfies this lookup, so only the absence of the ID, not the widget type,
      // can send it to the error path.
      id = R.id.layout_edt_affiliate;
      View layoutEdtAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtAffiliate == null) {
        break missingId;
      }

      // Uses the camelCase ID sliderView, unlike the snake_case IDs around it; the reference must
      // match the layout's ID exactly.
      id = R.id.sliderView;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // A view under this ID that is not a TabLayout or a subclass throws ClassCastException at
      // this assignment.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Numbered IDs are searched in ascending order, so a missing textView10 is reported ahead of
      // any later numbered TextView.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.title_bazar;
      TextView titleBazar = ViewBindings.findChildViewById(rootView, id);
      if (titleBazar == null) {
        break missingId;
      }

      id = R.id.title_irancode;
      TextView titleIrancode = ViewBindings.findChildViewById(rootView, id);
      if (titleIrancode == null) {
        break missingId;
      }

      id = R.id.txt_button_setting;
      TextView txtButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonSetting == null) {
        break missingId;
      }

      id = R.id.txt_count_text;
      TextView txtCountText = ViewBindings.findChildViewById(rootView, id);
      if (txtCountText == null) {
        break missingId;
      }

      id = R.id.txt_limitations_setting;
      TextView txtLimitationsSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitationsSetting == null) {
        break missingId;
      }

      id = R.id.txt_limitations_setting_msg;
      TextView txtLimitationsSettingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitationsSettingMsg == null) {
        break missingId;
      }

      // From here on every local is typed as View, so these checks only test that each ID exists
      // under rootView.
      id = R.id.view_category_spinner_main;
      View viewCategorySpinnerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySpinnerMain == null) {
        break missingId;
      }

      id = R.id.view_category_spinner_small;
      View viewCategorySpinnerSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySpinnerSmall == null) {
        break missingId;
      }

      id = R.id.view_category_spinner_sub;
      View viewCategorySpinnerSub = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySpinnerSub == null) {
        break missingId;
      }

      id = R.id.view_description;
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_discount_price;
      View viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountPrice == null) {
        break missingId;
      }

      id = R.id.view_edt_affiliate;
      View viewEdtAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtAffiliate == null) {
        break missingId;
      }

      id = R.id.view_edt_before_discount;
      View viewEdtBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.view_edt_cash_back;
      View viewEdtCashBack = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtCashBack == null) {
        break missingId;
      }

      id = R.id.view_edt_count;
      View viewEdtCount = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtCount == null) {
        break missingId;
      }

      id = R.id.view_edt_irankala;
      View viewEdtIrankala = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtIrankala == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_limitations;
      View viewLimitations = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitations == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_setting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local above is known to be non-null, which is
      // what lets the constructor call below go ahead.
      id = R.id.view_title_post;
      View viewTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePost == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups succeed. So a root that is not a ConstraintLayout
      // but holds every ID still fails, but only at this point, with ClassCastException rather
      // than the missing-view error.
      return new FragmentAdvancedSpeedSettingDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnButtonSetting, btnLimitationsSetting, btnQrCode, btnSend,
          businessTitleToolbar, checkedIsFake, checkedIsUsed, edtAffiliate, edtAffiliatePercent,
          edtBeforeDiscount, edtCashBack, edtCashBackPercent, edtCategoryMain, edtCategoryPony,
          edtCategorySub, edtCount, edtDescription, edtIrancode, edtPrice, edtTitle,
          imgCategoryMain, imgCategoryPony, imgCategorySub, layoutEdtAffiliate, sliderView, tab,
          textView10, textView11, textView13, textView14, textView15, textView16, textView17,
          textView18, textView19, textView20, textView24, textView25, titleBazar, titleIrancode,
          txtButtonSetting, txtCountText, txtLimitationsSetting, txtLimitationsSettingMsg,
          viewCategorySpinnerMain, viewCategorySpinnerSmall, viewCategorySpinnerSub,
          viewDescription, viewDiscountPrice, viewEdtAffiliate, viewEdtBeforeDiscount,
          viewEdtCashBack, viewEdtCount, viewEdtIrankala, viewEdtPrice, viewLimitations, viewLoad,
          viewSetting, viewTitle, viewTitlePost);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns it
    // into the resource's full name, of the form package:id/entry, so the message shows a readable
    // ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException with the resolved name attached. No partly built
    // holder ever reaches the caller, so field access never needs null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
