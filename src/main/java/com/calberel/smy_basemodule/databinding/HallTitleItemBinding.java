/*
 * Binds the two text views of the hall_title_item layout under a LinearLayout root. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds tv_hall_name and
 * tv_spot_count in that order and wraps them with the root. If either is missing, it throws a
 * NullPointerException naming the first absent ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HallTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvSpotCount;

  /**
   * The constructor is reached only from bind, after both lookups have returned non-null views.
   */
  private HallTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHallName,
      @NonNull TextView tvSpotCount) {
    this.rootView = rootView;
    this.tvHallName = tvHallName;
    this.tvSpotCount = tvSpotCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always gets the layout root, never
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hall_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      // Checked only after tv_hall_name is found, so if both IDs are missing the error names
      // tv_hall_name.
      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new HallTitleItemBinding((LinearLayout) rootView, tvHallName, tvSpotCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
