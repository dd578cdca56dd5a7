/*
 * Binds the activity_share_bao layout, rooted in a FrameLayout, to fifteen typed child views:
 * seven ImageViews, one LinearLayout and seven TextViews. inflate turns the layout into a view
 * tree and passes the root to bind. bind checks the ids one by one, in the same order as the
 * fields, and builds the binding only once all fifteen are found. The constructor is private and
 * only bind calls it, so every instance comes from a successful bind and every public field is
 * non-null.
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

public final class ActivityShareBaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  /**
   * Found by id among the root's descendants, not the root itself. A FrameLayout root with this id
   * would not fit a LinearLayout field.
   */
  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareBaoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPic, @NonNull ImageView ivShareCircle,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWeibo, @NonNull LinearLayout llShareView,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvFrom, @NonNull TextView tvLunar, @NonNull TextView tvNarration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivPic = ivPic;
    this.ivShareCircle = ivShareCircle;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.llShareView = llShareView;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFrom = tvFrom;
    this.tvLunar = tvLunar;
    this.tvNarration = tvNarration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and the addView below
    // attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so after a break it holds the failing view's id. For
    // example, if tv_from is missing, the lookups from iv_close through tv_day succeed, the break
    // happens at tv_from, tv_lunar, tv_narration and tv_title are never searched, and the message
    // names tv_from.
    missingId: {
      // Each findViewById walks the subtree under rootView. Keeping the fifteen results in fields
      // means later code reads them without searching again.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share_circle;
      ImageView ivShareCircle = rootView.findViewById(id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      ImageView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_share_view;
      LinearLayout llShareView = rootView.findViewById(id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_narration;
      TextView tvNarration = rootView.findViewById(id);
      if (tvNarration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every lookup
      // succeeded.
      return new ActivityShareBaoBinding((FrameLayout) rootView, ivClose, ivDownload, ivPic,
          ivShareCircle, ivShareQq, ivShareWechat, ivShareWeibo, llShareView, tvAuthor, tvDate,
          tvDay, tvFrom, tvLunar, tvNarration, tvTitle);
    }
    // getResourceName converts the int id to its package:id/entry name, so the exception text
    // identifies which id in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
