/*
 * Gives typed access to the views of the layout fragment_request_bank_rule_dialog. An inflate
 * overload inflates the layout and passes the root to bind, which finds twelve child views by id
 * in a fixed order. The private constructor is called only once all twelve are found, so each
 * public field is non-null. A missing id makes bind throw with that id's resource name.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentRequestBankRuleDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * The only CheckBox in this binding; as with every field, its class is enforced by the
     * assignment in bind, so a view of another type under checked_policy throws ClassCastException
     * there.
     */
    @NonNull
    public final CheckBox checkedPolicy;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView textView68;

    @NonNull
    public final TextView txtPolicy;

    @NonNull
    public final TextView txtRule;

    @NonNull
    public final View view14;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so instances come only from bind; it stores each argument as given and leaves all
     * null checks to bind.
     */
    private FragmentRequestBankRuleDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
            @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
            @NonNull CheckBox checkedPolicy, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ScrollView scrollView2, @NonNull TextView textView68,
            @NonNull TextView txtPolicy, @NonNull TextView txtRule, @NonNull View view14,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.checkedPolicy = checkedPolicy;
        this.constraintLayout2 = constraintLayout2;
        this.scrollView2 = scrollView2;
        this.textView68 = textView68;
        this.txtPolicy = txtPolicy;
        this.txtRule = txtRule;
        this.view14 = view14;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestBankRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to give the root fitting layout params during inflation; attaching
     * follows separately when attachToParent is true.
     */
    @NonNull
    public static FragmentRequestBankRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root rather than the parent, which bind
        // needs for its cast and its search.
        View root = inflater.inflate(R.layout.fragment_request_bank_rule_dialog, parent, false);
        // addView is called directly on parent, so parent must be non-null when attachToParent is
        // true; attaching happens before bind, so a missing view still throws afterwards.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestBankRuleDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // For example, if checked_policy is absent, the first four lookups succeed and id is left
        // at R.id.checked_policy, the name the exception below reports.
        missingId: {
            id = R.id.animation_view_1;
            LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
            if (animationView1 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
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

            id = R.id.checked_policy;
            CheckBox checkedPolicy = ViewBindings.findChildViewById(rootView, id);
            if (checkedPolicy == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.textView68;
            TextView textView68 = ViewBindings.findChildViewById(rootView, id);
            if (textView68 == null) {
                break missingId;
            }

            id = R.id.txt_policy;
            TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPolicy == null) {
                break missingId;
            }

            id = R.id.txt_rule;
            TextView txtRule = ViewBindings.findChildViewById(rootView, id);
            if (txtRule == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views, so every @NonNull field is
            // filled.
            return new FragmentRequestBankRuleDialogBinding((ConstraintLayout) rootView,
                    animationView1, btnBack, btnTryAgain, businessTitleToolbar, checkedPolicy,
                    constraintLayout2, scrollView2, textView68, txtPolicy, txtRule, view14,
                    viewTitle);
        }
        // The numeric id becomes its full resource name for the message, and the
        // NullPointerException replaces any return value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
