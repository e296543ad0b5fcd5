/*
 * Wraps the view tree of R.layout.fragment_new_post_dialog in one object whose final fields hold
 * typed references to its required views. Control runs from either inflate overload to bind. bind
 * looks up every child id in a fixed order and, once all are found, passes them to the private
 * constructor, which stores them. getRoot then returns the ConstraintLayout at the top. Lookups
 * happen only once, in bind, so callers read the fields directly instead of searching the tree
 * again. If an id is absent, bind stops at the first one and throws a NullPointerException naming
 * it, so a partly filled binding is never returned.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

/**
 * Implementing ViewBinding lets code written against that interface take this binding and call
 * getRoot. Instances cannot change after construction because every field is final.
 */
public final class FragmentNewPostDialogBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts its
   * argument to ConstraintLayout before storing it here, so this field's type fixes what the
   * layout's root element may be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four LottieAnimationView references follow, one each for the main category, Pony category,
   * image list and post details sections, matching the animation_* ids looked up in bind.
   */
  @NonNull
  public final LottieAnimationView animationCategoryMain;

  @NonNull
  public final LottieAnimationView animationCategoryPony;

  @NonNull
  public final LottieAnimationView animationImageList;

  @NonNull
  public final LottieAnimationView animationPostDetails;

  /**
   * btnBack and btnCartHome are held as ImageView, so only ImageView and View members are
   * reachable through these fields.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCartHome;

  /**
   * These six btn_* views are held as TextView. Click listeners attach through
   * View.setOnClickListener, which TextView has, and a view of an unrelated class under one of
   * these ids fails its typed assignment in bind.
   */
  @NonNull
  public final TextView btnCategoryMain;

  @NonNull
  public final TextView btnCategoryPony;

  @NonNull
  public final TextView btnImageList;

  @NonNull
  public final TextView btnPostDetails;

  @NonNull
  public final TextView btnPostName;

  @NonNull
  public final TextView btnPostPreview;

  /**
   * The only ImageButton in the binding, looked up under btn_qr_code.
   */
  @NonNull
  public final ImageButton btnQrCode;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Two SwitchCompat toggles from the AppCompat library. Their on/off state is read through
   * isChecked, which SwitchCompat inherits from CompoundButton.
   */
  @NonNull
  public final SwitchCompat checkedIsFake;

  @NonNull
  public final SwitchCompat checkedIsUsed;

  /**
   * Seven ConstraintLayout containers whose ids are numbered rather than named. bind requires them
   * like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Typed as the app's own ExpandableMyTextView from the ui.component package, so bind requires
   * that class or a subclass under description_details.
   */
  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  /**
   * Seven EditText inputs. The binding only holds the widgets, so any parsing of the typed price,
   * count or delivery time happens in the code that reads their text.
   */
  @NonNull
  public final EditText edtBeforeDiscount;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtDeliveryTime;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtIrancode;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPrice;

  /**
   * Three ImageView references: imageView4 keeps a numbered id, while imgMain and
   * imgProductDiscount have named ones.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgProductDiscount;

  /**
   * Section containers, all ConstraintLayout except layoutCategory. Setting visibility on one of
   * these affects every child laid out inside it.
   */
  @NonNull
  public final ConstraintLayout layoutBeforeDiscount;

  /**
   * The one LinearLayout in the binding, so LinearLayout-specific calls such as setOrientation
   * apply here and not to the ConstraintLayout siblings.
   */
  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutCategoryMain;

  @NonNull
  public final ConstraintLayout layoutCategoryPony;

  @NonNull
  public final ConstraintLayout layoutCategorySub;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutDeliveryTime;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutImageList;

  @NonNull
  public final ConstraintLayout layoutIrancode;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPostDetails;

  @NonNull
  public final ConstraintLayout layoutPostName;

  @NonNull
  public final ConstraintLayout layoutPostPreview;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPricePreview;

  @NonNull
  public final ConstraintLayout layoutTxtCategoryMain;

  @NonNull
  public final ConstraintLayout layoutTxtCategorySub;

  /**
   * postDetails and postName are TextViews separate from the titlePostDetails and titlePostName
   * labels further down. Each pair is bound under its own ids.
   */
  @NonNull
  public final TextView postDetails;

  @NonNull
  public final TextView postName;

  /**
   * Four RecyclerView lists. This class attaches no adapter or LayoutManager to them, so that is
   * left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerCategoryMain;

  @NonNull
  public final RecyclerView recyclerCategoryPony;

  @NonNull
  public final RecyclerView recyclerCategorySub;

  @NonNull
  public final RecyclerView recyclerImageList;

  /**
   * A ViewPager2 under the id sliderView. Like the lists, it gets no adapter from this class.
   */
  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final TabLayout tab;

  /**
   * Four TextViews with numbered ids, required exactly like the named ones.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Label TextViews. Each title_* id is looked up separately from the matching edt_* or layout_*
   * view, so a label and its input can be missing independently.
   */
  @NonNull
  public final TextView titleBeforeDiscount;

  @NonNull
  public final TextView titleCategoryMain;

  @NonNull
  public final TextView titleCategoryPony;

  @NonNull
  public final TextView titleCategorySub;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleDeliveryTime;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleImageList;

  @NonNull
  public final TextView titleIrancode;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePostDetails;

  @NonNull
  public final TextView titlePostName;

  @NonNull
  public final TextView titlePrice;

  /**
   * Display TextViews. txtTotalRial and txtTotalPriceDiscountRial are bound separately from
   * txtTotalPrice and txtTotalPriceDiscount, so each needs its own update.
   */
  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCategoryMain;

  @NonNull
  public final TextView txtCategorySub;

  @NonNull
  public final TextView txtCountText;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceDiscount;

  @NonNull
  public final TextView txtTotalPriceDiscountRial;

  @NonNull
  public final TextView txtTotalRial;

  /**
   * Three views held only as View, so only View members such as setVisibility or setBackground are
   * available through these fields.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly. Because dozens of parameters share the TextView or ConstraintLayout type, a swapped
   * pair would still compile and silently store the wrong view. Adding a view therefore takes a
   * field, a parameter, an assignment, a lookup and an argument, all in the same order.
   */
  private FragmentNewPostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationCategoryMain,
      @NonNull LottieAnimationView animationCategoryPony,
      @NonNull LottieAnimationView animationImageList,
      @NonNull LottieAnimationView animationPostDetails, @NonNull ImageView btnBack,
      @NonNull ImageView btnCartHome, @NonNull TextView btnCategoryMain,
      @NonNull TextView btnCategoryPony, @NonNull TextView btnImageList,
      @NonNull TextView btnPostDetails, @NonNull TextView btnPostName,
      @NonNull TextView btnPostPreview, @NonNull ImageButton btnQrCode,
      @NonNull TextView businessTitleToolbar, @NonNull SwitchCompat checkedIsFake,
      @NonNull SwitchCompat checkedIsUsed, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ExpandableMyTextView descriptionDetails, @NonNull EditText edtBeforeDiscount,
      @NonNull EditText edtCount, @NonNull EditText edtDeliveryTime,
      @NonNull EditText edtDescription, @NonNull EditText edtIrancode, @NonNull EditText edtName,
      @NonNull EditText edtPrice, @NonNull ImageView imageView4, @NonNull ImageView imgMain,
      @NonNull ImageView imgProductDiscount, @NonNull ConstraintLayout layoutBeforeDiscount,
      @NonNull LinearLayout layoutCategory, @NonNull ConstraintLayout layoutCategoryMain,
      @NonNull ConstraintLayout layoutCategoryPony, @NonNull ConstraintLayout layoutCategorySub,
      @NonNull ConstraintLayout layoutCount, @NonNull ConstraintLayout layoutDeliveryTime,
      @NonNull ConstraintLayout layoutDescription, @NonNull ConstraintLayout layoutDiscount,
      @NonNull ConstraintLayout layoutImageList, @NonNull ConstraintLayout layoutIrancode,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutPostDetails,
      @NonNull ConstraintLayout layoutPostName, @NonNull ConstraintLayout layoutPostPreview,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutPricePreview,
      @NonNull ConstraintLayout layoutTxtCategoryMain,
      @NonNull ConstraintLayout layoutTxtCategorySub, @NonNull TextView postDetails,
      @NonNull TextView postName, @NonNull RecyclerView recyclerCategoryMain,
      @NonNull RecyclerView recyclerCategoryPony, @NonNull RecyclerView recyclerCategorySub,
      @NonNull RecyclerView recyclerImageList, @NonNull ViewPager2 sliderView,
      @NonNull TabLayout tab, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView titleBeforeDiscount, @NonNull TextView titleCategoryMain,
      @NonNull TextView titleCategoryPony, @NonNull TextView titleCategorySub,
      @NonNull TextView titleCount, @NonNull TextView titleDeliveryTime,
      @NonNull TextView titleDescription, @NonNull TextView titleImageList,
      @NonNull TextView titleIrancode, @NonNull TextView titleName,
      @NonNull TextView titlePostDetails, @NonNull TextView titlePostName,
      @NonNull TextView titlePrice, @NonNull TextView txtCategory,
      @NonNull TextView txtCategoryMain, @NonNull TextView txtCategorySub,
      @NonNull TextView txtCountText, @NonNull TextView txtProductCount,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceDiscount, @NonNull TextView txtTotalPriceDiscountRial,
      @NonNull TextView txtTotalRial, @NonNull View view3, @NonNull View viewPrice,
      @NonNull View viewTitle) {
    // The assignments perform no null checks. The non-null guarantee on every field comes from
    // bind, which calls this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.animationCategoryMain = animationCategoryMain;
    this.animationCategoryPony = animationCategoryPony;
    this.animationImageList = animationImageList;
    this.animationPostDetails = animationPostDetails;
    this.btnBack = btnBack;
    this.btnCartHome = btnCartHome;
    this.btnCategoryMain = btnCategoryMain;
    this.btnCategoryPony = btnCategoryPony;
    this.btnImageList = btnImageList;
    this.btnPostDetails = btnPostDetails;
    this.btnPostName = btnPostName;
    this.btnPostPreview = btnPostPreview;
    this.btnQrCode = btnQrCode;
    this.businessTitleToolbar = businessTitleToolbar;
    this.checkedIsFake = checkedIsFake;
    this.checkedIsUsed = checkedIsUsed;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.descriptionDetails = descriptionDetails;
    this.edtBeforeDiscount = edtBeforeDiscount;
    this.edtCount = edtCount;
    this.edtDeliveryTime = edtDeliveryTime;
    this.edtDescription = edtDescription;
    this.edtIrancode = edtIrancode;
    this.edtName = edtName;
    this.edtPrice = edtPrice;
    this.imageView4 = imageView4;
    this.imgMain = imgMain;
    this.imgProductDiscount = imgProductDiscount;
    this.layoutBeforeDiscount = layoutBeforeDiscount;
    this.layoutCategory = layoutCategory;
    this.layoutCategoryMain = layoutCategoryMain;
    this.layoutCategoryPony = layoutCategoryPony;
    this.layoutCategorySub = layoutCategorySub;
    this.layoutCount = layoutCount;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutDescription = layoutDescription;
    this.layoutDiscount = layoutDiscount;
    this.layoutImageList = layoutImageList;
    this.layoutIrancode = layoutIrancode;
    this.layoutName = layoutName;
    this.layoutPostDetails = layoutPostDetails;
    this.layoutPostName = layoutPostName;
    this.layoutPostPreview = layoutPostPreview;
    this.layoutPrice = layoutPrice;
    this.layoutPricePreview = layoutPricePreview;
    this.layoutTxtCategoryMain = layoutTxtCategoryMain;
    this.layoutTxtCategorySub = layoutTxtCategorySub;
    this.postDetails = postDetails;
    this.postName = postName;
    this.recyclerCategoryMain = recyclerCategoryMain;
    this.recyclerCategoryPony = recyclerCategoryPony;
    this.recyclerCategorySub = recyclerCategorySub;
    this.recyclerImageList = recyclerImageList;
    this.sliderView = sliderView;
    this.tab = tab;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleBeforeDiscount = titleBeforeDiscount;
    this.titleCategoryMain = titleCategoryMain;
    this.titleCategoryPony = titleCategoryPony;
    this.titleCategorySub = titleCategorySub;
    this.titleCount = titleCount;
    this.titleDeliveryTime = titleDeliveryTime;
    this.titleDescription = titleDescription;
    this.titleImageList = titleImageList;
    this.titleIrancode = titleIrancode;
    this.titleName = titleName;
    this.titlePostDetails = titlePostDetails;
    this.titlePostName = titlePostName;
    this.titlePrice = titlePrice;
    this.txtCategory = txtCategory;
    this.txtCategoryMain = txtCategoryMain;
    this.txtCategorySub = txtCategorySub;
    this.txtCountText = txtCountText;
    this.txtProductCount = txtProductCount;
    this.txtTitle = txtTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceDiscount = txtTotalPriceDiscount;
    this.txtTotalPriceDiscountRial = txtTotalPriceDiscountRial;
    this.txtTotalRial = txtTotalRial;
    this.view3 = view3;
    this.viewPrice = viewPrice;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the reference stored by the constructor, the same object on every call. It is the view
   * on which bind ran its lookups.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater creates no
    // LayoutParams from the root element's layout_* attributes, so the root gets its size only
    // from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. With true it would return parent, and bind would then cast the parent to
    // ConstraintLayout and search the wrong tree. A non-null parent still supplies the root's
    // LayoutParams even without attaching.
    View root = inflater.inflate(R.layout.fragment_new_post_dialog, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding is built from the same root whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one made by inflate, provided rootView is a
   * ConstraintLayout whose descendants carry every id below.
   */
  @NonNull
  public static FragmentNewPostDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // with a single break, leaving id set to the id that failed. The block ends in a return, so
    // control reaches the code after it only through a break.
    missingId: {
      // Lookups run in the sorted order of the id names, and that order decides which id is
      // reported when several are missing. For example, with both btn_back and view_title absent,
      // the message names btn_back because it is tried first.
      id = R.id.animation_category_main;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to the declared local type at the assignment, so a view of an
      // incompatible class throws ClassCastException here instead of reaching the break.
      LottieAnimationView animationCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (animationCategoryMain == null) {
        break missingId;
      }

      id = R.id.animation_category_pony;
      LottieAnimationView animationCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (animationCategoryPony == null) {
        break missingId;
      }

      id = R.id.animation_image_list;
      LottieAnimationView animationImageList = ViewBindings.findChildViewById(rootView, id);
      if (animationImageList == null) {
        break missingId;
      }

      id = R.id.animation_post_details;
      LottieAnimationView animationPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (animationPostDetails == null) {
        break missingId;
      }

      // If btn_back is missing, the four animation lookups before it have already succeeded. id
      // now holds R.id.btn_back, the null check breaks out, and the thrown message ends with
      // id/btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cart_home;
      ImageView btnCartHome = ViewBindings.findChildViewById(rootView, id);
      if (btnCartHome == null) {
        break missingId;
      }

      id = R.id.btn_category_main;
      TextView btnCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryMain == null) {
        break missingId;
      }

      id = R.id.btn_category_pony;
      TextView btnCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryPony == null) {
        break missingId;
      }

      id = R.id.btn_image_list;
      TextView btnImageList = ViewBindings.findChildViewById(rootView, id);
      if (btnImageList == null) {
        break missingId;
      }

      id = R.id.btn_post_details;
      TextView btnPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPostDetails == null) {
        break missingId;
      }

      id = R.id.btn_post_name;
      TextView btnPostName = ViewBindings.findChildViewById(rootView, id);
      if (btnPostName == null) {
        break missingId;
      }

      id = R.id.btn_post_preview;
      TextView btnPostPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPostPreview == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      // SwitchCompat does not extend the platform Switch, so the layout must use SwitchCompat or a
      // subclass under checked_is_fake and checked_is_used.
      id = R.id.checked_is_fake;
      SwitchCompat checkedIsFake = ViewBindings.findChildViewById(rootView, id);
      if (checkedIsFake == null) {
        break missingId;
      }

      id = R.id.checked_is_used;
      SwitchCompat checkedIsUsed = ViewBindings.findChildViewById(rootView, id);
      if (checkedIsUsed == null) {
        break missingId;
      }

      // constraintLayout16 is tried before constraintLayout2 because the ids are compared as
      // strings, character by character, and '1' sorts before '2'.
      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Requires the custom ExpandableMyTextView type. A plain TextView under description_details
      // fails the cast at this assignment rather than the null check.
      id = R.id.description_details;
      ExpandableMyTextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.edt_before_discount;
      EditText edtBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.edt_count;
      EditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edt_delivery_time;
      EditText edtDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_irancode;
      EditText edtIrancode = ViewBindings.findChildViewById(rootView, id);
      if (edtIrancode == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      // imageView4 sorts ahead of img_main because, at the third character, 'a' comes before 'g'.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_product_discount;
      ImageView imgProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgProductDiscount == null) {
        break missingId;
      }

      id = R.id.layout_before_discount;
      ConstraintLayout layoutBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeDiscount == null) {
        break missingId;
      }

      // Typed LinearLayout, unlike the surrounding layout_* lookups. A ConstraintLayout under
      // layout_category fails the cast here, since ConstraintLayout does not extend LinearLayout.
      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_category_main;
      ConstraintLayout layoutCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryMain == null) {
        break missingId;
      }

      id = R.id.layout_category_pony;
      ConstraintLayout layoutCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryPony == null) {
        break missingId;
      }

      id = R.id.layout_category_sub;
      ConstraintLayout layoutCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategorySub == null) {
        break missingId;
      }

      id = R.id.layout_count;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_delivery_time;
      ConstraintLayout layoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTime == null) {
        break missingId;
      }

      id = R.id.layout_description;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_image_list;
      ConstraintLayout layoutImageList = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageList == null) {
        break missingId;
      }

      id = R.id.layout_irancode;
      ConstraintLayout layoutIrancode = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrancode == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_post_details;
      ConstraintLayout layoutPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostDetails == null) {
        break missingId;
      }

      id = R.id.layout_post_name;
      ConstraintLayout layoutPostName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostName == null) {
        break missingId;
      }

      id = R.id.layout_post_preview;
      ConstraintLayout layoutPostPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostPreview == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_preview;
      ConstraintLayout layoutPricePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricePreview == null) {
        break missingId;
      }

      id = R.id.layout_txt_category_main;
      ConstraintLayout layoutTxtCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtCategoryMain == null) {
        break missingId;
      }

      id = R.id.layout_txt_category_sub;
      ConstraintLayout layoutTxtCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtCategorySub == null) {
        break missingId;
      }

      id = R.id.post_details;
      TextView postDetails = ViewBindings.findChildViewById(rootView, id);
      if (postDetails == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.recycler_category_main;
      RecyclerView recyclerCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoryMain == null) {
        break missingId;
      }

      id = R.id.recycler_category_pony;
      RecyclerView recyclerCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoryPony == null) {
        break missingId;
      }

      id = R.id.recycler_category_sub;
      RecyclerView recyclerCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorySub == null) {
        break missingId;
      }

      id = R.id.recycler_image_list;
      RecyclerView recyclerImageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageList == null) {
        break missingId;
      }

      // sliderView uses a camelCase id while most of its neighbours use underscores. String
      // ordering still places it after recycler_image_list and before tab.
      id = R.id.sliderView;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // Requires the Material Components TabLayout. The binding does not connect it to sliderView,
      // so tab selection and paging stay independent until the caller links them, for example with
      // TabLayoutMediator.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // textView12 and textView13 precede textView5 for the same string-ordering reason as the
      // constraintLayout ids.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title_before_discount;
      TextView titleBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.title_category_main;
      TextView titleCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoryMain == null) {
        break missingId;
      }

      id = R.id.title_category_pony;
      TextView titleCategoryPony = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoryPony == null) {
        break missingId;
      }

      id = R.id.title_category_sub;
      TextView titleCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (titleCategorySub == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_delivery_time;
      TextView titleDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (titleDeliveryTime == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_image_list;
      TextView titleImageList = ViewBindings.findChildViewById(rootView, id);
      if (titleImageList == null) {
        break missingId;
      }

      id = R.id.title_irancode;
      TextView titleIrancode = ViewBindings.findChildViewById(rootView, id);
      if (titleIrancode == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_post_details;
      TextView titlePostDetails = ViewBindings.findChildViewById(rootView, id);
      if (titlePostDetails == null) {
        break missingId;
      }

      id = R.id.title_post_name;
      TextView titlePostName = ViewBindings.findChildViewById(rootView, id);
      if (titlePostName == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_category_main;
      TextView txtCategoryMain = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryMain == null) {
        break missingId;
      }

      id = R.id.txt_category_sub;
      TextView txtCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (txtCategorySub == null) {
        break missingId;
      }

      id = R.id.txt_count_text;
      TextView txtCountText = ViewBindings.findChildViewById(rootView, id);
      if (txtCountText == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price_discount;
      TextView txtTotalPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_total_price_discount_rial;
      TextView txtTotalPriceDiscountRial = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDiscountRial == null) {
        break missingId;
      }

      id = R.id.txt_total_rial;
      TextView txtTotalRial = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRial == null) {
        break missingId;
      }

      // view3, viewPrice and viewTitle are requested as View, so any view class passes the cast.
      // Only absence can make these three lookups fail.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The last required id. Passing its null check means every lookup returned a view.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView is the final check. If every child is present but the root is not a
      // ConstraintLayout, this throws ClassCastException. A missing child is reported earlier, by
      // the NullPointerException below, because the cast is never reached.
      return new FragmentNewPostDialogBinding((ConstraintLayout) rootView, animationCategoryMain,
          animationCategoryPony, animationImageList, animationPostDetails, btnBack, btnCartHome,
          btnCategoryMain, btnCategoryPony, btnImageList, btnPostDetails, btnPostName,
          btnPostPreview, btnQrCode, businessTitleToolbar, checkedIsFake, checkedIsUsed,
          constraintLayout16, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout5, constraintLayout6, constraintLayout7, descriptionDetails,
          edtBeforeDiscount, edtCount, edtDeliveryTime, edtDescription, edtIrancode, edtName,
          edtPrice, imageView4, imgMain, imgProductDiscount, layoutBeforeDiscount, layoutCategory,
          layoutCategoryMain, layoutCategoryPony, layoutCategorySub, layoutCount, layoutDeliveryTime,
          layoutDescription, layoutDiscount, layoutImageList, layoutIrancode, layoutName,
          layoutPostDetails, layoutPostName, layoutPostPreview, layoutPrice, layoutPricePreview,
          layoutTxtCategoryMain, layoutTxtCategorySub, postDetails, postName, recyclerCategoryMain,
          recyclerCategoryPony, recyclerCategorySub, recyclerImageList, sliderView, tab, textView12,
          textView13, textView5, textView6, titleBeforeDiscount, titleCategoryMain,
          titleCategoryPony, titleCategorySub, titleCount, titleDeliveryTime, titleDescription,
          titleImageList, titleIrancode, titleName, titlePostDetails, titlePostName, titlePrice,
          txtCategory, txtCategoryMain, txtCategorySub, txtCountText, txtProductCount, txtTitle,
          txtTotalPrice, txtTotalPriceDiscount, txtTotalPriceDiscountRial, txtTotalRial, view3,
          viewPrice, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name,
    // in the form package:type/entry, and throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with an
    // empty field. The message carries the resource name rather than the number, so the missing id
    // is readable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
