/*
 * Typed access to the three views of the activity_collection layout: a plain RecyclerView, a
 * SwipeRecyclerView and a SwipeRefreshLayout under a LinearLayout root. Both inflate methods and
 * direct binding lead to bind, which checks the views by id in a fixed order. A binding is
 * returned only when all three exist, so its final fields are all non-null.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclType;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so every instance comes from bind once all three lookups have succeeded.
   */
  private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclType,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rclType = rclType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root. Attaching happens by
    // hand, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.rclType;
      RecyclerView rclType = (RecyclerView) rootView.findViewById(id);
      if (rclType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast expects the SwipeRecyclerView type from the yanzhenjie library. A plain
      // RecyclerView under this id would throw ClassCastException rather than the missing-view
      // error.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Unlike the other screens, the root here must be a LinearLayout. Any other top element
      // fails this cast.
      return new ActivityCollectionBinding((LinearLayout) rootView, rclType, recyclerView,
          swipeRefreshLayout);
    }
    // id is left at the first failed lookup. For example, if rclType is missing, the message names
    // rclType, and recyclerView and swipeRefreshLayout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
