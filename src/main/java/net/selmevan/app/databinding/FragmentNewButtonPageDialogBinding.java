/*
 * Binds the new-button-page dialog layout to one typed field per view: an animation, back and send
 * images, a spinner, several text inputs with their labels, and a number of plain View elements.
 * Both inflate overloads and a direct call on an existing root end in bind. bind resolves every
 * required id under the root in declaration order and constructs the binding only after the last
 * lookup succeeds. The root ConstraintLayout stays private behind getRoot, and each field is
 * final. An absent id aborts binding with a NullPointerException that carries that id's resource
 * name.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.hamsaa.RtlMaterialSpinner;

import net.selmevan.app.R;

/**
 * bind is the only route to an instance, so holders of one can rely on all 26 view fields being
 * set.
 */
public final class FragmentNewButtonPageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Despite the edt prefix this field is an RtlMaterialSpinner, not an EditText; bind casts the
   * view found for edt_title_action to that type, so the layout must use that widget or a subclass
   * there.
   */
  @NonNull
  public final RtlMaterialSpinner edtTitleAction;

  @NonNull
  public final EditText edtTitleButton;

  @NonNull
  public final EditText edtTitleOrder;

  @NonNull
  public final EditText edtTitleReaction;

  @NonNull
  public final EditText edtTitleReactionCall;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ConstraintLayout layoutTitleAction;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView titleAction;

  @NonNull
  public final TextView titleButton;

  @NonNull
  public final TextView titleOrder;

  @NonNull
  public final TextView titleReaction;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewDiscountPrice;

  /**
   * The viewEdt fields, like view3, viewAddress, viewDiscountPrice and viewTitle, are typed as
   * plain View, so bind accepts any widget under those ids but callers reach only View methods
   * through them.
   */
  @NonNull
  public final View viewEdtTitleAction;

  @NonNull
  public final View viewEdtTitleButton;

  @NonNull
  public final View viewEdtTitleOrder;

  @NonNull
  public final View viewEdtTitleReaction;

  @NonNull
  public final View viewEdtTitleReactionCall;

  @NonNull
  public final View viewTitle;

  /**
   * Assigns each argument to the field of the same name with no checks of its own, because bind
   * has already rejected every missing view before calling it.
   */
  private FragmentNewButtonPageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSendImg, @NonNull TextView businessTitleToolbar,
      @NonNull RtlMaterialSpinner edtTitleAction, @NonNull EditText edtTitleButton,
      @NonNull EditText edtTitleOrder, @NonNull EditText edtTitleReaction,
      @NonNull EditText edtTitleReactionCall, @NonNull ImageView imgAddress,
      @NonNull ConstraintLayout layoutTitleAction, @NonNull TextView textView27,
      @NonNull TextView titleAction, @NonNull TextView titleButton, @NonNull TextView titleOrder,
      @NonNull TextView titleReaction, @NonNull TextView txtAddress, @NonNull View view3,
      @NonNull View viewAddress, @NonNull View viewDiscountPrice, @NonNull View viewEdtTitleAction,
      @NonNull View viewEdtTitleButton, @NonNull View viewEdtTitleOrder,
      @NonNull View viewEdtTitleReaction, @NonNull View viewEdtTitleReactionCall,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtTitleAction = edtTitleAction;
    this.edtTitleButton = edtTitleButton;
    this.edtTitleOrder = edtTitleOrder;
    this.edtTitleReaction = edtTitleReaction;
    this.edtTitleReactionCall = edtTitleReactionCall;
    this.imgAddress = imgAddress;
    this.layoutTitleAction = layoutTitleAction;
    this.textView27 = textView27;
    this.titleAction = titleAction;
    this.titleButton = titleButton;
    this.titleOrder = titleOrder;
    this.titleReaction = titleReaction;
    this.txtAddress = txtAddress;
    this.view3 = view3;
    this.viewAddress = viewAddress;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewEdtTitleAction = viewEdtTitleAction;
    this.viewEdtTitleButton = viewEdtTitleButton;
    this.viewEdtTitleOrder = viewEdtTitleOrder;
    this.viewEdtTitleReaction = viewEdtTitleReaction;
    this.viewEdtTitleReactionCall = viewEdtTitleReactionCall;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the caller must
   * attach the returned root itself if it is to be shown.
   */
  @NonNull
  public static FragmentNewButtonPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null; otherwise addView below throws a
   * NullPointerException before any lookup happens.
   */
  @NonNull
  public static FragmentNewButtonPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, inflate returns the layout root rather than the parent; the
    // optional attach is done right after so bind still gets the root.
    View root = inflater.inflate(R.layout.fragment_new_button_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings lookup is generic, and the result is cast to the local's declared type. A
   * view that exists under the right id but has the wrong class therefore throws
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static FragmentNewButtonPageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the search. For example, if btn_send_img and view_title are
      // both absent, the loop stops at btn_send_img, so only that id appears in the message.
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_img;
      ImageView btnSendImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendImg == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.edt_title_action;
      RtlMaterialSpinner edtTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleAction == null) {
        break missingId;
      }

      id = R.id.edt_title_button;
      EditText edtTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleButton == null) {
        break missingId;
      }

      id = R.id.edt_title_order;
      EditText edtTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleOrder == null) {
        break missingId;
      }

      id = R.id.edt_title_reaction;
      EditText edtTitleReaction = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleReaction == null) {
        break missingId;
      }

      id = R.id.edt_title_reaction_call;
      EditText edtTitleReactionCall = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleReactionCall == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.layout_title_action;
      ConstraintLayout layoutTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAction == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.title_action;
      TextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.title_button;
      TextView titleButton = ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      id = R.id.title_order;
      TextView titleOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleOrder == null) {
        break missingId;
      }

      id = R.id.title_reaction;
      TextView titleReaction = ViewBindings.findChildViewById(rootView, id);
      if (titleReaction == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_discount_price;
      View viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountPrice == null) {
        break missingId;
      }

      id = R.id.view_edt_title_action;
      View viewEdtTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTitleAction == null) {
        break missingId;
      }

      id = R.id.view_edt_title_button;
      View viewEdtTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTitleButton == null) {
        break missingId;
      }

      id = R.id.view_edt_title_order;
      View viewEdtTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTitleOrder == null) {
        break missingId;
      }

      id = R.id.view_edt_title_reaction;
      View viewEdtTitleReaction = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTitleReaction == null) {
        break missingId;
      }

      id = R.id.view_edt_title_reaction_call;
      View viewEdtTitleReactionCall = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTitleReactionCall == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached when all 26 lookups returned views. The root is cast to ConstraintLayout
      // here, after the lookups, so a differently typed root fails with ClassCastException.
      return new FragmentNewButtonPageDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSendImg, businessTitleToolbar, edtTitleAction, edtTitleButton, edtTitleOrder,
          edtTitleReaction, edtTitleReactionCall, imgAddress, layoutTitleAction, textView27,
          titleAction, titleButton, titleOrder, titleReaction, txtAddress, view3, viewAddress,
          viewDiscountPrice, viewEdtTitleAction, viewEdtTitleButton, viewEdtTitleOrder,
          viewEdtTitleReaction, viewEdtTitleReactionCall, viewTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException replaces a null return, so a binding with unset fields is never
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
