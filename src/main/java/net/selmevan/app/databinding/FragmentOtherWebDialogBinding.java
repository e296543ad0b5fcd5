/*
 * Wraps the inflated fragment_other_web_dialog layout and holds typed, non-null references to its
 * 26 child views, so callers reach them without doing their own lookups. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so every instance has all of its references filled. If any view is absent, bind
 * stops at the first gap and throws NullPointerException naming that id. The root must be a
 * ConstraintLayout, because bind casts it before building the binding.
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

public final class FragmentOtherWebDialogBinding implements ViewBinding {
  /**
   * The layout root that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only in the constructor, so a binding cannot be pointed at
   * another view tree; call bind or inflate again to get a new one.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final ImageView imgBlueTick;

  @NonNull
  public final ImageView imgDeveloperProduct;

  @NonNull
  public final ImageView imgDeveloperSettings;

  @NonNull
  public final ImageView imgMergeSettings;

  @NonNull
  public final ImageView imgPaymentGateway;

  @NonNull
  public final ImageView imgWalletSettings;

  /**
   * The six layout rows are typed ConstraintLayout, so bind needs the view under each matching id
   * to be a ConstraintLayout; any other view type there fails with ClassCastException at the
   * assignment in bind, not with the missing-id error.
   */
  @NonNull
  public final ConstraintLayout layoutBlueTick;

  @NonNull
  public final ConstraintLayout layoutDeveloperProduct;

  @NonNull
  public final ConstraintLayout layoutDeveloperSettings;

  @NonNull
  public final ConstraintLayout layoutMergeSettings;

  @NonNull
  public final ConstraintLayout layoutPaymentGateway;

  @NonNull
  public final ConstraintLayout layoutWalletSettings;

  @NonNull
  public final TextView txtBlueTick;

  @NonNull
  public final TextView txtDeveloperProduct;

  @NonNull
  public final TextView txtDeveloperSettings;

  @NonNull
  public final TextView txtMergeSettings;

  @NonNull
  public final TextView txtPaymentGateway;

  @NonNull
  public final TextView txtWalletSettings;

  /**
   * Fields typed plain View accept any view class under their ids, so changing which widget those
   * ids name in the layout needs no change to these fields.
   */
  @NonNull
  public final View viewBlueTick;

  @NonNull
  public final View viewDeveloperSettings;

  @NonNull
  public final View viewMergeSettings;

  @NonNull
  public final View viewPaymentGateway;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewWalletSettings;

  /**
   * Private, so bind is the only way to build an instance, and bind passes the arguments only
   * after checking each one for null.
   */
  private FragmentOtherWebDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull ImageView imgBlueTick,
      @NonNull ImageView imgDeveloperProduct, @NonNull ImageView imgDeveloperSettings,
      @NonNull ImageView imgMergeSettings, @NonNull ImageView imgPaymentGateway,
      @NonNull ImageView imgWalletSettings, @NonNull ConstraintLayout layoutBlueTick,
      @NonNull ConstraintLayout layoutDeveloperProduct,
      @NonNull ConstraintLayout layoutDeveloperSettings,
      @NonNull ConstraintLayout layoutMergeSettings, @NonNull ConstraintLayout layoutPaymentGateway,
      @NonNull ConstraintLayout layoutWalletSettings, @NonNull TextView txtBlueTick,
      @NonNull TextView txtDeveloperProduct, @NonNull TextView txtDeveloperSettings,
      @NonNull TextView txtMergeSettings, @NonNull TextView txtPaymentGateway,
      @NonNull TextView txtWalletSettings, @NonNull View viewBlueTick,
      @NonNull View viewDeveloperSettings, @NonNull View viewMergeSettings,
      @NonNull View viewPaymentGateway, @NonNull View viewTitle, @NonNull View viewWalletSettings) {
    // The assignments only copy references; no listeners or state are attached to the views here.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.imgBlueTick = imgBlueTick;
    this.imgDeveloperProduct = imgDeveloperProduct;
    this.imgDeveloperSettings = imgDeveloperSettings;
    this.imgMergeSettings = imgMergeSettings;
    this.imgPaymentGateway = imgPaymentGateway;
    this.imgWalletSettings = imgWalletSettings;
    this.layoutBlueTick = layoutBlueTick;
    this.layoutDeveloperProduct = layoutDeveloperProduct;
    this.layoutDeveloperSettings = layoutDeveloperSettings;
    this.layoutMergeSettings = layoutMergeSettings;
    this.layoutPaymentGateway = layoutPaymentGateway;
    this.layoutWalletSettings = layoutWalletSettings;
    this.txtBlueTick = txtBlueTick;
    this.txtDeveloperProduct = txtDeveloperProduct;
    this.txtDeveloperSettings = txtDeveloperSettings;
    this.txtMergeSettings = txtMergeSettings;
    this.txtPaymentGateway = txtPaymentGateway;
    this.txtWalletSettings = txtWalletSettings;
    this.viewBlueTick = viewBlueTick;
    this.viewDeveloperSettings = viewDeveloperSettings;
    this.viewMergeSettings = viewMergeSettings;
    this.viewPaymentGateway = viewPaymentGateway;
    this.viewTitle = viewTitle;
    this.viewWalletSettings = viewWalletSettings;
  }

  /**
   * Returns the ConstraintLayout that bind was given, the top of the tree the other fields were
   * looked up under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentOtherWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView being called on it.
   */
  @NonNull
  public static FragmentOtherWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params during inflation, while attaching
    // happens only below and only on request; with a parent given and the flag false, the root is
    // inflated but left detached.
    View root = inflater.inflate(R.layout.fragment_other_web_dialog, parent, false);
    // When attaching, root joins parent before bind runs, so a missing-id error still leaves the
    // root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated view and checks every required child before it builds the binding,
   * so the result never has a null field.
   */
  @NonNull
  public static FragmentOtherWebDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit: each lookup that comes back null breaks out to
    // the code after the block, and only a full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.business_title_toolbar;
      TextView businessTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleToolbar == null) {
        break missingId;
      }

      id = R.id.img_blue_tick;
      ImageView imgBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueTick == null) {
        break missingId;
      }

      id = R.id.img_developer_product;
      ImageView imgDeveloperProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperProduct == null) {
        break missingId;
      }

      id = R.id.img_developer_settings;
      ImageView imgDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.img_merge_settings;
      ImageView imgMergeSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgMergeSettings == null) {
        break missingId;
      }

      id = R.id.img_payment_gateway;
      ImageView imgPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentGateway == null) {
        break missingId;
      }

      id = R.id.img_wallet_settings;
      ImageView imgWalletSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletSettings == null) {
        break missingId;
      }

      // Example: if layout_blue_tick is absent from the inflated tree, the eight lookups before it
      // succeed, id holds R.id.layout_blue_tick at the break, and the error message ends with that
      // id's resource name.
      id = R.id.layout_blue_tick;
      ConstraintLayout layoutBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueTick == null) {
        break missingId;
      }

      id = R.id.layout_developer_product;
      ConstraintLayout layoutDeveloperProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperProduct == null) {
        break missingId;
      }

      id = R.id.layout_developer_settings;
      ConstraintLayout layoutDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.layout_merge_settings;
      ConstraintLayout layoutMergeSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutMergeSettings == null) {
        break missingId;
      }

      id = R.id.layout_payment_gateway;
      ConstraintLayout layoutPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentGateway == null) {
        break missingId;
      }

      id = R.id.layout_wallet_settings;
      ConstraintLayout layoutWalletSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletSettings == null) {
        break missingId;
      }

      id = R.id.txt_blue_tick;
      TextView txtBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueTick == null) {
        break missingId;
      }

      id = R.id.txt_developer_product;
      TextView txtDeveloperProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperProduct == null) {
        break missingId;
      }

      id = R.id.txt_developer_settings;
      TextView txtDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.txt_merge_settings;
      TextView txtMergeSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtMergeSettings == null) {
        break missingId;
      }

      id = R.id.txt_payment_gateway;
      TextView txtPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentGateway == null) {
        break missingId;
      }

      id = R.id.txt_wallet_settings;
      TextView txtWalletSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletSettings == null) {
        break missingId;
      }

      id = R.id.view_blue_tick;
      View viewBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueTick == null) {
        break missingId;
      }

      id = R.id.view_developer_settings;
      View viewDeveloperSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewDeveloperSettings == null) {
        break missingId;
      }

      id = R.id.view_merge_settings;
      View viewMergeSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewMergeSettings == null) {
        break missingId;
      }

      id = R.id.view_payment_gateway;
      View viewPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentGateway == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_wallet_settings;
      View viewWalletSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletSettings == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentOtherWebDialogBinding((ConstraintLayout) rootView, btnBack,
          businessTitleToolbar, imgBlueTick, imgDeveloperProduct, imgDeveloperSettings,
          imgMergeSettings, imgPaymentGateway, imgWalletSettings, layoutBlueTick,
          layoutDeveloperProduct, layoutDeveloperSettings, layoutMergeSettings,
          layoutPaymentGateway, layoutWalletSettings, txtBlueTick, txtDeveloperProduct,
          txtDeveloperSettings, txtMergeSettings, txtPaymentGateway, txtWalletSettings,
          viewBlueTick, viewDeveloperSettings, viewMergeSettings, viewPaymentGateway, viewTitle,
          viewWalletSettings);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a raw number; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
