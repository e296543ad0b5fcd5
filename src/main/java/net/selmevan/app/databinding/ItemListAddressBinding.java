/*
 * Turns a view tree built from the item_list_address layout into an object with the root
 * ConstraintLayout and three non-null descendant views: an ImageView, a TextView and a nested
 * ConstraintLayout. inflate builds the tree without attaching it and passes it to bind. bind
 * checks the three IDs in order and either returns a complete instance or throws a
 * NullPointerException naming the first absent ID.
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

public final class ItemListAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView radioAddress;

    /**
     * A ConstraintLayout found below the root by bind, so it is a different object from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout viewParent;

    private ItemListAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
            @NonNull TextView radioAddress, @NonNull ConstraintLayout viewParent) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.radioAddress = radioAddress;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a container as parent with attachToParent false gives the root that container's
        // layout parameters without adding it. The returned view stays the layout's root for the
        // cast in bind.
        View root = inflater.inflate(R.layout.item_list_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListAddressBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.img_menu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.radio_address;
            TextView radioAddress = ViewBindings.findChildViewById(rootView, id);
            if (radioAddress == null) {
                break missingId;
            }

            id = R.id.view_parent;
            ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
            if (viewParent == null) {
                break missingId;
            }

            return new ItemListAddressBinding((ConstraintLayout) rootView, imgMenu, radioAddress,
                    viewParent);
        }
        // Example: with img_menu present but radio_address absent, id holds R.id.radio_address
        // after the break and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
