/*
 * Gives typed access to the views of the item_list_contract layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * returns one instance or throws. The root ConstraintLayout is held twice: as the private rootView
 * returned by getRoot, and as the public viewParent. Both refer to the same object.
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

public final class ItemListContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShabaBank;

  @NonNull
  public final TextView txtDaily;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewTitle;

  private ItemListContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShabaBank, @NonNull TextView txtDaily, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout viewParent, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgShabaBank = imgShabaBank;
    this.txtDaily = txtDaily;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters, and it returns the item root
    // itself. Attaching is done by hand below. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_list_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContractBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves it naming the first
    // missing view. For example, with txt_daily and txt_title both absent, only txt_daily is
    // reported.
    missingId: {
      id = R.id.img_Shaba_bank;
      ImageView imgShabaBank = ViewBindings.findChildViewById(rootView, id);
      if (imgShabaBank == null) {
        break missingId;
      }

      id = R.id.txt_daily;
      TextView txtDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtDaily == null) {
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

      // The root doubles as viewParent. The cast throws ClassCastException if the layout root is
      // another view type.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemListContractBinding((ConstraintLayout) rootView, imgShabaBank, txtDaily,
          txtDescription, txtTitle, viewParent, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
