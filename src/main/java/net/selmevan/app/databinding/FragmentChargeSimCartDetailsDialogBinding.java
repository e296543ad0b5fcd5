/*
 * Wraps the fragment_charge_sim_cart_details_dialog layout and exposes six of its child views as
 * typed, final fields, so callers don't look them up themselves. Both inflate overloads end in
 * bind, and callers can also pass an already inflated view to bind directly. bind looks up each
 * required id in a fixed order and builds the object only when every view is found. Otherwise it
 * throws, naming the first id that is absent.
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

public final class FragmentChargeSimCartDetailsDialogBinding implements ViewBinding {
    /**
     * The layout's top view, reachable only through getRoot; bind casts it to ConstraintLayout, so
     * the layout root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final RecyclerView transactionListRecycler;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so instances come only from bind after all six views have been found non-null.
     */
    private FragmentChargeSimCartDetailsDialogBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
                                                      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView imageView15,
                                                      @NonNull RecyclerView transactionListRecycler, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.businessTitleToolbar = businessTitleToolbar;
        this.emptyLayout = emptyLayout;
        this.imageView15 = imageView15;
        this.transactionListRecycler = transactionListRecycler;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChargeSimCartDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChargeSimCartDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would
        // return the parent instead of the layout root, and bind would then search and cast the
        // wrong view. The parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_charge_sim_cart_details_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChargeSimCartDetailsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the view that was not
        // found. Example: btn_back is present but business_title_toolbar is not, so id equals
        // R.id.business_title_toolbar when control leaves the block.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.transaction_list_recycler;
            RecyclerView transactionListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (transactionListRecycler == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentChargeSimCartDetailsDialogBinding((ConstraintLayout) rootView, btnBack,
                    businessTitleToolbar, emptyLayout, imageView15, transactionListRecycler, viewTitle);
        }
        // Turns the numeric id into its package:id/entry name, so the message shows the XML id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
