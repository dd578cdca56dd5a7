/*
 * Collects the views of activity_message_new, rooted at a ConstraintLayout, into three plain view
 * fields and three nested bindings for included layouts. bind checks each id in order. For an
 * include it first checks that the included root exists and then passes it to that layout's own
 * bind, which can also throw if the included layout lacks one of its views. The inflate overloads
 * inflate detached, attach only on request, and then call bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.databinding.CommonRecyclerLayoutBinding;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltLxkf;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * This field holds another binding rather than a View; the included layout's children are
   * reached through it, and its root through its getRoot.
   */
  @NonNull
  public final ItemFmTitleGreenBinding icdTitle;

  @NonNull
  public final ViewTztsBinding icdTtts;

  @NonNull
  public final ImageView imgkf;

  @NonNull
  public final CommonRecyclerLayoutBinding include;

  private ActivityMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltLxkf, @NonNull Toolbar commonToolbar,
      @NonNull ItemFmTitleGreenBinding icdTitle, @NonNull ViewTztsBinding icdTtts,
      @NonNull ImageView imgkf, @NonNull CommonRecyclerLayoutBinding include) {
    this.rootView = rootView;
    this.cltLxkf = cltLxkf;
    this.commonToolbar = commonToolbar;
    this.icdTitle = icdTitle;
    this.icdTtts = icdTtts;
    this.imgkf = imgkf;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is kept for the error message.
    int id;
    missingId: {
      id = R.id.cltLxkf;
      ConstraintLayout cltLxkf = rootView.findViewById(id);
      if (cltLxkf == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }
      // The nested bind runs straight after its null check, so a view missing inside the included
      // layout is reported before any later id in this method is checked.
      ItemFmTitleGreenBinding binding_icdTitle = ItemFmTitleGreenBinding.bind(icdTitle);

      id = R.id.icdTtts;
      View icdTtts = rootView.findViewById(id);
      if (icdTtts == null) {
        break missingId;
      }
      ViewTztsBinding binding_icdTtts = ViewTztsBinding.bind(icdTtts);

      id = R.id.imgkf;
      ImageView imgkf = rootView.findViewById(id);
      if (imgkf == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View and only then wrapped in
      // CommonRecyclerLayoutBinding, which comes from the shared base module rather than this
      // package.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      CommonRecyclerLayoutBinding binding_include = CommonRecyclerLayoutBinding.bind(include);

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityMessageNewBinding((ConstraintLayout) rootView, cltLxkf, commonToolbar,
          binding_icdTitle, binding_icdTtts, imgkf, binding_include);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
