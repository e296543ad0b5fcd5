/*
 * Collects typed references to the views of the national code authentication dialog layout,
 * sparing callers repeated lookups. inflate creates the layout and passes its root to bind, while
 * bind alone serves views inflated elsewhere. bind looks up all fourteen required ids in a fixed
 * order and either returns an instance with every field non-null or throws naming the first id it
 * could not find. Every child is held as its concrete widget type, including a LottieAnimationView
 * and an EditText, and none is wrapped in a nested binding.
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

public final class FragmentNationalCodeAuthenticationDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final ImageView btnSendImg;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final EditText edtNationalCode;

    @NonNull
    public final TextView msgBirthday;

    @NonNull
    public final TextView msgMobileCheck;

    @NonNull
    public final TextView titleBirthday;

    @NonNull
    public final TextView txtBirthday;

    @NonNull
    public final View view3;

    @NonNull
    public final View viewBirthday;

    @NonNull
    public final View viewEdtPrice;

    @NonNull
    public final View viewTitle;

    /**
     * Private; bind is the only caller and supplies all fourteen children plus the root after each
     * has been found.
     */
    private FragmentNationalCodeAuthenticationDialogBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
                                                            @NonNull TextView btnSend, @NonNull ImageView btnSendImg,
                                                            @NonNull TextView businessTitleToolbar, @NonNull EditText edtNationalCode,
                                                            @NonNull TextView msgBirthday, @NonNull TextView msgMobileCheck,
                                                            @NonNull TextView titleBirthday, @NonNull TextView txtBirthday,
                                                            @NonNull View view3, @NonNull View viewBirthday, @NonNull View viewEdtPrice,
                                                            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.btnSendImg = btnSendImg;
        this.businessTitleToolbar = businessTitleToolbar;
        this.edtNationalCode = edtNationalCode;
        this.msgBirthday = msgBirthday;
        this.msgMobileCheck = msgMobileCheck;
        this.titleBirthday = titleBirthday;
        this.txtBirthday = txtBirthday;
        this.view3 = view3;
        this.viewBirthday = viewBirthday;
        this.viewEdtPrice = viewEdtPrice;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNationalCodeAuthenticationDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNationalCodeAuthenticationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the layout's own root, which bind
        // needs; a given parent still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_national_code_authentication_dialog, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNationalCodeAuthenticationDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups follow the order below; if several views are missing, only the first of them
        // reaches the exception message.
        missingId: {
            id = R.id.animation_view_1;
            // findChildViewById searches below rootView, so an id placed on rootView itself is not
            // matched here.
            LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
            if (animationView1 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_send_img;
            ImageView btnSendImg = ViewBindings.findChildViewById(rootView, id);
            if (btnSendImg == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.edt_national_code;
            // Each lookup returns the type of the variable it is assigned to, so a view of another
            // class under this id fails with a ClassCastException rather than a null.
            EditText edtNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (edtNationalCode == null) {
                break missingId;
            }

            id = R.id.msg_birthday;
            TextView msgBirthday = ViewBindings.findChildViewById(rootView, id);
            if (msgBirthday == null) {
                break missingId;
            }

            id = R.id.msg_mobile_check;
            TextView msgMobileCheck = ViewBindings.findChildViewById(rootView, id);
            if (msgMobileCheck == null) {
                break missingId;
            }

            id = R.id.title_birthday;
            TextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
            if (titleBirthday == null) {
                break missingId;
            }

            id = R.id.txt_birthday;
            TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthday == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_birthday;
            View viewBirthday = ViewBindings.findChildViewById(rootView, id);
            if (viewBirthday == null) {
                break missingId;
            }

            id = R.id.view_edt_price;
            View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewEdtPrice == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // All fourteen lookups have succeeded at this point; the ConstraintLayout cast is the
            // only remaining way for bind to fail.
            return new FragmentNationalCodeAuthenticationDialogBinding((ConstraintLayout) rootView,
                    animationView1, btnBack, btnSend, btnSendImg, businessTitleToolbar, edtNationalCode,
                    msgBirthday, msgMobileCheck, titleBirthday, txtBirthday, view3, viewBirthday,
                    viewEdtPrice, viewTitle);
        }
        // For example, if every view through msg_birthday is present but msg_mobile_check is not,
        // id is R.id.msg_mobile_check here and getResourceName turns it into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
