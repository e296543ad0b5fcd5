/*
 * Gives typed access to the children of the item_list_token layout through public final fields,
 * resolved once when the binding is built. inflate creates the view tree without attaching it,
 * optionally adds it to the given parent, and then calls bind. bind looks up each required id in
 * turn and throws, naming the first one that is absent. Here viewParent is not a separate child:
 * it is the root itself, so viewParent and getRoot return the same object.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDescription;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitlePost;

  /**
   * Reached only from bind, after each looked-up argument has been checked for null.
   */
  private ItemListTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnDelete, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull View viewDescription,
      @NonNull ConstraintLayout viewParent, @NonNull View viewTitlePost) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewDescription = viewDescription;
    this.viewParent = viewParent;
    this.viewTitlePost = viewTitlePost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is only given to the inflater; attaching is a separate step so it can be
    // skipped.
    View root = inflater.inflate(R.layout.item_list_token, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException here.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_description;
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is reused as viewParent, so a
      // failure at the next check still reports view_title_post.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title_post;
      View viewTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePost == null) {
        break missingId;
      }

      return new ItemListTokenBinding((ConstraintLayout) rootView, btnCopy, btnDelete, textView10,
          textView11, txtDescription, txtTitle, viewDescription, viewParent, viewTitlePost);
    }
    // id holds the last lookup attempted, which after a break is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
