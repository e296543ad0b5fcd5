/*
 * Wraps the root of one inflated settings-dialog layout and holds a typed reference to each child
 * view that callers need, so they read fields instead of searching by id. The two inflate methods
 * build the view tree from the layout resource and hand its root to bind. bind looks up each
 * required child by id in a fixed order and, only when every lookup succeeds, passes the root and
 * all found views to the private constructor. The binding keeps no other state, and getRoot
 * returns the root it was built with. A layout that lacks any listed id makes bind throw rather
 * than return a partly filled object.
 */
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
 * Implements ViewBinding so code that works with any binding can reach this layout's root through
 * getRoot. Instances come only from the static factories, because the constructor is private.
 */
public final class FragmentMyProfileSettingDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and marked non-null. This holds because bind reaches the
   * constructor only after each lookup has returned a non-null view, so callers need no null
   * checks.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  /**
   * Typed as TextView, so bind fails with a ClassCastException, not the missing-view exception, if
   * the view carrying this id has another type.
   */
  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * The img fields are held as ImageView. bind finds each one by its own id anywhere in the tree
   * and does not check which row or container it sits in.
   */
  @NonNull
  public final ImageView imgAcademy;

  @NonNull
  public final ImageView imgAccessManagement;

  @NonNull
  public final ImageView imgArchive;

  @NonNull
  public final ImageView imgDeleteTradingAccount;

  @NonNull
  public final ImageView imgDeveloperSettings;

  @NonNull
  public final ImageView imgDeveloperSupport;

  @NonNull
  public final ImageView imgDiscountSettings;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgFinancialSettings;

  @NonNull
  public final ImageView imgMyCustomers;

  @NonNull
  public final ImageView imgMyOrders;

  @NonNull
  public final ImageView imgNotificationSettings;

  @NonNull
  public final ImageView imgPenalty;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView imgSubscriptionPlan;

  /**
   * The layout fields are ConstraintLayout containers looked up independently of the image and
   * text fields. Nothing in bind ties layoutAcademy to imgAcademy or txtAcademy beyond their
   * names.
   */
  @NonNull
  public final ConstraintLayout layoutAcademy;

  @NonNull
  public final ConstraintLayout layoutAccessManagement;

  @NonNull
  public final ConstraintLayout layoutArchive;

  @NonNull
  public final ConstraintLayout layoutDeveloperSettings;

  @NonNull
  public final ConstraintLayout layoutDeveloperSupport;

  @NonNull
  public final ConstraintLayout layoutDisableTradingAccount;

  @NonNull
  public final ConstraintLayout layoutDiscountSettings;

  @NonNull
  public final ConstraintLayout layoutEditProfile;

  @NonNull
  public final ConstraintLayout layoutFinancialSettings;

  @NonNull
  public final ConstraintLayout layoutMyCustomers;

  @NonNull
  public final ConstraintLayout layoutMyOrders;

  @NonNull
  public final ConstraintLayout layoutNotificationSettings;

  @NonNull
  public final ConstraintLayout layoutPenalty;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  @NonNull
  public final ConstraintLayout layoutSubscriptionPlan;

  /**
   * The txt fields are TextView references. Like the other fields, each comes from a separate id
   * lookup in bind.
   */
  @NonNull
  public final TextView txtAcademy;

  @NonNull
  public final TextView txtAccessManagement;

  @NonNull
  public final TextView txtArchive;

  @NonNull
  public final TextView txtDeleteTradingAccount;

  @NonNull
  public final TextView txtDeveloperSettings;

  @NonNull
  public final TextView txtDeveloperSupport;

  @NonNull
  public final TextView txtDiscountSettings;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtFinancialSettings;

  @NonNull
  public final TextView txtMyCustomers;

  @NonNull
  public final TextView txtMyOrders;

  @NonNull
  public final TextView txtNotificationSettings;

  @NonNull
  public final TextView txtPenalty;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtSubscriptionPlan;

  /**
   * These four fields are declared as plain View, so any view class carrying the id is accepted.
   * For these ids only a missing view, never a wrong type, can make bind fail.
   */
  @NonNull
  public final View viewExit;

  @NonNull
  public final View viewPayment;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewTitle;

  /**
   * Many parameters share a type and sit next to each other, for example the run of ImageView
   * arguments. Swapping two of them in the call inside bind would still compile but would point
   * fields at the wrong views, so the parameter order and that call must be kept in step.
   */
  private FragmentMyProfileSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend,
      @NonNull TextView businessTitleToolbar, @NonNull ImageView imgAcademy,
      @NonNull ImageView imgAccessManagement, @NonNull ImageView imgArchive,
      @NonNull ImageView imgDeleteTradingAccount, @NonNull ImageView imgDeveloperSettings,
      @NonNull ImageView imgDeveloperSupport, @NonNull ImageView imgDiscountSettings,
      @NonNull ImageView imgEditProfile, @NonNull ImageView imgFinancialSettings,
      @NonNull ImageView imgMyCustomers, @NonNull ImageView imgMyOrders,
      @NonNull ImageView imgNotificationSettings, @NonNull ImageView imgPenalty,
      @NonNull ImageView imgPromotion, @NonNull ImageView imgSubscriptionPlan,
      @NonNull ConstraintLayout layoutAcademy, @NonNull ConstraintLayout layoutAccessManagement,
      @NonNull ConstraintLayout layoutArchive, @NonNull ConstraintLayout layoutDeveloperSettings,
      @NonNull ConstraintLayout layoutDeveloperSupport,
      @NonNull ConstraintLayout layoutDisableTradingAccount,
      @NonNull ConstraintLayout layoutDiscountSettings,
      @NonNull ConstraintLayout layoutEditProfile,
      @NonNull ConstraintLayout layoutFinancialSettings,
      @NonNull ConstraintLayout layoutMyCustomers, @NonNull ConstraintLayout layoutMyOrders,
      @NonNull ConstraintLayout layoutNotificationSettings,
      @NonNull ConstraintLayout layoutPenalty, @NonNull ConstraintLayout layoutPromotion,
      @NonNull ConstraintLayout layoutSubscriptionPlan, @NonNull TextView txtAcademy,
      @NonNull TextView txtAccessManagement, @NonNull TextView txtArchive,
      @NonNull TextView txtDeleteTradingAccount, @NonNull TextView txtDeveloperSettings,
      @NonNull TextView txtDeveloperSupport, @NonNull TextView txtDiscountSettings,
      @NonNull TextView txtEditProfile, @NonNull TextView txtFinancialSettings,
      @NonNull TextView txtMyCustomers, @NonNull TextView txtMyOrders,
      @NonNull TextView txtNotificationSettings, @NonNull TextView txtPenalty,
      @NonNull TextView txtPromotion, @NonNull TextView txtSubscriptionPlan,
      @NonNull View viewExit, @NonNull View viewPayment, @NonNull View viewSetting,
      @NonNull View viewTitle) {
    // Each field is final and set exactly once here. The binding stores references to the live
    // views in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgAcademy = imgAcademy;
    this.imgAccessManagement = imgAccessManagement;
    this.imgArchive = imgArchive;
    this.imgDeleteTradingAccount = imgDeleteTradingAccount;
    this.imgDeveloperSettings = imgDeveloperSettings;
    this.imgDeveloperSupport = imgDeveloperSupport;
    this.imgDiscountSettings = imgDiscountSettings;
    this.imgEditProfile = imgEditProfile;
    this.imgFinancialSettings = imgFinancialSettings;
    this.imgMyCustomers = imgMyCustomers;
    this.imgMyOrders = imgMyOrders;
    this.imgNotificationSettings = imgNotificationSettings;
    this.imgPenalty = imgPenalty;
    this.imgPromotion = imgPromotion;
    this.imgSubscriptionPlan = imgSubscriptionPlan;
    this.layoutAcademy = layoutAcademy;
    this.layoutAccessManagement = layoutAccessManagement;
    this.layoutArchive = layoutArchive;
    this.layoutDeveloperSettings = layoutDeveloperSettings;
    this.layoutDeveloperSupport = layoutDeveloperSupport;
    this.layoutDisableTradingAccount = layoutDisableTradingAccount;
    this.layoutDiscountSettings = layoutDiscountSettings;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutFinancialSettings = layoutFinancialSettings;
    this.layoutMyCustomers = layoutMyCustomers;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutNotificationSettings = layoutNotificationSettings;
    this.layoutPenalty = layoutPenalty;
    this.layoutPromotion = layoutPromotion;
    this.layoutSubscriptionPlan = layoutSubscriptionPlan;
    this.txtAcademy = txtAcademy;
    this.txtAccessManagement = txtAccessManagement;
    this.txtArchive = txtArchive;
    this.txtDeleteTradingAccount = txtDeleteTradingAccount;
    this.txtDeveloperSettings = txtDeveloperSettings;
    this.txtDeveloperSupport = txtDeveloperSupport;
    this.txtDiscountSettings = txtDiscountSettings;
    this.txtEditProfile = txtEditProfile;
    this.txtFinancialSettings = txtFinancialSettings;
    this.txtMyCustomers = txtMyCustomers;
    this.txtMyOrders = txtMyOrders;
    this.txtNotificationSettings = txtNotificationSettings;
    this.txtPenalty = txtPenalty;
    this.txtPromotion = txtPromotion;
    this.txtSubscriptionPlan = txtSubscriptionPlan;
    this.viewExit = viewExit;
    this.viewPayment = viewPayment;
    this.viewSetting = viewSetting;
    this.viewTitle = viewTitle;
  }

  /**
   * Declares ConstraintLayout as the return type instead of View. That narrower type is allowed
   * when overriding and saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, namely the view bind received.
    return rootView;
  }

  /**
   * Passes a null parent and false. The tree is therefore built without layout parameters from any
   * parent and is left unattached, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMyProfileSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it. With a non-null parent and false, the parent only supplies layout parameters for the
   * root and is not changed.
   */
  @NonNull
  public static FragmentMyProfileSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That makes inflate return the layout's own root rather
    // than the parent, which is what bind needs to cast to ConstraintLayout; supplying parent
    // still lets the inflater create matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_my_profile_setting_dialog, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so the method returns the same kind of
      // object whether or not it attaches.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the listed ids, not only one made by inflate here. All
   * lookups run before the root is cast to ConstraintLayout, so a root of another class passes
   * every lookup and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentMyProfileSettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends with a return. Control therefore reaches the statements after the block only
    // through a break, and at that point id is always set.
    missingId: {
      // id is assigned before each lookup, so a failed lookup reports exactly the id it tried.
      // Lookup order decides which id is named when several are missing: if btn_send and
      // view_title are both absent, the message names btn_send because it is checked first.
      id = R.id.btn_back;
      // findChildViewById returns a generic View type, and the assignment casts it to ImageView. A
      // view that exists under this id but is not an ImageView throws ClassCastException here
      // instead of producing null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Lookups proceed field by field in the same order as the constructor parameters. Adding a
      // view means adding a lookup here, a parameter, a field and an argument in matching
      // positions.
      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_academy;
      ImageView imgAcademy = ViewBindings.findChildViewById(rootView, id);
      if (imgAcademy == null) {
        break missingId;
      }

      id = R.id.img_access_management;
      ImageView imgAccessManagement = ViewBindings.findChildViewById(rootView, id);
      if (imgAccessManagement == null) {
        break missingId;
      }

      id = R.id.img_archive;
      ImageView imgArchive = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.img_delete_trading_account;
      ImageView imgDeleteTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteTradingAccount == null) {
        break missingId;
      }

      id = R.id.img_developer_settings;
      ImageView imgDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.img_developer_support;
      ImageView imgDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.img_discount_settings;
      ImageView imgDiscountSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountSettings == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_financial_settings;
      ImageView imgFinancialSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgFinancialSettings == null) {
        break missingId;
      }

      id = R.id.img_my_customers;
      ImageView imgMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCustomers == null) {
        break missingId;
      }

      id = R.id.img_my_orders;
      ImageView imgMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOrders == null) {
        break missingId;
      }

      id = R.id.img_notification_settings;
      ImageView imgNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationSettings == null) {
        break missingId;
      }

      id = R.id.img_penalty;
      ImageView imgPenalty = ViewBindings.findChildViewById(rootView, id);
      if (imgPenalty == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.img_subscription_plan;
      ImageView imgSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionPlan == null) {
        break missingId;
      }

      // The container lookups start here. Each one searches the whole tree under rootView by id,
      // so a container that has been moved elsewhere in the layout is still found.
      id = R.id.layout_academy;
      ConstraintLayout layoutAcademy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcademy == null) {
        break missingId;
      }

      id = R.id.layout_access_management;
      ConstraintLayout layoutAccessManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessManagement == null) {
        break missingId;
      }

      id = R.id.layout_archive;
      ConstraintLayout layoutArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchive == null) {
        break missingId;
      }

      id = R.id.layout_developer_settings;
      ConstraintLayout layoutDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.layout_developer_support;
      ConstraintLayout layoutDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperSupport == null) {
        break missingId;
      }

      // The local name, the field and the id all use the same wording, even where it differs from
      // the matching img and txt entries. Renaming any one of them means changing the id lookup
      // and the constructor argument together.
      id = R.id.layout_disable_trading_account;
      ConstraintLayout layoutDisableTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisableTradingAccount == null) {
        break missingId;
      }

      id = R.id.layout_discount_settings;
      ConstraintLayout layoutDiscountSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountSettings == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile;
      ConstraintLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_financial_settings;
      ConstraintLayout layoutFinancialSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinancialSettings == null) {
        break missingId;
      }

      id = R.id.layout_my_customers;
      ConstraintLayout layoutMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCustomers == null) {
        break missingId;
      }

      id = R.id.layout_my_orders;
      ConstraintLayout layoutMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrders == null) {
        break missingId;
      }

      id = R.id.layout_notification_settings;
      ConstraintLayout layoutNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationSettings == null) {
        break missingId;
      }

      id = R.id.layout_penalty;
      ConstraintLayout layoutPenalty = ViewBindings.findChildViewById(rootView, id);
      if (layoutPenalty == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      ConstraintLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layout_subscription_plan;
      ConstraintLayout layoutSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionPlan == null) {
        break missingId;
      }

      // The text lookups follow the same rule as the ones above: a missing id stops the scan at
      // once, and the ids after it are never queried.
      id = R.id.txt_academy;
      TextView txtAcademy = ViewBindings.findChildViewById(rootView, id);
      if (txtAcademy == null) {
        break missingId;
      }

      id = R.id.txt_access_management;
      TextView txtAccessManagement = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessManagement == null) {
        break missingId;
      }

      id = R.id.txt_archive;
      TextView txtArchive = ViewBindings.findChildViewById(rootView, id);
      if (txtArchive == null) {
        break missingId;
      }

      id = R.id.txt_delete_trading_account;
      TextView txtDeleteTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTradingAccount == null) {
        break missingId;
      }

      id = R.id.txt_developer_settings;
      TextView txtDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.txt_developer_support;
      TextView txtDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.txt_discount_settings;
      TextView txtDiscountSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountSettings == null) {
        break missingId;
      }

      id = R.id.txt_edit_profile;
      TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txt_financial_settings;
      TextView txtFinancialSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancialSettings == null) {
        break missingId;
      }

      id = R.id.txt_my_customers;
      TextView txtMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCustomers == null) {
        break missingId;
      }

      id = R.id.txt_my_orders;
      TextView txtMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtMyOrders == null) {
        break missingId;
      }

      id = R.id.txt_notification_settings;
      TextView txtNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationSettings == null) {
        break missingId;
      }

      id = R.id.txt_penalty;
      TextView txtPenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtPenalty == null) {
        break missingId;
      }

      id = R.id.txt_promotion;
      TextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotion == null) {
        break missingId;
      }

      id = R.id.txt_subscription_plan;
      TextView txtSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPlan == null) {
        break missingId;
      }

      // These locals are plain View, so the cast after the lookup cannot fail. Only a null result
      // sends control out of the block.
      id = R.id.view_exit;
      View viewExit = ViewBindings.findChildViewById(rootView, id);
      if (viewExit == null) {
        break missingId;
      }

      id = R.id.view_payment;
      View viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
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

      // Every local is definitely assigned here, because each null check breaks past this
      // statement. The cast of rootView is the only step that can still fail once all lookups have
      // succeeded.
      return new FragmentMyProfileSettingDialogBinding((ConstraintLayout) rootView, btnBack,
          btnSend, businessTitleToolbar, imgAcademy, imgAccessManagement, imgArchive,
          imgDeleteTradingAccount, imgDeveloperSettings, imgDeveloperSupport, imgDiscountSettings,
          imgEditProfile, imgFinancialSettings, imgMyCustomers, imgMyOrders,
          imgNotificationSettings, imgPenalty, imgPromotion, imgSubscriptionPlan, layoutAcademy,
          layoutAccessManagement, layoutArchive, layoutDeveloperSettings, layoutDeveloperSupport,
          layoutDisableTradingAccount, layoutDiscountSettings, layoutEditProfile,
          layoutFinancialSettings, layoutMyCustomers, layoutMyOrders, layoutNotificationSettings,
          layoutPenalty, layoutPromotion, layoutSubscriptionPlan, txtAcademy, txtAccessManagement,
          txtArchive, txtDeleteTradingAccount, txtDeveloperSettings, txtDeveloperSupport,
          txtDiscountSettings, txtEditProfile, txtFinancialSettings, txtMyCustomers, txtMyOrders,
          txtNotificationSettings, txtPenalty, txtPromotion, txtSubscriptionPlan, viewExit,
          viewPayment, viewSetting, viewTitle);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form for the message. The
    // id always comes from R in the block above, so it names a resource that exists in the app.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message ends with the resource name, for
    // example "…:id/btn_send". Callers that want to recover from a mismatched layout must catch
    // that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
