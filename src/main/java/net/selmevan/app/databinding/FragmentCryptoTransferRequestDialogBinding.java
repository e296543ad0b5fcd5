/*
 * Wraps the fragment_crypto_transfer_request_dialog layout in an object with one final field per
 * required view, twenty-seven in all plus the root. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up every id in the order written and stops at the first one
 * not found; only when all succeed does it call the private constructor, passing the views in the
 * order of its parameters. A layout change that removes, renames or retypes any of these views
 * therefore makes bind throw at runtime rather than leave a field null.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentCryptoTransferRequestDialogBinding implements ViewBinding {
    /**
     * The view bind received; kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Lottie library's animation view, so bind requires the view under
     * animation_view_1 to be that class or a subclass.
     */
    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnDiscount;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ConstraintLayout constraintLayout21;

    @NonNull
    public final EditText edtBank;

    @NonNull
    public final EditText edtPrice;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgBank;

    @NonNull
    public final ConstraintLayout layoutBankName;

    @NonNull
    public final ConstraintLayout layoutCardNumberTxt;

    @NonNull
    public final TextView msgMinimum;

    @NonNull
    public final ConstraintLayout showBank;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32Txt;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView txtCardNumberTxt;

    @NonNull
    public final View viewCategorySpinner;

    @NonNull
    public final View viewEdtPrice;

    @NonNull
    public final View viewEdtPriceTxt;

    @NonNull
    public final View viewNationalCode;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so instances come only from bind; it stores its arguments without checking them
     * because bind has already rejected any missing view.
     */
    private FragmentCryptoTransferRequestDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
            @NonNull TextView btnDiscount, @NonNull ImageView btnSend,
            @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout21,
            @NonNull EditText edtBank, @NonNull EditText edtPrice, @NonNull ImageView imageView,
            @NonNull ImageView imgBank, @NonNull ConstraintLayout layoutBankName,
            @NonNull ConstraintLayout layoutCardNumberTxt, @NonNull TextView msgMinimum,
            @NonNull ConstraintLayout showBank, @NonNull TextView textView,
            @NonNull TextView textView13, @NonNull TextView textView31,
            @NonNull TextView textView32Txt, @NonNull TextView textView60,
            @NonNull TextView textView61, @NonNull TextView textView62,
            @NonNull TextView txtCardNumberTxt, @NonNull View viewCategorySpinner,
            @NonNull View viewEdtPrice, @NonNull View viewEdtPriceTxt,
            @NonNull View viewNationalCode, @NonNull View viewTitle) {
        // Arguments are matched by position and many share a type, so the order here and in bind's
        // constructor call must stay aligned, or fields would silently point at the wrong views.
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnDiscount = btnDiscount;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout21 = constraintLayout21;
        this.edtBank = edtBank;
        this.edtPrice = edtPrice;
        this.imageView = imageView;
        this.imgBank = imgBank;
        this.layoutBankName = layoutBankName;
        this.layoutCardNumberTxt = layoutCardNumberTxt;
        this.msgMinimum = msgMinimum;
        this.showBank = showBank;
        this.textView = textView;
        this.textView13 = textView13;
        this.textView31 = textView31;
        this.textView32Txt = textView32Txt;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.txtCardNumberTxt = txtCardNumberTxt;
        this.viewCategorySpinner = viewCategorySpinner;
        this.viewEdtPrice = viewEdtPrice;
        this.viewEdtPriceTxt = viewEdtPriceTxt;
        this.viewNationalCode = viewNationalCode;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; every public field's view lies beneath it.
        return rootView;
    }

    @NonNull
    public static FragmentCryptoTransferRequestDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so layout parameters that depend on a parent are not applied and the
        // root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCryptoTransferRequestDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, because the inflater attaching here
        // would return the parent instead of the layout root; attachToParent may be true only with
        // a non-null parent, as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_crypto_transfer_request_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCryptoTransferRequestDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup and read only after a break, so it always names the
        // view that was not found; of the twenty-seven lookups, only the first missing one in this
        // order is reported.
        missingId: {
            id = R.id.animation_view_1;
            // findChildViewById takes its return type from the variable, so a view under this id
            // that is not a LottieAnimationView throws ClassCastException here instead of breaking
            // out.
            LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
            if (animationView1 == null) {
                break missingId;
            }

            // The search is scoped to rootView, so the same id constants used by the other
            // bindings' layouts do not interfere.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_discount;
            // Typed as TextView, so any TextView subclass under btn_discount, such as a Button, is
            // accepted.
            TextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscount == null) {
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

            id = R.id.constraintLayout21;
            // A second ConstraintLayout found beneath the root under its own id; it is distinct
            // from rootView.
            ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout21 == null) {
                break missingId;
            }

            id = R.id.edt_bank;
            // This lookup and the next require the views under edt_bank and edt_price to be
            // EditText or a subclass.
            EditText edtBank = ViewBindings.findChildViewById(rootView, id);
            if (edtBank == null) {
                break missingId;
            }

            id = R.id.edt_price;
            EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_bank;
            ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
            if (imgBank == null) {
                break missingId;
            }

            id = R.id.layout_bank_name;
            ConstraintLayout layoutBankName = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankName == null) {
                break missingId;
            }

            id = R.id.layout_card_number_txt;
            ConstraintLayout layoutCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardNumberTxt == null) {
                break missingId;
            }

            id = R.id.msg_minimum;
            TextView msgMinimum = ViewBindings.findChildViewById(rootView, id);
            if (msgMinimum == null) {
                break missingId;
            }

            id = R.id.show_bank;
            // Like layout_bank_name and layout_card_number_txt, this lookup requires a
            // ConstraintLayout under its id, not a plain view.
            ConstraintLayout showBank = ViewBindings.findChildViewById(rootView, id);
            if (showBank == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            // Ids with underscores map to camel-case fields, e.g. textView32_txt to textView32Txt
            // and txt_card_number_txt to txtCardNumberTxt; finding a field's view in the layout
            // means converting back this way.
            id = R.id.textView32_txt;
            TextView textView32Txt = ViewBindings.findChildViewById(rootView, id);
            if (textView32Txt == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView61;
            TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.txt_card_number_txt;
            TextView txtCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNumberTxt == null) {
                break missingId;
            }

            id = R.id.view_category_spinner;
            // Typed as plain View, so this and the following lookups through view_title succeed
            // for any view class and can fail only by absence.
            View viewCategorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (viewCategorySpinner == null) {
                break missingId;
            }

            id = R.id.view_edt_price;
            View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewEdtPrice == null) {
                break missingId;
            }

            id = R.id.view_edt_price_txt;
            View viewEdtPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (viewEdtPriceTxt == null) {
                break missingId;
            }

            id = R.id.view_national_code;
            View viewNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (viewNationalCode == null) {
                break missingId;
            }

            // The last lookup; only after it passes is an instance built.
            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root and throws ClassCastException
            // otherwise; the remaining twenty-seven arguments follow the constructor's parameter
            // order exactly.
            return new FragmentCryptoTransferRequestDialogBinding((ConstraintLayout) rootView,
                    animationView1, btnBack, btnDiscount, btnSend, businessTitleToolbar,
                    constraintLayout21, edtBank, edtPrice, imageView, imgBank, layoutBankName,
                    layoutCardNumberTxt, msgMinimum, showBank, textView, textView13, textView31,
                    textView32Txt, textView60, textView61, textView62, txtCardNumberTxt,
                    viewCategorySpinner, viewEdtPrice, viewEdtPriceTxt, viewNationalCode,
                    viewTitle);
        }
        // Reached only by a break; the numeric id is turned into its full resource name, and the
        // failure is thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
