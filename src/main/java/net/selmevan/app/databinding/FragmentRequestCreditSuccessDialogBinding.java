/*
 * Gives typed access to the eighteen required views of the fragment_request_credit_success_dialog
 * layout. A caller gets an instance by inflating the layout through either inflate method or by
 * handing an inflated root to bind; both inflate paths finish in bind. bind checks the ids one at
 * a time in a fixed order, nesting each check inside the previous one, and calls the private
 * constructor only from the innermost branch. If any lookup returns null, control drops out of
 * every branch to a single failure path. That path names the last id tried in a
 * NullPointerException. A successful instance holds nothing beyond the root and the views it
 * found.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
public final class FragmentRequestCreditSuccessDialogBinding implements ViewBinding {
    /**
     * The root exactly as bind received it, stored under the ConstraintLayout type it is cast to.
     */
    private final ConstraintLayout rootView;

    /**
     * Each of the eighteen public view fields is guaranteed non-null, since the constructor is
     * reached only after all eighteen lookups succeed.
     */
    public final TextView amountCredit;

    public final TextView btnTryAgain;

    public final TextView businessTitleToolbar;

    public final ConstraintLayout constraintLayout18;

    public final TextView discountCodeDebit;

    public final ImageView imageView21;

    public final TextView inDate;

    public final TextView outDate;

    public final TextView textView69;

    public final TextView textView71;

    public final TextView textView72;

    public final TextView textView73;

    public final TextView textView74;

    public final TextView textView75;

    public final TextView textView76;

    public final TextView textView77;

    public final View view15;

    public final TextView withdrawDaily;

    /**
     * Private, so the only way to build an instance is through bind; arguments are stored without
     * validation because bind has already checked them.
     */
    private FragmentRequestCreditSuccessDialogBinding(ConstraintLayout rootView,
            TextView amountCredit, TextView btnTryAgain, TextView businessTitleToolbar,
            ConstraintLayout constraintLayout18, TextView discountCodeDebit, ImageView imageView21,
            TextView inDate, TextView outDate, TextView textView69, TextView textView71,
            TextView textView72, TextView textView73, TextView textView74, TextView textView75,
            TextView textView76, TextView textView77, View view15, TextView withdrawDaily) {
        this.rootView = rootView;
        this.amountCredit = amountCredit;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout18 = constraintLayout18;
        this.discountCodeDebit = discountCodeDebit;
        this.imageView21 = imageView21;
        this.inDate = inDate;
        this.outDate = outDate;
        this.textView69 = textView69;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.view15 = view15;
        this.withdrawDaily = withdrawDaily;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root has no layout parameters from any
     * container until a caller adds it somewhere.
     */
    public static FragmentRequestCreditSuccessDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and then binds; attachToParent decides only whether the root is also added to
     * parent.
     */
    public static FragmentRequestCreditSuccessDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false argument makes the inflater use parent just for the root's layout parameters;
        // attaching, when asked for, is done by the addView call below instead.
        View root = inflater.inflate(R.layout.fragment_request_credit_success_dialog, parent,
                false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root, not only one produced by the inflate methods here, as
     * long as it contains all eighteen ids and is a ConstraintLayout.
     */
    public static FragmentRequestCreditSuccessDialogBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the id that
        // was being searched for, which the failure path below reports.
        int id = R.id.amount_credit;
        TextView amountCredit = ViewBindings.findChildViewById(rootView, id);
        if (amountCredit != null) {
            id = R.id.btn_try_again;
            TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain != null) {
                id = R.id.business_title_toolbar;
                TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
                if (businessTitleToolbar != null) {
                    id = R.id.constraintLayout18;
                    ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView,
                            id);
                    if (constraintLayout18 != null) {
                        id = R.id.discount_code_debit;
                        TextView discountCodeDebit = ViewBindings.findChildViewById(rootView, id);
                        if (discountCodeDebit != null) {
                            id = R.id.imageView21;
                            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
                            if (imageView21 != null) {
                                // The order of these checks decides which id is named when several
                                // are missing. For example, if in_date and withdraw_daily are both
                                // absent, the chain stops at in_date and that is the id reported.
                                id = R.id.in_date;
                                TextView inDate = ViewBindings.findChildViewById(rootView, id);
                                if (inDate != null) {
                                    id = R.id.out_date;
                                    TextView outDate = ViewBindings.findChildViewById(rootView, id);
                                    if (outDate != null) {
                                        id = R.id.textView69;
                                        TextView textView69 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView69 != null) {
                                            id = R.id.textView71;
                                            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView71 != null) {
                                                id = R.id.textView72;
                                                TextView textView72 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView72 != null) {
                                                    id = R.id.textView73;
                                                    TextView textView73 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView73 != null) {
                                                        id = R.id.textView74;
                                                        TextView textView74 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView74 != null) {
                                                            id = R.id.textView75;
                                                            TextView textView75 = ViewBindings.findChildViewById(rootView, id);
                                                            if (textView75 != null) {
                                                                id = R.id.textView76;
                                                                TextView textView76 = ViewBindings.findChildViewById(rootView, id);
                                                                if (textView76 != null) {
                                                                    id = R.id.textView77;
                                                                    TextView textView77 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView77 != null) {
                                                                        id = R.id.view15;
                                                                        View view15 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (view15 != null) {
                                                                            // withdraw_daily is the final lookup; a layout
                                                                            // missing only this id passes seventeen checks and
                                                                            // still fails.
                                                                            id = R.id.withdraw_daily;
                                                                            TextView withdrawDaily = ViewBindings.findChildViewById(rootView, id);
                                                                            if (withdrawDaily != null) {
                                                                                // rootView is cast here, after every lookup, so a
                                                                                // root of any other type clears all eighteen checks
                                                                                // and then throws ClassCastException instead of the
                                                                                // missing-view error.
                                                                                return new FragmentRequestCreditSuccessDialogBinding(
                                                                                        (ConstraintLayout) rootView,
                                                                                        amountCredit, btnTryAgain,
                                                                                        businessTitleToolbar, constraintLayout18,
                                                                                        discountCodeDebit, imageView21, inDate,
                                                                                        outDate, textView69, textView71,
                                                                                        textView72, textView73, textView74,
                                                                                        textView75, textView76, textView77,
                                                                                        view15, withdrawDaily);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null result lands here with id still set to that lookup. For example, if imageView21
        // is missing, id equals R.id.imageView21, and getResourceName expands it to its full
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means neither bind nor inflate ever hands back a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
