/*
 * Binds the item_list_comment layout: a RatingBar, six TextViews, an ImageView, a LinearLayout and
 * two plain Views, plus the root exposed again as viewParent. An instance comes only from bind,
 * reached directly or through an inflate overload. bind fetches eleven children by id in a fixed
 * order and throws NullPointerException at the first one that is absent. The fields are final and
 * set once, so the binding keeps pointing at the views found at bind time.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatarContainer;

    /**
     * Typed as RatingBar here, so the lookup for rating_business must find a RatingBar or a
     * subclass of it.
     */
    @NonNull
    public final RatingBar ratingBusiness;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final LinearLayout txtNationalCodeLayout;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View viewImgAvatarContainer;

    /**
     * The same object as rootView, stored under a second name; it is not looked up among the
     * children.
     */
    @NonNull
    public final ConstraintLayout viewParent;

    @NonNull
    public final View viewTitle;

    /**
     * Private. bind is the only caller and passes the root twice, once as rootView and once as
     * viewParent.
     */
    private ItemListCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAvatarContainer, @NonNull RatingBar ratingBusiness,
            @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
            @NonNull TextView txtDescription, @NonNull LinearLayout txtNationalCodeLayout,
            @NonNull TextView txtRating, @NonNull TextView txtTitle,
            @NonNull View viewImgAvatarContainer, @NonNull ConstraintLayout viewParent,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.imgAvatarContainer = imgAvatarContainer;
        this.ratingBusiness = ratingBusiness;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.txtDescription = txtDescription;
        this.txtNationalCodeLayout = txtNationalCodeLayout;
        this.txtRating = txtRating;
        this.txtTitle = txtTitle;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewParent = viewParent;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, producing a detached root with no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent, if any, only supplies
        // LayoutParams. When attachToParent is true the parent must be non-null, because addView
        // is then called on it directly.
        View root = inflater.inflate(R.layout.item_list_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null, so the throw after this block sees the
        // id of the first child that could not be found.
        missingId: {
            id = R.id.img_avatar_container;
            ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.rating_business;
            RatingBar ratingBusiness = ViewBindings.findChildViewById(rootView, id);
            if (ratingBusiness == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView textView64 = ViewBindings.findChildViewById(rootView, id);
            if (textView64 == null) {
                break missingId;
            }

            id = R.id.textView65;
            TextView textView65 = ViewBindings.findChildViewById(rootView, id);
            if (textView65 == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_national_code_layout;
            LinearLayout txtNationalCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtNationalCodeLayout == null) {
                break missingId;
            }

            id = R.id.txt_rating;
            TextView txtRating = ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_img_avatar_container;
            View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewImgAvatarContainer == null) {
                break missingId;
            }

            // Cast in the middle of the lookup chain, so a root that is not a ConstraintLayout
            // throws ClassCastException after ten lookups succeed and before view_title is
            // checked.
            ConstraintLayout viewParent = (ConstraintLayout) rootView;

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new ItemListCommentBinding((ConstraintLayout) rootView, imgAvatarContainer,
                    ratingBusiness, textView63, textView64, textView65, txtDescription,
                    txtNationalCodeLayout, txtRating, txtTitle, viewImgAvatarContainer, viewParent,
                    viewTitle);
        }
        // Example: if textView64 is absent, the checks for img_avatar_container, rating_business
        // and textView63 pass and id is left as R.id.textView64. The exception message then ends
        // with its resource name, package:id/textView64.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
