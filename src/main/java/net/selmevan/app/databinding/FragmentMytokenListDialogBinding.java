/*
 * Gives typed access to the views of the token list dialog layout, so callers skip manual
 * findViewById calls. inflate creates the layout and forwards its root to bind; bind can also be
 * called on any view already inflated from that layout. bind checks each required view in turn and
 * throws on the first one absent, so a returned instance always has every field set. The
 * placeholder region is wrapped in an ItemPlaceHolderTokenBinding for access to its own children.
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

public final class FragmentMytokenListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final RecyclerView tokenListRecycler;

    @NonNull
    public final ItemPlaceHolderTokenBinding viewPlaceholder;

    @NonNull
    public final View viewTitle;

    /**
     * Reachable only from bind, which passes views it has already checked for presence.
     */
    private FragmentMytokenListDialogBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView btnBack, @NonNull ImageView btnSend,
                                             @NonNull TextView businessTitleToolbar,
                                             @NonNull RecyclerView tokenListRecycler,
                                             @NonNull ItemPlaceHolderTokenBinding viewPlaceholder,
                                             @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.tokenListRecycler = tokenListRecycler;
        this.viewPlaceholder = viewPlaceholder;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMytokenListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the layout is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMytokenListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; the attach step is
        // handled separately just below.
        View root = inflater.inflate(R.layout.fragment_mytoken_list_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMytokenListDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // When several views are missing, only the first in this lookup order is reported, because
        // the block exits at the first null.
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

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.token_list_recycler;
            RecyclerView tokenListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tokenListRecycler == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }
            // The nested binding is made from the placeholder view right after its lookup and
            // before view_title is resolved.
            ItemPlaceHolderTokenBinding binding_viewPlaceholder = ItemPlaceHolderTokenBinding.bind(viewPlaceholder);

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast succeeds only when rootView is a ConstraintLayout; the lookups above do not
            // check its type.
            return new FragmentMytokenListDialogBinding((ConstraintLayout) rootView, btnBack, btnSend,
                    businessTitleToolbar, tokenListRecycler, binding_viewPlaceholder, viewTitle);
        }
        // id holds the value assigned just before the failed lookup, so for a missing
        // token_list_recycler the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
