/*
 * Gives typed access to the views of the fragment_request_credit_rule layout. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up eight required child views by id in a
 * fixed order and builds an instance only when all eight are found. The first absent id stops the
 * search and is named in a NullPointerException.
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

public final class FragmentRequestCreditRuleBinding implements ViewBinding {
    /**
     * The inflated root, typed as the ConstraintLayout that bind casts it to.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null, because bind reaches the constructor only after all of
     * its lookups succeed.
     */
    public final ImageView btnBack;

    public final TextView btnTryAgain;

    public final TextView businessTitleToolbar;

    public final ConstraintLayout constraintLayout2;

    public final TextView textView68;

    public final TextView txtPolicy;

    public final TextView txtRule;

    public final View viewTitle;

    /**
     * Private, so instances come only from bind; it stores its arguments without checking them.
     */
    private FragmentRequestCreditRuleBinding(ConstraintLayout rootView, ImageView btnBack,
            TextView btnTryAgain, TextView businessTitleToolbar, ConstraintLayout constraintLayout2,
            TextView textView68, TextView txtPolicy, TextView txtRule, View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout2 = constraintLayout2;
        this.textView68 = textView68;
        this.txtPolicy = txtPolicy;
        this.txtRule = txtRule;
        this.viewTitle = viewTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere.
     */
    public static FragmentRequestCreditRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRequestCreditRuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take layout parameters from parent while leaving the
        // attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_request_credit_rule, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequestCreditRuleBinding bind(View rootView) {
        // id always holds the id of the current lookup, so when the chain falls through it names
        // the view that was missing.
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
                                    id = R.id.view_title;
                                    View viewTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (viewTitle != null) {
                                        // The cast runs only after every lookup, so a root of
                                        // another type passes them all and then fails here with a
                                        // ClassCastException.
                                        return new FragmentRequestCreditRuleBinding(
                                                (ConstraintLayout) rootView, btnBack, btnTryAgain,
                                                businessTitleToolbar, constraintLayout2, textView68,
                                                txtPolicy, txtRule, viewTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup returned null. For example, if btn_back and btn_try_again
        // are found but business_title_toolbar is not, id is still R.id.business_title_toolbar,
        // and getResourceName turns it into its full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
