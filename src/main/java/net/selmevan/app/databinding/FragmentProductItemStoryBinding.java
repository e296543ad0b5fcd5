/*
 * Binds the product story layout to typed fields. The layout holds a StoriesProgressView, a story
 * image, a circular avatar with its container, a name label, a clickable text in its own
 * ConstraintLayout, and two plain views named reverse and skip. inflate builds the tree from
 * R.layout.fragment_product_item_story and passes the root to bind. bind resolves all nine child
 * ids in a fixed order and stores them, with the root, in final fields. Any absent id stops
 * binding with a NullPointerException naming that id, so the layout and this class must keep the
 * same set of ids.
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

import de.hdodenhof.circleimageview.CircleImageView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import net.selmevan.app.R;

public final class FragmentProductItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarPage;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, as are skip and viewImgAvatarContainer, so only View members such as
   * listeners and visibility are reachable without a cast.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView txtClick;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout txtClickLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewImgAvatarContainer;

  private FragmentProductItemStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarPage, @NonNull ImageView image, @NonNull View reverse,
      @NonNull View skip, @NonNull StoriesProgressView stories, @NonNull TextView txtClick,
      @NonNull ConstraintLayout txtClickLayout, @NonNull TextView txtName,
      @NonNull View viewImgAvatarContainer) {
    this.rootView = rootView;
    this.avatarPage = avatarPage;
    this.image = image;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.txtClick = txtClick;
    this.txtClickLayout = txtClickLayout;
    this.txtName = txtName;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_item_story, parent, false);
    // The inflater is told not to attach, and adding the root here keeps the return value the root
    // itself; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductItemStoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. For example, if both txt_click and txt_name were absent, only
    // txt_click would be reported, because the first miss ends the block.
    missingId: {
      id = R.id.avatar_page;
      CircleImageView avatarPage = ViewBindings.findChildViewById(rootView, id);
      if (avatarPage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.txt_click;
      TextView txtClick = ViewBindings.findChildViewById(rootView, id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txt_click_layout;
      // Found by id and typed as ConstraintLayout, like the other children, not taken from
      // rootView.
      ConstraintLayout txtClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtClickLayout == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout, or this cast fails.
      return new FragmentProductItemStoryBinding((ConstraintLayout) rootView, avatarPage, image,
          reverse, skip, stories, txtClick, txtClickLayout, txtName, viewImgAvatarContainer);
    }
    // id is still set to the first lookup that returned null, so getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
