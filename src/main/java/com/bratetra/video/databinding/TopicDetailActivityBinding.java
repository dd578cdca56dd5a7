/*
 * Holds typed references to the views of the topic_detail_activity layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required view by id, wraps the layout_next_topic subtree in its own ItemVideoListBinding,
 * and passes everything to the private constructor. If any required view is absent, bind stops and
 * throws with that view's resource name, and the root itself must be a LinearLayout.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.databinding.ItemVideoListBinding;
import com.bratetra.video.R;

/**
 * Instances are created only through bind, which checks every lookup, so every public field is
 * non-null once an instance exists.
 */
public final class TopicDetailActivityBinding implements ViewBinding {
  /**
   * Same LinearLayout object as clt, because bind takes both from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivShare;

  /**
   * A nested binding for the included row; its own child views are resolved by
   * ItemVideoListBinding.bind.
   */
  @NonNull
  public final ItemVideoListBinding layoutNextTopic;

  @NonNull
  public final ConstraintLayout nextTopicLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllcom;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPl2;

  @NonNull
  public final TextView tvPlcout;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the references; all checking has already happened in bind before this runs.
   */
  private TopicDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clt,
      @NonNull ConstraintLayout cltBottom, @NonNull ConstraintLayout cltTitle,
      @NonNull View dividerView, @NonNull ImageView imgBack, @NonNull ImageView imgDz,
      @NonNull ImageView imgSc, @NonNull ImageView ivShare,
      @NonNull ItemVideoListBinding layoutNextTopic,
      @NonNull ConstraintLayout nextTopicLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tvAllcom, @NonNull TextView tvDzcount, @NonNull TextView tvHead,
      @NonNull TextView tvInput, @NonNull TextView tvPl2, @NonNull TextView tvPlcout,
      @NonNull TextView tvSccount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clt = clt;
    this.cltBottom = cltBottom;
    this.cltTitle = cltTitle;
    this.dividerView = dividerView;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.imgSc = imgSc;
    this.ivShare = ivShare;
    this.layoutNextTopic = layoutNextTopic;
    this.nextTopicLayout = nextTopicLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAllcom = tvAllcom;
    this.tvDzcount = tvDzcount;
    this.tvHead = tvHead;
    this.tvInput = tvInput;
    this.tvPl2 = tvPl2;
    this.tvPlcout = tvPlcout;
    this.tvSccount = tvSccount;
    this.webView = webView;
  }

  /**
   * Returns the view that was passed to bind, which the ViewBinding contract treats as the
   * layout's top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params on the XML root element are not resolved
   * against any container.
   */
  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view explicitly below, so the returned
    // binding wraps the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.topic_detail_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is cast, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout clt = (LinearLayout) rootView;

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_next_topic;
      View layoutNextTopic = rootView.findViewById(id);
      if (layoutNextTopic == null) {
        break missingId;
      }
      // Wraps the found subtree so its children are reachable as fields of layoutNextTopic.
      ItemVideoListBinding binding_layoutNextTopic = ItemVideoListBinding.bind(layoutNextTopic);

      id = R.id.next_topic_layout;
      ConstraintLayout nextTopicLayout = rootView.findViewById(id);
      if (nextTopicLayout == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so an id used twice resolves to
      // whichever view the search reaches first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAllcom;
      TextView tvAllcom = rootView.findViewById(id);
      if (tvAllcom == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvPl2;
      TextView tvPl2 = rootView.findViewById(id);
      if (tvPl2 == null) {
        break missingId;
      }

      id = R.id.tvPlcout;
      TextView tvPlcout = rootView.findViewById(id);
      if (tvPlcout == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held in clt.
      return new TopicDetailActivityBinding((LinearLayout) rootView, appBarLayout, clt, cltBottom,
          cltTitle, dividerView, imgBack, imgDz, imgSc, ivShare, binding_layoutNextTopic,
          nextTopicLayout, recyclerView, scrollView, toolbar, tv1, tvAllcom, tvDzcount, tvHead,
          tvInput, tvPl2, tvPlcout, tvSccount, webView);
    }
    // Reached only after a break, while id still holds the failed lookup; getResourceName renders
    // it in package:type/entry form, for example ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
