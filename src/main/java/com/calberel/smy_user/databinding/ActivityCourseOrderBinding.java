/*
 * Gives typed access to the 19 required views of the activity_course_order layout. Both inflate
 * overloads inflate that layout without attaching it, add it to the parent only when
 * attachToParent is true, and pass it to bind. bind checks each id in a fixed order, leaves at the
 * first missing one and reports it in a NullPointerException. When all are present, it casts the
 * root to CoordinatorLayout and builds an immutable binding through the private constructor.
 * Compared with the count-order binding, it adds cover, name and price views and binds no
 * ll_paytype_wallet or rb_paytype_wellet.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Each public field is final and non-null once constructed, so after a new inflation a new
 * instance is needed, since the fields cannot be reassigned.
 */
public final class ActivityCourseOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree as cast by bind; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView haddiscount;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llPaytypeAlipay;

  @NonNull
  public final LinearLayout llPaytypeWechat;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Required by bind even without a matching wallet radio button, so a layout lacking
   * ll_wallet_pay cannot be bound.
   */
  @NonNull
  public final LinearLayout llWalletPay;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way in is bind, whose checks make every argument non-null.
   */
  private ActivityCourseOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull EditText etInputPhone,
      @NonNull TextView haddiscount, @NonNull ImageView ivCover, @NonNull ImageView ivExit,
      @NonNull LinearLayout llPaytypeAlipay, @NonNull LinearLayout llPaytypeWechat,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWalletPay,
      @NonNull RadioButton rbPaytypeAlipay, @NonNull RadioButton rbPaytypeWechat,
      @NonNull TextView tvAllPrice, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etInputPhone = etInputPhone;
    this.haddiscount = haddiscount;
    this.ivCover = ivCover;
    this.ivExit = ivExit;
    this.llPaytypeAlipay = llPaytypeAlipay;
    this.llPaytypeWechat = llPaytypeWechat;
    this.llTitle = llTitle;
    this.llWalletPay = llWalletPay;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_course_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Order matters only for the error: if iv_cover and tv_price are both missing, the exception
      // names iv_cover, the earlier lookup.
      id = R.id.activityRoot;
      // The result of findViewById is cast to ScrollView at this assignment, so an activityRoot
      // element of another class throws ClassCastException instead of breaking out.
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.haddiscount;
      TextView haddiscount = rootView.findViewById(id);
      if (haddiscount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_paytype_alipay;
      LinearLayout llPaytypeAlipay = rootView.findViewById(id);
      if (llPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.ll_paytype_wechat;
      LinearLayout llPaytypeWechat = rootView.findViewById(id);
      if (llPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallet_pay;
      LinearLayout llWalletPay = rootView.findViewById(id);
      if (llWalletPay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price comes after tv_name, so a layout lacking only tv_price passes 16 earlier lookups
      // before failing here.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the cast then requires the layout's top
      // element to be a CoordinatorLayout.
      return new ActivityCourseOrderBinding((CoordinatorLayout) rootView, activityRoot,
          etInputPhone, haddiscount, ivCover, ivExit, llPaytypeAlipay, llPaytypeWechat, llTitle,
          llWalletPay, rbPaytypeAlipay, rbPaytypeWechat, tvAllPrice, tvConfirm, tvCount, tvDiscount,
          tvName, tvPrice, tvRight, tvTitle);
    }
    // Gives a message such as "Missing required view with ID: com.calberel.smy_user:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
