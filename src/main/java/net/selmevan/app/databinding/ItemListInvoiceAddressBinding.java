/*
 * Provides typed references to the views of the item_list_invoice_address layout. Unlike a
 * ConstraintLayout-rooted item, its root is a LinearLayout. Inflation goes through either inflate
 * overload into bind. bind searches ten children by id and stops with an exception at the first
 * one it cannot find. Both rootView and viewParent hold the inflated root, and a nested
 * ConstraintLayout, seperate, is reached as a child.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListInvoiceAddressBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliver;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View right;

  /**
   * A ConstraintLayout nested under the root and found by id like the other children. A view with
   * this id of another class makes its lookup throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout seperate;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCustomerProvince;

  @NonNull
  public final TextView txtSellerProvince;

  @NonNull
  public final LinearLayout viewParent;

  /**
   * Private, so instances come only from bind, which passes all eleven non-root views and the root
   * after every check has passed.
   */
  private ItemListInvoiceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliver, @NonNull ImageView left, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull View right, @NonNull ConstraintLayout seperate,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView txtCustomerProvince, @NonNull TextView txtSellerProvince,
      @NonNull LinearLayout viewParent) {
    this.rootView = rootView;
    this.deliver = deliver;
    this.left = left;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.right = right;
    this.seperate = seperate;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtCustomerProvince = txtCustomerProvince;
    this.txtSellerProvince = txtSellerProvince;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflated root. The flag is
    // handled by the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_invoice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInvoiceAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten searches. A break therefore carries the first
    // missing view's id out of the block. For example, if line_left is absent, line_right and
    // every later child are never searched.
    missingId: {
      id = R.id.deliver;
      ImageView deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.seperate;
      ConstraintLayout seperate = ViewBindings.findChildViewById(rootView, id);
      if (seperate == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_customer_province;
      TextView txtCustomerProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerProvince == null) {
        break missingId;
      }

      id = R.id.txt_seller_province;
      TextView txtSellerProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerProvince == null) {
        break missingId;
      }

      // The root is taken as viewParent without a lookup. The cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout viewParent = (LinearLayout) rootView;

      return new ItemListInvoiceAddressBinding((LinearLayout) rootView, deliver, left, lineLeft,
          lineRight, right, seperate, textView1, textView2, txtCustomerProvince, txtSellerProvince,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
