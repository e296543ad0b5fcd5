/*
 * Connects the fragment_menu layout to typed Java references. A root view is either inflated here
 * from R.layout.fragment_menu or supplied by the caller, and bind looks up each required child by
 * resource ID, stopping at the first one that is absent. Both inflate overloads end in bind, and
 * bind is the only code that calls the private constructor, so every instance holds a complete,
 * non-null set of views. The object keeps no state beyond those final references and changes
 * nothing on the views; text, images, listeners and adapters are left to whoever holds the
 * binding. A layout that lacks a required ID, or uses the wrong view type for one, fails inside
 * bind rather than later when the view is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Implements ViewBinding so generic code can call getRoot() without knowing the concrete layout;
 * instances come only from the static inflate and bind methods because the constructor is private.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts whatever root it is given to ConstraintLayout, so
   * the layout's root element must be one. Kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_back and held as an ImageView, so the view with that ID must be an
   * ImageView or a subclass; otherwise the typed assignment in bind throws ClassCastException
   * before any binding exists.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as ConstraintLayout, not as a button widget, so the layout's R.id.btn_selmevan must be a
   * ConstraintLayout; the same holds for btnProfile below, and changing either element's type in
   * the layout means changing the field type too.
   */
  @NonNull
  public final ConstraintLayout btnSelmevan;

  @NonNull
  public final ConstraintLayout btnProfile;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Required like every other field: deleting this view from the layout makes bind throw, whether
   * or not any caller ever reads the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout37;

  @NonNull
  public final ImageView imageView2;

  /**
   * The img fields accept any ImageView subclass, such as ImageButton, since the only type check
   * in bind is the cast to ImageView.
   */
  @NonNull
  public final ImageView imgAboutUs;

  @NonNull
  public final ImageView imgAcademy;

  @NonNull
  public final ImageView imgDeveloperSupport;

  @NonNull
  public final ImageView imgLastPurchase;

  @NonNull
  public final ImageView imgSelmevan;

  @NonNull
  public final ImageView imgMyWallets;

  @NonNull
  public final ImageView imgNewPage;

  @NonNull
  public final ImageView imgPurchaseHistory;

  @NonNull
  public final ImageView imgRulesAndRegulations;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStatisticsUs;

  @NonNull
  public final ImageView imgTopPurchase;

  @NonNull
  public final ImageView imgVersion;

  @NonNull
  public final ImageView imgWatcher;

  @NonNull
  public final ConstraintLayout layoutAboutUs;

  @NonNull
  public final ConstraintLayout layoutAcademy;

  @NonNull
  public final ConstraintLayout layoutDeveloperSupport;

  @NonNull
  public final ConstraintLayout layoutIntroduce;

  /**
   * Held as a RecyclerView even though its ID begins with layout_; nothing here sets an adapter or
   * layout manager on it, so it shows no items until the holder of the binding supplies them.
   */
  @NonNull
  public final RecyclerView layoutMyPage;

  @NonNull
  public final ConstraintLayout layoutNewPage;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutPurchaseHistory;

  @NonNull
  public final ConstraintLayout layoutRulesAndRegulations;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutStatisticsUs;

  @NonNull
  public final ConstraintLayout layoutTopPurchase;

  @NonNull
  public final ConstraintLayout layoutVersion;

  @NonNull
  public final ConstraintLayout layoutWallets;

  @NonNull
  public final TextView selmevanPage;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView textView103;

  /**
   * The txt fields are typed TextView, so a Button or EditText, both of which extend TextView,
   * would also satisfy bind under these IDs.
   */
  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtAcademy;

  @NonNull
  public final TextView txtDeveloperSupport;

  @NonNull
  public final TextView txtLastPurchase;

  @NonNull
  public final TextView txtMyWallets;

  @NonNull
  public final TextView txtNewPage;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtPurchaseHistory;

  @NonNull
  public final TextView txtRulesAndRegulations;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtStatisticsUs;

  @NonNull
  public final TextView txtTopPurchase;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWatcher;

  /**
   * The view fields are typed as plain View, so any widget with the matching ID satisfies bind;
   * only their presence is checked, never their kind.
   */
  @NonNull
  public final View viewAvatarContainer;

  @NonNull
  public final View viewMyPage;

  @NonNull
  public final View viewMyPages;

  @NonNull
  public final View viewMySetting;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewVersion;

  /**
   * Private and called only from bind, which passes arguments by position. Because many parameters
   * share a type, swapping two of them in the call at the end of bind would still compile but wire
   * the wrong view to a field, so this parameter list and that call must change together.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnSelmevan, @NonNull ConstraintLayout btnProfile,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout37,
      @NonNull ImageView imageView2, @NonNull ImageView imgAboutUs, @NonNull ImageView imgAcademy,
      @NonNull ImageView imgDeveloperSupport, @NonNull ImageView imgLastPurchase,
      @NonNull ImageView imgSelmevan, @NonNull ImageView imgMyWallets,
      @NonNull ImageView imgNewPage, @NonNull ImageView imgPurchaseHistory,
      @NonNull ImageView imgRulesAndRegulations, @NonNull ImageView imgSetting,
      @NonNull ImageView imgStatisticsUs, @NonNull ImageView imgTopPurchase,
      @NonNull ImageView imgVersion, @NonNull ImageView imgWatcher,
      @NonNull ConstraintLayout layoutAboutUs, @NonNull ConstraintLayout layoutAcademy,
      @NonNull ConstraintLayout layoutDeveloperSupport, @NonNull ConstraintLayout layoutIntroduce,
      @NonNull RecyclerView layoutMyPage, @NonNull ConstraintLayout layoutNewPage,
      @NonNull ConstraintLayout layoutProfile, @NonNull ConstraintLayout layoutPurchaseHistory,
      @NonNull ConstraintLayout layoutRulesAndRegulations, @NonNull ConstraintLayout layoutSetting,
      @NonNull ConstraintLayout layoutStatisticsUs, @NonNull ConstraintLayout layoutTopPurchase,
      @NonNull ConstraintLayout layoutVersion, @NonNull ConstraintLayout layoutWallets,
      @NonNull TextView selmevanPage, @NonNull ImageView myAvatar, @NonNull TextView myName,
      @NonNull TextView textView103, @NonNull TextView txtAboutUs, @NonNull TextView txtAcademy,
      @NonNull TextView txtDeveloperSupport, @NonNull TextView txtLastPurchase,
      @NonNull TextView txtMyWallets, @NonNull TextView txtNewPage, @NonNull TextView txtProfile,
      @NonNull TextView txtPurchaseHistory, @NonNull TextView txtRulesAndRegulations,
      @NonNull TextView txtSetting, @NonNull TextView txtStatisticsUs,
      @NonNull TextView txtTopPurchase, @NonNull TextView txtVersion, @NonNull TextView txtWatcher,
      @NonNull View viewAvatarContainer, @NonNull View viewMyPage, @NonNull View viewMyPages,
      @NonNull View viewMySetting, @NonNull View viewTitle, @NonNull View viewVersion) {
    // Stores references only; no lookup or null check happens here, since bind has already
    // rejected every missing view before calling.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelmevan = btnSelmevan;
    this.btnProfile = btnProfile;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout37 = constraintLayout37;
    this.imageView2 = imageView2;
    this.imgAboutUs = imgAboutUs;
    this.imgAcademy = imgAcademy;
    this.imgDeveloperSupport = imgDeveloperSupport;
    this.imgLastPurchase = imgLastPurchase;
    this.imgSelmevan = imgSelmevan;
    this.imgMyWallets = imgMyWallets;
    this.imgNewPage = imgNewPage;
    this.imgPurchaseHistory = imgPurchaseHistory;
    this.imgRulesAndRegulations = imgRulesAndRegulations;
    this.imgSetting = imgSetting;
    this.imgStatisticsUs = imgStatisticsUs;
    this.imgTopPurchase = imgTopPurchase;
    this.imgVersion = imgVersion;
    this.imgWatcher = imgWatcher;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAcademy = layoutAcademy;
    this.layoutDeveloperSupport = layoutDeveloperSupport;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutMyPage = layoutMyPage;
    this.layoutNewPage = layoutNewPage;
    this.layoutProfile = layoutProfile;
    this.layoutPurchaseHistory = layoutPurchaseHistory;
    this.layoutRulesAndRegulations = layoutRulesAndRegulations;
    this.layoutSetting = layoutSetting;
    this.layoutStatisticsUs = layoutStatisticsUs;
    this.layoutTopPurchase = layoutTopPurchase;
    this.layoutVersion = layoutVersion;
    this.layoutWallets = layoutWallets;
    this.selmevanPage = selmevanPage;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.textView103 = textView103;
    this.txtAboutUs = txtAboutUs;
    this.txtAcademy = txtAcademy;
    this.txtDeveloperSupport = txtDeveloperSupport;
    this.txtLastPurchase = txtLastPurchase;
    this.txtMyWallets = txtMyWallets;
    this.txtNewPage = txtNewPage;
    this.txtProfile = txtProfile;
    this.txtPurchaseHistory = txtPurchaseHistory;
    this.txtRulesAndRegulations = txtRulesAndRegulations;
    this.txtSetting = txtSetting;
    this.txtStatisticsUs = txtStatisticsUs;
    this.txtTopPurchase = txtTopPurchase;
    this.txtVersion = txtVersion;
    this.txtWatcher = txtWatcher;
    this.viewAvatarContainer = viewAvatarContainer;
    this.viewMyPage = viewMyPage;
    this.viewMyPages = viewMyPages;
    this.viewMySetting = viewMySetting;
    this.viewTitle = viewTitle;
    this.viewVersion = viewVersion;
  }

  /**
   * Returns the same root that was passed to bind or produced by inflate, so every public field is
   * a descendant of it; this root, not one of its children, is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's root
   * element; use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root;
    // with true, LayoutInflater would return the parent instead, and bind would then search and
    // cast the wrong view. The parent, when given, is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly; the root is appended as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing the exception
    // is thrown with the root already sitting in the parent.
    return bind(root);
  }

  /**
   * Takes an already inflated root and checks the required IDs one at a time in a fixed order; the
   * first absent ID ends the search, and later IDs are never looked up.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it stays in scope after a break, still holding the ID
    // of the view that was not found.
    int id;
    // Each break missingId jumps past the return at the end of this block straight to the error
    // reporting below; the return is reached only if every lookup succeeded.
    missingId: {
      // Each step sets id before its lookup, which is what lets the error message name the exact
      // view. ViewBindings.findChildViewById searches the subtrees of rootView's children, not
      // rootView itself, and returns null when nothing matches; if two views share an ID, the one
      // under the earliest child wins.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_selmevan;
      ConstraintLayout btnSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (btnSelmevan == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      ConstraintLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout37;
      ConstraintLayout constraintLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout37 == null) {
        break missingId;
      }

      // Example: if the layout lacked imageView2 but had everything checked before it, the five
      // earlier lookups succeed, id is left as R.id.imageView2, and the exception names that ID;
      // img_about_us and everything after it are never searched.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_about_us;
      ImageView imgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.img_academy;
      ImageView imgAcademy = ViewBindings.findChildViewById(rootView, id);
      if (imgAcademy == null) {
        break missingId;
      }

      id = R.id.img_developer_support;
      ImageView imgDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.img_last_purchase;
      ImageView imgLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgLastPurchase == null) {
        break missingId;
      }

      id = R.id.img_selmevan;
      ImageView imgSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (imgSelmevan == null) {
        break missingId;
      }

      id = R.id.img_my_wallets;
      ImageView imgMyWallets = ViewBindings.findChildViewById(rootView, id);
      if (imgMyWallets == null) {
        break missingId;
      }

      id = R.id.img_new_page;
      ImageView imgNewPage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPage == null) {
        break missingId;
      }

      id = R.id.img_purchase_history;
      ImageView imgPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.img_rules_and_regulations;
      ImageView imgRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (imgRulesAndRegulations == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_statistics_us;
      ImageView imgStatisticsUs = ViewBindings.findChildViewById(rootView, id);
      if (imgStatisticsUs == null) {
        break missingId;
      }

      id = R.id.img_top_purchase;
      ImageView imgTopPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgTopPurchase == null) {
        break missingId;
      }

      id = R.id.img_version;
      ImageView imgVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgVersion == null) {
        break missingId;
      }

      id = R.id.img_watcher;
      ImageView imgWatcher = ViewBindings.findChildViewById(rootView, id);
      if (imgWatcher == null) {
        break missingId;
      }

      id = R.id.layout_about_us;
      ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_academy;
      ConstraintLayout layoutAcademy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcademy == null) {
        break missingId;
      }

      id = R.id.layout_developer_support;
      ConstraintLayout layoutDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.layout_introduce;
      ConstraintLayout layoutIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      // The only lookup typed as RecyclerView; a different widget under R.id.layout_my_page would
      // be found but would fail at the typed assignment with ClassCastException, before the null
      // check is reached.
      id = R.id.layout_my_page;
      RecyclerView layoutMyPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPage == null) {
        break missingId;
      }

      id = R.id.layout_new_page;
      ConstraintLayout layoutNewPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPage == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_purchase_history;
      ConstraintLayout layoutPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.layout_rules_and_regulations;
      ConstraintLayout layoutRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (layoutRulesAndRegulations == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_statistics_us;
      ConstraintLayout layoutStatisticsUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatisticsUs == null) {
        break missingId;
      }

      id = R.id.layout_top_purchase;
      ConstraintLayout layoutTopPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopPurchase == null) {
        break missingId;
      }

      id = R.id.layout_version;
      ConstraintLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.layout_wallets;
      ConstraintLayout layoutWallets = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallets == null) {
        break missingId;
      }

      id = R.id.selmevan_page;
      TextView selmevanPage = ViewBindings.findChildViewById(rootView, id);
      if (selmevanPage == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.txt_about_us;
      TextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUs == null) {
        break missingId;
      }

      id = R.id.txt_academy;
      TextView txtAcademy = ViewBindings.findChildViewById(rootView, id);
      if (txtAcademy == null) {
        break missingId;
      }

      id = R.id.txt_developer_support;
      TextView txtDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.txt_last_purchase;
      TextView txtLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPurchase == null) {
        break missingId;
      }

      id = R.id.txt_my_wallets;
      TextView txtMyWallets = ViewBindings.findChildViewById(rootView, id);
      if (txtMyWallets == null) {
        break missingId;
      }

      id = R.id.txt_new_page;
      TextView txtNewPage = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPage == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txt_purchase_history;
      TextView txtPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.txt_rules_and_regulations;
      TextView txtRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesAndRegulations == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_statistics_us;
      TextView txtStatisticsUs = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsUs == null) {
        break missingId;
      }

      id = R.id.txt_top_purchase;
      TextView txtTopPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtTopPurchase == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_watcher;
      TextView txtWatcher = ViewBindings.findChildViewById(rootView, id);
      if (txtWatcher == null) {
        break missingId;
      }

      // From here on the locals are typed as plain View, so these steps check only that each ID
      // exists somewhere below the root.
      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_my_page;
      View viewMyPage = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPage == null) {
        break missingId;
      }

      id = R.id.view_my_pages;
      View viewMyPages = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPages == null) {
        break missingId;
      }

      id = R.id.view_my_setting;
      View viewMySetting = ViewBindings.findChildViewById(rootView, id);
      if (viewMySetting == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Last required lookup; a layout that passes every earlier step but lacks view_version still
      // fails, so a partial binding is never returned.
      id = R.id.view_version;
      View viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root is cast rather than checked, so a root
      // that is not a ConstraintLayout throws ClassCastException here even though every child was
      // found; the arguments follow the constructor's positional order.
      return new FragmentMenuBinding((ConstraintLayout) rootView, btnBack, btnSelmevan, btnProfile,
          businessTitleToolbar, constraintLayout37, imageView2, imgAboutUs, imgAcademy,
          imgDeveloperSupport, imgLastPurchase, imgSelmevan, imgMyWallets, imgNewPage,
          imgPurchaseHistory, imgRulesAndRegulations, imgSetting, imgStatisticsUs, imgTopPurchase,
          imgVersion, imgWatcher, layoutAboutUs, layoutAcademy, layoutDeveloperSupport,
          layoutIntroduce, layoutMyPage, layoutNewPage, layoutProfile, layoutPurchaseHistory,
          layoutRulesAndRegulations, layoutSetting, layoutStatisticsUs, layoutTopPurchase,
          layoutVersion, layoutWallets, selmevanPage, myAvatar, myName, textView103, txtAboutUs,
          txtAcademy, txtDeveloperSupport, txtLastPurchase, txtMyWallets, txtNewPage, txtProfile,
          txtPurchaseHistory, txtRulesAndRegulations, txtSetting, txtStatisticsUs, txtTopPurchase,
          txtVersion, txtWatcher, viewAvatarContainer, viewMyPage, viewMyPages, viewMySetting,
          viewTitle, viewVersion);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // turns it into a full name of the form package:type/entry, so a missing btn_selmevan gives a
    // name ending in id/btn_selmevan.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, so the message reads the prefix followed by
    // the full resource name; no binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
