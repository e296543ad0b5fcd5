/*
 * Binds the fragment_ganj_success_dialog layout, resolving nine required child views into public
 * final fields on a ConstraintLayout root. Both inflate overloads build the tree and pass it to
 * bind, which checks the ids in a fixed order and throws a NullPointerException naming the first
 * one absent. The private constructor is reached only after every check passes.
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

public final class FragmentGanjSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * A TextView here, matching the question binding rather than the leaderboard and register
   * bindings, which type btn_back as ImageView.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtSuccessEnd;

  @NonNull
  public final View view15;

  /**
   * Called only from bind, with the root first and the nine views in lookup order. Several
   * parameters share the TextView type, so an order mismatch would compile silently.
   */
  private FragmentGanjSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnBack,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imageView21,
      @NonNull TextView txtSuccess, @NonNull TextView txtSuccessEnd, @NonNull View view15) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.imageView21 = imageView21;
    this.txtSuccess = txtSuccess;
    this.txtSuccessEnd = txtSuccessEnd;
    this.view15 = view15;
  }

  /**
   * Returns the root captured at bind time, the top of the tree that all the fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGanjSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only informs the root's layout params during inflation. The root is
   * added to parent afterward only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentGanjSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ganj_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every path either returns a fully populated binding or throws; there is no partial result. For
   * example, if txt_success is present but txt_success_end is not, id holds R.id.txt_success_end
   * at the break and view15 is never looked up.
   */
  @NonNull
  public static FragmentGanjSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.txt_success_end;
      TextView txtSuccessEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessEnd == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at runtime. It throws ClassCastException for
      // a root of another class, even after every child lookup has succeeded.
      return new FragmentGanjSuccessDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnTryAgain, businessTitleToolbar, constraintLayout18, imageView21, txtSuccess,
          txtSuccessEnd, view15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
