/*
 * Builds a typed holder for the views of the dest_head_banner layout: a background image, several
 * text views, a check-list container and a video player of type JzvdStdVolumeAfterFullscreen. bind
 * checks ten child IDs in a fixed order and throws on the first one missing, naming it. The root
 * ConstraintLayout is both the getRoot value and the cltParent field. Both inflate overloads route
 * through bind, so an inflated binding has every field set.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.calberel.uiframework.widget.JzvdStdVolumeAfterFullscreen;

public final class DestHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltCheckList;

  /**
   * Same object as rootView; bind assigns the root itself here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroPlay;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWeather;

  /**
   * Typed as the custom JzvdStdVolumeAfterFullscreen, so the cast in bind throws
   * ClassCastException if the view with the videoplayer ID is not of that class.
   */
  @NonNull
  public final JzvdStdVolumeAfterFullscreen videoplayer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DestHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCheckList, @NonNull ConstraintLayout cltParent,
      @NonNull ImageView imgBg, @NonNull TextView tvAlbum, @NonNull TextView tvCityName,
      @NonNull TextView tvIntro, @NonNull TextView tvIntroPlay, @NonNull TextView tvQh,
      @NonNull TextView tvVideo, @NonNull TextView tvWeather,
      @NonNull JzvdStdVolumeAfterFullscreen videoplayer) {
    this.rootView = rootView;
    this.cltCheckList = cltCheckList;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
    this.tvAlbum = tvAlbum;
    this.tvCityName = tvCityName;
    this.tvIntro = tvIntro;
    this.tvIntroPlay = tvIntroPlay;
    this.tvQh = tvQh;
    this.tvVideo = tvVideo;
    this.tvWeather = tvWeather;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHeadBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cltCheckList is checked first, so a layout missing it reports that ID even if later IDs
      // are missing too.
      id = R.id.cltCheckList;
      ConstraintLayout cltCheckList = (ConstraintLayout) rootView.findViewById(id);
      if (cltCheckList == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between two lookups; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = (TextView) rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvIntroPlay;
      TextView tvIntroPlay = (TextView) rootView.findViewById(id);
      if (tvIntroPlay == null) {
        break missingId;
      }

      id = R.id.tvQh;
      TextView tvQh = (TextView) rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdVolumeAfterFullscreen videoplayer = (JzvdStdVolumeAfterFullscreen) rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new DestHeadBannerBinding((ConstraintLayout) rootView, cltCheckList, cltParent, imgBg,
          tvAlbum, tvCityName, tvIntro, tvIntroPlay, tvQh, tvVideo, tvWeather, videoplayer);
    }
    // id holds the last ID tried. For a layout lacking tvQh, with all earlier lookups succeeding,
    // the message names tvQh, the seventh of the ten checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
