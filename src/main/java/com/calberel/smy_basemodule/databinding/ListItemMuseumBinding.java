/*
 * Holds direct references to the views of the list_item_museum layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated view to bind, and both paths end in bind. bind looks up
 * each required child by ID and passes them all to the private constructor. If any lookup fails,
 * binding stops at that ID and an exception names it, so an instance exists only with every field
 * set.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.calberel.smy_basemodule.R;

public final class ListItemMuseumBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout, so a layout whose root
   * is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMuseum;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layoutBg and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutDownAll;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameMuseum;

  @NonNull
  public final TextView tvDownAll;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecognize;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the public fields.
   */
  private ListItemMuseumBinding(@NonNull LinearLayout rootView, @NonNull DonutProgress donutProgress,
      @NonNull FrameLayout downloadLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivDownload,
      @NonNull ImageView ivMuseum, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutDownAll, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout mainLayout, @NonNull TextView nameMuseum, @NonNull TextView tvDownAll,
      @NonNull TextView tvDownNum, @NonNull TextView tvProgress, @NonNull TextView tvRecognize) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.downloadLayout = downloadLayout;
    this.ivArrow = ivArrow;
    this.ivDownload = ivDownload;
    this.ivMuseum = ivMuseum;
    this.layoutBg = layoutBg;
    this.layoutDownAll = layoutDownAll;
    this.layoutMain = layoutMain;
    this.mainLayout = mainLayout;
    this.nameMuseum = nameMuseum;
    this.tvDownAll = tvDownAll;
    this.tvDownNum = tvDownNum;
    this.tvProgress = tvProgress;
    this.tvRecognize = tvRecognize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the view detached; attaching by hand below means bind always receives
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMuseumBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails the break leaves it holding that ID for the
    // code after the block to name.
    int id;
    // Labelled block used as a one-way exit: any break jumps past the return to the exception,
    // while success returns from inside.
    missingId: {
      id = R.id.donut_progress;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // in the layout.
      DonutProgress donutProgress = rootView.findViewById(id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.download_layout;
      FrameLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_museum;
      ImageView ivMuseum = rootView.findViewById(id);
      if (ivMuseum == null) {
        break missingId;
      }

      // The root doubles as layoutBg without a lookup; this cast runs before the remaining
      // lookups, so a non-LinearLayout root fails here with ClassCastException rather than a
      // missing-ID message.
      LinearLayout layoutBg = (LinearLayout) rootView;

      id = R.id.layout_down_all;
      LinearLayout layoutDownAll = rootView.findViewById(id);
      if (layoutDownAll == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_museum;
      TextView nameMuseum = rootView.findViewById(id);
      if (nameMuseum == null) {
        break missingId;
      }

      id = R.id.tv_down_all;
      TextView tvDownAll = rootView.findViewById(id);
      if (tvDownAll == null) {
        break missingId;
      }

      id = R.id.tv_down_num;
      TextView tvDownNum = rootView.findViewById(id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recognize;
      TextView tvRecognize = rootView.findViewById(id);
      if (tvRecognize == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and is the same object as layoutBg.
      return new ListItemMuseumBinding((LinearLayout) rootView, donutProgress, downloadLayout,
          ivArrow, ivDownload, ivMuseum, layoutBg, layoutDownAll, layoutMain, mainLayout,
          nameMuseum, tvDownAll, tvDownNum, tvProgress, tvRecognize);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if
    // tv_progress is absent, id still holds R.id.tv_progress, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
