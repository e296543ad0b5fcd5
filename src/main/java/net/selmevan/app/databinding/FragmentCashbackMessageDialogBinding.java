/*
 * Wraps R.layout.fragment_cashback_message_dialog, a ConstraintLayout root with six required
 * children, in an object whose final fields give direct typed access to them. inflate creates the
 * views and hands the root to bind. bind checks each child in order and either constructs the
 * binding or throws, naming the first absent ID.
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

public final class FragmentCashbackMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentCashbackMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imageView21,
      @NonNull TextView textView69, @NonNull View view15) {
    this.rootView = rootView;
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
  public static FragmentCashbackMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the call returns the layout
    // root that bind expects. parent.addView then attaches it, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_cashback_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackMessageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are missing. With both
      // btn_try_again and view15 absent, only btn_try_again appears in the message.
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

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new FragmentCashbackMessageDialogBinding((ConstraintLayout) rootView, btnTryAgain,
          businessTitleToolbar, constraintLayout18, imageView21, textView69, view15);
    }
    // id holds whichever lookup last ran, which is the one that returned null, so getResourceName
    // reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
