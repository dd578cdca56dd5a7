/*
 * Inflates or wraps the home_head_course layout and keeps typed references to its root, its rank
 * list and a text view. The inflate overloads delegate to bind, which checks each required view
 * and throws rather than return a partial binding.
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

public final class HomeHeadCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 顶部总的父控件
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recRank, @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recRank = recRank;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied because there is no container
    // to build params from, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_rank;
      // findViewById searches the root and its descendants. The assignment casts to RecyclerView,
      // so a view with this id but another type throws ClassCastException.
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadCourseBinding((LinearLayout) rootView, cltParent, recRank, tvAllZj);
    }
    // Only the first missing view is reported, because each break leaves the block before later
    // ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
