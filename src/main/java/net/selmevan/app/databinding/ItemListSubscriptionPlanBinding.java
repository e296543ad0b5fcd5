/*
 * Gives typed, null-checked access to the views of the item_list_subscription_plan layout, with
 * one final field for each required child plus the root ConstraintLayout. Instances come only from
 * the inflate overloads or from bind. inflate builds the view tree and passes its root to bind,
 * which looks up every child by id and throws on the first one that is absent. After construction
 * no further lookups happen, so each field keeps pointing at the same view for the life of the
 * binding.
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

public final class ItemListSubscriptionPlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView txtBeforePrice;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWage;

  /**
   * Found by the view_parent id as a child under the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private, so every instance passes through bind, which has already rejected null for each
   * argument.
   */
  private ItemListSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStatus, @NonNull TextView textView6, @NonNull TextView textView97,
      @NonNull TextView textView99, @NonNull TextView txtBeforePrice, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtPrice, @NonNull TextView txtTitle,
      @NonNull TextView txtWage, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.textView6 = textView6;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.txtBeforePrice = txtBeforePrice;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtWage = txtWage;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here, so the inflater can consult parent for layout parameters
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_list_subscription_plan, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the constructor and reaching the
    // throw below with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.txt_before_price;
      TextView txtBeforePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforePrice == null) {
        break missingId;
      }

      // If txt_date and txt_price were both absent, this check runs first, so the exception would
      // name txt_date alone.
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wage;
      TextView txtWage = ViewBindings.findChildViewById(rootView, id);
      if (txtWage == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with a ClassCastException
      // rather than the missing-view error.
      return new ItemListSubscriptionPlanBinding((ConstraintLayout) rootView, btnStatus, textView6,
          textView97, textView99, txtBeforePrice, txtDate, txtDescription, txtPrice, txtTitle,
          txtWage, viewParent);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/txt_price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
