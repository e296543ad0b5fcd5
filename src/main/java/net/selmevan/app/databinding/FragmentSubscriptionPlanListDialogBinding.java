/*
 * Binds the child views of one inflated layout to typed final fields, so callers reach each view
 * without repeating lookups. Both inflate overloads end in bind, which looks up every child by id
 * in a fixed order. Only when all of them are found does it build an instance through the private
 * constructor. Otherwise it throws, naming the first id that was missing. The root must be a
 * ConstraintLayout, because bind casts it, and each instance reflects exactly one view tree.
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

import net.selmevan.app.R;

/**
 * Instances exist only after a full, successful bind, so every public field refers to a real view
 * inside the tree held by rootView.
 */
public final class FragmentSubscriptionPlanListDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeOrderRecycler;

  @NonNull
  public final ConstraintLayout bazaarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout37;

  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView titleFill;

  @NonNull
  public final TextView txtAffiliateScorePrice;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFill;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLogo;

  @NonNull
  public final TextView viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way in; bind passes non-null values only, which is what the
   * NonNull annotations on these fields rely on.
   */
  private FragmentSubscriptionPlanListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrderRecycler, @NonNull ConstraintLayout bazaarLayout,
      @NonNull ImageView btnBack, @NonNull TextView btnChat,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout28,
      @NonNull ConstraintLayout constraintLayout37, @NonNull ConstraintLayout constraintLayout38,
      @NonNull ConstraintLayout otherLayout, @NonNull TextView textView101,
      @NonNull TextView textView96, @NonNull TextView titleFill,
      @NonNull TextView txtAffiliateScorePrice, @NonNull TextView txtDate,
      @NonNull TextView txtFill, @NonNull TextView txtRial, @NonNull View view,
      @NonNull View viewLogo, @NonNull TextView viewPlaceholder, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.activeOrderRecycler = activeOrderRecycler;
    this.bazaarLayout = bazaarLayout;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout37 = constraintLayout37;
    this.constraintLayout38 = constraintLayout38;
    this.otherLayout = otherLayout;
    this.textView101 = textView101;
    this.textView96 = textView96;
    this.titleFill = titleFill;
    this.txtAffiliateScorePrice = txtAffiliateScorePrice;
    this.txtDate = txtDate;
    this.txtFill = txtFill;
    this.txtRial = txtRial;
    this.view = view;
    this.viewLogo = viewLogo;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same object that was handed to bind, so it is the top of the tree that every field
   * was looked up under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPlanListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the layout is inflated without a parent's layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPlanListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true returns the
    // parent instead of the inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_subscription_plan_list_dialog, parent, false);
    // Attaching is done by hand instead. A null parent with attachToParent true fails here with a
    // NullPointerException, so callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only under root, so it makes no difference to which ids are found that the
    // root was added to its parent first.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPlanListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below, while the
    // return at its end is reached only after all 20 views are found.
    missingId: {
      id = R.id.active_order_recycler;
      // The result is cast to the variable's type, so a view that has this id but is not a
      // RecyclerView throws ClassCastException here instead of the missing-view error.
      RecyclerView activeOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderRecycler == null) {
        break missingId;
      }

      id = R.id.bazaar_layout;
      ConstraintLayout bazaarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bazaarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.constraintLayout37;
      ConstraintLayout constraintLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout37 == null) {
        break missingId;
      }

      id = R.id.constraintLayout38;
      ConstraintLayout constraintLayout38 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout38 == null) {
        break missingId;
      }

      id = R.id.other_layout;
      ConstraintLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.title_fill;
      TextView titleFill = ViewBindings.findChildViewById(rootView, id);
      if (titleFill == null) {
        break missingId;
      }

      id = R.id.txt_affiliate_score_price;
      TextView txtAffiliateScorePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliateScorePrice == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_fill;
      TextView txtFill = ViewBindings.findChildViewById(rootView, id);
      if (txtFill == null) {
        break missingId;
      }

      id = R.id.txtRial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any kind of widget carrying this id is accepted, unlike the typed
      // lookups above; the same holds for viewLogo and viewTitle.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      TextView viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // can therefore pass all 20 lookups and still throw ClassCastException here.
      return new FragmentSubscriptionPlanListDialogBinding((ConstraintLayout) rootView,
          activeOrderRecycler, bazaarLayout, btnBack, btnChat, businessTitleToolbar,
          constraintLayout28, constraintLayout37, constraintLayout38, otherLayout, textView101,
          textView96, titleFill, txtAffiliateScorePrice, txtDate, txtFill, txtRial, view, viewLogo,
          viewPlaceholder, viewTitle);
    }
    // Control arrives here only via a break, with id naming the first lookup that failed. For
    // example, a missing chat button reports "net.selmevan.app:id/btn_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so callers either get every
    // view or no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
