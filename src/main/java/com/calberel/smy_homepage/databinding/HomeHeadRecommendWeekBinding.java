/*
 * Holds typed references to the home_head_recommend_week layout: a LinearLayout root, two
 * RecyclerViews and a TextView. inflate creates the tree and delegates to bind. bind resolves the
 * three children by ID in order and builds the binding, or throws at the first one that is
 * missing.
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

public final class HomeHeadRecommendWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadRecommendWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recScenic,
      @NonNull RecyclerView recTitle, @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenic = recScenic;
    this.recTitle = recTitle;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommend_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendWeekBinding bind(@NonNull View rootView) {
    // cltParent is the root itself under a second name. The cast fails with ClassCastException if
    // the root is not a LinearLayout.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    missingId: {
      // The search covers rootView and all its descendants. The first null ends the block and
      // skips the remaining lookups.
      id = R.id.rec_scenic;
      RecyclerView recScenic = (RecyclerView) rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = (RecyclerView) rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      // tv_all_zj also appears in other layouts here. Each binding searches only its own tree, so
      // the shared ID does not clash.
      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadRecommendWeekBinding((LinearLayout) rootView, cltParent, recScenic,
          recTitle, tvAllZj);
    }
    // id still holds the ID whose lookup failed, which turns into a readable name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
