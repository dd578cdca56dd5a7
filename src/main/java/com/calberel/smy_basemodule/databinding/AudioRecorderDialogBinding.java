/*
 * Binds the three child views of the audio_recorder_dialog layout, a LinearLayout root holding two
 * ImageViews and a TextView, into final fields. inflate creates the tree and hands it to bind,
 * which finds each id under the root and throws if any is absent, so a constructed binding never
 * has a null field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AudioRecorderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final ImageView ivDialogVoice;

  @NonNull
  public final TextView tvDialogLabel;

  private AudioRecorderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogIcon, @NonNull ImageView ivDialogVoice,
      @NonNull TextView tvDialogLabel) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.ivDialogVoice = ivDialogVoice;
    this.tvDialogLabel = tvDialogLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecorderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays the returned view; parent, when given, only supplies
    // LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.audio_recorder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null leaves the block with id still set to that
      // view's id, so the message names it.
      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice;
      ImageView ivDialogVoice = rootView.findViewById(id);
      if (ivDialogVoice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_label;
      TextView tvDialogLabel = rootView.findViewById(id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a LinearLayout fails here
      // with ClassCastException.
      return new AudioRecorderDialogBinding((LinearLayout) rootView, ivDialogIcon, ivDialogVoice,
          tvDialogLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
