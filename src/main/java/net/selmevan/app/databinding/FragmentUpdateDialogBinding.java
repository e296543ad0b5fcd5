/*
 * Binds the five required child views of the fragment_update_dialog layout to final fields and
 * keeps the root ConstraintLayout for getRoot. Both inflate overloads end in bind, which checks
 * the children in a fixed order and either returns a complete binding or throws, naming the first
 * id it could not find.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSupport;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout46;

  @NonNull
  public final TextView textView43;

  /**
   * Private, so the only way to get an instance is through bind, once all five children have been
   * found.
   */
  private FragmentUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSupport, @NonNull TextView btnUpdate,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout46,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.btnUpdate = btnUpdate;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout46 = constraintLayout46;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's declared layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds root to parent by hand, so the returned binding always wraps
    // the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each search, so a break carries the id of the missing view. If
    // btn_support and btn_update resolve but business_title_toolbar does not, the message names
    // business_title_toolbar and the last two lookups never run.
    missingId: {
      id = R.id.btn_support;
      TextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout46;
      ConstraintLayout constraintLayout46 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout46 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // The root is not searched for; casting it throws ClassCastException unless the layout root
      // is a ConstraintLayout.
      return new FragmentUpdateDialogBinding((ConstraintLayout) rootView, btnSupport, btnUpdate,
          businessTitleToolbar, constraintLayout46, textView43);
    }
    // Resolves the numeric id to its resource name for the message; the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
