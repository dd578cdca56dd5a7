/*
 * Gives typed access to the download_list_fragment layout. It has a ConstraintLayout root holding
 * a SwipeRefreshLayout, a SwipeRecyclerView, two nested ConstraintLayouts, several text views and
 * a Button. inflate creates the hierarchy and passes it to bind. bind resolves the eleven ids in a
 * fixed order, stops at the first absent one and throws with its resource name. A returned
 * instance therefore has every field non-null, and the final fields never change after
 * construction.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DownloadListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the inflated view in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltDownload;

  @NonNull
  public final TextView isDownload;

  /**
   * Typed as SwipeRecyclerView, so the element with this id must be that class or a subclass. The
   * generic findViewById result is cast on assignment, so a mismatch throws ClassCastException
   * inside bind rather than returning null.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownload;

  /**
   * Declared as a Button though named like the text fields; Button extends TextView, so text calls
   * work on it as well.
   */
  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private DownloadListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull ConstraintLayout cltDownload,
      @NonNull TextView isDownload, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvDel, @NonNull TextView tvDownload, @NonNull Button tvLjxz,
      @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltDownload = cltDownload;
    this.isDownload = isDownload;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDownload = tvDownload;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root while still sizing it
    // for parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.download_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each step stores its id first, so a break leaves id naming the
    // first missing view, and later ids are not searched.
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.clt_bott;
      ConstraintLayout cltBott = rootView.findViewById(id);
      if (cltBott == null) {
        break missingId;
      }

      id = R.id.cltDownload;
      ConstraintLayout cltDownload = rootView.findViewById(id);
      if (cltDownload == null) {
        break missingId;
      }

      id = R.id.isDownload;
      TextView isDownload = rootView.findViewById(id);
      if (isDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_ljxz;
      Button tvLjxz = rootView.findViewById(id);
      if (tvLjxz == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than the missing-id message.
      return new DownloadListFragmentBinding((ConstraintLayout) rootView, cbQx, cltBott,
          cltDownload, isDownload, recyclerView, swipeRefreshLayout, tvAll, tvDel, tvDownload,
          tvLjxz, tvqx);
    }
    // For example, with tvDel absent, cb_qx through tvAll were found and the message ends with
    // ":id/tvDel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
