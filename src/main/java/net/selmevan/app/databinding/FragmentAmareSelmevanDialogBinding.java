/*
 * Gives typed references to the views of the fragment_amare_selmevan_dialog layout. Either inflate
 * method produces a view and hands it to bind, which resolves all twenty-eight child ids in a
 * fixed order. bind calls the private constructor only when every lookup succeeds. The numbered
 * slots are separate fields rather than arrays, so code that loops over slots must name each field
 * itself. A missing id ends with an exception naming it, and a root that is not a ConstraintLayout
 * ends with ClassCastException.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.selmevan.app.R;

/**
 * Binds the fragment_amare_selmevan_dialog layout. It exposes eight answer slots, each with its
 * own answer text, card and people-answer text, plus the toolbar views and a shimmer container.
 * Every field is non-null once an instance exists.
 */
public final class FragmentAmareSelmevanDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot and filled by the cast at the end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout ids turned into camel case: answer_1 becomes answer1 and
   * card_answer_3 becomes cardAnswer3. The numbering runs from 1 to 8 in every group.
   */
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final TextView answer5;

  @NonNull
  public final TextView answer6;

  @NonNull
  public final TextView answer7;

  @NonNull
  public final TextView answer8;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView businessTitleToolbar;

  @NonNull
  public final CardView cardAnswer1;

  @NonNull
  public final CardView cardAnswer2;

  @NonNull
  public final CardView cardAnswer3;

  @NonNull
  public final CardView cardAnswer4;

  @NonNull
  public final CardView cardAnswer5;

  @NonNull
  public final CardView cardAnswer6;

  @NonNull
  public final CardView cardAnswer7;

  @NonNull
  public final CardView cardAnswer8;

  @NonNull
  public final TextView peopleAnswer1;

  @NonNull
  public final TextView peopleAnswer2;

  @NonNull
  public final TextView peopleAnswer3;

  @NonNull
  public final TextView peopleAnswer4;

  @NonNull
  public final TextView peopleAnswer5;

  @NonNull
  public final TextView peopleAnswer6;

  @NonNull
  public final TextView peopleAnswer7;

  @NonNull
  public final TextView peopleAnswer8;

  /**
   * Only a reference is kept; this binding never starts or stops the shimmer, so its animation
   * state is whatever the layout and its callers set.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAmar;

  /**
   * Declared only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private, so the only way to get an instance is through bind, which calls this after all
   * lookups pass. The arguments are stored in the order given. Because most parameters share a
   * type, a reordered call would compile yet put, for example, a people-answer view in an answer
   * field.
   */
  private FragmentAmareSelmevanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer1, @NonNull TextView answer2, @NonNull TextView answer3,
      @NonNull TextView answer4, @NonNull TextView answer5, @NonNull TextView answer6,
      @NonNull TextView answer7, @NonNull TextView answer8, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull CardView cardAnswer1,
      @NonNull CardView cardAnswer2, @NonNull CardView cardAnswer3, @NonNull CardView cardAnswer4,
      @NonNull CardView cardAnswer5, @NonNull CardView cardAnswer6, @NonNull CardView cardAnswer7,
      @NonNull CardView cardAnswer8, @NonNull TextView peopleAnswer1,
      @NonNull TextView peopleAnswer2, @NonNull TextView peopleAnswer3,
      @NonNull TextView peopleAnswer4, @NonNull TextView peopleAnswer5,
      @NonNull TextView peopleAnswer6, @NonNull TextView peopleAnswer7,
      @NonNull TextView peopleAnswer8, @NonNull ShimmerFrameLayout shimmerAmar,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answer5 = answer5;
    this.answer6 = answer6;
    this.answer7 = answer7;
    this.answer8 = answer8;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cardAnswer1 = cardAnswer1;
    this.cardAnswer2 = cardAnswer2;
    this.cardAnswer3 = cardAnswer3;
    this.cardAnswer4 = cardAnswer4;
    this.cardAnswer5 = cardAnswer5;
    this.cardAnswer6 = cardAnswer6;
    this.cardAnswer7 = cardAnswer7;
    this.cardAnswer8 = cardAnswer8;
    this.peopleAnswer1 = peopleAnswer1;
    this.peopleAnswer2 = peopleAnswer2;
    this.peopleAnswer3 = peopleAnswer3;
    this.peopleAnswer4 = peopleAnswer4;
    this.peopleAnswer5 = peopleAnswer5;
    this.peopleAnswer6 = peopleAnswer6;
    this.peopleAnswer7 = peopleAnswer7;
    this.peopleAnswer8 = peopleAnswer8;
    this.shimmerAmar = shimmerAmar;
    this.viewTitle = viewTitle;
  }

  /**
   * Required by ViewBinding; returns the root captured at bind time on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so the root's layout_ attributes from the XML
   * get no parent layout params.
   */
  @NonNull
  public static FragmentAmareSelmevanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmareSelmevanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot on purpose. When LayoutInflater attaches, it returns the parent
    // instead of the inflated layout, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_amare_selmevan_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, because addView
    // is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a failing bind leaves the inflated layout already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view holding this layout. Each findChildViewById result is cast to the declared
   * local type, so a view of a different class under one of these ids throws ClassCastException at
   * that step.
   */
  @NonNull
  public static FragmentAmareSelmevanDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Reaching the code after this block means a break fired. id then names the first absent view
    // in lookup order, and the remaining ids were not examined.
    missingId: {
      id = R.id.answer_1;
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      TextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer_3;
      TextView answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer_4;
      TextView answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.answer_5;
      TextView answer5 = ViewBindings.findChildViewById(rootView, id);
      if (answer5 == null) {
        break missingId;
      }

      id = R.id.answer_6;
      TextView answer6 = ViewBindings.findChildViewById(rootView, id);
      if (answer6 == null) {
        break missingId;
      }

      id = R.id.answer_7;
      TextView answer7 = ViewBindings.findChildViewById(rootView, id);
      if (answer7 == null) {
        break missingId;
      }

      id = R.id.answer_8;
      TextView answer8 = ViewBindings.findChildViewById(rootView, id);
      if (answer8 == null) {
        break missingId;
      }

      // Worked case: all eight answer views exist but btn_back does not. id now holds
      // R.id.btn_back, the check below breaks out, and the thrown message names btn_back.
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

      id = R.id.card_answer_1;
      CardView cardAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer1 == null) {
        break missingId;
      }

      id = R.id.card_answer_2;
      CardView cardAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer2 == null) {
        break missingId;
      }

      id = R.id.card_answer_3;
      CardView cardAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer3 == null) {
        break missingId;
      }

      id = R.id.card_answer_4;
      CardView cardAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer4 == null) {
        break missingId;
      }

      id = R.id.card_answer_5;
      CardView cardAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer5 == null) {
        break missingId;
      }

      id = R.id.card_answer_6;
      CardView cardAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer6 == null) {
        break missingId;
      }

      id = R.id.card_answer_7;
      CardView cardAnswer7 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer7 == null) {
        break missingId;
      }

      id = R.id.card_answer_8;
      CardView cardAnswer8 = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer8 == null) {
        break missingId;
      }

      id = R.id.people_answer_1;
      TextView peopleAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer1 == null) {
        break missingId;
      }

      id = R.id.people_answer_2;
      TextView peopleAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer2 == null) {
        break missingId;
      }

      id = R.id.people_answer_3;
      TextView peopleAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer3 == null) {
        break missingId;
      }

      id = R.id.people_answer_4;
      TextView peopleAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer4 == null) {
        break missingId;
      }

      id = R.id.people_answer_5;
      TextView peopleAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer5 == null) {
        break missingId;
      }

      id = R.id.people_answer_6;
      TextView peopleAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer6 == null) {
        break missingId;
      }

      id = R.id.people_answer_7;
      TextView peopleAnswer7 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer7 == null) {
        break missingId;
      }

      id = R.id.people_answer_8;
      TextView peopleAnswer8 = ViewBindings.findChildViewById(rootView, id);
      if (peopleAnswer8 == null) {
        break missingId;
      }

      id = R.id.shimmer_amar;
      ShimmerFrameLayout shimmerAmar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmar == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all twenty-eight lookups
      // have passed, so a wrong root type surfaces as ClassCastException rather than as a
      // missing-view error.
      return new FragmentAmareSelmevanDialogBinding((ConstraintLayout) rootView, answer1, answer2,
          answer3, answer4, answer5, answer6, answer7, answer8, btnBack, businessTitleToolbar,
          cardAnswer1, cardAnswer2, cardAnswer3, cardAnswer4, cardAnswer5, cardAnswer6, cardAnswer7,
          cardAnswer8, peopleAnswer1, peopleAnswer2, peopleAnswer3, peopleAnswer4, peopleAnswer5,
          peopleAnswer6, peopleAnswer7, peopleAnswer8, shimmerAmar, viewTitle);
    }
    // Converts the failing id into its package:type/entry resource name for the message. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException with a fixed prefix plus the resource name, so callers
    // that handle a layout without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
