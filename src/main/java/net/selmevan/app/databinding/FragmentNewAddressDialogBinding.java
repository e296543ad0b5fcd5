/*
 * Binds the new-address dialog layout to typed, final references for each of its views. Either
 * inflate overload loads the layout and hands the root to bind, or a caller that already has an
 * inflated root calls bind directly. In both paths, bind looks up every required child by id in a
 * fixed order and passes them to the private constructor only when all are found. The object then
 * exposes the root ConstraintLayout through getRoot and one public field per view, each set once.
 * If any id is absent, no binding is produced and a NullPointerException naming that id is thrown
 * instead.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

/**
 * Instances come only from bind, so every public field holds the view found for its id under the
 * root passed in and is never null.
 */
public final class FragmentNewAddressDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the root it receives, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final EditText edtAddress;

  /**
   * The city, county and province entries are declared as TextView, while the address, plaque,
   * postal code and unit entries are EditText; bind casts each found view to its declared type, so
   * the layout element must be that type or a subclass.
   */
  @NonNull
  public final TextView edtCity;

  @NonNull
  public final TextView edtCounty;

  @NonNull
  public final EditText edtPlaque;

  @NonNull
  public final EditText edtPostalCode;

  @NonNull
  public final TextView edtProvince;

  @NonNull
  public final EditText edtUnit;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgCounty;

  @NonNull
  public final ImageView imgProvince;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutCounty;

  @NonNull
  public final ConstraintLayout layoutPlaque;

  @NonNull
  public final ConstraintLayout layoutPostalCode;

  @NonNull
  public final ConstraintLayout layoutProvince;

  @NonNull
  public final ConstraintLayout layoutUnit;

  @NonNull
  public final TextView msgMinimum;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleCity;

  @NonNull
  public final TextView titleCounty;

  @NonNull
  public final TextView titlePlaque;

  @NonNull
  public final TextView titlePostalCode;

  @NonNull
  public final TextView titleProvince;

  @NonNull
  public final TextView titleUnit;

  @NonNull
  public final View viewTitle;

  /**
   * Stores each argument unchanged and checks nothing itself; the null checks all happen in bind,
   * which is the only caller.
   */
  private FragmentNewAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnAddAddress,
      @NonNull ImageView btnBack, @NonNull TextView businessTitleToolbar,
      @NonNull EditText edtAddress, @NonNull TextView edtCity, @NonNull TextView edtCounty,
      @NonNull EditText edtPlaque, @NonNull EditText edtPostalCode, @NonNull TextView edtProvince,
      @NonNull EditText edtUnit, @NonNull ImageView imgCity, @NonNull ImageView imgCounty,
      @NonNull ImageView imgProvince, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutCity, @NonNull ConstraintLayout layoutCounty,
      @NonNull ConstraintLayout layoutPlaque, @NonNull ConstraintLayout layoutPostalCode,
      @NonNull ConstraintLayout layoutProvince, @NonNull ConstraintLayout layoutUnit,
      @NonNull TextView msgMinimum, @NonNull ScrollView scroll, @NonNull TextView titleAddress,
      @NonNull TextView titleCity, @NonNull TextView titleCounty, @NonNull TextView titlePlaque,
      @NonNull TextView titlePostalCode, @NonNull TextView titleProvince,
      @NonNull TextView titleUnit, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnAddAddress = btnAddAddress;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCounty = edtCounty;
    this.edtPlaque = edtPlaque;
    this.edtPostalCode = edtPostalCode;
    this.edtProvince = edtProvince;
    this.edtUnit = edtUnit;
    this.imgCity = imgCity;
    this.imgCounty = imgCounty;
    this.imgProvince = imgProvince;
    this.layoutAddress = layoutAddress;
    this.layoutCity = layoutCity;
    this.layoutCounty = layoutCounty;
    this.layoutPlaque = layoutPlaque;
    this.layoutPostalCode = layoutPostalCode;
    this.layoutProvince = layoutProvince;
    this.layoutUnit = layoutUnit;
    this.msgMinimum = msgMinimum;
    this.scroll = scroll;
    this.titleAddress = titleAddress;
    this.titleCity = titleCity;
    this.titleCounty = titleCounty;
    this.titlePlaque = titlePlaque;
    this.titlePostalCode = titlePostalCode;
    this.titleProvince = titleProvince;
    this.titleUnit = titleUnit;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root view that bind received, the top of the inflated hierarchy, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the layout_ attributes on its XML
   * element are not turned into layout params until a caller adds it to a container.
   */
  @NonNull
  public static FragmentNewAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params of the parent's type for the root. A
   * true attachToParent needs a non-null parent, because a null parent throws a
   * NullPointerException at addView below before bind runs.
   */
  @NonNull
  public static FragmentNewAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done separately below, so inflate returns the layout
    // root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_new_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids. Each lookup is a generic call whose
   * result is cast to the declared type of its local, so a view of the wrong type under a right id
   * throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static FragmentNewAddressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, and the first failure stops the
      // rest. For example, with btn_back and edt_unit both absent, animation_view_1,
      // btn_add_address and btn_back are tried; the message names btn_back, and edt_unit goes
      // unreported until the next run.
      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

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

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_city;
      TextView edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_county;
      TextView edtCounty = ViewBindings.findChildViewById(rootView, id);
      if (edtCounty == null) {
        break missingId;
      }

      id = R.id.edt_plaque;
      EditText edtPlaque = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaque == null) {
        break missingId;
      }

      id = R.id.edt_postal_code;
      EditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edt_province;
      TextView edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      EditText edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.img_city;
      ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.img_county;
      ImageView imgCounty = ViewBindings.findChildViewById(rootView, id);
      if (imgCounty == null) {
        break missingId;
      }

      id = R.id.img_province;
      ImageView imgProvince = ViewBindings.findChildViewById(rootView, id);
      if (imgProvince == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_city;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_county;
      ConstraintLayout layoutCounty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounty == null) {
        break missingId;
      }

      id = R.id.layout_plaque;
      ConstraintLayout layoutPlaque = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaque == null) {
        break missingId;
      }

      id = R.id.layout_postal_code;
      ConstraintLayout layoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.layout_province;
      ConstraintLayout layoutProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvince == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      ConstraintLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.msg_minimum;
      TextView msgMinimum = ViewBindings.findChildViewById(rootView, id);
      if (msgMinimum == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_city;
      TextView titleCity = ViewBindings.findChildViewById(rootView, id);
      if (titleCity == null) {
        break missingId;
      }

      id = R.id.title_county;
      TextView titleCounty = ViewBindings.findChildViewById(rootView, id);
      if (titleCounty == null) {
        break missingId;
      }

      id = R.id.title_plaque;
      TextView titlePlaque = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaque == null) {
        break missingId;
      }

      id = R.id.title_postal_code;
      TextView titlePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (titlePostalCode == null) {
        break missingId;
      }

      id = R.id.title_province;
      TextView titleProvince = ViewBindings.findChildViewById(rootView, id);
      if (titleProvince == null) {
        break missingId;
      }

      id = R.id.title_unit;
      TextView titleUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleUnit == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeeded. The root is cast only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new FragmentNewAddressDialogBinding((ConstraintLayout) rootView, animationView1,
          btnAddAddress, btnBack, businessTitleToolbar, edtAddress, edtCity, edtCounty, edtPlaque,
          edtPostalCode, edtProvince, edtUnit, imgCity, imgCounty, imgProvince, layoutAddress,
          layoutCity, layoutCounty, layoutPlaque, layoutPostalCode, layoutProvince, layoutUnit,
          msgMinimum, scroll, titleAddress, titleCity, titleCounty, titlePlaque, titlePostalCode,
          titleProvince, titleUnit, viewTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/btn_back, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller can never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
