/*
 * Gives typed access to the views of the fragment_market layout: cart and search image buttons, a
 * tab strip, a multi-select pager, a refresh layout, a recycler, text views and plain container
 * views. Both inflate overloads funnel into bind. bind resolves fourteen child ids one after
 * another and casts the ConstraintLayout root. It then passes the root and those fourteen views to
 * the private constructor, with the root given twice. The result holds only these final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;

public final class FragmentMarketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCartHome;

    @NonNull
    public final ImageView btnCartMenu;

    @NonNull
    public final ImageView btnSearch;

    /**
     * Filled by casting the root in bind rather than by an id lookup, so it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentView;

    /**
     * Typed only as View, so callers needing a specific widget must cast it themselves; the same
     * holds for viewAvatarContainer.
     */
    @NonNull
    public final View flag;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ConstraintLayout mostameryLayout;

    @NonNull
    public final ViewPager2 multiSelectPager;

    @NonNull
    public final ConstraintLayout nestedScrollView;

    @NonNull
    public final RecyclerView recyclerRefreshableContainer;

    @NonNull
    public final RecyclerRefreshLayout swipeContainerCountries;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final View viewAvatarContainer;

    private FragmentMarketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCartHome,
            @NonNull ImageView btnCartMenu, @NonNull ImageView btnSearch,
            @NonNull ConstraintLayout contentView, @NonNull View flag, @NonNull ImageView imageView8,
            @NonNull ConstraintLayout mostameryLayout, @NonNull ViewPager2 multiSelectPager,
            @NonNull ConstraintLayout nestedScrollView, @NonNull RecyclerView recyclerRefreshableContainer,
            @NonNull RecyclerRefreshLayout swipeContainerCountries, @NonNull TabLayout tab,
            @NonNull TextView textView11, @NonNull TextView textView44, @NonNull View viewAvatarContainer) {
        this.rootView = rootView;
        this.btnCartHome = btnCartHome;
        this.btnCartMenu = btnCartMenu;
        this.btnSearch = btnSearch;
        this.contentView = contentView;
        this.flag = flag;
        this.imageView8 = imageView8;
        this.mostameryLayout = mostameryLayout;
        this.multiSelectPager = multiSelectPager;
        this.nestedScrollView = nestedScrollView;
        this.recyclerRefreshableContainer = recyclerRefreshableContainer;
        this.swipeContainerCountries = swipeContainerCountries;
        this.tab = tab;
        this.textView11 = textView11;
        this.textView44 = textView44;
        this.viewAvatarContainer = viewAvatarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching, so no parent is
        // there to build params from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false and attaching is done by addView instead. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in declaration order and each assigns id first, so the first absent view
            // decides the error. If btn_cart_home and btn_cart_menu exist but btn_search does not,
            // id holds R.id.btn_search at the break and the remaining eleven ids are never
            // checked.
            id = R.id.btn_cart_home;
            ImageView btnCartHome = ViewBindings.findChildViewById(rootView, id);
            if (btnCartHome == null) {
                break missingId;
            }

            id = R.id.btn_cart_menu;
            ImageView btnCartMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnCartMenu == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // No id is assigned for this step: the root is cast directly. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            id = R.id.flag;
            // Any view type satisfies this lookup, since the field is a plain View.
            View flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.mostamery_layout;
            ConstraintLayout mostameryLayout = ViewBindings.findChildViewById(rootView, id);
            if (mostameryLayout == null) {
                break missingId;
            }

            id = R.id.multi_select_pager;
            ViewPager2 multiSelectPager = ViewBindings.findChildViewById(rootView, id);
            if (multiSelectPager == null) {
                break missingId;
            }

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

            id = R.id.textView11;
            // findChildViewById returns the type the variable asks for. A view with this id but
            // another class would fail with ClassCastException on assignment rather than take the
            // missing-view path.
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.view_avatar_container;
            View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatarContainer == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null; rootView is passed twice,
            // once as the root and once as contentView.
            return new FragmentMarketBinding((ConstraintLayout) rootView, btnCartHome, btnCartMenu,
                    btnSearch, contentView, flag, imageView8, mostameryLayout, multiSelectPager,
                    nestedScrollView, recyclerRefreshableContainer, swipeContainerCountries, tab,
                    textView11, textView44, viewAvatarContainer);
        }
        // Resolves the failing id to its resource name, for example "net.selmevan.app:id/tab", so
        // the message shows which view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with the resource name appended, for
        // example ending in id/textView44 when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
