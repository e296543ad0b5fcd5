/*
 * Maps the fragment_my_button_promotion_dialog layout onto twenty typed, final view fields, among
 * them a Lottie animation view, an RtlMaterialSpinner, four EditTexts and a nested
 * ConstraintLayout. inflate builds the tree and passes its root to bind, and bind may also be
 * called on a root inflated elsewhere. bind resolves the twenty ids one after another and either
 * constructs the binding or throws, so each of the twenty child fields of a returned instance is
 * non-null. The root is kept privately and returned through getRoot for the host to display.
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

public final class FragmentMyButtonPromotionDialogBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Because this field is typed as RtlMaterialSpinner, the view under edt_title_action in the
   * layout must be that class or a subclass for bind to succeed.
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
  public final ConstraintLayout layoutTitleAction;

  @NonNull
  public final TextView titleAction;

  @NonNull
  public final TextView titleButton;

  @NonNull
  public final TextView titleReaction;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtTitleAction;

  @NonNull
  public final View viewEdtTitleButton;

  @NonNull
  public final View viewEdtTitleReaction;

  @NonNull
  public final View viewEdtTitleReactionCall;

  @NonNull
  public final View viewTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * is non-null before supplying it; the constructor itself just stores them.
   */
  private FragmentMyButtonPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnSendImg,
      @NonNull TextView businessTitleToolbar, @NonNull RtlMaterialSpinner edtTitleAction,
      @NonNull EditText edtTitleButton, @NonNull EditText edtTitleOrder,
      @NonNull EditText edtTitleReaction, @NonNull EditText edtTitleReactionCall,
      @NonNull ConstraintLayout layoutTitleAction, @NonNull TextView titleAction,
      @NonNull TextView titleButton, @NonNull TextView titleReaction, @NonNull View view3,
      @NonNull View viewEdtTitleAction, @NonNull View viewEdtTitleButton,
      @NonNull View viewEdtTitleReaction, @NonNull View viewEdtTitleReactionCall,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSendImg = btnSendImg;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtTitleAction = edtTitleAction;
    this.edtTitleButton = edtTitleButton;
    this.edtTitleOrder = edtTitleOrder;
    this.edtTitleReaction = edtTitleReaction;
    this.edtTitleReactionCall = edtTitleReactionCall;
    this.layoutTitleAction = layoutTitleAction;
    this.titleAction = titleAction;
    this.titleButton = titleButton;
    this.titleReaction = titleReaction;
    this.view3 = view3;
    this.viewEdtTitleAction = viewEdtTitleAction;
    this.viewEdtTitleButton = viewEdtTitleButton;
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
  public static FragmentMyButtonPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone, without layout params from a container, and
    // the caller must add getRoot() to a view hierarchy itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyButtonPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so root gets layout params suited to it. Attaching is done
    // separately so that inflate returns the layout root rather than the parent. Passing
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_button_promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyButtonPromotionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the first missing
    // view. For example, if btn_delete is absent after animation_view_1 and btn_back were found,
    // the thrown message ends with id/btn_delete, and later ids such as view_title are never
    // checked.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of breaking
      // to the missing-id path.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.layout_title_action;
      // layout_title_action is itself a ConstraintLayout inside the root and is bound as that
      // type, while title_action and the other views are looked up from rootView independently of
      // it.
      ConstraintLayout layoutTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAction == null) {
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

      // Reaching this point means all twenty lookups succeeded, and the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new FragmentMyButtonPromotionDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnDelete, btnSendImg, businessTitleToolbar, edtTitleAction, edtTitleButton,
          edtTitleOrder, edtTitleReaction, edtTitleReactionCall, layoutTitleAction, titleAction,
          titleButton, titleReaction, view3, viewEdtTitleAction, viewEdtTitleButton,
          viewEdtTitleReaction, viewEdtTitleReactionCall, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This line is reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
