/*
 * Binds the head_recommend_item layout to a ViewBinding that exposes its LinearLayout root, a
 * RecyclerView and a title TextView. The inflate overloads create the view tree and defer to bind,
 * which casts the root and then looks up the two children in order, throwing for the first one
 * that is missing.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Use the static factory methods to create new binding instances.
 */
public final class HeadRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView, because bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private HeadRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.head_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check because the root itself is used. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cltParent, so both fields refer to one
      // view.
      return new HeadRecommendItemBinding((LinearLayout) rootView, cltParent, recyclerview,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
