/*
 * Binds the views of the fragment_order_details_dialog layout to typed final fields, so callers
 * can reach them without doing their own id lookups. Callers get an instance in one of two ways:
 * inflate builds the view tree from that layout resource and passes its root to bind, or they call
 * bind directly with a tree they already hold. bind looks up all 38 required children by id in a
 * fixed order. It calls the private constructor only after every lookup succeeds, and otherwise
 * throws, naming the first id it could not find. The object holds only view references and keeps
 * no other state.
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

import net.selmevan.app.R;

/**
 * Only the static factories can create instances, because the constructor is private. Each public
 * field is final and set once, so a binding always refers to the same view objects for as long as
 * it is held.
 */
public final class FragmentOrderDetailsDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout contentLayoutBuyerSatisfaction;

  @NonNull
  public final ConstraintLayout contentLayoutGetPost;

  @NonNull
  public final ConstraintLayout contentLayoutTrackingCode;

  @NonNull
  public final TextView customerSatisfyTime;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final ImageView imgBuyerSatisfaction;

  @NonNull
  public final ImageView imgGetPost;

  @NonNull
  public final ImageView imgOrderSuccess;

  @NonNull
  public final ImageView imgSellerSuccess;

  @NonNull
  public final ImageView imgTrackingCode;

  @NonNull
  public final ConstraintLayout layoutBuyerSatisfaction;

  @NonNull
  public final ConstraintLayout layoutGetPost;

  @NonNull
  public final ConstraintLayout layoutOrderSuccess;

  @NonNull
  public final ConstraintLayout layoutSellerSuccess;

  @NonNull
  public final ConstraintLayout layoutTrackingCode;

  @NonNull
  public final TextView payToSellerTime;

  @NonNull
  public final TextView saveTrackingCodeDate;

  /**
   * Typed as ScrollView, so the matching lookup in bind needs a view of that class under this id;
   * a view of any other class fails at the assignment.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView sellerConfirmTime;

  /**
   * The fields textView35 through textView91 are held and required exactly like the named views;
   * bind rejects the tree if any one of them is absent.
   */
  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView txtStatusBuyerSatisfaction;

  @NonNull
  public final TextView txtStatusGetPost;

  @NonNull
  public final TextView txtStatusOrderSuccess;

  @NonNull
  public final TextView txtStatusSellerSuccess;

  @NonNull
  public final TextView txtStatusTrackingCode;

  /**
   * The five view fields are typed as plain View, so bind accepts any view class under those ids,
   * and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewBuyerSatisfaction;

  @NonNull
  public final View viewGetPost;

  @NonNull
  public final View viewSellerSuccess;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTrackingCode;

  private FragmentOrderDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout contentLayoutBuyerSatisfaction,
      @NonNull ConstraintLayout contentLayoutGetPost,
      @NonNull ConstraintLayout contentLayoutTrackingCode, @NonNull TextView customerSatisfyTime,
      @NonNull TextView deliveryDate, @NonNull ImageView imgBuyerSatisfaction,
      @NonNull ImageView imgGetPost, @NonNull ImageView imgOrderSuccess,
      @NonNull ImageView imgSellerSuccess, @NonNull ImageView imgTrackingCode,
      @NonNull ConstraintLayout layoutBuyerSatisfaction, @NonNull ConstraintLayout layoutGetPost,
      @NonNull ConstraintLayout layoutOrderSuccess, @NonNull ConstraintLayout layoutSellerSuccess,
      @NonNull ConstraintLayout layoutTrackingCode, @NonNull TextView payToSellerTime,
      @NonNull TextView saveTrackingCodeDate, @NonNull ScrollView scrollView2,
      @NonNull TextView sellerConfirmTime, @NonNull TextView textView35,
      @NonNull TextView textView46, @NonNull TextView textView87, @NonNull TextView textView88,
      @NonNull TextView textView89, @NonNull TextView textView90, @NonNull TextView textView91,
      @NonNull TextView txtStatusBuyerSatisfaction, @NonNull TextView txtStatusGetPost,
      @NonNull TextView txtStatusOrderSuccess, @NonNull TextView txtStatusSellerSuccess,
      @NonNull TextView txtStatusTrackingCode, @NonNull View viewBuyerSatisfaction,
      @NonNull View viewGetPost, @NonNull View viewSellerSuccess, @NonNull View viewTitle,
      @NonNull View viewTrackingCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.contentLayoutBuyerSatisfaction = contentLayoutBuyerSatisfaction;
    this.contentLayoutGetPost = contentLayoutGetPost;
    this.contentLayoutTrackingCode = contentLayoutTrackingCode;
    this.customerSatisfyTime = customerSatisfyTime;
    this.deliveryDate = deliveryDate;
    this.imgBuyerSatisfaction = imgBuyerSatisfaction;
    this.imgGetPost = imgGetPost;
    this.imgOrderSuccess = imgOrderSuccess;
    this.imgSellerSuccess = imgSellerSuccess;
    this.imgTrackingCode = imgTrackingCode;
    this.layoutBuyerSatisfaction = layoutBuyerSatisfaction;
    this.layoutGetPost = layoutGetPost;
    this.layoutOrderSuccess = layoutOrderSuccess;
    this.layoutSellerSuccess = layoutSellerSuccess;
    this.layoutTrackingCode = layoutTrackingCode;
    this.payToSellerTime = payToSellerTime;
    this.saveTrackingCodeDate = saveTrackingCodeDate;
    this.scrollView2 = scrollView2;
    this.sellerConfirmTime = sellerConfirmTime;
    this.textView35 = textView35;
    this.textView46 = textView46;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.txtStatusBuyerSatisfaction = txtStatusBuyerSatisfaction;
    this.txtStatusGetPost = txtStatusGetPost;
    this.txtStatusOrderSuccess = txtStatusOrderSuccess;
    this.txtStatusSellerSuccess = txtStatusSellerSuccess;
    this.txtStatusTrackingCode = txtStatusTrackingCode;
    this.viewBuyerSatisfaction = viewBuyerSatisfaction;
    this.viewGetPost = viewGetPost;
    this.viewSellerSuccess = viewSellerSuccess;
    this.viewTitle = viewTitle;
    this.viewTrackingCode = viewTrackingCode;
  }

  /**
   * Returns the same view that was passed to bind; every public field refers to a descendant of
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated by a container; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentOrderDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to LayoutInflater only so the root receives layout params generated by that
    // parent; attachToRoot is always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_order_details_dialog, parent, false);
    // When attachToParent is true the root is added as the last child of parent before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate, as long as it carries every required id
   * below rootView. findChildViewById searches rootView's descendants and skips rootView itself.
   */
  @NonNull
  public static FragmentOrderDetailsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labeled block acts as a jump: any break skips the return and lands on the throw after
    // the block, with id still holding the id whose lookup just failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one is reported. For example, if btn_back and view_title are
      // both absent, the message names btn_back and view_title is never looked up.
      id = R.id.btn_back;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id that is not an ImageView throws ClassCastException here instead of taking the
      // missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.content_layout_buyer_satisfaction;
      ConstraintLayout contentLayoutBuyerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutBuyerSatisfaction == null) {
        break missingId;
      }

      id = R.id.content_layout_get_post;
      ConstraintLayout contentLayoutGetPost = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutGetPost == null) {
        break missingId;
      }

      id = R.id.content_layout_tracking_code;
      ConstraintLayout contentLayoutTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutTrackingCode == null) {
        break missingId;
      }

      id = R.id.customer_satisfy_time;
      TextView customerSatisfyTime = ViewBindings.findChildViewById(rootView, id);
      if (customerSatisfyTime == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.img_buyer_satisfaction;
      ImageView imgBuyerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyerSatisfaction == null) {
        break missingId;
      }

      id = R.id.img_get_post;
      ImageView imgGetPost = ViewBindings.findChildViewById(rootView, id);
      if (imgGetPost == null) {
        break missingId;
      }

      id = R.id.img_order_success;
      ImageView imgOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderSuccess == null) {
        break missingId;
      }

      id = R.id.img_seller_success;
      ImageView imgSellerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSellerSuccess == null) {
        break missingId;
      }

      id = R.id.img_tracking_code;
      ImageView imgTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackingCode == null) {
        break missingId;
      }

      id = R.id.layout_buyer_satisfaction;
      ConstraintLayout layoutBuyerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyerSatisfaction == null) {
        break missingId;
      }

      id = R.id.layout_get_post;
      ConstraintLayout layoutGetPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetPost == null) {
        break missingId;
      }

      id = R.id.layout_order_success;
      ConstraintLayout layoutOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSuccess == null) {
        break missingId;
      }

      id = R.id.layout_seller_success;
      ConstraintLayout layoutSellerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerSuccess == null) {
        break missingId;
      }

      id = R.id.layout_tracking_code;
      ConstraintLayout layoutTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingCode == null) {
        break missingId;
      }

      id = R.id.pay_to_seller_time;
      TextView payToSellerTime = ViewBindings.findChildViewById(rootView, id);
      if (payToSellerTime == null) {
        break missingId;
      }

      id = R.id.save_tracking_code_date;
      TextView saveTrackingCodeDate = ViewBindings.findChildViewById(rootView, id);
      if (saveTrackingCodeDate == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.seller_confirm_time;
      TextView sellerConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (sellerConfirmTime == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.txt_status_buyer_satisfaction;
      TextView txtStatusBuyerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusBuyerSatisfaction == null) {
        break missingId;
      }

      id = R.id.txt_status_get_post;
      TextView txtStatusGetPost = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusGetPost == null) {
        break missingId;
      }

      id = R.id.txt_status_order_success;
      TextView txtStatusOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusOrderSuccess == null) {
        break missingId;
      }

      id = R.id.txt_status_seller_success;
      TextView txtStatusSellerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSellerSuccess == null) {
        break missingId;
      }

      id = R.id.txt_status_tracking_code;
      TextView txtStatusTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTrackingCode == null) {
        break missingId;
      }

      // Declared as View, so this lookup and the four after it succeed for a view of any class.
      id = R.id.view_buyer_satisfaction;
      View viewBuyerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyerSatisfaction == null) {
        break missingId;
      }

      id = R.id.view_get_post;
      View viewGetPost = ViewBindings.findChildViewById(rootView, id);
      if (viewGetPost == null) {
        break missingId;
      }

      id = R.id.view_seller_success;
      View viewSellerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSellerSuccess == null) {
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

      // Reached only when all 38 lookups returned non-null. The argument order must match the
      // constructor's parameter list exactly: many arguments share a type, so swapping two of them
      // would still compile but bind the wrong views.
      return new FragmentOrderDetailsDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, contentLayoutBuyerSatisfaction, contentLayoutGetPost,
          contentLayoutTrackingCode, customerSatisfyTime, deliveryDate, imgBuyerSatisfaction,
          imgGetPost, imgOrderSuccess, imgSellerSuccess, imgTrackingCode,
          layoutBuyerSatisfaction, layoutGetPost, layoutOrderSuccess, layoutSellerSuccess,
          layoutTrackingCode, payToSellerTime, saveTrackingCodeDate, scrollView2,
          sellerConfirmTime, textView35, textView46, textView87, textView88, textView89, textView90,
          textView91, txtStatusBuyerSatisfaction, txtStatusGetPost, txtStatusOrderSuccess,
          txtStatusSellerSuccess, txtStatusTrackingCode, viewBuyerSatisfaction, viewGetPost,
          viewSellerSuccess, viewTitle, viewTrackingCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of a number. It throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
