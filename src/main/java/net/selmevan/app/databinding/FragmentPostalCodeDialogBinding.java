/*
 * Collects fourteen child views of the fragment_postal_code_dialog layout, of several widget types
 * including Lottie animation views and an EditText, into final typed fields. inflate produces the
 * unattached layout root, adds it to the parent only on request, and passes it to bind; bind can
 * also be called directly on an existing root. bind searches each id in order and builds the
 * binding only when all are present. Otherwise it throws, naming the first id it could not find.
 * The root itself must be a ConstraintLayout for the final cast to succeed.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Final with a private constructor, so each field is assigned once by bind and never replaced.
 */
public final class FragmentPostalCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library. The field type makes its animation methods
   * available without casts, and the typed lookup in bind fails with ClassCastException if the
   * view under animation_view_1 is of another class.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as EditText, so callers can read and change its text directly; the binding itself keeps
   * no text or input state.
   */
  @NonNull
  public final EditText edtPostalCode;

  @NonNull
  public final TextView msgMobileCheck;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtMsg;

  /**
   * view3, viewEdtPrice and viewTitle are plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewEdtPrice;

  @NonNull
  public final View viewTitle;

  /**
   * The parameter order here defines the argument order bind must use; private access means
   * instances come only from bind.
   */
  private FragmentPostalCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull ImageView btnBack, @NonNull TextView btnMore, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText edtPostalCode, @NonNull TextView msgMobileCheck,
      @NonNull TextView textView27, @NonNull TextView txtMsg, @NonNull View view3,
      @NonNull View viewEdtPrice, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.edtPostalCode = edtPostalCode;
    this.msgMobileCheck = msgMobileCheck;
    this.textView27 = textView27;
    this.txtMsg = txtMsg;
    this.view3 = view3;
    this.viewEdtPrice = viewEdtPrice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostalCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without layout
    // params built for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostalCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as this layout's root, which bind needs;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_postal_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostalCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view_1;
      // Lookups search only below rootView, so an id that exists only on rootView itself counts as
      // missing.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Example: if edt_postal_code is absent, the seven lookups from animation_view_1 through
      // constraintLayout2 succeed, id is left at R.id.edt_postal_code, the six remaining ids are
      // skipped, and the throw below names edt_postal_code.
      id = R.id.edt_postal_code;
      EditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.msg_mobile_check;
      TextView msgMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (msgMobileCheck == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_edt_price;
      View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtPrice == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all fourteen lookups succeed, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view exception.
      return new FragmentPostalCodeDialogBinding((ConstraintLayout) rootView, animationView1,
          animationView2, btnBack, btnMore, btnTryAgain, businessTitleToolbar, constraintLayout2,
          edtPostalCode, msgMobileCheck, textView27, txtMsg, view3, viewEdtPrice, viewTitle);
    }
    // Reached only by a break; converts id to its resource name so the exception message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
