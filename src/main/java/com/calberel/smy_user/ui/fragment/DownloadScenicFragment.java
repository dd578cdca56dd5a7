/*
 * Shows the list of downloadable scenic-area zip packages and lets the user switch between a
 * browse view, a batch-download view and a batch-delete view. toggle() records the chosen mode in
 * currentAction and asks SmdownloadManager for the list. The IGetZips callback drops replies for
 * any other mode, merges each item's local ScenicZipDao record into status and progress, and posts
 * message 66 to handler2. The handler rebuilds DownloadAdapter, recounts finished items and then
 * requests MyDataManager data, whose callback rebinds the list and closes the loading dialog.
 * Selections live in the shared DownloadService.selected_scenic map, and DownloadEvent posts on
 * EventBus update row progress, the downloaded count and, after a delete, the whole list.
 */
package com.calberel.smy_user.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.DownloadAdapter;
import com.calberel.smy_user.ui.item.MyDownloadItem;
import com.bratetra.basecomponet.common.bean.MyDataResponse;
import com.bratetra.basecomponet.common.bean.SimpleScenicOrderBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * 景区内容
 */
public class DownloadScenicFragment extends BaseFragment
        implements View.OnTouchListener,
        AdapterView.OnItemClickListener,
        ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Cached in onCreate and used as the context for the managers, dialogs and toasts.
     */
    private Activity activity;
    private LinearLayout ll_check_all_wrapper;
    private CheckBox cb_check_all;
    private ListView lv_download_list;
    /**
     * Created in onCreate; each getScenicDownloadList(action) call answers through the IGetZips
     * callback with the same action string.
     */
    private SmdownloadManager smdownloadManager;

    private TextView tv_patch_download;
    private TextView tv_patch_delete;
    private LinearLayout ll_download;
    private LinearLayout ll_delete;
    private TextView tv_download;
    private TextView tv_delete;

    private TextView tv_count_loaded;

    /**
     * True in download and delete modes and after a check-all click; passed to the adapter through
     * setCheck so rows show their check boxes.
     */
    private boolean isShowCheck = false;

    public boolean isShowCheck() {
        return isShowCheck;
    }

    private DownloadAdapter downloadAdapter;
    private DownloadListBean downloadListBean;
    private AlertDialog mDialog;
    /**
     * Count of list items whose status is 5. It is reset and recounted in handler2 and raised by
     * one for each status-5 DownloadEvent.
     */
    private int downloadedNum = 0;

    /**
     * Last mode set by toggle ("all", "download" or "delete"); list replies carrying any other
     * action are ignored, so a late reply for an earlier mode cannot replace the current list.
     */
    private String currentAction = "";
    private MyDataManager myDataManager;

    public DownloadScenicFragment() {
        // Required empty public constructor
    }


    /**
     * 改变按钮状态
     */
    private void refreshButton() {
        // Enables or disables both action buttons together from the size of the shared selection
        // map, e.g. an empty map gives gray, unclickable buttons and one selected item gives red
        // delete and green download.
        if (DownloadService.selected_scenic.size() == 0) {
            tv_delete.setClickable(false);
            tv_delete.setBackgroundResource(R.mipmap.confirm_gray);
            tv_download.setClickable(false);
            tv_download.setBackgroundResource(R.mipmap.confirm_gray);

        } else {
            tv_delete.setClickable(true);
            tv_delete.setBackgroundResource(R.mipmap.confirm_red);
            tv_download.setClickable(true);
            tv_download.setBackgroundResource(R.mipmap.confirm_green);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();


        // Loading dialog opened before the first request; it is closed by the null-list path
        // below, by the MyDataManager callback or by a status-11 event.
        LoadingDialog.DShow(activity);


        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setiGetZips(new SmdownloadManager.IGetZips() {
            @Override
            public void onSuccess(String action, DownloadListBean downloadListBean) {
                // A failed list request gives null; only the latest toggle() closes its dialog.
                if (downloadListBean == null) {
                    // Only the reply for the current mode closes the dialog, because a newer
                    // request may still be loading.
                    if (action.equals(currentAction)) {
                        LoadingDialog.DDismiss();
                    }
                    return;
                }
                XLog.i("ycc", "gasodgkaksksk==" + currentAction + "#" + action + downloadListBean.getResult().size());
                if (!action.equals(currentAction)) {
                    return;
                }
                // Stored list is the one later read by handler2, the check-all click and the
                // MyDataManager callback.
                DownloadScenicFragment.this.downloadListBean = downloadListBean;
                for (int i = 0; i < DownloadScenicFragment.this.downloadListBean.getResult().size(); i++) {
                    int scenicId = DownloadScenicFragment.this.downloadListBean.getResult().get(i).getScenicId();
                    // Looks up the local download record by file type "scenic" and scenic id; null
                    // means the package was never downloaded.
                    ScenicZipInfo scenicZipInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId);

                    int progress = 0;
                    int status = 4;
                    if (scenicZipInfo == null) {
                        //未下载
                        DownloadScenicFragment.this.downloadListBean.getResult().get(i).setStatus(4);
                        // Status 4 with progress -1 marks an item with no download record.
                        DownloadScenicFragment.this.downloadListBean.getResult().get(i).setProgress(-1);
                    } else {
                        //已有下载记录
                        DownloadScenicFragment.this.downloadListBean.getResult().get(i).setStatus(scenicZipInfo.getDownloadStatus());
                        if (scenicZipInfo.getOriginalFileLength() != 0) {
                            // Percentage of bytes loaded, e.g. 30 loaded of 120 gives 30 * 100 /
                            // 120 = 25; the check above skips the division when the original
                            // length is 0, leaving progress at 0.
                            progress = (int) (scenicZipInfo.getLoadedFileLength() * 100 / scenicZipInfo.getOriginalFileLength());
                        }
                        if (status == 5) {
                            downloadedNum++;
                            progress = 100;
                        }
                        DownloadScenicFragment.this.downloadListBean.getResult().get(i).setProgress(progress);
                    }
                }
                // The adapter rebuild runs through handler2, on the looper of the thread that
                // created the fragment, instead of inside the callback.
                Message msg = Message.obtain();
                msg.what = 66;
                handler2.sendMessageDelayed(msg, 0);
            }
        });

        myDataManager = new MyDataManager(activity);
        myDataManager.setIMydata(new MyDataManager.IMyData() {
            @Override
            public void onSuccess(MyDataResponse myDataResponse) {
                // With no result the list already bound by handler2 stays as it is.
                if (myDataResponse.getResult() == null) {
                    LoadingDialog.DDismiss();
                    return;
                }

                // Orders read through a chain of getters, each level assumed non-null.
                List<SimpleScenicOrderBean> orders = myDataResponse.getResult().getScenic_order().getResult().getItems();
                if (downloadListBean.getResult().size() > 0) {

                    for (int i = 0; i < downloadListBean.getResult().size(); i++) {
                        String id = "" + downloadListBean.getResult().get(i).getScenicId();
                        for (int j = 0; j < orders.size(); j++) {
                            // Scenic ids are compared as strings; a match ends the inner scan for
                            // that list item.
                            if (id.equals(orders.get(j).getScenic_id())) {
                                Log.e("已激活", "" + j);
                                break;
                            } else {
                                Log.e("没激活", i + "+" + j);
                                if (j == orders.size()) {
                                    downloadListBean.getResult().remove(i);
                                }
                            }
                        }

                    }

                    // Count text refreshed with the value that handler2 computed just before this
                    // request.
                    tv_count_loaded.setText("已下载" + downloadedNum + "个景区(点击查看)");

                    downloadAdapter.setListBean(downloadListBean);
                    downloadAdapter.setCheck(isShowCheck);


                    lv_download_list.setAdapter(downloadAdapter);


                }
                // Also reached when the list is empty, so the dialog closes in that case too.
                LoadingDialog.DDismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_download_scenic, null);
        // All views must be bound here before toggle("all") below, since toggle changes their
        // visibility and state.
        ll_check_all_wrapper = rootView.findViewById(R.id.ll_check_all_wrapper);
        cb_check_all = rootView.findViewById(R.id.cb_check_all);
        lv_download_list = rootView.findViewById(R.id.lv_download_list);
        tv_count_loaded = rootView.findViewById(R.id.tv_count_loaded);
        tv_count_loaded.setOnClickListener(this);
        tv_patch_download = rootView.findViewById(R.id.tv_patch_download);
        tv_patch_delete = rootView.findViewById(R.id.tv_patch_delete);
        tv_download = rootView.findViewById(R.id.tv_download);
        tv_delete = rootView.findViewById(R.id.tv_delete);

        ll_download = rootView.findViewById(R.id.ll_download);
        ll_delete = rootView.findViewById(R.id.ll_delete);

        tv_patch_download.setOnClickListener(this);
        tv_patch_delete.setOnClickListener(this);
        ll_check_all_wrapper.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        tv_delete.setOnClickListener(this);

        // First list request, in browse mode.
        toggle("all");

        return rootView;
    }

    ArrayList<String> scids = new ArrayList<>();

    /**
     * Handles only message 66, posted by the IGetZips callback once downloadListBean is filled.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 66:
                    // A new adapter is built for each accepted reply; its position map is what
                    // onEventMainThread uses to find rows.
                    downloadAdapter = new DownloadAdapter(activity);
                    downloadAdapter.setiItemCheck(new MyDownloadItem.IItemCheck() {
                        @Override
                        public void onChange() {
                            XLog.i("ycc", "gwogowlaaaasss==onCha");
                            refreshButton();
                            // The check-all box mirrors whether every listed item is selected,
                            // e.g. 3 selected of 3 listed checks it and 2 of 3 clears it.
                            if (DownloadService.selected_scenic.size() == downloadListBean.getResult().size()) {
                                cb_check_all.setChecked(true);
                            } else {
                                cb_check_all.setChecked(false);
                            }
                        }


                    });
                    // Recounted from the statuses set in the IGetZips callback, so repeated
                    // reloads do not add to the earlier total.
                    downloadedNum = 0;
                    for (int i = 0; i < downloadListBean.getResult().size(); i++) {
                        if (downloadListBean.getResult().get(i).getStatus() == 5) {
                            ++downloadedNum;
                        }
                    }
                    tv_count_loaded.setText("已下载" + downloadedNum + "个景区(点击查看)");
                    downloadAdapter.setListBean(downloadListBean);
                    downloadAdapter.setCheck(isShowCheck);
                    lv_download_list.setAdapter(downloadAdapter);
                    // Chained after binding; its callback reads the downloadListBean that this
                    // message was posted for.
                    myDataManager.getMydata();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending message 66 so the handler does not rebuild the adapter after the
        // fragment is destroyed.
        handler2.removeCallbacksAndMessages(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadEvent event) {
        XLog.i("ycc", "grraskosl==111==" + new Gson().toJson(event));
        // Only scenic-type events are handled; other file types are ignored.
        if (event.getFileType().equals("scenic")) {
            int status = event.getStatus();
            // Status 5 is a finished download, counted at once without reloading the list.
            if (status == 5) {
                ++downloadedNum;
                tv_count_loaded.setText("已下载" + downloadedNum + "个景区(点击查看)");
            }
            // Status 11 marks a completed delete: close the dialog, confirm it and return to
            // browse mode, which reloads the list.
            if (status == 11) {
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(activity, "删除成功");
                toggle("all");
                return;
            }
            // Ignores events before any adapter exists and for ids that are not in the current
            // adapter's position map.
            if (downloadAdapter == null || downloadAdapter.getPositionMap().get(event.getId()) == null) {
                return;
            }
            int pos = downloadAdapter.getPositionMap().get(event.getId());

            XLog.i("ycc", "grraskosl==222==" + pos);

            // Looks up the child view whose id equals the mapped position; a row that is not
            // currently attached gives null and is skipped.
            MyDownloadItem item = (MyDownloadItem) lv_download_list.findViewById(pos);
            if (item != null) {
                item.setProcess(event);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_count_loaded) {
            // Scrolls the list to its last row.
            lv_download_list.setSelection(lv_download_list.getCount() - 1);
        } else if (id == R.id.ll_check_all_wrapper) {
            // Check-all flips the box and adds or removes every listed item through
            // MyDownloadItem.setSelectScenic, then reloads the list for the current mode so the
            // rows redraw with the new selection.
            LoadingDialog.DShow(activity);
            isShowCheck = true;
            if (cb_check_all.isChecked()) {
                cb_check_all.setChecked(false);
                for (ScenicZip item : downloadListBean.getResult()) {
                    MyDownloadItem.setSelectScenic("remove", item);
                }
            } else {
                cb_check_all.setChecked(true);
                try {
                    for (ScenicZip item : downloadListBean.getResult()) {
                        MyDownloadItem.setSelectScenic("add", item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            smdownloadManager.getScenicDownloadList(currentAction);
            refreshButton();
        } else if (id == R.id.tv_patch_download) {
            // Enters batch-download mode, which also needs a network connection.
            toggle("download");
        } else if (id == R.id.tv_patch_delete) {
            toggle("delete");
        } else if (id == R.id.tv_delete) {
            this.deleteOfflineData();
        } else if (id == R.id.tv_download) {
            // Starts downloads for the selection and then returns to browse mode; progress arrives
            // later as DownloadEvents.
            LoadingDialog.DShow(activity);
            this.downloadSelected();
            toggle("all");
        }
    }

    /**
     * 删除离线数据
     */
    public void deleteOfflineData() {
        // Nothing selected: warn and show no dialog.
        if (DownloadService.selected_scenic.size() < 1) {
            ToastUtil.showLongToast(activity, "请先选择");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(com.bratetra.basecomponet.R.string.sure_delete_offline_data);
        builder.setTitle("提示");

        // 添加选择按钮并注册监听
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoadingDialog.DShow(activity);
                ArrayList<Integer> ids = new ArrayList<>();
                // Collects the ids of every selected item; completion of the delete comes back as
                // a status-11 event.
                for (ScenicZip item : DownloadService.selected_scenic.values()) {
                    ids.add(item.getScenicId());
                }
                DownloadService.deleteScenic(activity, ids);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // mDialog holds the dialog built just below, so the cancel button closes that
                // dialog.
                mDialog.dismiss();
            }
        });
        // 创建对话框并显示
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * 下载选中
     */
    public void downloadSelected() {
        if (DownloadService.selected_scenic.size() < 1) {
            ToastUtil.showLongToast(activity, "请先选择");
            return;
        }
        // Each selected item is queued with DownloadService under the "download" action.
        for (ScenicZip item : DownloadService.selected_scenic.values()) {
            DownloadService.downloadScenicZip("download", item);
        }
    }

    public void toggle(String str) {
        // The mode is recorded unless download is asked for while offline, e.g. in browse mode an
        // offline tap on batch download leaves currentAction at "all", shows a toast and returns.
        if (!str.equals("download") || NetUtils.isConnected()) {
            currentAction = str;
        }
        if (str.equals("download")) {
            if (!NetUtils.isConnected()) {
                ToastUtil.showLongToast(activity, R.string.network_unusable);
                return;
            }

            LoadingDialog.DShow(activity);
            // Entering download mode starts from a fresh, empty selection map.
            DownloadService.selected_scenic = new LinkedHashMap<>();
            tv_patch_download.setVisibility(View.GONE);
            tv_patch_delete.setVisibility(View.GONE);
            ll_check_all_wrapper.setVisibility(View.VISIBLE);
            tv_count_loaded.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            ll_download.setVisibility(View.VISIBLE);
            isShowCheck = true;
            smdownloadManager.getScenicDownloadList("download");
            // The download button stays disabled until a selection change calls refreshButton.
            tv_download.setClickable(false);
            tv_download.setBackgroundResource(R.mipmap.confirm_gray);
        } else if (str.equals("delete")) {
            LoadingDialog.DShow(activity);
            // Entering delete mode also starts from a fresh, empty selection map.
            DownloadService.selected_scenic = new LinkedHashMap<>();
            tv_patch_download.setVisibility(View.GONE);
            tv_patch_delete.setVisibility(View.GONE);
            ll_check_all_wrapper.setVisibility(View.VISIBLE);
            tv_count_loaded.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
            ll_download.setVisibility(View.GONE);
            isShowCheck = true;
            smdownloadManager.getScenicDownloadList("delete");
            // The delete button stays disabled until a selection change calls refreshButton.
            tv_delete.setClickable(false);
            tv_delete.setBackgroundResource(R.mipmap.confirm_gray);
        } else if (str.equals("all")) {
            tv_patch_download.setVisibility(View.VISIBLE);
            tv_patch_delete.setVisibility(View.VISIBLE);
            ll_check_all_wrapper.setVisibility(View.GONE);
            tv_count_loaded.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
            ll_download.setVisibility(View.GONE);
            // Browse mode clears the check-all box and hides row check boxes, but leaves the
            // selection map as it is.
            cb_check_all.setChecked(false);
            isShowCheck = false;
            // Reloads the list without opening a loading dialog here.
            smdownloadManager.getScenicDownloadList("all");
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP falls through to ACTION_CANCEL, so both log; returning false leaves the touch
        // unconsumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                XLog.i("发送了消息", "发送");

        }
        return false;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        if (positionOffset == 0) {
        }
    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
