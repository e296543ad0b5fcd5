/*
 * Gives typed, direct access to the child views of the item_list_chat_list layout, so callers read
 * fields instead of looking views up by id each time. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind checks every required child
 * before it builds the object, so a returned binding has all of its fields non-null. viewParent
 * and getRoot refer to the same ConstraintLayout.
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

public final class ItemListChatListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cartPrice;

    @NonNull
    public final ImageView imgAvatarContainer;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View viewImgAvatarContainer;

    @NonNull
    public final ConstraintLayout viewParent;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so an instance can only come from bind, which has already rejected any null view
     * before this runs.
     */
    private ItemListChatListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartPrice,
            @NonNull ImageView imgAvatarContainer, @NonNull TextView txtDescription,
            @NonNull TextView txtTitle, @NonNull View viewImgAvatarContainer,
            @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.cartPrice = cartPrice;
        this.imgAvatarContainer = imgAvatarContainer;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewParent = viewParent;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root object passed to bind, which is also the object stored in
        // viewParent.
        return rootView;
    }

    @NonNull
    public static ItemListChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only lends its LayoutParams to
        // the new root, and the attach is done by hand below. When attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_list_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListChatListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw after it. id still
        // holds the id that was being searched, so the error names the first missing view in
        // lookup order.
        missingId: {
            id = R.id.cart_price;
            TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
            if (cartPrice == null) {
                break missingId;
            }

            id = R.id.img_avatar_container;
            ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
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

            // Taken from the root itself rather than searched for, so it cannot be missing. A root
            // that is not a ConstraintLayout fails this cast with ClassCastException.
            ConstraintLayout viewParent = (ConstraintLayout) rootView;

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new ItemListChatListBinding((ConstraintLayout) rootView, cartPrice,
                    imgAvatarContainer, txtDescription, txtTitle, viewImgAvatarContainer,
                    viewParent, viewTitle);
        }
        // Example: if the txt_title lookup returns null, id is R.id.txt_title and getResourceName
        // yields a name of the form package:id/txt_title. The message becomes "Missing required
        // view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
