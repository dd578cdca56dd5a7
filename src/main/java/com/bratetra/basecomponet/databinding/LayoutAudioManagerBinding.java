/*
 * Binds the six child views of the layout_audio_manager layout, which is inflated straight into a
 * parent supplied by the caller rather than under a root view of its own. inflate adds the
 * layout's views to that parent and then runs bind on the parent, so getRoot returns the caller's
 * parent rather than a view created here. bind throws on the first of the six IDs it cannot find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AutoRotateImageView;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;

public final class LayoutAudioManagerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; through inflate that is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final AutoRotateImageView ivAudioPic;

  @NonNull
  public final ImageView ivListBtn;

  @NonNull
  public final ImageView ivMb;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  private LayoutAudioManagerBinding(@NonNull View rootView, @NonNull GifView gifDling,
      @NonNull AutoRotateImageView ivAudioPic, @NonNull ImageView ivListBtn,
      @NonNull ImageView ivMb, @NonNull ImageView ivStartBtn,
      @NonNull RoundProgressBar roundProgressBar) {
    this.rootView = rootView;
    this.gifDling = gifDling;
    this.ivAudioPic = ivAudioPic;
    this.ivListBtn = ivListBtn;
    this.ivMb = ivMb;
    this.ivStartBtn = ivStartBtn;
    this.roundProgressBar = roundProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the message parent, before
    // the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the new views to parent, so
    // calling it twice on one parent adds a second set of children. findViewById then returns the
    // first match it finds in the tree.
    inflater.inflate(R.layout.layout_audio_manager, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAudioManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id left at the ID that failed, for example R.id.iv_list_btn
    // if the first two views exist and that one does not.
    missingId: {
      id = R.id.gif_dling;
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
      AutoRotateImageView ivAudioPic = rootView.findViewById(id);
      if (ivAudioPic == null) {
        break missingId;
      }

      id = R.id.iv_list_btn;
      ImageView ivListBtn = rootView.findViewById(id);
      if (ivListBtn == null) {
        break missingId;
      }

      id = R.id.iv_mb;
      ImageView ivMb = rootView.findViewById(id);
      if (ivMb == null) {
        break missingId;
      }

      id = R.id.iv_start_btn;
      ImageView ivStartBtn = rootView.findViewById(id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      RoundProgressBar roundProgressBar = rootView.findViewById(id);
      if (roundProgressBar == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type can serve as the root.
      return new LayoutAudioManagerBinding(rootView, gifDling, ivAudioPic, ivListBtn, ivMb,
          ivStartBtn, roundProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
