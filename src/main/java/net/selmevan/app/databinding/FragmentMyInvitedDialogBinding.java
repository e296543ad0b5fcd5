/*
 * Holds direct references to the views of one inflated dialog layout, so callers reach them
 * without their own id lookups. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up every required view in a fixed order. It
 * stops at the first absent view and throws with that view's resource name; only when all are
 * present does it build an instance through the private constructor. The included placeholder
 * layout is wrapped in its own binding class instead of being stored as a plain view.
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

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentMyInvitedDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts
     * the root to that type before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ConstraintLayout constraintLayout27;

    @NonNull
    public final ConstraintLayout constraintLayout28;

    @NonNull
    public final ProgressBar daysLeftProgressBar;

    @NonNull
    public final RecyclerView invitedListRecycler;

    @NonNull
    public final ConstraintLayout myLayout;

    @NonNull
    public final TextView txtAffiliateScore;

    @NonNull
    public final TextView txtAffiliateScorePrice;

    @NonNull
    public final TextView txtDaysLeft;

    @NonNull
    public final TextView txtRial;

    @NonNull
    public final View viewContentLoadingProgressBar;

    /**
     * A binding for the included placeholder layout rather than the raw view, so its inner views
     * and its root are reached through that object.
     */
    @NonNull
    public final ItemPlaceHolderInvitedBinding viewPlaceholder;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so it only runs after bind has checked every argument against null. It stores
     * references and does no lookups of its own.
     */
    private FragmentMyInvitedDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack, @NonNull ImageView btnSend,
            @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout27,
            @NonNull ConstraintLayout constraintLayout28, @NonNull ProgressBar daysLeftProgressBar,
            @NonNull RecyclerView invitedListRecycler, @NonNull ConstraintLayout myLayout,
            @NonNull TextView txtAffiliateScore, @NonNull TextView txtAffiliateScorePrice,
            @NonNull TextView txtDaysLeft, @NonNull TextView txtRial,
            @NonNull View viewContentLoadingProgressBar, @NonNull ItemPlaceHolderInvitedBinding viewPlaceholder,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout27 = constraintLayout27;
        this.constraintLayout28 = constraintLayout28;
        this.daysLeftProgressBar = daysLeftProgressBar;
        this.invitedListRecycler = invitedListRecycler;
        this.myLayout = myLayout;
        this.txtAffiliateScore = txtAffiliateScore;
        this.txtAffiliateScorePrice = txtAffiliateScorePrice;
        this.txtDaysLeft = txtDaysLeft;
        this.txtRial = txtRial;
        this.viewContentLoadingProgressBar = viewContentLoadingProgressBar;
        this.viewPlaceholder = viewPlaceholder;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and stays
     * detached. The caller must place getRoot into a hierarchy itself.
     */
    @NonNull
    public static FragmentMyInvitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyInvitedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent, when given, only supplies layout
        // params for the root. Attaching separately keeps the return value as the layout root that
        // bind needs, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_my_invited__dialog, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and only the first absent view is reported. If btn_back and
     * btn_send were both missing, the message would name btn_back alone.
     */
    @NonNull
    public static FragmentMyInvitedDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported by name.
        int id;
        // Every break lands after this block with id still set to the view that was not found. The
        // method returns from inside the block only when no break fires.
        missingId: {
            id = R.id.animation_view_1;
            LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
            if (animationView1 == null) {
                break missingId;
            }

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

            id = R.id.constraintLayout27;
            ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout27 == null) {
                break missingId;
            }

            id = R.id.constraintLayout28;
            ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout28 == null) {
                break missingId;
            }

            id = R.id.daysLeftProgressBar;
            ProgressBar daysLeftProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (daysLeftProgressBar == null) {
                break missingId;
            }

            id = R.id.invited_list_recycler;
            RecyclerView invitedListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (invitedListRecycler == null) {
                break missingId;
            }

            id = R.id.my_layout;
            ConstraintLayout myLayout = ViewBindings.findChildViewById(rootView, id);
            if (myLayout == null) {
                break missingId;
            }

            id = R.id.txt_affiliate_score;
            TextView txtAffiliateScore = ViewBindings.findChildViewById(rootView, id);
            if (txtAffiliateScore == null) {
                break missingId;
            }

            id = R.id.txt_affiliate_score_price;
            TextView txtAffiliateScorePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtAffiliateScorePrice == null) {
                break missingId;
            }

            id = R.id.txt_days_left;
            TextView txtDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtDaysLeft == null) {
                break missingId;
            }

            id = R.id.txtRial;
            TextView txtRial = ViewBindings.findChildViewById(rootView, id);
            if (txtRial == null) {
                break missingId;
            }

            id = R.id.view_contentLoadingProgressBar;
            View viewContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (viewContentLoadingProgressBar == null) {
                break missingId;
            }

            // Found as a plain View and then passed to the placeholder's own binding class. That
            // call runs before view_title is looked up, so any failure it raises appears first.
            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }
            ItemPlaceHolderInvitedBinding binding_viewPlaceholder = ItemPlaceHolderInvitedBinding.bind(viewPlaceholder);

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type passes all sixteen lookups and
            // then fails with ClassCastException.
            return new FragmentMyInvitedDialogBinding((ConstraintLayout) rootView, animationView1, btnBack, btnSend,
                    businessTitleToolbar, constraintLayout27, constraintLayout28, daysLeftProgressBar,
                    invitedListRecycler, myLayout, txtAffiliateScore, txtAffiliateScorePrice, txtDaysLeft, txtRial,
                    viewContentLoadingProgressBar, binding_viewPlaceholder, viewTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name,
        // for example one ending in id/txt_days_left, so the message points at a layout entry
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever gets a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
