/*
 * Exposes the views of the fragment_download_fm layout as final typed fields over a LinearLayout
 * root. inflate creates the hierarchy and passes it to bind. bind looks up fifteen child ids in a
 * fixed order, plus one field that is the root itself, then builds the instance through the
 * private constructor. If any lookup returns null, bind throws instead, naming the first missing
 * id. Every instance therefore has all sixteen fields set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class FragmentDownloadFmBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in senicAndStategyRl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NoScrollGridView ngList;

  @NonNull
  public final RelativeLayout rlDownloading;

  @NonNull
  public final RelativeLayout rlHaddownload;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final LinearLayout senicAndStategyRl;

  @NonNull
  public final TextView tvAudioNum;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvFmAlloper;

  @NonNull
  public final TextView tvFmDeleteall;

  @NonNull
  public final TextView tvHadDownloaded;

  @NonNull
  public final TextView tvHaduseSize;

  @NonNull
  public final TextView tvUsefulSize;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for vHaddownloadLine.
   */
  @NonNull
  public final View vDownloadingLine;

  @NonNull
  public final View vHaddownloadLine;

  /**
   * Private; only bind calls it, after each view has been checked for null.
   */
  private FragmentDownloadFmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull NoScrollGridView ngList,
      @NonNull RelativeLayout rlDownloading, @NonNull RelativeLayout rlHaddownload,
      @NonNull RelativeLayout rlOperation, @NonNull ScrollView scrollView,
      @NonNull LinearLayout senicAndStategyRl, @NonNull TextView tvAudioNum,
      @NonNull TextView tvDownloading, @NonNull TextView tvFmAlloper,
      @NonNull TextView tvFmDeleteall, @NonNull TextView tvHadDownloaded,
      @NonNull TextView tvHaduseSize, @NonNull TextView tvUsefulSize,
      @NonNull View vDownloadingLine, @NonNull View vHaddownloadLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.ngList = ngList;
    this.rlDownloading = rlDownloading;
    this.rlHaddownload = rlHaddownload;
    this.rlOperation = rlOperation;
    this.scrollView = scrollView;
    this.senicAndStategyRl = senicAndStategyRl;
    this.tvAudioNum = tvAudioNum;
    this.tvDownloading = tvDownloading;
    this.tvFmAlloper = tvFmAlloper;
    this.tvFmDeleteall = tvFmDeleteall;
    this.tvHadDownloaded = tvHadDownloaded;
    this.tvHaduseSize = tvHaduseSize;
    this.tvUsefulSize = tvUsefulSize;
    this.vDownloadingLine = vDownloadingLine;
    this.vHaddownloadLine = vHaddownloadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root and still sizes it for
    // parent. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadFmBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A null result breaks out of the
    // block, so the error below names exactly that view, and later ids go unchecked.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ng_list;
      NoScrollGridView ngList = rootView.findViewById(id);
      if (ngList == null) {
        break missingId;
      }

      id = R.id.rl_downloading;
      RelativeLayout rlDownloading = rootView.findViewById(id);
      if (rlDownloading == null) {
        break missingId;
      }

      id = R.id.rl_haddownload;
      RelativeLayout rlHaddownload = rootView.findViewById(id);
      if (rlHaddownload == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This step does no lookup and cannot fail; it leaves id at scrollView's value, and the next
      // step overwrites it.
      LinearLayout senicAndStategyRl = (LinearLayout) rootView;

      id = R.id.tv_audio_num;
      TextView tvAudioNum = rootView.findViewById(id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_fm_alloper;
      TextView tvFmAlloper = rootView.findViewById(id);
      if (tvFmAlloper == null) {
        break missingId;
      }

      id = R.id.tv_fm_deleteall;
      TextView tvFmDeleteall = rootView.findViewById(id);
      if (tvFmDeleteall == null) {
        break missingId;
      }

      id = R.id.tv_had_downloaded;
      TextView tvHadDownloaded = rootView.findViewById(id);
      if (tvHadDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_haduse_size;
      TextView tvHaduseSize = rootView.findViewById(id);
      if (tvHaduseSize == null) {
        break missingId;
      }

      id = R.id.tv_useful_size;
      TextView tvUsefulSize = rootView.findViewById(id);
      if (tvUsefulSize == null) {
        break missingId;
      }

      // Any View type matches here, so only a missing id, not a wrong class, can fail this step.
      id = R.id.v_downloading_line;
      View vDownloadingLine = rootView.findViewById(id);
      if (vDownloadingLine == null) {
        break missingId;
      }

      id = R.id.v_haddownload_line;
      View vHaddownloadLine = rootView.findViewById(id);
      if (vHaddownloadLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as senicAndStategyRl. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDownloadFmBinding((LinearLayout) rootView, llTitle, ngList,
          rlDownloading, rlHaddownload, rlOperation, scrollView, senicAndStategyRl, tvAudioNum,
          tvDownloading, tvFmAlloper, tvFmDeleteall, tvHadDownloaded, tvHaduseSize, tvUsefulSize,
          vDownloadingLine, vHaddownloadLine);
    }
    // For example, if tv_useful_size is absent, every earlier id was found and the message ends
    // with ":id/tv_useful_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
