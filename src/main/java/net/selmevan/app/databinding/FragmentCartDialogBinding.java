/*
 * Turns the cart layout resource into one object that holds a typed reference to each of its
 * required views, plus a nested binding for one embedded placeholder layout. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind; every path ends in bind. bind finds each view by id under the root and throws at the first
 * absent one. For the placeholder it finds the view and passes it to
 * ItemPlaceHolderCartBinding.bind, storing that binding in place of the raw view. The private
 * constructor only stores the results, and getRoot returns the top ConstraintLayout.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances exist only through bind, so no field is ever observed unset. Holding a binding keeps
 * every referenced view and the nested placeholder binding reachable.
 */
public final class FragmentCartDialogBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, exposed only through getRoot. bind casts it to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and assigned once by the constructor; bind has already rejected
     * null for each one.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnChat;
    @NonNull
    public final TextView btnTryAgain;
    @NonNull
    public final TextView businessTitleToolbar;
    @NonNull
    public final RecyclerView cartRecycler;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    /**
     * A ConstraintLayout found by id beneath the root, separate from rootView and from the two
     * numbered ConstraintLayout fields.
     */
    @NonNull
    public final ConstraintLayout discountLayout;
    /**
     * The one editable field in this binding. Because it is typed as EditText, its text and input
     * can be used without a cast.
     */
    @NonNull
    public final EditText edtDescription;
    @NonNull
    public final TextView msgDescription;
    /**
     * Typed as ProgressBar, so progress and visibility calls need no cast; a view of another class
     * with this id makes bind throw ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBarTitle;
    /**
     * Typed as NestedScrollView, so scroll calls apply to it directly even though it is not a
     * RecyclerView.
     */
    @NonNull
    public final NestedScrollView recyclerContent;
    /**
     * These TextView fields, textView12 through textView7, are declared and looked up in character
     * order of their names, which is why textView12 and textView19 come before textView3.
     */
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView titleDescription;
    @NonNull
    public final TextView txtAmountPayable;
    @NonNull
    public final TextView txtDiscountMinimumPrice;
    @NonNull
    public final TextView txtDiscountPrice;
    @NonNull
    public final TextView txtDiscountRial;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtProductCount;
    @NonNull
    public final TextView txtRialPayable;
    /**
     * Plain View fields like this one expose only View methods; they are found by id but carry no
     * narrower type.
     */
    @NonNull
    public final View viewAmountPayable;
    @NonNull
    public final View viewDescription;
    @NonNull
    public final View viewDiscount;
    @NonNull
    public final View viewEdtDescription;
    @NonNull
    public final View viewLoad;
    /**
     * Unlike the other fields, this holds a binding, not a view. Views inside the placeholder are
     * reached through this object, and the placeholder view itself through its getRoot.
     */
    @NonNull
    public final ItemPlaceHolderCartBinding viewPlaceholder;
    @NonNull
    public final View viewPrice;
    @NonNull
    public final View viewTitle;

    /**
     * Parameter order matches bind's lookup order. Many adjacent parameters share a type, for
     * example twenty-two TextView parameters, so a swapped argument at the call site would compile
     * and silently cross fields.
     */
    private FragmentCartDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView btnChat,
            @NonNull TextView btnTryAgain,
            @NonNull TextView businessTitleToolbar,
            @NonNull RecyclerView cartRecycler,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout discountLayout,
            @NonNull EditText edtDescription,
            @NonNull TextView msgDescription,
            @NonNull ProgressBar progressBarTitle,
            @NonNull NestedScrollView recyclerContent,
            @NonNull TextView textView12,
            @NonNull TextView textView19,
            @NonNull TextView textView3,
            @NonNull TextView textView5,
            @NonNull TextView textView51,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView titleDescription,
            @NonNull TextView txtAmountPayable,
            @NonNull TextView txtDiscountMinimumPrice,
            @NonNull TextView txtDiscountPrice,
            @NonNull TextView txtDiscountRial,
            @NonNull TextView txtPrice,
            @NonNull TextView txtProductCount,
            @NonNull TextView txtRialPayable,
            @NonNull View viewAmountPayable,
            @NonNull View viewDescription,
            @NonNull View viewDiscount,
            @NonNull View viewEdtDescription,
            @NonNull View viewLoad,
            @NonNull ItemPlaceHolderCartBinding viewPlaceholder,
            @NonNull View viewPrice,
            @NonNull View viewTitle) {
        // The root is stored exactly as bind passed it, already cast to ConstraintLayout.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnChat = btnChat;
        this.btnTryAgain = btnTryAgain;
        this.businessTitleToolbar = businessTitleToolbar;
        this.cartRecycler = cartRecycler;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.discountLayout = discountLayout;
        this.edtDescription = edtDescription;
        this.msgDescription = msgDescription;
        this.progressBarTitle = progressBarTitle;
        this.recyclerContent = recyclerContent;
        this.textView12 = textView12;
        this.textView19 = textView19;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView51 = textView51;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.titleDescription = titleDescription;
        this.txtAmountPayable = txtAmountPayable;
        this.txtDiscountMinimumPrice = txtDiscountMinimumPrice;
        this.txtDiscountPrice = txtDiscountPrice;
        this.txtDiscountRial = txtDiscountRial;
        this.txtPrice = txtPrice;
        this.txtProductCount = txtProductCount;
        this.txtRialPayable = txtRialPayable;
        this.viewAmountPayable = viewAmountPayable;
        this.viewDescription = viewDescription;
        this.viewDiscount = viewDiscount;
        this.viewEdtDescription = viewEdtDescription;
        this.viewLoad = viewLoad;
        // Stores the nested binding built in bind; the raw placeholder view is not kept in a field
        // of this class.
        this.viewPlaceholder = viewPlaceholder;
        this.viewPrice = viewPrice;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the same root bind received. After inflate with attachToParent false it has no
     * parent yet, and the caller is responsible for placing it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with no parent, so the root element's layout_* attributes
     * are ignored and no layout params are set.
     */
    @NonNull
    public static FragmentCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when present, only supplies the LayoutParams for the inflated root. Whether the root
     * is added to parent is decided by attachToParent.
     */
    @NonNull
    public static FragmentCartDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. With true, LayoutInflater would
        // return parent, and bind would search and cast parent instead of the cart layout.
        View root = inflater.inflate(R.layout.fragment_cart_dialog, parent, false);
        // With attachToParent true, parent must be non-null, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent in the attaching case.
        return bind(root);
    }

    /**
     * rootView must be a ViewGroup, since findChildViewById returns null for any other view and
     * the first check would then throw. Lookups stop at the first absent id, so only that one is
     * reported.
     */
    @NonNull
    public static FragmentCartDialogBinding bind(@NonNull View rootView) {
        // id is one reused variable, so the exception message built from it always names the id
        // that just failed.
        int id = R.id.btn_back;
        // Only descendants of rootView are searched, because findViewById runs on each child and
        // never on rootView itself. The found view is cast to the declared type, so a mismatched
        // class throws ClassCastException here.
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_chat;
        TextView btnChat = ViewBindings.findChildViewById(rootView, id);
        if (btnChat == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.btn_try_again;
        TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (btnTryAgain == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.business_title_toolbar;
        TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
        if (businessTitleToolbar == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.cart_recycler;
        RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
        if (cartRecycler == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // constraintLayout2 is checked before constraintLayout3 because the lookups follow
        // character order of the field names.
        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout2 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.constraintLayout3;
        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout3 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Must be a ConstraintLayout or subclass; any other view group with this id fails the
        // cast.
        id = R.id.discount_layout;
        ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
        if (discountLayout == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Must resolve to an EditText or a subclass of it; a plain TextView with this id fails the
        // cast.
        id = R.id.edt_description;
        EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
        if (edtDescription == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.msg_description;
        TextView msgDescription = ViewBindings.findChildViewById(rootView, id);
        if (msgDescription == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // A ProgressBar subclass also satisfies this cast.
        id = R.id.progressBarTitle;
        ProgressBar progressBarTitle = ViewBindings.findChildViewById(rootView, id);
        if (progressBarTitle == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Must be a NestedScrollView or a subclass; a RecyclerView with this id would fail the
        // cast.
        id = R.id.recycler_content;
        NestedScrollView recyclerContent = ViewBindings.findChildViewById(rootView, id);
        if (recyclerContent == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Character order explains the sequence that follows: comparing textView12 with textView3,
        // the first differing characters are '1' and '3', so textView12 comes first, and textView5
        // precedes textView51 as its prefix.
        id = R.id.textView12;
        TextView textView12 = ViewBindings.findChildViewById(rootView, id);
        if (textView12 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.textView19;
        TextView textView19 = ViewBindings.findChildViewById(rootView, id);
        if (textView19 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.textView3;
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.textView5;
        TextView textView5 = ViewBindings.findChildViewById(rootView, id);
        if (textView5 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.textView51;
        TextView textView51 = ViewBindings.findChildViewById(rootView, id);
        if (textView51 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.textView6;
        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.textView7;
        TextView textView7 = ViewBindings.findChildViewById(rootView, id);
        if (textView7 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.title_description;
        TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
        if (titleDescription == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The txt* lookups are all TextView, so any TextView subclass with these ids, such as a
        // Button, passes the cast.
        id = R.id.txt_amount_payable;
        TextView txtAmountPayable = ViewBindings.findChildViewById(rootView, id);
        if (txtAmountPayable == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_discount_minimum_price;
        TextView txtDiscountMinimumPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtDiscountMinimumPrice == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_discount_price;
        TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtDiscountPrice == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_discount_rial;
        TextView txtDiscountRial = ViewBindings.findChildViewById(rootView, id);
        if (txtDiscountRial == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_price;
        TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtPrice == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_product_count;
        TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
        if (txtProductCount == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.txt_rial_payable;
        TextView txtRialPayable = ViewBindings.findChildViewById(rootView, id);
        if (txtRialPayable == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.view_amount_payable;
        View viewAmountPayable = ViewBindings.findChildViewById(rootView, id);
        if (viewAmountPayable == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.view_description;
        View viewDescription = ViewBindings.findChildViewById(rootView, id);
        if (viewDescription == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.view_discount;
        View viewDiscount = ViewBindings.findChildViewById(rootView, id);
        if (viewDiscount == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.view_edt_description;
        View viewEdtDescription = ViewBindings.findChildViewById(rootView, id);
        if (viewEdtDescription == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The remaining view* lookups accept any View class, so only the presence of each id is
        // checked.
        id = R.id.view_load;
        View viewLoad = ViewBindings.findChildViewById(rootView, id);
        if (viewLoad == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The placeholder is found as a plain View first and checked for null here, before its own
        // binding is built.
        id = R.id.view_placeholder;
        // Kept in a local named differently from the field, because the field holds the nested
        // binding rather than this view.
        View placeholderView = ViewBindings.findChildViewById(rootView, id);
        if (placeholderView == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Builds the nested binding from the found view. Any exception it raises escapes from this
        // bind after all the earlier lookups have passed.
        ItemPlaceHolderCartBinding viewPlaceholder = ItemPlaceHolderCartBinding.bind(placeholderView);
        // Lookups continue after the nested binding is built, so a missing view_price is reported
        // only once the placeholder has bound.
        id = R.id.view_price;
        View viewPrice = ViewBindings.findChildViewById(rootView, id);
        if (viewPrice == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The final check. After it, every view and the nested binding exist with their declared
        // types.
        id = R.id.view_title;
        View viewTitle = ViewBindings.findChildViewById(rootView, id);
        if (viewTitle == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast throws ClassCastException unless the layout's top element is a
        // ConstraintLayout. Arguments must keep constructor order, since same-typed neighbours
        // would not be caught by the compiler if swapped.
        return new FragmentCartDialogBinding((ConstraintLayout) rootView, btnBack, btnChat,
                btnTryAgain, businessTitleToolbar, cartRecycler, constraintLayout2, constraintLayout3,
                discountLayout, edtDescription, msgDescription, progressBarTitle, recyclerContent,
                textView12, textView19, textView3, textView5, textView51, textView6, textView7,
                titleDescription, txtAmountPayable, txtDiscountMinimumPrice, txtDiscountPrice,
                txtDiscountRial, txtPrice, txtProductCount, txtRialPayable, viewAmountPayable,
                viewDescription, viewDiscount, viewEdtDescription, viewLoad, viewPlaceholder,
                viewPrice, viewTitle);
    }
}
