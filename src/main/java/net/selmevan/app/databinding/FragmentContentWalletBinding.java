/*
 * Gives typed, final references to the views of the fragment_content_wallet layout, so code
 * working with that layout can use fields instead of repeated id lookups. The two inflate methods
 * build the tree from that layout and pass its root to bind; bind can also take a root inflated
 * elsewhere. bind searches for 36 child ids in a fixed order and uses the root itself as
 * contentView. Only when every search succeeds does it hand all views to the private constructor.
 * Any absent id ends the search and becomes an exception naming that id, so a partly filled
 * binding is never returned.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import net.selmevan.app.R;

/**
 * Instances exist only through bind, because the constructor is private; the ViewBinding interface
 * it implements requires only getRoot.
 */
public final class FragmentContentWalletBinding implements ViewBinding {
    /**
     * The root given to bind, cast to CoordinatorLayout; it is private, read through getRoot, and
     * is the same object as contentView.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Bound to id animation_view_amount and declared as a Lottie LottieAnimationView. The layout
     * must place that class or a subclass at this id, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animationViewAmount;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout btnLayout;

    /**
     * btnPage and btnProducts are TextView fields found under ids btn_page and btn_products. They
     * are separate from the plain View fields viewBtnPage and viewBtnProducts, which have their
     * own ids.
     */
    @NonNull
    public final TextView btnPage;

    @NonNull
    public final TextView btnProducts;

    /**
     * constraintLayout12, 13 and 15 are all declared as LinearLayout while constraintLayout9 is a
     * ConstraintLayout; bind requires the view at each id to be of its declared type.
     */
    @NonNull
    public final LinearLayout constraintLayout12;

    @NonNull
    public final LinearLayout constraintLayout13;

    @NonNull
    public final LinearLayout constraintLayout15;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * Not a looked-up child: bind assigns the root here too, so contentView and getRoot() are the
     * same object.
     */
    @NonNull
    public final CoordinatorLayout contentView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * Bound to empty_refund_layout, a different id from empty_layout; both are required, so the
     * layout must contain each of them.
     */
    @NonNull
    public final ConstraintLayout emptyRefundLayout;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ConstraintLayout layoutAmount;

    @NonNull
    public final ConstraintLayout layoutRefund;

    @NonNull
    public final ConstraintLayout layoutTransaction;

    @NonNull
    public final LinearLayout layoutTxtWallet;

    /**
     * layoutTxtWallet, layoutTxtWalletFroze and layoutTxtWalletMulct are three separate
     * LinearLayout lookups. Their text counterparts txtWallet, txtWalletFroze and txtWalletMulct
     * are looked up on their own as TextView.
     */
    @NonNull
    public final LinearLayout layoutTxtWalletFroze;

    @NonNull
    public final LinearLayout layoutTxtWalletMulct;

    /**
     * The only ProgressBar in the binding, bound to id progressBar; this class finds it like every
     * other view and never changes its visibility.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * One of two ShimmerRecyclerView fields, with transactionListRecycler. They come from
     * different ids, refund_list_recycler and transaction_list_recycler, so they are two distinct
     * views.
     */
    @NonNull
    public final ShimmerRecyclerView refundListRecycler;

    @NonNull
    public final TextView titleBtnCharge;

    @NonNull
    public final TextView titleBtnClearing;

    @NonNull
    public final TextView titleBtnSend;

    @NonNull
    public final ShimmerRecyclerView transactionListRecycler;

    @NonNull
    public final ConstraintLayout transactionMod;

    @NonNull
    public final TextView txtRial;

    @NonNull
    public final TextView txtWallet;

    @NonNull
    public final TextView txtWalletFroze;

    @NonNull
    public final TextView txtWalletMulct;

    /**
     * view12, viewBtnPage, viewBtnProducts, viewDiscountPrice, viewTxtWallet and
     * viewTxtWalletMulct are typed as plain View. Any view class at their ids satisfies bind, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View view12;

    @NonNull
    public final View viewBtnPage;

    @NonNull
    public final View viewBtnProducts;

    @NonNull
    public final View viewDiscountPrice;

    @NonNull
    public final View viewTxtWallet;

    @NonNull
    public final View viewTxtWalletMulct;

    /**
     * Receives 38 views from bind in the same alphabetical order as the fields and only stores
     * them; bind calls it after all lookups succeed, so no argument is null.
     */
    private FragmentContentWalletBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull LottieAnimationView animationViewAmount,
                                         @NonNull AppBarLayout appBar,
                                         @NonNull ConstraintLayout btnLayout, @NonNull TextView btnPage,
                                         @NonNull TextView btnProducts,
                                         @NonNull LinearLayout constraintLayout12,
                                         @NonNull LinearLayout constraintLayout13,
                                         @NonNull LinearLayout constraintLayout15,
                                         @NonNull ConstraintLayout constraintLayout9,
                                         @NonNull CoordinatorLayout contentView,
                                         @NonNull ConstraintLayout emptyLayout,
                                         @NonNull ConstraintLayout emptyRefundLayout,
                                         @NonNull ImageView imageView15, @NonNull ImageView imageView16,
                                         @NonNull ConstraintLayout layoutAmount,
                                         @NonNull ConstraintLayout layoutRefund,
                                         @NonNull ConstraintLayout layoutTransaction,
                                         @NonNull LinearLayout layoutTxtWallet,
                                         @NonNull LinearLayout layoutTxtWalletFroze,
                                         @NonNull LinearLayout layoutTxtWalletMulct,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull ShimmerRecyclerView refundListRecycler,
                                         @NonNull TextView titleBtnCharge,
                                         @NonNull TextView titleBtnClearing,
                                         @NonNull TextView titleBtnSend,
                                         @NonNull ShimmerRecyclerView transactionListRecycler,
                                         @NonNull ConstraintLayout transactionMod,
                                         @NonNull TextView txtRial, @NonNull TextView txtWallet,
                                         @NonNull TextView txtWalletFroze,
                                         @NonNull TextView txtWalletMulct, @NonNull View view12,
                                         @NonNull View viewBtnPage, @NonNull View viewBtnProducts,
                                         @NonNull View viewDiscountPrice, @NonNull View viewTxtWallet,
                                         @NonNull View viewTxtWalletMulct) {
        this.rootView = rootView;
        this.animationViewAmount = animationViewAmount;
        this.appBar = appBar;
        this.btnLayout = btnLayout;
        this.btnPage = btnPage;
        this.btnProducts = btnProducts;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout9 = constraintLayout9;
        this.contentView = contentView;
        this.emptyLayout = emptyLayout;
        this.emptyRefundLayout = emptyRefundLayout;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.layoutAmount = layoutAmount;
        this.layoutRefund = layoutRefund;
        this.layoutTransaction = layoutTransaction;
        this.layoutTxtWallet = layoutTxtWallet;
        this.layoutTxtWalletFroze = layoutTxtWalletFroze;
        this.layoutTxtWalletMulct = layoutTxtWalletMulct;
        this.progressBar = progressBar;
        this.refundListRecycler = refundListRecycler;
        this.titleBtnCharge = titleBtnCharge;
        this.titleBtnClearing = titleBtnClearing;
        this.titleBtnSend = titleBtnSend;
        this.transactionListRecycler = transactionListRecycler;
        this.transactionMod = transactionMod;
        this.txtRial = txtRial;
        this.txtWallet = txtWallet;
        this.txtWalletFroze = txtWalletFroze;
        this.txtWalletMulct = txtWalletMulct;
        this.view12 = view12;
        this.viewBtnPage = viewBtnPage;
        this.viewBtnProducts = viewBtnProducts;
        this.viewDiscountPrice = viewDiscountPrice;
        this.viewTxtWallet = viewTxtWallet;
        this.viewTxtWalletMulct = viewTxtWalletMulct;
    }

    /**
     * Returns the stored root; the CoordinatorLayout return type narrows the interface's View, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static FragmentContentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView; a non-null parent still lets the inflater derive layout params for the root.
     */
    @NonNull
    public static FragmentContentWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root instead of the parent,
        // which is the view bind needs; attaching is done separately just below.
        View root = inflater.inflate(R.layout.fragment_content_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the field names, so when several ids are absent only
     * the first in that order is reported. The id variable always keeps the last id tried, which
     * is what the error path reads.
     */
    @NonNull
    public static FragmentContentWalletBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks out of this labeled block to the error code after it; only
        // when all checks pass does the return inside the block run.
        missingId:
        {
            id = R.id.animation_view_amount;
            // findChildViewById walks the descendants of rootView and yields null if no view has
            // this id; the result is cast to the declared type on assignment.
            LottieAnimationView animationViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (animationViewAmount == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_layout;
            ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btn_page;
            TextView btnPage = ViewBindings.findChildViewById(rootView, id);
            if (btnPage == null) {
                break missingId;
            }

            id = R.id.btn_products;
            TextView btnProducts = ViewBindings.findChildViewById(rootView, id);
            if (btnProducts == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            LinearLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout13;
            LinearLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            LinearLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            // The root is used directly as contentView. This cast runs only after the first nine
            // lookups succeed, so a root of another type throws ClassCastException here, while an
            // earlier missing id leads to the exception at the end instead.
            CoordinatorLayout contentView = (CoordinatorLayout) rootView;

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_refund_layout;
            ConstraintLayout emptyRefundLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyRefundLayout == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.layout_amount;
            ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layout_refund;
            ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefund == null) {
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

            id = R.id.layout_txt_wallet_froze;
            LinearLayout layoutTxtWalletFroze = ViewBindings.findChildViewById(rootView, id);
            if (layoutTxtWalletFroze == null) {
                break missingId;
            }

            id = R.id.layout_txt_wallet_mulct;
            LinearLayout layoutTxtWalletMulct = ViewBindings.findChildViewById(rootView, id);
            if (layoutTxtWalletMulct == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refund_list_recycler;
            ShimmerRecyclerView refundListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (refundListRecycler == null) {
                break missingId;
            }

            id = R.id.title_btn_charge;
            TextView titleBtnCharge = ViewBindings.findChildViewById(rootView, id);
            if (titleBtnCharge == null) {
                break missingId;
            }

            id = R.id.title_btn_clearing;
            TextView titleBtnClearing = ViewBindings.findChildViewById(rootView, id);
            if (titleBtnClearing == null) {
                break missingId;
            }

            id = R.id.title_btn_send;
            TextView titleBtnSend = ViewBindings.findChildViewById(rootView, id);
            if (titleBtnSend == null) {
                break missingId;
            }

            id = R.id.transaction_list_recycler;
            ShimmerRecyclerView transactionListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (transactionListRecycler == null) {
                break missingId;
            }

            id = R.id.transaction_mod;
            ConstraintLayout transactionMod = ViewBindings.findChildViewById(rootView, id);
            if (transactionMod == null) {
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

            id = R.id.txt_wallet_froze;
            TextView txtWalletFroze = ViewBindings.findChildViewById(rootView, id);
            if (txtWalletFroze == null) {
                break missingId;
            }

            id = R.id.txt_wallet_mulct;
            TextView txtWalletMulct = ViewBindings.findChildViewById(rootView, id);
            if (txtWalletMulct == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view_btn_page;
            View viewBtnPage = ViewBindings.findChildViewById(rootView, id);
            if (viewBtnPage == null) {
                break missingId;
            }

            id = R.id.view_btn_products;
            View viewBtnProducts = ViewBindings.findChildViewById(rootView, id);
            if (viewBtnProducts == null) {
                break missingId;
            }

            id = R.id.view_discount_price;
            View viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscountPrice == null) {
                break missingId;
            }

            id = R.id.view_txt_wallet;
            View viewTxtWallet = ViewBindings.findChildViewById(rootView, id);
            if (viewTxtWallet == null) {
                break missingId;
            }

            id = R.id.view_txt_wallet_mulct;
            View viewTxtWalletMulct = ViewBindings.findChildViewById(rootView, id);
            if (viewTxtWalletMulct == null) {
                break missingId;
            }

            // Reached only with all 36 lookups non-null; the root is cast a second time for the
            // private rootView field, giving the same object as contentView.
            return new FragmentContentWalletBinding((CoordinatorLayout) rootView, animationViewAmount,
                    appBar, btnLayout, btnPage, btnProducts, constraintLayout12, constraintLayout13,
                    constraintLayout15, constraintLayout9, contentView, emptyLayout,
                    emptyRefundLayout, imageView15, imageView16, layoutAmount, layoutRefund,
                    layoutTransaction, layoutTxtWallet, layoutTxtWalletFroze, layoutTxtWalletMulct,
                    progressBar, refundListRecycler, titleBtnCharge, titleBtnClearing, titleBtnSend,
                    transactionListRecycler, transactionMod, txtRial, txtWallet, txtWalletFroze,
                    txtWalletMulct, view12, viewBtnPage, viewBtnProducts, viewDiscountPrice,
                    viewTxtWallet, viewTxtWalletMulct);
        }
        // Converts the remembered id to its resource name. For example, if imageView16 is absent,
        // the twelve earlier lookups succeed and the thirteenth returns null. id still holds
        // R.id.imageView16, and the name ends in id/imageView16.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception carrying that name rather than a null result, so a returned
        // binding always has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
