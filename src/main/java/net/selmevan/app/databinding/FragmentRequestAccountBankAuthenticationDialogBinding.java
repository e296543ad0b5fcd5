/*
 * Inflates or binds the bank-account authentication dialog layout and keeps typed references to
 * its child views. These include a Lottie animation view, five nested ConstraintLayouts and
 * several text views. Both inflate overloads end in bind, which checks each required ID in a fixed
 * order before calling the private constructor. The first missing ID stops binding with a
 * NullPointerException that names it, so a finished instance holds no null fields.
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

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentRequestAccountBankAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class for this ID.
   * findChildViewById's generic return type is assigned to this type without a check here, so a
   * different view class with this ID would fail with a ClassCastException inside bind.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * These five containers are separate children of the root. The numbers in their names are only
   * their layout IDs.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtNationalCode;

  @NonNull
  public final View viewTitle;

  private FragmentRequestAccountBankAuthenticationDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView1,
      @NonNull ImageView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull TextView textView27, @NonNull TextView txtBirthday, @NonNull TextView txtFullName,
      @NonNull TextView txtMobile, @NonNull TextView txtNationalCode, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.textView27 = textView27;
    this.txtBirthday = txtBirthday;
    this.txtFullName = txtFullName;
    this.txtMobile = txtMobile;
    this.txtNationalCode = txtNationalCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccountBankAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent, whose layout_ attributes take effect only once the caller
    // adds it to a container or hands it to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAccountBankAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the return value is the inflated root
    // itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_request_account_bank_authentication_dialog,
        parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap any view tree that contains all fifteen IDs, not only one produced by inflate above.
   * A view found more than once in the tree is not an error; findChildViewById returns a single
   * match for each ID.
   */
  @NonNull
  public static FragmentRequestAccountBankAuthenticationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID of the first view
    // that was not found. For example, if txt_mobile is absent, it holds R.id.txt_mobile and the
    // lookups for txt_national_code and view_title never run.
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

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_national_code;
      TextView txtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed, so a
      // missing ID is reported before a wrong root type would be.
      return new FragmentRequestAccountBankAuthenticationDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnTryAgain, businessTitleToolbar, constraintLayout2,
          constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, textView27,
          txtBirthday, txtFullName, txtMobile, txtNationalCode, viewTitle);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
