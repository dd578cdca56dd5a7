/*
 * Binds fragment_item_list_dialog, rooted in a LinearLayout, to two ConstraintLayouts, two
 * LinearLayouts, an FListView_Lu and three TextViews. Unlike the other fields, ctlParentzire is
 * not searched by id: it is the root itself, so it and getRoot() return the same object. inflate
 * passes the new root to bind. bind checks the seven remaining ids in order and throws on the
 * first one that is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.listView.FListView_Lu;

public final class FragmentItemListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout ctlParentzire;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final FListView_Lu lvSpot;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsend;

  @NonNull
  public final TextView tvsl;

  private FragmentItemListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout ctlParent,
      @NonNull LinearLayout ctlParentzire, @NonNull LinearLayout llNone,
      @NonNull FListView_Lu lvSpot, @NonNull TextView tvhf, @NonNull TextView tvsend,
      @NonNull TextView tvsl) {
    this.rootView = rootView;
    this.clt = clt;
    this.ctlParent = ctlParent;
    this.ctlParentzire = ctlParentzire;
    this.llNone = llNone;
    this.lvSpot = lvSpot;
    this.tvhf = tvhf;
    this.tvsend = tvsend;
    this.tvsl = tvsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.ctl_parent;
      ConstraintLayout ctlParent = rootView.findViewById(id);
      if (ctlParent == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as this view, so this step cannot cause a
      // break, and id still holds R.id.ctl_parent. A root that is not a LinearLayout fails here
      // with ClassCastException before any later lookup runs.
      LinearLayout ctlParentzire = (LinearLayout) rootView;

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.lv_spot;
      FListView_Lu lvSpot = rootView.findViewById(id);
      if (lvSpot == null) {
        break missingId;
      }

      // If tvhf is missing, the break happens here, tvsend and tvsl are never searched, and the
      // message names tvhf.
      id = R.id.tvhf;
      TextView tvhf = rootView.findViewById(id);
      if (tvhf == null) {
        break missingId;
      }

      id = R.id.tvsend;
      TextView tvsend = rootView.findViewById(id);
      if (tvsend == null) {
        break missingId;
      }

      id = R.id.tvsl;
      TextView tvsl = rootView.findViewById(id);
      if (tvsl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here; a wrong root type has already failed
      // at the earlier cast.
      return new FragmentItemListDialogBinding((LinearLayout) rootView, clt, ctlParent,
          ctlParentzire, llNone, lvSpot, tvhf, tvsend, tvsl);
    }
    // id holds the last id assigned before the break, converted to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
