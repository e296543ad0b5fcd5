/*
 * Gives typed access to the views of the fragment_discount_code_history_dialog layout. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind fetches each
 * required child by id in a fixed order and either constructs the binding from all of them or
 * throws, naming the first id it could not find. Each field is set once in the private constructor
 * and never changes.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Instances exist only through bind, since the constructor is private. getRoot satisfies
 * ViewBinding for code that needs just the root.
 */
public final class FragmentDiscountCodeHistoryDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final RecyclerView discountRecycler;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ConstraintLayout placeHolder;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as NestedScrollView, so the view with id recycler_content must be that class (or a
     * subclass), or bind fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView recyclerContent;

    @NonNull
    public final View viewTitle;

    /**
     * Argument order must match the call in bind. Three parameters are ImageView, so swapping two
     * of them would compile but bind the wrong views.
     */
    private FragmentDiscountCodeHistoryDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull ImageView btnSend,
            @NonNull TextView businessTitleToolbar, @NonNull RecyclerView discountRecycler,
            @NonNull ImageView imageView15, @NonNull ConstraintLayout placeHolder,
            @NonNull ProgressBar progressBar, @NonNull NestedScrollView recyclerContent,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.discountRecycler = discountRecycler;
        this.imageView15 = imageView15;
        this.placeHolder = placeHolder;
        this.progressBar = progressBar;
        this.recyclerContent = recyclerContent;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscountCodeHistoryDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes get no LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscountCodeHistoryDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root rather than parent.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_discount_code_history_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscountCodeHistoryDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first lookup that returns null breaks out with id still holding that id. Later ids
        // are not checked, so only one missing view is ever reported per call.
        missingId: {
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

            id = R.id.discount_recycler;
            RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
            if (discountRecycler == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.placeHolder;
            ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_content;
            NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Runs only after all lookups succeed. The cast assumes the layout's root element is a
            // ConstraintLayout.
            return new FragmentDiscountCodeHistoryDialogBinding((ConstraintLayout) rootView, btnBack,
                    btnSend, businessTitleToolbar, discountRecycler, imageView15, placeHolder,
                    progressBar, recyclerContent, viewTitle);
        }
        // Converts the numeric id into a readable name of the form package:id/entry for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
