/*
 * Binds the main layout. It holds a ConstraintLayout child, an AudioPlayButton, and the
 * FrameLayout, FragmentTabHost and TabWidget found under platform tab ids. bind looks up each
 * required view in order, and the first one it cannot find aborts it with a NullPointerException
 * naming that id. container is the root itself, so getRoot() and container return the same view.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AudioPlayButton ivPlayGreen;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clt,
      @NonNull ConstraintLayout container, @NonNull AudioPlayButton ivPlayGreen,
      @NonNull FrameLayout tabcontent, @NonNull FragmentTabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.clt = clt;
    this.container = container;
    this.ivPlayGreen = ivPlayGreen;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end in bind, so a layout missing a required view fails at inflation
    // time.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the resource name is read below the labelled block.
    missingId: {
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      // The root is reused as container with no lookup, so this entry can never be reported
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_play_green;
      AudioPlayButton ivPlayGreen = rootView.findViewById(id);
      if (ivPlayGreen == null) {
        break missingId;
      }

      // These three use android.R ids because the platform TabHost setup looks its tab widget and
      // content frame up by those ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, clt, container, ivPlayGreen,
          tabcontent, tabhost, tabs);
    }
    // Example: if iv_play_green is absent, id still holds R.id.iv_play_green, giving "Missing
    // required view with ID: <package>:id/iv_play_green".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
