/*
 * Inflates or wraps the home_head_hot_list layout and keeps typed references to its LinearLayout
 * root, a ranking recycler list and a text view. Its ids match those used by
 * HomeHeadCourseBinding, but it inflates its own layout, so the two bindings are not
 * interchangeable.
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

public final class HomeHeadHotListBinding implements ViewBinding {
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

  private HomeHeadHotListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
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
  public static HomeHeadHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and no attach, so the root's layout_
    // attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHotListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // cltParent is the root cast to LinearLayout. If the root is another type, this throws
      // ClassCastException before rec_rank is looked up.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_rank;
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadHotListBinding((LinearLayout) rootView, cltParent, recRank, tvAllZj);
    }
    // Example: a layout lacking tv_all_zj passes the rec_rank check, leaves id set to
    // R.id.tv_all_zj and throws naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
