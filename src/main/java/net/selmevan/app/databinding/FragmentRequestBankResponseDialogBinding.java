/*
 * Gives typed access to the views of the layout fragment_request_bank_response_dialog. Either
 * inflate overload inflates the layout and hands the root to bind, which finds twenty child views
 * by id in a fixed order. bind passes those views and the root to the private constructor. Because
 * construction happens only after every lookup succeeds, all public fields stay non-null for the
 * life of the instance. A missing id ends in an exception that names it.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentRequestBankResponseDialogBinding implements ViewBinding {
    /**
     * The layout's root, exposed only through getRoot; bind casts the incoming view to
     * ConstraintLayout, so the layout must keep a ConstraintLayout at its top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * Typed as the androidx CardView, so the view under R.id.cardView must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout23;

    @NonNull
    public final ConstraintLayout constraintLayout24;

    @NonNull
    public final ConstraintLayout constraintLayout25;

    @NonNull
    public final ConstraintLayout constraintLayout26;

    @NonNull
    public final TextView creditPrice;

    @NonNull
    public final TextView creditTime;

    @NonNull
    public final TextView expireDate;

    @NonNull
    public final View myView;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final TextView textView83;

    @NonNull
    public final TextView textView84;

    @NonNull
    public final TextView textView85;

    @NonNull
    public final TextView txtIntRisk;

    @NonNull
    public final TextView txtRisk;

    @NonNull
    public final View view14;

    @NonNull
    public final ConstraintLayout view16;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so bind is the only way to build an instance; it performs no checks of its own and
     * relies on bind having rejected every null.
     */
    private FragmentRequestBankResponseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
            @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout23,
            @NonNull ConstraintLayout constraintLayout24, @NonNull ConstraintLayout constraintLayout25,
            @NonNull ConstraintLayout constraintLayout26, @NonNull TextView creditPrice,
            @NonNull TextView creditTime, @NonNull TextView expireDate, @NonNull View myView,
            @NonNull TextView textView81, @NonNull TextView textView83, @NonNull TextView textView84,
            @NonNull TextView textView85, @NonNull TextView txtIntRisk, @NonNull TextView txtRisk,
            @NonNull View view14, @NonNull ConstraintLayout view16, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.businessTitleToolbar = businessTitleToolbar;
        this.cardView = cardView;
        this.constraintLayout23 = constraintLayout23;
        this.constraintLayout24 = constraintLayout24;
        this.constraintLayout25 = constraintLayout25;
        this.constraintLayout26 = constraintLayout26;
        this.creditPrice = creditPrice;
        this.creditTime = creditTime;
        this.expireDate = expireDate;
        this.myView = myView;
        this.textView81 = textView81;
        this.textView83 = textView83;
        this.textView84 = textView84;
        this.textView85 = textView85;
        this.txtIntRisk = txtIntRisk;
        this.txtRisk = txtRisk;
        this.view14 = view14;
        this.view16 = view16;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the root stored at construction; the child fields were all found beneath it, so
     * adding it to a view tree shows all of them.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not fitted to any container, and
     * the caller is responsible for adding getRoot to a view tree.
     */
    @NonNull
    public static FragmentRequestBankResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; whether the root joins the parent
     * is decided by attachToParent and done by addView below.
     */
    @NonNull
    public static FragmentRequestBankResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout root itself; with true it would
        // return the parent, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.fragment_request_bank_response_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly; the root is attached before bind, so a lookup failure leaves it already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestBankResponseDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // For example, if credit_time is absent, the lookups from btn_back through credit_price
        // succeed. id is left at R.id.credit_time, and that name appears in the exception below.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayout23;
            ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout23 == null) {
                break missingId;
            }

            id = R.id.constraintLayout24;
            ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout24 == null) {
                break missingId;
            }

            id = R.id.constraintLayout25;
            ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout25 == null) {
                break missingId;
            }

            id = R.id.constraintLayout26;
            ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout26 == null) {
                break missingId;
            }

            id = R.id.credit_price;
            TextView creditPrice = ViewBindings.findChildViewById(rootView, id);
            if (creditPrice == null) {
                break missingId;
            }

            id = R.id.credit_time;
            TextView creditTime = ViewBindings.findChildViewById(rootView, id);
            if (creditTime == null) {
                break missingId;
            }

            id = R.id.expire_date;
            TextView expireDate = ViewBindings.findChildViewById(rootView, id);
            if (expireDate == null) {
                break missingId;
            }

            id = R.id.my_view;
            View myView = ViewBindings.findChildViewById(rootView, id);
            if (myView == null) {
                break missingId;
            }

            id = R.id.textView81;
            TextView textView81 = ViewBindings.findChildViewById(rootView, id);
            if (textView81 == null) {
                break missingId;
            }

            id = R.id.textView83;
            TextView textView83 = ViewBindings.findChildViewById(rootView, id);
            if (textView83 == null) {
                break missingId;
            }

            id = R.id.textView84;
            TextView textView84 = ViewBindings.findChildViewById(rootView, id);
            if (textView84 == null) {
                break missingId;
            }

            id = R.id.textView85;
            TextView textView85 = ViewBindings.findChildViewById(rootView, id);
            if (textView85 == null) {
                break missingId;
            }

            id = R.id.txt_int_risk;
            TextView txtIntRisk = ViewBindings.findChildViewById(rootView, id);
            if (txtIntRisk == null) {
                break missingId;
            }

            id = R.id.txt_risk;
            TextView txtRisk = ViewBindings.findChildViewById(rootView, id);
            if (txtRisk == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            id = R.id.view16;
            // Unlike view14 and viewTitle, which are plain View, this lookup is assigned to a
            // ConstraintLayout, so a view of another class under view16 fails here with
            // ClassCastException rather than being reported as missing.
            ConstraintLayout view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only after all twenty lookups returned non-null views, which is what backs
            // the @NonNull fields.
            return new FragmentRequestBankResponseDialogBinding((ConstraintLayout) rootView, btnBack,
                    businessTitleToolbar, cardView, constraintLayout23, constraintLayout24,
                    constraintLayout25, constraintLayout26, creditPrice, creditTime, expireDate,
                    myView, textView81, textView83, textView84, textView85, txtIntRisk, txtRisk,
                    view14, view16, viewTitle);
        }
        // Converts the stored numeric id into its full resource name, package, type and entry, so
        // the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so no binding with null fields ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
