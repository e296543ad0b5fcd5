/*
 * Binds the fragment_ganj_question_dialog layout. inflate builds the view tree, and bind resolves
 * eleven required child views, including a Lottie animation view, a ScrollView and two nested
 * ConstraintLayouts, into public final fields. A lookup that returns null ends the search and
 * raises a NullPointerException naming that id, so a returned binding never holds a null view.
 * getRoot exposes the ConstraintLayout the tree was built from.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentGanjQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * Typed as TextView here, unlike the ImageView back button in the leaderboard binding, so
   * btn_back in this layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view15;

  /**
   * Takes the root and the eleven views in the order bind passes them. The parameter order must
   * match the call in bind exactly: several parameters share the TextView type, so a swap would
   * still compile.
   */
  private FragmentGanjQuestionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnBack,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ImageView imageView21, @NonNull ScrollView scroll, @NonNull TextView txtQuestion,
      @NonNull TextView txtTitle, @NonNull View view15) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.imageView21 = imageView21;
    this.scroll = scroll;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGanjQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params for the root
   * from that container without adding it. The root is then added explicitly, but only when asked.
   * A null parent with attachToParent true fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentGanjQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ganj_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each stores its id before the null check, so the id reported
   * on failure is the first absent one in this order. findChildViewById returns a generic type, so
   * a view with the right id but the wrong class fails with ClassCastException at the assignment,
   * not with the missing-view message.
   */
  @NonNull
  public static FragmentGanjQuestionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      return new FragmentGanjQuestionDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnTryAgain, businessTitleToolbar, constraintLayout18, constraintLayout19,
          imageView21, scroll, txtQuestion, txtTitle, view15);
    }
    // The local String reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
