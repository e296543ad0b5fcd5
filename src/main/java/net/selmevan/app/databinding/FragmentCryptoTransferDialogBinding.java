/*
 * Wraps the fragment_crypto_transfer_dialog layout in an object whose final fields point at its
 * seven required views. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each view by id in a fixed order and only then calls the private constructor; it can
 * also be called directly on a view inflated elsewhere. If any id is not found, bind throws before
 * an instance exists, so a built binding never holds a null view.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentCryptoTransferDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final ImageView btnSendRule;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final RecyclerView checkoutRecycler;

    /**
     * Holds the nested binding built over the included placeholder view, not the view itself.
     */
    @NonNull
    public final ItemPlaceHolderCheckoutBinding viewPlaceholder;

    @NonNull
    public final View viewTitle;

    private FragmentCryptoTransferDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull ImageView btnSend, @NonNull ImageView btnSendRule,
            @NonNull TextView businessTitleToolbar, @NonNull RecyclerView checkoutRecycler,
            @NonNull ItemPlaceHolderCheckoutBinding viewPlaceholder, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.btnSendRule = btnSendRule;
        this.businessTitleToolbar = businessTitleToolbar;
        this.checkoutRecycler = checkoutRecycler;
        this.viewPlaceholder = viewPlaceholder;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCryptoTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCryptoTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because attaching would make it return the parent
        // rather than the layout root that bind needs. The root is then added by hand, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_crypto_transfer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCryptoTransferDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out leaves id naming the first
        // view not found; if btn_send and view_title were both absent, only btn_send is reported.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_send_rule;
            ImageView btnSendRule = ViewBindings.findChildViewById(rootView, id);
            if (btnSendRule == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.checkout_recycler;
            RecyclerView checkoutRecycler = ViewBindings.findChildViewById(rootView, id);
            if (checkoutRecycler == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }
            ItemPlaceHolderCheckoutBinding binding_viewPlaceholder = ItemPlaceHolderCheckoutBinding.bind(viewPlaceholder);

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout,
            // even after all lookups passed.
            return new FragmentCryptoTransferDialogBinding((ConstraintLayout) rootView, btnBack,
                    btnSend, btnSendRule, businessTitleToolbar, checkoutRecycler,
                    binding_viewPlaceholder, viewTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
