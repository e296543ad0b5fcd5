/*
 * Holds typed references to the views of the fragment_direct_watcher_dialog layout, so callers do
 * not have to look each one up themselves. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind fetches each required child by id in a fixed order, throws at the first one that
 * is absent, and otherwise passes all of them with the root to the private constructor. Nothing is
 * reassigned after construction, so one instance always refers to one inflated tree.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing the layout.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentDirectWatcherDialogBinding implements ViewBinding {
    /**
     * The layout's own root, exposed through getRoot. bind casts it to ConstraintLayout, so a
     * layout whose root element is another type fails in bind with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imgAttach;

    @NonNull
    public final ImageView imgAvatarContainer;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final ImageView imgWatcherContainer1;

    @NonNull
    public final ConstraintLayout layoutChat;

    @NonNull
    public final ConstraintLayout layoutNationalCode;

    @NonNull
    public final RecyclerView mentionRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarSent;

    @NonNull
    public final RecyclerView supportRecycler;

    @NonNull
    public final TextView titleNationalCode;

    @NonNull
    public final TextView txtWatcherName;

    @NonNull
    public final View view;

    @NonNull
    public final View view4;

    @NonNull
    public final View viewImgAvatarContainer;

    @NonNull
    public final View viewImgAvatarContainer1;

    @NonNull
    public final View viewLogo;

    @NonNull
    public final View viewTitle;

    /**
     * The argument order must match the call at the end of bind exactly. Many parameters share a
     * type (several ImageView, TextView and View), so a swap would still compile but would wire
     * fields to the wrong views.
     */
    private FragmentDirectWatcherDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull ImageView btnMenu,
            @NonNull TextView businessTitleToolbar, @NonNull EditText editText,
            @NonNull ImageView imgAttach, @NonNull ImageView imgAvatarContainer,
            @NonNull ImageView imgSend, @NonNull ImageView imgWatcherContainer1,
            @NonNull ConstraintLayout layoutChat, @NonNull ConstraintLayout layoutNationalCode,
            @NonNull RecyclerView mentionRecycler, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarSent, @NonNull RecyclerView supportRecycler,
            @NonNull TextView titleNationalCode, @NonNull TextView txtWatcherName,
            @NonNull View view, @NonNull View view4, @NonNull View viewImgAvatarContainer,
            @NonNull View viewImgAvatarContainer1, @NonNull View viewLogo,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.businessTitleToolbar = businessTitleToolbar;
        this.editText = editText;
        this.imgAttach = imgAttach;
        this.imgAvatarContainer = imgAvatarContainer;
        this.imgSend = imgSend;
        this.imgWatcherContainer1 = imgWatcherContainer1;
        this.layoutChat = layoutChat;
        this.layoutNationalCode = layoutNationalCode;
        this.mentionRecycler = mentionRecycler;
        this.progressBar = progressBar;
        this.progressBarSent = progressBarSent;
        this.supportRecycler = supportRecycler;
        this.titleNationalCode = titleNationalCode;
        this.txtWatcherName = txtWatcherName;
        this.view = view;
        this.view4 = view4;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewImgAvatarContainer1 = viewImgAvatarContainer1;
        this.viewLogo = viewLogo;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view object that was passed to bind, with no lookup.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams.
     * The returned root is not attached anywhere, and the caller has to add it to a container
     * itself.
     */
    @NonNull
    public static FragmentDirectWatcherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it only supplies LayoutParams for the root. It must be non-null when
     * attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentDirectWatcherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When LayoutInflater attaches, it returns the parent
        // rather than the new root, and bind needs the layout's own root, so attaching is done
        // afterwards with addView.
        View root = inflater.inflate(R.layout.fragment_direct_watcher_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any root view, not only on one produced by the inflate overloads above.
     */
    @NonNull
    public static FragmentDirectWatcherDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup uses break to skip the return, leaving id set to the id just tried,
        // so the code after the block can name the absent view. Only the first absent id in this
        // order is reported. For example, if both btn_back and view_title are missing, the message
        // names btn_back.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById is generic, so this assignment casts its result to ImageView. A
            // view of a different class that carries this id throws ClassCastException here
            // instead of taking the break.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_menu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.img_attach;
            ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
            if (imgAttach == null) {
                break missingId;
            }

            id = R.id.img_avatar_container;
            ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.img_send;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.img_watcher_container1;
            ImageView imgWatcherContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (imgWatcherContainer1 == null) {
                break missingId;
            }

            id = R.id.layout_chat;
            ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.layout_national_code;
            ConstraintLayout layoutNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutNationalCode == null) {
                break missingId;
            }

            id = R.id.mention_recycler;
            RecyclerView mentionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mentionRecycler == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarSent;
            ProgressBar progressBarSent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSent == null) {
                break missingId;
            }

            id = R.id.support_recycler;
            RecyclerView supportRecycler = ViewBindings.findChildViewById(rootView, id);
            if (supportRecycler == null) {
                break missingId;
            }

            id = R.id.title_national_code;
            TextView titleNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (titleNationalCode == null) {
                break missingId;
            }

            id = R.id.txt_watcher_name;
            TextView txtWatcherName = ViewBindings.findChildViewById(rootView, id);
            if (txtWatcherName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_img_avatar_container;
            View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewImgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.view_img_avatar_container1;
            View viewImgAvatarContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (viewImgAvatarContainer1 == null) {
                break missingId;
            }

            id = R.id.view_logo;
            View viewLogo = ViewBindings.findChildViewById(rootView, id);
            if (viewLogo == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout
            // happens here, after all the lookups.
            return new FragmentDirectWatcherDialogBinding((ConstraintLayout) rootView, btnBack,
                    btnMenu, businessTitleToolbar, editText, imgAttach, imgAvatarContainer, imgSend,
                    imgWatcherContainer1, layoutChat, layoutNationalCode, mentionRecycler,
                    progressBar, progressBarSent, supportRecycler, titleNationalCode,
                    txtWatcherName, view, view4, viewImgAvatarContainer, viewImgAvatarContainer1,
                    viewLogo, viewTitle);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, such as
        // one ending in id/btn_back, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
