/*
 * Gives typed access to the views of the fragment_incoming_web_service_dialog layout. Creation
 * always runs through bind: the inflate overloads build the tree and forward its root, while code
 * that already has the tree may call bind directly. bind searches the tree for ten required views
 * in a fixed order and either returns a fully populated, immutable binding or throws naming the
 * first ID it could not find. The root view is kept privately and handed out through getRoot(),
 * which callers attach to their dialog or container.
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

public final class FragmentIncomingWebServiceDialogBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the inflated layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnButtonSetting;

  @NonNull
  public final TextView btnLimitationsSetting;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout layoutCommunicationKey;

  @NonNull
  public final ConstraintLayout layoutInboundWebServices;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewTitle;

  /**
   * Private; bind is the only caller, so no field can hold null after construction.
   */
  private FragmentIncomingWebServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnButtonSetting,
      @NonNull TextView btnLimitationsSetting, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ConstraintLayout layoutCommunicationKey,
      @NonNull ConstraintLayout layoutInboundWebServices, @NonNull View viewSetting,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnButtonSetting = btnButtonSetting;
    this.btnLimitationsSetting = btnLimitationsSetting;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.layoutCommunicationKey = layoutCommunicationKey;
    this.layoutInboundWebServices = layoutInboundWebServices;
    this.viewSetting = viewSetting;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root that was inflated or passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so layout params of the root are left for the eventual
   * container.
   */
  @NonNull
  public static FragmentIncomingWebServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are generated for it;
   * attaching happens separately through addView when attachToParent is true, and parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentIncomingWebServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_incoming_web_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id and then searches the descendants of rootView; a null result
   * leaves the labeled block early, and the code after it reports that ID.
   */
  @NonNull
  public static FragmentIncomingWebServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_back is checked first, so if several views are missing the message names it before any
      // later one.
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

      id = R.id.btn_limitations_setting;
      TextView btnLimitationsSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLimitationsSetting == null) {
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

      id = R.id.layout_communication_key;
      // Declared as ConstraintLayout here, so the view with this ID must be that type as well as
      // present.
      ConstraintLayout layoutCommunicationKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommunicationKey == null) {
        break missingId;
      }

      id = R.id.layout_inbound_web_services;
      ConstraintLayout layoutInboundWebServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutInboundWebServices == null) {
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

      // Every one of the ten lookups succeeded; casting the root here throws ClassCastException if
      // it is not a ConstraintLayout.
      return new FragmentIncomingWebServiceDialogBinding((ConstraintLayout) rootView, btnBack,
          btnButtonSetting, btnLimitationsSetting, businessTitleToolbar, imageView14, imageView15,
          layoutCommunicationKey, layoutInboundWebServices, viewSetting, viewTitle);
    }
    // Only reached via break; the resource name has the package:type/entry form, e.g. a missing
    // view_title gives a message ending in ":id/view_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
