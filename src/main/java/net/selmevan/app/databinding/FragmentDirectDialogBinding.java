/*
 * Binds the views of the fragment_direct_dialog layout, among them two RecyclerViews, an EditText
 * and two ProgressBars, to typed final fields. inflate either creates a detached root or inflates
 * against a parent and optionally adds it, and both paths then call bind. bind resolves twenty
 * required ids one by one in declaration order, throwing a NullPointerException that names the
 * first absent id; otherwise it passes the views and the root, cast to ConstraintLayout, to the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentDirectDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBusinessPlaceHolder;

  @NonNull
  public final TextView businessTitlePlaceHolder;

  @NonNull
  public final TextView businessTitleToolbar;

  /**
   * Bound from the id editText, which is camelCase unlike most ids here; renaming it in the layout
   * means changing the lookup in bind to match.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgAvatarPlaceHolder;

  @NonNull
  public final ImageView imgSend;

  /**
   * layoutChat and placeHolderBusiness are nested ConstraintLayouts found among the descendants,
   * so neither can be the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final RecyclerView mentionRecycler;

  @NonNull
  public final ConstraintLayout placeHolderBusiness;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBarSent are two separate ProgressBars from two ids; showing or hiding
   * one leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar progressBarSent;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final TextView txtError;

  /**
   * view4 and the View-typed fields after it expose only View methods without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewImgAvatarPlaceHolder;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so only bind creates instances, after its null checks have passed; the body only
   * copies references.
   */
  private FragmentDirectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnBusinessPlaceHolder,
      @NonNull TextView businessTitlePlaceHolder, @NonNull TextView businessTitleToolbar,
      @NonNull EditText editText, @NonNull ImageView imgAttach,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgAvatarPlaceHolder,
      @NonNull ImageView imgSend, @NonNull ConstraintLayout layoutChat,
      @NonNull RecyclerView mentionRecycler, @NonNull ConstraintLayout placeHolderBusiness,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSent,
      @NonNull RecyclerView supportRecycler, @NonNull TextView txtError, @NonNull View view4,
      @NonNull View viewImgAvatarContainer, @NonNull View viewImgAvatarPlaceHolder,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBusinessPlaceHolder = btnBusinessPlaceHolder;
    this.businessTitlePlaceHolder = businessTitlePlaceHolder;
    this.businessTitleToolbar = businessTitleToolbar;
    this.editText = editText;
    this.imgAttach = imgAttach;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgAvatarPlaceHolder = imgAvatarPlaceHolder;
    this.imgSend = imgSend;
    this.layoutChat = layoutChat;
    this.mentionRecycler = mentionRecycler;
    this.placeHolderBusiness = placeHolderBusiness;
    this.progressBar = progressBar;
    this.progressBarSent = progressBarSent;
    this.supportRecycler = supportRecycler;
    this.txtError = txtError;
    this.view4 = view4;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewImgAvatarPlaceHolder = viewImgAvatarPlaceHolder;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root passed to bind; after the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the root's layout params
   * unset until it is added somewhere.
   */
  @NonNull
  public static FragmentDirectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentDirectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater make layout params fitting parent,
    // while the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.fragment_direct_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a missing id fails the same way whichever entry point is used.
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout; otherwise the cast at the constructor call throws
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static FragmentDirectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path with id still set to the id just
    // tried; because lookups go in field order, only the first absent id is reported, e.g.
    // btn_back before editText when both are gone.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById looks only among descendants of rootView and returns null for an absent
      // id; a view of the wrong class under this id throws ClassCastException here instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_business_place_holder;
      TextView btnBusinessPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessPlaceHolder == null) {
        break missingId;
      }

      id = R.id.business_title_place_holder;
      TextView businessTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (businessTitlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_attach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_avatar_place_holder;
      ImageView imgAvatarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarPlaceHolder == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.mention_recycler;
      RecyclerView mentionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mentionRecycler == null) {
        break missingId;
      }

      id = R.id.place_holder_business;
      ConstraintLayout placeHolderBusiness = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderBusiness == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSent;
      ProgressBar progressBarSent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSent == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_place_holder;
      View viewImgAvatarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new FragmentDirectDialogBinding((ConstraintLayout) rootView, btnBack,
          btnBusinessPlaceHolder, businessTitlePlaceHolder, businessTitleToolbar, editText,
          imgAttach, imgAvatarContainer, imgAvatarPlaceHolder, imgSend, layoutChat, mentionRecycler,
          placeHolderBusiness, progressBar, progressBarSent, supportRecycler, txtError, view4,
          viewImgAvatarContainer, viewImgAvatarPlaceHolder, viewTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate has to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
