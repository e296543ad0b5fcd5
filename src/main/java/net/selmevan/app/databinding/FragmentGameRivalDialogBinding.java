/*
 * Binds the children of R.layout.fragment_game_rival_dialog to typed final fields, the same way as
 * the result dialog binding. inflate builds the view tree and passes its root to bind. bind looks
 * up eight required IDs in order and either returns a populated instance or throws, naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.AutoScrollRecyclerView;

/**
 * Holds the root plus eight child references. None is null, because only bind constructs an
 * instance, after checking each lookup.
 */
@SuppressWarnings("all")
public final class FragmentGameRivalDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the app's AutoScrollRecyclerView, so the view with this ID must be that class or
     * a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoScrollRecyclerView autoScrollRecyclerView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ConstraintLayout constraintLayout18;

    @NonNull
    public final ProgressBar contentLoadingProgressBar;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final TextView textView92;

    @NonNull
    public final TextView textView94;

    /**
     * Typed as plain View, so any view class under R.id.view15 satisfies this field.
     */
    @NonNull
    public final View view15;

    /**
     * Private, so instances come only from bind; the argument order must match the call at the end
     * of bind.
     */
    private FragmentGameRivalDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoScrollRecyclerView autoScrollRecyclerView, @NonNull TextView btnBack,
            @NonNull ConstraintLayout constraintLayout18,
            @NonNull ProgressBar contentLoadingProgressBar, @NonNull ImageView imageView21,
            @NonNull TextView textView92, @NonNull TextView textView94, @NonNull View view15) {
        this.rootView = rootView;
        this.autoScrollRecyclerView = autoScrollRecyclerView;
        this.btnBack = btnBack;
        this.constraintLayout18 = constraintLayout18;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.imageView21 = imageView21;
        this.textView92 = textView92;
        this.textView94 = textView94;
        this.view15 = view15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameRivalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameRivalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, even when asked to, so inflate returns and binds the inflated root
        // rather than parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_game_rival_dialog, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameRivalDialogBinding bind(@NonNull View rootView) {
        // Left holding the ID of the failed lookup when a break exits the block below.
        int id;
        missingId: {
            // Each lookup searches beneath rootView, and the first null stops the chain, so an
            // instance is built only when all eight views are present.
            id = R.id.autoScrollRecyclerView;
            AutoScrollRecyclerView autoScrollRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollRecyclerView == null) {
                break missingId;
            }

            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.constraintLayout18;
            ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout18 == null) {
                break missingId;
            }

            id = R.id.contentLoadingProgressBar;
            ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.textView92;
            TextView textView92 = ViewBindings.findChildViewById(rootView, id);
            if (textView92 == null) {
                break missingId;
            }

            id = R.id.textView94;
            TextView textView94 = ViewBindings.findChildViewById(rootView, id);
            if (textView94 == null) {
                break missingId;
            }

            id = R.id.view15;
            View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            // Also requires rootView to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentGameRivalDialogBinding((ConstraintLayout) rootView,
                    autoScrollRecyclerView, btnBack, constraintLayout18, contentLoadingProgressBar,
                    imageView21, textView92, textView94, view15);
        }
        // Reached only through a break; reports the failed ID by its resource name, for example
        // package:id/btn_back when btn_back is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
