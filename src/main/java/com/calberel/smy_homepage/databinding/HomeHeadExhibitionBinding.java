/*
 * Inflates or wraps the home_head_exhibition layout and keeps typed references to three images,
 * two recycler lists and a text view beneath a LinearLayout root. bind resolves the six children
 * in a fixed order, stops at the first that is absent and reports it, so a returned binding never
 * holds a null field. cltParent and rootView refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView imgone;

  @NonNull
  public final ImageView imgthree;

  @NonNull
  public final ImageView imgtwo;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView imgone, @NonNull ImageView imgthree,
      @NonNull ImageView imgtwo, @NonNull RecyclerView recAlbumRec, @NonNull RecyclerView recTitle,
      @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgone = imgone;
    this.imgthree = imgthree;
    this.imgtwo = imgtwo;
    this.recAlbumRec = recAlbumRec;
    this.recTitle = recTitle;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root's layout_ attributes become
    // params for that parent. addView then attaches the view only when asked.
    View root = inflater.inflate(R.layout.home_head_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadExhibitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails
      // first, with ClassCastException, whatever else is missing.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.imgone;
      ImageView imgone = rootView.findViewById(id);
      if (imgone == null) {
        break missingId;
      }

      // Lookups run imgone, imgthree, imgtwo rather than in numeric order. The order only decides
      // which id is reported when several views are missing.
      id = R.id.imgthree;
      ImageView imgthree = rootView.findViewById(id);
      if (imgthree == null) {
        break missingId;
      }

      id = R.id.imgtwo;
      ImageView imgtwo = rootView.findViewById(id);
      if (imgtwo == null) {
        break missingId;
      }

      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = rootView.findViewById(id);
      if (recAlbumRec == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadExhibitionBinding((LinearLayout) rootView, cltParent, imgone, imgthree,
          imgtwo, recAlbumRec, recTitle, tvAllZj);
    }
    // Example: with imgthree and rec_title both missing, the break at imgthree fires first and the
    // message names imgthree alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
