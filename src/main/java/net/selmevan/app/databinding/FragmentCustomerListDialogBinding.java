/*
 * Wraps the fragment_customer_list_dialog layout in an object with final fields for its four
 * required views and its root. inflate builds the tree and passes the root to bind. bind looks up
 * each id in turn and builds the object only if all are found; otherwise it throws with the first
 * missing id's resource name.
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

public final class FragmentCustomerListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final RecyclerView myCustomersRecycler;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so every instance has passed bind's checks and its fields are never null.
     */
    private FragmentCustomerListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
            @NonNull RecyclerView myCustomersRecycler, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.businessTitleToolbar = businessTitleToolbar;
        this.myCustomersRecycler = myCustomersRecycler;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, comes back; when
        // attachToParent is true it is added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_customer_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerListDialogBinding bind(@NonNull View rootView) {
        int id;
        // The block runs the four lookups in order; a null result breaks out with id still holding
        // the failing id, e.g. a missing my_customers_recycler is reported even if view_title is
        // also missing.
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

            id = R.id.my_customers_recycler;
            // The view under my_customers_recycler must be a RecyclerView or subclass, or the
            // typed assignment throws ClassCastException.
            RecyclerView myCustomersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (myCustomersRecycler == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout.
            return new FragmentCustomerListDialogBinding((ConstraintLayout) rootView, btnBack,
                    businessTitleToolbar, myCustomersRecycler, viewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
