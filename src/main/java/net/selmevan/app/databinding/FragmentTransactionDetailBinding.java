/*
 * Holds typed references to the twenty-seven views of the fragment_transaction_detail layout that
 * code reads or fills. Either inflate overload builds the view tree from that layout resource and
 * hands its root to bind. bind looks up every required id beneath that root. If any is absent, it
 * throws a NullPointerException that names the first absent one. Otherwise it passes all
 * references to the private constructor, so every public final field of a returned binding is
 * non-null and fixed.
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

public final class FragmentTransactionDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root to ConstraintLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * Declared as TextView, so the lookup accepts any TextView subclass at edt_description, and only
   * TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView edtDescription;

  @NonNull
  public final ImageView imgAvatarContainer;

  /**
   * Typed as LinearLayout, so the view at layout_txt_wallet must be a LinearLayout or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutTxtWallet;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleReceiver;

  @NonNull
  public final TextView titleTotalPrice;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletName;

  @NonNull
  public final View viewEdtDescription;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * Declared TextView, unlike most other view_ fields here, which are plain View; the view at
   * view_rial must therefore be a TextView.
   */
  @NonNull
  public final TextView viewRial;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitle2;

  @NonNull
  public final View viewTxtDate;

  @NonNull
  public final View viewTxtMobile;

  @NonNull
  public final View viewTxtReceiver;

  @NonNull
  public final View viewTxtTotalPrice;

  /**
   * Only bind calls this, after every lookup has returned a view. Most parameters share the type
   * TextView or View, so swapping two arguments here or in bind would still compile but bind the
   * wrong view. The argument order must match the call in bind exactly.
   */
  private FragmentTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout15, @NonNull TextView edtDescription,
      @NonNull ImageView imgAvatarContainer, @NonNull LinearLayout layoutTxtWallet,
      @NonNull TextView textView67, @NonNull TextView titleDate,
      @NonNull TextView titleDescription, @NonNull TextView titleMobile,
      @NonNull TextView titleReceiver, @NonNull TextView titleTotalPrice, @NonNull TextView txtDate,
      @NonNull TextView txtRial, @NonNull TextView txtStatus, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtWallet, @NonNull TextView txtWalletName, @NonNull View viewEdtDescription,
      @NonNull View viewImgAvatarContainer, @NonNull TextView viewRial, @NonNull View viewTitle,
      @NonNull View viewTitle2, @NonNull View viewTxtDate, @NonNull View viewTxtMobile,
      @NonNull View viewTxtReceiver, @NonNull View viewTxtTotalPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout15 = constraintLayout15;
    this.edtDescription = edtDescription;
    this.imgAvatarContainer = imgAvatarContainer;
    this.layoutTxtWallet = layoutTxtWallet;
    this.textView67 = textView67;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleMobile = titleMobile;
    this.titleReceiver = titleReceiver;
    this.titleTotalPrice = titleTotalPrice;
    this.txtDate = txtDate;
    this.txtRial = txtRial;
    this.txtStatus = txtStatus;
    this.txtTotalPrice = txtTotalPrice;
    this.txtWallet = txtWallet;
    this.txtWalletName = txtWalletName;
    this.viewEdtDescription = viewEdtDescription;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewRial = viewRial;
    this.viewTitle = viewTitle;
    this.viewTitle2 = viewTitle2;
    this.viewTxtDate = viewTxtDate;
    this.viewTxtMobile = viewTxtMobile;
    this.viewTxtReceiver = viewTxtReceiver;
    this.viewTxtTotalPrice = viewTxtTotalPrice;
  }

  /**
   * Returns the top of the tree; all twenty-seven bound views lie beneath it, so adding this one
   * view to the screen shows them all.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the returned root has no
   * container layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true, addView does it
   * instead, so that case needs a non-null parent or addView throws a NullPointerException.
   * Passing a parent while attachToParent is false still lets the parent supply layout params.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and a null result breaks past the return with id left
    // on the view that failed. Lookups go in alphabetical order of id name, so only the first gap
    // is reported. For example, if title_mobile and txt_wallet were both missing, title_mobile is
    // checked earlier and is the one named.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so its result is cast to the local's type at this
      // assignment, and a view of another class throws ClassCastException instead of taking the
      // missing-view path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.edt_description;
      TextView edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.layout_txt_wallet;
      LinearLayout layoutTxtWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtWallet == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.title_receiver;
      TextView titleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (titleReceiver == null) {
        break missingId;
      }

      id = R.id.title_total_price;
      TextView titleTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.txt_wallet_name;
      TextView txtWalletName = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletName == null) {
        break missingId;
      }

      id = R.id.view_edt_description;
      View viewEdtDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtDescription == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_rial;
      TextView viewRial = ViewBindings.findChildViewById(rootView, id);
      if (viewRial == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title2;
      View viewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle2 == null) {
        break missingId;
      }

      id = R.id.view_txt_date;
      View viewTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDate == null) {
        break missingId;
      }

      id = R.id.view_txt_mobile;
      View viewTxtMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtMobile == null) {
        break missingId;
      }

      id = R.id.view_txt_receiver;
      View viewTxtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtReceiver == null) {
        break missingId;
      }

      id = R.id.view_txt_total_price;
      View viewTxtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast throws ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new FragmentTransactionDetailBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, constraintLayout15, edtDescription, imgAvatarContainer,
          layoutTxtWallet, textView67, titleDate, titleDescription, titleMobile, titleReceiver,
          titleTotalPrice, txtDate, txtRial, txtStatus, txtTotalPrice, txtWallet, txtWalletName,
          viewEdtDescription, viewImgAvatarContainer, viewRial, viewTitle, viewTitle2, viewTxtDate,
          viewTxtMobile, viewTxtReceiver, viewTxtTotalPrice);
    }
    // Turns the numeric id into its "package:type/entry" name, such as
    // "net.selmevan.app:id/txt_status", so the message shows which view the layout lacks; an id
    // without a resource entry would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that a binding is either complete or never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
