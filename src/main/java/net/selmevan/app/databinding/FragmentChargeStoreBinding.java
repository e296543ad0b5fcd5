/*
 * Wraps the fragment_charge_store layout and gives callers typed, final references to 22 of its
 * child views plus the root. The two inflate overloads inflate the layout and hand the result to
 * bind, and bind can also take a view that was inflated elsewhere. bind resolves the 22 ids one at
 * a time in a fixed order and stops at the first that has no view. It then throws with that id's
 * resource name. When every lookup succeeds, it passes all the views to the private constructor,
 * which only stores them.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentChargeStoreBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. Because bind casts whatever root it receives, a layout
     * whose top element is not a ConstraintLayout fails when it binds rather than when a field is
     * used.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a Lottie view, so the layout element with this id must be a LottieAnimationView or
     * a subclass; the assignment in bind would fail at runtime otherwise.
     */
    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnChargeCode;

    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final LinearLayout cardCash100000;

    @NonNull
    public final LinearLayout cardCash150000;

    @NonNull
    public final LinearLayout cardCash200000;

    @NonNull
    public final LinearLayout cardCash50000;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    /**
     * Declared as an EditText, so the element behind edt_amount must be editable text; reading its
     * content goes through getText.
     */
    @NonNull
    public final EditText edtAmount;

    /**
     * Despite its name, this field is typed as a plain TextView, so only TextView methods are
     * available here without a cast.
     */
    @NonNull
    public final TextView edtName;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewEdtPrice;

    @NonNull
    public final View viewMobile;

    @NonNull
    public final View viewName;

    @NonNull
    public final View viewTitle;

    /**
     * The parameter order matches the order of the lookups in bind and the argument list of the
     * single call in bind, so a view added to or removed from the layout has to change all three
     * together.
     */
    private FragmentChargeStoreBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
                                       @NonNull ImageView btnChargeCode, @NonNull TextView btnTryAgain,
                                       @NonNull TextView businessTitleToolbar, @NonNull LinearLayout cardCash100000,
                                       @NonNull LinearLayout cardCash150000, @NonNull LinearLayout cardCash200000,
                                       @NonNull LinearLayout cardCash50000, @NonNull ConstraintLayout constraintLayout10,
                                       @NonNull ConstraintLayout constraintLayout2,
                                       @NonNull ConstraintLayout constraintLayout7, @NonNull EditText edtAmount,
                                       @NonNull TextView edtName, @NonNull TextView textView38,
                                       @NonNull TextView textView44, @NonNull TextView textView45,
                                       @NonNull View viewBottom, @NonNull View viewEdtPrice,
                                       @NonNull View viewMobile, @NonNull View viewName, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnChargeCode = btnChargeCode;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.cardCash100000 = cardCash100000;
        this.cardCash150000 = cardCash150000;
        this.cardCash200000 = cardCash200000;
        this.cardCash50000 = cardCash50000;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout7 = constraintLayout7;
        this.edtAmount = edtAmount;
        this.edtName = edtName;
        this.textView38 = textView38;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.viewBottom = viewBottom;
        this.viewEdtPrice = viewEdtPrice;
        this.viewMobile = viewMobile;
        this.viewName = viewName;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same instance that bind received, so it can be returned from a fragment's
        // view creation or added to a container.
        return rootView;
    }

    @NonNull
    public static FragmentChargeStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no container
        // layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChargeStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // rather than the inflated root, and bind would cast and search the wrong view. The parent
        // argument still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_charge_store, parent, false);
        // With attachToParent true and a null parent, the addView call throws, so callers that
        // attach must supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChargeStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so breaking out leaves id pointing at the view that was not
        // found, and the throw below can name it.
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

            id = R.id.btn_charge_code;
            ImageView btnChargeCode = ViewBindings.findChildViewById(rootView, id);
            if (btnChargeCode == null) {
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

            // The order of these checks sets which id is reported when several are absent. For
            // example, if both card_cash_100000 and card_cash_50000 are missing, the loop stops
            // here and reports card_cash_100000, because card_cash_50000 is checked four steps
            // later.
            id = R.id.card_cash_100000;
            LinearLayout cardCash100000 = ViewBindings.findChildViewById(rootView, id);
            if (cardCash100000 == null) {
                break missingId;
            }

            id = R.id.card_cash_150000;
            LinearLayout cardCash150000 = ViewBindings.findChildViewById(rootView, id);
            if (cardCash150000 == null) {
                break missingId;
            }

            id = R.id.card_cash_200000;
            LinearLayout cardCash200000 = ViewBindings.findChildViewById(rootView, id);
            if (cardCash200000 == null) {
                break missingId;
            }

            id = R.id.card_cash_50000;
            LinearLayout cardCash50000 = ViewBindings.findChildViewById(rootView, id);
            if (cardCash50000 == null) {
                break missingId;
            }

            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.edt_amount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edt_name;
            TextView edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = ViewBindings.findChildViewById(rootView, id);
            if (textView45 == null) {
                break missingId;
            }

            // The five plain View fields from here on need only a matching id; any view type
            // passes, because no cast narrower than View is needed.
            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_edt_price;
            View viewEdtPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewEdtPrice == null) {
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

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when none of the 22 lookups broke out. The cast of rootView is the one
            // step that can still fail here, with ClassCastException, if the root is not a
            // ConstraintLayout.
            return new FragmentChargeStoreBinding((ConstraintLayout) rootView, animationView1, btnBack,
                    btnChargeCode, btnTryAgain, businessTitleToolbar, cardCash100000, cardCash150000,
                    cardCash200000, cardCash50000, constraintLayout10, constraintLayout2,
                    constraintLayout7, edtAmount, edtName, textView38, textView44, textView45, viewBottom,
                    viewEdtPrice, viewMobile, viewName, viewTitle);
        }
        // Reached only by a break. getResourceName turns the stored id into its package:id/entry
        // form, so the message shows the XML id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
