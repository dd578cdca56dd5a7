/*
 * Binds the show screen's layout to an object holding each required child view. Instances come
 * from inflate or bind, which work the same way: lookups run in a fixed order, the first missing
 * id aborts with an exception naming it, and otherwise every field is filled once through the
 * private constructor. The root must be a ConstraintLayout, which is both what getRoot returns and
 * the value of layoutMain.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVr;

  /**
   * Same object as rootView, taken by casting the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Typed as the imported SwipeRecyclerView, so a layout holding a plain RecyclerView under this
   * id fails in bind with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final TextView tvTitle;

  private ActivityShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull ImageView imgBack, @NonNull ImageView imgDz,
      @NonNull ImageView imgSc, @NonNull ImageView ivComment, @NonNull ImageView ivHeader,
      @NonNull ImageView ivShare, @NonNull ImageView ivVr, @NonNull ConstraintLayout layoutMain,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull Toolbar toolbar, @NonNull TextView tvDzcount, @NonNull TextView tvInput,
      @NonNull TextView tvSccount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.imgSc = imgSc;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.ivVr = ivVr;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvDzcount = tvDzcount;
    this.tvInput = tvInput;
    this.tvSccount = tvSccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at addView with a NullPointerException; parent still
   * supplies the root's layout params when attachToParent is false.
   */
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation because an attaching inflate returns the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Only the first missing view in this order is reported; for example, with both imgDz and
    // tv_title absent, the message names imgDz.
    missingId: {
      id = R.id.cltBottom;
      ConstraintLayout cltBottom = (ConstraintLayout) rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = (ImageView) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = (ImageView) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = (ImageView) rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      // The root is cast only after iv_vr is found, so a root of the wrong type fails here with
      // ClassCastException rather than through the missing-id path.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvSccount;
      TextView tvSccount = (TextView) rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several neighbours share a
      // type, so a swap would compile and bind the wrong views.
      return new ActivityShowBinding((ConstraintLayout) rootView, cltBottom, imgBack, imgDz, imgSc,
          ivComment, ivHeader, ivShare, ivVr, layoutMain, recyclerView, rlHeader, toolbar, tvDzcount,
          tvInput, tvSccount, tvTitle);
    }
    // id still holds the first missing view's resource id here, and getResourceName renders it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
