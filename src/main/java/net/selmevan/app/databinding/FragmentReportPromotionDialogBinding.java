/*
 * Inflates the report-promotion dialog layout, or wraps a view that is already inflated, and keeps
 * a typed reference to each of its required child views. Callers use one of the two inflate
 * overloads or call bind directly; both paths end in bind. bind looks up every ID in a fixed order
 * and passes the results to the private constructor. The public fields and getRoot then give
 * direct access without further lookups. If a child view is absent, bind throws before any
 * instance exists, so a built binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentReportPromotionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final TextView edtClickCount;

  @NonNull
  public final TextView edtClickPrice;

  @NonNull
  public final TextView edtName;

  @NonNull
  public final TextView edtNumber;

  @NonNull
  public final TextView edtTime;

  @NonNull
  public final TextView edtTitlePrice;

  @NonNull
  public final TextView edtTotalPrice;

  @NonNull
  public final TextView titleClickCount;

  @NonNull
  public final TextView titleClickPrice;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView titleTotalPrice;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewEdtClickCount;

  @NonNull
  public final View viewEdtClickPrice;

  @NonNull
  public final View viewEdtName;

  @NonNull
  public final View viewEdtNumber;

  @NonNull
  public final View viewEdtTime;

  @NonNull
  public final View viewEdtTitlePrice;

  @NonNull
  public final View viewEdtTotalPrice;

  /**
   * A ConstraintLayout nested inside the root, not the root itself: bind finds it with
   * findChildViewById, which searches below rootView rather than matching rootView.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  /**
   * Private so bind is the only way to build an instance, which keeps the rule that every field
   * was checked for null before assignment.
   */
  private FragmentReportPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull TextView edtClickCount, @NonNull TextView edtClickPrice, @NonNull TextView edtName,
      @NonNull TextView edtNumber, @NonNull TextView edtTime, @NonNull TextView edtTitlePrice,
      @NonNull TextView edtTotalPrice, @NonNull TextView titleClickCount,
      @NonNull TextView titleClickPrice, @NonNull TextView titleName,
      @NonNull TextView titleNumber, @NonNull TextView titlePrice, @NonNull TextView titleTime,
      @NonNull TextView titleTotalPrice, @NonNull View view8, @NonNull View viewEdtClickCount,
      @NonNull View viewEdtClickPrice, @NonNull View viewEdtName, @NonNull View viewEdtNumber,
      @NonNull View viewEdtTime, @NonNull View viewEdtTitlePrice, @NonNull View viewEdtTotalPrice,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtClickCount = edtClickCount;
    this.edtClickPrice = edtClickPrice;
    this.edtName = edtName;
    this.edtNumber = edtNumber;
    this.edtTime = edtTime;
    this.edtTitlePrice = edtTitlePrice;
    this.edtTotalPrice = edtTotalPrice;
    this.titleClickCount = titleClickCount;
    this.titleClickPrice = titleClickPrice;
    this.titleName = titleName;
    this.titleNumber = titleNumber;
    this.titlePrice = titlePrice;
    this.titleTime = titleTime;
    this.titleTotalPrice = titleTotalPrice;
    this.view8 = view8;
    this.viewEdtClickCount = viewEdtClickCount;
    this.viewEdtClickPrice = viewEdtClickPrice;
    this.viewEdtName = viewEdtName;
    this.viewEdtNumber = viewEdtNumber;
    this.viewEdtTime = viewEdtTime;
    this.viewEdtTitlePrice = viewEdtTitlePrice;
    this.viewEdtTotalPrice = viewEdtTotalPrice;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout_width
    // and layout_height on the layout's root element are not applied until the view is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so the root gets LayoutParams that match that parent, but
    // attachment is always false. Adding the view in the next step is kept separate so that
    // inflate still returns the root view itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_report_promotion_dialog, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView. If
    // attachToParent is false, the caller must add getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the view was attached or not, the lookup and the null checks are the same, because
    // both paths go through bind.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, for example one inflated elsewhere from the
   * same layout. The checks run in the order written, so only the first missing ID is reported: if
   * btn_back is found but business_title_toolbar is not, id still holds
   * R.id.business_title_toolbar when the break happens.
   */
  @NonNull
  public static FragmentReportPromotionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this block on null. That way
    // the code after the block always knows which ID failed, without a separate flag.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.edt_click_count;
      TextView edtClickCount = ViewBindings.findChildViewById(rootView, id);
      if (edtClickCount == null) {
        break missingId;
      }

      id = R.id.edt_click_price;
      TextView edtClickPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtClickPrice == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_number;
      TextView edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_time;
      TextView edtTime = ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      id = R.id.edt_title_price;
      TextView edtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (edtTitlePrice == null) {
        break missingId;
      }

      id = R.id.edt_total_price;
      TextView edtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalPrice == null) {
        break missingId;
      }

      id = R.id.title_click_count;
      TextView titleClickCount = ViewBindings.findChildViewById(rootView, id);
      if (titleClickCount == null) {
        break missingId;
      }

      id = R.id.title_click_price;
      TextView titleClickPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleClickPrice == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_number;
      TextView titleNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleNumber == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.title_total_price;
      TextView titleTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalPrice == null) {
        break missingId;
      }

      // The lookup is typed only as View, so any view class with this ID passes the check.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_edt_click_count;
      View viewEdtClickCount = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtClickCount == null) {
        break missingId;
      }

      id = R.id.view_edt_click_price;
      View viewEdtClickPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtClickPrice == null) {
        break missingId;
      }

      id = R.id.view_edt_name;
      View viewEdtName = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtName == null) {
        break missingId;
      }

      id = R.id.view_edt_number;
      View viewEdtNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtNumber == null) {
        break missingId;
      }

      id = R.id.view_edt_time;
      View viewEdtTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTime == null) {
        break missingId;
      }

      id = R.id.view_edt_title_price;
      View viewEdtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTitlePrice == null) {
        break missingId;
      }

      id = R.id.view_edt_total_price;
      View viewEdtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. This can happen
      // when bind is handed a view from some other layout that still contains all these IDs.
      return new FragmentReportPromotionDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, edtClickCount, edtClickPrice, edtName, edtNumber, edtTime,
          edtTitlePrice, edtTotalPrice, titleClickCount, titleClickPrice, titleName, titleNumber,
          titlePrice, titleTime, titleTotalPrice, view8, viewEdtClickCount, viewEdtClickPrice,
          viewEdtName, viewEdtNumber, viewEdtTime, viewEdtTitlePrice, viewEdtTotalPrice, viewParent,
          viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:id/name" form, for example net.selmevan.app:id/btn_back, so the message says which
    // ID to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a checked exception, so callers are not forced to
    // catch it. The failure surfaces as soon as the layout and the binding disagree, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
