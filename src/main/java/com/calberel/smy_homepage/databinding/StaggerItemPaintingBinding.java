/*
 * Binds a staggered painting item under a LinearLayout root: an image view, the main LinearLayout,
 * and author, time and title text views, all found by id. bind checks the five ids in order and
 * throws on the first one absent. The inflate methods inflate the layout and delegate to bind.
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

public final class StaggerItemPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPainting;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private StaggerItemPaintingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPainting, @NonNull LinearLayout layoutMain, @NonNull TextView tvAuthor,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPainting = ivPainting;
    this.layoutMain = layoutMain;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaggerItemPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaggerItemPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching is left to the addView call below,
    // which runs only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.stagger_item_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaggerItemPaintingBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and leaves id set to the missing view's id. For
    // example, a layout lacking tv_time finds iv_painting, layout_main and tv_author, then stops
    // without searching tv_title.
    missingId: {
      id = R.id.iv_painting;
      ImageView ivPainting = rootView.findViewById(id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StaggerItemPaintingBinding((LinearLayout) rootView, ivPainting, layoutMain,
          tvAuthor, tvTime, tvTitle);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
