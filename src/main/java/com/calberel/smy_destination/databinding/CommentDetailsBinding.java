/*
 * Gives typed, non-null references to every view of the comment_details layout, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate overloads or pass an existing view
 * to bind. Both routes end in bind, which resolves the views in a fixed order and throws on the
 * first id it cannot find. The resulting object holds only references, so it can be kept for as
 * long as the view tree lives.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_destination.R;

public final class CommentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltPage;

  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgYzpl;

  @NonNull
  public final LinearLayout lltDz;

  @NonNull
  public final LinearLayout lltLoadMore;

  @NonNull
  public final LinearLayout lltPl;

  @NonNull
  public final LinearLayout lltbottom;

  @NonNull
  public final LinearLayout lltqpl;

  @NonNull
  public final TextView loadingStateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlcount;

  @NonNull
  public final TextView tvQpl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CommentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clt,
      @NonNull ConstraintLayout cltPage, @NonNull ConstraintLayout ctlParent, @NonNull View icdTitle,
      @NonNull ImageView imgDz, @NonNull ImageView imgHead, @NonNull ImageView imgYzpl,
      @NonNull LinearLayout lltDz, @NonNull LinearLayout lltLoadMore, @NonNull LinearLayout lltPl,
      @NonNull LinearLayout lltbottom, @NonNull LinearLayout lltqpl,
      @NonNull TextView loadingStateText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rclType, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContext,
      @NonNull TextView tvDzcount, @NonNull TextView tvFrom, @NonNull TextView tvName,
      @NonNull TextView tvPage, @NonNull TextView tvPlcount, @NonNull TextView tvQpl,
      @NonNull TextView tvTime, @NonNull TextView tvhf, @NonNull TextView tvsend,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clt = clt;
    this.cltPage = cltPage;
    this.ctlParent = ctlParent;
    this.icdTitle = icdTitle;
    this.imgDz = imgDz;
    this.imgHead = imgHead;
    this.imgYzpl = imgYzpl;
    this.lltDz = lltDz;
    this.lltLoadMore = lltLoadMore;
    this.lltPl = lltPl;
    this.lltbottom = lltbottom;
    this.lltqpl = lltqpl;
    this.loadingStateText = loadingStateText;
    this.progressBar = progressBar;
    this.rclType = rclType;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvContext = tvContext;
    this.tvDzcount = tvDzcount;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvPlcount = tvPlcount;
    this.tvQpl = tvQpl;
    this.tvTime = tvTime;
    this.tvhf = tvhf;
    this.tvsend = tvsend;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as ctlParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
   * adds the view later gets that parent's defaults.
   */
  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build LayoutParams from the root's layout_ attributes
    // without attaching. The view is added by hand only when attachToParent is true, so bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view inside the labelled block. A null lookup breaks out with id still naming
   * that view, and only a full pass reaches the constructor. findViewById searches the whole tree
   * under rootView and returns the first match for each id.
   */
  @NonNull
  public static CommentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, starting with clt, so when several views are absent the error
      // names the first one in this sequence.
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.cltPage;
      ConstraintLayout cltPage = rootView.findViewById(id);
      if (cltPage == null) {
        break missingId;
      }

      // ctlParent is the root itself, cast rather than looked up, so it costs no search and cannot
      // be reported missing; a root that is not a ConstraintLayout fails with ClassCastException
      // instead.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgYzpl;
      ImageView imgYzpl = rootView.findViewById(id);
      if (imgYzpl == null) {
        break missingId;
      }

      id = R.id.lltDz;
      LinearLayout lltDz = rootView.findViewById(id);
      if (lltDz == null) {
        break missingId;
      }

      id = R.id.lltLoadMore;
      LinearLayout lltLoadMore = rootView.findViewById(id);
      if (lltLoadMore == null) {
        break missingId;
      }

      id = R.id.lltPl;
      LinearLayout lltPl = rootView.findViewById(id);
      if (lltPl == null) {
        break missingId;
      }

      id = R.id.lltbottom;
      LinearLayout lltbottom = rootView.findViewById(id);
      if (lltbottom == null) {
        break missingId;
      }

      id = R.id.lltqpl;
      LinearLayout lltqpl = rootView.findViewById(id);
      if (lltqpl == null) {
        break missingId;
      }

      id = R.id.loadingStateText;
      TextView loadingStateText = rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rclType;
      RecyclerView rclType = rootView.findViewById(id);
      if (rclType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPlcount;
      TextView tvPlcount = rootView.findViewById(id);
      if (tvPlcount == null) {
        break missingId;
      }

      id = R.id.tvQpl;
      TextView tvQpl = rootView.findViewById(id);
      if (tvQpl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvhf;
      TextView tvhf = rootView.findViewById(id);
      if (tvhf == null) {
        break missingId;
      }

      id = R.id.tvsend;
      TextView tvsend = rootView.findViewById(id);
      if (tvsend == null) {
        break missingId;
      }

      // This is the last of 27 lookups; once it passes, every field can be filled.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView fills two slots, once as the root returned by getRoot and once as ctlParent.
      return new CommentDetailsBinding((ConstraintLayout) rootView, clt, cltPage, ctlParent,
          icdTitle, imgDz, imgHead, imgYzpl, lltDz, lltLoadMore, lltPl, lltbottom, lltqpl,
          loadingStateText, progressBar, rclType, recyclerview, scrollView, tvContext, tvDzcount,
          tvFrom, tvName, tvPage, tvPlcount, tvQpl, tvTime, tvhf, tvsend, viewPager);
    }
    // getResourceName turns the stored numeric id into its package-qualified name for the message,
    // and throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
