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
public final class FragmentRangeMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView69;

  private FragmentRangeMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imageView21,
      @NonNull TextView textView69) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.imageView21 = imageView21;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangeMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params in the root XML element are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangeMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so layout params come from parent while attaching stays under
    // this method's control.
    View root = inflater.inflate(R.layout.fragment_range_message_dialog, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangeMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one exits the block, so only one missing id
    // is ever reported even if several are absent.
    missingId: {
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

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentRangeMessageDialogBinding((ConstraintLayout) rootView, btnTryAgain,
          businessTitleToolbar, constraintLayout18, imageView21, textView69);
    }
    // id holds the id of the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any bound view fail as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
