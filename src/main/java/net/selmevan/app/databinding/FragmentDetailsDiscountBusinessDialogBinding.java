/*
 * Wraps the fragment_details_discount_business_dialog layout in an object whose final fields point
 * at nineteen of its descendant views. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up every id in turn and constructs the binding only when all of them
 * are present. A missing id ends in a NullPointerException that names the resource, and a root
 * other than a ConstraintLayout ends in a ClassCastException; no binding is returned in either
 * case.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentDetailsDiscountBusinessDialogBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the given view to that type; exposed only via
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Holds the CheckBox found under checked_policy; the lookup is typed, so the view with that id
   * must be a CheckBox.
   */
  @NonNull
  public final CheckBox checkedPolicy;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView inCountUse;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inUser;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView txtPrice;

  /**
   * Declared as plain View, so any widget class with id view15 satisfies the lookup.
   */
  @NonNull
  public final View view15;

  /**
   * Private constructor that only copies the references bind already verified; it performs no
   * checks of its own.
   */
  private FragmentDetailsDiscountBusinessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull CheckBox checkedPolicy,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imageView21,
      @NonNull TextView inCountUse, @NonNull TextView inDate, @NonNull TextView inUser,
      @NonNull TextView outDate, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull TextView textView72, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView textView76, @NonNull TextView textView78, @NonNull TextView txtPrice,
      @NonNull View view15) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedPolicy = checkedPolicy;
    this.constraintLayout18 = constraintLayout18;
    this.imageView21 = imageView21;
    this.inCountUse = inCountUse;
    this.inDate = inDate;
    this.inUser = inUser;
    this.outDate = outDate;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.txtPrice = txtPrice;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the exact view passed to bind, so it is the inflated root whenever inflate
    // created the binding.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsDiscountBusinessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no container layout parameters and is not
    // attached; adding it to a hierarchy is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsDiscountBusinessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because true would make LayoutInflater return
    // parent, and bind would search and cast that instead of the layout root; parent is still
    // passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_details_discount_business_dialog, parent, false);
    // addView is called on parent without a null check, so attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated view, whether or not it was just added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsDiscountBusinessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break carries out the first failing id; lookup
    // order decides the report, and if both in_date and txt_price are absent, in_date is named
    // because it is checked earlier.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById looks only below rootView, never at rootView itself, and gives null when
      // nothing under it has this id.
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

      id = R.id.checked_policy;
      CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkedPolicy == null) {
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

      id = R.id.in_count_use;
      TextView inCountUse = ViewBindings.findChildViewById(rootView, id);
      if (inCountUse == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.in_user;
      TextView inUser = ViewBindings.findChildViewById(rootView, id);
      if (inUser == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Only reached with all nineteen views in hand; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, which is a different failure from a missing view.
      return new FragmentDetailsDiscountBusinessDialogBinding((ConstraintLayout) rootView, btnBack,
          btnTryAgain, businessTitleToolbar, checkedPolicy, constraintLayout18, imageView21,
          inCountUse, inDate, inUser, outDate, textView69, textView70, textView72, textView73,
          textView74, textView76, textView78, txtPrice, view15);
    }
    // Runs only after a break; getResourceName turns id into its full package:id/entry name, so a
    // missing view15 gives a message ending in ":id/view15".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
