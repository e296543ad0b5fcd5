/*
 * Binds the item_list_category_pony layout, exposing a nested ConstraintLayout, a RadioButton, a
 * score text view and a settings view. Both inflate overloads end in bind, which looks up these
 * four children beneath the root. It then either builds the binding or reports the first id it
 * could not find. The instance holds only final view references, so its only state is the view
 * tree it was built from.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListCategoryPonyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final View viewSetting;

  /**
   * Reachable only from bind, once every lookup has succeeded.
   */
  private ItemListCategoryPonyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutScore, @NonNull RadioButton radioButton,
      @NonNull TextView txtScore, @NonNull View viewSetting) {
    this.rootView = rootView;
    this.layoutScore = layoutScore;
    this.radioButton = radioButton;
    this.txtScore = txtScore;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategoryPonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryPonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached and then added by hand, bind always receives the new
    // root, not the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_category_pony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryPonyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The same R.id.layout_score constant is shared by every layout that declares that id. The
    // search covers only this root's descendants, so it finds this layout's ConstraintLayout.
    missingId: {
      id = R.id.layout_score;
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The requested type comes from the declared variable; a view with this id that is not a
      // RadioButton throws ClassCastException, not the missing-view error.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // viewSetting is typed only as View, so any view class with this id satisfies the lookup.
      id = R.id.view_setting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout here; a layout whose root is another type
      // cannot be bound.
      return new ItemListCategoryPonyBinding((ConstraintLayout) rootView, layoutScore, radioButton,
          txtScore, viewSetting);
    }
    // id holds the lookup that failed, for example R.id.view_setting if only that one is missing,
    // and getResourceName gives its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
