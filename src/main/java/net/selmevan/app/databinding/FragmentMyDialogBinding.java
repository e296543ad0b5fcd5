/*
 * Gives typed access to the views of the fragment_my_dialog layout, so callers reach each child
 * through a field instead of repeated id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from R.layout.fragment_my_dialog, optionally adds it
 * to a parent, and passes the root to bind. bind looks up every required child by id, stops at the
 * first one that is absent, and throws with that id's resource name. A successful result keeps the
 * root ConstraintLayout and each found child in final fields, so the references stay fixed to that
 * one view tree for the object's lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances exist only through bind, because the constructor is private and both inflate
 * overloads end in bind.
 */
public final class FragmentMyDialogBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot. It holds the same object that was
     * passed to bind, cast to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public child field is final and set once by the constructor. None can be null in a
     * returned binding, because bind reaches the constructor only after every lookup returned a
     * view. A binding kept after its views are dropped still holds them, so they stay reachable as
     * long as the binding does.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * bind requires the view with R.id.constraintLayout29 to be a ConstraintLayout or a subclass.
     * Any other class fails with a ClassCastException at the assignment, not with the missing-id
     * message.
     */
    @NonNull
    public final ConstraintLayout constraintLayout29;

    @NonNull
    public final ImageView imgAvatarContainer;

    @NonNull
    public final ImageView imgDeveloperSupport;

    @NonNull
    public final ImageView imgEditProfile;

    @NonNull
    public final ImageView imgFollowingPage;

    @NonNull
    public final ImageView imgMyAddresses;

    @NonNull
    public final ImageView imgMyComment;

    @NonNull
    public final ImageView imgMyDevices;

    @NonNull
    public final ImageView imgMyDevicesView;

    @NonNull
    public final ImageView imgMyPage;

    @NonNull
    public final ImageView imgMyPoint;

    @NonNull
    public final ImageView imgMyPointView;

    @NonNull
    public final ImageView imgMyWallets;

    @NonNull
    public final ImageView imgPurchaseHistory;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ConstraintLayout layoutDeveloperSupport;

    @NonNull
    public final ConstraintLayout layoutEditProfile;

    @NonNull
    public final ConstraintLayout layoutFollowingPage;

    @NonNull
    public final ConstraintLayout layoutLevel;

    @NonNull
    public final ConstraintLayout layoutMyAddresses;

    @NonNull
    public final ConstraintLayout layoutMyComment;

    @NonNull
    public final ConstraintLayout layoutMyDevices;

    @NonNull
    public final ConstraintLayout layoutMyPage;

    @NonNull
    public final ConstraintLayout layoutMyPoint;

    @NonNull
    public final ConstraintLayout layoutMyWallets;

    @NonNull
    public final ConstraintLayout layoutNationalCode;

    @NonNull
    public final ConstraintLayout layoutPhone;

    @NonNull
    public final ConstraintLayout layoutPurchaseHistory;

    @NonNull
    public final ConstraintLayout layoutSetting;

    /**
     * The view with R.id.nestedScrollView must be an androidx NestedScrollView or a subclass for
     * bind to succeed. A plain platform ScrollView with that id would fail the implicit cast in
     * bind.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout profileLayout;

    /**
     * TextView-typed fields accept any TextView subclass found under the matching id, because the
     * lookup result only has to be assignable to the declared type.
     */
    @NonNull
    public final TextView titleLevel;

    @NonNull
    public final TextView titleNationalCode;

    @NonNull
    public final TextView titlePhone;

    @NonNull
    public final TextView txtDeveloperSupport;

    @NonNull
    public final TextView txtEditProfile;

    @NonNull
    public final TextView txtFollowingPage;

    @NonNull
    public final TextView txtInvitedCount;

    @NonNull
    public final TextView txtLevel;

    @NonNull
    public final TextView txtMyAddresses;

    @NonNull
    public final TextView txtMyComment;

    @NonNull
    public final TextView txtMyDevices;

    @NonNull
    public final TextView txtMyPage;

    @NonNull
    public final TextView txtMyPoint;

    @NonNull
    public final TextView txtMyWallets;

    @NonNull
    public final TextView txtNationalCode;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtPurchaseHistory;

    @NonNull
    public final TextView txtSetting;

    @NonNull
    public final TextView txtUserName;

    /**
     * View-typed fields accept a view of any class. For these ids, bind can fail only when the id
     * is absent, never on type.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewImgAvatarContainer;

    @NonNull
    public final View viewInvitedCount;

    @NonNull
    public final View viewLogo;

    @NonNull
    public final View viewTitle;

    /**
     * Parameters are positional and must stay in the same order as the arguments in bind's return
     * statement. Many neighbours share a type, such as the runs of ImageView and TextView
     * parameters, so swapping two of them still compiles but wires a field to the wrong view.
     */
    private FragmentMyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
                                    @NonNull ImageView btnSend, @NonNull ImageView btnSetting, @NonNull TextView businessTitleToolbar,
                                    @NonNull ConstraintLayout constraintLayout29, @NonNull ImageView imgAvatarContainer,
                                    @NonNull ImageView imgDeveloperSupport, @NonNull ImageView imgEditProfile,
                                    @NonNull ImageView imgFollowingPage, @NonNull ImageView imgMyAddresses,
                                    @NonNull ImageView imgMyComment, @NonNull ImageView imgMyDevices,
                                    @NonNull ImageView imgMyDevicesView, @NonNull ImageView imgMyPage,
                                    @NonNull ImageView imgMyPoint, @NonNull ImageView imgMyPointView,
                                    @NonNull ImageView imgMyWallets, @NonNull ImageView imgPurchaseHistory,
                                    @NonNull ImageView imgSetting, @NonNull ConstraintLayout layoutDeveloperSupport,
                                    @NonNull ConstraintLayout layoutEditProfile,
                                    @NonNull ConstraintLayout layoutFollowingPage,
                                    @NonNull ConstraintLayout layoutLevel,
                                    @NonNull ConstraintLayout layoutMyAddresses,
                                    @NonNull ConstraintLayout layoutMyComment,
                                    @NonNull ConstraintLayout layoutMyDevices, @NonNull ConstraintLayout layoutMyPage,
                                    @NonNull ConstraintLayout layoutMyPoint, @NonNull ConstraintLayout layoutMyWallets,
                                    @NonNull ConstraintLayout layoutNationalCode, @NonNull ConstraintLayout layoutPhone,
                                    @NonNull ConstraintLayout layoutPurchaseHistory,
                                    @NonNull ConstraintLayout layoutSetting,
                                    @NonNull NestedScrollView nestedScrollView,
                                    @NonNull ConstraintLayout profileLayout, @NonNull TextView titleLevel,
                                    @NonNull TextView titleNationalCode, @NonNull TextView titlePhone,
                                    @NonNull TextView txtDeveloperSupport, @NonNull TextView txtEditProfile,
                                    @NonNull TextView txtFollowingPage, @NonNull TextView txtInvitedCount,
                                    @NonNull TextView txtLevel, @NonNull TextView txtMyAddresses,
                                    @NonNull TextView txtMyComment, @NonNull TextView txtMyDevices,
                                    @NonNull TextView txtMyPage, @NonNull TextView txtMyPoint,
                                    @NonNull TextView txtMyWallets, @NonNull TextView txtNationalCode,
                                    @NonNull TextView txtPhone, @NonNull TextView txtPurchaseHistory,
                                    @NonNull TextView txtSetting, @NonNull TextView txtUserName,
                                    @NonNull View view, @NonNull View viewImgAvatarContainer,
                                    @NonNull View viewInvitedCount, @NonNull View viewLogo,
                                    @NonNull View viewTitle) {
        // No null checks are made here. The non-null guarantee comes entirely from bind, the only
        // caller, which rejects a missing view before constructing.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.btnSetting = btnSetting;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout29 = constraintLayout29;
        this.imgAvatarContainer = imgAvatarContainer;
        this.imgDeveloperSupport = imgDeveloperSupport;
        this.imgEditProfile = imgEditProfile;
        this.imgFollowingPage = imgFollowingPage;
        this.imgMyAddresses = imgMyAddresses;
        this.imgMyComment = imgMyComment;
        this.imgMyDevices = imgMyDevices;
        this.imgMyDevicesView = imgMyDevicesView;
        this.imgMyPage = imgMyPage;
        this.imgMyPoint = imgMyPoint;
        this.imgMyPointView = imgMyPointView;
        this.imgMyWallets = imgMyWallets;
        this.imgPurchaseHistory = imgPurchaseHistory;
        this.imgSetting = imgSetting;
        this.layoutDeveloperSupport = layoutDeveloperSupport;
        this.layoutEditProfile = layoutEditProfile;
        this.layoutFollowingPage = layoutFollowingPage;
        this.layoutLevel = layoutLevel;
        this.layoutMyAddresses = layoutMyAddresses;
        this.layoutMyComment = layoutMyComment;
        this.layoutMyDevices = layoutMyDevices;
        this.layoutMyPage = layoutMyPage;
        this.layoutMyPoint = layoutMyPoint;
        this.layoutMyWallets = layoutMyWallets;
        this.layoutNationalCode = layoutNationalCode;
        this.layoutPhone = layoutPhone;
        this.layoutPurchaseHistory = layoutPurchaseHistory;
        this.layoutSetting = layoutSetting;
        this.nestedScrollView = nestedScrollView;
        this.profileLayout = profileLayout;
        this.titleLevel = titleLevel;
        this.titleNationalCode = titleNationalCode;
        this.titlePhone = titlePhone;
        this.txtDeveloperSupport = txtDeveloperSupport;
        this.txtEditProfile = txtEditProfile;
        this.txtFollowingPage = txtFollowingPage;
        this.txtInvitedCount = txtInvitedCount;
        this.txtLevel = txtLevel;
        this.txtMyAddresses = txtMyAddresses;
        this.txtMyComment = txtMyComment;
        this.txtMyDevices = txtMyDevices;
        this.txtMyPage = txtMyPage;
        this.txtMyPoint = txtMyPoint;
        this.txtMyWallets = txtMyWallets;
        this.txtNationalCode = txtNationalCode;
        this.txtPhone = txtPhone;
        this.txtPurchaseHistory = txtPurchaseHistory;
        this.txtSetting = txtSetting;
        this.txtUserName = txtUserName;
        this.view = view;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewInvitedCount = viewInvitedCount;
        this.viewLogo = viewLogo;
        this.viewTitle = viewTitle;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower ConstraintLayout return type, so
     * callers need no cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference itself, the same object that bind received, so changes made
        // through it affect the live hierarchy.
        return rootView;
    }

    /**
     * Use when no parent is available yet. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentMyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build LayoutParams from, so the
        // root's layout parameters from the XML are not resolved against any parent type.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it supplies LayoutParams for the inflated root whether or not the
     * root is attached. attachToParent only decides whether the root is also added as a child.
     */
    @NonNull
    public static FragmentMyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passes false even when attachToParent is true, so the inflater returns the layout's own
        // root rather than the parent. If true were passed, inflate would return the parent, and
        // bind would then search and cast the parent instead of the layout root.
        View root = inflater.inflate(R.layout.fragment_my_dialog, parent, false);
        // Attaching is done here by hand to keep the previous call's return value equal to the
        // layout root. Callers must pass a non-null parent whenever attachToParent is true,
        // otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is handed to bind after any attachment, so a missing-id failure can happen
        // after the view has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, not only one produced by inflate, provided its root is a
     * ConstraintLayout and it contains every id checked below. It never returns null: it either
     * returns a full binding or throws.
     */
    @NonNull
    public static FragmentMyDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break. It always holds the id
        // of the lookup in progress, which is the one reported when that lookup fails.
        int id;
        // Labeled block used as a single failure exit. Any break skips the return at the end of
        // the block and lands on the code that builds the error, so each check needs only one line
        // to bail out.
        missingId:
        {
            // The id is assigned before the lookup, not after, so that a failure here leaves id
            // pointing at btn_back when the block is exited.
            id = R.id.btn_back;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result's type is inferred from the local variable, so a wrong view class throws
            // ClassCastException here rather than taking the missing-id path.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Checks run strictly in this order and stop at the first failure. If both btn_send
            // and txt_phone were absent, only btn_send would be named in the exception.
            id = R.id.btn_send;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            // Same pattern as the other lookups. A missing constraintLayout29 ends the search
            // here, and the ids after it are not checked.
            id = R.id.constraintLayout29;
            ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout29 == null) {
                break missingId;
            }

            id = R.id.img_avatar_container;
            ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.img_developer_support;
            ImageView imgDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgDeveloperSupport == null) {
                break missingId;
            }

            id = R.id.img_edit_profile;
            ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgEditProfile == null) {
                break missingId;
            }

            id = R.id.img_following_page;
            ImageView imgFollowingPage = ViewBindings.findChildViewById(rootView, id);
            if (imgFollowingPage == null) {
                break missingId;
            }

            id = R.id.img_my_addresses;
            ImageView imgMyAddresses = ViewBindings.findChildViewById(rootView, id);
            if (imgMyAddresses == null) {
                break missingId;
            }

            id = R.id.img_my_comment;
            ImageView imgMyComment = ViewBindings.findChildViewById(rootView, id);
            if (imgMyComment == null) {
                break missingId;
            }

            id = R.id.img_my_devices;
            ImageView imgMyDevices = ViewBindings.findChildViewById(rootView, id);
            if (imgMyDevices == null) {
                break missingId;
            }

            id = R.id.img_my_devices_view;
            ImageView imgMyDevicesView = ViewBindings.findChildViewById(rootView, id);
            if (imgMyDevicesView == null) {
                break missingId;
            }

            id = R.id.img_my_page;
            ImageView imgMyPage = ViewBindings.findChildViewById(rootView, id);
            if (imgMyPage == null) {
                break missingId;
            }

            id = R.id.img_my_point;
            ImageView imgMyPoint = ViewBindings.findChildViewById(rootView, id);
            if (imgMyPoint == null) {
                break missingId;
            }

            id = R.id.img_my_point_view;
            ImageView imgMyPointView = ViewBindings.findChildViewById(rootView, id);
            if (imgMyPointView == null) {
                break missingId;
            }

            id = R.id.img_my_wallets;
            ImageView imgMyWallets = ViewBindings.findChildViewById(rootView, id);
            if (imgMyWallets == null) {
                break missingId;
            }

            id = R.id.img_purchase_history;
            ImageView imgPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgPurchaseHistory == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            // From here the lookups expect ConstraintLayout containers. A view of another class
            // under one of these ids fails on the cast, not on absence.
            id = R.id.layout_developer_support;
            ConstraintLayout layoutDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeveloperSupport == null) {
                break missingId;
            }

            id = R.id.layout_edit_profile;
            ConstraintLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditProfile == null) {
                break missingId;
            }

            id = R.id.layout_following_page;
            ConstraintLayout layoutFollowingPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollowingPage == null) {
                break missingId;
            }

            id = R.id.layout_level;
            ConstraintLayout layoutLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutLevel == null) {
                break missingId;
            }

            id = R.id.layout_my_addresses;
            ConstraintLayout layoutMyAddresses = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyAddresses == null) {
                break missingId;
            }

            id = R.id.layout_my_comment;
            ConstraintLayout layoutMyComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyComment == null) {
                break missingId;
            }

            id = R.id.layout_my_devices;
            ConstraintLayout layoutMyDevices = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyDevices == null) {
                break missingId;
            }

            id = R.id.layout_my_page;
            ConstraintLayout layoutMyPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyPage == null) {
                break missingId;
            }

            id = R.id.layout_my_point;
            ConstraintLayout layoutMyPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyPoint == null) {
                break missingId;
            }

            id = R.id.layout_my_wallets;
            ConstraintLayout layoutMyWallets = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyWallets == null) {
                break missingId;
            }

            id = R.id.layout_national_code;
            ConstraintLayout layoutNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutNationalCode == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_purchase_history;
            ConstraintLayout layoutPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutPurchaseHistory == null) {
                break missingId;
            }

            id = R.id.layout_setting;
            ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }

            // Requires the NestedScrollView type described at the field. A missing view takes the
            // break, while a view of the wrong class throws before the null check is reached.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.profile_layout;
            ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            // The title_ and txt_ lookups that follow expect TextView or a subclass.
            id = R.id.title_level;
            TextView titleLevel = ViewBindings.findChildViewById(rootView, id);
            if (titleLevel == null) {
                break missingId;
            }

            id = R.id.title_national_code;
            TextView titleNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (titleNationalCode == null) {
                break missingId;
            }

            id = R.id.title_phone;
            TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
            if (titlePhone == null) {
                break missingId;
            }

            id = R.id.txt_developer_support;
            TextView txtDeveloperSupport = ViewBindings.findChildViewById(rootView, id);
            if (txtDeveloperSupport == null) {
                break missingId;
            }

            id = R.id.txt_edit_profile;
            TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtEditProfile == null) {
                break missingId;
            }

            id = R.id.txt_following_page;
            TextView txtFollowingPage = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowingPage == null) {
                break missingId;
            }

            id = R.id.txt_invited_count;
            TextView txtInvitedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtInvitedCount == null) {
                break missingId;
            }

            id = R.id.txt_level;
            TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtLevel == null) {
                break missingId;
            }

            id = R.id.txt_my_addresses;
            TextView txtMyAddresses = ViewBindings.findChildViewById(rootView, id);
            if (txtMyAddresses == null) {
                break missingId;
            }

            id = R.id.txt_my_comment;
            TextView txtMyComment = ViewBindings.findChildViewById(rootView, id);
            if (txtMyComment == null) {
                break missingId;
            }

            id = R.id.txt_my_devices;
            TextView txtMyDevices = ViewBindings.findChildViewById(rootView, id);
            if (txtMyDevices == null) {
                break missingId;
            }

            id = R.id.txt_my_page;
            TextView txtMyPage = ViewBindings.findChildViewById(rootView, id);
            if (txtMyPage == null) {
                break missingId;
            }

            id = R.id.txt_my_point;
            TextView txtMyPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtMyPoint == null) {
                break missingId;
            }

            id = R.id.txt_my_wallets;
            TextView txtMyWallets = ViewBindings.findChildViewById(rootView, id);
            if (txtMyWallets == null) {
                break missingId;
            }

            id = R.id.txt_national_code;
            TextView txtNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (txtNationalCode == null) {
                break missingId;
            }

            id = R.id.txt_phone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_purchase_history;
            TextView txtPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtPurchaseHistory == null) {
                break missingId;
            }

            id = R.id.txt_setting;
            TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
            if (txtSetting == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The remaining lookups target plain View variables, so only absence can stop them.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_img_avatar_container;
            View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewImgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.view_invited_count;
            View viewInvitedCount = ViewBindings.findChildViewById(rootView, id);
            if (viewInvitedCount == null) {
                break missingId;
            }

            id = R.id.view_logo;
            View viewLogo = ViewBindings.findChildViewById(rootView, id);
            if (viewLogo == null) {
                break missingId;
            }

            // Last check. Once it passes, every local in the block is non-null and the constructor
            // can be called.
            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child lookup succeeded.
            // A root of another class throws ClassCastException even when all the children were
            // found. The argument order mirrors the constructor's parameter list exactly.
            return new FragmentMyDialogBinding((ConstraintLayout) rootView, btnBack, btnSend,
                    btnSetting, businessTitleToolbar, constraintLayout29, imgAvatarContainer,
                    imgDeveloperSupport, imgEditProfile, imgFollowingPage, imgMyAddresses,
                    imgMyComment, imgMyDevices, imgMyDevicesView, imgMyPage, imgMyPoint,
                    imgMyPointView, imgMyWallets, imgPurchaseHistory, imgSetting,
                    layoutDeveloperSupport, layoutEditProfile, layoutFollowingPage, layoutLevel,
                    layoutMyAddresses, layoutMyComment, layoutMyDevices, layoutMyPage,
                    layoutMyPoint, layoutMyWallets, layoutNationalCode, layoutPhone,
                    layoutPurchaseHistory, layoutSetting, nestedScrollView, profileLayout,
                    titleLevel, titleNationalCode, titlePhone, txtDeveloperSupport, txtEditProfile,
                    txtFollowingPage, txtInvitedCount, txtLevel, txtMyAddresses, txtMyComment,
                    txtMyDevices, txtMyPage, txtMyPoint, txtMyWallets, txtNationalCode, txtPhone,
                    txtPurchaseHistory, txtSetting, txtUserName, view, viewImgAvatarContainer,
                    viewInvitedCount, viewLogo, viewTitle);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns that int into the readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's @NonNull return promise. For a
        // layout without btn_back, the message reads "Missing required view with ID: " followed by
        // the package-qualified id/btn_back name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
