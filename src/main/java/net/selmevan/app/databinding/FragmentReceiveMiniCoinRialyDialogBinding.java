/*
 * Inflates or wraps the layout fragment_receive_mini_coin_rialy_dialog and holds typed references
 * to twenty-two of its child views plus the root. Control runs from either inflate overload into
 * bind, which looks up each required id in a fixed order and only then calls the private
 * constructor. If any lookup fails, no binding is built and a NullPointerException names the first
 * missing id. The fields are final and set once, so a binding always reflects the view tree it was
 * built from and is not refreshed if that tree changes later.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * A view binding class that gives access to the views of a layout resource.
 *
 * <p>To use the binding for a layout, inflate the layout and call one of the bind methods passing
 * it the inflated view. For a Fragment, bind the view in
 * {@link android.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)}. For an Activity,
 * bind the view in {@link android.app.Activity#onCreate(android.os.Bundle)} after calling {@code
 * setContentView(View)}. For a ViewHolder, bind the view in the constructor of your custom holder.
 * For all other use cases, call the layout's static {@code inflate} method (or {@code bind} if the
 * view is already inflated).
 *
 * <p>To access views without binding, use the {@code findViewById} method from a
 * {@link android.view.View}.
 *
 * <p>Do not hold on to the binding or the views it contains outside of a context where it can be
 * valid. This includes asynchronous callbacks and across lifecycle methods like
 * {@link android.app.Fragment#onDestroyView()} and {@link android.app.Activity#onDestroy()}.
 */
public final class FragmentReceiveMiniCoinRialyDialogBinding implements ViewBinding {
  /**
   * The inflated layout itself, not a looked-up child; it comes from the cast of the view passed
   * to bind, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view, so inflating this layout needs that library on the classpath; bind
   * treats it as required like every other child.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNegativeCount;

  @NonNull
  public final ImageView btnPlusCount;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout35;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final LinearLayout layoutTxtWallet;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtRial;

  /**
   * The only EditText among the fields; all other children are plain text, image or container
   * views.
   */
  @NonNull
  public final EditText txtWallet;

  @NonNull
  public final TextView txtWalletChange;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the single way to build an instance and every public field is guaranteed
   * to hold a view that was found. Parameter order must match the argument order in the call
   * inside bind, since several parameters share a type and a swap would still compile.
   */
  private FragmentReceiveMiniCoinRialyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnNegativeCount, @NonNull ImageView btnPlusCount,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout35, @NonNull ImageView imgAvatarContainer,
      @NonNull LinearLayout layoutTxtWallet, @NonNull TextView textView61,
      @NonNull TextView textView78, @NonNull TextView txtMsg, @NonNull TextView txtRial,
      @NonNull EditText txtWallet, @NonNull TextView txtWalletChange, @NonNull View viewBottom,
      @NonNull View viewImgAvatarContainer, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnNegativeCount = btnNegativeCount;
    this.btnPlusCount = btnPlusCount;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout35 = constraintLayout35;
    this.imgAvatarContainer = imgAvatarContainer;
    this.layoutTxtWallet = layoutTxtWallet;
    this.textView61 = textView61;
    this.textView78 = textView78;
    this.txtMsg = txtMsg;
    this.txtRial = txtRial;
    this.txtWallet = txtWallet;
    this.txtWalletChange = txtWalletChange;
    this.viewBottom = viewBottom;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the view the binding was built from.
    return rootView;
  }

  @NonNull
  public static FragmentReceiveMiniCoinRialyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and any layout_
    // attributes on its root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveMiniCoinRialyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the call returns the layout's own root rather than
    // the parent; the parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_receive_mini_coin_rialy_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the root is added
      // as the parent's last child.
      parent.addView(root);
    }
    // Binding happens after the attach, so if a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere; the view must be the layout's root, because
   * children are searched beneath it and it is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentReceiveMiniCoinRialyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; for example, with both txt_msg and view_title absent, the message names txt_msg
      // because it is checked first.
      id = R.id.animation_view_1;
      // The result type is inferred from the variable, so a view that exists with this id but has
      // another class fails with a ClassCastException instead of the missing-view error.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_negative_count;
      ImageView btnNegativeCount = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeCount == null) {
        break missingId;
      }

      id = R.id.btn_plus_count;
      ImageView btnPlusCount = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusCount == null) {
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

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout35;
      ConstraintLayout constraintLayout35 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout35 == null) {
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

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      // Typed as EditText, so the layout element with id txt_wallet must be an EditText or a
      // subclass for this assignment to succeed.
      EditText txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.txt_wallet_change;
      TextView txtWalletChange = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletChange == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds; a root of any other class
      // throws ClassCastException here rather than the missing-view message.
      return new FragmentReceiveMiniCoinRialyDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnNegativeCount, btnPlusCount, btnTryAgain, businessTitleToolbar,
          constraintLayout10, constraintLayout19, constraintLayout2, constraintLayout20,
          constraintLayout35, imgAvatarContainer, layoutTxtWallet, textView61, textView78, txtMsg,
          txtRial, txtWallet, txtWalletChange, viewBottom, viewImgAvatarContainer, viewTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/txt_msg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
