/*
 * Binds the views of the fragment_game_category_dialog layout to typed public fields. The inflate
 * overloads build the view tree and delegate to bind. bind looks up ten required child views in a
 * fixed order, stops at the first one it cannot find, and throws with that view's resource name.
 * When every lookup succeeds, it casts the root to ConstraintLayout and wraps the root and all ten
 * views in a single instance whose fields never change afterwards.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentGameCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout progressGame;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final View view15;

  /**
   * Private, so an instance exists only after bind has found every view. Each argument is stored
   * unchanged in the field of the same name.
   */
  private FragmentGameCategoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ProgressBar contentLoadingProgressBar, @NonNull ImageView imageView21,
      @NonNull ConstraintLayout progressGame, @NonNull RecyclerView recyclerView2,
      @NonNull ScrollView scrollView4, @NonNull TextView textView92, @NonNull TextView textView93,
      @NonNull View view15) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout18 = constraintLayout18;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.imageView21 = imageView21;
    this.progressGame = progressGame;
    this.recyclerView2 = recyclerView2;
    this.scrollView4 = scrollView4;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The addView call below does the attaching when asked, and
    // again requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_game_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCategoryDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and lands on the resource-name lookup,
    // with id left at the last value assigned.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so the declared local type decides the cast. Here btn_back
      // must be a TextView, unlike the ImageView of the same ID in the financial dialog layout, or
      // the assignment throws ClassCastException.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.progress_game;
      // progress_game and constraintLayout18 are both ConstraintLayout children of the root. Each
      // is required independently, so either one missing fails the bind.
      ConstraintLayout progressGame = ViewBindings.findChildViewById(rootView, id);
      if (progressGame == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.view15;
      // The tenth and last lookup. If only view15 is absent, every earlier view has already been
      // found, and the error still names view15 because id was reassigned just above.
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // All ten references are non-null at this point. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentGameCategoryDialogBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout18, contentLoadingProgressBar, imageView21, progressGame, recyclerView2,
          scrollView4, textView92, textView93, view15);
    }
    // getResources comes from the root view, so the name is resolved against the same resources
    // the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
