/*
 * Binds the views of the R.layout.fragment_edit_my_profile_dialog layout to typed final fields, so
 * callers reach them without calling findViewById. Control enters through one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or through bind directly when the
 * layout is already inflated. bind looks up each required id below the root in a fixed order and
 * calls the private constructor only when all of them are found. The first id that is not found
 * stops the lookup with a NullPointerException naming that id. An instance holds nothing but these
 * view references, and getRoot returns the root ConstraintLayout.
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

public final class FragmentEditMyProfileDialogBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind
     * casts the view it is given to that class before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and assigned only in the constructor. The constructor is
     * reached only after bind has null-checked each lookup, so a caller holding an instance can
     * use any field without its own null check.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnSettingAdvanced;

    @NonNull
    public final TextView btnSettingProfile;

    @NonNull
    public final TextView btnTxtBestPage;

    @NonNull
    public final TextView btnTxtInviterMobile;

    @NonNull
    public final TextView btnTxtPromotion;

    @NonNull
    public final TextView btnTxtSellerStudy;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * The imageView fields keep the numeric suffixes of their layout ids as they stand. A field
     * exists here only for an id that bind looks up.
     */
    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView19;

    /**
     * Field names are the camel-case form of the ids bind looks up. For example,
     * R.id.layout_btn_setting_profile fills layoutBtnSettingProfile.
     */
    @NonNull
    public final ConstraintLayout layoutBestPage;

    @NonNull
    public final ConstraintLayout layoutBtnPromotion;

    @NonNull
    public final ConstraintLayout layoutBtnSettingAdvanced;

    @NonNull
    public final ConstraintLayout layoutBtnSettingProfile;

    @NonNull
    public final ConstraintLayout layoutDeveloperEitaa;

    @NonNull
    public final ConstraintLayout layoutInviterMobile;

    @NonNull
    public final ConstraintLayout layoutSellerStudy;

    @NonNull
    public final TextView txtDeveloperEitaa;

    /**
     * The view fields from here on are typed as plain View, so only View members such as
     * visibility, background and click listeners are available without a cast.
     */
    @NonNull
    public final View viewBestPage;

    @NonNull
    public final View viewInviterMobile;

    @NonNull
    public final View viewPro;

    @NonNull
    public final View viewSetting;

    @NonNull
    public final View viewSettingProfile;

    @NonNull
    public final View viewTitle;

    @NonNull
    public final View viewTxtSellerStudy;

    /**
     * Private, so instances come only from bind. The arguments are positional and many share a
     * type, so swapping two TextView or View arguments here or at the call in bind would still
     * compile but would wire the wrong views to the fields.
     */
    private FragmentEditMyProfileDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnSettingAdvanced, @NonNull TextView btnSettingProfile,
            @NonNull TextView btnTxtBestPage, @NonNull TextView btnTxtInviterMobile,
            @NonNull TextView btnTxtPromotion, @NonNull TextView btnTxtSellerStudy,
            @NonNull TextView businessTitleToolbar, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
            @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView16,
            @NonNull ImageView imageView19, @NonNull ConstraintLayout layoutBestPage,
            @NonNull ConstraintLayout layoutBtnPromotion, @NonNull ConstraintLayout layoutBtnSettingAdvanced,
            @NonNull ConstraintLayout layoutBtnSettingProfile, @NonNull ConstraintLayout layoutDeveloperEitaa,
            @NonNull ConstraintLayout layoutInviterMobile, @NonNull ConstraintLayout layoutSellerStudy,
            @NonNull TextView txtDeveloperEitaa, @NonNull View viewBestPage, @NonNull View viewInviterMobile,
            @NonNull View viewPro, @NonNull View viewSetting, @NonNull View viewSettingProfile,
            @NonNull View viewTitle, @NonNull View viewTxtSellerStudy) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSettingAdvanced = btnSettingAdvanced;
        this.btnSettingProfile = btnSettingProfile;
        this.btnTxtBestPage = btnTxtBestPage;
        this.btnTxtInviterMobile = btnTxtInviterMobile;
        this.btnTxtPromotion = btnTxtPromotion;
        this.btnTxtSellerStudy = btnTxtSellerStudy;
        this.businessTitleToolbar = businessTitleToolbar;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView16 = imageView16;
        this.imageView19 = imageView19;
        this.layoutBestPage = layoutBestPage;
        this.layoutBtnPromotion = layoutBtnPromotion;
        this.layoutBtnSettingAdvanced = layoutBtnSettingAdvanced;
        this.layoutBtnSettingProfile = layoutBtnSettingProfile;
        this.layoutDeveloperEitaa = layoutDeveloperEitaa;
        this.layoutInviterMobile = layoutInviterMobile;
        this.layoutSellerStudy = layoutSellerStudy;
        this.txtDeveloperEitaa = txtDeveloperEitaa;
        this.viewBestPage = viewBestPage;
        this.viewInviterMobile = viewInviterMobile;
        this.viewPro = viewPro;
        this.viewSetting = viewSetting;
        this.viewSettingProfile = viewSettingProfile;
        this.viewTitle = viewTitle;
        this.viewTxtSellerStudy = viewTxtSellerStudy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call. This is the view a caller attaches to its
        // dialog or fragment.
        return rootView;
    }

    @NonNull
    public static FragmentEditMyProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no LayoutParams from a
        // parent and is added to nothing. The caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditMyProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot stays false, so LayoutInflater can still build
        // the root's LayoutParams from the parent without adding the root to it yet.
        View root = inflater.inflate(R.layout.fragment_edit_my_profile_dialog, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, otherwise addView throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a layout that lacks a required id
        // fails here after the root may already sit in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentEditMyProfileDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below. Because each step assigns id before its lookup, id always holds the id that was
        // not found when the block is left.
        missingId: {
            // The lookups run in the same order as the constructor arguments. If several ids are
            // missing, only the first in this order is reported.
            id = R.id.btn_back;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. The result is cast to ImageView on assignment, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_setting_advanced;
            TextView btnSettingAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingAdvanced == null) {
                break missingId;
            }

            id = R.id.btn_setting_profile;
            TextView btnSettingProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingProfile == null) {
                break missingId;
            }

            id = R.id.btn_txt_best_page;
            TextView btnTxtBestPage = ViewBindings.findChildViewById(rootView, id);
            if (btnTxtBestPage == null) {
                break missingId;
            }

            id = R.id.btn_txt_inviter_mobile;
            TextView btnTxtInviterMobile = ViewBindings.findChildViewById(rootView, id);
            if (btnTxtInviterMobile == null) {
                break missingId;
            }

            id = R.id.btn_txt_promotion;
            TextView btnTxtPromotion = ViewBindings.findChildViewById(rootView, id);
            if (btnTxtPromotion == null) {
                break missingId;
            }

            id = R.id.btn_txt_seller_study;
            TextView btnTxtSellerStudy = ViewBindings.findChildViewById(rootView, id);
            if (btnTxtSellerStudy == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.layout_best_page;
            ConstraintLayout layoutBestPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutBestPage == null) {
                break missingId;
            }

            id = R.id.layout_btn_promotion;
            ConstraintLayout layoutBtnPromotion = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnPromotion == null) {
                break missingId;
            }

            id = R.id.layout_btn_setting_advanced;
            ConstraintLayout layoutBtnSettingAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnSettingAdvanced == null) {
                break missingId;
            }

            id = R.id.layout_btn_setting_profile;
            ConstraintLayout layoutBtnSettingProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnSettingProfile == null) {
                break missingId;
            }

            id = R.id.layout_developer_eitaa;
            ConstraintLayout layoutDeveloperEitaa = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeveloperEitaa == null) {
                break missingId;
            }

            id = R.id.layout_inviter_mobile;
            ConstraintLayout layoutInviterMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutInviterMobile == null) {
                break missingId;
            }

            id = R.id.layout_seller_study;
            ConstraintLayout layoutSellerStudy = ViewBindings.findChildViewById(rootView, id);
            if (layoutSellerStudy == null) {
                break missingId;
            }

            id = R.id.txt_developer_eitaa;
            TextView txtDeveloperEitaa = ViewBindings.findChildViewById(rootView, id);
            if (txtDeveloperEitaa == null) {
                break missingId;
            }

            id = R.id.view_best_page;
            View viewBestPage = ViewBindings.findChildViewById(rootView, id);
            if (viewBestPage == null) {
                break missingId;
            }

            id = R.id.view_inviter_mobile;
            View viewInviterMobile = ViewBindings.findChildViewById(rootView, id);
            if (viewInviterMobile == null) {
                break missingId;
            }

            id = R.id.view_pro;
            View viewPro = ViewBindings.findChildViewById(rootView, id);
            if (viewPro == null) {
                break missingId;
            }

            id = R.id.view_setting;
            View viewSetting = ViewBindings.findChildViewById(rootView, id);
            if (viewSetting == null) {
                break missingId;
            }

            id = R.id.view_setting_profile;
            View viewSettingProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewSettingProfile == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.view_txt_seller_study;
            View viewTxtSellerStudy = ViewBindings.findChildViewById(rootView, id);
            if (viewTxtSellerStudy == null) {
                break missingId;
            }

            // Reached only when every lookup is non-null. The cast throws ClassCastException if
            // the view passed to bind is not a ConstraintLayout, even though all the children were
            // found.
            return new FragmentEditMyProfileDialogBinding((ConstraintLayout) rootView, btnBack, btnSettingAdvanced,
                    btnSettingProfile, btnTxtBestPage, btnTxtInviterMobile, btnTxtPromotion, btnTxtSellerStudy,
                    businessTitleToolbar, imageView11, imageView12, imageView13, imageView14, imageView16, imageView19,
                    layoutBestPage, layoutBtnPromotion, layoutBtnSettingAdvanced, layoutBtnSettingProfile,
                    layoutDeveloperEitaa, layoutInviterMobile, layoutSellerStudy, txtDeveloperEitaa, viewBestPage,
                    viewInviterMobile, viewPro, viewSetting, viewSettingProfile, viewTitle, viewTxtSellerStudy);
        }
        // For example, if btn_back is found but btn_setting_advanced is not, the block is left
        // with id equal to R.id.btn_setting_advanced. getResourceName then turns that id into its
        // full resource name for the message. This local shares its name with the block label,
        // which Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
