/*
 * Binds the views of R.layout.fragment_cast, whose root is a ConstraintLayout holding thirteen
 * required children, including an AudioWaveView from the rm.com.audiowave library. Callers go
 * through one of the inflate overloads, or call bind on an already inflated root, and receive an
 * object whose public fields are the resolved views. bind searches each ID in a fixed order and
 * stops at the first one absent, so either every field is set or no instance is created.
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

import rm.com.audiowave.AudioWaveView;

public final class FragmentCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCartMenu;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout player;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView txtDuring;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final View viewAvatarContainer;

  /**
   * Typed as the library's AudioWaveView, so the generic result of findChildViewById is assigned
   * to that type. If the view under R.id.wave_voice_send were another class, that assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final AudioWaveView waveVoiceSend;

  /**
   * Private so that only bind, after confirming all thirteen lookups, can create an instance; the
   * arguments follow the field order.
   */
  private FragmentCastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCartMenu,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPrevious,
      @NonNull ImageView btnSearch, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout player, @NonNull TextView textView101, @NonNull TextView textView96,
      @NonNull TextView txtDuring, @NonNull TextView txtPosition, @NonNull View viewAvatarContainer,
      @NonNull AudioWaveView waveVoiceSend) {
    this.rootView = rootView;
    this.btnCartMenu = btnCartMenu;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnSearch = btnSearch;
    this.imageView9 = imageView9;
    this.player = player;
    this.textView101 = textView101;
    this.textView96 = textView96;
    this.txtDuring = txtDuring;
    this.txtPosition = txtPosition;
    this.viewAvatarContainer = viewAvatarContainer;
    this.waveVoiceSend = waveVoiceSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent's layout
    // params for the root without adding it. The separate addView step attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id first and breaks out on a null result, so after a miss id identifies the
      // absent view. For example, if btn_play is missing, btn_cart_menu and btn_next are found, id
      // is R.id.btn_play at the break, and the later lookups never run.
      id = R.id.btn_cart_menu;
      ImageView btnCartMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCartMenu == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.player;
      ConstraintLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.txt_during;
      TextView txtDuring = ViewBindings.findChildViewById(rootView, id);
      if (txtDuring == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.view_avatar_container;
      View viewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarContainer == null) {
        break missingId;
      }

      id = R.id.wave_voice_send;
      // Last check: passing it means all thirteen children exist, so the constructor below
      // receives no null argument.
      AudioWaveView waveVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (waveVoiceSend == null) {
        break missingId;
      }

      return new FragmentCastBinding((ConstraintLayout) rootView, btnCartMenu, btnNext, btnPlay,
          btnPrevious, btnSearch, imageView9, player, textView101, textView96, txtDuring,
          txtPosition, viewAvatarContainer, waveVoiceSend);
    }
    // The labelled block ends in a return, so this point is reached only after a break. The
    // NullPointerException carries the entry name from getResourceName, such as one ending in
    // id/wave_voice_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
