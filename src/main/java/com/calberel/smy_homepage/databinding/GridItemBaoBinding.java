/*
 * Binds grid_item_bao, rooted in a LinearLayout, to an ImageView, a FrameLayout, a TextView and a
 * plain View. inflate builds the view tree and passes the root to bind. bind resolves
 * iv_cover_bao, layout_main, tv_holiday and view_cover in that order and throws
 * NullPointerException on the first one it cannot find. Otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class GridItemBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverBao;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView tvHoliday;

  /**
   * Declared as View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewCover;

  private GridItemBaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverBao,
      @NonNull FrameLayout layoutMain, @NonNull TextView tvHoliday, @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivCoverBao = ivCoverBao;
    this.layoutMain = layoutMain;
    this.tvHoliday = tvHoliday;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, not to the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.grid_item_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If layout_main is missing, the block breaks after the second lookup; tv_holiday and
    // view_cover are not searched, and the message names layout_main.
    missingId: {
      id = R.id.iv_cover_bao;
      ImageView ivCoverBao = rootView.findViewById(id);
      if (ivCoverBao == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = rootView.findViewById(id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GridItemBaoBinding((LinearLayout) rootView, ivCoverBao, layoutMain, tvHoliday,
          viewCover);
    }
    // The int id is turned into its package:id/entry name, so the message shows which id in the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
