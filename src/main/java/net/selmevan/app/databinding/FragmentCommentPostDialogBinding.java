/*
 * Wraps the view tree of the fragment_comment_post_dialog layout, holding a typed, non-null
 * reference to its ConstraintLayout root and to each of 26 child views. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated tree to bind. Both
 * routes end in bind, which looks up every view by id and only then calls the private constructor.
 * If any view is absent, no binding is created and bind throws a NullPointerException naming the
 * first missing id.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the root at bind time. The fields are final and keep those references even if the tree changes
 * later.
 */
public final class FragmentCommentPostDialogBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view handed to bind; it is reached through getRoot rather
   * than through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView blueTick;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RecyclerView mentionRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final RatingBar ratingBusiness;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view11;

  @NonNull
  public final View viewBusinessComment;

  @NonNull
  public final View viewBusinessDetails;

  @NonNull
  public final View viewBusinessRating;

  @NonNull
  public final View viewDescriptionDetails;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final TextView webTitleToolbar;

  private FragmentCommentPostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView blueTick,
      @NonNull ImageView btnBack, @NonNull TextView btnTryAgain,
      @NonNull RecyclerView commentRecycler, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ExpandableMyTextView descriptionDetails, @NonNull EditText editText,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgMenu,
      @NonNull RecyclerView mentionRecycler, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rateLayout, @NonNull RatingBar ratingBusiness,
      @NonNull TextView textView25, @NonNull TextView txtCommentCount, @NonNull TextView txtName,
      @NonNull TextView txtTitle, @NonNull View view11, @NonNull View viewBusinessComment,
      @NonNull View viewBusinessDetails, @NonNull View viewBusinessRating,
      @NonNull View viewDescriptionDetails, @NonNull View viewImgAvatarContainer,
      @NonNull View viewTitle, @NonNull TextView webTitleToolbar) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.blueTick = blueTick;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.commentRecycler = commentRecycler;
    this.constraintLayout2 = constraintLayout2;
    this.descriptionDetails = descriptionDetails;
    this.editText = editText;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgMenu = imgMenu;
    this.mentionRecycler = mentionRecycler;
    this.progressBar = progressBar;
    this.rateLayout = rateLayout;
    this.ratingBusiness = ratingBusiness;
    this.textView25 = textView25;
    this.txtCommentCount = txtCommentCount;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.view11 = view11;
    this.viewBusinessComment = viewBusinessComment;
    this.viewBusinessDetails = viewBusinessDetails;
    this.viewBusinessRating = viewBusinessRating;
    this.viewDescriptionDetails = viewDescriptionDetails;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTitle = viewTitle;
    this.webTitleToolbar = webTitleToolbar;
  }

  /**
   * Returns the same root object that bind received, so a caller that inflated through this class
   * can add or return this view as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static FragmentCommentPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentCommentPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent while still returning this layout's own root rather than parent, which bind needs in
    // order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_comment_post_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all are found;
   * otherwise it stops at the first absent one and throws. The root must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentCommentPostDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // holding exactly the id that failed. For example, if btn_back is absent, the first two
    // lookups succeed, id is set to R.id.btn_back, the search returns null, and control jumps past
    // the return with that id ready for the message.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. An
      // id attached to a view of another class throws ClassCastException here instead of being
      // reported as missing.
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

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.description_details;
      // The same cast rule applies to this project view class: the layout must declare
      // ExpandableMyTextView or a subclass under this id.
      ExpandableMyTextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.mention_recycler;
      RecyclerView mentionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mentionRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rating_business;
      RatingBar ratingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ratingBusiness == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_business_comment;
      View viewBusinessComment = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessComment == null) {
        break missingId;
      }

      id = R.id.view_business_details;
      View viewBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessDetails == null) {
        break missingId;
      }

      id = R.id.view_business_rating;
      View viewBusinessRating = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessRating == null) {
        break missingId;
      }

      id = R.id.view_description_details;
      View viewDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.web_title_toolbar;
      TextView webTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webTitleToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameters exactly, since many neighbours share a type and a swap would
      // still compile.
      return new FragmentCommentPostDialogBinding((ConstraintLayout) rootView, animationView1,
          blueTick, btnBack, btnTryAgain, commentRecycler, constraintLayout2, descriptionDetails,
          editText, imgAvatarContainer, imgMenu, mentionRecycler, progressBar, rateLayout,
          ratingBusiness, textView25, txtCommentCount, txtName, txtTitle, view11,
          viewBusinessComment, viewBusinessDetails, viewBusinessRating, viewDescriptionDetails,
          viewImgAvatarContainer, viewTitle, webTitleToolbar);
    }
    // Turns the integer id into its full resource name, such as the name for btn_back in the
    // example above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; once one fails, later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
