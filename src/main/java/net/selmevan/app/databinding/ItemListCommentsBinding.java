/*
 * Binds the item_list_comments layout, whose fields include a TextView named btnDeleteComment, an
 * ImageView imageView5, a RatingBar and four other TextViews. Callers either inflate through one
 * of the two inflate overloads or pass an existing root to bind. bind finds nine children by id
 * and stops at the first absent one; otherwise it returns a binding whose fields are all non-null.
 * viewParent and getRoot both give back the root ConstraintLayout.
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

public final class ItemListCommentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextView, not a Button. It can take click listeners like any View, but no Button-specific
     * API is available through this field.
     */
    @NonNull
    public final TextView btnDeleteComment;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final RatingBar ratingBusiness;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final LinearLayout txtNationalCodeLayout;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ConstraintLayout viewParent;

    @NonNull
    public final View viewTitle;

    /**
     * Private; bind passes the same root as both rootView and viewParent.
     */
    private ItemListCommentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDeleteComment, @NonNull ImageView imageView5,
            @NonNull RatingBar ratingBusiness, @NonNull TextView textView63,
            @NonNull TextView txtDescription, @NonNull LinearLayout txtNationalCodeLayout,
            @NonNull TextView txtRating, @NonNull TextView txtTitle,
            @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnDeleteComment = btnDeleteComment;
        this.imageView5 = imageView5;
        this.ratingBusiness = ratingBusiness;
        this.textView63 = textView63;
        this.txtDescription = txtDescription;
        this.txtNationalCodeLayout = txtNationalCodeLayout;
        this.txtRating = txtRating;
        this.txtTitle = txtTitle;
        this.viewParent = viewParent;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no container, so no parent layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent, when given, contributes only LayoutParams and
        // the attach happens in the next step. A true attachToParent with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_list_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCommentsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a shared failure exit: every null lookup breaks here, carrying the
        // last assigned id.
        missingId: {
            id = R.id.btn_delete_comment;
            TextView btnDeleteComment = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteComment == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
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

            // The root is used directly and cast, so a root that is not a ConstraintLayout throws
            // ClassCastException after eight lookups and before view_title is searched.
            ConstraintLayout viewParent = (ConstraintLayout) rootView;

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new ItemListCommentsBinding((ConstraintLayout) rootView, btnDeleteComment,
                    imageView5, ratingBusiness, textView63, txtDescription, txtNationalCodeLayout,
                    txtRating, txtTitle, viewParent, viewTitle);
        }
        // Example: if imageView5 is absent, the btn_delete_comment check passes and the second
        // lookup breaks out with id equal to R.id.imageView5. The message ends with
        // package:id/imageView5, and later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
