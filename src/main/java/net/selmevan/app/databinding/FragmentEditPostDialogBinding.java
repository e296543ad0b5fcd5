/*
 * Binds the views of R.layout.fragment_edit_post_dialog, which include a LottieAnimationView and
 * two EditText fields, to typed final fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each required id beneath the root in a fixed order, then builds
 * the instance through the private constructor. If any id is not found, bind throws a
 * NullPointerException naming that id, and no instance exists.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentEditPostDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the view given to bind after that view has been cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Lottie library's view class, so its animation methods can be called directly.
     * bind throws ClassCastException if the view with this id is of another class.
     */
    @NonNull
    public final LottieAnimationView animationView1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView businessTitleToolbar;

    /**
     * edtDescription and edtTitle are the text inputs in this layout. Both are final references,
     * so the text they hold is read from the views themselves, not stored in this class.
     */
    @NonNull
    public final EditText edtDescription;

    @NonNull
    public final EditText edtTitle;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView txtCountText;

    @NonNull
    public final TextView txtSettingAdvanced;

    @NonNull
    public final TextView txtSettingDescription;

    @NonNull
    public final View view3;

    @NonNull
    public final View viewDescription;

    @NonNull
    public final View viewTitle;

    @NonNull
    public final View viewTitlePost;

    /**
     * Private, so bind is the only way to obtain an instance. The positional arguments must follow
     * the order of the call in bind, since several share the TextView and View types and a swap
     * would still compile.
     */
    private FragmentEditPostDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack, @NonNull ImageView btnSend,
            @NonNull TextView businessTitleToolbar, @NonNull EditText edtDescription, @NonNull EditText edtTitle,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView txtCountText,
            @NonNull TextView txtSettingAdvanced, @NonNull TextView txtSettingDescription, @NonNull View view3,
            @NonNull View viewDescription, @NonNull View viewTitle, @NonNull View viewTitlePost) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.businessTitleToolbar = businessTitleToolbar;
        this.edtDescription = edtDescription;
        this.edtTitle = edtTitle;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.txtCountText = txtCountText;
        this.txtSettingAdvanced = txtSettingAdvanced;
        this.txtSettingDescription = txtSettingDescription;
        this.view3 = view3;
        this.viewDescription = viewDescription;
        this.viewTitle = viewTitle;
        this.viewTitlePost = viewTitlePost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, which lets the inflater take
        // LayoutParams from parent without adding the root. The addView call below does the
        // attaching.
        View root = inflater.inflate(R.layout.fragment_edit_post_dialog, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on an already-inflated root. It throws NullPointerException for the first
     * missing id and ClassCastException for a view of the wrong class.
     */
    @NonNull
    public static FragmentEditPostDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so leaving this block through break carries the missing id to
        // the message below. Only a complete set of views reaches the return.
        missingId: {
            // If animation_view_1 is missing, the block is left at once and none of the later ids
            // are checked.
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

            id = R.id.edt_description;
            EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.edt_title;
            EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.txt_count_text;
            TextView txtCountText = ViewBindings.findChildViewById(rootView, id);
            if (txtCountText == null) {
                break missingId;
            }

            id = R.id.txt_setting_advanced;
            TextView txtSettingAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (txtSettingAdvanced == null) {
                break missingId;
            }

            id = R.id.txt_setting_description;
            TextView txtSettingDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtSettingDescription == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_description;
            View viewDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewDescription == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.view_title_post;
            View viewTitlePost = ViewBindings.findChildViewById(rootView, id);
            if (viewTitlePost == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout, even after every
            // child was found.
            return new FragmentEditPostDialogBinding((ConstraintLayout) rootView, animationView1, btnBack, btnSend,
                    businessTitleToolbar, edtDescription, edtTitle, textView10, textView11, txtCountText,
                    txtSettingAdvanced, txtSettingDescription, view3, viewDescription, viewTitle, viewTitlePost);
        }
        // For example, a missing txt_count_text leaves id at R.id.txt_count_text, and
        // getResourceName yields its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
