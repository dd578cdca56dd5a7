/*
 * Gives typed access to the image view and the two text views of the grid_item_painting_subtype
 * layout. Both inflate overloads end in bind, which looks up every required child by id and either
 * returns a complete binding or throws, so no field is left null. The LinearLayout root is exposed
 * twice, through getRoot and as layoutMain.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class GridItemPaintingSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private GridItemPaintingSubtypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params. Attaching happens
   * afterwards through addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static GridItemPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_painting_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemPaintingSubtypeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves id naming the first missing view,
    // checked in the order iv_pic, tv_name, tv_num.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // layoutMain is the root itself, not a child lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new GridItemPaintingSubtypeBinding((LinearLayout) rootView, ivPic, layoutMain, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
