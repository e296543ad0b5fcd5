/*
 * Binds the fragment_ganj_code_dialog layout, whose root is a ScrollView, to typed references for
 * its eight required children. inflate builds the tree from the layout and passes it to bind. bind
 * looks up each child by id in declared order, then either builds the binding with all of them or
 * throws a NullPointerException naming the first id it could not find.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class FragmentGanjCodeDialogBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the passed root to that class; a root of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  /**
   * The only editable view in this binding; the view with id edt_code must be an EditText or a
   * subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final View view15;

  /**
   * Called only from bind, after every reference has been checked against null.
   */
  private FragmentGanjCodeDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btnBack,
      @NonNull TextView btnTryAgain, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout18, @NonNull EditText edtCode,
      @NonNull ImageView imageView21, @NonNull TextView textView72, @NonNull View view15) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout18 = constraintLayout18;
    this.edtCode = edtCode;
    this.imageView21 = imageView21;
    this.textView72 = textView72;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGanjCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGanjCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the ScrollView itself; when attaching is
    // requested, it is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ganj_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGanjCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw below, with id naming the view that was
    // not found; for example, a missing edt_code leaves id equal to R.id.edt_code.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // All eight children were found, so every field of the new binding is non-null.
      return new FragmentGanjCodeDialogBinding((ScrollView) rootView, btnBack, btnTryAgain,
          businessTitleToolbar, constraintLayout18, edtCode, imageView21, textView72, view15);
    }
    // getResourceName gives the text name for the id, so the message identifies the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
