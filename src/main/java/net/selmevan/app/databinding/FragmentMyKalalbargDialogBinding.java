/*
 * Binds a dialog layout holding an animation view, image and text views, an edit field and layout
 * containers, and exposes each as a public final field. Inflation and binding follow one path:
 * inflate, then bind, then the private constructor. bind checks twelve ids in declaration order
 * and throws on the first that is absent, so a constructed instance always has every field set.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Only the twelve listed ids are looked up. A layout that also contains other ids still binds, and
 * those extra views are simply not referenced.
 */
public final class FragmentMyKalalbargDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageButton btnCodeDone;

    @NonNull
    public final TextView btnTryAgain;

    @NonNull
    public final TextView businessTitleToolbar;

    @NonNull
    public final ConstraintLayout codeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final TextView textView98;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final View viewCode;

    @NonNull
    public final View viewTitle;

    /**
     * Only bind calls this, after checking each of its twelve view arguments against null.
     */
    private FragmentMyKalalbargDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
            @NonNull ImageButton btnCodeDone, @NonNull TextView btnTryAgain,
            @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout codeLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull EditText edtCode,
            @NonNull TextView textView98, @NonNull TextView txtCode, @NonNull View viewCode,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnCodeDone = btnCodeDone;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.codeLayout = codeLayout;
        this.constraintLayout2 = constraintLayout2;
        this.edtCode = edtCode;
        this.textView98 = textView98;
        this.txtCode = txtCode;
        this.viewCode = viewCode;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, so the caller must place getRoot into a hierarchy.
     */
    @NonNull
    public static FragmentMyKalalbargDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyKalalbargDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the result is always the layout root that
        // bind expects. parent only lends layout params.
        View root = inflater.inflate(R.layout.fragment_my_kalalbarg_dialog, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a root missing both btn_code_done and edt_code, the exception names btn_code_done, the
     * earlier lookup, and edt_code is never tried.
     */
    @NonNull
    public static FragmentMyKalalbargDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported by name.
        int id;
        // A break jumps past the return with id holding the id that failed.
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

            id = R.id.btn_code_done;
            ImageButton btnCodeDone = ViewBindings.findChildViewById(rootView, id);
            if (btnCodeDone == null) {
                break missingId;
            }

            id = R.id.btn_try_again;
            TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.business_title_toolbar;
            TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTitleToolbar == null) {
                break missingId;
            }

            id = R.id.code_layout;
            ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.edt_code;
            EditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.textView98;
            TextView textView98 = ViewBindings.findChildViewById(rootView, id);
            if (textView98 == null) {
                break missingId;
            }

            id = R.id.txt_code;
            TextView txtCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.view_code;
            View viewCode = ViewBindings.findChildViewById(rootView, id);
            if (viewCode == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point. The root cast here fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentMyKalalbargDialogBinding((ConstraintLayout) rootView, animationView1, btnBack,
                    btnCodeDone, btnTryAgain, businessTitleToolbar, codeLayout, constraintLayout2, edtCode, textView98,
                    txtCode, viewCode, viewTitle);
        }
        // Runs only after a break, and turns the numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; callers see only this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
