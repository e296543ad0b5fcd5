/*
 * Gives typed access to the views of the fragment_request_payment_gateway_dialog layout. It checks
 * the same nine ids, in the same order and with the same field types, as
 * FragmentRequestCreditRuleDialogBinding, so the two differ only in the layout inflated and the
 * class returned. Both inflate methods end in bind, which looks each id up in turn. bind builds an
 * instance only when every id is found and otherwise throws a NullPointerException naming the
 * first missing one.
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

public final class FragmentRequestPaymentGatewayDialogBinding implements ViewBinding {
    /**
     * Holds the root passed to bind under the ConstraintLayout type it is cast to there.
     */
    private final ConstraintLayout rootView;

    /**
     * Each view field is non-null, because construction happens only after every lookup in bind
     * has found its view.
     */
    public final ImageView btnBack;

    public final TextView btnTryAgain;

    public final TextView businessTitleToolbar;

    public final ConstraintLayout constraintLayout2;

    public final TextView textView68;

    public final TextView txtPolicy;

    public final TextView txtRule;

    public final View view14;

    public final View viewTitle;

    /**
     * Private and unchecked; bind is its only caller and has already verified each argument.
     */
    private FragmentRequestPaymentGatewayDialogBinding(ConstraintLayout rootView, ImageView btnBack,
            TextView btnTryAgain, TextView businessTitleToolbar, ConstraintLayout constraintLayout2,
            TextView textView68, TextView txtPolicy, TextView txtRule, View view14,
            View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout2 = constraintLayout2;
        this.textView68 = textView68;
        this.txtPolicy = txtPolicy;
        this.txtRule = txtRule;
        this.view14 = view14;
        this.viewTitle = viewTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root carries no container layout parameters.
     */
    public static FragmentRequestPaymentGatewayDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRequestPaymentGatewayDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With false, the inflater uses parent only to build layout parameters, and attaching is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.fragment_request_payment_gateway_dialog, parent, false);
        // If attachToParent is true, parent cannot be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequestPaymentGatewayDialogBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a failed check it still identifies the
        // view that was not found.
        int id = R.id.btn_back;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btn_try_again;
            TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain != null) {
                id = R.id.business_title_toolbar;
                TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
                if (businessTitleToolbar != null) {
                    id = R.id.constraintLayout2;
                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout2 != null) {
                        id = R.id.textView68;
                        TextView textView68 = ViewBindings.findChildViewById(rootView, id);
                        if (textView68 != null) {
                            id = R.id.txt_policy;
                            TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
                            if (txtPolicy != null) {
                                id = R.id.txt_rule;
                                TextView txtRule = ViewBindings.findChildViewById(rootView, id);
                                if (txtRule != null) {
                                    // view14 is looked up after txt_rule and before view_title, so
                                    // a layout missing both view14 and view_title is reported as
                                    // missing view14.
                                    id = R.id.view14;
                                    View view14 = ViewBindings.findChildViewById(rootView, id);
                                    if (view14 != null) {
                                        id = R.id.view_title;
                                        View viewTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (viewTitle != null) {
                                            // The cast comes after all nine lookups, so a root
                                            // that is not a ConstraintLayout fails here with a
                                            // ClassCastException rather than with the missing-view
                                            // message.
                                            return new FragmentRequestPaymentGatewayDialogBinding(
                                                    (ConstraintLayout) rootView, btnBack, btnTryAgain,
                                                    businessTitleToolbar, constraintLayout2,
                                                    textView68, txtPolicy, txtRule, view14, viewTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if constraintLayout2 is absent, the first three checks pass, id remains
        // R.id.constraintLayout2, and its full resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
