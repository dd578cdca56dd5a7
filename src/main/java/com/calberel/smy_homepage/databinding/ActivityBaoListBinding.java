/*
 * Binds the activity_bao_list layout: inflate builds the tree and hands it to bind, which finds
 * each required view under the root, casts it and throws a NullPointerException naming the first
 * missing id. The root LinearLayout is kept both as the private root and as lltParent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvQx;

  private ActivityBaoListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull EditText etSearch, @NonNull ImageView ivExit,
      @NonNull LinearLayout lltParent, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.etSearch = etSearch;
    this.ivExit = ivExit;
    this.lltParent = lltParent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated LinearLayout that bind casts; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bao_list, parent, false);
    // parent must be non-null when this is true; the view is added before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // Taken from the root without a lookup; this cast runs only after common_toolbar, etSearch
      // and iv_exit were found, so a missing one of those is reported before a non-LinearLayout
      // root fails here.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // Cast to the library's SwipeRecyclerView; a plain RecyclerView under this id throws
      // ClassCastException rather than the missing-view error.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = (TextView) rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      return new ActivityBaoListBinding((LinearLayout) rootView, commonToolbar, etSearch, ivExit,
          lltParent, recyclerView, swipeRefreshLayout, tvQx);
    }
    // Each assignment to id precedes its lookup, so after a break id names the view that was
    // absent, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
