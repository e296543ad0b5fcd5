/*
 * Gives typed access to the views of the fragment_alert_business_dialog layout: three AppCompat
 * buttons, an EditText, title and message text views, a Toolbar, three LinearLayout containers and
 * a plain View. Either inflate overload builds the tree and hands its root to bind. bind finds
 * each child by id in a set order and throws on the first one missing, so the private constructor
 * only ever receives a full set. getRoot returns the outer LinearLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Instances come only from bind, because the constructor is private; each field is final and fixed
 * for the binding's life.
 */
public final class FragmentAlertBusinessDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is the child bind found under the matching R.id, and none is null, because
   * bind throws before construction on any failed lookup.
   */
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnNeutral;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * The view under description_error must be an EditText or a subclass of it; a different class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText descriptionError;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewActionContainer;

  @NonNull
  public final LinearLayout viewContainerHotel;

  @NonNull
  public final View viewSpTwo;

  @NonNull
  public final LinearLayout viewTitleContainer;

  private FragmentAlertBusinessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnNeutral,
      @NonNull AppCompatButton btnPositive, @NonNull EditText descriptionError,
      @NonNull TextView textMessage, @NonNull TextView textTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewActionContainer, @NonNull LinearLayout viewContainerHotel,
      @NonNull View viewSpTwo, @NonNull LinearLayout viewTitleContainer) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.descriptionError = descriptionError;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewActionContainer = viewActionContainer;
    this.viewContainerHotel = viewContainerHotel;
    this.viewSpTwo = viewSpTwo;
    this.viewTitleContainer = viewTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the attaching is done separately below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_business_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBusinessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, so if btn_neutral and toolbar are both absent, the error names
      // btn_neutral.
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      AppCompatButton btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.description_error;
      EditText descriptionError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_container;
      LinearLayout viewActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewActionContainer == null) {
        break missingId;
      }

      id = R.id.view_container_hotel;
      LinearLayout viewContainerHotel = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerHotel == null) {
        break missingId;
      }

      id = R.id.view_sp_two;
      View viewSpTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSpTwo == null) {
        break missingId;
      }

      id = R.id.view_title_container;
      LinearLayout viewTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleContainer == null) {
        break missingId;
      }

      return new FragmentAlertBusinessDialogBinding((LinearLayout) rootView, btnNegative,
          btnNeutral, btnPositive, descriptionError, textMessage, textTitle, toolbar,
          viewActionContainer, viewContainerHotel, viewSpTwo, viewTitleContainer);
    }
    // Builds the message from the full resource name of the failed id, for example ending in
    // id/description_error when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
