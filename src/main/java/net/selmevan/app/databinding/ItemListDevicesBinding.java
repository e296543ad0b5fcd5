/*
 * Holds typed references to the views of the item_list_devices layout, including a Lottie
 * animation view. Either inflate overload inflates the layout and delegates to bind. bind resolves
 * every required child by id before constructing an instance, so a returned binding never has a
 * missing view. viewParent and the private rootView are one ConstraintLayout, the inflated root.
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

public final class ItemListDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Reached only from bind, after all six children were found and the root was cast.
   */
  private ItemListDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnDelete,
      @NonNull ImageView imgAvatarContainer, @NonNull TextView txtIp, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnDelete = btnDelete;
    this.imgAvatarContainer = imgAvatarContainer;
    this.txtIp = txtIp;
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
  public static ItemListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot create layout parameters for the root. Its
    // layout width and height are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first null lookup, with id still holding that view's id.
    // The checks run in this fixed order, so the order decides which single id is reported when
    // several are missing.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic, and the result type comes from this assignment. A view with
      // this id that is not a LottieAnimationView throws ClassCastException here rather than
      // producing null.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_ip;
      TextView txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListDevicesBinding((ConstraintLayout) rootView, animationView1, btnDelete,
          imgAvatarContainer, txtIp, txtTitle, viewParent, viewTitle);
    }
    // getResourceName gives the full package, type and entry name for the numeric id, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
