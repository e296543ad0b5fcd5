/*
 * Binds the children of the layout R.layout.fragment_game_result_dialog to typed final fields, so
 * callers reach each child without repeated lookups. Callers start at one of the two inflate
 * methods, which inflate that layout and hand its root to bind. They can also call bind directly
 * on a root they already hold. bind resolves every required child ID in a fixed order and either
 * builds an instance holding all of them or throws, naming the first ID it could not find. Beyond
 * these view references, which stay the same for the life of the instance, no state is kept or
 * shared.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Holds one reference per required child of the layout, plus its root. An instance exists only
 * once bind has found every one of them, so no field is ever null and none can be reassigned.
 */
@SuppressWarnings("all")
public final class FragmentGameResultDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public final fields below are read directly by callers, and the constructor sets each
     * exactly once from the view bind found under the matching ID. Each declared type must match
     * the class of that view in the layout; otherwise the assignment in bind throws
     * ClassCastException at runtime.
     */
    @NonNull
    public final TextView answerFailed;

    @NonNull
    public final TextView answerFailedOpponent;

    @NonNull
    public final TextView answerSuccess;

    @NonNull
    public final TextView answerSuccessOpponent;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnTryAgain;

    /**
     * Numbered groups such as category1 to category4, txtCategory1 to txtCategory4 and txtPercent1
     * to txtPercent4 are separate fields, not an array. Code that treats a group as a set has to
     * list each member by hand.
     */
    @NonNull
    public final ConstraintLayout category1;

    @NonNull
    public final ConstraintLayout category2;

    @NonNull
    public final ConstraintLayout category3;

    @NonNull
    public final ConstraintLayout category4;

    @NonNull
    public final ConstraintLayout constraintLayout18;

    @NonNull
    public final ConstraintLayout constraintLayout31;

    @NonNull
    public final ConstraintLayout constraintLayout32;

    @NonNull
    public final ConstraintLayout constraintLayout33;

    @NonNull
    public final ConstraintLayout constraintLayout34;

    @NonNull
    public final ConstraintLayout daberna1;

    @NonNull
    public final ConstraintLayout daberna2;

    @NonNull
    public final TextView gameScore;

    @NonNull
    public final ImageView imgAvatarContainer1;

    @NonNull
    public final ImageView imgAvatarContainer2;

    @NonNull
    public final ImageView imgAvatarContainer3;

    @NonNull
    public final ImageView imgAvatarContainer4;

    @NonNull
    public final ImageView myAvatar;

    @NonNull
    public final ImageView opponentAvatar;

    @NonNull
    public final TextView scoreOpponent;

    /**
     * Typed as ScrollView, so the view under R.id.scroll must stay a ScrollView or a subclass of
     * it.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView textView95;

    @NonNull
    public final TextView txtCategory1;

    @NonNull
    public final TextView txtCategory2;

    @NonNull
    public final TextView txtCategory3;

    @NonNull
    public final TextView txtCategory4;

    @NonNull
    public final TextView txtGift;

    @NonNull
    public final TextView txtOpponent;

    @NonNull
    public final TextView txtPercent1;

    @NonNull
    public final TextView txtPercent2;

    @NonNull
    public final TextView txtPercent3;

    @NonNull
    public final TextView txtPercent4;

    @NonNull
    public final TextView txtStatus;

    /**
     * Private, so instances come only from bind, which checks every argument for null first. The
     * argument order must match the call at the end of bind. With this many parameters of the same
     * type, a swapped pair would still compile and silently bind the wrong views.
     */
    private FragmentGameResultDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answerFailed, @NonNull TextView answerFailedOpponent,
            @NonNull TextView answerSuccess, @NonNull TextView answerSuccessOpponent,
            @NonNull TextView btnBack, @NonNull TextView btnTryAgain,
            @NonNull ConstraintLayout category1, @NonNull ConstraintLayout category2,
            @NonNull ConstraintLayout category3, @NonNull ConstraintLayout category4,
            @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout31,
            @NonNull ConstraintLayout constraintLayout32, @NonNull ConstraintLayout constraintLayout33,
            @NonNull ConstraintLayout constraintLayout34, @NonNull ConstraintLayout daberna1,
            @NonNull ConstraintLayout daberna2, @NonNull TextView gameScore,
            @NonNull ImageView imgAvatarContainer1, @NonNull ImageView imgAvatarContainer2,
            @NonNull ImageView imgAvatarContainer3, @NonNull ImageView imgAvatarContainer4,
            @NonNull ImageView myAvatar, @NonNull ImageView opponentAvatar,
            @NonNull TextView scoreOpponent, @NonNull ScrollView scroll, @NonNull TextView textView95,
            @NonNull TextView txtCategory1, @NonNull TextView txtCategory2,
            @NonNull TextView txtCategory3, @NonNull TextView txtCategory4, @NonNull TextView txtGift,
            @NonNull TextView txtOpponent, @NonNull TextView txtPercent1, @NonNull TextView txtPercent2,
            @NonNull TextView txtPercent3, @NonNull TextView txtPercent4, @NonNull TextView txtStatus) {
        // Plain assignments with no checks or copies; the views stay owned by the hierarchy under
        // rootView.
        this.rootView = rootView;
        this.answerFailed = answerFailed;
        this.answerFailedOpponent = answerFailedOpponent;
        this.answerSuccess = answerSuccess;
        this.answerSuccessOpponent = answerSuccessOpponent;
        this.btnBack = btnBack;
        this.btnTryAgain = btnTryAgain;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayout31 = constraintLayout31;
        this.constraintLayout32 = constraintLayout32;
        this.constraintLayout33 = constraintLayout33;
        this.constraintLayout34 = constraintLayout34;
        this.daberna1 = daberna1;
        this.daberna2 = daberna2;
        this.gameScore = gameScore;
        this.imgAvatarContainer1 = imgAvatarContainer1;
        this.imgAvatarContainer2 = imgAvatarContainer2;
        this.imgAvatarContainer3 = imgAvatarContainer3;
        this.imgAvatarContainer4 = imgAvatarContainer4;
        this.myAvatar = myAvatar;
        this.opponentAvatar = opponentAvatar;
        this.scoreOpponent = scoreOpponent;
        this.scroll = scroll;
        this.textView95 = textView95;
        this.txtCategory1 = txtCategory1;
        this.txtCategory2 = txtCategory2;
        this.txtCategory3 = txtCategory3;
        this.txtCategory4 = txtCategory4;
        this.txtGift = txtGift;
        this.txtOpponent = txtOpponent;
        this.txtPercent1 = txtPercent1;
        this.txtPercent2 = txtPercent2;
        this.txtPercent3 = txtPercent3;
        this.txtPercent4 = txtPercent4;
        this.txtStatus = txtStatus;
    }

    /**
     * Satisfies ViewBinding with a ConstraintLayout return type; it is the same object bind
     * received as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment. With a null parent the inflater has nothing to build
     * layout params from, so the root's layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentGameResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true. When parent is given, it is
        // only used to build the root's layout params from its layout_ attributes. Attaching is
        // done by hand below, because inflating with attach set to true would return parent
        // instead of the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_game_result_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if the inflated layout lacks any required ID, and by then the root
        // may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any root whose descendants carry every ID listed below. rootView itself must also
     * be a ConstraintLayout. It is cast only after all lookups succeed, so a wrong root type shows
     * up as ClassCastException rather than the missing-ID error.
     */
    @NonNull
    public static FragmentGameResultDialogBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is declared outside the labeled block so
        // that, after a break, it still names the lookup that failed.
        int id;
        // Each break leaves this block at the first null lookup and skips the return, falling
        // through to the throw below. The block can only be exited by a break, since it ends in a
        // return.
        missingId: {
            // ViewBindings.findChildViewById searches the views beneath rootView, not rootView
            // itself, and yields null when no view has the ID.
            id = R.id.answer_failed;
            TextView answerFailed = ViewBindings.findChildViewById(rootView, id);
            // Example: if answer_failed resolves but answer_failed_opponent does not, id is left
            // at R.id.answer_failed_opponent and none of the later lookups run.
            if (answerFailed == null) {
                break missingId;
            }

            id = R.id.answer_failed_opponent;
            TextView answerFailedOpponent = ViewBindings.findChildViewById(rootView, id);
            if (answerFailedOpponent == null) {
                break missingId;
            }

            id = R.id.answer_success;
            TextView answerSuccess = ViewBindings.findChildViewById(rootView, id);
            if (answerSuccess == null) {
                break missingId;
            }

            id = R.id.answer_success_opponent;
            TextView answerSuccessOpponent = ViewBindings.findChildViewById(rootView, id);
            if (answerSuccessOpponent == null) {
                break missingId;
            }

            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_try_again;
            TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.category_1;
            ConstraintLayout category1 = ViewBindings.findChildViewById(rootView, id);
            if (category1 == null) {
                break missingId;
            }

            id = R.id.category_2;
            ConstraintLayout category2 = ViewBindings.findChildViewById(rootView, id);
            if (category2 == null) {
                break missingId;
            }

            id = R.id.category_3;
            ConstraintLayout category3 = ViewBindings.findChildViewById(rootView, id);
            if (category3 == null) {
                break missingId;
            }

            id = R.id.category_4;
            ConstraintLayout category4 = ViewBindings.findChildViewById(rootView, id);
            if (category4 == null) {
                break missingId;
            }

            // Lookup order only decides which ID is reported when several are missing; it has no
            // effect on the instance that is built.
            id = R.id.constraintLayout18;
            ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout18 == null) {
                break missingId;
            }

            id = R.id.constraintLayout31;
            ConstraintLayout constraintLayout31 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout31 == null) {
                break missingId;
            }

            id = R.id.constraintLayout32;
            ConstraintLayout constraintLayout32 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout32 == null) {
                break missingId;
            }

            id = R.id.constraintLayout33;
            ConstraintLayout constraintLayout33 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout33 == null) {
                break missingId;
            }

            id = R.id.constraintLayout34;
            ConstraintLayout constraintLayout34 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout34 == null) {
                break missingId;
            }

            id = R.id.daberna_1;
            ConstraintLayout daberna1 = ViewBindings.findChildViewById(rootView, id);
            if (daberna1 == null) {
                break missingId;
            }

            id = R.id.daberna_2;
            ConstraintLayout daberna2 = ViewBindings.findChildViewById(rootView, id);
            if (daberna2 == null) {
                break missingId;
            }

            id = R.id.game_score;
            TextView gameScore = ViewBindings.findChildViewById(rootView, id);
            if (gameScore == null) {
                break missingId;
            }

            id = R.id.img_avatar_container_1;
            ImageView imgAvatarContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer1 == null) {
                break missingId;
            }

            id = R.id.img_avatar_container_2;
            ImageView imgAvatarContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer2 == null) {
                break missingId;
            }

            id = R.id.img_avatar_container_3;
            ImageView imgAvatarContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer3 == null) {
                break missingId;
            }

            id = R.id.img_avatar_container_4;
            ImageView imgAvatarContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarContainer4 == null) {
                break missingId;
            }

            id = R.id.my_avatar;
            ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
            if (myAvatar == null) {
                break missingId;
            }

            id = R.id.opponent_avatar;
            ImageView opponentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentAvatar == null) {
                break missingId;
            }

            id = R.id.score_opponent;
            TextView scoreOpponent = ViewBindings.findChildViewById(rootView, id);
            if (scoreOpponent == null) {
                break missingId;
            }

            // A view found here that is not a ScrollView fails at this assignment with
            // ClassCastException, not with the missing-ID error.
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.textView95;
            TextView textView95 = ViewBindings.findChildViewById(rootView, id);
            if (textView95 == null) {
                break missingId;
            }

            id = R.id.txt_category_1;
            TextView txtCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory1 == null) {
                break missingId;
            }

            id = R.id.txt_category_2;
            TextView txtCategory2 = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory2 == null) {
                break missingId;
            }

            id = R.id.txt_category_3;
            TextView txtCategory3 = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory3 == null) {
                break missingId;
            }

            id = R.id.txt_category_4;
            TextView txtCategory4 = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory4 == null) {
                break missingId;
            }

            id = R.id.txt_gift;
            TextView txtGift = ViewBindings.findChildViewById(rootView, id);
            if (txtGift == null) {
                break missingId;
            }

            id = R.id.txt_opponent;
            TextView txtOpponent = ViewBindings.findChildViewById(rootView, id);
            if (txtOpponent == null) {
                break missingId;
            }

            id = R.id.txt_percent_1;
            TextView txtPercent1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPercent1 == null) {
                break missingId;
            }

            id = R.id.txt_percent_2;
            TextView txtPercent2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPercent2 == null) {
                break missingId;
            }

            id = R.id.txt_percent_3;
            TextView txtPercent3 = ViewBindings.findChildViewById(rootView, id);
            if (txtPercent3 == null) {
                break missingId;
            }

            id = R.id.txt_percent_4;
            TextView txtPercent4 = ViewBindings.findChildViewById(rootView, id);
            if (txtPercent4 == null) {
                break missingId;
            }

            // Last required view; once this check passes, every local above is non-null.
            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The cast is the only
            // check on the root's own type.
            return new FragmentGameResultDialogBinding((ConstraintLayout) rootView, answerFailed,
                    answerFailedOpponent, answerSuccess, answerSuccessOpponent, btnBack,
                    btnTryAgain, category1, category2, category3, category4, constraintLayout18,
                    constraintLayout31, constraintLayout32, constraintLayout33, constraintLayout34,
                    daberna1, daberna2, gameScore, imgAvatarContainer1, imgAvatarContainer2,
                    imgAvatarContainer3, imgAvatarContainer4, myAvatar, opponentAvatar,
                    scoreOpponent, scroll, textView95, txtCategory1, txtCategory2, txtCategory3,
                    txtCategory4, txtGift, txtOpponent, txtPercent1, txtPercent2, txtPercent3,
                    txtPercent4, txtStatus);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable resource name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of inflate
        // or bind are not forced to catch it. It propagates unless they do.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
