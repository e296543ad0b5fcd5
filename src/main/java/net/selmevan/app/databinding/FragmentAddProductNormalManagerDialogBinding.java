/*
 * Binds the fragment_add_product_normal_manager_dialog layout to four typed, non-null fields: a
 * TextView, two ConstraintLayout groups and a plain view. inflate builds the tree and calls bind,
 * which looks up the four ids in order and builds the instance through the private constructor
 * only when all are found. If one is missing, bind throws with that id's resource name.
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

public final class FragmentAddProductNormalManagerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout layoutChargeBank;

  @NonNull
  public final ConstraintLayout layoutChargeCode;

  @NonNull
  public final View viewCode;

  /**
   * Called only from bind after all four lookups succeeded; it stores the references without
   * checking them.
   */
  private FragmentAddProductNormalManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout layoutChargeBank,
      @NonNull ConstraintLayout layoutChargeCode, @NonNull View viewCode) {
    this.rootView = rootView;
    this.businessTitleToolbar = businessTitleToolbar;
    this.layoutChargeBank = layoutChargeBank;
    this.layoutChargeCode = layoutChargeCode;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProductNormalManagerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductNormalManagerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root for bind to cast. The
    // parent only lends layout params, and attaching, when requested, happens on the next line
    // with a non-null parent required.
    View root = inflater.inflate(R.layout.fragment_add_product_normal_manager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductNormalManagerDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // For example, if business_title_toolbar is found but layout_charge_bank is not, the message
      // names layout_charge_bank and the last two ids are never searched.
      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.layout_charge_bank;
      ConstraintLayout layoutChargeBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeBank == null) {
        break missingId;
      }

      id = R.id.layout_charge_code;
      ConstraintLayout layoutChargeCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeCode == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentAddProductNormalManagerDialogBinding((ConstraintLayout) rootView,
          businessTitleToolbar, layoutChargeBank, layoutChargeCode, viewCode);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
