/*
 * Inflates or wraps the home_head_commentator layout and keeps final, typed references to its root
 * and the views inside it. Both inflate overloads end in bind, which resolves each view once and
 * either returns a full binding or throws.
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

public final class HomeHeadCommentatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 顶部总的父控件
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadCommentatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recSuperGuider,
      @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recSuperGuider = recSuperGuider;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCommentatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCommentatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching is done
    // by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_commentator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCommentatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // cltParent is the root itself, not a child found by id. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view message.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_super_guider;
      RecyclerView recSuperGuider = rootView.findViewById(id);
      if (recSuperGuider == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadCommentatorBinding((LinearLayout) rootView, cltParent, recSuperGuider,
          tvAllZj);
    }
    // Reached only by a break. For example, if rec_super_guider is found but tv_all_zj is not, id
    // holds R.id.tv_all_zj and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
