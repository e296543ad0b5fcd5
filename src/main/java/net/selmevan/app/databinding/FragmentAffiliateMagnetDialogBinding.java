/*
 * Gives typed access to the views of the fragment_affiliate_magnet_dialog layout, among them image
 * and text views, two nested ConstraintLayouts and a PlayerView. Either inflate overload builds
 * the layout's view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent. Only when every lookup succeeds does
 * bind call the private constructor, so a returned binding has every reference filled. getRoot
 * returns the outer ConstraintLayout for the caller to place on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import net.selmevan.app.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and keeps the same view for the binding's whole life.
 */
public final class FragmentAffiliateMagnetDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child bind found under the R.id of the same name, and none is
   * ever null, because bind throws before construction when a lookup fails.
   */
  @NonNull
  public final ImageView avatarPage;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPage;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgPage;

  @NonNull
  public final ConstraintLayout layoutPage;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final ConstraintLayout txtClickLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNamePage;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTimerPage;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewImgAvatarPage;

  /**
   * Only the PlayerView itself is held here; nothing in this class creates or assigns a player to
   * it.
   */
  @NonNull
  public final PlayerView vodVideo;

  /**
   * Stores the references as given and checks nothing, relying on bind to have confirmed each one.
   */
  private FragmentAffiliateMagnetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarPage, @NonNull ImageView btnBack, @NonNull TextView btnPage,
      @NonNull TextView btnStatus, @NonNull ImageView imageView30, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imgAvatarContainer,
      @NonNull ImageView imgPage, @NonNull ConstraintLayout layoutPage,
      @NonNull TextView txtCashback, @NonNull ConstraintLayout txtClickLayout,
      @NonNull TextView txtName, @NonNull TextView txtNamePage, @NonNull TextView txtSell,
      @NonNull TextView txtTimer, @NonNull TextView txtTimerPage,
      @NonNull View viewImgAvatarContainer, @NonNull View viewImgAvatarPage,
      @NonNull PlayerView vodVideo) {
    this.rootView = rootView;
    this.avatarPage = avatarPage;
    this.btnBack = btnBack;
    this.btnPage = btnPage;
    this.btnStatus = btnStatus;
    this.imageView30 = imageView30;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgPage = imgPage;
    this.layoutPage = layoutPage;
    this.txtCashback = txtCashback;
    this.txtClickLayout = txtClickLayout;
    this.txtName = txtName;
    this.txtNamePage = txtNamePage;
    this.txtSell = txtSell;
    this.txtTimer = txtTimer;
    this.txtTimerPage = txtTimerPage;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewImgAvatarPage = viewImgAvatarPage;
    this.vodVideo = vodVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentAffiliateMagnetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateMagnetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater take layout params from parent without
    // adding the view; the next step does the adding instead.
    View root = inflater.inflate(R.layout.fragment_affiliate_magnet_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only a freshly inflated one, but rootView must be a
   * ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentAffiliateMagnetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: if btn_page and
      // txt_name are both missing, the error names btn_page, since its check runs first.
      id = R.id.avatar_page;
      ImageView avatarPage = ViewBindings.findChildViewById(rootView, id);
      if (avatarPage == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_page;
      TextView btnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPage == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_page;
      ImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.layout_page;
      ConstraintLayout layoutPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage == null) {
        break missingId;
      }

      id = R.id.txt_cashback;
      TextView txtCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtCashback == null) {
        break missingId;
      }

      id = R.id.txt_click_layout;
      ConstraintLayout txtClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtClickLayout == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_page;
      TextView txtNamePage = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePage == null) {
        break missingId;
      }

      id = R.id.txt_sell;
      TextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_timer_page;
      TextView txtTimerPage = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerPage == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_page;
      View viewImgAvatarPage = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarPage == null) {
        break missingId;
      }

      id = R.id.vod_video;
      PlayerView vodVideo = ViewBindings.findChildViewById(rootView, id);
      if (vodVideo == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so the root cast happens only after all
      // the searches.
      return new FragmentAffiliateMagnetDialogBinding((ConstraintLayout) rootView, avatarPage,
          btnBack, btnPage, btnStatus, imageView30, imageView4, imageView5, imgAvatarContainer,
          imgPage, layoutPage, txtCashback, txtClickLayout, txtName, txtNamePage, txtSell, txtTimer,
          txtTimerPage, viewImgAvatarContainer, viewImgAvatarPage, vodVideo);
    }
    // id still holds the resource id of the failed lookup, and getResourceName turns it into the
    // package:type/entry form, so a missing btn_back gives a message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
