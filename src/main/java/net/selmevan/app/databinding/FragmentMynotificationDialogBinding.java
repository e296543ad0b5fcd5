/*
 * Holds typed references to the views of the notification dialog layout so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a view that is already inflated. bind resolves every
 * required id in a fixed order and either returns an instance with all fields filled or throws, so
 * no field of a returned instance is null. The placeholder area is exposed as a nested
 * ItemPlaceHolderNotifyBinding rather than a plain View.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentMynotificationDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final RecyclerView chatListRecycler;

    @NonNull
    public final ProgressBar progressBarTitle;

    @NonNull
    public final View viewLoad;

    @NonNull
    public final ItemPlaceHolderNotifyBinding viewPlaceholder;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so instances are created only in bind, after every argument has been found.
     */
    private FragmentMynotificationDialogBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
                                               @NonNull RecyclerView chatListRecycler,
                                               @NonNull ProgressBar progressBarTitle, @NonNull View viewLoad,
                                               @NonNull ItemPlaceHolderNotifyBinding viewPlaceholder,
                                               @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.businessTitleToolbar = businessTitleToolbar;
        this.chatListRecycler = chatListRecycler;
        this.progressBarTitle = progressBarTitle;
        this.viewLoad = viewLoad;
        this.viewPlaceholder = viewPlaceholder;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMynotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMynotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root instead of parent,
        // which is the view bind expects; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mynotification_dialog, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMynotificationDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_back;
            // findChildViewById looks among rootView's descendants, and a null result means the
            // layout has no view with this id.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.chat_list_recycler;
            RecyclerView chatListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatListRecycler == null) {
                break missingId;
            }

            id = R.id.progressBarTitle;
            ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTitle == null) {
                break missingId;
            }

            id = R.id.view_load;
            View viewLoad = ViewBindings.findChildViewById(rootView, id);
            if (viewLoad == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }
            // The placeholder view is wrapped in its own binding as soon as it is found, so that
            // binding is built before view_title is checked.
            ItemPlaceHolderNotifyBinding binding_viewPlaceholder = ItemPlaceHolderNotifyBinding.bind(viewPlaceholder);

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new FragmentMynotificationDialogBinding((ConstraintLayout) rootView, btnBack,
                    businessTitleToolbar, chatListRecycler, progressBarTitle, viewLoad,
                    binding_viewPlaceholder, viewTitle);
        }
        // For example, if btn_back is found but business_title_toolbar is not, id still holds
        // R.id.business_title_toolbar here, and its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
