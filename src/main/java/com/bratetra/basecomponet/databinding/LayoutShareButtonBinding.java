/*
 * Binds six child views, with the same IDs and types as LayoutAudioManagerBinding, but taken from
 * the layout_share_button layout. inflate puts the layout's content directly inside the given
 * parent and binds against that parent, so the parent becomes the view returned by getRoot. bind
 * checks the six IDs in a fixed order and throws on the first one that is absent.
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

public final class LayoutShareButtonBinding implements ViewBinding {
  /**
   * Holds the view bind was given, which after inflate is the caller's parent, not a view made by
   * this class.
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

  private LayoutShareButtonBinding(@NonNull View rootView, @NonNull GifView gifDling,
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
  public static LayoutShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, so the
    // inflater is never called without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the content to parent; each
    // extra call on the same parent adds another copy of these children.
    inflater.inflate(R.layout.layout_share_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShareButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if iv_mb is missing, the first three lookups succeed, id equals R.id.iv_mb at the
    // break, and the throw below reports that ID's resource name.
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

      // No cast is applied to rootView, so bind works with any view type as the root.
      return new LayoutShareButtonBinding(rootView, gifDling, ivAudioPic, ivListBtn, ivMb,
          ivStartBtn, roundProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
