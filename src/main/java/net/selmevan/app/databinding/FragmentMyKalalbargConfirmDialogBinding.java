/*
 * Gives callers typed, final references to the views of one inflated dialog layout, among them an
 * edit field, a RecyclerView and several text views. Either inflation creates the root or the
 * caller supplies one, and in both cases bind does the work. It resolves eighteen child ids one
 * after another and gives up at the first absent view with an exception naming it; otherwise it
 * hands every found view to the private constructor. Nothing is cached between calls, so each bind
 * repeats all lookups.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Built only through bind. Each instance is tied to one root view and exposes that root's children
 * as public final fields.
 */
public final class FragmentMyKalalbargConfirmDialogBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind casts the root to ConstraintLayout, so a layout
     * with a different root type cannot be bound here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    /**
     * Typed as ImageButton. The generic lookup returns whatever view has this id, so a layout
     * entry of another type fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ImageButton btnCodeDone;

    /**
     * Declared as TextView, so callers get TextView methods without a cast; click handling is left
     * to callers.
     */
    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ConstraintLayout codeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The binding registers no listeners or text watchers on it, so reading or checking its input
     * is left to callers.
     */
    @NonNull
    public final EditText edtCode;

    @NonNull
    public final LinearLayout linearLayout6;

    /**
     * The binding sets neither an adapter nor a layout manager on it; callers supply what it needs
     * to show items.
     */
    @NonNull
    public final RecyclerView recyclerKala;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView98;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtKalabargPrice;

    @NonNull
    public final TextView txtRialPayable;

    @NonNull
    public final View viewCode;

    @NonNull
    public final View viewKala;

    @NonNull
    public final View viewTitle;

    /**
     * Stores the eighteen views and the root. It is called only from bind, after each argument has
     * passed a null check.
     */
    private FragmentMyKalalbargConfirmDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
            @NonNull ImageButton btnCodeDone, @NonNull TextView btnTryAgain,
            @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout codeLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull EditText edtCode,
            @NonNull LinearLayout linearLayout6, @NonNull RecyclerView recyclerKala,
            @NonNull TextView textView51, @NonNull TextView textView98, @NonNull TextView txtCode,
            @NonNull TextView txtKalabargPrice, @NonNull TextView txtRialPayable, @NonNull View viewCode,
            @NonNull View viewKala, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnCodeDone = btnCodeDone;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.codeLayout = codeLayout;
        this.constraintLayout2 = constraintLayout2;
        this.edtCode = edtCode;
        this.linearLayout6 = linearLayout6;
        this.recyclerKala = recyclerKala;
        this.textView51 = textView51;
        this.textView98 = textView98;
        this.txtCode = txtCode;
        this.txtKalabargPrice = txtKalabargPrice;
        this.txtRialPayable = txtRialPayable;
        this.viewCode = viewCode;
        this.viewKala = viewKala;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the detached root must then be
     * added by the caller.
     */
    @NonNull
    public static FragmentMyKalalbargConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyKalalbargConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; the optional
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_my_kalalbarg_confirm_dialog, parent, false);
        // Attaching is done by hand after inflation, so with attachToParent true, parent must not
        // be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated root, as long as it is a ConstraintLayout holding all eighteen
     * ids. A missing edt_code, for example, ends the method with an exception naming edt_code and
     * skips every later lookup.
     */
    @NonNull
    public static FragmentMyKalalbargConfirmDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported by name.
        int id;
        // A break skips straight past the return, leaving id at the value whose lookup failed.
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

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.recycler_kala;
            RecyclerView recyclerKala = ViewBindings.findChildViewById(rootView, id);
            if (recyclerKala == null) {
                break missingId;
            }

            id = R.id.textView51;
            TextView textView51 = ViewBindings.findChildViewById(rootView, id);
            if (textView51 == null) {
                break missingId;
            }

            id = R.id.textView98;
            TextView textView98 = ViewBindings.findChildViewById(rootView, id);
            if (textView98 == null) {
                break missingId;
            }

            id = R.id.txt_code;
            TextView txtCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.txt_kalabarg_price;
            TextView txtKalabargPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtKalabargPrice == null) {
                break missingId;
            }

            id = R.id.txt_rial_payable;
            TextView txtRialPayable = ViewBindings.findChildViewById(rootView, id);
            if (txtRialPayable == null) {
                break missingId;
            }

            id = R.id.view_code;
            View viewCode = ViewBindings.findChildViewById(rootView, id);
            if (viewCode == null) {
                break missingId;
            }

            id = R.id.view_kala;
            View viewKala = ViewBindings.findChildViewById(rootView, id);
            if (viewKala == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the cast to ConstraintLayout is the
            // last check made.
            return new FragmentMyKalalbargConfirmDialogBinding((ConstraintLayout) rootView, animationView1, btnBack,
                    btnCodeDone, btnTryAgain, businessTitleToolbar, codeLayout, constraintLayout2, edtCode,
                    linearLayout6, recyclerKala, textView51, textView98, txtCode, txtKalabargPrice, txtRialPayable,
                    viewCode, viewKala, viewTitle);
        }
        // getResourceName converts the int id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers need no throws clause, and they never receive
        // a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
