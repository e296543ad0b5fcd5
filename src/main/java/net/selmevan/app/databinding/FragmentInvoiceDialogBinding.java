/*
 * Binds the fragment_invoice_dialog layout, a screen with a scrolling content area, a cart
 * RecyclerView, several nested ConstraintLayouts, a ProgressBar and many TextViews and plain
 * views. The flow matches the sibling bindings. inflate builds the tree without attaching it,
 * attaches it only when asked, and passes the root to bind. bind looks up every child in a fixed
 * order and calls the private constructor only if all are present. Every public field is final and
 * non-null once an instance exists, so callers can use them without null checks. Any change to the
 * layout's ids or view types has to be mirrored in these fields, in the lookups and in the
 * constructor's argument order.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentInvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final RecyclerView cartRecycler;

  /**
   * The nested ConstraintLayout fields are looked up by id, not derived from the root, so each
   * must exist under the root with exactly this type, or bind throws.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Like the other nested layouts, this is a plain reference; showing or hiding the discount
   * section is up to the caller.
   */
  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ImageView imageView3;

  /**
   * The progress bar is only referenced; its visibility and progress are never changed in this
   * class.
   */
  @NonNull
  public final ProgressBar progressBarTitle;

  /**
   * Typed as NestedScrollView, so the layout entry under recycler_content must be that class or a
   * subclass, even though the field name mentions a recycler.
   */
  @NonNull
  public final NestedScrollView recyclerContent;

  /**
   * The numbered text views have names that carry no meaning of their own. Their role can only be
   * read from the layout, and each is still required by bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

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

  /**
   * The txt fields are plain TextView references. Formatting the amounts, counts or contact
   * details they show is done outside this class.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAmountPayable;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtDiscountMinimumPrice;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtDiscountRial;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtReceiver;

  @NonNull
  public final TextView txtRialPayable;

  @NonNull
  public final TextView txtTitleMobile;

  /**
   * These are typed only as View, so a lookup succeeds whatever concrete class the layout uses
   * under these ids.
   */
  @NonNull
  public final View viewAmountPayable;

  @NonNull
  public final View viewCart;

  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewDiscountPrice;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  /**
   * Arguments arrive in the same order as the fields are declared, and bind passes them
   * positionally. Reordering the parameters without updating the call in bind would silently swap
   * views of the same type, for example two TextViews.
   */
  private FragmentInvoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView cartRecycler,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout discountLayout, @NonNull ImageView imageView3,
      @NonNull ProgressBar progressBarTitle, @NonNull NestedScrollView recyclerContent,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView12,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView51, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView txtAddress,
      @NonNull TextView txtAmountPayable, @NonNull TextView txtCash,
      @NonNull TextView txtDiscountMinimumPrice, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtDiscountRial, @NonNull TextView txtMobile, @NonNull TextView txtPrice,
      @NonNull TextView txtProductCount, @NonNull TextView txtReceiver,
      @NonNull TextView txtRialPayable, @NonNull TextView txtTitleMobile,
      @NonNull View viewAmountPayable, @NonNull View viewCart, @NonNull View viewDiscount,
      @NonNull View viewDiscountPrice, @NonNull View viewLoad, @NonNull View viewPrice,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cartRecycler = cartRecycler;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.discountLayout = discountLayout;
    this.imageView3 = imageView3;
    this.progressBarTitle = progressBarTitle;
    this.recyclerContent = recyclerContent;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView51 = textView51;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtAddress = txtAddress;
    this.txtAmountPayable = txtAmountPayable;
    this.txtCash = txtCash;
    this.txtDiscountMinimumPrice = txtDiscountMinimumPrice;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountRial = txtDiscountRial;
    this.txtMobile = txtMobile;
    this.txtPrice = txtPrice;
    this.txtProductCount = txtProductCount;
    this.txtReceiver = txtReceiver;
    this.txtRialPayable = txtRialPayable;
    this.txtTitleMobile = txtTitleMobile;
    this.viewAmountPayable = viewAmountPayable;
    this.viewCart = viewCart;
    this.viewDiscount = viewDiscount;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewLoad = viewLoad;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, which narrows ViewBinding's plain View
    // result.
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_width and layout_height from the layout
    // file are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent, when given, only shapes
    // the root's LayoutParams, and attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_invoice_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The caller must then supply a non-null parent,
      // or addView throws a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing, the root has already been added
    // to the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block exits on the first null lookup, with id left at that view's id. For example, if
    // cart_recycler is missing, btn_back, btn_try_again and business_title_toolbar have already
    // been found, no later id is searched, and the error names cart_recycler.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns a generic T, so the assignment casts to ImageView. A view of
      // another class under this id throws ClassCastException here rather than the missing-view
      // error.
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

      id = R.id.cart_recycler;
      // Typed as RecyclerView: a different widget class under cart_recycler fails at this
      // assignment, before any later lookup.
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.progressBarTitle;
      // A ProgressBar lookup only checks that the view exists and has this class. Whether it is
      // visible or indeterminate is left to the caller.
      ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      // Looking up the scroll container does not stop lookups of its children. Later ids can still
      // be found inside it, because the search covers the root's descendants.
      NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // From here on, each TextView lookup follows the same rule: assign id, look it up, and break
      // if it is null. A new required text view must follow this pattern and also be added to the
      // constructor call.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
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

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_amount_payable;
      TextView txtAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPayable == null) {
        break missingId;
      }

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

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_receiver;
      TextView txtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiver == null) {
        break missingId;
      }

      id = R.id.txt_rial_payable;
      TextView txtRialPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtRialPayable == null) {
        break missingId;
      }

      id = R.id.txt_title_mobile;
      TextView txtTitleMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMobile == null) {
        break missingId;
      }

      id = R.id.view_amount_payable;
      // Plain View lookups cannot fail on type. Only an absent id breaks out of this block.
      View viewAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountPayable == null) {
        break missingId;
      }

      id = R.id.view_cart;
      View viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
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

      id = R.id.view_load;
      // The id view_load is required like every other id; a layout variant without it makes bind
      // throw even if nothing reads this field.
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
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

      // All lookups have succeeded by this point. The only remaining failure is the
      // ConstraintLayout cast of the root, which throws ClassCastException when the layout's
      // top-level element has another type.
      return new FragmentInvoiceDialogBinding((ConstraintLayout) rootView, btnBack, btnTryAgain,
          businessTitleToolbar, cartRecycler, constraintLayout2, constraintLayout3,
          constraintLayout4, constraintLayout6, discountLayout, imageView3, progressBarTitle,
          recyclerContent, textView, textView1, textView12, textView19, textView21, textView3,
          textView5, textView51, textView6, textView7, txtAddress, txtAmountPayable, txtCash,
          txtDiscountMinimumPrice, txtDiscountPrice, txtDiscountRial, txtMobile, txtPrice,
          txtProductCount, txtReceiver, txtRialPayable, txtTitleMobile, viewAmountPayable, viewCart,
          viewDiscount, viewDiscountPrice, viewLoad, viewPrice, viewTitle);
    }
    // Resolves the int id to its full resource name, in package:type/entry form, so the message
    // reads like an id/txt_price entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so callers who want to recover
    // have to catch that type or RuntimeException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
