/*
 * Binds the fragment_baner_item_slider layout, whose only required view is the slider_img
 * ImageView. inflate builds the tree and forwards its root to bind, which finds that view and
 * wraps it with the ConstraintLayout root.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentBanerItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sliderImg;

  private FragmentBanerItemSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sliderImg) {
    this.rootView = rootView;
    this.sliderImg = sliderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBanerItemSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanerItemSliderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so bind always receives the layout
    // root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_baner_item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanerItemSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.slider_img;
      ImageView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      // Reached only when slider_img exists; the root must itself be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentBanerItemSliderBinding((ConstraintLayout) rootView, sliderImg);
    }
    // slider_img is the only lookup, so id always holds it here and the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
