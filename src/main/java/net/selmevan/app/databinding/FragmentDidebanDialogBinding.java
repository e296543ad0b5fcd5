/*
 * Binds the views of the fragment_dideban_dialog layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up each required child id in a fixed order and, on the first one it cannot find, throws a
 * NullPointerException naming that id; otherwise it hands the found views to the private
 * constructor. The references are final and are not re-resolved after bind, and getRoot returns
 * the top ConstraintLayout.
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

public final class FragmentDidebanDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * answer1 through answer7 line up by index with cardAnswer1 to cardAnswer7 and peopleAnswer1 to
   * peopleAnswer7, each set bound from ids ending in _1 to _7; no array is kept, so code that
   * handles all seven slots has to name each field.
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

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so callers can use its shimmer methods
   * without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAmar;

  /**
   * Bound as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private FragmentDidebanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer1, @NonNull TextView answer2, @NonNull TextView answer3,
      @NonNull TextView answer4, @NonNull TextView answer5, @NonNull TextView answer6,
      @NonNull TextView answer7, @NonNull ImageView btnBack,
      @NonNull TextView businessTitleToolbar, @NonNull CardView cardAnswer1,
      @NonNull CardView cardAnswer2, @NonNull CardView cardAnswer3, @NonNull CardView cardAnswer4,
      @NonNull CardView cardAnswer5, @NonNull CardView cardAnswer6, @NonNull CardView cardAnswer7,
      @NonNull TextView peopleAnswer1, @NonNull TextView peopleAnswer2,
      @NonNull TextView peopleAnswer3, @NonNull TextView peopleAnswer4,
      @NonNull TextView peopleAnswer5, @NonNull TextView peopleAnswer6,
      @NonNull TextView peopleAnswer7, @NonNull ShimmerFrameLayout shimmerAmar,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answer5 = answer5;
    this.answer6 = answer6;
    this.answer7 = answer7;
    this.btnBack = btnBack;
    this.businessTitleToolbar = businessTitleToolbar;
    this.cardAnswer1 = cardAnswer1;
    this.cardAnswer2 = cardAnswer2;
    this.cardAnswer3 = cardAnswer3;
    this.cardAnswer4 = cardAnswer4;
    this.cardAnswer5 = cardAnswer5;
    this.cardAnswer6 = cardAnswer6;
    this.cardAnswer7 = cardAnswer7;
    this.peopleAnswer1 = peopleAnswer1;
    this.peopleAnswer2 = peopleAnswer2;
    this.peopleAnswer3 = peopleAnswer3;
    this.peopleAnswer4 = peopleAnswer4;
    this.peopleAnswer5 = peopleAnswer5;
    this.peopleAnswer6 = peopleAnswer6;
    this.peopleAnswer7 = peopleAnswer7;
    this.shimmerAmar = shimmerAmar;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; after the one-argument inflate this
   * view is still detached and must be attached or returned by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout params until something adds it to a parent.
   */
  @NonNull
  public static FragmentDidebanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentDidebanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params
    // suited to parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dideban_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout root of this layout; another root type passes the
   * lookups but fails the cast at the constructor call with a ClassCastException.
   */
  @NonNull
  public static FragmentDidebanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the error path, with id
    // still holding the id just tried. Lookups run in field order, so only the first missing view
    // is reported; if answer_3 and btn_back are both absent, the message names answer_3.
    missingId: {
      id = R.id.answer_1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null for an absent id; its result is cast to the variable's type, so a view of another
      // class under this id throws ClassCastException instead of yielding null.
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

      // Reached only after all twenty-five lookups returned non-null views.
      return new FragmentDidebanDialogBinding((ConstraintLayout) rootView, answer1, answer2, answer3,
          answer4, answer5, answer6, answer7, btnBack, businessTitleToolbar, cardAnswer1,
          cardAnswer2, cardAnswer3, cardAnswer4, cardAnswer5, cardAnswer6, cardAnswer7,
          peopleAnswer1, peopleAnswer2, peopleAnswer3, peopleAnswer4, peopleAnswer5, peopleAnswer6,
          peopleAnswer7, shimmerAmar, viewTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the entry name,
    // such as one ending in id/answer_3, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception does not have to be declared or caught by callers of bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
