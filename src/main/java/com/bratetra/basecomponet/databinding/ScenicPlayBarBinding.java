/*
 * Wraps the scenic_play_bar layout so callers reach its play button, speed area, title and speed
 * text through typed fields rather than repeated lookups. Both inflate overloads end in bind,
 * which finds each child under the root and builds the object only when every one is present. The
 * LinearLayout root also serves as llPlayTools, so getRoot and that field return the same view.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ScenicPlayBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioPlayButton ivPlayGreen;

  @NonNull
  public final FrameLayout layoutSpeed;

  @NonNull
  public final LinearLayout llPlayTools;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvSpeed;

  private ScenicPlayBarBinding(@NonNull LinearLayout rootView,
      @NonNull AudioPlayButton ivPlayGreen, @NonNull FrameLayout layoutSpeed,
      @NonNull LinearLayout llPlayTools, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivPlayGreen = ivPlayGreen;
    this.layoutSpeed = layoutSpeed;
    this.llPlayTools = llPlayTools;
    this.tvAudioTitle = tvAudioTitle;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done by the addView
    // below, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.scenic_play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicPlayBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the first child that
    // findViewById, which searches the root and its descendants, did not find.
    missingId: {
      id = R.id.iv_play_green;
      AudioPlayButton ivPlayGreen = rootView.findViewById(id);
      if (ivPlayGreen == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      FrameLayout layoutSpeed = rootView.findViewById(id);
      if (layoutSpeed == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is cast, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout llPlayTools = (LinearLayout) rootView;

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new ScenicPlayBarBinding((LinearLayout) rootView, ivPlayGreen, layoutSpeed, llPlayTools,
          tvAudioTitle, tvSpeed);
    }
    // Only reached by a break. For example, if iv_play_green and layout_speed are found but
    // tv_audio_title is not, id is still R.id.tv_audio_title, and that full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
