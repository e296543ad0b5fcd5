/*
 * Holds typed references to the views of the fragment_details_my_buy_dialog layout so callers can
 * reach them without repeated findViewById calls. Both inflate overloads lead to bind, which looks
 * up each required child of the root by resource id in a fixed order. When every lookup succeeds,
 * bind passes all the views to the private constructor. The first absent id stops the search and
 * raises a NullPointerException naming that id, so no partly filled binding is ever returned. The
 * instance keeps no state beyond these final references, and getRoot returns the view bind started
 * from.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class FragmentDetailsMyBuyDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract;
     * bind casts the view it was given to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and assigned once in the constructor. Because bind rejects
     * any null lookup before constructing, none of them is null on a binding a caller receives, so
     * callers need no null checks.
     */
    @NonNull
    public final LottieAnimationView animationView2;

    /**
     * The binding does not start, stop or load anything into the two animation views; their state
     * comes from the layout and from whatever the caller sets later.
     */
    @NonNull
    public final LottieAnimationView animationView3;

    /**
     * Each field keeps the widget type its lookup in bind is assigned to. A layout that gives
     * btn_back a view not assignable to ImageView therefore fails inside bind with a
     * ClassCastException, before any field is set.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCall;

    @NonNull
    public final TextView btnCallSeller;

    @NonNull
    public final TextView btnChat;

    @NonNull
    public final ImageButton btnCopy;

    @NonNull
    public final ImageView btnHistory;

    @NonNull
    public final ImageButton btnQrCode;

    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * Only the reference is held; nothing here attaches an adapter or layout manager, so the
     * caller has to set those before the list can show items.
     */
    @NonNull
    public final RecyclerView cartRecycler;

    /**
     * Field names follow the layout ids as they stand, numbered ones included. An id change in the
     * layout has to be matched here, in bind and at every use site.
     */
    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout45;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    /**
     * discountLayout, statusLayout and layoutTimeNext are held as containers only; the binding
     * sets no visibility on them, so what shows depends on the layout defaults and on the caller.
     */
    @NonNull
    public final ConstraintLayout discountLayout;

    @NonNull
    public final ImageView imgAvatarContainer;

    @NonNull
    public final ConstraintLayout layoutTimeNext;

    @NonNull
    public final TextView nameRequest;

    @NonNull
    public final ConstraintLayout pageDetail;

    @NonNull
    public final NestedScrollView recyclerContent;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView timeNext;

    @NonNull
    public final TextView titleDelivery;

    @NonNull
    public final TextView titleTimeNext;

    @NonNull
    public final TextView titleTxtDatePayment;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDatePayment;

    @NonNull
    public final TextView txtDelivery;

    @NonNull
    public final TextView txtDiscount;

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
    public final TextView txtStatus;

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
     * The view-prefixed fields are typed as plain View, so only View methods such as setVisibility
     * are available on them without a cast; bind accepts any widget class for these ids.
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
    public final View viewImgAvatarContainer;

    @NonNull
    public final View viewPrice;

    @NonNull
    public final View viewTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found. It stores references without any lookup or validation of its own, so bind must
     * pass arguments in exactly this parameter order.
     */
    private FragmentDetailsMyBuyDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView2,
            @NonNull LottieAnimationView animationView3, @NonNull ImageView btnBack,
            @NonNull TextView btnCall, @NonNull TextView btnCallSeller, @NonNull TextView btnChat,
            @NonNull ImageButton btnCopy, @NonNull ImageView btnHistory,
            @NonNull ImageButton btnQrCode, @NonNull TextView btnTryAgain,
            @NonNull TextView businessTitleToolbar, @NonNull RecyclerView cartRecycler,
            @NonNull ConstraintLayout constraintLayout14,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout45,
            @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout discountLayout,
            @NonNull ImageView imgAvatarContainer, @NonNull ConstraintLayout layoutTimeNext,
            @NonNull TextView nameRequest, @NonNull ConstraintLayout pageDetail,
            @NonNull NestedScrollView recyclerContent, @NonNull ConstraintLayout statusLayout,
            @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView12,
            @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView51,
            @NonNull TextView textView7, @NonNull TextView timeNext,
            @NonNull TextView titleDelivery, @NonNull TextView titleTimeNext,
            @NonNull TextView titleTxtDatePayment, @NonNull TextView txtAddress,
            @NonNull TextView txtDate, @NonNull TextView txtDatePayment,
            @NonNull TextView txtDelivery, @NonNull TextView txtDiscount,
            @NonNull TextView txtDiscountRial, @NonNull TextView txtMobile,
            @NonNull TextView txtProductCount, @NonNull TextView txtReceiver,
            @NonNull TextView txtRial, @NonNull TextView txtShippingCost,
            @NonNull TextView txtStatus, @NonNull TextView txtTitleMobile,
            @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceDiscount,
            @NonNull TextView txtTotalPriceDiscountRial, @NonNull TextView txtTotalRial,
            @NonNull View viewAmountPayable, @NonNull View viewCart,
            @NonNull View viewDatePayment, @NonNull View viewDiscount,
            @NonNull View viewEdtDescription, @NonNull View viewImgAvatarContainer,
            @NonNull View viewPrice, @NonNull View viewTitle) {
        // Assignments copy references: the binding shares the views with the layout tree, so
        // changes made through a field appear on screen directly. Keeping the binding after the
        // view tree is discarded also keeps all of these views reachable.
        this.rootView = rootView;
        this.animationView2 = animationView2;
        this.animationView3 = animationView3;
        this.btnBack = btnBack;
        this.btnCall = btnCall;
        this.btnCallSeller = btnCallSeller;
        this.btnChat = btnChat;
        this.btnCopy = btnCopy;
        this.btnHistory = btnHistory;
        this.btnQrCode = btnQrCode;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.cartRecycler = cartRecycler;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout45 = constraintLayout45;
        this.constraintLayout6 = constraintLayout6;
        this.discountLayout = discountLayout;
        this.imgAvatarContainer = imgAvatarContainer;
        this.layoutTimeNext = layoutTimeNext;
        this.nameRequest = nameRequest;
        this.pageDetail = pageDetail;
        this.recyclerContent = recyclerContent;
        this.statusLayout = statusLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView12 = textView12;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView51 = textView51;
        this.textView7 = textView7;
        this.timeNext = timeNext;
        this.titleDelivery = titleDelivery;
        this.titleTimeNext = titleTimeNext;
        this.titleTxtDatePayment = titleTxtDatePayment;
        this.txtAddress = txtAddress;
        this.txtDate = txtDate;
        this.txtDatePayment = txtDatePayment;
        this.txtDelivery = txtDelivery;
        this.txtDiscount = txtDiscount;
        this.txtDiscountRial = txtDiscountRial;
        this.txtMobile = txtMobile;
        this.txtProductCount = txtProductCount;
        this.txtReceiver = txtReceiver;
        this.txtRial = txtRial;
        this.txtShippingCost = txtShippingCost;
        this.txtStatus = txtStatus;
        this.txtTitleMobile = txtTitleMobile;
        this.txtTotalPrice = txtTotalPrice;
        this.txtTotalPriceDiscount = txtTotalPriceDiscount;
        this.txtTotalPriceDiscountRial = txtTotalPriceDiscountRial;
        this.txtTotalRial = txtTotalRial;
        this.viewAmountPayable = viewAmountPayable;
        this.viewCart = viewCart;
        this.viewDatePayment = viewDatePayment;
        this.viewDiscount = viewDiscount;
        this.viewEdtDescription = viewEdtDescription;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewPrice = viewPrice;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the same object on every call, namely the view bind received. On the inflate path
     * this is the inflated layout root, not the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. The root element's layout attributes get no LayoutParams from a
     * parent during inflation, and the caller decides where to attach the returned root.
     */
    @NonNull
    public static FragmentDetailsMyBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent together with attachToParent false, the only combination the
        // three-argument overload accepts for a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static FragmentDetailsMyBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent instead of the layout root, and bind would then search from the wrong
        // view. Passing parent still lets the root's layout attributes produce LayoutParams of the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_details_my_buy_dialog, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view;
        // addView with one argument places it after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required id is absent, the exception is
        // thrown when root has already been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view. rootView has to be a ConstraintLayout
     * containing every id looked up below; otherwise bind throws and returns nothing.
     */
    @NonNull
    public static FragmentDetailsMyBuyDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for the error message below.
        int id;
        // A labeled block rather than a loop: each failed lookup breaks straight to the error path
        // after the block, and control cannot fall off the end because the block finishes with a
        // return. The label shares its name with the String declared later, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            // Each step sets id before the lookup, so each pair must stay together in this order;
            // moving the assignment after its lookup would make a failure report the previous id.
            id = R.id.animation_view_2;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no view carries the id. The
            // result is cast to the local's declared type, so a view of the wrong class ends bind
            // with a ClassCastException instead of the missing-id message.
            LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in listed order and stop at the first null, so only the earliest absent
            // id is reported. For example, if btn_call and txt_status were both missing, the
            // message would name btn_call and txt_status would never be searched.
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

            id = R.id.btn_call_seller;
            TextView btnCallSeller = ViewBindings.findChildViewById(rootView, id);
            if (btnCallSeller == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            TextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_history;
            ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.btn_qr_code;
            ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
            if (btnQrCode == null) {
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

            // Found the same way as the simpler widgets; the list's contents play no part in
            // whether bind succeeds.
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

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout45;
            ConstraintLayout constraintLayout45 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout45 == null) {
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

            id = R.id.img_avatar_container;
            ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.layout_time_next;
            ConstraintLayout layoutTimeNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeNext == null) {
                break missingId;
            }

            id = R.id.name_request;
            TextView nameRequest = ViewBindings.findChildViewById(rootView, id);
            if (nameRequest == null) {
                break missingId;
            }

            id = R.id.page_detail;
            ConstraintLayout pageDetail = ViewBindings.findChildViewById(rootView, id);
            if (pageDetail == null) {
                break missingId;
            }

            id = R.id.recycler_content;
            NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.status_layout;
            ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // The numbered ids are as required as the descriptive ones; removing any of them from
            // the layout makes bind throw.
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

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.time_next;
            TextView timeNext = ViewBindings.findChildViewById(rootView, id);
            if (timeNext == null) {
                break missingId;
            }

            id = R.id.title_delivery;
            TextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
            if (titleDelivery == null) {
                break missingId;
            }

            id = R.id.title_time_next;
            TextView titleTimeNext = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeNext == null) {
                break missingId;
            }

            id = R.id.title_txt_date_payment;
            TextView titleTxtDatePayment = ViewBindings.findChildViewById(rootView, id);
            if (titleTxtDatePayment == null) {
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

            id = R.id.txt_date_payment;
            TextView txtDatePayment = ViewBindings.findChildViewById(rootView, id);
            if (txtDatePayment == null) {
                break missingId;
            }

            id = R.id.txt_delivery;
            TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
            if (txtDelivery == null) {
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

            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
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

            // From here the ids are bound as plain View, so any widget class under these ids
            // passes the lookup and the cast cannot fail; only absence can stop bind.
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

            id = R.id.view_img_avatar_container;
            View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewImgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.view_price;
            View viewPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewPrice == null) {
                break missingId;
            }

            // Last required lookup; only when it also succeeds does control reach the constructor
            // call below.
            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every child was found. A root of
            // another type that contains all the ids therefore passes every lookup and then fails
            // here with ClassCastException.
            return new FragmentDetailsMyBuyDialogBinding((ConstraintLayout) rootView, animationView2,
                    animationView3, btnBack, btnCall, btnCallSeller, btnChat, btnCopy, btnHistory,
                    btnQrCode, btnTryAgain, businessTitleToolbar, cartRecycler, constraintLayout14,
                    constraintLayout2, constraintLayout3, constraintLayout45, constraintLayout6,
                    discountLayout, imgAvatarContainer, layoutTimeNext, nameRequest, pageDetail,
                    recyclerContent, statusLayout, textView, textView1, textView12, textView3,
                    textView5, textView51, textView7, timeNext, titleDelivery, titleTimeNext,
                    titleTxtDatePayment, txtAddress, txtDate, txtDatePayment, txtDelivery,
                    txtDiscount, txtDiscountRial, txtMobile, txtProductCount, txtReceiver, txtRial,
                    txtShippingCost, txtStatus, txtTitleMobile, txtTotalPrice, txtTotalPriceDiscount,
                    txtTotalPriceDiscountRial, txtTotalRial, viewAmountPayable, viewCart,
                    viewDatePayment, viewDiscount, viewEdtDescription, viewImgAvatarContainer,
                    viewPrice, viewTitle);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into a readable name of the form package:id/entry; if btn_back is absent, the name
        // ends in id/btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, so callers never receive a binding
        // with absent views; nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
