/*
 * Binds a dialog layout holding two image views, a text view, a ViewPager2 and a plain view, and
 * exposes these five children plus the root. inflate creates the root and passes it to bind. bind
 * resolves the five ids in order and either builds the binding or throws, naming the first absent
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.selmevan.app.R;

public final class FragmentMyMediaDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * The binding sets no adapter on it, so its pages are supplied by callers.
     */
    @NonNull
    public final ViewPager2 multiSelectPager;

    @NonNull
    public final View viewTitle;

    /**
     * Reached only from bind, once all five lookups have returned non-null views.
     */
    private FragmentMyMediaDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
            @NonNull ViewPager2 multiSelectPager, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.multiSelectPager = multiSelectPager;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off so bind receives the layout root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_my_media_dialog, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyMediaDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported by name.
        int id;
        // A break leaves id set to the failing lookup. Otherwise the block ends in a return, so
        // control never falls through it.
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

            id = R.id.multi_select_pager;
            ViewPager2 multiSelectPager = ViewBindings.findChildViewById(rootView, id);
            if (multiSelectPager == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The root cast is the final check: a root that is not a ConstraintLayout fails here
            // after every lookup has passed.
            return new FragmentMyMediaDialogBinding((ConstraintLayout) rootView, btnBack, btnSend,
                    businessTitleToolbar, multiSelectPager, viewTitle);
        }
        // getResourceName maps the id, for example R.id.multi_select_pager, to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
