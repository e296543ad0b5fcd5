/*
 * Holds typed references to the views of the fragment_content_store layout, so callers can use
 * fields instead of doing their own id lookups. Either inflate method builds the view tree from
 * that layout and passes the root to bind. bind can also be called on a root inflated elsewhere;
 * it looks up each required child by id and hands them all to the private constructor. All fields
 * are final and set once, so a binding always reflects the tree it was bound to. The root must be
 * a CoordinatorLayout and every listed id must be present, or bind throws instead of returning.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

/**
 * Instances come only from bind, because the constructor is private; the ViewBinding interface
 * requires only getRoot.
 */
public final class FragmentContentStoreBinding implements ViewBinding {
    /**
     * The view given to bind, cast to CoordinatorLayout; it is private, read through getRoot, and
     * is the same object as contentView.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout btnLayout;

    /**
     * Declared as LinearLayout while constraintLayout9 is a ConstraintLayout; the view at each id
     * must be of its declared type, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayout12;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * Not a looked-up child: bind assigns the root here as well, so contentView and getRoot() are
     * the same object.
     */
    @NonNull
    public final CoordinatorLayout contentView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ConstraintLayout layoutAmount;

    @NonNull
    public final ConstraintLayout layoutTransaction;

    @NonNull
    public final LinearLayout layoutTxtWallet;

    @NonNull
    public final TextView titleBtnCharge;

    @NonNull
    public final ShimmerRecyclerView transactionListRecycler;

    @NonNull
    public final TextView txtRial;

    @NonNull
    public final TextView txtWallet;

    /**
     * Typed as plain View, so any view class at id view_discount_price satisfies bind.
     */
    @NonNull
    public final View viewDiscountPrice;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null; it only
     * stores them.
     */
    private FragmentContentStoreBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull AppBarLayout appBar, @NonNull ConstraintLayout btnLayout,
                                        @NonNull LinearLayout constraintLayout12,
                                        @NonNull ConstraintLayout constraintLayout9,
                                        @NonNull CoordinatorLayout contentView,
                                        @NonNull ConstraintLayout emptyLayout,
                                        @NonNull ImageView imageView15,
                                        @NonNull ConstraintLayout layoutAmount,
                                        @NonNull ConstraintLayout layoutTransaction,
                                        @NonNull LinearLayout layoutTxtWallet,
                                        @NonNull TextView titleBtnCharge,
                                        @NonNull ShimmerRecyclerView transactionListRecycler,
                                        @NonNull TextView txtRial, @NonNull TextView txtWallet,
                                        @NonNull View viewDiscountPrice) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnLayout = btnLayout;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout9 = constraintLayout9;
        this.contentView = contentView;
        this.emptyLayout = emptyLayout;
        this.imageView15 = imageView15;
        this.layoutAmount = layoutAmount;
        this.layoutTransaction = layoutTransaction;
        this.layoutTxtWallet = layoutTxtWallet;
        this.titleBtnCharge = titleBtnCharge;
        this.transactionListRecycler = transactionListRecycler;
        this.txtRial = txtRial;
        this.txtWallet = txtWallet;
        this.viewDiscountPrice = viewDiscountPrice;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentContentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater derive layout params for the root. parent may be null
     * only when attachToParent is false, because attaching calls parent.addView.
     */
    @NonNull
    public static FragmentContentStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_content_store, parent, false);
        // Attaching here, after inflation, keeps the inflate call above returning the layout root
        // rather than the parent, which is the view bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the field names and stop at the first missing view.
     * When several ids are absent, only the first in that order is reported, because id always
     * holds the last id tried.
     */
    @NonNull
    public static FragmentContentStoreBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks out of this labeled block to the error code below; only a
        // complete set of views reaches the return inside.
        missingId:
        {
            id = R.id.app_bar;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id; the result is cast to the declared type on assignment.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_layout;
            ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            LinearLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            // The root itself becomes contentView. This cast runs only after the first four
            // lookups succeed, so a root of another type throws ClassCastException here, while an
            // earlier missing id goes to the exception at the end.
            CoordinatorLayout contentView = (CoordinatorLayout) rootView;

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.layout_amount;
            ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layout_transaction;
            ConstraintLayout layoutTransaction = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransaction == null) {
                break missingId;
            }

            id = R.id.layout_txt_wallet;
            LinearLayout layoutTxtWallet = ViewBindings.findChildViewById(rootView, id);
            if (layoutTxtWallet == null) {
                break missingId;
            }

            id = R.id.title_btn_charge;
            TextView titleBtnCharge = ViewBindings.findChildViewById(rootView, id);
            if (titleBtnCharge == null) {
                break missingId;
            }

            id = R.id.transaction_list_recycler;
            ShimmerRecyclerView transactionListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (transactionListRecycler == null) {
                break missingId;
            }

            id = R.id.txt_rial;
            TextView txtRial = ViewBindings.findChildViewById(rootView, id);
            if (txtRial == null) {
                break missingId;
            }

            id = R.id.txt_wallet;
            TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
            if (txtWallet == null) {
                break missingId;
            }

            id = R.id.view_discount_price;
            View viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscountPrice == null) {
                break missingId;
            }

            // Reached only when all 14 lookups returned non-null; the root is cast again for the
            // private rootView field.
            return new FragmentContentStoreBinding((CoordinatorLayout) rootView, appBar, btnLayout,
                    constraintLayout12, constraintLayout9, contentView, emptyLayout, imageView15,
                    layoutAmount, layoutTransaction, layoutTxtWallet, titleBtnCharge,
                    transactionListRecycler, txtRial, txtWallet, viewDiscountPrice);
        }
        // Turns the remembered id into its resource name. For example, if empty_layout is absent,
        // the first four lookups succeed, id still holds R.id.empty_layout, and the message ends
        // with a name of the form package:id/empty_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than returning null, so callers of bind
        // and inflate get either a fully filled binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
