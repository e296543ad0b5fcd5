/*
 * Holds references to the views of the developer settings dialog layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from
 * R.layout.fragment_developer_settings_dialog and passes its root to bind. bind can also be called
 * on its own for a root that is already inflated. bind resolves every required ID in a fixed order
 * and calls the private constructor only after all are found, so each public field of a returned
 * binding is non-null. After construction an instance only holds these final references.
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

public final class FragmentDeveloperSettingsDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which is the
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnButtonSetting;

  @NonNull
  public final TextView btnInviter;

  @NonNull
  public final TextView btnLimitationsSetting;

  @NonNull
  public final TextView btnReports;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ConstraintLayout layoutCommunicationKey;

  @NonNull
  public final ConstraintLayout layoutInboundWebServices;

  @NonNull
  public final ConstraintLayout layoutOutputReports;

  @NonNull
  public final ConstraintLayout layoutOutputWebServices;

  /**
   * These four fields are typed as plain View, so callers reach only View methods unless they
   * cast.
   */
  @NonNull
  public final View viewInviter;

  @NonNull
  public final View viewLimitations;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument. The
   * parameter order must match the argument order in bind's constructor call.
   */
  private FragmentDeveloperSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnButtonSetting,
      @NonNull TextView btnInviter, @NonNull TextView btnLimitationsSetting,
      @NonNull TextView btnReports, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ConstraintLayout layoutCommunicationKey,
      @NonNull ConstraintLayout layoutInboundWebServices,
      @NonNull ConstraintLayout layoutOutputReports,
      @NonNull ConstraintLayout layoutOutputWebServices, @NonNull View viewInviter,
      @NonNull View viewLimitations, @NonNull View viewSetting, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnButtonSetting = btnButtonSetting;
    this.btnInviter = btnInviter;
    this.btnLimitationsSetting = btnLimitationsSetting;
    this.btnReports = btnReports;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.layoutCommunicationKey = layoutCommunicationKey;
    this.layoutInboundWebServices = layoutInboundWebServices;
    this.layoutOutputReports = layoutOutputReports;
    this.layoutOutputWebServices = layoutOutputWebServices;
    this.viewInviter = viewInviter;
    this.viewLimitations = viewLimitations;
    this.viewSetting = viewSetting;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Layout attributes on the root element are therefore not
   * turned into LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDeveloperSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent supply LayoutParams for the root while
    // leaving the attach to the step below. The returned View is then always the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_developer_settings_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child views are checked only here, after any attach. A layout that lacks an ID can therefore
    // leave the root already added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Returns a binding only if all eighteen required child IDs resolve under rootView. The lookups
   * stop at the first ID that is missing.
   */
  @NonNull
  public static FragmentDeveloperSettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception with id still holding the failed ID. For example, if both btn_back and
    // view_title are absent, only btn_back is reported, because its check comes first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_button_setting;
      TextView btnButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonSetting == null) {
        break missingId;
      }

      id = R.id.btn_Inviter;
      TextView btnInviter = ViewBindings.findChildViewById(rootView, id);
      if (btnInviter == null) {
        break missingId;
      }

      id = R.id.btn_limitations_setting;
      TextView btnLimitationsSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLimitationsSetting == null) {
        break missingId;
      }

      id = R.id.btn_reports;
      TextView btnReports = ViewBindings.findChildViewById(rootView, id);
      if (btnReports == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.layout_communication_key;
      ConstraintLayout layoutCommunicationKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommunicationKey == null) {
        break missingId;
      }

      id = R.id.layout_inbound_web_services;
      ConstraintLayout layoutInboundWebServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutInboundWebServices == null) {
        break missingId;
      }

      id = R.id.layout_output_reports;
      ConstraintLayout layoutOutputReports = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutputReports == null) {
        break missingId;
      }

      id = R.id.layout_output_web_services;
      ConstraintLayout layoutOutputWebServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutputWebServices == null) {
        break missingId;
      }

      id = R.id.view_Inviter;
      View viewInviter = ViewBindings.findChildViewById(rootView, id);
      if (viewInviter == null) {
        break missingId;
      }

      id = R.id.view_limitations;
      View viewLimitations = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitations == null) {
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

      // The cast also requires the given root to be a ConstraintLayout. Otherwise a
      // ClassCastException follows, even though every lookup succeeded.
      return new FragmentDeveloperSettingsDialogBinding((ConstraintLayout) rootView, btnBack,
          btnButtonSetting, btnInviter, btnLimitationsSetting, btnReports, businessTitleToolbar,
          imageView14, imageView15, imageView16, imageView17, layoutCommunicationKey,
          layoutInboundWebServices, layoutOutputReports, layoutOutputWebServices, viewInviter,
          viewLimitations, viewSetting, viewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, e.g.
    // net.selmevan.app:id/btn_back, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
