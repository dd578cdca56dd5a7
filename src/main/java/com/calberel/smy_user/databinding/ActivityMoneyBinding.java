/*
 * Collects the views of activity_money, rooted at a CoordinatorLayout, into twelve fields: an
 * EditText, three ImageViews, two LinearLayouts, an AndroidX Toolbar and five TextViews. The
 * inflate overloads inflate the layout detached, add it to the parent only when asked, and pass
 * the root to bind. bind checks each id in a fixed order and throws a NullPointerException naming
 * the first absent one. It builds the object only when all twelve are present.
 */
package com.calberel.smy_user.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityMoneyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * The type is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the view with this
   * id in the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToNum;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so instances exist only after bind has checked every view; the fields are final and
   * keep these references for the object's lifetime.
   */
  private ActivityMoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivEnd, @NonNull ImageView ivExchange, @NonNull ImageView ivStart,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2, @NonNull Toolbar toolbar,
      @NonNull TextView tvFrom, @NonNull TextView tvRate, @NonNull TextView tvTo,
      @NonNull TextView tvToNum, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivEnd = ivEnd;
    this.ivExchange = ivExchange;
    this.ivStart = ivStart;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.toolbar = toolbar;
    this.tvFrom = tvFrom;
    this.tvRate = tvRate;
    this.tvTo = tvTo;
    this.tvToNum = tvToNum;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is the view to attach or pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so that attaching
    // happens solely in the branch below.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is kept for the error message.
    int id;
    missingId: {
      // The ids are checked in this order. The first one missing stops the search, so with iv_end
      // and tv_rate both absent only iv_end is reported.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = rootView.findViewById(id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = rootView.findViewById(id);
      if (llLine2 == null) {
        break missingId;
      }

      // The find is typed by the Toolbar declaration; a plain android.widget.Toolbar with this id
      // would pass the null check yet fail the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_num;
      TextView tvToNum = rootView.findViewById(id);
      if (tvToNum == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; a root of another type throws
      // ClassCastException here after every child was found.
      return new ActivityMoneyBinding((CoordinatorLayout) rootView, editText, ivEnd, ivExchange,
          ivStart, llLine1, llLine2, toolbar, tvFrom, tvRate, tvTo, tvToNum, tvUpdateTime);
    }
    // Reached only through a break. getResourceName gives a name like
    // com.calberel.smy_user:id/tv_rate for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
