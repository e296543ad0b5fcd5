/*
 * Gives typed, non-null access to the views of the other-settings dialog layout: a back button, a
 * toolbar title, four rows each with a layout, an image and a text, three plain views paired with
 * rows, and a title view. Both inflate overloads end in bind, which looks up eighteen views by id
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. A failed
 * lookup ends bind with a NullPointerException naming the missing id, so no instance is built from
 * a partial set. The fields are final, set once.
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

public final class FragmentOtherSettingsDialogBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; the child views below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgBlueTick;

  @NonNull
  public final ImageView imgDeveloperSettings;

  @NonNull
  public final ImageView imgDeveloperWeb;

  @NonNull
  public final ImageView imgPaymentGateway;

  @NonNull
  public final ConstraintLayout layoutBlueTick;

  @NonNull
  public final ConstraintLayout layoutDeveloperSettings;

  @NonNull
  public final ConstraintLayout layoutDeveloperWeb;

  @NonNull
  public final ConstraintLayout layoutPaymentGateway;

  @NonNull
  public final TextView txtBlueTick;

  @NonNull
  public final TextView txtDeveloperSettings;

  @NonNull
  public final TextView txtDeveloperWeb;

  @NonNull
  public final TextView txtPaymentGateway;

  @NonNull
  public final View viewBlueTick;

  @NonNull
  public final View viewDeveloperSettings;

  @NonNull
  public final View viewPaymentGateway;

  @NonNull
  public final View viewTitle;

  /**
   * Reachable only from bind, so every argument is known to be non-null; each is stored unchanged
   * in its final field.
   */
  private FragmentOtherSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ImageView imgBlueTick, @NonNull ImageView imgDeveloperSettings,
      @NonNull ImageView imgDeveloperWeb, @NonNull ImageView imgPaymentGateway,
      @NonNull ConstraintLayout layoutBlueTick,
      @NonNull ConstraintLayout layoutDeveloperSettings,
      @NonNull ConstraintLayout layoutDeveloperWeb,
      @NonNull ConstraintLayout layoutPaymentGateway, @NonNull TextView txtBlueTick,
      @NonNull TextView txtDeveloperSettings, @NonNull TextView txtDeveloperWeb,
      @NonNull TextView txtPaymentGateway, @NonNull View viewBlueTick,
      @NonNull View viewDeveloperSettings, @NonNull View viewPaymentGateway,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgBlueTick = imgBlueTick;
    this.imgDeveloperSettings = imgDeveloperSettings;
    this.imgDeveloperWeb = imgDeveloperWeb;
    this.imgPaymentGateway = imgPaymentGateway;
    this.layoutBlueTick = layoutBlueTick;
    this.layoutDeveloperSettings = layoutDeveloperSettings;
    this.layoutDeveloperWeb = layoutDeveloperWeb;
    this.layoutPaymentGateway = layoutPaymentGateway;
    this.txtBlueTick = txtBlueTick;
    this.txtDeveloperSettings = txtDeveloperSettings;
    this.txtDeveloperWeb = txtDeveloperWeb;
    this.txtPaymentGateway = txtPaymentGateway;
    this.viewBlueTick = viewBlueTick;
    this.viewDeveloperSettings = viewDeveloperSettings;
    this.viewPaymentGateway = viewPaymentGateway;
    this.viewTitle = viewTitle;
  }

  /**
   * Same ConstraintLayout instance every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentOtherSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentOtherSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself, not parent, while
    // still using parent for layout params; attachment happens in the next step.
    View root = inflater.inflate(R.layout.fragment_other_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed bind can leave root already added to parent.
    return bind(root);
  }

  /**
   * Lookups follow the order below and stop at the first null, so a layout missing several views
   * reports only the earliest one.
   */
  @NonNull
  public static FragmentOtherSettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw; completing every lookup
    // returns from inside it.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_blue_tick;
      ImageView imgBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueTick == null) {
        break missingId;
      }

      id = R.id.img_developer_settings;
      ImageView imgDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.img_developer_web;
      ImageView imgDeveloperWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperWeb == null) {
        break missingId;
      }

      id = R.id.img_payment_gateway;
      ImageView imgPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentGateway == null) {
        break missingId;
      }

      id = R.id.layout_blue_tick;
      // The assignment casts to ConstraintLayout, so a different view class under this id throws
      // ClassCastException rather than being reported as missing.
      ConstraintLayout layoutBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueTick == null) {
        break missingId;
      }

      id = R.id.layout_developer_settings;
      ConstraintLayout layoutDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.layout_developer_web;
      ConstraintLayout layoutDeveloperWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperWeb == null) {
        break missingId;
      }

      id = R.id.layout_payment_gateway;
      ConstraintLayout layoutPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentGateway == null) {
        break missingId;
      }

      id = R.id.txt_blue_tick;
      TextView txtBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueTick == null) {
        break missingId;
      }

      id = R.id.txt_developer_settings;
      TextView txtDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.txt_developer_web;
      TextView txtDeveloperWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperWeb == null) {
        break missingId;
      }

      id = R.id.txt_payment_gateway;
      TextView txtPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentGateway == null) {
        break missingId;
      }

      id = R.id.view_blue_tick;
      View viewBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueTick == null) {
        break missingId;
      }

      id = R.id.view_developer_settings;
      View viewDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.view_payment_gateway;
      View viewPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentGateway == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all eighteen children are found; any other
      // root class fails here with ClassCastException.
      return new FragmentOtherSettingsDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgBlueTick, imgDeveloperSettings, imgDeveloperWeb,
          imgPaymentGateway, layoutBlueTick, layoutDeveloperSettings, layoutDeveloperWeb,
          layoutPaymentGateway, txtBlueTick, txtDeveloperSettings, txtDeveloperWeb,
          txtPaymentGateway, viewBlueTick, viewDeveloperSettings, viewPaymentGateway, viewTitle);
    }
    // id is the value of the lookup that returned null; for example, a missing R.id.txt_blue_tick
    // becomes its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
