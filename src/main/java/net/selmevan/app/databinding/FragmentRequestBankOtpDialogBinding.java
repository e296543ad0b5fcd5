/*
 * Gives typed access to the views of the layout fragment_request_bank_otp_dialog. Either inflate
 * overload inflates the layout and passes its root to bind, which looks up twenty-four child views
 * by id in a fixed order. Only when every lookup succeeds does bind call the private constructor,
 * so every public field of a built instance is set and non-null. If any id is not found, bind
 * throws instead of returning a partial binding. Instances share no state, and each call to bind
 * builds a new one.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class FragmentRequestBankOtpDialogBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed through getRoot; bind casts the passed view to
     * ConstraintLayout, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView2;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageButton btnCodeDone;

    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ConstraintLayout codeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout17;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The only EditText in this binding; its type is enforced by the assignment in bind, so the
     * view under edt_code must be an EditText or bind fails with ClassCastException.
     */
    @NonNull
    public final EditText edtCode;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView82;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNationalCode;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final View view14;

    @NonNull
    public final View viewCode;

    @NonNull
    public final View viewMobile;

    @NonNull
    public final View viewName;

    @NonNull
    public final View viewNationalCode;

    @NonNull
    public final View viewTitle;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null; the constructor itself checks nothing and stores each argument as given.
     */
    private FragmentRequestBankOtpDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView2, @NonNull ImageView btnBack,
            @NonNull ImageButton btnCodeDone, @NonNull TextView btnTryAgain,
            @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout codeLayout,
            @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayout2,
            @NonNull EditText edtCode, @NonNull ScrollView scrollView2, @NonNull TextView textView79,
            @NonNull TextView textView80, @NonNull TextView textView82, @NonNull TextView txtCode,
            @NonNull TextView txtMobile, @NonNull TextView txtName, @NonNull TextView txtNationalCode,
            @NonNull TextView txtTime, @NonNull View view14, @NonNull View viewCode,
            @NonNull View viewMobile, @NonNull View viewName, @NonNull View viewNationalCode,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView2 = animationView2;
        this.btnBack = btnBack;
        this.btnCodeDone = btnCodeDone;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.codeLayout = codeLayout;
        this.constraintLayout17 = constraintLayout17;
        this.constraintLayout2 = constraintLayout2;
        this.edtCode = edtCode;
        this.scrollView2 = scrollView2;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView82 = textView82;
        this.txtCode = txtCode;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
        this.txtNationalCode = txtNationalCode;
        this.txtTime = txtTime;
        this.view14 = view14;
        this.viewCode = viewCode;
        this.viewMobile = viewMobile;
        this.viewName = viewName;
        this.viewNationalCode = viewNationalCode;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the root stored at construction; every child field was found under this view, so
     * adding it to a view tree brings all of them along.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static FragmentRequestBankOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Here the parent is handed to the inflater so the root receives layout params that fit that
     * parent. Attaching is left to the explicit addView below.
     */
    @NonNull
    public static FragmentRequestBankOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; with true, LayoutInflater.inflate
        // returns the parent instead of the layout root, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.fragment_request_bank_otp_dialog, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so a missing id still throws after the
        // view is already inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestBankOtpDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup stores its id before searching and breaks out on null. For example, if
        // btn_code_done is absent, the lookups for animation_view_2 and btn_back succeed, id is
        // left at R.id.btn_code_done, and the code after the block reports that name.
        missingId: {
            id = R.id.animation_view_2;
            LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
            if (animationView2 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_code_done;
            ImageButton btnCodeDone = ViewBindings.findChildViewById(rootView, id);
            if (btnCodeDone == null) {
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

            id = R.id.code_layout;
            ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout17;
            ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout17 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.edt_code;
            EditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.textView79;
            TextView textView79 = ViewBindings.findChildViewById(rootView, id);
            if (textView79 == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextView textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.textView82;
            TextView textView82 = ViewBindings.findChildViewById(rootView, id);
            if (textView82 == null) {
                break missingId;
            }

            id = R.id.txt_code;
            TextView txtCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.txt_mobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_national_code;
            TextView txtNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (txtNationalCode == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            id = R.id.view_code;
            View viewCode = ViewBindings.findChildViewById(rootView, id);
            if (viewCode == null) {
                break missingId;
            }

            id = R.id.view_mobile;
            View viewMobile = ViewBindings.findChildViewById(rootView, id);
            if (viewMobile == null) {
                break missingId;
            }

            id = R.id.view_name;
            View viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.view_national_code;
            View viewNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (viewNationalCode == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups returned non-null views, which is what
            // lets the fields carry @NonNull.
            return new FragmentRequestBankOtpDialogBinding((ConstraintLayout) rootView,
                    animationView2, btnBack, btnCodeDone, btnTryAgain, businessTitleToolbar,
                    codeLayout, constraintLayout17, constraintLayout2, edtCode, scrollView2,
                    textView79, textView80, textView82, txtCode, txtMobile, txtName,
                    txtNationalCode, txtTime, view14, viewCode, viewMobile, viewName,
                    viewNationalCode, viewTitle);
        }
        // getResourceName turns the numeric id into its full resource name, made up of package,
        // type and entry. The message therefore names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that name, and no
        // binding is returned, so callers never hold one with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
