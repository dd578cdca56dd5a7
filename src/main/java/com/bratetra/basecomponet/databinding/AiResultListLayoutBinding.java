/*
 * Binds the ai_result_list_layout tree, exposing its back ImageView and its ListView beneath a
 * FrameLayout root. inflate creates the tree and calls bind. bind looks up iv_back, then listview,
 * and throws a NullPointerException naming the first id it cannot find, so both fields are
 * non-null on any returned instance.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class AiResultListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listview;

  private AiResultListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listview = listview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is a separate step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_result_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even though both children were found.
      return new AiResultListLayoutBinding((FrameLayout) rootView, ivBack, listview);
    }
    // If iv_back is absent, listview is never looked up and the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
