/*
 * Turns a view tree built from the fragment_wallet_setting_dialog layout into an object with
 * non-null references to nine descendant views and the root ConstraintLayout. inflate builds the
 * tree and passes it to bind, while code that already holds such a tree calls bind directly. bind
 * looks up every required ID in a fixed order. It either returns a fully populated instance or
 * throws, so an instance never holds a null view.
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

import net.selmevan.app.R;

public final class FragmentWalletSettingDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed root to ConstraintLayout, so a layout whose top
     * element is another view type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnButtonSetting;

    @NonNull
    public final TextView btnLimitationsSetting;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ConstraintLayout layoutCheckOutSetting;

    @NonNull
    public final ConstraintLayout layoutNotificationSettings;

    @NonNull
    public final View viewSetting;

    @NonNull
    public final View viewTitle;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check.
     */
    private FragmentWalletSettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnButtonSetting, @NonNull TextView btnLimitationsSetting,
            @NonNull TextView businessTitleToolbar, @NonNull ImageView imageView14,
            @NonNull ConstraintLayout layoutCheckOutSetting,
            @NonNull ConstraintLayout layoutNotificationSettings, @NonNull View viewSetting,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnButtonSetting = btnButtonSetting;
        this.btnLimitationsSetting = btnLimitationsSetting;
        this.businessTitleToolbar = businessTitleToolbar;
        this.imageView14 = imageView14;
        this.layoutCheckOutSetting = layoutCheckOutSetting;
        this.layoutNotificationSettings = layoutNotificationSettings;
        this.viewSetting = viewSetting;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout parameters from a container and is left
        // detached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. A non-null parent only supplies layout parameters, and
        // attaching separately below keeps the returned view equal to the layout's own root rather
        // than the parent, which the cast in bind relies on.
        View root = inflater.inflate(R.layout.fragment_wallet_setting_dialog, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletSettingDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each step writes its ID into id before searching, so after a break id names the view
        // that was missing. When several are absent, the lookup order decides which one is
        // reported.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_button_setting;
            TextView btnButtonSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnButtonSetting == null) {
                break missingId;
            }

            id = R.id.btn_limitations_setting;
            TextView btnLimitationsSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnLimitationsSetting == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.layout_checkOut_setting;
            ConstraintLayout layoutCheckOutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckOutSetting == null) {
                break missingId;
            }

            id = R.id.layout_notification_settings;
            ConstraintLayout layoutNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotificationSettings == null) {
                break missingId;
            }

            id = R.id.view_setting;
            View viewSetting = ViewBindings.findChildViewById(rootView, id);
            if (viewSetting == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new FragmentWalletSettingDialogBinding((ConstraintLayout) rootView, btnBack,
                    btnButtonSetting, btnLimitationsSetting, businessTitleToolbar, imageView14,
                    layoutCheckOutSetting, layoutNotificationSettings, viewSetting, viewTitle);
        }
        // Example: if btn_limitations_setting is absent, the two lookups before it succeed. The
        // break leaves id at R.id.btn_limitations_setting, and getResourceName turns it into a
        // package:id/btn_limitations_setting style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
