/*
 * Binds the fragment_business_blue_rick_dialog layout, the largest here, to twenty-two typed view
 * references. inflate builds the tree and passes its root to bind, which looks up every required
 * view by id in one fixed sequence. If all exist, bind hands them with the root to the private
 * constructor, and the object then exposes them as final public fields alongside getRoot. Because
 * lookups stop at the first absent id, the thrown error names the earliest missing view in that
 * sequence, never a later one.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentBusinessBlueRickDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bazaarLayout;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnCall, btnChat and btnTryAgain are typed TextView, so the layout may use any TextView
   * subclass for them, a Button included.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgNationalCode;

  @NonNull
  public final ImageView imgPhoneNumber;

  @NonNull
  public final ImageView imgPostalCode;

  @NonNull
  public final ImageView imgShabaBank;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutNationalCode;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutPostalCode;

  @NonNull
  public final ConstraintLayout layoutShabaBank;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewTitle;

  /**
   * bind passes its arguments by position in this order. Several share a type, for example eight
   * ConstraintLayouts, so swapping two of them in either list would compile yet store the wrong
   * view in a field.
   */
  private FragmentBusinessBlueRickDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bazaarLayout, @NonNull ImageView btnBack, @NonNull TextView btnCall,
      @NonNull TextView btnChat, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imgEmail, @NonNull ImageView imgNationalCode,
      @NonNull ImageView imgPhoneNumber, @NonNull ImageView imgPostalCode,
      @NonNull ImageView imgShabaBank, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutNationalCode, @NonNull ConstraintLayout layoutPhoneNumber,
      @NonNull ConstraintLayout layoutPostalCode, @NonNull ConstraintLayout layoutShabaBank,
      @NonNull TextView textView68, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull View view14, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.bazaarLayout = bazaarLayout;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.imgEmail = imgEmail;
    this.imgNationalCode = imgNationalCode;
    this.imgPhoneNumber = imgPhoneNumber;
    this.imgPostalCode = imgPostalCode;
    this.imgShabaBank = imgShabaBank;
    this.layoutEmail = layoutEmail;
    this.layoutNationalCode = layoutNationalCode;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPostalCode = layoutPostalCode;
    this.layoutShabaBank = layoutShabaBank;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.view14 = view14;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBlueRickDialogBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBlueRickDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind always gets the inflated root;
    // the separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_blue_rick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBlueRickDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookup order follows the constructor's parameter order; if both btn_call and view14 were
      // missing, id would hold btn_call when the block is left.
      id = R.id.bazaar_layout;
      // findChildViewById is generic, so the view found under bazaar_layout is cast to
      // ConstraintLayout at this assignment; a view of another type with that id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout bazaarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bazaarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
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

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      // These national-code and Shaba ids are the same constants used by the authentication
      // request binding; lookups are scoped to this rootView, so neither binding can pick up the
      // other's views.
      id = R.id.img_national_code;
      ImageView imgNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (imgNationalCode == null) {
        break missingId;
      }

      id = R.id.img_phone_number;
      ImageView imgPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_postal_code;
      ImageView imgPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (imgPostalCode == null) {
        break missingId;
      }

      id = R.id.img_Shaba_bank;
      ImageView imgShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (imgShabaBank == null) {
        break missingId;
      }

      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_national_code;
      ConstraintLayout layoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalCode == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_postal_code;
      ConstraintLayout layoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.layout_Shaba_bank;
      ConstraintLayout layoutShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutShabaBank == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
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

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // view_title is checked last, so it is reported only when all twenty-one earlier views
      // exist.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-two lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentBusinessBlueRickDialogBinding((ConstraintLayout) rootView, bazaarLayout,
          btnBack, btnCall, btnChat, btnTryAgain, businessTitleToolbar, constraintLayout2, imgEmail,
          imgNationalCode, imgPhoneNumber, imgPostalCode, imgShabaBank, layoutEmail,
          layoutNationalCode, layoutPhoneNumber, layoutPostalCode, layoutShabaBank, textView68,
          textView69, textView70, view14, viewTitle);
    }
    // Turns the failing id into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
