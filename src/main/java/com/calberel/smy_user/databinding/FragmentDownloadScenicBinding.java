/*
 * Binds the fragment_download_scenic layout: a LinearLayout root holding a check box, three nested
 * LinearLayouts, a ListView and five text views. inflate creates the hierarchy and hands it to
 * bind. bind looks up the ten ids in field order and returns an instance only when all are found;
 * otherwise it throws, naming the first absent id. Fields are final, so a binding keeps the same
 * view references for its whole life.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class FragmentDownloadScenicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to LinearLayout, so the layout root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the element with this id must be a CheckBox or subclass; otherwise the
   * cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final LinearLayout llCheckAllWrapper;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final ListView lvDownloadList;

  @NonNull
  public final TextView tvCountLoaded;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPatchDelete;

  @NonNull
  public final TextView tvPatchDownload;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentDownloadScenicBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckAll, @NonNull LinearLayout llCheckAllWrapper,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownload,
      @NonNull ListView lvDownloadList, @NonNull TextView tvCountLoaded,
      @NonNull TextView tvDelete, @NonNull TextView tvDownload, @NonNull TextView tvPatchDelete,
      @NonNull TextView tvPatchDownload) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.llCheckAllWrapper = llCheckAllWrapper;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.lvDownloadList = lvDownloadList;
    this.tvCountLoaded = tvCountLoaded;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvPatchDelete = tvPatchDelete;
    this.tvPatchDownload = tvPatchDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects, with parent
    // used only for layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_download_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadScenicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. A null result breaks out of this block, so the id reported
    // below is the first missing view, and the remaining ones are not searched.
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_check_all_wrapper;
      LinearLayout llCheckAllWrapper = rootView.findViewById(id);
      if (llCheckAllWrapper == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.lv_download_list;
      ListView lvDownloadList = rootView.findViewById(id);
      if (lvDownloadList == null) {
        break missingId;
      }

      id = R.id.tv_count_loaded;
      TextView tvCountLoaded = rootView.findViewById(id);
      if (tvCountLoaded == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_patch_delete;
      TextView tvPatchDelete = rootView.findViewById(id);
      if (tvPatchDelete == null) {
        break missingId;
      }

      id = R.id.tv_patch_download;
      TextView tvPatchDownload = rootView.findViewById(id);
      if (tvPatchDownload == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast is the last check and throws
      // ClassCastException for a non-LinearLayout root.
      return new FragmentDownloadScenicBinding((LinearLayout) rootView, cbCheckAll,
          llCheckAllWrapper, llDelete, llDownload, lvDownloadList, tvCountLoaded, tvDelete,
          tvDownload, tvPatchDelete, tvPatchDownload);
    }
    // For example, if tv_patch_delete is missing, cb_check_all through tv_download were found and
    // the message ends with ":id/tv_patch_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
