/*
 * Binds the views of the fragment_game_leaderboard_dialog layout, including a Lottie animation
 * view and a RecyclerView, to typed public fields. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, then calls bind on the root. bind checks sixteen child
 * IDs one after another and either throws, naming the first absent ID, or builds one instance
 * holding the root and all sixteen views. Callers read these fields directly and get the layout
 * root from getRoot.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Every field is final and non-null once constructed. Because bind rejects any missing view, code
 * using an instance never needs null checks on these references.
 */
public final class FragmentGameLeaderboardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's animation view, so the layout element with this ID must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final TextView cartLevel;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final RecyclerView recyclerLocal;

  @NonNull
  public final ConstraintLayout sliderView;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view14;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitle2;

  /**
   * Private constructor taking the root plus sixteen views in the same order bind finds them. It
   * stores them as given without checking them.
   */
  private FragmentGameLeaderboardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull TextView cartLevel,
      @NonNull TextView cartPrice, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imgAvatarContainer, @NonNull RecyclerView recyclerLocal,
      @NonNull ConstraintLayout sliderView, @NonNull TextView stepCount, @NonNull TextView textView39,
      @NonNull TextView txtTitle, @NonNull View view14, @NonNull View viewImgAvatarContainer,
      @NonNull View viewTitle, @NonNull View viewTitle2) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cartLevel = cartLevel;
    this.cartPrice = cartPrice;
    this.constraintLayout2 = constraintLayout2;
    this.imgAvatarContainer = imgAvatarContainer;
    this.recyclerLocal = recyclerLocal;
    this.sliderView = sliderView;
    this.stepCount = stepCount;
    this.textView39 = textView39;
    this.txtTitle = txtTitle;
    this.view14 = view14;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTitle = viewTitle;
    this.viewTitle2 = viewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is unattached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given. The parent only provides layout
    // params, and the manual addView below performs the attachment.
    View root = inflater.inflate(R.layout.fragment_game_leaderboard_dialog, parent, false);
    // Requires a non-null parent whenever this flag is true, since parent.addView is called
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLeaderboardDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing only the first in this order
      // is reported. If animation_view_1 and btn_back are both absent, the message names
      // animation_view_1.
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

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.cart_level;
      TextView cartLevel = ViewBindings.findChildViewById(rootView, id);
      if (cartLevel == null) {
        break missingId;
      }

      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      // recycler_local is bound only as a reference. Adapters and layout managers are left to the
      // code that uses this binding.
      id = R.id.recycler_local;
      RecyclerView recyclerLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocal == null) {
        break missingId;
      }

      id = R.id.sliderView;
      ConstraintLayout sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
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

      id = R.id.view_title2;
      View viewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle2 == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentGameLeaderboardDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, businessTitleToolbar, cartLevel, cartPrice, constraintLayout2, imgAvatarContainer,
          recyclerLocal, sliderView, stepCount, textView39, txtTitle, view14, viewImgAvatarContainer,
          viewTitle, viewTitle2);
    }
    // id still holds the failing ID here, because each step assigns id before its lookup and
    // breaks out immediately on null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the resource name, so
    // the caller sees which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
