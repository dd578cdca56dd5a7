/*
 * Wraps the layout fm_program_details, a ConstraintLayout tree, so screen code reaches its views
 * through 42 final typed fields instead of repeated lookups. Both inflate overloads funnel into
 * bind. bind looks up 41 IDs in one fixed order, takes one more field straight from the root, and
 * constructs the object only after every lookup has succeeded. On the first absent ID it stops and
 * throws a NullPointerException naming that ID, so no instance ever holds a null view.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

/**
 * An immutable class that describes the structure of a binding class.
 * <ul>
 *   <li>The <code>getRoot</code> method returns the root view of the inflated
 *   layout hierarchy.</li>
 *   <li>The static <code>inflate</code> methods inflate the layout hierarchy, returning
 *   an instance of this class.</li>
 *   <li>The static <code>bind</code> method binds an
 *   already-inflated layout hierarchy, returning an instance of this class.</li>
 * </ul>
 */
public final class FmProgramDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object that bind also stores in clt.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final CardView carview;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it and getRoot always refer to
   * one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ConstraintLayout cltTozj;

  @NonNull
  public final ConstraintLayout cltZk;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDowload;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgZj;

  @NonNull
  public final LinearLayout lltTitCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTj;

  @NonNull
  public final SeekBar sbSeekbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllcom;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNrjs;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPl2;

  @NonNull
  public final TextView tvPlcout;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvXgtj;

  @NonNull
  public final TextView tvZjname;

  @NonNull
  public final TextView tvZk;

  /**
   * Plain View because bind applies no cast for this ID, so a view of any class carrying the ID
   * satisfies it; vPl is handled the same way.
   */
  @NonNull
  public final View vNrjs;

  @NonNull
  public final View vPl;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order must match the argument list at the end of bind exactly; many parameters share
   * a type, so two same-typed views swapped there would still compile and land in the wrong
   * fields.
   */
  private FmProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioImg, @NonNull CardView carview, @NonNull ConstraintLayout clt,
      @NonNull ConstraintLayout cltBottom, @NonNull ConstraintLayout cltHead,
      @NonNull ConstraintLayout cltTitle, @NonNull ConstraintLayout cltTop,
      @NonNull ConstraintLayout cltTozj, @NonNull ConstraintLayout cltZk,
      @NonNull ImageView imgAdd, @NonNull ImageView imgBack, @NonNull ImageView imgDowload,
      @NonNull ImageView imgDz, @NonNull ImageView imgLast, @NonNull ImageView imgNext,
      @NonNull ImageView imgPlay, @NonNull ImageView imgRed, @NonNull ImageView imgSc,
      @NonNull ImageView imgShare, @NonNull ImageView imgZj, @NonNull LinearLayout lltTitCenter,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTj, @NonNull SeekBar sbSeekbar,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvAllcom,
      @NonNull TextView tvDzcount, @NonNull TextView tvInput, @NonNull TextView tvNrjs,
      @NonNull TextView tvPl, @NonNull TextView tvPl2, @NonNull TextView tvPlcout,
      @NonNull TextView tvSccount, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvXgtj, @NonNull TextView tvZjname, @NonNull TextView tvZk,
      @NonNull View vNrjs, @NonNull View vPl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.carview = carview;
    this.clt = clt;
    this.cltBottom = cltBottom;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.cltTop = cltTop;
    this.cltTozj = cltTozj;
    this.cltZk = cltZk;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDowload = imgDowload;
    this.imgDz = imgDz;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgRed = imgRed;
    this.imgSc = imgSc;
    this.imgShare = imgShare;
    this.imgZj = imgZj;
    this.lltTitCenter = lltTitCenter;
    this.recyclerView = recyclerView;
    this.rvTj = rvTj;
    this.sbSeekbar = sbSeekbar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAllcom = tvAllcom;
    this.tvDzcount = tvDzcount;
    this.tvInput = tvInput;
    this.tvNrjs = tvNrjs;
    this.tvPl = tvPl;
    this.tvPl2 = tvPl2;
    this.tvPlcout = tvPlcout;
    this.tvSccount = tvSccount;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvXgtj = tvXgtj;
    this.tvZjname = tvZjname;
    this.tvZk = tvZk;
    this.vNrjs = vNrjs;
    this.vPl = vPl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as clt, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static FmProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn into layout params; the
    // caller must add the view with suitable params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root rather than parent;
    // passing parent still lets the inflater generate layout params for it, and any attach is done
    // by addView below.
    View root = inflater.inflate(R.layout.fm_program_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout missing an ID throws after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FmProgramDetailsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds exactly the ID that returned
    // null.
    int id;
    // Each null result breaks out of this labelled block to the throw at its end; only a pass in
    // which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.audio_img;
      // findViewById searches the root and all its descendants, so views nested inside the scroll
      // view or card are found directly; if the view under an ID is of another class, the cast
      // throws ClassCastException instead of the missing-ID error.
      ImageView audioImg = (ImageView) rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.carview;
      CardView carview = (CardView) rootView.findViewById(id);
      if (carview == null) {
        break missingId;
      }

      // Taken from the root with no ID check; a root that is not a ConstraintLayout fails on this
      // cast, after the two lookups above have already run.
      ConstraintLayout clt = (ConstraintLayout) rootView;

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = (ConstraintLayout) rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = (ConstraintLayout) rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.cltTop;
      ConstraintLayout cltTop = (ConstraintLayout) rootView.findViewById(id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.cltTozj;
      ConstraintLayout cltTozj = (ConstraintLayout) rootView.findViewById(id);
      if (cltTozj == null) {
        break missingId;
      }

      id = R.id.cltZk;
      ConstraintLayout cltZk = (ConstraintLayout) rootView.findViewById(id);
      if (cltZk == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDowload;
      ImageView imgDowload = (ImageView) rootView.findViewById(id);
      if (imgDowload == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = (ImageView) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgLast;
      ImageView imgLast = (ImageView) rootView.findViewById(id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = (ImageView) rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = (ImageView) rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgRed;
      ImageView imgRed = (ImageView) rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = (ImageView) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgZj;
      ImageView imgZj = (ImageView) rootView.findViewById(id);
      if (imgZj == null) {
        break missingId;
      }

      id = R.id.lltTitCenter;
      LinearLayout lltTitCenter = (LinearLayout) rootView.findViewById(id);
      if (lltTitCenter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTj;
      RecyclerView rvTj = (RecyclerView) rootView.findViewById(id);
      if (rvTj == null) {
        break missingId;
      }

      id = R.id.sb_seekbar;
      SeekBar sbSeekbar = (SeekBar) rootView.findViewById(id);
      if (sbSeekbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllcom;
      TextView tvAllcom = (TextView) rootView.findViewById(id);
      if (tvAllcom == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = (TextView) rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvNrjs;
      TextView tvNrjs = (TextView) rootView.findViewById(id);
      if (tvNrjs == null) {
        break missingId;
      }

      id = R.id.tvPl;
      TextView tvPl = (TextView) rootView.findViewById(id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tvPl2;
      TextView tvPl2 = (TextView) rootView.findViewById(id);
      if (tvPl2 == null) {
        break missingId;
      }

      id = R.id.tvPlcout;
      TextView tvPlcout = (TextView) rootView.findViewById(id);
      if (tvPlcout == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = (TextView) rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvXgtj;
      TextView tvXgtj = (TextView) rootView.findViewById(id);
      if (tvXgtj == null) {
        break missingId;
      }

      id = R.id.tvZjname;
      TextView tvZjname = (TextView) rootView.findViewById(id);
      if (tvZjname == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView tvZk = (TextView) rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.vNrjs;
      // No cast here, so any view type with this ID is accepted.
      View vNrjs = rootView.findViewById(id);
      if (vNrjs == null) {
        break missingId;
      }

      id = R.id.vPl;
      View vPl = rootView.findViewById(id);
      if (vPl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is cast to ConstraintLayout
      // again, matching the cast already made for clt.
      return new FmProgramDetailsBinding((ConstraintLayout) rootView, audioImg, carview, clt,
          cltBottom, cltHead, cltTitle, cltTop, cltTozj, cltZk, imgAdd, imgBack, imgDowload, imgDz,
          imgLast, imgNext, imgPlay, imgRed, imgSc, imgShare, imgZj, lltTitCenter, recyclerView,
          rvTj, sbSeekbar, scrollView, toolbar, tvAllcom, tvDzcount, tvInput, tvNrjs, tvPl, tvPl2,
          tvPlcout, tvSccount, tvTitle, tvTitle2, tvXgtj, tvZjname, tvZk, vNrjs, vPl, webView);
    }
    // Lookup order decides what is reported: for example, if both imgAdd and tvZk are missing, the
    // break happens at imgAdd, so id holds R.id.imgAdd and only that view is named; once it
    // exists, the next bind reports tvZk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
