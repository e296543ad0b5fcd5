/*
 * Gives typed access to the views of the fragment_discount_code_market_dialog layout, including a
 * LottieAnimationView and a NestedScrollView. The inflate overloads inflate that layout without
 * attaching it, optionally add it to a parent, and then call bind. bind looks up each required
 * child by id in a fixed order. If all are present, it builds the binding through the private
 * constructor; otherwise it throws, naming the first absent id. Fields are final and fixed once
 * the instance exists.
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

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * The private constructor means instances are obtained only from bind or the inflate overloads
 * that call it.
 */
public final class FragmentDiscountCodeMarketDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts it to ConstraintLayout, so the layout's root element must be
     * of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from id animation_view_1; the field name drops the underscores. bind requires this
     * view to be a LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final RecyclerView discountRecycler;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imgDiscount;

    @NonNull
    public final ConstraintLayout layoutDiscount;

    @NonNull
    public final ConstraintLayout placeHolder;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView recyclerContent;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final View viewAvatarContainer;

    @NonNull
    public final View viewTitle;

    /**
     * The argument order must follow the call at the end of bind. Parameters of the same type
     * (ImageView, TextView, ConstraintLayout, View) could be swapped without a compile error and
     * would then point fields at the wrong views.
     */
    private FragmentDiscountCodeMarketDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
            @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
            @NonNull RecyclerView discountRecycler, @NonNull ImageView imageView15,
            @NonNull ImageView imgDiscount, @NonNull ConstraintLayout layoutDiscount,
            @NonNull ConstraintLayout placeHolder, @NonNull ProgressBar progressBar,
            @NonNull NestedScrollView recyclerContent, @NonNull TextView txtDiscount,
            @NonNull View viewAvatarContainer, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.discountRecycler = discountRecycler;
        this.imageView15 = imageView15;
        this.imgDiscount = imgDiscount;
        this.layoutDiscount = layoutDiscount;
        this.placeHolder = placeHolder;
        this.progressBar = progressBar;
        this.recyclerContent = recyclerContent;
        this.txtDiscount = txtDiscount;
        this.viewAvatarContainer = viewAvatarContainer;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscountCodeMarketDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no LayoutParams from its layout_ attributes
        // and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscountCodeMarketDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because, with true, LayoutInflater returns parent instead of the
        // new root, and bind needs the root. Attaching is done by addView instead, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_discount_code_market_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent before bind runs, so a bind failure leaves it
        // attached.
        return bind(root);
    }

    @NonNull
    public static FragmentDiscountCodeMarketDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // On a null lookup, break leaves this block with id set to the id that failed, and lookups
        // after it are skipped. With both img_discount and view_title missing, for example, only
        // img_discount is reported.
        missingId: {
            id = R.id.animation_view_1;
            // The generic result is cast to LottieAnimationView by this assignment. A view of
            // another class with this id throws ClassCastException rather than being reported as
            // missing.
            LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
            if (animationView1 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.discount_recycler;
            RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
            if (discountRecycler == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.img_discount;
            ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
            if (imgDiscount == null) {
                break missingId;
            }

            id = R.id.layout_discount;
            ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscount == null) {
                break missingId;
            }

            id = R.id.placeHolder;
            ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_content;
            // A view with this id that is not a NestedScrollView fails the cast in this
            // assignment.
            NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.txt_discount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.view_avatar_container;
            View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatarContainer == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The ConstraintLayout cast of rootView is
            // applied here.
            return new FragmentDiscountCodeMarketDialogBinding((ConstraintLayout) rootView,
                    animationView1, btnBack, btnSend, businessTitleToolbar, discountRecycler,
                    imageView15, imgDiscount, layoutDiscount, placeHolder, progressBar,
                    recyclerContent, txtDiscount, viewAvatarContainer, viewTitle);
        }
        // getResourceName maps the numeric id back to a package:id/entry name so that the message
        // identifies the view. The NullPointerException that follows stops the caller from getting
        // a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
