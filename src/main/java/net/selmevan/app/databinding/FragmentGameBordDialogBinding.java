/*
 * Binds the views of layout fragment_game_bord_dialog to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and either builds one
 * binding holding them all or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance, and inflate always ends in bind. Once
 * returned, a binding never changes: all its fields are final and refer to views found under the
 * root that getRoot returns.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.rezaiyan.levelprogressbar.LevelProgressBar;
import com.google.android.material.tabs.TabLayout;

import net.selmevan.app.R;
import net.selmevan.app.ui.component.ExpandableMyTextView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. The child views
 * are public final fields with no getters, so a caller reads a field such as binding.txtTimer
 * directly and cannot point it at another view.
 */
public final class FragmentGameBordDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the View passed to bind, stored as
   * ConstraintLayout because bind casts it to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * answer1 to answer4 are TextViews bound to ids answer_1 to answer_4. The same numeric suffixes
   * recur in btn, cardAnswer, layoutBtn and peopleAnswer, but bind resolves each of those as its
   * own separate id.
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
  public final ImageView blueTick;

  /**
   * bordLayout is a ConstraintLayout somewhere below the root. It is a different view from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bordLayout;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  /**
   * btnSellAffiliate, btnSellCashback and btnSellProduct are declared as TextView, so without a
   * cast callers get TextView and View methods such as setText and setOnClickListener.
   */
  @NonNull
  public final TextView btnSellAffiliate;

  @NonNull
  public final TextView btnSellCashback;

  @NonNull
  public final TextView btnSellProduct;

  @NonNull
  public final CardView cardAnswer1;

  @NonNull
  public final CardView cardAnswer2;

  @NonNull
  public final CardView cardAnswer3;

  @NonNull
  public final CardView cardAnswer4;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  /**
   * contentLoadingProgressBar1 and contentLoadingProgressBar2 are plain ProgressBars. The View
   * fields viewContentLoadingProgressBar1 and viewContentLoadingProgressBar2 are bound to ids of
   * their own and are not these bars.
   */
  @NonNull
  public final ProgressBar contentLoadingProgressBar1;

  @NonNull
  public final ProgressBar contentLoadingProgressBar2;

  /**
   * daberna1, daberna12, daberna2 and daberna22 are four ConstraintLayouts bound to daberna_1,
   * daberna_12, daberna_2 and daberna_22. The field name only drops the underscore, so daberna12
   * is the single id daberna_12.
   */
  @NonNull
  public final ConstraintLayout daberna1;

  @NonNull
  public final ConstraintLayout daberna12;

  @NonNull
  public final ConstraintLayout daberna2;

  @NonNull
  public final ConstraintLayout daberna22;

  /**
   * descriptionDetails has the project type ExpandableMyTextView, which bind casts its lookup
   * result to. The view under description_details must therefore be of that class or a subclass.
   */
  @NonNull
  public final ExpandableMyTextView descriptionDetails;

  /**
   * imageView41 is bound to its own id, imageView41. It is a separate view from imageView4, not a
   * second copy of it.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imgAvatarContainer;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgComment;

  /**
   * imgLike is declared as a ToggleButton rather than an ImageView, so callers can read and change
   * its checked state through the CompoundButton methods.
   */
  @NonNull
  public final ToggleButton imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ConstraintLayout layoutBtn1;

  @NonNull
  public final ConstraintLayout layoutBtn2;

  @NonNull
  public final ConstraintLayout layoutBtn3;

  @NonNull
  public final ConstraintLayout layoutBtn4;

  @NonNull
  public final LinearLayout layoutBtnSellSolution;

  /**
   * myAvatar, myScore, opponentAvatar and opponentScore are found but never written by this class.
   * Their text and images stay as the layout declares them until a caller sets them.
   */
  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final ImageView opponentAvatar;

  @NonNull
  public final TextView opponentScore;

  @NonNull
  public final TextView peopleAnswer1;

  @NonNull
  public final TextView peopleAnswer2;

  @NonNull
  public final TextView peopleAnswer3;

  @NonNull
  public final TextView peopleAnswer4;

  @NonNull
  public final ConstraintLayout propertyPostLayout;

  /**
   * recyclerShowcase is declared as a ScrollView, and a ScrollView accepts only one direct child.
   */
  @NonNull
  public final ScrollView recyclerShowcase;

  /**
   * sliderView is a ViewPager2 and tab is a TabLayout. bind only finds them: it links neither one
   * to the other nor to an adapter.
   */
  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final TabLayout tab;

  /**
   * textStatus (id text_status) and txtStatus (id txt_status) are separate views with
   * near-identical names, so check the id before choosing one.
   */
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * timerProgress is typed as the library class LevelProgressBar. If the view under timer_progress
   * were changed to another progress widget, the cast in bind would fail.
   */
  @NonNull
  public final LevelProgressBar timerProgress;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtFake;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRangePrice;

  @NonNull
  public final TextView txtSecondhand;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimeAgo;

  /**
   * txtTimer is a TextView separate from timerProgress, and nothing in this class ties the two
   * together or to any clock.
   */
  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewer;

  /**
   * The fields from viewAffiliateCashback down are plain View, so without a cast they offer only
   * View methods such as setVisibility. Their ids all start with view_; for example,
   * view_contentLoadingProgressBar_1 becomes viewContentLoadingProgressBar1.
   */
  @NonNull
  public final View viewAffiliateCashback;

  @NonNull
  public final View viewContentLoadingProgressBar1;

  @NonNull
  public final View viewContentLoadingProgressBar2;

  @NonNull
  public final View viewDescriptionDetails;

  @NonNull
  public final View viewImgAvatarContainer;

  @NonNull
  public final View viewTxtStatus;

  /**
   * Private, so instances come only from bind. It takes the root followed by each child in
   * field-declaration order and does no checks of its own, relying on bind having rejected every
   * null.
   */
  private FragmentGameBordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView answer1,
      @NonNull TextView answer2, @NonNull TextView answer3, @NonNull TextView answer4,
      @NonNull ImageView blueTick, @NonNull ConstraintLayout bordLayout, @NonNull ImageView btn1,
      @NonNull ImageView btn2, @NonNull ImageView btn3, @NonNull ImageView btn4,
      @NonNull TextView btnSellAffiliate, @NonNull TextView btnSellCashback,
      @NonNull TextView btnSellProduct, @NonNull CardView cardAnswer1, @NonNull CardView cardAnswer2,
      @NonNull CardView cardAnswer3, @NonNull CardView cardAnswer4,
      @NonNull ConstraintLayout constraintLayout30, @NonNull ProgressBar contentLoadingProgressBar1,
      @NonNull ProgressBar contentLoadingProgressBar2, @NonNull ConstraintLayout daberna1,
      @NonNull ConstraintLayout daberna12, @NonNull ConstraintLayout daberna2,
      @NonNull ConstraintLayout daberna22, @NonNull ExpandableMyTextView descriptionDetails,
      @NonNull ImageView imageView4, @NonNull ImageView imageView41,
      @NonNull ImageView imgAvatarContainer, @NonNull ImageView imgBadge,
      @NonNull ImageView imgComment, @NonNull ToggleButton imgLike, @NonNull ImageView imgMenu,
      @NonNull ConstraintLayout layoutBtn1, @NonNull ConstraintLayout layoutBtn2,
      @NonNull ConstraintLayout layoutBtn3, @NonNull ConstraintLayout layoutBtn4,
      @NonNull LinearLayout layoutBtnSellSolution, @NonNull ImageView myAvatar,
      @NonNull TextView myScore, @NonNull ImageView opponentAvatar,
      @NonNull TextView opponentScore, @NonNull TextView peopleAnswer1,
      @NonNull TextView peopleAnswer2, @NonNull TextView peopleAnswer3,
      @NonNull TextView peopleAnswer4, @NonNull ConstraintLayout propertyPostLayout,
      @NonNull ScrollView recyclerShowcase, @NonNull ViewPager2 sliderView, @NonNull TabLayout tab,
      @NonNull TextView textStatus, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull LevelProgressBar timerProgress, @NonNull TextView txtBadge,
      @NonNull TextView txtCategory, @NonNull TextView txtComment, @NonNull TextView txtFake,
      @NonNull TextView txtLike, @NonNull TextView txtName, @NonNull TextView txtQuestion,
      @NonNull TextView txtRangePrice, @NonNull TextView txtSecondhand, @NonNull TextView txtSell,
      @NonNull TextView txtStatus, @NonNull TextView txtTimeAgo, @NonNull TextView txtTimer,
      @NonNull TextView txtTitle, @NonNull TextView txtViewer, @NonNull View viewAffiliateCashback,
      @NonNull View viewContentLoadingProgressBar1, @NonNull View viewContentLoadingProgressBar2,
      @NonNull View viewDescriptionDetails, @NonNull View viewImgAvatarContainer,
      @NonNull View viewTxtStatus) {
    // The body only assigns fields. No view is measured, changed or reattached here, so building a
    // binding leaves the view tree as bind found it.
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.blueTick = blueTick;
    this.bordLayout = bordLayout;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnSellAffiliate = btnSellAffiliate;
    this.btnSellCashback = btnSellCashback;
    this.btnSellProduct = btnSellProduct;
    this.cardAnswer1 = cardAnswer1;
    this.cardAnswer2 = cardAnswer2;
    this.cardAnswer3 = cardAnswer3;
    this.cardAnswer4 = cardAnswer4;
    this.constraintLayout30 = constraintLayout30;
    this.contentLoadingProgressBar1 = contentLoadingProgressBar1;
    this.contentLoadingProgressBar2 = contentLoadingProgressBar2;
    this.daberna1 = daberna1;
    this.daberna12 = daberna12;
    this.daberna2 = daberna2;
    this.daberna22 = daberna22;
    this.descriptionDetails = descriptionDetails;
    this.imageView4 = imageView4;
    this.imageView41 = imageView41;
    this.imgAvatarContainer = imgAvatarContainer;
    this.imgBadge = imgBadge;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.layoutBtn1 = layoutBtn1;
    this.layoutBtn2 = layoutBtn2;
    this.layoutBtn3 = layoutBtn3;
    this.layoutBtn4 = layoutBtn4;
    this.layoutBtnSellSolution = layoutBtnSellSolution;
    this.myAvatar = myAvatar;
    this.myScore = myScore;
    this.opponentAvatar = opponentAvatar;
    this.opponentScore = opponentScore;
    this.peopleAnswer1 = peopleAnswer1;
    this.peopleAnswer2 = peopleAnswer2;
    this.peopleAnswer3 = peopleAnswer3;
    this.peopleAnswer4 = peopleAnswer4;
    this.propertyPostLayout = propertyPostLayout;
    this.recyclerShowcase = recyclerShowcase;
    this.sliderView = sliderView;
    this.tab = tab;
    this.textStatus = textStatus;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.timerProgress = timerProgress;
    this.txtBadge = txtBadge;
    this.txtCategory = txtCategory;
    this.txtComment = txtComment;
    this.txtFake = txtFake;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
    this.txtRangePrice = txtRangePrice;
    this.txtSecondhand = txtSecondhand;
    this.txtSell = txtSell;
    this.txtStatus = txtStatus;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
    this.viewAffiliateCashback = viewAffiliateCashback;
    this.viewContentLoadingProgressBar1 = viewContentLoadingProgressBar1;
    this.viewContentLoadingProgressBar2 = viewContentLoadingProgressBar2;
    this.viewDescriptionDetails = viewDescriptionDetails;
    this.viewImgAvatarContainer = viewImgAvatarContainer;
    this.viewTxtStatus = viewTxtStatus;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, on every call. The return type is
   * narrower than the View that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the new tree has no parent and is attached
   * nowhere, so the caller must place getRoot() itself. With no parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes do not take effect at inflation.
   */
  @NonNull
  public static FragmentGameBordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, using parent only to build LayoutParams, then adds the root to parent if
   * asked. A caller passing attachToParent true must also pass a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static FragmentGameBordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // parent. bind needs that root both to search under and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_game_bord_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the root has
      // already been added to parent and stays there.
      parent.addView(root);
    }
    // bind throws on any missing required child, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and stops at the first one that is absent.
   * On success it builds the binding; otherwise it throws NullPointerException naming that id.
   * rootView must be the layout's root and a ConstraintLayout, because the final step casts it.
   */
  @NonNull
  public static FragmentGameBordDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null, which the error message then reports.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps past the return to the
    // error path, and since the block ends in a return, control never falls out of it any other
    // way.
    missingId: {
      // Each step sets id first, then searches, then breaks on null, and that order is what keeps
      // the reported id correct. If a step set id after its lookup, a failure would report the
      // previous view's id.
      id = R.id.animation_view_1;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast to the variable's type on assignment, so a view with the right
      // id but the wrong class throws ClassCastException here instead of taking the missing-id
      // path.
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      // The lookups follow the field names alphabetically. The reported id is therefore the first
      // missing one in that order, not in the layout, and when several ids are missing only one is
      // named.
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

      id = R.id.blue_tick;
      ImageView blueTick = ViewBindings.findChildViewById(rootView, id);
      if (blueTick == null) {
        break missingId;
      }

      id = R.id.bord_layout;
      ConstraintLayout bordLayout = ViewBindings.findChildViewById(rootView, id);
      if (bordLayout == null) {
        break missingId;
      }

      id = R.id.btn_1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      ImageView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_sell_affiliate;
      TextView btnSellAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (btnSellAffiliate == null) {
        break missingId;
      }

      id = R.id.btn_sell_cashback;
      TextView btnSellCashback = ViewBindings.findChildViewById(rootView, id);
      if (btnSellCashback == null) {
        break missingId;
      }

      id = R.id.btn_sell_product;
      TextView btnSellProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSellProduct == null) {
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

      // The id constraintLayout30 is already camelCase, so its field name matches it exactly,
      // unlike the snake_case ids around it.
      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      // The id contentLoadingProgressBar_1 becomes the field contentLoadingProgressBar1. Only the
      // underscore is removed, because the character after it is a digit.
      id = R.id.contentLoadingProgressBar_1;
      ProgressBar contentLoadingProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar1 == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar_2;
      ProgressBar contentLoadingProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar2 == null) {
        break missingId;
      }

      id = R.id.daberna_1;
      ConstraintLayout daberna1 = ViewBindings.findChildViewById(rootView, id);
      if (daberna1 == null) {
        break missingId;
      }

      id = R.id.daberna_12;
      ConstraintLayout daberna12 = ViewBindings.findChildViewById(rootView, id);
      if (daberna12 == null) {
        break missingId;
      }

      id = R.id.daberna_2;
      ConstraintLayout daberna2 = ViewBindings.findChildViewById(rootView, id);
      if (daberna2 == null) {
        break missingId;
      }

      id = R.id.daberna_22;
      ConstraintLayout daberna22 = ViewBindings.findChildViewById(rootView, id);
      if (daberna22 == null) {
        break missingId;
      }

      // The view found under description_details must be an ExpandableMyTextView for the
      // assignment's cast to succeed.
      id = R.id.description_details;
      ExpandableMyTextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.img_avatar_container;
      ImageView imgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContainer == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      // The view under img_like must be a ToggleButton; an ImageView with that id would fail the
      // cast even though the id matches.
      id = R.id.img_like;
      ToggleButton imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_btn_1;
      ConstraintLayout layoutBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn1 == null) {
        break missingId;
      }

      id = R.id.layout_btn_2;
      ConstraintLayout layoutBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn2 == null) {
        break missingId;
      }

      id = R.id.layout_btn_3;
      ConstraintLayout layoutBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn3 == null) {
        break missingId;
      }

      id = R.id.layout_btn_4;
      ConstraintLayout layoutBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn4 == null) {
        break missingId;
      }

      id = R.id.layout_btn_sell_solution;
      LinearLayout layoutBtnSellSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSellSolution == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_score;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.opponent_avatar;
      ImageView opponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponent_score;
      TextView opponentScore = ViewBindings.findChildViewById(rootView, id);
      if (opponentScore == null) {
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

      id = R.id.property_post_layout;
      ConstraintLayout propertyPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyPostLayout == null) {
        break missingId;
      }

      id = R.id.recycler_showcase;
      ScrollView recyclerShowcase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowcase == null) {
        break missingId;
      }

      // The ids sliderView, tab, textView1 to textView4, imageView4 and imageView41 are used as
      // written, with no underscore mapping.
      id = R.id.sliderView;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // timer_progress must resolve to a LevelProgressBar or one of its subclasses.
      id = R.id.timer_progress;
      LevelProgressBar timerProgress = ViewBindings.findChildViewById(rootView, id);
      if (timerProgress == null) {
        break missingId;
      }

      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_fake;
      TextView txtFake = ViewBindings.findChildViewById(rootView, id);
      if (txtFake == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_range_price;
      TextView txtRangePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRangePrice == null) {
        break missingId;
      }

      id = R.id.txt_secondhand;
      TextView txtSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondhand == null) {
        break missingId;
      }

      id = R.id.txt_sell;
      TextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_viewer;
      TextView txtViewer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewer == null) {
        break missingId;
      }

      id = R.id.view_affiliate_cashback;
      View viewAffiliateCashback = ViewBindings.findChildViewById(rootView, id);
      if (viewAffiliateCashback == null) {
        break missingId;
      }

      // Example of the mapping: view_contentLoadingProgressBar_1 drops both underscores and
      // capitalises the letter after the first, giving viewContentLoadingProgressBar1.
      id = R.id.view_contentLoadingProgressBar_1;
      View viewContentLoadingProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLoadingProgressBar1 == null) {
        break missingId;
      }

      id = R.id.view_contentLoadingProgressBar_2;
      View viewContentLoadingProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLoadingProgressBar2 == null) {
        break missingId;
      }

      id = R.id.view_description_details;
      View viewDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.view_img_avatar_container;
      View viewImgAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImgAvatarContainer == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required id was found, and control reaches
      // the return below.
      id = R.id.view_txt_status;
      View viewTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtStatus == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast of rootView happens here, after all the
      // searches, so a root of another type passes every lookup and then fails with
      // ClassCastException. Arguments must follow the constructor's parameter order, and since
      // many of them share the type TextView, a swapped pair would still compile but bind the
      // wrong views.
      return new FragmentGameBordDialogBinding((ConstraintLayout) rootView, animationView1, answer1,
          answer2, answer3, answer4, blueTick, bordLayout, btn1, btn2, btn3, btn4, btnSellAffiliate,
          btnSellCashback, btnSellProduct, cardAnswer1, cardAnswer2, cardAnswer3, cardAnswer4,
          constraintLayout30, contentLoadingProgressBar1, contentLoadingProgressBar2, daberna1,
          daberna12, daberna2, daberna22, descriptionDetails, imageView4, imageView41,
          imgAvatarContainer, imgBadge, imgComment, imgLike, imgMenu, layoutBtn1, layoutBtn2,
          layoutBtn3, layoutBtn4, layoutBtnSellSolution, myAvatar, myScore, opponentAvatar,
          opponentScore, peopleAnswer1, peopleAnswer2, peopleAnswer3, peopleAnswer4,
          propertyPostLayout, recyclerShowcase, sliderView, tab, textStatus, textView1, textView2,
          textView3, textView4, timerProgress, txtBadge, txtCategory, txtComment, txtFake, txtLike,
          txtName, txtQuestion, txtRangePrice, txtSecondhand, txtSell, txtStatus, txtTimeAgo,
          txtTimer, txtTitle, txtViewer, viewAffiliateCashback, viewContentLoadingProgressBar1,
          viewContentLoadingProgressBar2, viewDescriptionDetails, viewImgAvatarContainer,
          viewTxtStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat and thrown as NullPointerException. Nothing is retried or
    // given a default, so a tree lacking any of these ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
