/*
 * Holds typed references to the views of the fragment_menu_dialog layout so callers can use them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds every required child by ID and only then calls the private
 * constructor, so a bound instance never holds a null view. If any child is missing, bind stops at
 * the first gap and throws with that ID's resource name instead of returning a partial binding.
 * getRoot returns the root ConstraintLayout under which all the referenced views were found.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls. A binding therefore stays tied to the one view tree it was built from, and
 * re-inflating the layout needs a new binding.
 */
public final class FragmentMenuDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as ConstraintLayout rather than an image view, so the element with ID btn_profile must
   * be a ConstraintLayout. A different type fails with ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout btnProfile;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnSupport;

  /**
   * The only ImageButton in the binding. The btn_ prefixed fields are ImageView, so code that
   * changes this type must change the matching lookup in bind too.
   */
  @NonNull
  public final ImageButton closeFab;

  /**
   * img0 to img15, page0 to page15 and txt0 to txt15 form three parallel sets of sixteen views.
   * Each set uses the same numeric suffixes 0 to 15 in its IDs.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  /**
   * Fields, constructor parameters and lookups all list IDs in string order of their names, so
   * img_10 through img_15 come before img_2. Keep that order when adding a view so the three lists
   * stay aligned.
   */
  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final ConstraintLayout page0;

  @NonNull
  public final ConstraintLayout page1;

  @NonNull
  public final ConstraintLayout page10;

  @NonNull
  public final ConstraintLayout page11;

  @NonNull
  public final ConstraintLayout page12;

  @NonNull
  public final ConstraintLayout page13;

  @NonNull
  public final ConstraintLayout page14;

  @NonNull
  public final ConstraintLayout page15;

  @NonNull
  public final ConstraintLayout page2;

  @NonNull
  public final ConstraintLayout page3;

  @NonNull
  public final ConstraintLayout page4;

  @NonNull
  public final ConstraintLayout page5;

  @NonNull
  public final ConstraintLayout page6;

  @NonNull
  public final ConstraintLayout page7;

  @NonNull
  public final ConstraintLayout page8;

  @NonNull
  public final ConstraintLayout page9;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtProfile;

  /**
   * Typed as plain View, so any widget class may carry the view_avatar_container ID without
   * breaking the lookup.
   */
  @NonNull
  public final View viewAvatarContainer;

  /**
   * Takes one argument per field, in the same order as the lookups in bind. Because the parameters
   * share types, swapping two positional arguments here would compile and silently bind the wrong
   * view. An example is passing img2 where img10 is expected.
   */
  private FragmentMenuDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImg,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout btnProfile,
      @NonNull ImageView btnSetting, @NonNull ImageView btnSupport,
      @NonNull ImageButton closeFab, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img14, @NonNull ImageView img15,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull ConstraintLayout mainFrame,
      @NonNull ImageView myAvatar, @NonNull TextView myName, @NonNull ConstraintLayout page0,
      @NonNull ConstraintLayout page1, @NonNull ConstraintLayout page10,
      @NonNull ConstraintLayout page11, @NonNull ConstraintLayout page12,
      @NonNull ConstraintLayout page13, @NonNull ConstraintLayout page14,
      @NonNull ConstraintLayout page15, @NonNull ConstraintLayout page2,
      @NonNull ConstraintLayout page3, @NonNull ConstraintLayout page4,
      @NonNull ConstraintLayout page5, @NonNull ConstraintLayout page6,
      @NonNull ConstraintLayout page7, @NonNull ConstraintLayout page8,
      @NonNull ConstraintLayout page9, @NonNull TextView txt0, @NonNull TextView txt1,
      @NonNull TextView txt10, @NonNull TextView txt11, @NonNull TextView txt12,
      @NonNull TextView txt13, @NonNull TextView txt14, @NonNull TextView txt15,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView txtProfile,
      @NonNull View viewAvatarContainer) {
    // Assignments only; the non-null guarantee comes from bind having checked each view before
    // calling here.
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.btnBack = btnBack;
    this.btnProfile = btnProfile;
    this.btnSetting = btnSetting;
    this.btnSupport = btnSupport;
    this.closeFab = closeFab;
    this.img0 = img0;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.mainFrame = mainFrame;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.page0 = page0;
    this.page1 = page1;
    this.page10 = page10;
    this.page11 = page11;
    this.page12 = page12;
    this.page13 = page13;
    this.page14 = page14;
    this.page15 = page15;
    this.page2 = page2;
    this.page3 = page3;
    this.page4 = page4;
    this.page5 = page5;
    this.page6 = page6;
    this.page7 = page7;
    this.page8 = page8;
    this.page9 = page9;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtProfile = txtProfile;
    this.viewAvatarContainer = viewAvatarContainer;
  }

  /**
   * Satisfies the ViewBinding contract and returns the same root that bind was given. For the
   * one-argument inflate this root has no parent, and the caller must add it to a hierarchy to
   * show it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The inflated root
   * then gets no layout parameters from a parent until it is added to one.
   */
  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout parameters, and the returned root is the inflated layout itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_menu_dialog, parent, false);
    // Attaching is done here by hand so that root stays the layout's own top view. bind needs that
    // view to search for the children and to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout edit that drops an ID fails here at inflate
    // time rather than later on first use.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one a fragment or dialog created
   * itself. It searches rootView's descendants for each ID in turn, and a wrong view type for an
   * ID raises ClassCastException at that assignment.
   */
  @NonNull
  public static FragmentMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks straight to the code after it, skipping the
    // constructor call. The only normal exit is the return at the end, reached when all sixty
    // lookups succeed.
    missingId: {
      // id is assigned before the first possible break, so it is always set when control reaches
      // the error path below.
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      ConstraintLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_support;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.close_fab;
      ImageButton closeFab = ViewBindings.findChildViewById(rootView, id);
      if (closeFab == null) {
        break missingId;
      }

      // img_0 and img_1 are followed by img_10, not img_2, because lookups follow string order. A
      // missing img_2 is therefore reported only after img_10 through img_15 have all been found.
      id = R.id.img_0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img_13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img_14;
      ImageView img14 = ViewBindings.findChildViewById(rootView, id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img_15;
      ImageView img15 = ViewBindings.findChildViewById(rootView, id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img_8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img_9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      // main_frame is looked up like any other child. It is a separate view from rootView, which
      // is the layout's top element and is never searched for by ID.
      id = R.id.main_frame;
      ConstraintLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.page_0;
      ConstraintLayout page0 = ViewBindings.findChildViewById(rootView, id);
      if (page0 == null) {
        break missingId;
      }

      id = R.id.page_1;
      ConstraintLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page_10;
      ConstraintLayout page10 = ViewBindings.findChildViewById(rootView, id);
      if (page10 == null) {
        break missingId;
      }

      id = R.id.page_11;
      ConstraintLayout page11 = ViewBindings.findChildViewById(rootView, id);
      if (page11 == null) {
        break missingId;
      }

      id = R.id.page_12;
      ConstraintLayout page12 = ViewBindings.findChildViewById(rootView, id);
      if (page12 == null) {
        break missingId;
      }

      id = R.id.page_13;
      ConstraintLayout page13 = ViewBindings.findChildViewById(rootView, id);
      if (page13 == null) {
        break missingId;
      }

      id = R.id.page_14;
      ConstraintLayout page14 = ViewBindings.findChildViewById(rootView, id);
      if (page14 == null) {
        break missingId;
      }

      id = R.id.page_15;
      ConstraintLayout page15 = ViewBindings.findChildViewById(rootView, id);
      if (page15 == null) {
        break missingId;
      }

      id = R.id.page_2;
      ConstraintLayout page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page_3;
      ConstraintLayout page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      id = R.id.page_4;
      ConstraintLayout page4 = ViewBindings.findChildViewById(rootView, id);
      if (page4 == null) {
        break missingId;
      }

      id = R.id.page_5;
      ConstraintLayout page5 = ViewBindings.findChildViewById(rootView, id);
      if (page5 == null) {
        break missingId;
      }

      id = R.id.page_6;
      ConstraintLayout page6 = ViewBindings.findChildViewById(rootView, id);
      if (page6 == null) {
        break missingId;
      }

      id = R.id.page_7;
      ConstraintLayout page7 = ViewBindings.findChildViewById(rootView, id);
      if (page7 == null) {
        break missingId;
      }

      id = R.id.page_8;
      ConstraintLayout page8 = ViewBindings.findChildViewById(rootView, id);
      if (page8 == null) {
        break missingId;
      }

      id = R.id.page_9;
      ConstraintLayout page9 = ViewBindings.findChildViewById(rootView, id);
      if (page9 == null) {
        break missingId;
      }

      id = R.id.txt_0;
      TextView txt0 = ViewBindings.findChildViewById(rootView, id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt_11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt_12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt_13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt_14;
      TextView txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt_15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt_8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      // The last lookup; when this succeeds every local variable below is non-null.
      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout and throws
      // ClassCastException otherwise. Arguments are passed positionally in the constructor's
      // order.
      return new FragmentMenuDialogBinding((ConstraintLayout) rootView, bannerImg, btnBack,
          btnProfile, btnSetting, btnSupport, closeFab, img0, img1, img10, img11, img12, img13,
          img14, img15, img2, img3, img4, img5, img6, img7, img8, img9, mainFrame, myAvatar,
          myName, page0, page1, page10, page11, page12, page13, page14, page15, page2, page3, page4,
          page5, page6, page7, page8, page9, txt0, txt1, txt10, txt11, txt12, txt13, txt14, txt15,
          txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txtProfile, viewAvatarContainer);
    }
    // Reached only through a break, with id holding the first ID that was not found. For example,
    // if page_3 alone were absent, id would be R.id.page_3, and getResourceName returns its full
    // name in package:id/page_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, so the failure names the exact missing element
    // instead of a raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
