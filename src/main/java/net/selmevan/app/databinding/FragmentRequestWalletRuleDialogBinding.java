/*
 * Binds the views of the wallet-rule dialog layout to typed, non-null fields. Both inflate
 * overloads end in bind. bind looks up each required id under the root in a fixed order and throws
 * an exception naming the first id it cannot find; otherwise it passes all the views to the
 * private constructor, and getRoot then returns the root as a ConstraintLayout.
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

public final class FragmentRequestWalletRuleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * A ConstraintLayout nested under the root and separate from rootView; only rootView is returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only caller; every argument has been null-checked there and must
   * appear in the same order as in bind's return statement.
   */
  private FragmentRequestWalletRuleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView textView68, @NonNull TextView txtPolicy, @NonNull TextView txtRule,
      @NonNull View view14, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.textView68 = textView68;
    this.txtPolicy = txtPolicy;
    this.txtRule = txtRule;
    this.view14 = view14;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestWalletRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestWalletRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters and never attaches here; attachToParent true
    // needs a non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_request_wallet_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestWalletRuleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any failed lookup leaves this block with id naming that lookup; the return
    // inside the block is reached only when every lookup succeeds, and a view of the wrong class
    // at an id throws ClassCastException on assignment.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentRequestWalletRuleDialogBinding((ConstraintLayout) rootView, btnBack,
          btnTryAgain, businessTitleToolbar, constraintLayout2, textView68, txtPolicy, txtRule,
          view14, viewTitle);
    }
    // For example, if txt_rule is absent, btn_back through txt_policy succeed, id holds
    // R.id.txt_rule, and the message reads "Missing required view with ID: " followed by the
    // package:type/entry name that getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
