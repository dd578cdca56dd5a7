/*
 * Gives typed access to the views of the activity_use_discount layout, including a nested binding
 * for the part under ll_nothing. The inflate overloads build the layout and hand its root to bind,
 * which looks up ten child views by id in a fixed order and constructs the object only if all of
 * them are found. A missing view stops the lookups and becomes a NullPointerException naming its
 * resource id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityUseDiscountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableListView elListView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivRi;

  /**
   * Holds a NothingBinding built in bind from the view with id ll_nothing, rather than that view
   * itself.
   */
  @NonNull
  public final NothingBinding llNothing;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout odInfo1Right2;

  @NonNull
  public final TextView orderIdVa3;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityUseDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableListView elListView, @NonNull ImageView ivExit, @NonNull ImageView ivRi,
      @NonNull NothingBinding llNothing, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout odInfo1Right2, @NonNull TextView orderIdVa3, @NonNull TextView tvRight,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elListView = elListView;
    this.ivExit = ivExit;
    this.ivRi = ivRi;
    this.llNothing = llNothing;
    this.llTitle = llTitle;
    this.odInfo1Right2 = odInfo1Right2;
    this.orderIdVa3 = orderIdVa3;
    this.tvRight = tvRight;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; a non-null parent only supplies layout params.
    // addView below runs only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_use_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it names the first view in this order
    // that could not be found.
    missingId: {
      id = R.id.el_listView;
      ExpandableListView elListView = rootView.findViewById(id);
      if (elListView == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      View llNothing = rootView.findViewById(id);
      if (llNothing == null) {
        break missingId;
      }
      // Only the view's presence is checked above. It is then handed to NothingBinding.bind before
      // ll_title and the later ids are looked up.
      NothingBinding binding_llNothing = NothingBinding.bind(llNothing);

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.od_info1_right2;
      LinearLayout odInfo1Right2 = rootView.findViewById(id);
      if (odInfo1Right2 == null) {
        break missingId;
      }

      id = R.id.order_id_va3;
      TextView orderIdVa3 = rootView.findViewById(id);
      if (orderIdVa3 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child view exists at this point, but the cast still throws ClassCastException if the
      // root passed in is not a CoordinatorLayout.
      return new ActivityUseDiscountBinding((CoordinatorLayout) rootView, elListView, ivExit, ivRi,
          binding_llNothing, llTitle, odInfo1Right2, orderIdVa3, tvRight, tvSure, tvTitle);
    }
    // For example, with iv_ri missing, id holds R.id.iv_ri and the message ends with its full
    // resource name in package:id/iv_ri form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
