/*
 * Binds the views of the fragment_new_story_page_dialog layout to typed final fields, so callers
 * reach each one without repeated lookups. Callers either inflate the layout, optionally adding it
 * to a parent, or hand an existing root to bind. Both paths end in bind, which looks up every
 * required child by ID and passes them all to the private constructor. If any child is absent,
 * bind throws a NullPointerException instead of returning, so a binding object never has a null
 * field. The root must be a ConstraintLayout, since bind casts it.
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

public final class FragmentNewStoryPageDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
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

  @NonNull
  public final RtlMaterialSpinner edtTitleAction;

  @NonNull
  public final EditText edtTitleReaction;

  @NonNull
  public final EditText edtTitleReactionCall;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ConstraintLayout layoutTitleAction;

  @NonNull
  public final TextView titleAction;

  @NonNull
  public final TextView titleReaction;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDiscountPrice;

  @NonNull
  public final View viewEdtTitleAction;

  @NonNull
  public final View viewEdtTitleReaction;

  @NonNull
  public final View viewEdtTitleReactionCall;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here.
   */
  private FragmentNewStoryPageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSendImg, @NonNull TextView businessTitleToolbar,
      @NonNull RtlMaterialSpinner edtTitleAction, @NonNull EditText edtTitleReaction,
      @NonNull EditText edtTitleReactionCall, @NonNull ImageView imgAddress,
      @NonNull ConstraintLayout layoutTitleAction, @NonNull TextView titleAction,
      @NonNull TextView titleReaction, @NonNull View view3, @NonNull View viewDiscountPrice,
      @NonNull View viewEdtTitleAction, @NonNull View viewEdtTitleReaction,
      @NonNull View viewEdtTitleReactionCall, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtTitleAction = edtTitleAction;
    this.edtTitleReaction = edtTitleReaction;
    this.edtTitleReactionCall = edtTitleReactionCall;
    this.imgAddress = imgAddress;
    this.layoutTitleAction = layoutTitleAction;
    this.titleAction = titleAction;
    this.titleReaction = titleReaction;
    this.view3 = view3;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewEdtTitleAction = viewEdtTitleAction;
    this.viewEdtTitleReaction = viewEdtTitleReaction;
    this.viewEdtTitleReactionCall = viewEdtTitleReactionCall;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStoryPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the root detached, with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStoryPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens in the next step, and only when asked. attachToParent may only be true
    // with a non-null parent, because addView is called on parent directly.
    View root = inflater.inflate(R.layout.fragment_new_story_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the failure on a missing view are shared with callers that bind an already
    // inflated view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewStoryPageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // Every lookup writes id before searching, so a break leaves id holding the ID that failed.
    // The order is fixed: if both btn_back and view_title were absent, the error would name
    // btn_back.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic and its result is cast at this assignment. A view with this
      // ID but of another class would throw ClassCastException rather than reach the null check.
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

      id = R.id.title_action;
      TextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.title_reaction;
      TextView titleReaction = ViewBindings.findChildViewById(rootView, id);
      if (titleReaction == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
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

      // This is reached only when all seventeen lookups found a view. The root cast here fails if
      // the layout's root is not a ConstraintLayout.
      return new FragmentNewStoryPageDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSendImg, businessTitleToolbar, edtTitleAction, edtTitleReaction,
          edtTitleReactionCall, imgAddress, layoutTitleAction, titleAction, titleReaction, view3,
          viewDiscountPrice, viewEdtTitleAction, viewEdtTitleReaction, viewEdtTitleReactionCall,
          viewTitle);
    }
    // getResourceName turns the int ID back into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers either get a fully populated binding
    // or an exception naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
