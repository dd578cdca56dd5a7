/*
 * Holds typed references to the home_head_recommended_album layout: a LinearLayout root exposed as
 * cltParent, one RecyclerView and one TextView. inflate builds the tree and hands it to bind. bind
 * resolves both children by ID and returns the binding, or throws naming the first one that is
 * absent.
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

public final class HomeHeadRecommendedAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadRecommendedAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recAlbumRec,
      @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAlbumRec = recAlbumRec;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Attaching happens in the next step, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.home_head_recommended_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendedAlbumBinding bind(@NonNull View rootView) {
    // The root doubles as cltParent, and the cast throws ClassCastException if it is not a
    // LinearLayout.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    missingId: {
      // rec_album_rec is checked before tv_all_zj. If both are missing, only rec_album_rec is
      // reported.
      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = (RecyclerView) rootView.findViewById(id);
      if (recAlbumRec == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadRecommendedAlbumBinding((LinearLayout) rootView, cltParent, recAlbumRec,
          tvAllZj);
    }
    // id is left at the failed lookup's ID, so the NullPointerException message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
