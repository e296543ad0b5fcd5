/*
 * Binds the item_list_category layout, whose only required child is the txt_category text view.
 * inflate builds the view tree from the layout and passes the root to bind. bind either returns a
 * binding that holds both views or throws, naming the missing id.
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

public final class ItemListCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCategory;

  private ItemListCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps one path, bind(root),
    // whatever the caller asks. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only be R.id.txt_category when the break is taken. The root
    // must be a ConstraintLayout for the cast in the return to succeed.
    missingId: {
      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new ItemListCategoryBinding((ConstraintLayout) rootView, txtCategory);
    }
    // The id is converted to its resource name, ending in id/txt_category, so the failure is
    // readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
