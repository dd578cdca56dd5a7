/*
 * Wraps the views of the fm_program_download layout in final fields so callers reach them without
 * their own lookups. Both inflate overloads end in bind, which finds each required child by id and
 * either builds the binding or throws, naming the first id not found. getRoot then hands back the
 * outer ConstraintLayout.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class FmProgramDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  private FmProgramDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull Button tvLjxz, @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProgramDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProgramDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below only when
    // asked. When a parent is given, LayoutInflater still uses it to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fm_program_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProgramDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id, so
    // the later lookups are skipped. For example, a missing clt_title stops the search after cb_qx
    // and clt_bott were found, and the exception below names clt_title.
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

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      // Reached only when all nine lookups returned non-null views.
      return new FmProgramDownloadBinding((ConstraintLayout) rootView, cbQx, cltBott, cltTitle,
          imgBack, recyclerView, toolbar, tvCount, tvLjxz, tvqx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
