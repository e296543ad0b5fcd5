/*
 * Binds the fragment_outgoing_web_service_dialog layout to seven typed, non-null child references
 * under a ConstraintLayout root. Both inflate overloads lead into bind, which checks the seven ids
 * in order and throws NullPointerException naming the first one that is absent, so a returned
 * binding is always complete.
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

public final class FragmentOutgoingWebServiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnButtonSetting is typed TextView, so bind needs the view under btn_button_setting to be a
   * TextView or a subclass; a mismatch fails with ClassCastException at its lookup.
   */
  @NonNull
  public final TextView btnButtonSetting;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout layoutCommunicationKey;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewTitle;

  /**
   * Private constructor, reached only from bind after all seven lookups succeed.
   */
  private FragmentOutgoingWebServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnButtonSetting,
      @NonNull TextView businessTitleToolbar, @NonNull ImageView imageView14,
      @NonNull ConstraintLayout layoutCommunicationKey, @NonNull View viewSetting,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnButtonSetting = btnButtonSetting;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imageView14 = imageView14;
    this.layoutCommunicationKey = layoutCommunicationKey;
    this.viewSetting = viewSetting;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutgoingWebServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it;
   * inflation always passes false, so attaching happens only in the branch below.
   */
  @NonNull
  public static FragmentOutgoingWebServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outgoing_web_service_dialog, parent, false);
    // If attaching, root is added before bind runs, so a failing bind leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutgoingWebServiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on any null the break leaves id pointing at the
    // missing view; for example, if view_setting is absent, five lookups succeed and the message
    // names view_setting.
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

      id = R.id.layout_communication_key;
      ConstraintLayout layoutCommunicationKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommunicationKey == null) {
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOutgoingWebServiceDialogBinding((ConstraintLayout) rootView, btnBack,
          btnButtonSetting, businessTitleToolbar, imageView14, layoutCommunicationKey, viewSetting,
          viewTitle);
    }
    // Converts the stored id to its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
