/*
 * Inflates or wraps the home_head_hot_scenics layout and keeps typed references to two recycler
 * lists and two text views under its LinearLayout root. bind checks the four children in order and
 * throws on the first absent one, so a returned binding is always complete; cltParent is the root
 * itself.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadHotScenicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 顶部总的父控件
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recScenics;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadHotScenicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recScenics,
      @NonNull RecyclerView recTitle, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenics = recScenics;
    this.recTitle = recTitle;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadHotScenicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHotScenicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only shapes layout params. addView adds the view
    // afterwards, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.home_head_hot_scenics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHotScenicsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_scenics;
      RecyclerView recScenics = rootView.findViewById(id);
      if (recScenics == null) {
        break missingId;
      }

      id = R.id.rec_title;
      // Both lists share the RecyclerView type, so swapped ids would not be caught by the cast.
      // Only the id decides which field gets which list.
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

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

      return new HomeHeadHotScenicsBinding((LinearLayout) rootView, cltParent, recScenics, recTitle,
          tvAllZj, tvTitle);
    }
    // Example: with rec_scenics and rec_title present but both text views missing, the tv_all_zj
    // check breaks first and that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
