/*
 * Holds typed references to the views of the fragment_change_mini_coin_dialog layout so callers
 * never look them up by id themselves. Callers get an instance from inflate, which inflates that
 * layout and hands its root to bind, or call bind directly on a view that already contains the
 * layout. bind resolves twenty-three child views by id in a fixed order. It either builds the
 * object from all of them or throws naming the first id it could not find, so every public field
 * is non-null once an instance exists. The root is kept privately and returned by getRoot.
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

public final class FragmentChangeMiniCoinDialogBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, narrowed to ConstraintLayout; being private, it is reached
   * from outside only through getRoot.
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
  public final ImageView btnSend;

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
   * Typed as EditText, the only field in this binding that is, so its text can be read back as
   * user input.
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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this constructor only stores them.
   */
  private FragmentChangeMiniCoinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnNegativeCount, @NonNull ImageView btnPlusCount,
      @NonNull ImageView btnSend, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout19, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ConstraintLayout constraintLayout35,
      @NonNull ImageView imgAvatarContainer, @NonNull LinearLayout layoutTxtWallet,
      @NonNull TextView textView61, @NonNull TextView textView78, @NonNull TextView txtMsg,
      @NonNull TextView txtRial, @NonNull EditText txtWallet, @NonNull TextView txtWalletChange,
      @NonNull View viewBottom, @NonNull View viewImgAvatarContainer, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnNegativeCount = btnNegativeCount;
    this.btnPlusCount = btnPlusCount;
    this.btnSend = btnSend;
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
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the layout's root are not applied until the
   * caller places the returned root in a container, for example by returning getRoot from a
   * fragment's view creation.
   */
  @NonNull
  public static FragmentChangeMiniCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMiniCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the new view when it attaches itself. Passing parent still lets the root's
    // layout params be built for that container, and adding the view by hand afterwards keeps root
    // pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_change_mini_coin_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root in both cases, so a layout lacking any expected id
    // fails here, at inflate time, rather than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMiniCoinDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding the id that was not found. Lookups run in the order below and stop at the first
    // miss. Example: if btn_send is absent but the four views before it exist, the block exits at
    // the btn_send check with id equal to R.id.btn_send, and the later ids are never looked up.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById searches below rootView and returns null when no view carries this id; a
      // view that exists but has another class fails instead at the cast implied by this typed
      // assignment.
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

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      // The root itself is cast to ConstraintLayout, so calling bind on a view whose top element
      // is another class throws ClassCastException here, after all lookups have succeeded.
      return new FragmentChangeMiniCoinDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnNegativeCount, btnPlusCount, btnSend, btnTryAgain, businessTitleToolbar,
          constraintLayout10, constraintLayout19, constraintLayout2, constraintLayout20,
          constraintLayout35, imgAvatarContainer, layoutTxtWallet, textView61, textView78, txtMsg,
          txtRial, txtWallet, txtWalletChange, viewBottom, viewImgAvatarContainer, viewTitle);
    }
    // Reached only after a break; getResourceName turns the stored integer into its full
    // package:type/name form, so the message names the view's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception instead of a null field, which keeps the NonNull
    // annotations on every public field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
