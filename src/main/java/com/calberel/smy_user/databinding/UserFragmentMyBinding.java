/*
 * Collects thirty-six child views of the user_fragment_my layout, of mixed types including the
 * ImageTextBtn widget, behind typed fields on one object. The inflate overloads inflate that
 * layout and hand the root to bind. bind looks every child up by resource id in one fixed order
 * and calls the private constructor only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. Each field therefore holds a view from the
 * hierarchy under getRoot().
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageTextBtn;

public final class UserFragmentMyBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout; bind casts the passed view without a check, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a capital letter to match its id R.id.ImgSfsm. Like each ImageTextBtn field, it
   * relies on bind's cast, which throws ClassCastException if the view under that id is of another
   * class.
   */
  @NonNull
  public final ImageTextBtn ImgSfsm;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltVip;

  /**
   * fltActivateCode, fltCoupon, fltRecharge, layoutKefu and layoutSetting are FrameLayouts, and
   * bind casts each lookup to FrameLayout.
   */
  @NonNull
  public final FrameLayout fltActivateCode;

  @NonNull
  public final FrameLayout fltCoupon;

  @NonNull
  public final FrameLayout fltRecharge;

  @NonNull
  public final ImageTextBtn imgDownload;

  @NonNull
  public final ImageTextBtn imgDz;

  @NonNull
  public final ImageTextBtn imgFy;

  @NonNull
  public final ImageTextBtn imgGz;

  @NonNull
  public final ImageTextBtn imgHelpCenter;

  @NonNull
  public final ImageTextBtn imgHistory;

  @NonNull
  public final ImageTextBtn imgHl;

  @NonNull
  public final ImageTextBtn imgPl;

  @NonNull
  public final ImageTextBtn imgPlAPP;

  @NonNull
  public final ImageTextBtn imgSc;

  @NonNull
  public final ImageTextBtn imgSwhz;

  @NonNull
  public final ImageTextBtn imgTq;

  /**
   * A plain ImageView, unlike the ImageTextBtn fields around it. Changing a view's class in the
   * layout means changing both this field type and the matching cast in bind.
   */
  @NonNull
  public final ImageView imgVipLog;

  @NonNull
  public final ImageTextBtn imgYjfk;

  @NonNull
  public final ImageTextBtn ivCourseOrder;

  /**
   * Bound from R.id.iv_head, the only id here whose spelling differs from its field name, so a
   * missing view reports iv_head rather than ivHead.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageTextBtn ivScenicOrder;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final FrameLayout layoutKefu;

  @NonNull
  public final FrameLayout layoutSetting;

  /**
   * The only LinearLayout field; its lookup in bind casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout lltjjy;

  @NonNull
  public final ConstraintLayout rltHead;

  /**
   * tvCoin through tvVipTitle are the seven TextView fields, looked up last in bind in this same
   * order.
   */
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvKthy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipQy;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private and called only from bind, with thirty-seven positional arguments in field order. Many
   * share a type, so swapping two ImageTextBtn or TextView arguments would compile and bind views
   * to the wrong fields.
   */
  private UserFragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageTextBtn ImgSfsm,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltVip,
      @NonNull FrameLayout fltActivateCode, @NonNull FrameLayout fltCoupon,
      @NonNull FrameLayout fltRecharge, @NonNull ImageTextBtn imgDownload,
      @NonNull ImageTextBtn imgDz, @NonNull ImageTextBtn imgFy, @NonNull ImageTextBtn imgGz,
      @NonNull ImageTextBtn imgHelpCenter, @NonNull ImageTextBtn imgHistory,
      @NonNull ImageTextBtn imgHl, @NonNull ImageTextBtn imgPl, @NonNull ImageTextBtn imgPlAPP,
      @NonNull ImageTextBtn imgSc, @NonNull ImageTextBtn imgSwhz, @NonNull ImageTextBtn imgTq,
      @NonNull ImageView imgVipLog, @NonNull ImageTextBtn imgYjfk,
      @NonNull ImageTextBtn ivCourseOrder, @NonNull ImageView ivHead,
      @NonNull ImageTextBtn ivScenicOrder, @NonNull ImageView ivSetting, @NonNull ImageView ivTask,
      @NonNull FrameLayout layoutKefu, @NonNull FrameLayout layoutSetting,
      @NonNull LinearLayout lltjjy, @NonNull ConstraintLayout rltHead, @NonNull TextView tvCoin,
      @NonNull TextView tvCoupon, @NonNull TextView tvKthy, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVipQy, @NonNull TextView tvVipTitle) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.ImgSfsm = ImgSfsm;
    this.cltHead = cltHead;
    this.cltVip = cltVip;
    this.fltActivateCode = fltActivateCode;
    this.fltCoupon = fltCoupon;
    this.fltRecharge = fltRecharge;
    this.imgDownload = imgDownload;
    this.imgDz = imgDz;
    this.imgFy = imgFy;
    this.imgGz = imgGz;
    this.imgHelpCenter = imgHelpCenter;
    this.imgHistory = imgHistory;
    this.imgHl = imgHl;
    this.imgPl = imgPl;
    this.imgPlAPP = imgPlAPP;
    this.imgSc = imgSc;
    this.imgSwhz = imgSwhz;
    this.imgTq = imgTq;
    this.imgVipLog = imgVipLog;
    this.imgYjfk = imgYjfk;
    this.ivCourseOrder = ivCourseOrder;
    this.ivHead = ivHead;
    this.ivScenicOrder = ivScenicOrder;
    this.ivSetting = ivSetting;
    this.ivTask = ivTask;
    this.layoutKefu = layoutKefu;
    this.layoutSetting = layoutSetting;
    this.lltjjy = lltjjy;
    this.rltHead = rltHead;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvKthy = tvKthy;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVipQy = tvVipQy;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is returned unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params, then attaches by hand;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind as well, so a layout lacking any of the thirty-six ids fails here at
    // inflation time rather than at a later field access.
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // All thirty-six lookups run inside this block. Any miss breaks out to the throw below and
    // skips the constructor, so a partly filled binding is never returned.
    missingId: {
      // findViewById searches rootView and its descendants; if two views share an id, only one of
      // them is bound to the field.
      id = R.id.ImgSfsm;
      ImageTextBtn ImgSfsm = (ImageTextBtn) rootView.findViewById(id);
      if (ImgSfsm == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = (ConstraintLayout) rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.cltVip;
      ConstraintLayout cltVip = (ConstraintLayout) rootView.findViewById(id);
      if (cltVip == null) {
        break missingId;
      }

      id = R.id.fltActivateCode;
      FrameLayout fltActivateCode = (FrameLayout) rootView.findViewById(id);
      if (fltActivateCode == null) {
        break missingId;
      }

      id = R.id.fltCoupon;
      FrameLayout fltCoupon = (FrameLayout) rootView.findViewById(id);
      if (fltCoupon == null) {
        break missingId;
      }

      id = R.id.fltRecharge;
      FrameLayout fltRecharge = (FrameLayout) rootView.findViewById(id);
      if (fltRecharge == null) {
        break missingId;
      }

      // The ImageTextBtn lookups from here to imgTq are all cast to that class. bind tests only
      // for null, so the cast is the only type check.
      id = R.id.imgDownload;
      ImageTextBtn imgDownload = (ImageTextBtn) rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageTextBtn imgDz = (ImageTextBtn) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgFy;
      ImageTextBtn imgFy = (ImageTextBtn) rootView.findViewById(id);
      if (imgFy == null) {
        break missingId;
      }

      id = R.id.imgGz;
      ImageTextBtn imgGz = (ImageTextBtn) rootView.findViewById(id);
      if (imgGz == null) {
        break missingId;
      }

      id = R.id.imgHelpCenter;
      ImageTextBtn imgHelpCenter = (ImageTextBtn) rootView.findViewById(id);
      if (imgHelpCenter == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageTextBtn imgHistory = (ImageTextBtn) rootView.findViewById(id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgHl;
      ImageTextBtn imgHl = (ImageTextBtn) rootView.findViewById(id);
      if (imgHl == null) {
        break missingId;
      }

      id = R.id.imgPl;
      ImageTextBtn imgPl = (ImageTextBtn) rootView.findViewById(id);
      if (imgPl == null) {
        break missingId;
      }

      id = R.id.imgPlAPP;
      ImageTextBtn imgPlAPP = (ImageTextBtn) rootView.findViewById(id);
      if (imgPlAPP == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageTextBtn imgSc = (ImageTextBtn) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.imgSwhz;
      ImageTextBtn imgSwhz = (ImageTextBtn) rootView.findViewById(id);
      if (imgSwhz == null) {
        break missingId;
      }

      id = R.id.imgTq;
      ImageTextBtn imgTq = (ImageTextBtn) rootView.findViewById(id);
      if (imgTq == null) {
        break missingId;
      }

      id = R.id.imgVipLog;
      ImageView imgVipLog = (ImageView) rootView.findViewById(id);
      if (imgVipLog == null) {
        break missingId;
      }

      id = R.id.imgYjfk;
      ImageTextBtn imgYjfk = (ImageTextBtn) rootView.findViewById(id);
      if (imgYjfk == null) {
        break missingId;
      }

      id = R.id.ivCourseOrder;
      ImageTextBtn ivCourseOrder = (ImageTextBtn) rootView.findViewById(id);
      if (ivCourseOrder == null) {
        break missingId;
      }

      // Example of the stop rule: if every view up to ivCourseOrder is found but iv_head is not,
      // id stays R.id.iv_head, and the fourteen later ids are never looked up.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivScenicOrder;
      ImageTextBtn ivScenicOrder = (ImageTextBtn) rootView.findViewById(id);
      if (ivScenicOrder == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = (ImageView) rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layoutKefu;
      FrameLayout layoutKefu = (FrameLayout) rootView.findViewById(id);
      if (layoutKefu == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      FrameLayout layoutSetting = (FrameLayout) rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.lltjjy;
      LinearLayout lltjjy = (LinearLayout) rootView.findViewById(id);
      if (lltjjy == null) {
        break missingId;
      }

      id = R.id.rltHead;
      ConstraintLayout rltHead = (ConstraintLayout) rootView.findViewById(id);
      if (rltHead == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvKthy;
      TextView tvKthy = (TextView) rootView.findViewById(id);
      if (tvKthy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVipQy;
      TextView tvVipQy = (TextView) rootView.findViewById(id);
      if (tvVipQy == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-six views were found.
      id = R.id.tvVipTitle;
      TextView tvVipTitle = (TextView) rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with rootView first; keep both
      // lists in step when adding or removing a view.
      return new UserFragmentMyBinding((ConstraintLayout) rootView, ImgSfsm, cltHead, cltVip,
          fltActivateCode, fltCoupon, fltRecharge, imgDownload, imgDz, imgFy, imgGz, imgHelpCenter,
          imgHistory, imgHl, imgPl, imgPlAPP, imgSc, imgSwhz, imgTq, imgVipLog, imgYjfk,
          ivCourseOrder, ivHead, ivScenicOrder, ivSetting, ivTask, layoutKefu, layoutSetting, lltjjy,
          rltHead, tvCoin, tvCoupon, tvKthy, tvName, tvTime, tvVipQy, tvVipTitle);
    }
    // Turns the saved id into its package:type/entry name, so the iv_head example yields a message
    // ending in id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
