/*
 * Binds the fragment_ganj_details_leaderboard_dialog layout, rooted in a ConstraintLayout, to
 * typed references for fourteen required children. inflate builds the tree from the layout
 * resource and delegates to bind. bind looks up every child by id in declared order, then either
 * builds the binding with all of them or throws a NullPointerException naming the first id it
 * could not find. Apart from constraintLayout18, imageView21 and the plain View view15, all
 * children are TextViews.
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
 * Built only by bind through the private constructor; all references are final and set once.
 */
public final class FragmentGanjDetailsLeaderboardDialogBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; any other root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView21;

  /**
   * Field names follow the layout ids, for example inDate from R.id.in_date and textView69 from
   * R.id.textView69; each is checked non-null in bind before the binding exists.
   */
  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final View view15;

  /**
   * Only stores references; bind has already checked all fourteen children, so no field is null.
   */
  private FragmentGanjDetailsLeaderboardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imageView21,
      @NonNull TextView inDate, @NonNull TextView outDate, @NonNull TextView textView69,
      @NonNull TextView textView70, @NonNull TextView textView72, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView textView76, @NonNull TextView txtPrice,
      @NonNull View view15) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.imageView21 = imageView21;
    this.inDate = inDate;
    this.outDate = outDate;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.txtPrice = txtPrice;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's XML layout params are therefore not
   * applied until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentGanjDetailsLeaderboardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGanjDetailsLeaderboardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root even when parent is
    // given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ganj_details_leaderboard_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from inflate or on one inflated elsewhere, as long as it comes from this
   * layout and its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentGanjDetailsLeaderboardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw after this block, with id holding the id that was
    // not found.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      // Each child is assigned to its declared type, so a view with this id of a class other than
      // TextView fails with ClassCastException here instead of with the missing-view error.
      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      // Lookups stop at the first failure; if both txt_price and view15 were missing, only
      // txt_price would appear in the message.
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found.
      return new FragmentGanjDetailsLeaderboardDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, constraintLayout18, imageView21, inDate, outDate, textView69,
          textView70, textView72, textView73, textView74, textView76, txtPrice, view15);
    }
    // Resolves id to its resource name, for example one ending in id/in_date when that view is
    // missing, so the error message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null; the message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
