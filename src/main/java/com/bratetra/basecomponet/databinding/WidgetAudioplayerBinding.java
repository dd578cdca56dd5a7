/*
 * Binds the widget_audioplayer layout's views, a GifView, an AutoRotateImageView, a start
 * ImageView and a RoundProgressBar, under a parent the caller supplies. There is no parent-less
 * inflate: inflate adds the layout's views into the given parent and then binds the parent itself,
 * so getRoot returns that parent. bind accepts any View as root and casts nothing but the found
 * children.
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

public final class WidgetAudioplayerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view was passed in, not a view type
   * fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final AutoRotateImageView ivAudioPic;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  private WidgetAudioplayerBinding(@NonNull View rootView, @NonNull GifView gifDling,
      @NonNull AutoRotateImageView ivAudioPic, @NonNull ImageView ivStartBtn,
      @NonNull RoundProgressBar roundProgressBar) {
    this.rootView = rootView;
    this.gifDling = gifDling;
    this.ivAudioPic = ivAudioPic;
    this.ivStartBtn = ivStartBtn;
    this.roundProgressBar = roundProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAudioplayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite the annotation, because the inflate below needs the parent and the
    // binding is built from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so the
    // lookups in bind run against the parent.
    inflater.inflate(R.layout.widget_audioplayer, parent);
    // Binding the parent, not the inflate result, keeps the root the same as what the caller
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static WidgetAudioplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_dling;
      // If the parent already held another view with this id, findViewById may return that one
      // instead of the newly added view.
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
      AutoRotateImageView ivAudioPic = rootView.findViewById(id);
      if (ivAudioPic == null) {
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

      // rootView is stored uncast, so any View type works as a root here.
      return new WidgetAudioplayerBinding(rootView, gifDling, ivAudioPic, ivStartBtn,
          roundProgressBar);
    }
    // For example, if gif_dling and iv_audio_pic are found but iv_start_btn is not, the message
    // names iv_start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
