/*
 * Binds the views of the item_list_ipg_payment layout to typed final fields. inflate inflates the
 * layout and hands its root to bind. bind finds six children by ID in order and constructs the
 * binding only when all six exist; otherwise it throws a NullPointerException naming the first
 * missing ID. The root is cast to ConstraintLayout, so the layout's top-level element must be one.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Every field is final and non-null once constructed, so callers can use the views without null
 * checks.
 */
public final class ItemListIpgPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout portal1;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewPortal1;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemListIpgPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ConstraintLayout portal1,
      @NonNull RadioButton radioButton1, @NonNull TextView textView48, @NonNull TextView txtTitle,
      @NonNull View viewPortal1) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.portal1 = portal1;
    this.radioButton1 = radioButton1;
    this.textView48 = textView48;
    this.txtTitle = txtTitle;
    this.viewPortal1 = viewPortal1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIpgPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIpgPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. Attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_list_ipg_payment, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIpgPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw below, with id left at the value that failed.
    missingId: {
      // id is set before each lookup. If imageView10 and txt_title were both absent, imageView10
      // would be reported because it is checked first.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.portal_1;
      ConstraintLayout portal1 = ViewBindings.findChildViewById(rootView, id);
      if (portal1 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_portal_1;
      View viewPortal1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPortal1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemListIpgPaymentBinding((ConstraintLayout) rootView, imageView10, portal1,
          radioButton1, textView48, txtTitle, viewPortal1);
    }
    // Turns the failing numeric ID into its qualified resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
