/*
 * Binds the views of the fragment_setting_dialog layout to typed fields so the screen's rows can
 * be reached without repeated id lookups. The inflate overloads inflate the layout and pass it to
 * bind, which can also take a view inflated elsewhere. bind searches for thirty-one child views in
 * a fixed order and throws on the first that is absent, naming its resource. Only after every
 * lookup succeeds does it call the private constructor. The result therefore holds every view, and
 * the binding keeps no state beyond these final references. Nine entries share a naming pattern,
 * each with an image, a container layout and a text view, alongside a back button, a wallet
 * button, a toolbar title and a title view.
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

@SuppressWarnings("unchecked")
public final class FragmentSettingDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind stores it here after casting
   * it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMyWallet;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * The nine img fields pair one-to-one by suffix with the layout fields starting at
   * layoutAboutApp and the txt fields starting at txtAboutApp. For example, imgExit, layoutExit
   * and txtExit are the three views of one entry.
   */
  @NonNull
  public final ImageView imgAboutApp;

  @NonNull
  public final ImageView imgAboutUs;

  @NonNull
  public final ImageView imgAparatSelmevan;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeveloperSupport;

  @NonNull
  public final ImageView imgEitaaSelmevan;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgFrequentlyAskedQuestions;

  @NonNull
  public final ImageView imgRulesAndRegulations;

  /**
   * Container views for the nine entries, typed as ConstraintLayout. bind checks that type through
   * the generic findChildViewById, so an id placed on a view of another type surfaces as a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout layoutAboutApp;

  @NonNull
  public final ConstraintLayout layoutAboutUs;

  @NonNull
  public final ConstraintLayout layoutAparatSelmevan;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutDeveloperSupport;

  @NonNull
  public final ConstraintLayout layoutEitaaSelmevan;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final ConstraintLayout layoutFrequentlyAskedQuestions;

  @NonNull
  public final ConstraintLayout layoutRulesAndRegulations;

  /**
   * Text views for the nine entries, in the same suffix order as the img and layout fields above.
   */
  @NonNull
  public final TextView txtAboutApp;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtAparatSelmevan;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtDeveloperSupport;

  @NonNull
  public final TextView txtEitaaSelmevan;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtFrequentlyAskedQuestions;

  @NonNull
  public final TextView txtRulesAndRegulations;

  /**
   * Plain View with no narrower type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTitle;

  private FragmentSettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMyWallet, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgAboutApp, @NonNull ImageView imgAboutUs,
      @NonNull ImageView imgAparatSelmevan, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDeveloperSupport, @NonNull ImageView imgEitaaSelmevan,
      @NonNull ImageView imgExit, @NonNull ImageView imgFrequentlyAskedQuestions,
      @NonNull ImageView imgRulesAndRegulations, @NonNull ConstraintLayout layoutAboutApp,
      @NonNull ConstraintLayout layoutAboutUs, @NonNull ConstraintLayout layoutAparatSelmevan,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutDeveloperSupport,
      @NonNull ConstraintLayout layoutEitaaSelmevan, @NonNull ConstraintLayout layoutExit,
      @NonNull ConstraintLayout layoutFrequentlyAskedQuestions,
      @NonNull ConstraintLayout layoutRulesAndRegulations, @NonNull TextView txtAboutApp,
      @NonNull TextView txtAboutUs, @NonNull TextView txtAparatSelmevan,
      @NonNull TextView txtDelete, @NonNull TextView txtDeveloperSupport,
      @NonNull TextView txtEitaaSelmevan, @NonNull TextView txtExit,
      @NonNull TextView txtFrequentlyAskedQuestions, @NonNull TextView txtRulesAndRegulations,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMyWallet = btnMyWallet;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgAboutApp = imgAboutApp;
    this.imgAboutUs = imgAboutUs;
    this.imgAparatSelmevan = imgAparatSelmevan;
    this.imgDelete = imgDelete;
    this.imgDeveloperSupport = imgDeveloperSupport;
    this.imgEitaaSelmevan = imgEitaaSelmevan;
    this.imgExit = imgExit;
    this.imgFrequentlyAskedQuestions = imgFrequentlyAskedQuestions;
    this.imgRulesAndRegulations = imgRulesAndRegulations;
    this.layoutAboutApp = layoutAboutApp;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAparatSelmevan = layoutAparatSelmevan;
    this.layoutDelete = layoutDelete;
    this.layoutDeveloperSupport = layoutDeveloperSupport;
    this.layoutEitaaSelmevan = layoutEitaaSelmevan;
    this.layoutExit = layoutExit;
    this.layoutFrequentlyAskedQuestions = layoutFrequentlyAskedQuestions;
    this.layoutRulesAndRegulations = layoutRulesAndRegulations;
    this.txtAboutApp = txtAboutApp;
    this.txtAboutUs = txtAboutUs;
    this.txtAparatSelmevan = txtAparatSelmevan;
    this.txtDelete = txtDelete;
    this.txtDeveloperSupport = txtDeveloperSupport;
    this.txtEitaaSelmevan = txtEitaaSelmevan;
    this.txtExit = txtExit;
    this.txtFrequentlyAskedQuestions = txtFrequentlyAskedQuestions;
    this.txtRulesAndRegulations = txtRulesAndRegulations;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can produce fitting layout params for the
    // root. Attachment is always false here and done by hand afterwards. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view check applies whether the caller
    // inflates or binds an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in the order of the fields: the two buttons and the toolbar title, then the
      // nine images, the nine layouts, the nine texts and finally viewTitle. Children are searched
      // beneath rootView. Reordering these blocks changes which id is reported when several views
      // are missing at once.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_wallet;
      ImageView btnMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWallet == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_about_app;
      ImageView imgAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutApp == null) {
        break missingId;
      }

      id = R.id.img_about_us;
      ImageView imgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.img_aparat_selmevan;
      ImageView imgAparatSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (imgAparatSelmevan == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_developer_support;
      ImageView imgDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.img_eitaa_selmevan;
      ImageView imgEitaaSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (imgEitaaSelmevan == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_frequently_asked_questions;
      ImageView imgFrequentlyAskedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (imgFrequentlyAskedQuestions == null) {
        break missingId;
      }

      id = R.id.img_rules_and_regulations;
      ImageView imgRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (imgRulesAndRegulations == null) {
        break missingId;
      }

      // The layout lookups start only after all nine images are found. A layout whose image is
      // also missing is therefore reported by the image's id, not its own.
      id = R.id.layout_about_app;
      ConstraintLayout layoutAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutApp == null) {
        break missingId;
      }

      id = R.id.layout_about_us;
      ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_aparat_selmevan;
      ConstraintLayout layoutAparatSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (layoutAparatSelmevan == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_developer_support;
      ConstraintLayout layoutDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.layout_eitaa_selmevan;
      ConstraintLayout layoutEitaaSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (layoutEitaaSelmevan == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      ConstraintLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_frequently_asked_questions;
      ConstraintLayout layoutFrequentlyAskedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequentlyAskedQuestions == null) {
        break missingId;
      }

      id = R.id.layout_rules_and_regulations;
      ConstraintLayout layoutRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (layoutRulesAndRegulations == null) {
        break missingId;
      }

      // Reaching this point means both buttons, the toolbar title, all nine images and all nine
      // layouts were found.
      id = R.id.txt_about_app;
      TextView txtAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutApp == null) {
        break missingId;
      }

      id = R.id.txt_about_us;
      TextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUs == null) {
        break missingId;
      }

      id = R.id.txt_aparat_selmevan;
      TextView txtAparatSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (txtAparatSelmevan == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_developer_support;
      TextView txtDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperSupport == null) {
        break missingId;
      }

      id = R.id.txt_eitaa_selmevan;
      TextView txtEitaaSelmevan = ViewBindings.findChildViewById(rootView, id);
      if (txtEitaaSelmevan == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_frequently_asked_questions;
      TextView txtFrequentlyAskedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequentlyAskedQuestions == null) {
        break missingId;
      }

      id = R.id.txt_rules_and_regulations;
      TextView txtRulesAndRegulations = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesAndRegulations == null) {
        break missingId;
      }

      // viewTitle is checked last, so it is reported only when all thirty other views exist.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. That happens
      // only after all thirty-one lookups have succeeded.
      return new FragmentSettingDialogBinding((ConstraintLayout) rootView, btnBack, btnMyWallet,
          businessTitleToolbar, imgAboutApp, imgAboutUs, imgAparatSelmevan, imgDelete,
          imgDeveloperSupport, imgEitaaSelmevan, imgExit, imgFrequentlyAskedQuestions,
          imgRulesAndRegulations, layoutAboutApp, layoutAboutUs, layoutAparatSelmevan, layoutDelete,
          layoutDeveloperSupport, layoutEitaaSelmevan, layoutExit, layoutFrequentlyAskedQuestions,
          layoutRulesAndRegulations, txtAboutApp, txtAboutUs, txtAparatSelmevan, txtDelete,
          txtDeveloperSupport, txtEitaaSelmevan, txtExit, txtFrequentlyAskedQuestions,
          txtRulesAndRegulations, viewTitle);
    }
    // Example: if img_delete and txt_exit are both absent, the image blocks come first, so id
    // still holds R.id.img_delete when the block is left. The message then ends with that
    // resource's full name in the form package:id/img_delete, and txt_exit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
