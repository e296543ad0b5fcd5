/*
 * Binds the views of the fragment_last_purchase_list_dialog layout to typed fields so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up nine child ids in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first absent id. The root must be a ConstraintLayout, and
 * every reference is fixed once the private constructor returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Instances come only from bind, since the constructor is private, so a live binding always has
 * all nine views present.
 */
public final class FragmentLastPurchaseListDialogBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot for the caller to place in
   * its own view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final View flag;

  @NonNull
  public final RecyclerView recyclerShowcase;

  @NonNull
  public final TextView viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Stores views that bind has already checked, so no argument reaching here is null.
   */
  private FragmentLastPurchaseListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout16, @NonNull View flag,
      @NonNull RecyclerView recyclerShowcase, @NonNull TextView viewPlaceholder,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout16 = constraintLayout16;
    this.flag = flag;
    this.recyclerShowcase = recyclerShowcase;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastPurchaseListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastPurchaseListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root can be bound before it is added. A given parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_last_purchase_list_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastPurchaseListDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. For example,
    // if animation_view_1, btn_back and btn_send exist but business_title_toolbar does not, the
    // block exits with id equal to R.id.business_title_toolbar, and no later view is searched.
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

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.recycler_showcase;
      RecyclerView recyclerShowcase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowcase == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      TextView viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentLastPurchaseListDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSend, businessTitleToolbar, constraintLayout16, flag, recyclerShowcase,
          viewPlaceholder, viewTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
