/*
 * Binds the views of the fragment_my_penalty_business_dialog layout to typed final fields. The
 * inflate overloads create the tree and pass its root to bind. bind looks up nine child views by
 * id in a fixed order and builds the binding through the private constructor, or throws naming the
 * first id it could not find.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentMyPenaltyBusinessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView discountRecycler;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed here as a ConstraintLayout, unlike the field of the same name in the orders binding,
   * which is a ScrollView.
   */
  @NonNull
  public final ConstraintLayout recyclerContent;

  @NonNull
  public final View viewTitle;

  private FragmentMyPenaltyBusinessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView discountRecycler,
      @NonNull ImageView imageView15, @NonNull ConstraintLayout placeHolder,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout recyclerContent,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.discountRecycler = discountRecycler;
    this.imageView15 = imageView15;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.recyclerContent = recyclerContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPenaltyBusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root comes back
    // detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPenaltyBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so the returned view stays the layout's own root that bind
    // needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_penalty_business_dialog, parent, false);
    // Passing true here requires a non-null parent, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPenaltyBusinessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to that view's id and breaks to the error path after the
    // block; a view of the wrong type under an id raises a ClassCastException instead.
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.discount_recycler;
      RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      ConstraintLayout recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind accepts only a root of that type.
      return new FragmentMyPenaltyBusinessDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, businessTitleToolbar, discountRecycler, imageView15, placeHolder, progressBar,
          recyclerContent, viewTitle);
    }
    // Builds the error from the resource name of the failing id. For example, if the first five
    // lookups succeed and the sixth does not, the message names R.id.placeHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
