/*
 * Wraps one inflated instance of the fragment_advanced_setting_dialog layout and keeps a typed,
 * final reference to each view it needs, so callers reach widgets through fields instead of
 * repeated lookups. Control runs one way: the one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout, optionally attaches it, and hands the root to bind. bind
 * resolves every ID in a fixed order inside a labeled block and calls the private constructor only
 * once all lookups succeed. The first ID that cannot be found stops the lookups and raises a
 * NullPointerException naming that resource. The layout's root must be a ConstraintLayout, because
 * bind casts it to one before building the object.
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

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Implements ViewBinding so that getRoot exposes the layout's top view; the private constructor
 * means instances come only from inflate or bind, and every field is final, so a binding never
 * points at a different view tree after creation.
 */
public final class FragmentAdvancedSettingDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, stored already cast to ConstraintLayout by bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the library's animation methods can be
   * called on it without a cast.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as a ConstraintLayout, not a button class, so any click listener set here covers the
   * whole container and everything inside it.
   */
  @NonNull
  public final ConstraintLayout btnButtonSetting;

  @NonNull
  public final ConstraintLayout btnLimitationsSetting;

  /**
   * The only ImageButton in the binding; btnBack and btnSend are plain ImageView fields.
   */
  @NonNull
  public final ImageButton btnQrCode;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Both check boxes are CheckBox fields, so isChecked and setChecked are available on them
   * directly.
   */
  @NonNull
  public final CheckBox checkedIsFake;

  @NonNull
  public final CheckBox checkedIsUsed;

  @NonNull
  public final EditText edtAffiliate;

  /**
   * Despite the edt prefix this is a TextView, not an EditText, so getText returns a plain
   * CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView edtAffiliatePercent;

  @NonNull
  public final EditText edtBeforeDiscount;

  @NonNull
  public final EditText edtCashBack;

  /**
   * Like edtAffiliatePercent, this is a TextView even though its name starts with edt.
   */
  @NonNull
  public final TextView edtCashBackPercent;

  /**
   * The three edtCategory fields are also TextView, not EditText, so they show text but do not
   * hold it as an Editable.
   */
  @NonNull
  public final TextView edtCategoryMain;

  @NonNull
  public final TextView edtCategoryPony;

  @NonNull
  public final TextView edtCategorySub;

  /**
   * The EditText fields return an Editable from getText; any numeric meaning must come from
   * parsing that text elsewhere.
   */
  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtIrancode;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView imgCategoryMain;

  @NonNull
  public final ImageView imgCategoryPony;

  @NonNull
  public final ImageView imgCategorySub;

  /**
   * Declared only as View, so calling anything beyond the base View API needs a cast to the real
   * class used in the layout.
   */
  @NonNull
  public final View layoutEdtAffiliate;

  /**
   * The textView fields carry their layout IDs unchanged as names, so renaming an ID in the layout
   * XML renames the field and breaks each caller that uses it.
   */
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
  public final TextView txtLimitationsSetting;

  @NonNull
  public final TextView txtLimitationsSettingMsg;

  /**
   * The view fields from here on are typed as base View, so only View methods such as
   * setVisibility or setOnClickListener are available without a cast.
   */
  @NonNull
  public final View viewCategorySpinnerMain;

  @NonNull
  public final View viewCategorySpinnerSmall;

  @NonNull
  public final View viewCategorySpinnerSub;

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

  /**
   * Plain View like the others in this group; whatever it shows is set up in the layout, not here.
   */
  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this constructor, and the argument order there must match this parameter list
   * exactly, because many parameters share a type and a swap would compile but bind the wrong
   * view.
   */
  private FragmentAdvancedSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnButtonSetting, @NonNull ConstraintLayout btnLimitationsSetting,
      @NonNull ImageButton btnQrCode, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull CheckBox checkedIsFake,
      @NonNull CheckBox checkedIsUsed, @NonNull EditText edtAffiliate,
      @NonNull TextView edtAffiliatePercent, @NonNull EditText edtBeforeDiscount,
      @NonNull EditText edtCashBack, @NonNull TextView edtCashBackPercent,
      @NonNull TextView edtCategoryMain, @NonNull TextView edtCategoryPony,
      @NonNull TextView edtCategorySub, @NonNull EditText edtCount, @NonNull EditText edtIrancode,
      @NonNull EditText edtPrice, @NonNull ImageView imgCategoryMain,
      @NonNull ImageView imgCategoryPony, @NonNull ImageView imgCategorySub,
      @NonNull View layoutEdtAffiliate, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView titleBazar,
      @NonNull TextView titleIrancode, @NonNull TextView txtButtonSetting,
      @NonNull TextView txtLimitationsSetting, @NonNull TextView txtLimitationsSettingMsg,
      @NonNull View viewCategorySpinnerMain, @NonNull View viewCategorySpinnerSmall,
      @NonNull View viewCategorySpinnerSub, @NonNull View viewDiscountPrice,
      @NonNull View viewEdtAffiliate, @NonNull View viewEdtBeforeDiscount,
      @NonNull View viewEdtCashBack, @NonNull View viewEdtCount, @NonNull View viewEdtIrankala,
      @NonNull View viewEdtPrice, @NonNull View viewLimitations, @NonNull View viewLoad,
      @NonNull View viewSetting, @NonNull View viewTitle) {
    // Each assignment stores the argument unchanged; no view is checked or set up here, since bind
    // has already rejected any missing view.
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
    this.edtIrancode = edtIrancode;
    this.edtPrice = edtPrice;
    this.imgCategoryMain = imgCategoryMain;
    this.imgCategoryPony = imgCategoryPony;
    this.imgCategorySub = imgCategorySub;
    this.layoutEdtAffiliate = layoutEdtAffiliate;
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
    this.txtLimitationsSetting = txtLimitationsSetting;
    this.txtLimitationsSettingMsg = txtLimitationsSettingMsg;
    this.viewCategorySpinnerMain = viewCategorySpinnerMain;
    this.viewCategorySpinnerSmall = viewCategorySpinnerSmall;
    this.viewCategorySpinnerSub = viewCategorySpinnerSub;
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
  }

  /**
   * Returns the same ConstraintLayout on every call, for example for a fragment to hand back as
   * its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not resolved against any
   * parent and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentAdvancedSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentAdvancedSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because LayoutInflater.inflate with
    // attachToRoot true returns the parent rather than the inflated root, and bind needs the
    // inflated root itself; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_advanced_setting_dialog, parent, false);
    // Attaching by addView after inflation gives the same end result as attachToRoot true, while
    // root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout that lacks a required ID fails here
    // with the same NullPointerException that bind raises.
    return bind(root);
  }

  /**
   * Works on any view tree that already exists, such as one inflated elsewhere, as long as it
   * holds each ID below and its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentAdvancedSettingDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the error message can name it.
    int id;
    // A break out of this block jumps past the return to the error path, so the constructor runs
    // only when every lookup in the block has found its view.
    missingId: {
      // Example of a failure: if the layout had animation_view_1 but no btn_back, the first lookup
      // succeeds, the btn_back lookup returns null, the break leaves id set to R.id.btn_back, and
      // the exception message ends with the full resource name of btn_back.
      id = R.id.animation_view_1;
      // findChildViewById is generic, so the cast to LottieAnimationView happens at this
      // assignment; a view with this ID but another class throws ClassCastException here rather
      // than the missing-ID error.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: set id first, search rootView's subtree, and break
      // on null, so the order of these blocks decides which missing ID is reported when several
      // are absent.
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

      // Like every lookup in this block, checked_is_fake is required; there is no optional view
      // here, and any one that is missing makes bind throw.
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

      // Lookups run in the same order as the constructor parameters, which keeps the final call
      // easy to check against the constructor.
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

      // Assigned to a base View variable, so any view class with this ID passes the lookup without
      // a cast error.
      id = R.id.layout_edt_affiliate;
      View layoutEdtAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtAffiliate == null) {
        break missingId;
      }

      // These lookups search by resource ID only, so if the subtree holds more than one view with
      // the same ID, the binding gets whichever one findViewById returns first.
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

      // The View-typed lookups from here on accept any view class, so for these a null result is
      // the only way the lookup can fail.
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

      // Required like all the others; a layout without view_load makes bind throw before any
      // binding exists.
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

      // Last lookup; once it passes, all the views the binding holds are non-null, which matches
      // the NonNull marks on the fields.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups pass, so a root of
      // another class throws ClassCastException here instead of the missing-ID exception.
      return new FragmentAdvancedSettingDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnButtonSetting, btnLimitationsSetting, btnQrCode, btnSend,
          businessTitleToolbar, checkedIsFake, checkedIsUsed, edtAffiliate, edtAffiliatePercent,
          edtBeforeDiscount, edtCashBack, edtCashBackPercent, edtCategoryMain, edtCategoryPony,
          edtCategorySub, edtCount, edtIrancode, edtPrice, imgCategoryMain, imgCategoryPony,
          imgCategorySub, layoutEdtAffiliate, textView13, textView14, textView15, textView16,
          textView17, textView18, textView19, textView20, textView24, textView25, titleBazar,
          titleIrancode, txtButtonSetting, txtLimitationsSetting, txtLimitationsSettingMsg,
          viewCategorySpinnerMain, viewCategorySpinnerSmall, viewCategorySpinnerSub,
          viewDiscountPrice, viewEdtAffiliate, viewEdtBeforeDiscount, viewEdtCashBack,
          viewEdtCount, viewEdtIrankala, viewEdtPrice, viewLimitations, viewLoad, viewSetting,
          viewTitle);
    }
    // Reached only through a break, with id holding the failed lookup's resource; getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a broken layout fails at bind time, at once, rather than
    // later when a field would turn out to be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
