/*
 * Holds typed references to the home_head_topics layout: a LinearLayout root exposed as cltParent,
 * a RecyclerView and two TextViews. inflate builds the tree and delegates to bind. bind resolves
 * the three children by ID in order, then either returns the binding or throws naming the first
 * one it cannot find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recTopic;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadTopicsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recTopic, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recTopic = recTopic;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself. Attaching happens through addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_head_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadTopicsBinding bind(@NonNull View rootView) {
    // cltParent and rootView are one object. If the root is not a LinearLayout, this cast throws
    // ClassCastException.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    missingId: {
      // Lookups go rec_topic, tv_all_zj, tv_title, and the first null ends the block.
      id = R.id.rec_topic;
      RecyclerView recTopic = (RecyclerView) rootView.findViewById(id);
      if (recTopic == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      // This layout's title uses the ID tv_title, which is separate from the tvTitle ID bound in
      // the recommend-theme layout.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadTopicsBinding((LinearLayout) rootView, cltParent, recTopic, tvAllZj,
          tvTitle);
    }
    // id is still set to the ID that failed, so the thrown message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
