/*
 * Turns the business-profile layout resource into one object holding a typed reference to each of
 * its required views. Callers either inflate the layout through one of the two inflate overloads
 * or hand an already inflated root to bind; every path ends in bind. bind looks up each view by id
 * under the root and stops with an exception at the first one that is absent, so a returned object
 * never holds a null view. The private constructor only stores what bind found, and getRoot hands
 * back the top ConstraintLayout for the caller to display.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Instances are created only by bind, through the private constructor, so every field is filled
 * before the object is visible. All views are held by strong references, so a kept binding keeps
 * its whole view tree reachable.
 */
public final class FragmentBusinessProfileDialogBinding implements ViewBinding {
    /**
     * The top view of the layout. It is kept private and reached through getRoot, and bind casts
     * it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once in the constructor; bind checks it is non-null
     * before construction.
     */
    @NonNull
    public final LottieAnimationView animationView1;
    @NonNull
    public final ImageView blueTick;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnBusiness;
    @NonNull
    public final ImageView btnCart;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final ImageView btnUnFollow;
    @NonNull
    public final TextView businessDescription;
    @NonNull
    public final TextView businessTitle;
    @NonNull
    public final TextView businessTitleToolbar;
    /**
     * A ConstraintLayout nested inside the root. It is a different object from rootView even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast; the same holds
     * for flagCart and the three view* fields at the end.
     */
    @NonNull
    public final View flag;
    @NonNull
    public final View flagCart;
    @NonNull
    public final ImageView imgBusiness;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayoutOwner;
    @NonNull
    public final NestedScrollView nestedScrollView2;
    @NonNull
    public final RecyclerView recyclerFunction;
    @NonNull
    public final RecyclerView recyclerRefreshableContainer;
    @NonNull
    public final TextView txtCategoryBusiness;
    @NonNull
    public final TextView txtFollower;
    @NonNull
    public final TextView txtPost;
    @NonNull
    public final View viewBusinessDetails;
    @NonNull
    public final View viewImgAvatarContainer;
    @NonNull
    public final View viewTitle;

    /**
     * Parameters follow the same order as bind's lookups. Most neighbours share a type, for
     * example flag and flagCart are both View, so swapping two arguments at the call in bind would
     * still compile and silently cross the fields.
     */
    private FragmentBusinessProfileDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView1,
            @NonNull ImageView blueTick,
            @NonNull ImageView btnBack,
            @NonNull TextView btnBusiness,
            @NonNull ImageView btnCart,
            @NonNull TextView btnFollow,
            @NonNull ImageView btnSend,
            @NonNull ImageView btnUnFollow,
            @NonNull TextView businessDescription,
            @NonNull TextView businessTitle,
            @NonNull TextView businessTitleToolbar,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull View flag,
            @NonNull View flagCart,
            @NonNull ImageView imgBusiness,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayoutOwner,
            @NonNull NestedScrollView nestedScrollView2,
            @NonNull RecyclerView recyclerFunction,
            @NonNull RecyclerView recyclerRefreshableContainer,
            @NonNull TextView txtCategoryBusiness,
            @NonNull TextView txtFollower,
            @NonNull TextView txtPost,
            @NonNull View viewBusinessDetails,
            @NonNull View viewImgAvatarContainer,
            @NonNull View viewTitle) {
        // The root is stored as given. No view is copied or looked up again here.
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.blueTick = blueTick;
        this.btnBack = btnBack;
        this.btnBusiness = btnBusiness;
        this.btnCart = btnCart;
        this.btnFollow = btnFollow;
        this.btnSend = btnSend;
        this.btnUnFollow = btnUnFollow;
        this.businessDescription = businessDescription;
        this.businessTitle = businessTitle;
        this.businessTitleToolbar = businessTitleToolbar;
        this.constraintLayout = constraintLayout;
        this.flag = flag;
        this.flagCart = flagCart;
        this.imgBusiness = imgBusiness;
        this.linearLayout = linearLayout;
        this.linearLayoutOwner = linearLayoutOwner;
        this.nestedScrollView2 = nestedScrollView2;
        this.recyclerFunction = recyclerFunction;
        this.recyclerRefreshableContainer = recyclerRefreshableContainer;
        this.txtCategoryBusiness = txtCategoryBusiness;
        this.txtFollower = txtFollower;
        this.txtPost = txtPost;
        this.viewBusinessDetails = viewBusinessDetails;
        this.viewImgAvatarContainer = viewImgAvatarContainer;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the same root passed to bind. When the binding came from inflate with attachToParent
     * false, this view is not attached anywhere, and the caller must add it or return it as a
     * fragment's content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so LayoutInflater ignores the root element's layout_* attributes; the
     * resulting view has no layout params until something adds it to a parent.
     */
    @NonNull
    public static FragmentBusinessProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies the LayoutParams for the inflated root. Attaching it is a
     * separate decision made by attachToParent.
     */
    @NonNull
    public static FragmentBusinessProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
        // return parent instead of the new layout, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.fragment_business_profile_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as an exception from bind, after the view has already
        // been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * rootView must be a ViewGroup: ViewBindings.findChildViewById returns null for any other
     * view, so the first lookup below would throw. The first absent id throws, and no later id is
     * checked after it.
     */
    @NonNull
    public static FragmentBusinessProfileDialogBinding bind(@NonNull View rootView) {
        // id is a single variable reused for every lookup, so each exception message names the id
        // that was just searched for.
        int id = R.id.animation_view_1;
        // findChildViewById calls findViewById on each child of rootView, so rootView itself is
        // never matched, only its descendants. The result is cast to the declared type, so a view
        // with the right id but another class throws ClassCastException.
        LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
        if (animationView1 == null) {
            // getResourceName turns the integer id into its resource name, so the message shows
            // the layout's id name rather than a number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.blue_tick;
        ImageView blueTick = ViewBindings.findChildViewById(rootView, id);
        if (blueTick == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_back;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_business;
        TextView btnBusiness = ViewBindings.findChildViewById(rootView, id);
        if (btnBusiness == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_cart;
        ImageView btnCart = ViewBindings.findChildViewById(rootView, id);
        if (btnCart == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_follow;
        TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
        if (btnFollow == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_send;
        ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
        if (btnSend == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_un_follow;
        ImageView btnUnFollow = ViewBindings.findChildViewById(rootView, id);
        if (btnUnFollow == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.business_description;
        TextView businessDescription = ViewBindings.findChildViewById(rootView, id);
        if (businessDescription == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.business_title;
        TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
        if (businessTitle == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.business_title_toolbar;
        TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
        if (businessTitleToolbar == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Looked up by id under the root like every other view, so it must be a descendant and
        // cannot be the root itself.
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Found as a plain View, so its id only has to exist under the root; any view class is
        // accepted.
        id = R.id.flag;
        View flag = ViewBindings.findChildViewById(rootView, id);
        if (flag == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.flag_cart;
        View flagCart = ViewBindings.findChildViewById(rootView, id);
        if (flagCart == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.img_business;
        ImageView imgBusiness = ViewBindings.findChildViewById(rootView, id);
        if (imgBusiness == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.linearLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.linearLayout_owner;
        LinearLayout linearLayoutOwner = ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutOwner == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Must be a NestedScrollView or a subclass of it; a plain ScrollView carrying this id
        // would fail the cast.
        id = R.id.nestedScrollView2;
        NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView2 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.recycler_function;
        RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
        if (recyclerFunction == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.recycler_refreshable_container;
        RecyclerView recyclerRefreshableContainer = ViewBindings.findChildViewById(rootView, id);
        if (recyclerRefreshableContainer == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_category_business;
        TextView txtCategoryBusiness = ViewBindings.findChildViewById(rootView, id);
        if (txtCategoryBusiness == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_follower;
        TextView txtFollower = ViewBindings.findChildViewById(rootView, id);
        if (txtFollower == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_post;
        TextView txtPost = ViewBindings.findChildViewById(rootView, id);
        if (txtPost == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.view_business_details;
        View viewBusinessDetails = ViewBindings.findChildViewById(rootView, id);
        if (viewBusinessDetails == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.view_img_avatar_container;
        View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
        if (viewImgAvatarContainer == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The last check. Past this point all views have been found with their declared types.
        id = R.id.view_title;
        View viewTitle = ViewBindings.findChildViewById(rootView, id);
        if (viewTitle == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout. Arguments must stay in constructor order, since a mismatched order of
        // same-typed views compiles without error.
        return new FragmentBusinessProfileDialogBinding((ConstraintLayout) rootView, animationView1,
                blueTick, btnBack, btnBusiness, btnCart, btnFollow, btnSend, btnUnFollow,
                businessDescription, businessTitle, businessTitleToolbar, constraintLayout,
                flag, flagCart, imgBusiness, linearLayout, linearLayoutOwner, nestedScrollView2,
                recyclerFunction, recyclerRefreshableContainer, txtCategoryBusiness, txtFollower,
                txtPost, viewBusinessDetails, viewImgAvatarContainer, viewTitle);
    }
}
