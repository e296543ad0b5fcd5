/*
 * Binds the item_list_wallet_activation layout to typed fields, including a LottieAnimationView
 * from the Lottie library alongside text and image views. The inflate overloads create the tree
 * and pass it to bind. bind checks each required id in a fixed order and throws as soon as one is
 * missing, naming it. The root doubles as viewParent, so no separate container view is looked up.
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

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class ItemListWalletActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class for this id or bind fails
   * on the cast.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListWalletActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnStatus,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnStatus = btnStatus;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWalletActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWalletActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_wallet_activation, parent, false);
    if (attachToParent) {
      // Because attaching happens after inflation rather than inside inflate, the returned
      // binding's root is always the item itself, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWalletActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every check below either continues or breaks here to the throw; only a run with no missing
    // view reaches the return.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so id stays on txt_title until view_title is
      // looked up next.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListWalletActivationBinding((ConstraintLayout) rootView, animationView1,
          btnStatus, imgAvatarContainer, txtDescription, txtTitle, viewParent, viewTitle);
    }
    // For an absent view_title, id equals R.id.view_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
