/*
 * Binds the item_list_comment_product layout, where rating_business is read as a plain ImageView
 * rather than a RatingBar, and a txtTimeAgo text sits alongside the title and description. bind
 * resolves eleven children by id, casts the root to ConstraintLayout for viewParent, and only then
 * builds the object. A missing child aborts with NullPointerException before any binding exists.
 * Both inflate overloads end in bind, so every path checks the same views in the same order.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListCommentProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatarContainer;

    /**
     * Declared as ImageView, so the view carrying rating_business in this layout only has to be an
     * ImageView, and RatingBar methods are not available through this field.
     */
    @NonNull
    public final ImageView ratingBusiness;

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
    public final TextView txtTimeAgo;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View viewImgAvatarContainer;

    /**
     * Holds the root itself, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout viewParent;

    /**
     * Only bind calls this, once every lookup has returned a view; the arguments are stored
     * without further checks.
     */
    private ItemListCommentProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAvatarContainer, @NonNull ImageView ratingBusiness,
            @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
            @NonNull TextView txtDescription, @NonNull LinearLayout txtNationalCodeLayout,
            @NonNull TextView txtRating, @NonNull TextView txtTimeAgo,
            @NonNull TextView txtTitle, @NonNull View viewImgAvatarContainer,
            @NonNull ConstraintLayout viewParent) {
        this.rootView = rootView;
        this.imgAvatarContainer = imgAvatarContainer;
        this.ratingBusiness = ratingBusiness;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.txtDescription = txtDescription;
        this.txtNationalCodeLayout = txtNationalCodeLayout;
        this.txtRating = txtRating;
        this.txtTimeAgo = txtTimeAgo;
        this.txtTitle = txtTitle;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCommentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root is inflated without parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCommentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; a non-null parent just supplies LayoutParams so the root
        // has them once it is added. With attachToParent true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_list_comment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCommentProductBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw below. id is updated before each lookup, so it holds
        // the id whose view was missing when the break happens.
        missingId: {
            id = R.id.img_avatar_container;
            ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.rating_business;
            // The assignment narrows the generic result to ImageView, so an incompatible view
            // under rating_business throws ClassCastException here rather than returning null.
            ImageView ratingBusiness = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.txt_time_ago;
            TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeAgo == null) {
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

            // The root is cast last, after all eleven lookups, so a root of the wrong type throws
            // ClassCastException only when every child was found.
            ConstraintLayout viewParent = (ConstraintLayout) rootView;

            return new ItemListCommentProductBinding((ConstraintLayout) rootView, imgAvatarContainer,
                    ratingBusiness, textView63, textView64, textView65, txtDescription,
                    txtNationalCodeLayout, txtRating, txtTimeAgo, txtTitle, viewImgAvatarContainer,
                    viewParent);
        }
        // Example: with txt_time_ago absent, eight lookups pass and the ninth breaks out with id
        // equal to R.id.txt_time_ago. The message then reads "Missing required view with ID: "
        // followed by package:id/txt_time_ago.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
