/*
 * Holds direct references to the views of the login layout so callers reach them without repeated
 * lookups. inflate builds the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only if every one is found. The first
 * missing id stops the search and is reported by resource name in a NullPointerException. The
 * root, cast to ConstraintLayout, is both getRoot's result and the viewParent field. Every field
 * is final and set once by the private constructor, so one binding always refers to a single
 * inflated view tree.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top of the inflated tree; the same object is also exposed as viewParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackCode;

  @NonNull
  public final ImageView btnBackMobile;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnEnterCode;

  @NonNull
  public final TextView btnEnterMobile;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutSendAgain;

  @NonNull
  public final ConstraintLayout layoutWelcome;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtSendAgain;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitleSendAgain;

  @NonNull
  public final TextView txtTitleTime;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewClick;

  /**
   * The same object as rootView. It is not looked up by id because the lookup searches only
   * descendants of the root.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull ImageView btnBack, @NonNull ImageView btnBackCode, @NonNull ImageView btnBackMobile,
      @NonNull TextView btnEnter, @NonNull TextView btnEnterCode, @NonNull TextView btnEnterMobile,
      @NonNull CardView cardView2, @NonNull EditText edtCode, @NonNull EditText edtMobile,
      @NonNull ImageView image, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout layoutCode, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout layoutSendAgain, @NonNull ConstraintLayout layoutWelcome,
      @NonNull ScrollView scroll, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ConstraintLayout timeLayout, @NonNull TextView txtCode,
      @NonNull TextView txtMobile, @NonNull TextView txtPolicy, @NonNull TextView txtSendAgain,
      @NonNull TextView txtTime, @NonNull TextView txtTitleSendAgain,
      @NonNull TextView txtTitleTime, @NonNull View view2, @NonNull View viewClick,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.btnBack = btnBack;
    this.btnBackCode = btnBackCode;
    this.btnBackMobile = btnBackMobile;
    this.btnEnter = btnEnter;
    this.btnEnterCode = btnEnterCode;
    this.btnEnterMobile = btnEnterMobile;
    this.cardView2 = cardView2;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.image = image;
    this.imageView6 = imageView6;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.layoutSendAgain = layoutSendAgain;
    this.layoutWelcome = layoutWelcome;
    this.scroll = scroll;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.timeLayout = timeLayout;
    this.txtCode = txtCode;
    this.txtMobile = txtMobile;
    this.txtPolicy = txtPolicy;
    this.txtSendAgain = txtSendAgain;
    this.txtTime = txtTime;
    this.txtTitleSendAgain = txtTitleSendAgain;
    this.txtTitleTime = txtTitleTime;
    this.view2 = view2;
    this.viewClick = viewClick;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching is done on the next lines only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only after inflation, keeping the root as the inflated view
      // handed to bind.
      parent.addView(root);
    }
    // bind performs every lookup, so a layout lacking a required view fails here rather than later
    // at the point of use.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the error path
    // below. So only a complete set of views produces a binding.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // so each result is checked before the next lookup.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        // Stops at the first gap. For example, if edt_code is absent, id still holds R.id.edt_code
        // and the later lookups, from edt_mobile to view_click, never run.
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

      id = R.id.btn_back_code;
      ImageView btnBackCode = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCode == null) {
        break missingId;
      }

      id = R.id.btn_back_mobile;
      ImageView btnBackMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMobile == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_enter_code;
      TextView btnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.btn_enter_mobile;
      TextView btnEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterMobile == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_code;
      ConstraintLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_send_again;
      ConstraintLayout layoutSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendAgain == null) {
        break missingId;
      }

      id = R.id.layout_welcome;
      ConstraintLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_send_again;
      TextView txtSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtSendAgain == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title_send_again;
      TextView txtTitleSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSendAgain == null) {
        break missingId;
      }

      id = R.id.txt_title_time;
      TextView txtTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a ConstraintLayout, the
      // same precondition as the cast on the next statement.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // Reached only when all 31 lookups succeeded, so every constructor argument is non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, animationView1, animationView2,
          btnBack, btnBackCode, btnBackMobile, btnEnter, btnEnterCode, btnEnterMobile, cardView2,
          edtCode, edtMobile, image, imageView6, layoutCode, layoutPhone, layoutSendAgain,
          layoutWelcome, scroll, textView7, textView8, textView9, timeLayout, txtCode, txtMobile,
          txtPolicy, txtSendAgain, txtTime, txtTitleSendAgain, txtTitleTime, view2, viewClick,
          viewParent);
    }
    // id holds the last id attempted, which is the missing one. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers see the failure at bind time
    // with the view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
