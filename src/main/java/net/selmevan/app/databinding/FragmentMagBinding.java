/*
 * Wraps the fragment_mag layout so callers reach its affiliate_recyclerView child through a nested
 * FragmentAffiliateMagnetDialogBinding rather than by looking views up themselves. Both inflate
 * overloads end in bind. bind finds that child, binds it and casts the root to ConstraintLayout.
 * The resulting object keeps only these two references.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentAffiliateMagnetDialogBinding affiliateRecyclerView;

    private FragmentMagBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentAffiliateMagnetDialogBinding affiliateRecyclerView) {
        this.rootView = rootView;
        this.affiliateRecyclerView = affiliateRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params and attaching is done separately below. A true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_mag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMagBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.affiliate_recyclerView;
            View affiliateRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (affiliateRecyclerView == null) {
                break missingId;
            }
            FragmentAffiliateMagnetDialogBinding binding_affiliateRecyclerView = FragmentAffiliateMagnetDialogBinding.bind(affiliateRecyclerView);

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMagBinding((ConstraintLayout) rootView, binding_affiliateRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
