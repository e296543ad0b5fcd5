/*
 * Turns a view tree built from the layout inflated below into an object with twenty-seven typed,
 * non-null references plus the root ConstraintLayout. Apart from a back button, a toolbar title
 * and a title view, the references come in eight sets of three: one ImageView, one
 * ConstraintLayout and one TextView each, whose names share a suffix such as TopSeller or Watcher.
 * inflate builds the tree without attaching it, optionally adds it to parent, and passes it to
 * bind. bind checks every required ID in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first absent ID.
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

/**
 * Has no behaviour beyond lookup. Callers read the public fields directly, and because they are
 * final they cannot be repointed after bind.
 */
public final class FragmentWhatsAppDialogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed root to ConstraintLayout after its
     * lookups, so a layout with another top element type fails with a ClassCastException before
     * any instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * First of the eight ImageViews. Each shares its suffix with a ConstraintLayout and a TextView
     * declared further down, but the three with the same suffix are looked up independently, so
     * nothing here ties them to one another in the tree.
     */
    @NonNull
    public final ImageView imgDiscussedProducts;

    @NonNull
    public final ImageView imgLastPurchase;

    @NonNull
    public final ImageView imgLovedProducts;

    @NonNull
    public final ImageView imgPopularStores;

    @NonNull
    public final ImageView imgStatisticsUs;

    @NonNull
    public final ImageView imgTopPurchase;

    @NonNull
    public final ImageView imgTopSeller;

    @NonNull
    public final ImageView imgWatcher;

    /**
     * The eight ConstraintLayouts are descendants of the root, not the root itself, because bind
     * searches only below rootView.
     */
    @NonNull
    public final ConstraintLayout layoutDiscussedProducts;

    @NonNull
    public final ConstraintLayout layoutLastPurchase;

    @NonNull
    public final ConstraintLayout layoutLovedProducts;

    @NonNull
    public final ConstraintLayout layoutPopularStores;

    @NonNull
    public final ConstraintLayout layoutStatisticsUs;

    @NonNull
    public final ConstraintLayout layoutTopPurchase;

    @NonNull
    public final ConstraintLayout layoutTopSeller;

    @NonNull
    public final ConstraintLayout layoutWatcher;

    /**
     * The eight TextViews complete the suffix sets. Each is found by its own txt_ ID, never
     * through its matching layout field.
     */
    @NonNull
    public final TextView txtDiscussedProducts;

    @NonNull
    public final TextView txtLastPurchase;

    @NonNull
    public final TextView txtLovedProducts;

    @NonNull
    public final TextView txtPopularStores;

    @NonNull
    public final TextView txtStatisticsUs;

    @NonNull
    public final TextView txtTopPurchase;

    @NonNull
    public final TextView txtTopSeller;

    @NonNull
    public final TextView txtWatcher;

    @NonNull
    public final View viewTitle;

    /**
     * Parameters are positional and many share a type, so the argument list in bind must keep this
     * exact order. Swapping two ImageViews, for example, would still compile but bind each field
     * to the other's view.
     */
    private FragmentWhatsAppDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
            @NonNull ImageView imgDiscussedProducts, @NonNull ImageView imgLastPurchase,
            @NonNull ImageView imgLovedProducts, @NonNull ImageView imgPopularStores,
            @NonNull ImageView imgStatisticsUs, @NonNull ImageView imgTopPurchase,
            @NonNull ImageView imgTopSeller, @NonNull ImageView imgWatcher,
            @NonNull ConstraintLayout layoutDiscussedProducts,
            @NonNull ConstraintLayout layoutLastPurchase,
            @NonNull ConstraintLayout layoutLovedProducts,
            @NonNull ConstraintLayout layoutPopularStores,
            @NonNull ConstraintLayout layoutStatisticsUs,
            @NonNull ConstraintLayout layoutTopPurchase,
            @NonNull ConstraintLayout layoutTopSeller, @NonNull ConstraintLayout layoutWatcher,
            @NonNull TextView txtDiscussedProducts, @NonNull TextView txtLastPurchase,
            @NonNull TextView txtLovedProducts, @NonNull TextView txtPopularStores,
            @NonNull TextView txtStatisticsUs, @NonNull TextView txtTopPurchase,
            @NonNull TextView txtTopSeller, @NonNull TextView txtWatcher,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.businessTitleToolbar = businessTitleToolbar;
        this.imgDiscussedProducts = imgDiscussedProducts;
        this.imgLastPurchase = imgLastPurchase;
        this.imgLovedProducts = imgLovedProducts;
        this.imgPopularStores = imgPopularStores;
        this.imgStatisticsUs = imgStatisticsUs;
        this.imgTopPurchase = imgTopPurchase;
        this.imgTopSeller = imgTopSeller;
        this.imgWatcher = imgWatcher;
        this.layoutDiscussedProducts = layoutDiscussedProducts;
        this.layoutLastPurchase = layoutLastPurchase;
        this.layoutLovedProducts = layoutLovedProducts;
        this.layoutPopularStores = layoutPopularStores;
        this.layoutStatisticsUs = layoutStatisticsUs;
        this.layoutTopPurchase = layoutTopPurchase;
        this.layoutTopSeller = layoutTopSeller;
        this.layoutWatcher = layoutWatcher;
        this.txtDiscussedProducts = txtDiscussedProducts;
        this.txtLastPurchase = txtLastPurchase;
        this.txtLovedProducts = txtLovedProducts;
        this.txtPopularStores = txtPopularStores;
        this.txtStatisticsUs = txtStatisticsUs;
        this.txtTopPurchase = txtTopPurchase;
        this.txtTopSeller = txtTopSeller;
        this.txtWatcher = txtWatcher;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind handed to the constructor, typed narrower
        // than the View of the ViewBinding interface so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentWhatsAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a container are not applied and the
        // root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatsAppDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's own root, not parent, which the
        // cast in bind depends on. Attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_whats_app_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere from the same layout. All twenty-seven IDs must be
     * present below rootView, and rootView itself must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentWhatsAppDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each step sets id before searching and breaks out on null, so the code after the block
        // only ever sees the ID of the view that was not found. Later lookups are skipped.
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

            // Lookups go through all img_ IDs, then all layout_ IDs, then all txt_ IDs, so a
            // layout missing an entire suffix set reports its img_ ID first.
            id = R.id.img_discussed_products;
            ImageView imgDiscussedProducts = ViewBindings.findChildViewById(rootView, id);
            if (imgDiscussedProducts == null) {
                break missingId;
            }

            id = R.id.img_last_purchase;
            ImageView imgLastPurchase = ViewBindings.findChildViewById(rootView, id);
            if (imgLastPurchase == null) {
                break missingId;
            }

            id = R.id.img_loved_products;
            ImageView imgLovedProducts = ViewBindings.findChildViewById(rootView, id);
            if (imgLovedProducts == null) {
                break missingId;
            }

            id = R.id.img_popular_stores;
            ImageView imgPopularStores = ViewBindings.findChildViewById(rootView, id);
            if (imgPopularStores == null) {
                break missingId;
            }

            id = R.id.img_statistics_us;
            ImageView imgStatisticsUs = ViewBindings.findChildViewById(rootView, id);
            if (imgStatisticsUs == null) {
                break missingId;
            }

            id = R.id.img_top_purchase;
            ImageView imgTopPurchase = ViewBindings.findChildViewById(rootView, id);
            if (imgTopPurchase == null) {
                break missingId;
            }

            id = R.id.img_top_seller;
            ImageView imgTopSeller = ViewBindings.findChildViewById(rootView, id);
            if (imgTopSeller == null) {
                break missingId;
            }

            id = R.id.img_watcher;
            ImageView imgWatcher = ViewBindings.findChildViewById(rootView, id);
            if (imgWatcher == null) {
                break missingId;
            }

            // Reaching this point means all eight ImageViews and the two header views were found.
            id = R.id.layout_discussed_products;
            ConstraintLayout layoutDiscussedProducts = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscussedProducts == null) {
                break missingId;
            }

            id = R.id.layout_last_purchase;
            ConstraintLayout layoutLastPurchase = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastPurchase == null) {
                break missingId;
            }

            id = R.id.layout_loved_products;
            ConstraintLayout layoutLovedProducts = ViewBindings.findChildViewById(rootView, id);
            if (layoutLovedProducts == null) {
                break missingId;
            }

            id = R.id.layout_popular_stores;
            ConstraintLayout layoutPopularStores = ViewBindings.findChildViewById(rootView, id);
            if (layoutPopularStores == null) {
                break missingId;
            }

            id = R.id.layout_statistics_us;
            ConstraintLayout layoutStatisticsUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatisticsUs == null) {
                break missingId;
            }

            id = R.id.layout_top_purchase;
            ConstraintLayout layoutTopPurchase = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopPurchase == null) {
                break missingId;
            }

            id = R.id.layout_top_seller;
            ConstraintLayout layoutTopSeller = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopSeller == null) {
                break missingId;
            }

            id = R.id.layout_watcher;
            ConstraintLayout layoutWatcher = ViewBindings.findChildViewById(rootView, id);
            if (layoutWatcher == null) {
                break missingId;
            }

            id = R.id.txt_discussed_products;
            TextView txtDiscussedProducts = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscussedProducts == null) {
                break missingId;
            }

            id = R.id.txt_last_purchase;
            TextView txtLastPurchase = ViewBindings.findChildViewById(rootView, id);
            if (txtLastPurchase == null) {
                break missingId;
            }

            id = R.id.txt_loved_products;
            TextView txtLovedProducts = ViewBindings.findChildViewById(rootView, id);
            if (txtLovedProducts == null) {
                break missingId;
            }

            id = R.id.txt_popular_stores;
            TextView txtPopularStores = ViewBindings.findChildViewById(rootView, id);
            if (txtPopularStores == null) {
                break missingId;
            }

            id = R.id.txt_statistics_us;
            TextView txtStatisticsUs = ViewBindings.findChildViewById(rootView, id);
            if (txtStatisticsUs == null) {
                break missingId;
            }

            id = R.id.txt_top_purchase;
            TextView txtTopPurchase = ViewBindings.findChildViewById(rootView, id);
            if (txtTopPurchase == null) {
                break missingId;
            }

            id = R.id.txt_top_seller;
            TextView txtTopSeller = ViewBindings.findChildViewById(rootView, id);
            if (txtTopSeller == null) {
                break missingId;
            }

            id = R.id.txt_watcher;
            TextView txtWatcher = ViewBindings.findChildViewById(rootView, id);
            if (txtWatcher == null) {
                break missingId;
            }

            // view_title is checked last, so its absence is reported only when every other
            // required view exists.
            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only with all twenty-seven references non-null, which is what lets every
            // public field be marked NonNull.
            return new FragmentWhatsAppDialogBinding((ConstraintLayout) rootView, btnBack,
                    businessTitleToolbar, imgDiscussedProducts, imgLastPurchase, imgLovedProducts,
                    imgPopularStores, imgStatisticsUs, imgTopPurchase, imgTopSeller, imgWatcher,
                    layoutDiscussedProducts, layoutLastPurchase, layoutLovedProducts,
                    layoutPopularStores, layoutStatisticsUs, layoutTopPurchase, layoutTopSeller,
                    layoutWatcher, txtDiscussedProducts, txtLastPurchase, txtLovedProducts,
                    txtPopularStores, txtStatisticsUs, txtTopPurchase, txtTopSeller, txtWatcher,
                    viewTitle);
        }
        // Example: if the watcher set is missing entirely, img_watcher is the first of its IDs
        // reached. id holds R.id.img_watcher after the break, and the message ends with a
        // package:id/img_watcher style name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
