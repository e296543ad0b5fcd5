/*
 * Turns a view tree built from the fragment_web_dialog layout into an object with six typed,
 * non-null fields plus the root ConstraintLayout; its descendants include a WebView and a
 * ProgressBar. inflate builds the tree without attaching it, optionally adds it to parent, and
 * hands it to bind. bind finds the six IDs in a fixed order and either returns a complete binding
 * or throws a NullPointerException naming the first absent one.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentWebDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * The field is the WebView instance found in the tree, so anything done through it acts on the
     * displayed view.
     */
    @NonNull
    public final WebView gameView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View view11;

    @NonNull
    public final View viewTitle;

    @NonNull
    public final TextView webTitleToolbar;

    private FragmentWebDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull WebView gameView, @NonNull ProgressBar progressBar, @NonNull View view11,
            @NonNull View viewTitle, @NonNull TextView webTitleToolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.gameView = gameView;
        this.progressBar = progressBar;
        this.view11 = view11;
        this.viewTitle = viewTitle;
        this.webTitleToolbar = webTitleToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means the returned view is the layout's root rather than
        // parent, which is what the ConstraintLayout cast in bind needs.
        View root = inflater.inflate(R.layout.fragment_web_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run btn_back, game_View, progressBar, view11, view_title, web_title_toolbar. If
        // progressBar and view_title were both missing, the break after progressBar means only
        // progressBar is named.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.game_View;
            WebView gameView = ViewBindings.findChildViewById(rootView, id);
            if (gameView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.web_title_toolbar;
            TextView webTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (webTitleToolbar == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null. The cast assumes the layout's
            // top element is a ConstraintLayout.
            return new FragmentWebDialogBinding((ConstraintLayout) rootView, btnBack, gameView,
                    progressBar, view11, viewTitle, webTitleToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
