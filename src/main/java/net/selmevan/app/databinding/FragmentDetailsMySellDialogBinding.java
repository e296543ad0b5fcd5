/*
 * Binds the views of the fragment_details_my_sell_dialog layout to typed, final fields so callers
 * can reach each widget without their own findViewById calls. A caller enters through one of the
 * inflate overloads or straight through bind with a view it already inflated. bind looks up each
 * required ID under the root in a fixed sequence and stops at the first lookup that comes back
 * null, then throws with that ID's resource name. Only when every lookup succeeds does bind call
 * the private constructor, which stores the root and every child reference. An instance holds
 * references only, so it stays valid for as long as the caller keeps the inflated hierarchy alive.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot and get the
 * inflated layout's top view. All fields are final and set once in the constructor, so an instance
 * never points at a different view later.
 */
public final class FragmentDetailsMySellDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * passed-in view to ConstraintLayout, so this is always the same object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three LottieAnimationView fields. Each is resolved by its own ID in bind, so the
   * three may sit anywhere under the root, not only as its direct children.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  /**
   * Declared as ImageView rather than a button type, so any click behaviour must be attached by
   * the caller through View methods such as setOnClickListener.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView even though its name starts with btn. Callers set text and click listeners
   * on it as on any TextView.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCallMobile;

  @NonNull
  public final TextView btnChat;

  /**
   * The only ImageButton among the fields, so it is the only btn-prefixed field that is a
   * Button-family widget in the view class hierarchy.
   */
  @NonNull
  public final ImageButton btnQrCode;

  /**
   * Like the other btn-prefixed TextView fields, bind requires it to exist, so callers may use it
   * without a null check.
   */
  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final TextView btnTryAgain;

  /**
   * Looked up under the business_title_toolbar ID and typed as TextView. The binding sets no text
   * on it; callers fill it in.
   */
  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * The only RecyclerView in the binding. A RecyclerView shows no rows until the caller gives it
   * an adapter and a layout manager, and none is set here.
   */
  @NonNull
  public final RecyclerView cartRecycler;

  /**
   * Plain ConstraintLayout containers follow, resolved by their numbered IDs. Only the ID and the
   * class are fixed by bind; nothing here sets their visibility or contents.
   */
  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Resolved from the discount_layout ID. Like every container field it is non-null once bind
   * returns, so callers can toggle its visibility without checks.
   */
  @NonNull
  public final ConstraintLayout discountLayout;

  /**
   * Editable field whose current text a caller reads through getText. The binding neither
   * validates nor clears what the user types into it.
   */
  @NonNull
  public final EditText edtTracking;

  /**
   * Second EditText, bound to edt_tracking_more. It is a separate view object from edtTracking, so
   * text typed into one does not appear in the other.
   */
  @NonNull
  public final EditText edtTrackingMore;

  /**
   * Numbered ImageView fields, each matched to an ID of the same name in the layout.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * First of four ConstraintLayout fields whose IDs are portal_1 to portal_4; bind resolves them
   * one after another in that order.
   */
  @NonNull
  public final ConstraintLayout portal1;

  @NonNull
  public final ConstraintLayout portal2;

  @NonNull
  public final ConstraintLayout portal3;

  @NonNull
  public final ConstraintLayout portal4;

  /**
   * First of four RadioButton fields. Whether they exclude each other depends on the layout's
   * grouping, which this class does not handle; it only holds the references.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * Despite its name this is a NestedScrollView, bound to the recycler_content ID. The list widget
   * itself is cartRecycler.
   */
  @NonNull
  public final NestedScrollView recyclerContent;

  /**
   * Typed as ConstraintLayout, not RecyclerView, even though its name suggests a list; it is bound
   * to the recyclerView ID. Calling RecyclerView methods on it will not compile.
   */
  @NonNull
  public final ConstraintLayout recyclerView;

  /**
   * Container bound to status_layout. Like the other required views, a missing status_layout makes
   * bind throw before any instance exists.
   */
  @NonNull
  public final ConstraintLayout statusLayout;

  /**
   * Numbered TextView fields. Their names carry no meaning beyond the layout IDs they are bound
   * to.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * textView511 and textView512 are separate IDs from textView51, so each one resolves to its own
   * view.
   */
  @NonNull
  public final TextView textView511;

  @NonNull
  public final TextView textView512;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView7;

  /**
   * Text fields for times, bound to time_call and time_confirm. Nothing here formats their text.
   */
  @NonNull
  public final TextView timeCall;

  @NonNull
  public final TextView timeConfirm;

  @NonNull
  public final TextView titleTxtDatePayment;

  /**
   * Four TextView fields named txt1 to txt4, each bound to a layout ID of the same name.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Start of the txt-prefixed TextView fields, each matched to a snake_case ID, for example
   * txtAddress to txt_address.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiscount;

  /**
   * Field names that end in Rial are bound to their own IDs, such as txt_discount_rial, separate
   * from the matching txt_discount field.
   */
  @NonNull
  public final TextView txtDiscountRial;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtReceiver;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtShippingCost;

  @NonNull
  public final TextView txtTitleMobile;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceDiscount;

  @NonNull
  public final TextView txtTotalPriceDiscountRial;

  @NonNull
  public final TextView txtTotalRial;

  /**
   * Bound to txt_tracking_old. It is a TextView, unlike the two tracking EditText fields, so it
   * has no editing cursor of its own.
   */
  @NonNull
  public final TextView txtTrackingOld;

  /**
   * The fields from here on are typed as plain View. Callers can use only View methods on them,
   * such as visibility and background, unless they cast to a subclass.
   */
  @NonNull
  public final View viewAmountPayable;

  @NonNull
  public final View viewCart;

  @NonNull
  public final View viewDatePayment;

  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewEdtDescription;

  @NonNull
  public final View viewPortal1;

  @NonNull
  public final View viewPortal2;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTrackingCode;

  @NonNull
  public final View viewTrackingCode2;

  /**
   * The last two fields pair with viewTrackingCode and viewTrackingCode2 but use the
   * view_txt_tracking_code IDs.
   */
  @NonNull
  public final View viewTxtTrackingCode;

  @NonNull
  public final View viewTxtTrackingCode2;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that end
   * in bind. Many parameters share a type, so the argument order at the call in bind must match
   * this list exactly; swapping two TextView arguments would still compile but would wire each
   * field to the wrong view.
   */
  private FragmentDetailsMySellDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull LottieAnimationView animationView3, @NonNull ImageView btnBack,
      @NonNull TextView btnCall, @NonNull TextView btnCallMobile, @NonNull TextView btnChat,
      @NonNull ImageButton btnQrCode, @NonNull TextView btnStatus, @NonNull TextView btnSubmit,
      @NonNull ImageView btnSupport, @NonNull TextView btnTryAgain,
      @NonNull TextView businessTitleToolbar, @NonNull RecyclerView cartRecycler,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout discountLayout,
      @NonNull EditText edtTracking, @NonNull EditText edtTrackingMore, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ConstraintLayout portal1,
      @NonNull ConstraintLayout portal2, @NonNull ConstraintLayout portal3,
      @NonNull ConstraintLayout portal4, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull NestedScrollView recyclerContent,
      @NonNull ConstraintLayout recyclerView, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView12,
      @NonNull TextView textView3, @NonNull TextView textView37, @NonNull TextView textView4,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView5,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView511,
      @NonNull TextView textView512, @NonNull TextView textView52, @NonNull TextView textView54,
      @NonNull TextView textView55, @NonNull TextView textView7, @NonNull TextView timeCall,
      @NonNull TextView timeConfirm, @NonNull TextView titleTxtDatePayment, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txtAddress, @NonNull TextView txtDate, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountRial, @NonNull TextView txtMobile,
      @NonNull TextView txtProductCount, @NonNull TextView txtReceiver, @NonNull TextView txtRial,
      @NonNull TextView txtShippingCost, @NonNull TextView txtTitleMobile,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceDiscount,
      @NonNull TextView txtTotalPriceDiscountRial, @NonNull TextView txtTotalRial,
      @NonNull TextView txtTrackingOld, @NonNull View viewAmountPayable, @NonNull View viewCart,
      @NonNull View viewDatePayment, @NonNull View viewDiscount, @NonNull View viewEdtDescription,
      @NonNull View viewPortal1, @NonNull View viewPortal2, @NonNull View viewPrice,
      @NonNull View viewTitle, @NonNull View viewTrackingCode, @NonNull View viewTrackingCode2,
      @NonNull View viewTxtTrackingCode, @NonNull View viewTxtTrackingCode2) {
    // Assignment only: no lookup, cast or null check happens here, because bind has already
    // resolved and checked every reference before calling.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnCallMobile = btnCallMobile;
    this.btnChat = btnChat;
    this.btnQrCode = btnQrCode;
    this.btnStatus = btnStatus;
    this.btnSubmit = btnSubmit;
    this.btnSupport = btnSupport;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cartRecycler = cartRecycler;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.discountLayout = discountLayout;
    this.edtTracking = edtTracking;
    this.edtTrackingMore = edtTrackingMore;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.portal1 = portal1;
    this.portal2 = portal2;
    this.portal3 = portal3;
    this.portal4 = portal4;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.recyclerContent = recyclerContent;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView37 = textView37;
    this.textView4 = textView4;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView511 = textView511;
    this.textView512 = textView512;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView7 = textView7;
    this.timeCall = timeCall;
    this.timeConfirm = timeConfirm;
    this.titleTxtDatePayment = titleTxtDatePayment;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
    this.txtDiscountRial = txtDiscountRial;
    this.txtMobile = txtMobile;
    this.txtProductCount = txtProductCount;
    this.txtReceiver = txtReceiver;
    this.txtRial = txtRial;
    this.txtShippingCost = txtShippingCost;
    this.txtTitleMobile = txtTitleMobile;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceDiscount = txtTotalPriceDiscount;
    this.txtTotalPriceDiscountRial = txtTotalPriceDiscountRial;
    this.txtTotalRial = txtTotalRial;
    this.txtTrackingOld = txtTrackingOld;
    this.viewAmountPayable = viewAmountPayable;
    this.viewCart = viewCart;
    this.viewDatePayment = viewDatePayment;
    this.viewDiscount = viewDiscount;
    this.viewEdtDescription = viewEdtDescription;
    this.viewPortal1 = viewPortal1;
    this.viewPortal2 = viewPortal2;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
    this.viewTrackingCode = viewTrackingCode;
    this.viewTrackingCode2 = viewTrackingCode2;
    this.viewTxtTrackingCode = viewTxtTrackingCode;
    this.viewTxtTrackingCode2 = viewTxtTrackingCode2;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * type without a cast. It returns the stored reference and never inflates again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater cannot
   * build layout params for the root from a container, so the root's own layout_ params are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static FragmentDetailsMySellDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentDetailsMySellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach. Passing the parent
    // still lets the inflater build layout params for the root from it, while the attach step is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_details_my_sell_dialog, parent, false);
    // Attaches only after inflation has finished and before bind runs, so the root is already in
    // the parent by the time the lookups happen. The lookups search from root downward, so
    // attaching does not change what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the newly inflated root; if the layout lacks a required ID, bind
    // throws and nothing is returned.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one a fragment received elsewhere. The
   * view must be a ConstraintLayout and must contain every required ID below it, or the method
   * throws.
   */
  @NonNull
  public static FragmentDetailsMySellDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed and the error message can name it.
    int id;
    // Labelled block: any break exits straight to the code after the return, so reaching the end
    // of the block means every lookup succeeded. Example: if animation_view_1 and animation_view_2
    // are found but animation_view_3 is not, id holds R.id.animation_view_3 when the break runs,
    // and the exception names that ID.
    missingId: {
      // Each step sets id before looking it up, so id always holds the ID most recently searched
      // for.
      id = R.id.animation_view_1;
      // findChildViewById searches the root's descendants and returns null if none has this ID. A
      // view found under this ID but of another class is not turned into null; the assignment to
      // the typed local fails with a ClassCastException, so the missing-ID path does not cover
      // that case.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      // The first null stops the whole sequence, so an error reports only the first missing ID in
      // this order, not all missing ones.
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view_3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_call_mobile;
      TextView btnCallMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMobile == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_support;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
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

      // The list view is found by ID like the others. Nested lists do not change this because the
      // search covers all descendants of the root.
      id = R.id.cart_recycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      // If the layout ID exists but belongs to a TextView that is not an EditText, the typed
      // assignment here throws a ClassCastException rather than taking the break.
      id = R.id.edt_tracking;
      EditText edtTracking = ViewBindings.findChildViewById(rootView, id);
      if (edtTracking == null) {
        break missingId;
      }

      id = R.id.edt_tracking_more;
      EditText edtTrackingMore = ViewBindings.findChildViewById(rootView, id);
      if (edtTrackingMore == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.portal_1;
      ConstraintLayout portal1 = ViewBindings.findChildViewById(rootView, id);
      if (portal1 == null) {
        break missingId;
      }

      id = R.id.portal_2;
      ConstraintLayout portal2 = ViewBindings.findChildViewById(rootView, id);
      if (portal2 == null) {
        break missingId;
      }

      id = R.id.portal_3;
      ConstraintLayout portal3 = ViewBindings.findChildViewById(rootView, id);
      if (portal3 == null) {
        break missingId;
      }

      id = R.id.portal_4;
      ConstraintLayout portal4 = ViewBindings.findChildViewById(rootView, id);
      if (portal4 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      // Bound by ID as NestedScrollView. A layout change that moves recycler_content inside the
      // scrolled content still resolves, because the search is not limited to direct children.
      id = R.id.recycler_content;
      NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // Same ID name as the RecyclerView class name, but the target type here is ConstraintLayout.
      // The layout's view under this ID must be a ConstraintLayout or a subclass of it.
      id = R.id.recyclerView;
      ConstraintLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView511;
      TextView textView511 = ViewBindings.findChildViewById(rootView, id);
      if (textView511 == null) {
        break missingId;
      }

      id = R.id.textView512;
      TextView textView512 = ViewBindings.findChildViewById(rootView, id);
      if (textView512 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.time_call;
      TextView timeCall = ViewBindings.findChildViewById(rootView, id);
      if (timeCall == null) {
        break missingId;
      }

      id = R.id.time_confirm;
      TextView timeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirm == null) {
        break missingId;
      }

      id = R.id.title_txt_date_payment;
      TextView titleTxtDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtDatePayment == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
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

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_shipping_cost;
      TextView txtShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingCost == null) {
        break missingId;
      }

      id = R.id.txt_title_mobile;
      TextView txtTitleMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMobile == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price_discount;
      TextView txtTotalPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_total_price_discount_rial;
      TextView txtTotalPriceDiscountRial = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDiscountRial == null) {
        break missingId;
      }

      id = R.id.txt_total_rial;
      TextView txtTotalRial = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRial == null) {
        break missingId;
      }

      id = R.id.txt_tracking_old;
      TextView txtTrackingOld = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingOld == null) {
        break missingId;
      }

      // Plain View targets accept a view of any class under their ID, so these lookups can fail
      // only by returning null, never by a class mismatch.
      id = R.id.view_amount_payable;
      View viewAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountPayable == null) {
        break missingId;
      }

      id = R.id.view_cart;
      View viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      id = R.id.view_date_payment;
      View viewDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (viewDatePayment == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.view_edt_description;
      View viewEdtDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtDescription == null) {
        break missingId;
      }

      id = R.id.view_portal_1;
      View viewPortal1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPortal1 == null) {
        break missingId;
      }

      id = R.id.view_portal_2;
      View viewPortal2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPortal2 == null) {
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

      id = R.id.view_tracking_code;
      View viewTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackingCode == null) {
        break missingId;
      }

      id = R.id.view_tracking_code2;
      View viewTrackingCode2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackingCode2 == null) {
        break missingId;
      }

      id = R.id.view_txt_tracking_code;
      View viewTxtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTrackingCode == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves that every required ID was found under
      // rootView.
      id = R.id.view_txt_tracking_code2;
      View viewTxtTrackingCode2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtTrackingCode2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws a
      // ClassCastException here, after all child lookups have already succeeded.
      return new FragmentDetailsMySellDialogBinding((ConstraintLayout) rootView, animationView1,
          animationView2, animationView3, btnBack, btnCall, btnCallMobile, btnChat, btnQrCode,
          btnStatus, btnSubmit, btnSupport, btnTryAgain, businessTitleToolbar, cartRecycler,
          constraintLayout14, constraintLayout2, constraintLayout21, constraintLayout3,
          constraintLayout6, constraintLayout7, constraintLayout8, discountLayout, edtTracking,
          edtTrackingMore, imageView10, imageView11, imageView12, imageView13, imageView14, portal1,
          portal2, portal3, portal4, radioButton1, radioButton2, radioButton3, radioButton4,
          recyclerContent, recyclerView, statusLayout, textView, textView1, textView12, textView3,
          textView37, textView4, textView48, textView49, textView5, textView50, textView51,
          textView511, textView512, textView52, textView54, textView55, textView7, timeCall,
          timeConfirm, titleTxtDatePayment, txt1, txt2, txt3, txt4, txtAddress, txtDate, txtDiscount,
          txtDiscountRial, txtMobile, txtProductCount, txtReceiver, txtRial, txtShippingCost,
          txtTitleMobile, txtTotalPrice, txtTotalPriceDiscount, txtTotalPriceDiscountRial,
          txtTotalRial, txtTrackingOld, viewAmountPayable, viewCart, viewDatePayment, viewDiscount,
          viewEdtDescription, viewPortal1, viewPortal2, viewPrice, viewTitle, viewTrackingCode,
          viewTrackingCode2, viewTxtTrackingCode, viewTxtTrackingCode2);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name, of the form package:id/entry, for example ending in id/btn_chat if btn_chat
    // was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure out to the caller. No binding object is returned,
    // so callers either get a fully bound instance or an exception, never a partly bound one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
