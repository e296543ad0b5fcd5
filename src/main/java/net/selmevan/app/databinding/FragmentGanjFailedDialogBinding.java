/*
 * Binds the fragment_ganj_failed_dialog layout, rooted in a ConstraintLayout, to typed references
 * for its eight required children. inflate builds the tree from the layout resource and passes it
 * to bind. bind looks up each child by id in declared order, then either builds the binding with
 * all of them or throws a NullPointerException naming the first id it could not find.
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

import net.selmevan.app.R;

/**
 * Instances come only from bind, so every field of a binding holds a found view.
 */
public final class FragmentGanjFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final View view15;

  /**
   * Only stores the references that bind has already checked against null.
   */
  private FragmentGanjFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnCall, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ImageView imageView21, @NonNull TextView txtError, @NonNull View view15) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.imageView21 = imageView21;
    this.txtError = txtError;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGanjFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGanjFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching, if requested, happens next
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ganj_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGanjFailedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw below, with id holding the id that was
    // not found; for example, a missing txt_error leaves id equal to R.id.txt_error.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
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

      // Assigned to TextView, so a txt_error view of another class fails with ClassCastException
      // here rather than with the missing-view error.
      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to ConstraintLayout here, which fails for a
      // root of any other type.
      return new FragmentGanjFailedDialogBinding((ConstraintLayout) rootView, btnBack, btnCall,
          btnTryAgain, businessTitleToolbar, constraintLayout18, imageView21, txtError, view15);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, for the error
    // message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
