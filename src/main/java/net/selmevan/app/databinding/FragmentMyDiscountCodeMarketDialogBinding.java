/*
 * Holds typed, final references to the views of the fragment_my_discount_code_market_dialog
 * layout, with the same ten fields as the business dialog binding. Inflating produces the tree and
 * forwards its root to bind. bind resolves each id below that root in turn and throws a
 * NullPointerException for the first id with no match; otherwise it builds the object through the
 * private constructor. getRoot returns the root that bind was given.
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

public final class FragmentMyDiscountCodeMarketDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type follows from the cast bind applies to the root view.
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
  public final RecyclerView discountRecycler;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout recyclerContent;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this, and only once all ten views were found, so every field ends up non-null
   * and is never reassigned.
   */
  private FragmentMyDiscountCodeMarketDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull RecyclerView discountRecycler, @NonNull ImageView imageView15,
      @NonNull ConstraintLayout placeHolder, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout recyclerContent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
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
  public static FragmentMyDiscountCodeMarketDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDiscountCodeMarketDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the root's layout
    // params, and if attaching is asked for, addView below does it, which throws when parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_my_discount_code_market_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id still throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so at a break id names exactly the view that was absent.
   * For example, a layout lacking only progressBar reports R.id.progressBar.
   */
  @NonNull
  public static FragmentMyDiscountCodeMarketDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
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

      // Casting last means a root of another type gets past all lookups and then fails with
      // ClassCastException.
      return new FragmentMyDiscountCodeMarketDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnSend, businessTitleToolbar, discountRecycler, imageView15,
          placeHolder, progressBar, recyclerContent, viewTitle);
    }
    // Only reached by a break, since the success path returns inside the labeled block.
    // getResourceName turns id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
