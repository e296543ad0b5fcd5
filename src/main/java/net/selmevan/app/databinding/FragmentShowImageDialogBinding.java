/*
 * Binds the views of the fragment_show_image_dialog layout, whose root must be a ConstraintLayout,
 * to four typed fields. Both inflate methods end in bind, which looks up btn_back, img_direct,
 * view8 and view_title in that order and throws a NullPointerException naming the first one
 * absent, so any constructed instance has no null field.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import net.selmevan.app.R;

public final class FragmentShowImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A PhotoView, an ImageView subclass from the PhotoView library that adds pinch zoom and
   * panning; the view with id img_direct must be declared with that class or the lookup's cast
   * fails.
   */
  @NonNull
  public final PhotoView imgDirect;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewTitle;

  private FragmentShowImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull PhotoView imgDirect, @NonNull View view8,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgDirect = imgDirect;
    this.view8 = view8;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout, not the parent, because attachToRoot is false; attaching is
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowImageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_direct;
      PhotoView imgDirect = ViewBindings.findChildViewById(rootView, id);
      if (imgDirect == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast is the only check that the root is a ConstraintLayout; a root of another type
      // passes all four lookups and throws ClassCastException here.
      return new FragmentShowImageDialogBinding((ConstraintLayout) rootView, btnBack, imgDirect,
          view8, viewTitle);
    }
    // Reached only through a break, with id holding the first view not found; e.g. with img_direct
    // missing, btn_back was found, id is R.id.img_direct, and view8 and view_title are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
