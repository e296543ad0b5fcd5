/*
 * Binds the views of the item_list_penalty layout to typed final fields, reached either through
 * the two inflate methods or by calling bind on an existing view. bind checks ten child IDs in a
 * fixed order and throws, naming the first missing one, before any instance exists. The eleventh
 * public field, viewParent, is not looked up at all. It is the root itself, so viewParent and
 * getRoot return the same object.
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

public final class ItemListPenaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final ImageView imgAvatarContainer;

  /**
   * Held as a plain View; bind checks only that something with the line_view ID exists beneath the
   * root.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView rialPrice;

  @NonNull
  public final TextView statusPayment;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Called only from bind after all ten lookups succeed, so none of the stored references is null.
   */
  private ItemListPenaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnPayment,
      @NonNull ImageView imgAvatarContainer, @NonNull View lineView, @NonNull TextView rialPrice,
      @NonNull TextView statusPayment, @NonNull TextView txtDesc, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull View viewImgAvatarContainer,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnPayment = btnPayment;
    this.imgAvatarContainer = imgAvatarContainer;
    this.lineView = lineView;
    this.rialPrice = rialPrice;
    this.statusPayment = statusPayment;
    this.txtDesc = txtDesc;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so the root's layout parameters suit that
    // container.
    View root = inflater.inflate(R.layout.item_list_penalty, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If status_payment is absent, the five lookups before it succeed, id stays R.id.status_payment
   * when the block is left, and the four lookups after it never run.
   */
  @NonNull
  public static ItemListPenaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      TextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rial_price;
      TextView rialPrice = ViewBindings.findChildViewById(rootView, id);
      if (rialPrice == null) {
        break missingId;
      }

      id = R.id.status_payment;
      TextView statusPayment = ViewBindings.findChildViewById(rootView, id);
      if (statusPayment == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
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

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // The root is reused rather than searched for; findChildViewById looks only beneath rootView
      // and would never return the root itself. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ItemListPenaltyBinding((ConstraintLayout) rootView, animationView1, btnPayment,
          imgAvatarContainer, lineView, rialPrice, statusPayment, txtDesc, txtDescription, txtTitle,
          viewImgAvatarContainer, viewParent);
    }
    // Resolves the ID of the first missing view to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
