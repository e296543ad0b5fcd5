/*
 * Wraps the views of the fragment_select_payment_method_dialog layout in one object, so callers
 * reach each widget through a typed final field instead of looking it up by ID. The two inflate
 * methods build the view tree from the layout and then pass its root to bind. bind finds every
 * required child by ID and hands them all to the private constructor, which only stores them. If
 * any ID is missing, no binding is produced: bind throws instead, so a caller either gets every
 * field filled or gets nothing.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Each field is final and is set exactly once in the constructor, so these references stay valid
 * for the life of the object; they point at the views in the tree under rootView and are not
 * copies of them.
 */
public final class FragmentSelectPaymentMethodDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie animation view, so animation calls can be made on this field directly
   * without casting.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancelDiscount;

  @NonNull
  public final ImageView btnDiscount;

  @NonNull
  public final ImageView btnOrder;

  /**
   * Unlike the other btn fields, which are ImageViews, this one is a TextView, so code that treats
   * all buttons alike can only rely on View methods such as setOnClickListener.
   */
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout discountLayout;

  /**
   * The only editable widget in the binding; its current text is read through getText at the
   * moment it is needed, since the binding holds no copy of it.
   */
  @NonNull
  public final EditText edtDiscount;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout kalabargLayout;

  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final ConstraintLayout portal1;

  /**
   * The binding only keeps a reference; showing, hiding or updating progress is up to the caller.
   */
  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtDiscountMinimumPrice;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtDiscountRial;

  @NonNull
  public final TextView txtKalabargPrice;

  @NonNull
  public final TextView txtKalabargRial;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTotal;

  @NonNull
  public final TextView txtRialPayable;

  @NonNull
  public final TextView txtSendAgain;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleKalabarg;

  @NonNull
  public final TextView txtTransitPrice;

  /**
   * These fields are declared as plain View, so calling anything beyond View methods on them needs
   * an explicit cast by the caller.
   */
  @NonNull
  public final View viewAmountPayable;

  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewDiscountPrice;

  @NonNull
  public final View viewKalabarg;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewPayment;

  @NonNull
  public final View viewPortal1;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  /**
   * The binding sets no adapter on either RecyclerView; whatever fills these lists must attach its
   * own adapter.
   */
  @NonNull
  public final RecyclerView walletListIpg;

  @NonNull
  public final RecyclerView walletListRecycler;

  /**
   * Private, so bind is the only way to create an instance. By the time this runs, bind has
   * already checked every argument for null, which is why the fields can be marked NonNull.
   */
  private FragmentSelectPaymentMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnCancelDiscount, @NonNull ImageView btnDiscount,
      @NonNull ImageView btnOrder, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout discountLayout,
      @NonNull EditText edtDiscount, @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout kalabargLayout, @NonNull ConstraintLayout layoutBank,
      @NonNull ConstraintLayout portal1, @NonNull ProgressBar progressBarTitle,
      @NonNull TextView textView12, @NonNull TextView textView16, @NonNull TextView textView19,
      @NonNull TextView textView21, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView51, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView txtCash, @NonNull TextView txtDiscountMinimumPrice,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtDiscountRial,
      @NonNull TextView txtKalabargPrice, @NonNull TextView txtKalabargRial,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceTotal,
      @NonNull TextView txtRialPayable, @NonNull TextView txtSendAgain, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleKalabarg, @NonNull TextView txtTransitPrice,
      @NonNull View viewAmountPayable, @NonNull View viewDiscount, @NonNull View viewDiscountPrice,
      @NonNull View viewKalabarg, @NonNull View viewLoad, @NonNull View viewPayment,
      @NonNull View viewPortal1, @NonNull View viewPrice, @NonNull View viewTitle,
      @NonNull RecyclerView walletListIpg, @NonNull RecyclerView walletListRecycler) {
    // Each assignment copies the parameter of the same name. Many parameters share the TextView or
    // View type, so swapping two of them would still compile but would wire a field to the wrong
    // widget.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnCancelDiscount = btnCancelDiscount;
    this.btnDiscount = btnDiscount;
    this.btnOrder = btnOrder;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.discountLayout = discountLayout;
    this.edtDiscount = edtDiscount;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.kalabargLayout = kalabargLayout;
    this.layoutBank = layoutBank;
    this.portal1 = portal1;
    this.progressBarTitle = progressBarTitle;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView51 = textView51;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtCash = txtCash;
    this.txtDiscountMinimumPrice = txtDiscountMinimumPrice;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountRial = txtDiscountRial;
    this.txtKalabargPrice = txtKalabargPrice;
    this.txtKalabargRial = txtKalabargRial;
    this.txtPrice = txtPrice;
    this.txtPriceTotal = txtPriceTotal;
    this.txtRialPayable = txtRialPayable;
    this.txtSendAgain = txtSendAgain;
    this.txtTitle = txtTitle;
    this.txtTitleKalabarg = txtTitleKalabarg;
    this.txtTransitPrice = txtTransitPrice;
    this.viewAmountPayable = viewAmountPayable;
    this.viewDiscount = viewDiscount;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewKalabarg = viewKalabarg;
    this.viewLoad = viewLoad;
    this.viewPayment = viewPayment;
    this.viewPortal1 = viewPortal1;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
    this.walletListIpg = walletListIpg;
    this.walletListRecycler = walletListRecycler;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. This is the view a fragment or dialog would install
    // as its content.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet, for example when the root is handed to a
   * dialog later.
   */
  @NonNull
  public static FragmentSelectPaymentMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from XML are not applied until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent, when given, is used only to build the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_select_payment_method_dialog, parent, false);
    // Precondition: if attachToParent is true, parent must not be null; otherwise the addView call
    // throws NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw NullPointerException if the inflated layout lacks any required ID, so a failure
    // here means the layout and this class disagree.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, not only one produced by inflate. It is the single point
   * where all views are looked up, in a fixed order, and the first lookup that fails ends the
   * method with an exception. Example: if btn_discount is absent, the lookups for
   * animation_view_1, btn_back and btn_cancel_discount succeed, then id is set to
   * R.id.btn_discount, the lookup returns null, and the message names that resource, e.g. "Missing
   * required view with ID: net.selmevan.app:id/btn_discount".
   */
  @NonNull
  public static FragmentSelectPaymentMethodDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: every break jumps straight past the return to the throw below, and id still
    // holds the ID that was not found.
    missingId: {
      // id is assigned before each lookup rather than after it, so that when the lookup fails, id
      // names the view that failed, not the previous one.
      id = R.id.animation_view_1;
      // findChildViewById searches the subtrees of rootView's children and does not match rootView
      // itself. The result is assigned to a typed local, so a view that has this ID but is of
      // another type throws ClassCastException here, not NullPointerException.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_discount;
      ImageView btnCancelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDiscount == null) {
        break missingId;
      }

      id = R.id.btn_discount;
      ImageView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.btn_order;
      ImageView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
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

      // The numbered layout and widget IDs below are looked up the same way as the named ones; all
      // of them are required, and none are skipped.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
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

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.edt_discount;
      EditText edtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscount == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.kalabarg_layout;
      ConstraintLayout kalabargLayout = ViewBindings.findChildViewById(rootView, id);
      if (kalabargLayout == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      ConstraintLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.portal_1;
      ConstraintLayout portal1 = ViewBindings.findChildViewById(rootView, id);
      if (portal1 == null) {
        break missingId;
      }

      // A ProgressBar lookup that fails stops binding just like any other, even though the view
      // may only matter while something is loading.
      id = R.id.progressBarTitle;
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The txt_ lookups from here on follow the same check-and-break pattern; reordering them
      // changes only which ID is reported when more than one is missing.
      id = R.id.txt_cash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txt_discount_minimum_price;
      TextView txtDiscountMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountMinimumPrice == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_discount_rial;
      TextView txtDiscountRial = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountRial == null) {
        break missingId;
      }

      id = R.id.txt_kalabarg_price;
      TextView txtKalabargPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtKalabargPrice == null) {
        break missingId;
      }

      id = R.id.txt_kalabarg_rial;
      TextView txtKalabargRial = ViewBindings.findChildViewById(rootView, id);
      if (txtKalabargRial == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_total;
      TextView txtPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTotal == null) {
        break missingId;
      }

      id = R.id.txt_rial_payable;
      TextView txtRialPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtRialPayable == null) {
        break missingId;
      }

      id = R.id.txt_send_again;
      TextView txtSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtSendAgain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_kalabarg;
      TextView txtTitleKalabarg = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleKalabarg == null) {
        break missingId;
      }

      id = R.id.txt_transit_price;
      TextView txtTransitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitPrice == null) {
        break missingId;
      }

      // From here on the targets are plain Views, so any widget type with these IDs passes the
      // check; only absence fails.
      id = R.id.view_amount_payable;
      View viewAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountPayable == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.view_discount_price;
      View viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountPrice == null) {
        break missingId;
      }

      id = R.id.view_kalabarg;
      View viewKalabarg = ViewBindings.findChildViewById(rootView, id);
      if (viewKalabarg == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_payment;
      View viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
        break missingId;
      }

      id = R.id.view_portal_1;
      View viewPortal1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPortal1 == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The lookups for the two RecyclerViews come last, so they are only reached when every
      // earlier ID has been found.
      id = R.id.wallet_list_ipg;
      RecyclerView walletListIpg = ViewBindings.findChildViewById(rootView, id);
      if (walletListIpg == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifty-two child IDs resolved
      // to non-null views.
      id = R.id.wallet_list_recycler;
      RecyclerView walletListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (walletListRecycler == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID error. Arguments
      // must follow the constructor's parameter order exactly, since most share a type and a
      // mix-up would not fail to compile.
      return new FragmentSelectPaymentMethodDialogBinding((ConstraintLayout) rootView,
          animationView1, btnBack, btnCancelDiscount, btnDiscount, btnOrder, btnTryAgain,
          businessTitleToolbar, constraintLayout2, constraintLayout5, constraintLayout6,
          constraintLayout7, discountLayout, edtDiscount, imageView10, imageView3, kalabargLayout,
          layoutBank, portal1, progressBarTitle, textView12, textView16, textView19, textView21,
          textView3, textView5, textView51, textView6, textView7, txtCash, txtDiscountMinimumPrice,
          txtDiscountPrice, txtDiscountRial, txtKalabargPrice, txtKalabargRial, txtPrice,
          txtPriceTotal, txtRialPayable, txtSendAgain, txtTitle, txtTitleKalabarg, txtTransitPrice,
          viewAmountPayable, viewDiscount, viewDiscountPrice, viewKalabarg, viewLoad, viewPayment,
          viewPortal1, viewPrice, viewTitle, walletListIpg, walletListRecycler);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full resource
    // name, and since id always comes from R, the lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partly
    // filled binding; the message includes the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
