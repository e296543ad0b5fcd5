/*
 * Gives typed access to the views of the fragment_main layout, whose CoordinatorLayout root holds
 * an app bar, a tab strip, a pager, a refresh layout and a recycler. Callers either inflate
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind checks eight child ids in a fixed sequence and, once all are found,
 * hands them with the root to the private constructor. The instance keeps those references and
 * nothing else.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout constraintLayout36;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so it is the same view that
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout contentView;

    @NonNull
    public final ConstraintLayout nestedScrollView;

    @NonNull
    public final RecyclerView recyclerRefreshableContainer;

    @NonNull
    public final ViewPager2 sliderView;

    @NonNull
    public final ConstraintLayout storyRecyclerContent;

    @NonNull
    public final RecyclerRefreshLayout swipeContainerCountries;

    @NonNull
    public final TabLayout tab;

    private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout constraintLayout36, @NonNull CoordinatorLayout contentView,
            @NonNull ConstraintLayout nestedScrollView, @NonNull RecyclerView recyclerRefreshableContainer,
            @NonNull ViewPager2 sliderView, @NonNull ConstraintLayout storyRecyclerContent,
            @NonNull RecyclerRefreshLayout swipeContainerCountries, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.constraintLayout36 = constraintLayout36;
        this.contentView = contentView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerRefreshableContainer = recyclerRefreshableContainer;
        this.sliderView = sliderView;
        this.storyRecyclerContent = storyRecyclerContent;
        this.swipeContainerCountries = swipeContainerCountries;
        this.tab = tab;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params for the root and it is
        // left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can build matching layout params, then addView
        // attaches the root when asked. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so when a lookup returns null the break
            // leaves id set to that view's id. For example, with app_bar found but
            // constraintLayout36 absent, the error names constraintLayout36 and the later views
            // are never checked.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.constraintLayout36;
            ConstraintLayout constraintLayout36 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout36 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout,
            // and that happens before the remaining lookups run.
            CoordinatorLayout contentView = (CoordinatorLayout) rootView;

            id = R.id.nestedScrollView;
            ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler_refreshable_container;
            RecyclerView recyclerRefreshableContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRefreshableContainer == null) {
                break missingId;
            }

            id = R.id.sliderView;
            ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            id = R.id.story_recycler_content;
            ConstraintLayout storyRecyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (storyRecyclerContent == null) {
                break missingId;
            }

            id = R.id.swipe_container_countries;
            RecyclerRefreshLayout swipeContainerCountries = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainerCountries == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so none of the constructor's
            // arguments is null.
            return new FragmentMainBinding((CoordinatorLayout) rootView, appBar, constraintLayout36,
                    contentView, nestedScrollView, recyclerRefreshableContainer, sliderView,
                    storyRecyclerContent, swipeContainerCountries, tab);
        }
        // getResourceName yields the package:type/entry form, so a missing sliderView shows up as
        // net.selmevan.app:id/sliderView in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
