/*
 * Binds the views of one inflated layout to typed, non-null fields so callers can reach them
 * without their own id lookups. Callers start with one of the inflate overloads, which inflate the
 * layout resource and hand its root to bind, or call bind directly on a root they already hold.
 * bind looks up all 22 child views in a fixed order and builds the object only when every one is
 * found; otherwise it throws with the resource name of the first id it could not find. After
 * construction nothing changes, because every field is final.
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
 * Holds the layout root and its 22 looked-up children; an instance exists only once bind has found
 * all of them.
 */
public final class FragmentChangeMinicoinRialyDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout, so callers
   * get the exact root type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so bind is the only way to build one; each argument has passed a null check there,
   * which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentChangeMinicoinRialyDialogBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same root that was passed to bind, so a caller can hand it to a fragment or dialog
   * as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so the caller must attach the
   * returned root and supply its sizing.
   */
  @NonNull
  public static FragmentChangeMinicoinRialyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMinicoinRialyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params from
    // it while still returning the layout's own root; with true it would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_change_minicoin_rialy_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, but it must be a ConstraintLayout containing all 22 ids; the type cast and
   * the lookups below enforce this, and the method never returns null.
   */
  @NonNull
  public static FragmentChangeMinicoinRialyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves it holding the id that failed;
      // for example, if btn_back is absent, id equals R.id.btn_back when the break runs, and the
      // message names that id.
      id = R.id.animation_view_1;
      // findChildViewById is generic, so the result is cast to the declared local type here; a
      // view with this id but a different class throws ClassCastException instead of reaching the
      // break.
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
      // The view with this id must be an EditText or a subclass, because the field exposes
      // editable text to callers.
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

      // Reached only after all 22 lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentChangeMinicoinRialyDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnNegativeCount, btnPlusCount, btnTryAgain,
          businessTitleToolbar, constraintLayout10, constraintLayout19, constraintLayout2,
          constraintLayout20, constraintLayout35, imgAvatarContainer, layoutTxtWallet, textView61,
          textView78, txtMsg, txtRial, txtWallet, txtWalletChange, viewBottom,
          viewImgAvatarContainer, viewTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: ...:id/txt_rial" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, so callers never need a null check on the result of bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
