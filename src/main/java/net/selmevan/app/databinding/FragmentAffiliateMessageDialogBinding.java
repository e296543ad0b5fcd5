/*
 * Gives typed access to seven views of the fragment_affiliate_message_dialog layout: four text
 * views, a nested ConstraintLayout, an image view and a plain View. inflate builds the view tree
 * and passes its root to bind, which checks each id in order and throws on the first one absent.
 * Only a complete set reaches the private constructor. getRoot returns the outer ConstraintLayout.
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
 * Built only by bind, since the constructor is private; the final fields keep the same views for
 * the binding's life.
 */
public final class FragmentAffiliateMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child found under the R.id of the same name and is never null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final View view15;

  private FragmentAffiliateMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ImageView imageView21, @NonNull TextView textView69, @NonNull View view15) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.imageView21 = imageView21;
    this.textView69 = textView69;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; the attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_affiliate_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so with btn_try_again and view15 both missing, the error names
      // btn_try_again.
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      return new FragmentAffiliateMessageDialogBinding((ConstraintLayout) rootView, btnBack,
          btnTryAgain, businessTitleToolbar, constraintLayout18, imageView21, textView69, view15);
    }
    // Converts the failing id into its full resource name, for example ending in id/view15 when
    // only view15 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
