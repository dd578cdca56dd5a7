/*
 * Gives typed access to the views of the activity_error_correction layout, so callers do not have
 * to look each one up by id. A caller gets an instance from an inflate overload, which inflates
 * the layout and passes the root to bind, or by calling bind directly on an already inflated tree.
 * bind looks up every required view by id in a fixed order and builds the binding only when all
 * are found; otherwise it throws, naming the first id it could not find. All fields are final, so
 * one binding reflects a single view tree for its whole life.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.sound.AudioRecorderButton;
import com.bratetra.narration.R;

/**
 * The child views are public final fields that callers read directly; only the root stays private,
 * behind getRoot, which is the single method ViewBinding demands.
 */
public final class ActivityErrorCorrectionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the tree's root to that class; a layout whose
   * root element is another class fails at that cast, not here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by R.id.activityRoot inside the tree; it is not the object getRoot returns, since one
   * view cannot be both a LinearLayout and a CoordinatorLayout.
   */
  @NonNull
  public final LinearLayout activityRoot;

  /**
   * A widget from the base module, required by bind like every other field, so a layout lacking it
   * cannot be bound at all.
   */
  @NonNull
  public final AudioRecorderButton btnAudioRecorder;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final EditText etPhonenumBhbc;

  @NonNull
  public final EditText etZpbh;

  @NonNull
  public final ImageView ivImgEg1;

  @NonNull
  public final ImageView ivImgEg2;

  @NonNull
  public final ImageView ivImgEg3;

  @NonNull
  public final ImageView ivImgEg4;

  @NonNull
  public final LinearLayout layoutPicGuide;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEndofrecording;

  @NonNull
  public final LinearLayout llNumberingsupplement;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llSpot;

  @NonNull
  public final LinearLayout lltLxdh;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager, and a
   * RecyclerView without a layout manager shows no items.
   */
  @NonNull
  public final RecyclerView rvPiclist;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TextView tvDeletesound;

  @NonNull
  public final TextView tvEndofrecording;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorFunction;

  @NonNull
  public final TextView tvErrorSupplement;

  @NonNull
  public final TextView tvExplanationpoint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null. The argument order must match the call in bind exactly; many parameters share a type, so
   * a swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivityErrorCorrectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AudioRecorderButton btnAudioRecorder,
      @NonNull EditText etContent, @NonNull EditText etPhonenum, @NonNull EditText etPhonenumBhbc,
      @NonNull EditText etZpbh, @NonNull ImageView ivImgEg1, @NonNull ImageView ivImgEg2,
      @NonNull ImageView ivImgEg3, @NonNull ImageView ivImgEg4, @NonNull LinearLayout layoutPicGuide,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEndofrecording,
      @NonNull LinearLayout llNumberingsupplement, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecording,
      @NonNull LinearLayout llSpot, @NonNull LinearLayout lltLxdh, @NonNull RecyclerView rvPiclist,
      @NonNull ScrollView svView, @NonNull TextView tvDeletesound,
      @NonNull TextView tvEndofrecording, @NonNull TextView tvErrorContent,
      @NonNull TextView tvErrorFunction, @NonNull TextView tvErrorSupplement,
      @NonNull TextView tvExplanationpoint, @NonNull TextView tvNumber,
      @NonNull TextView tvRecording, @NonNull TextView tvScenicName,
      @NonNull TextView tvShuliang, @NonNull TextView tvSummit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnAudioRecorder = btnAudioRecorder;
    this.etContent = etContent;
    this.etPhonenum = etPhonenum;
    this.etPhonenumBhbc = etPhonenumBhbc;
    this.etZpbh = etZpbh;
    this.ivImgEg1 = ivImgEg1;
    this.ivImgEg2 = ivImgEg2;
    this.ivImgEg3 = ivImgEg3;
    this.ivImgEg4 = ivImgEg4;
    this.layoutPicGuide = layoutPicGuide;
    this.llContent = llContent;
    this.llEndofrecording = llEndofrecording;
    this.llNumberingsupplement = llNumberingsupplement;
    this.llPhone = llPhone;
    this.llPlay = llPlay;
    this.llRecording = llRecording;
    this.llSpot = llSpot;
    this.lltLxdh = lltLxdh;
    this.rvPiclist = rvPiclist;
    this.svView = svView;
    this.tvDeletesound = tvDeletesound;
    this.tvEndofrecording = tvEndofrecording;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorFunction = tvErrorFunction;
    this.tvErrorSupplement = tvErrorSupplement;
    this.tvExplanationpoint = tvExplanationpoint;
    this.tvNumber = tvNumber;
    this.tvRecording = tvRecording;
    this.tvScenicName = tvScenicName;
    this.tvShuliang = tvShuliang;
    this.tvSummit = tvSummit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root element's layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; attaching by hand below means bind gets the layout root whichever way the flag is
    // set.
    View root = inflater.inflate(R.layout.activity_error_correction, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, because addView
    // is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // code after the block. Control leaves the block normally only through a break, because the
    // success path returns from inside it.
    missingId: {
      // Lookups run in the order written. If several views are missing, only the first one is
      // reported: with both tv_number and tv_tips absent, the message names tv_number, since its
      // check comes earlier.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.btn_audio_recorder;
      // findViewById is generic, so the declared type of the local variable decides the cast. A
      // view that has this id but a different class throws ClassCastException instead of taking
      // the missing-view path.
      AudioRecorderButton btnAudioRecorder = rootView.findViewById(id);
      if (btnAudioRecorder == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.et_phonenum_bhbc;
      EditText etPhonenumBhbc = rootView.findViewById(id);
      if (etPhonenumBhbc == null) {
        break missingId;
      }

      id = R.id.et_zpbh;
      EditText etZpbh = rootView.findViewById(id);
      if (etZpbh == null) {
        break missingId;
      }

      id = R.id.iv_img_eg1;
      ImageView ivImgEg1 = rootView.findViewById(id);
      if (ivImgEg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg2;
      ImageView ivImgEg2 = rootView.findViewById(id);
      if (ivImgEg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg3;
      ImageView ivImgEg3 = rootView.findViewById(id);
      if (ivImgEg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg4;
      ImageView ivImgEg4 = rootView.findViewById(id);
      if (ivImgEg4 == null) {
        break missingId;
      }

      id = R.id.layout_pic_guide;
      LinearLayout layoutPicGuide = rootView.findViewById(id);
      if (layoutPicGuide == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_endofrecording;
      LinearLayout llEndofrecording = rootView.findViewById(id);
      if (llEndofrecording == null) {
        break missingId;
      }

      id = R.id.ll_numberingsupplement;
      LinearLayout llNumberingsupplement = rootView.findViewById(id);
      if (llNumberingsupplement == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      LinearLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ll_spot;
      LinearLayout llSpot = rootView.findViewById(id);
      if (llSpot == null) {
        break missingId;
      }

      id = R.id.llt_lxdh;
      LinearLayout lltLxdh = rootView.findViewById(id);
      if (lltLxdh == null) {
        break missingId;
      }

      id = R.id.rv_piclist;
      RecyclerView rvPiclist = rootView.findViewById(id);
      if (rvPiclist == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tv_deletesound;
      TextView tvDeletesound = rootView.findViewById(id);
      if (tvDeletesound == null) {
        break missingId;
      }

      id = R.id.tv_endofrecording;
      TextView tvEndofrecording = rootView.findViewById(id);
      if (tvEndofrecording == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_error_function;
      TextView tvErrorFunction = rootView.findViewById(id);
      if (tvErrorFunction == null) {
        break missingId;
      }

      id = R.id.tv_error_supplement;
      TextView tvErrorSupplement = rootView.findViewById(id);
      if (tvErrorSupplement == null) {
        break missingId;
      }

      id = R.id.tv_explanationpoint;
      TextView tvExplanationpoint = rootView.findViewById(id);
      if (tvExplanationpoint == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = rootView.findViewById(id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = rootView.findViewById(id);
      if (tvShuliang == null) {
        break missingId;
      }

      id = R.id.tv_summit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all the lookups pass. A root of the wrong class therefore
      // surfaces as ClassCastException here, and never as the missing-view error.
      return new ActivityErrorCorrectionBinding((CoordinatorLayout) rootView, activityRoot,
          btnAudioRecorder, etContent, etPhonenum, etPhonenumBhbc, etZpbh, ivImgEg1, ivImgEg2,
          ivImgEg3, ivImgEg4, layoutPicGuide, llContent, llEndofrecording, llNumberingsupplement,
          llPhone, llPlay, llRecording, llSpot, lltLxdh, rvPiclist, svView, tvDeletesound,
          tvEndofrecording, tvErrorContent, tvErrorFunction, tvErrorSupplement, tvExplanationpoint,
          tvNumber, tvRecording, tvScenicName, tvShuliang, tvSummit, tvTips);
    }
    // The name comes back in "package:type/entry" form, for example
    // "com.bratetra.narration:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id still holds the last id assigned, the one whose lookup
    // returned null. The local variable may share the name missingId with the label, because Java
    // keeps labels and variable names in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
