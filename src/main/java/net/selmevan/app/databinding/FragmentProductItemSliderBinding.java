/*
 * Binds the product slider layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_product_item_slider, optionally adds it to a parent, then hands the root to
 * bind. bind looks up a discount ImageView, a zoomable PhotoView and an ExoPlayer PlayerView by
 * id, and keeps them with the root in final fields. Callers then use these fields instead of
 * repeated lookups. A layout lacking any of the three ids fails at bind time with a
 * NullPointerException that names the id.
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
import com.google.android.exoplayer2.ui.PlayerView;

import net.selmevan.app.R;

public final class FragmentProductItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductDiscount;

  @NonNull
  public final PhotoView sliderImg;

  @NonNull
  public final PlayerView vodVideo;

  private FragmentProductItemSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductDiscount, @NonNull PhotoView sliderImg,
      @NonNull PlayerView vodVideo) {
    this.rootView = rootView;
    this.imgProductDiscount = imgProductDiscount;
    this.sliderImg = sliderImg;
    this.vodVideo = vodVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater cannot create layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_item_slider, parent, false);
    // Inflation always passes false, so the root view comes back rather than the parent and is
    // attached here instead; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductItemSliderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The ids are checked in field order, and the first null result leaves the block, so later ids
    // are not looked up.
    missingId: {
      id = R.id.img_product_discount;
      ImageView imgProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgProductDiscount == null) {
        break missingId;
      }

      id = R.id.slider_img;
      PhotoView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      id = R.id.vod_video;
      PlayerView vodVideo = ViewBindings.findChildViewById(rootView, id);
      if (vodVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentProductItemSliderBinding((ConstraintLayout) rootView, imgProductDiscount,
          sliderImg, vodVideo);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
