/*
 * Holds typed references to the views of the fragment_top_purchase_list_dialog layout, so callers
 * do not repeat id lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind looks up each required child by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise builds the object through the private
 * constructor. Because bind is the only caller of that constructor, every public field is non-null
 * once an instance exists, and each keeps pointing at the same view for the life of the binding.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.selmevan.app.R;

public final class FragmentTopPurchaseListDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final View flag;

  @NonNull
  public final ConstraintLayout recyclerContent;

  @NonNull
  public final RecyclerView recyclerShowcase;

  @NonNull
  public final HorizontalScrollView scrollTag;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtSeven;

  @NonNull
  public final TextView txtThirty;

  @NonNull
  public final View viewCategory;

  @NonNull
  public final TextView viewPlaceholder;

  @NonNull
  public final View viewTag;

  @NonNull
  public final View viewTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the references in the order bind passes them.
   */
  private FragmentTopPurchaseListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull TextView businessTitleToolbar,
      @NonNull ConstraintLayout constraintLayout16, @NonNull View flag,
      @NonNull ConstraintLayout recyclerContent, @NonNull RecyclerView recyclerShowcase,
      @NonNull HorizontalScrollView scrollTag, @NonNull TextView txtOne, @NonNull TextView txtSeven,
      @NonNull TextView txtThirty, @NonNull View viewCategory, @NonNull TextView viewPlaceholder,
      @NonNull View viewTag, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.businessTitleToolbar = businessTitleToolbar;
    this.constraintLayout16 = constraintLayout16;
    this.flag = flag;
    this.recyclerContent = recyclerContent;
    this.recyclerShowcase = recyclerShowcase;
    this.scrollTag = scrollTag;
    this.txtOne = txtOne;
    this.txtSeven = txtSeven;
    this.txtThirty = txtThirty;
    this.viewCategory = viewCategory;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTag = viewTag;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the top of the inflated tree; every field below was found beneath this view, so
   * placing it on screen shows all of them.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentTopPurchaseListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and the attaching is done by addView. attachToParent true therefore needs a
   * non-null parent, or addView throws a NullPointerException. Either way bind runs on the new
   * root, so a layout lacking a required view fails here.
   */
  @NonNull
  public static FragmentTopPurchaseListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_purchase_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopPurchaseListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this block
    // past the return, leaving id on the view that was missing. Lookups run in alphabetical order
    // of id name, so only the first absent view is reported. For example, with btn_send absent,
    // animation_view_1 and btn_back pass and the exception names btn_send. The label and the later
    // String share the name missingId, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.animation_view_1;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class at this id would throw ClassCastException rather than
      // break out.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      ConstraintLayout recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_showcase;
      RecyclerView recyclerShowcase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowcase == null) {
        break missingId;
      }

      id = R.id.scroll_tag;
      HorizontalScrollView scrollTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollTag == null) {
        break missingId;
      }

      id = R.id.txt_one;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_seven;
      TextView txtSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txt_thirty;
      TextView txtThirty = ViewBindings.findChildViewById(rootView, id);
      if (txtThirty == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      TextView viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new FragmentTopPurchaseListDialogBinding((ConstraintLayout) rootView, animationView1,
          btnBack, btnSend, businessTitleToolbar, constraintLayout16, flag, recyclerContent,
          recyclerShowcase, scrollTag, txtOne, txtSeven, txtThirty, viewCategory, viewPlaceholder,
          viewTag, viewTitle);
    }
    // Resolves the numeric id to its resource name, such as "net.selmevan.app:id/txt_one", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
