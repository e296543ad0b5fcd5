/*
 * Binds the views of the fragment_my_business_profile_dialog layout to typed final fields so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind then searches for thirty-three required children in a fixed order and returns a
 * binding only when every search succeeds. The first child not found ends the search, and a
 * NullPointerException carries that child's resource name, so no field of a returned binding is
 * null. The view_placeholder include is wrapped in its own nested binding before it is stored.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentMyBusinessProfileDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and stored as an ImageButton, so a view with this id that is not an ImageButton
   * fails when assigned in bind.
   */
  @NonNull
  public final ImageButton addPostFab;

  /**
   * Typed as a LottieAnimationView, so the layout must place that class under animation_view_1.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView blueTick;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPlus;

  /**
   * Held as a TextView, though the other button fields here are ImageViews.
   */
  @NonNull
  public final TextView btnSearch;

  /**
   * Stored as an ImageView in this layout, while the address dialog binding looks up btn_send as a
   * LinearLayout; each binding follows its own layout.
   */
  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView businessDescription;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View flag;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgBusiness;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutOwner;

  @NonNull
  public final ConstraintLayout myStory;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final RecyclerView recyclerRefreshableContainer;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBan;

  @NonNull
  public final TextView txtCategoryBusiness;

  @NonNull
  public final TextView txtFollowing;

  @NonNull
  public final TextView txtMarker;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewBusinessDetails;

  @NonNull
  public final View viewImgAvatarContainer;

  /**
   * Holds the binding made from the view_placeholder include, so its children are reached through
   * ItemPlaceHolderProductBinding instead of the raw view.
   */
  @NonNull
  public final ItemPlaceHolderProductBinding viewPlaceholder;

  @NonNull
  public final View viewTitle;

  /**
   * Private; instances come only from bind, which passes a found view for every parameter.
   */
  private FragmentMyBusinessProfileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addPostFab, @NonNull LottieAnimationView animationView1,
      @NonNull ImageView blueTick, @NonNull ImageView btnBack, @NonNull ImageView btnPlus,
      @NonNull TextView btnSearch, @NonNull ImageView btnSend, @NonNull ImageView btnSetting,
      @NonNull TextView businessDescription, @NonNull TextView businessTitle,
      @NonNull TextView businessTitleToolbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View flag, @NonNull ImageView imgAddress,
      @NonNull ImageView imgBusiness, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutOwner, @NonNull ConstraintLayout myStory,
      @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView recyclerFunction,
      @NonNull RecyclerView recyclerRefreshableContainer, @NonNull TextView txtAddress,
      @NonNull TextView txtBan, @NonNull TextView txtCategoryBusiness,
      @NonNull TextView txtFollowing, @NonNull TextView txtMarker, @NonNull TextView txtPost,
      @NonNull View viewAddress, @NonNull View viewBusinessDetails,
      @NonNull View viewImgAvatarContainer,
      @NonNull ItemPlaceHolderProductBinding viewPlaceholder, @NonNull View viewTitle) {
    // Each field is assigned once here and never changes, so a binding keeps pointing at the views
    // of the one inflation it was built from.
    this.rootView = rootView;
    this.addPostFab = addPostFab;
    this.animationView1 = animationView1;
    this.blueTick = blueTick;
    this.btnBack = btnBack;
    this.btnPlus = btnPlus;
    this.btnSearch = btnSearch;
    this.btnSend = btnSend;
    this.btnSetting = btnSetting;
    this.businessDescription = businessDescription;
    this.businessTitle = businessTitle;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.flag = flag;
    this.imgAddress = imgAddress;
    this.imgBusiness = imgBusiness;
    this.linearLayout = linearLayout;
    this.linearLayoutOwner = linearLayoutOwner;
    this.myStory = myStory;
    this.nestedScrollView2 = nestedScrollView2;
    this.recyclerFunction = recyclerFunction;
    this.recyclerRefreshableContainer = recyclerRefreshableContainer;
    this.txtAddress = txtAddress;
    this.txtBan = txtBan;
    this.txtCategoryBusiness = txtCategoryBusiness;
    this.txtFollowing = txtFollowing;
    this.txtMarker = txtMarker;
    this.txtPost = txtPost;
    this.viewAddress = viewAddress;
    this.viewBusinessDetails = viewBusinessDetails;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument. This is the view a
    // caller hands back to the framework as the content of the fragment or dialog.
    return rootView;
  }

  @NonNull
  public static FragmentMyBusinessProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBusinessProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so parent only supplies layout params. The
    // explicit addView below then attaches the root, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_business_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBusinessProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block, and id is left holding the resource id
    // that was being searched for.
    missingId: {
      // The lookups follow the field order, so when several views are absent only the first in
      // this sequence is reported.
      id = R.id.add_post_fab;
      // The search covers only views under rootView, so btn_back and other ids that other layouts
      // also use resolve within this inflation alone.
      ImageButton addPostFab = ViewBindings.findChildViewById(rootView, id);
      if (addPostFab == null) {
        break missingId;
      }

      id = R.id.animation_view_1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.blue_tick;
      ImageView blueTick = ViewBindings.findChildViewById(rootView, id);
      if (blueTick == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.business_description;
      TextView businessDescription = ViewBindings.findChildViewById(rootView, id);
      if (businessDescription == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_business;
      ImageView imgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgBusiness == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_owner;
      LinearLayout linearLayoutOwner = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOwner == null) {
        break missingId;
      }

      id = R.id.my_story;
      ConstraintLayout myStory = ViewBindings.findChildViewById(rootView, id);
      if (myStory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.recycler_function;
      RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      id = R.id.recycler_refreshable_container;
      RecyclerView recyclerRefreshableContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefreshableContainer == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_ban;
      TextView txtBan = ViewBindings.findChildViewById(rootView, id);
      if (txtBan == null) {
        break missingId;
      }

      id = R.id.txt_category_business;
      TextView txtCategoryBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryBusiness == null) {
        break missingId;
      }

      id = R.id.txt_following;
      TextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txt_marker;
      TextView txtMarker = ViewBindings.findChildViewById(rootView, id);
      if (txtMarker == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_business_details;
      View viewBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessDetails == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // The include is checked for presence first and only then wrapped in its nested binding.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }
      // Wrapping happens before view_title is looked up, so the nested bind runs even if
      // view_title turns out to be missing.
      ItemPlaceHolderProductBinding binding_viewPlaceholder = ItemPlaceHolderProductBinding.bind(viewPlaceholder);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root throws
      // ClassCastException after every child was found.
      return new FragmentMyBusinessProfileDialogBinding((ConstraintLayout) rootView, addPostFab,
          animationView1, blueTick, btnBack, btnPlus, btnSearch, btnSend, btnSetting,
          businessDescription, businessTitle, businessTitleToolbar, constraintLayout,
          constraintLayout2, flag, imgAddress, imgBusiness, linearLayout, linearLayoutOwner,
          myStory, nestedScrollView2, recyclerFunction, recyclerRefreshableContainer, txtAddress,
          txtBan, txtCategoryBusiness, txtFollowing, txtMarker, txtPost, viewAddress,
          viewBusinessDetails, viewImgAvatarContainer, binding_viewPlaceholder, viewTitle);
    }
    // Example: if all views up to flag are found but img_address is absent, id equals
    // R.id.img_address. The message is then "Missing required view with ID: " followed by its full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException, because
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
