/*
 * Binds the fragment_page_video_dialog layout: a ConstraintLayout root holding a TextView, a
 * nested ConstraintLayout and an ExoPlayer PlayerView. inflate leads into bind, which checks the
 * three ids in order and throws NullPointerException naming the first one absent, so a returned
 * binding has no null field.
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

import com.google.android.exoplayer2.ui.PlayerView;

import net.selmevan.app.R;

public final class FragmentPageVideoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn_back must be a TextView or a subclass in this layout; another view type under that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout txtClickLayout;

  /**
   * This class only holds the PlayerView reference; it sets no player on it.
   */
  @NonNull
  public final PlayerView vodVideo;

  private FragmentPageVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ConstraintLayout txtClickLayout,
      @NonNull PlayerView vodVideo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtClickLayout = txtClickLayout;
    this.vodVideo = vodVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentPageVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageVideoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the missing view; for example,
    // with vod_video absent, two lookups pass and the message names vod_video.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.txt_click_layout;
      ConstraintLayout txtClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtClickLayout == null) {
        break missingId;
      }

      id = R.id.vod_video;
      PlayerView vodVideo = ViewBindings.findChildViewById(rootView, id);
      if (vodVideo == null) {
        break missingId;
      }

      return new FragmentPageVideoDialogBinding((ConstraintLayout) rootView, btnBack,
          txtClickLayout, vodVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
