/*
 * Holds direct references to the eight named child views of the item_list_address_select layout,
 * so callers reach them without repeated view lookups. A caller either inflates the layout through
 * one of the inflate overloads, which end by calling bind, or passes an already inflated root to
 * bind. bind resolves every child before it calls the private constructor, so no instance is ever
 * built with a null field. A missing child ends in a NullPointerException that names the first
 * absent ID.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.selmevan.app.R;

public final class ItemListAddressSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RadioButton radioAddress;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * Looked up by ID among the root's children, unlike the list layouts that reuse the root itself,
   * so this is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtMobile, @NonNull EditText edtName,
      @NonNull ExpandableLayout expandableLayout, @NonNull RadioButton radioAddress,
      @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.expandableLayout = expandableLayout;
    this.radioAddress = radioAddress;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build LayoutParams that
    // fit parent, and the returned view is the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_list_address_select, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    // Attaching happens only after inflation, and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out leaves id naming the
    // view that was not found. Checks run in field order: if both edt_mobile and edt_name are
    // absent, only edt_mobile is reported.
    missingId: {
      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.radio_address;
      RadioButton radioAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioAddress == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemListAddressSelectBinding((ConstraintLayout) rootView, edtMobile, edtName,
          expandableLayout, radioAddress, textView44, textView45, viewParent, viewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
