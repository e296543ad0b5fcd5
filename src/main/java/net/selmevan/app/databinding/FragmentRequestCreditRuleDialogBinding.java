/*
 * Gives typed access to the views of the fragment_request_credit_rule_dialog layout. Either
 * inflate method ends in bind, which can also be called directly with a root that is already
 * inflated. bind looks up nine required child views by id in a fixed order. These are the same ids
 * as in FragmentRequestCreditRuleBinding, with view14 checked between txt_rule and view_title. An
 * instance is built only when all nine are found; otherwise the first missing id is reported in a
 * NullPointerException.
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

public final class FragmentRequestCreditRuleDialogBinding implements ViewBinding {
    /**
     * Root view as passed to bind, kept as a ConstraintLayout because bind casts it before
     * construction.
     */
    private final ConstraintLayout rootView;

    /**
     * None of these view fields can be null, since bind constructs the object only once every
     * lookup has returned a view.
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
     * Only bind calls this constructor, so it does no null checks of its own.
     */
    private FragmentRequestCreditRuleDialogBinding(ConstraintLayout rootView, ImageView btnBack,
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
     * Convenience form with a null parent and no attaching; the root is left without container
     * layout parameters.
     */
    public static FragmentRequestCreditRuleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRequestCreditRuleDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout parameters; the false flag keeps it from
        // attaching the root itself.
        View root = inflater.inflate(R.layout.fragment_request_credit_rule_dialog, parent, false);
        // A true attachToParent with a null parent fails here, so callers must supply a container
        // in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequestCreditRuleDialogBinding bind(View rootView) {
        // id is reassigned before each lookup, so at any failure it still holds the id that could
        // not be found.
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
                                    // view14 is the only lookup this class adds to the credit-rule
                                    // chain; a layout that lacks it fails here even when every
                                    // other id is present.
                                    id = R.id.view14;
                                    View view14 = ViewBindings.findChildViewById(rootView, id);
                                    if (view14 != null) {
                                        id = R.id.view_title;
                                        View viewTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (viewTitle != null) {
                                            // rootView is cast only at this point, after all nine
                                            // lookups, so a non-ConstraintLayout root is detected
                                            // last, as a ClassCastException.
                                            return new FragmentRequestCreditRuleDialogBinding(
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
        // For example, if only view_title is absent, every earlier check passes, id ends as
        // R.id.view_title, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
