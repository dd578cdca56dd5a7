/*
 * Binds the home_ai_header layout, whose LinearLayout root holds a title, a second text view and
 * an included item. The included item is not stored as a raw view: bind finds it by id and hands
 * it to HomeItemAiBinding.bind, so callers reach its children through aiItem. Every lookup must
 * succeed, or bind throws and names the first absent id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.HomeItemAiBinding;

public final class HomeAiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeItemAiBinding aiItem;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeAiHeaderBinding(@NonNull LinearLayout rootView, @NonNull HomeItemAiBinding aiItem,
      @NonNull LinearLayout cltParent, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aiItem = aiItem;
    this.cltParent = cltParent;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ai_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAiHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_item;
      View aiItem = rootView.findViewById(id);
      if (aiItem == null) {
        break missingId;
      }
      // Wrapping the found view in HomeItemAiBinding lets this binding expose the included
      // layout's children without looking them up here.
      HomeItemAiBinding aiItemBinding = HomeItemAiBinding.bind(aiItem);

      // cltParent is the root cast to LinearLayout, so cltParent and getRoot return the same view.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeAiHeaderBinding((LinearLayout) rootView, aiItemBinding, cltParent, tvAllZj,
          tvTitle);
    }
    // Reached only through break. id then holds ai_item, tv_all_zj or tv_title, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
