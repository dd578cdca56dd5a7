/*
 * Shows the detail screen for one museum. It loads the museum's data by id through MuseumManager,
 * then fills a floor-plan picture, an intro audio bar, a hall tab strip, a sectioned grid of
 * explanation spots and a buy/download button. The id arrives as a string extra and is parsed with
 * Integer.parseInt in many places. Hall selection runs through onTagClick, which keeps the tabs,
 * the grid position and the highlighted map markers in step; the counts from dealSpotData drive
 * the grid position arithmetic. EventBus onEventMainThread handlers react to audio, download,
 * unzip, login, account and order events, and several of them restart the screen with its own
 * intent.
 */
package com.jalvino.thailandtong.view.activity.museum;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.config.event.CheckScoreDialogEvent;
import com.jalvino.thailandtong.config.event.LockSpotClickEvent;
import com.jalvino.thailandtong.config.event.MarkerClickEvent;
import com.jalvino.thailandtong.model.bean.ActivateScenicBean;
import com.jalvino.thailandtong.model.bean.response.BroadCastPointBean;
import com.jalvino.thailandtong.model.bean.response.InsideScenicBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.scenic.MuseumManager;
import com.jalvino.thailandtong.presenter.scenic.PlaneNavigateManager;
import com.jalvino.thailandtong.presenter.scenic.TransformScenicbean;
import com.jalvino.thailandtong.presenter.user.MyDataManager;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.presenter.view.Builder.NavigatePictureBuilder;
import com.jalvino.thailandtong.presenter.view.PlaneNavigetePicture;
import com.jalvino.thailandtong.view.activity.base.AiActivity;
import com.jalvino.thailandtong.view.activity.base.ErrorCorrectionActivity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.SpotPlayActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.adapter.HallSelectAdapter;
import com.jalvino.thailandtong.view.adapter.section.SectionedSpanSizeLookup;
import com.jalvino.thailandtong.view.adapter.section.SpotEntityAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInputActivecode;
import com.jalvino.thailandtong.view.widget.customdialog.DownloadMuseumDialog;
import com.jalvino.thailandtong.view.widget.customdialog.DownloadProgressDialog;
import com.jalvino.thailandtong.view.widget.customdialog.HintDownloadDialog;
import com.jalvino.thailandtong.view.widget.item.SpaceItemDecoration;
import com.jalvino.thailandtong.view.widget.layout.FlowLayout;
import com.jalvino.thailandtong.view.widget.marker.BaseMarker;
import com.jalvino.thailandtong.view.widget.marker.OutDoorSpotMarker;
import com.jalvino.thailandtong.view.widget.subscaleview.SubsamplingScaleImageView;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.response.MuseumBean;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.SpeedEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.AreaZip;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.bean.UnzipBean;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Acts as the click listener for the views registered with setOnClickListener(this); their clicks
 * all go through the switch in onClick.
 */
public class MuseumDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points to this same instance and serves as the Context for dialogs, toasts and intents,
     * including from inside anonymous listeners.
     */
    private Activity activity;
    private TextView mTitle;
    private ImageView mBackIv;
    /**
     * Museum id in string form, taken from the "id" extra in onCreate and onNewIntent and parsed
     * to an int for files, downloads, the manager and speed storage.
     */
    String id = "";
    //是否解锁购买了
    protected boolean unlock = false;

    /**
     * The last loaded museum detail. It is null before the first load completes and is set back to
     * null by onNewIntent, which is why many handlers return early when it is null.
     */
    ScenicDetailBean scenicBean;
    /**
     * Extra section of trial spots built by dealTrialData. When it is non-null it becomes the
     * first grid section, and every hall's section index moves up by one.
     */
    InsideScenicBean trial_spots;


    HallSelectAdapter adapter;
    SpotEntityAdapter adapter_spots;

    //history
    public static List<Integer> showedScenicList = new ArrayList<>();
    /**
     * Static flag set to 1 when the error-correction button sends the user to log in.
     * onEventMainThread(LoginEvent) then opens error correction and sets it back to 0.
     */
    public static int jump_type_error = 0;


    /**
     * Tracks which of the two picture sizes is applied; the layout_unfold click flips it after
     * calling setPicHalfScreen or setPicFullScreen.
     */
    boolean isPicFullScreen = false;

    AutoCompleteTextView autoCompleteTextView;
    ImageButton ivBtn_clear;
    ImageButton ivBtn_search;
    TextView count_spots;
    TextView tv_choose_hall;
    LinearLayout layout_tags;
    LinearLayout ll_ar;
    LinearLayout ll_down_buy;
    LinearLayout ll_vr;
    LinearLayout ll_play_tools;
    LinearLayout ll_found;
    LinearLayout ll_search_inside;
    SwitchButton sb_listen;
    ImageView iv_down_buy;
    TextView tv_down_buy;
    ImageView iv_down;
    ImageView iv_vr;
    ImageView iv_share;
    ImageView iv_more;
    FrameLayout layout_pic;
    FrameLayout layout_unfold;
    TextView tv_cancel;
    TextView tv_unfold;
    SpeedPopupWindow popupWindowSpeed;
    private TextView tv_errorcorrection;

    TextView tv_speed;
    FrameLayout layout_speed;
    String[] list_speed_text;

    private PopupWindow popupWindow_more;
    View popup_attach_view;
    private PopupWindow popupWindow;
    RelativeLayout layout_mustlisten;

    /**
     * When true, getSpotData keeps only must-listen spots. The switch sets it; clearing or
     * cancelling the search sets it back to false.
     */
    private boolean isMustListenOn = false;

    RelativeLayout mainContentWrapper;
    //adapter
    RecyclerView rv_hall;
    RecyclerView lv_hall_spot;


    public AudioPlayButton audioPlayButton;
    public TextView audioTitle;
    //manage
    MuseumManager manager;
    PayManager payManager;

    private SmdownloadManager smdownloadManager;

    protected String scenicPrice;


    protected boolean showPayDialog;
    GridLayoutManager layoutManager;

    /*利用NavigatePictureBuilder创建的对象*/
    public PlaneNavigetePicture iNavigatePicture;
    DownloadMuseumDialog downloadMuseumDialog;
    protected HintDownloadDialog hintDownloadDialog;
    /**
     * Shared by the hint dialog and the download dialog. On confirm it marks the museum as
     * downloading, so refreshBuyUI changes the label to the in-progress text.
     */
    SmdownloadManager.DialogInterface dialogListener = new SmdownloadManager.DialogInterface() {
        @Override
        public void confirm() {
            ToastUtil.showLongToast(activity, R.string.add_in_download_queue);
            downloading = true;
            refreshBuyUI();
        }

        @Override
        public void cancel() {

        }
    };
    /**
     * Visible spot count per grid section, in grid order, with the trial section first when
     * present. Each section also has one header row, which the scroll mapping and scrollToPositon
     * count as +1.
     */
    int[] spotCounts;


    /**
     * Set by checkDownloadInfo when a zip record exists, by dialogListener.confirm, and by any
     * DownloadEvent for this museum's id. It picks between the download and downloading labels and
     * decides how a buy click behaves.
     */
    boolean downloading = false;

    /**
     * Index into list_speed_text of the current playback speed. initSpeed sets it from the saved
     * speed, and it becomes -1 when the saved text is not found in the array.
     */
    int current_index = 1;
    Float cur_speed = 1F;

    /**
     * Records why the user was sent to log in: 10 after an activation-code click, 11 after a buy
     * attempt. The AccountInfoBean handler copies it into the restart intent as "jump_type".
     */
    int jump_type = 0;
    /**
     * The jump_type read back from the intent that started this instance. dealLoginEvent acts on
     * it once and then sets it back to 0.
     */
    int jump_type_transfer = 0;
    /**
     * Id of the scenic to activate, set by the pay manager's activation callback and carried
     * across the restart for the activation-code dialog.
     */
    int scenic_id_activate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the static flag so a pending error-correction redirect left by an earlier
        // instance does not fire for this one.
        jump_type_error = 0;
        XLog.e("museum_detail_oncreate", "museum_detail_oncreate");
        activity = this;
        setContentView(com.ralrizo.ralrizo.R.layout.activity_museum_detail);
        id = getIntent().getStringExtra("id");
        showPayDialog = getIntent().getBooleanExtra("show_pay_dialog", false);
        // These two extras are filled in by the AccountInfoBean handler before it restarts the
        // screen; a normal open leaves them at 0.
        jump_type_transfer = getIntent().getIntExtra("jump_type", 0);
        scenic_id_activate = getIntent().getIntExtra("scenic_id_activate", 0);


        String mapPicPath = getExternalFilesDir("scenics") + "/scenic/online_map_pic/" + id + "/";
        // Must run before the load request below. refreshUI uses payManager, the hall adapter and
        // the other views that initView creates.
        initView();
        manager = new MuseumManager(this, Integer.parseInt(id));
        manager.setiMuseumDetail(new MuseumManager.IMuseumDetail() {
            @Override
            public void onSuccess(ScenicDetailBean scenicDetailBean) {
                // The loading dialog shown below is dismissed for every result, including a null
                // one, which leaves the screen empty.
                LoadingDialog.DDismiss();
                if (scenicDetailBean == null) {
                    return;
                }
                // Adding to the recent-visit history is best effort; a failed conversion is
                // ignored so the screen still refreshes.
                try {
                    TransformScenicbean transformScenicbean = new TransformScenicbean();
                    recordHistory(transformScenicbean.ScenicDetailBeanToActivate(scenicDetailBean));
                } catch (Exception e) {
                }

                refreshUI(scenicDetailBean);
            }
        });
        // Shows the loading dialog first. getMuseumDetail starts an asynchronous load whose result
        // comes back through onSuccess above.
        LoadingDialog.DShow(activity);
        getMuseumDetail();
        // Sets the VR icon right away from the stored clicked flag, without waiting for the data.
        initVRBtn();
    }

    /**
     * 记录最近点击的景点
     */

    public void recordHistory(ActivateScenicBean scenicBean) {
        // Keeps a most-recent-first list of at most 20 museums in SharedPreference under
        // "recent_click_scenic". An entry with the same id is removed first, the last entry is
        // dropped when the list holds 20, and the new bean goes to index 0.
        List<ActivateScenicBean> recentVisitList = (List<ActivateScenicBean>) SharedPreference.getObject(activity, "recent_click_scenic");
        if (recentVisitList == null) {
            recentVisitList = new ArrayList<>();
        }
        for (int i = 0; i < recentVisitList.size(); i++) {
            if (recentVisitList.get(i).getId() == scenicBean.getId()) {
                recentVisitList.remove(i);
                break;
            }
        }
        // Runs after the duplicate removal. Revisiting a museum already in a full list of 20
        // shrinks it to 19, so no other entry is dropped.
        if (recentVisitList.size() == 20) {
            recentVisitList.remove(recentVisitList.get(recentVisitList.size() - 1));
        }
        recentVisitList.add(0, scenicBean);
        try {
            // A failed save is only printed; the history is left as it was on disk.
            SharedPreference.saveObject(activity, recentVisitList, "recent_click_scenic");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkDownloadInfo() {
        // Asks the zip database for a record of this museum. If one exists, downloading is set;
        // the answer comes through a callback, and nothing on screen is refreshed when it arrives.
        ScenicZipDao.getInstance().queryByFileId("scenic", Integer.parseInt(id), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo scenicZipInfo) {
                if (scenicZipInfo != null) {
                    downloading = true;
                }
            }
        });
    }


    private void refreshUI(ScenicDetailBean scenicDetailBean) {
        // The order of steps matters. The grid adapter is created first, then the trial section,
        // then each hall's list and spotCounts, because refreshNaviBarUI gives those halls to the
        // adapter. The pay and login dialogs come last, once scenicBean and the views are ready.
        // Any exception is printed and the steps after it are skipped.
        try {
            scenicBean = scenicDetailBean;
            initRecyclerView(scenicBean);
            if (scenicBean == null) {
                return;
            }

            dealTrialData();
            dealSpotData();

            refreshDetailUI();
            refreshNaviBarUI();
            checkShowPayDialog();
            dealLoginEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*对试听的处理*/
    private void dealTrialData() {
        // A trial section is built only when the museum is not downloaded locally, is not paid,
        // and has at least one trial spot; in any other case the method returns first.
        if (scenicBean == null || FileUtil.checkFile(Integer.parseInt(id))) {
            return;
        }
        if (scenicBean.getHas_pay() == 1) {
            return;
        }
        if (scenicBean.getTrial_spots() == null) {
            return;
        }
        if (scenicBean.getTrial_spots().size() <= 0) {
            return;
        }
        trial_spots = new InsideScenicBean();
        trial_spots.setName("试听讲解点");
        trial_spots.setTrialHall(true);
        trial_spots.setSpots(scenicBean.getTrial_spots());
        // manager.getSpotData turns the trial entries into broadcast points. The same list is
        // stored as both the current list and the full list of the section.
        List<BroadCastPointBean> list = manager.getSpotData(trial_spots, scenicBean);
        trial_spots.setBroadCastPointBeans(list);
        trial_spots.setBroadCastPointBeans_all(list);
    }

    private void checkShowPayDialog() {
        // The request is used once: the flag is cleared before anything else, so the later call
        // from onResume does nothing. Without a login, checkLogin opens the login screen and
        // jump_type 11 tells the restarted screen to offer payment.
        if (showPayDialog) {
            showPayDialog = false;
            if (checkLogin() == false) {
                jump_type = 11;
                return;
            }
            payManager.setGoods(scenicBean.getGoods());
            payManager.showPayDialog(scenicBean);
        }
    }

    /**
     * Rebuilds each hall's current list through getSpotData, which applies the must-listen flag,
     * and recomputes spotCounts. Example: a trial section of 2 spots and halls showing 5 and 3
     * spots give {2, 5, 3}; with no trial section it is {5, 3}.
     */
    private void dealSpotData() {
        if (scenicBean == null) {
            return;
        }
        List<InsideScenicBean> insideScenicBeans = scenicBean.getInside_scenics();
        int hall_cnt = insideScenicBeans.size();
        int index_tran = 0;
        // index_tran moves the hall counts one slot to the right so that slot 0 can hold the trial
        // section's count, taken as stored.
        if (trial_spots != null) {
            spotCounts = new int[hall_cnt + 1];
            spotCounts[0] = trial_spots.getBroadCastPointBeans().size();
            index_tran = 1;
        } else {
            spotCounts = new int[hall_cnt];
        }
        for (int i = 0; i < hall_cnt; i++) {
            InsideScenicBean insideScenicBean = insideScenicBeans.get(i);
            insideScenicBean.setBroadCastPointBeans(getSpotData(insideScenicBean));
            spotCounts[i + index_tran] = insideScenicBean.getBroadCastPointBeans().size();
        }
    }

    private void initDownloadProgress() {
        mDownLoadProgressDialog = new DownloadProgressDialog(activity);
        // The progress dialog's toggle button sends a "toggle" request for this museum's zip to
        // the download manager.
        mDownLoadProgressDialog.setDownloadInterface(new DownloadProgressDialog.DownloadInterface() {
            @Override
            public void toggleDownload() {
                smdownloadManager.getZipData("toggle", 0, Integer.parseInt(id));
            }
        });
    }

    /**
     * 获取展馆下的讲解点（开启必听时只取必听点）
     *
     * @param insideScenicBean
     * @return
     */
    public List<BroadCastPointBean> getSpotData(InsideScenicBean insideScenicBean) {
        // Builds a new list from the full list in getBroadCastPointBeans_all on every call, so
        // turning must-listen off brings back every spot. Example: 4 spots of which 1 is
        // must-listen give 1 spot when the flag is on and 4 when it is off.
        List<BroadCastPointBean> list = new ArrayList<>();
        List<BroadCastPointBean> listall = insideScenicBean.getBroadCastPointBeans_all();
        for (BroadCastPointBean spot : listall) {
            if (isMustListenOn) {
                if (spot.isMustLis()) {
                    list.add(spot);
                }
            } else {
                list.add(spot);
            }
        }
        return list;
    }

    /**
     * 刷新面包屑和购买相关信息，及简介ui部分
     */


    private void refreshDetailUI() {
        if (scenicBean == null) {
            return;
        }
        mTitle.setText(scenicBean.getName());
        // The total shown comes from the server field getBpots_cnt, not from spotCounts, so it
        // does not change with filtering or search.
        count_spots.setText("共" + scenicBean.getBpots_cnt() + "个导览讲解点");
        refreshPlanePicUI(scenicBean);
        refreshAudioUI();
        refreshBuyUI();
        // initHintDialog builds the dialog that checkShowHintDownDialog may show, so these two
        // calls must stay in this order.
        initHintDialog();
        checkShowHintDownDialog();
    }

    private void refreshBuyUI() {
        // Picks one of three states in priority order: local files present shows downloaded; paid
        // shows download or downloading by the downloading flag; anything else shows unlock. It
        // reads scenicBean without a null check, so it runs only after data has loaded.
        if (FileUtil.checkFile(Integer.parseInt(id))) {
            iv_down_buy.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_downloaded_green);
            tv_down_buy.setText(getResources().getString(com.ralrizo.ralrizo.R.string.txt_downloaded));
        } else if (scenicBean.getHas_pay() == 1) {
            iv_down_buy.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_download_green);
            if (downloading) {
                tv_down_buy.setText(getResources().getString(com.ralrizo.ralrizo.R.string.txt_downloading));
            } else {
                tv_down_buy.setText(getResources().getString(com.ralrizo.ralrizo.R.string.txt_download));
            }
        } else {
            iv_down_buy.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_unlock_new);
            tv_down_buy.setText(getResources().getString(com.ralrizo.ralrizo.R.string.txt_unlock));
        }
    }

    /**
     * 刷新图片相关ui
     */
    private void refreshPlanePicUI(ScenicDetailBean scenicDetailBean) {
        // Keeps the price for later use, then builds the plane picture inside mainContentWrapper
        // with the current unlock flag and price and gives it this museum's detail. refreshPicUI
        // later reads the markers from it.
        scenicPrice = scenicDetailBean.getPrice();

        iNavigatePicture = (PlaneNavigetePicture) NavigatePictureBuilder.getObj3(activity, Integer.parseInt(id), 0, mainContentWrapper, null, unlock, scenicPrice, null);
        iNavigatePicture.updateView_museum(scenicDetailBean);
    }

    /**
     * 刷新音频播放栏
     */
    private void refreshAudioUI() {
        if (scenicBean != null) {
            initPlayTool(AudioEvent.PLAY_PAUSE);
        }
    }

    public void initPlayTool(int code) {
        // Sets the bottom audio bar to the museum's intro audio in the given state code;
        // refreshAudioUI passes PLAY_PAUSE. Any failure, such as a missing intro point, is printed
        // and leaves the bar as it was.
        try {
            ExplainAudioBean audioBean = AudioPlayManager.getIntroAudio_Museum(scenicBean.getIntro_broadcast_point(), scenicBean);
            if (audioPlayButton != null) {
                audioPlayButton.initPlaying(3, audioBean.getIconUrl());
                audioPlayButton.update(code, audioBean.getIconUrl(), audioBean.getPosition(), audioBean.getDuration());
                String str = audioBean.getName();
                audioTitle.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新导航栏ui
     */
    private void refreshNaviBarUI() {
        if (scenicBean == null) {
            return;
        }
        // The tab strip gets the halls without the trial section, while the grid gets a copy that
        // puts the trial section at index 0. The grid holds the same hall objects, so later
        // changes made by dealSpotData and searchSpotData show up after a notify.
        adapter.setHalls(scenicBean.getInside_scenics());
        adapter.notifyDataSetChanged();

        List<InsideScenicBean> dataList = new ArrayList<>();
        dataList.addAll(scenicBean.getInside_scenics());
        if (trial_spots != null) {
            dataList.add(0, trial_spots);
        }
        adapter_spots.setData(dataList);
        adapter_spots.notifyDataSetChanged();

        // The VR entry appears only when a panorama URL is present and not empty.
        if (scenicBean.getQj_url() == null || scenicBean.getQj_url().equals("")) {
            ll_vr.setVisibility(View.GONE);
        } else {
            ll_vr.setVisibility(View.VISIBLE);
        }
    }

    private void getMuseumDetail() {
        // Used by onCreate and by the handler after onNewIntent; its result arrives in the
        // IMuseumDetail callback set in onCreate.
        manager.loadScenicDataAsync(Integer.parseInt(id));
    }

    private void initView() {

        payManager = new PayManager(activity);

        // An activation click saves jump_type 10 and the target id. If a login restart follows,
        // dealLoginEvent opens the activation-code dialog for that id.
        payManager.setClickListner(new PayManager.ClickListener() {
            @Override
            public void onActivateClick(int scenic_id_activate) {
                jump_type = 10;
                MuseumDetailActivity.this.scenic_id_activate = scenic_id_activate;
            }
        });


        int touchLen = DisplayUtil.dip2px(activity, 30);


        iv_vr = findViewById(com.ralrizo.ralrizo.R.id.iv_vr);
        iv_share = findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        ll_vr = findViewById(com.ralrizo.ralrizo.R.id.ll_vr);
        ll_vr.setOnClickListener(this);
        popup_attach_view = findViewById(com.ralrizo.ralrizo.R.id.popup_attach_view);
        iv_more = findViewById(com.ralrizo.ralrizo.R.id.iv_more);
        iv_more.setOnClickListener(this);
        tv_unfold = findViewById(com.ralrizo.ralrizo.R.id.tv_unfold);
        ll_ar = findViewById(com.ralrizo.ralrizo.R.id.ll_ar);
        ll_ar.setOnClickListener(this);
        ll_down_buy = findViewById(com.ralrizo.ralrizo.R.id.ll_down_buy);
        iv_down_buy = findViewById(com.ralrizo.ralrizo.R.id.iv_down_buy);
        tv_down_buy = findViewById(com.ralrizo.ralrizo.R.id.tv_down_buy);
        ll_down_buy.setOnClickListener(this);
        ll_play_tools = findViewById(com.ralrizo.ralrizo.R.id.ll_play_tools);
        ll_play_tools.setOnClickListener(this);
        sb_listen = findViewById(com.ralrizo.ralrizo.R.id.sb_listen);
        // Recomputes every hall's list under the new filter in place on the same hall objects the
        // grid adapter holds, then redraws the grid.
        sb_listen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMustListenOn = true;
                } else {
                    isMustListenOn = false;
                }
                dealSpotData();
                if (adapter_spots != null) {
                    adapter_spots.notifyDataSetChanged();
                }
            }
        });
        audioPlayButton = findViewById(com.ralrizo.ralrizo.R.id.iv_play_green);
        audioPlayButton.setOnClickListener(this);
        audioTitle = findViewById(com.ralrizo.ralrizo.R.id.tv_audio_title);

        layout_mustlisten = findViewById(com.ralrizo.ralrizo.R.id.layout_mustlisten);

        layout_pic = findViewById(com.ralrizo.ralrizo.R.id.layout_pic);

        layout_unfold = findViewById(com.ralrizo.ralrizo.R.id.layout_unfold);
        layout_unfold.setOnClickListener(this);
        mainContentWrapper = findViewById(com.ralrizo.ralrizo.R.id.rl_main_content_wrapper);

        count_spots = findViewById(com.ralrizo.ralrizo.R.id.count_spots);
        tv_choose_hall = findViewById(com.ralrizo.ralrizo.R.id.tv_choose_hall);
        layout_tags = findViewById(com.ralrizo.ralrizo.R.id.layout_tags);

        iv_down = findViewById(com.ralrizo.ralrizo.R.id.iv_down);

        // Before the hall popup opens, the tab strip is swapped for the "choose hall" label. The
        // popup's dismiss listener swaps them back and resets the arrow.
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null || !popupWindow.isShowing()) {
                    tv_choose_hall.setVisibility(View.VISIBLE);
                    rv_hall.setVisibility(View.INVISIBLE);
                }

                // The popup is rebuilt on every click, so its highlighted tag matches the current
                // cur_id. Errors are swallowed here, and showPopupWindow catches its own.
                try {
                    initPopupWindow();
                } catch (Exception e) {
                }
                showPopupWindow(layout_tags);

                iv_down.setImageResource(com.ralrizo.ralrizo.R.mipmap.arrow_up_yellow);
            }
        });

        mTitle = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);

        //返回
        mBackIv = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });


        rv_hall = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.rv_hall);
        rv_hall.setFocusable(false);
        rv_hall.setHasFixedSize(true);
        rv_hall.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));// 布局管理器。
        rv_hall.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(activity, 30)));
        adapter = new HallSelectAdapter(activity);
        // Each tab view carries its hall id as its tag. The adapter position is passed as the tab
        // index, with the same meaning as the popup's index, where 0 is the all tag.
        adapter.setOnItemClickListener(new HallSelectAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                TextView hall_name = (TextView) view;
                onTagClick(Integer.parseInt(hall_name.getTag().toString()), postion, true);
            }
        });
        rv_hall.setAdapter(adapter);


        initPopupWindowMore();

        // smdownloadManager is created before initDownloadProgress because that dialog's toggle
        // callback calls it.
        smdownloadManager = new SmdownloadManager(activity);
        initDownloadProgress();
        checkDownloadInfo();

        ll_found = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_found);
        ll_search_inside = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_search_inside);
        ivBtn_search = (ImageButton) findViewById(com.ralrizo.ralrizo.R.id.ivBtn_search);
        tv_cancel = (TextView) findViewById(com.bratetra.fmmodule.R.id.tv_cancel);
        autoCompleteTextView = (AutoCompleteTextView) findViewById(com.ralrizo.ralrizo.R.id.et_content);
        ivBtn_clear = (ImageButton) findViewById(com.ralrizo.ralrizo.R.id.ivBtn_clear);
        ivBtn_search.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ivBtn_clear.setOnClickListener(this);
        // The first watcher only shows or hides the clear button; the second one, added below,
        // filters the spots.
        autoCompleteTextView.addTextChangedListener(textWatcher);

        autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key hides the soft keyboard and runs the same filter that the live
                // watcher below runs on every edit.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    searchSpotData(autoCompleteTextView.getText().toString());
                    if (adapter_spots != null) {
                        adapter_spots.notifyDataSetChanged();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Live search: every edit filters each hall by name, and an empty text matches every
            // spot.
            @Override
            public void afterTextChanged(Editable editable) {
                searchSpotData(editable.toString());
                if (adapter_spots != null) {
                    adapter_spots.notifyDataSetChanged();
                }
            }
        });
        tv_errorcorrection = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_errorcorrection);
        tv_errorcorrection.setOnClickListener(this);
        tv_speed = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_speed);
        layout_speed = findViewById(com.ralrizo.ralrizo.R.id.layout_speed);
        layout_speed.setOnClickListener(this);
        list_speed_text = getResources().getStringArray(com.ralrizo.ralrizo.R.array.popup_speed_texts);
        // Passing true also sends the saved speed to the player for this museum, not just to the
        // label.
        initSpeed(true);
    }


    private void initRecyclerView(final ScenicDetailBean scenicDetailBean) {
        // Called by refreshUI on every load, so the grid adapter and the GridLayoutManager are
        // recreated each time from the new detail.
        lv_hall_spot = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.lv_hall_spot);
        adapter_spots = new SpotEntityAdapter(activity, scenicDetailBean);
        GridLayoutManager tmpManager = new GridLayoutManager(this, 3);
        //=============setSpanSizeLookup============
        //设置跨度查找，必须继承自GridLayoutManager.SpanSizeLookup 实现里面的抽象方法
        //getSpanSize()方法中实现根据position返回当前位置的item占有的格子数
        layoutManager = tmpManager;
        // The grid has three columns; SectionedSpanSizeLookup takes each position's span from the
        // adapter's sections.
        tmpManager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter_spots, tmpManager));
        lv_hall_spot.setLayoutManager(layoutManager);
        lv_hall_spot.setAdapter(adapter_spots);
        lv_hall_spot.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //目前所在的position
                int position = layoutManager.findFirstVisibleItemPosition();
                int index = 0;
                int sum = 0;
                for (int i = 0; i < spotCounts.length; i++) {
                    //上一个厅的总数+当前厅的总数
                    sum += spotCounts[i] + 1;
                    if (position < sum) {
                        index = i;
                        break;
                    }
                }
                if (scenicBean == null) {
                    return;
                }
                try {
                    // Removes the trial section so the index refers to inside_scenics. A position
                    // inside the trial section gives -1, get throws, and the empty catch leaves
                    // the tab unchanged.
                    if (trial_spots != null) {
                        index--;
                    }
                    InsideScenicBean insideScenicBean = scenicBean.getInside_scenics().get(index);
                    // Tab index is hall index + 1 because tab 0 is the all tag. move is false so
                    // this call does not scroll the grid back to the hall header. Example: {2, 5,
                    // 3} with a trial section and position 7 give hall 0 and tab 1.
                    onTagClick(insideScenicBean.getId(), index + 1, false);
                } catch (Exception ee) {
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);  //dx表示手指左右滑动的距离，dy表示手指上下滑动的距离
                // Hides or shows the must-listen bar with hysteresis. dy is added only while
                // scrolling toward a change (down while visible, up while hidden), and once the
                // sum passes 10 or -10 the bar animates and the sum resets. Example: visible, dy
                // of 4 three times reaches 12, so the bar hides on the next callback.
                if (scrolledDistance > 10 && controlsVisible) {
                    toolbarAnim(1);
                    controlsVisible = false;
                    scrolledDistance = 0;
                } else if (scrolledDistance < -10 && !controlsVisible) {
                    toolbarAnim(0);
                    controlsVisible = true;
                    scrolledDistance = 0; //改变值
                }
                if ((controlsVisible && dy > 0)
                        || (!controlsVisible && dy < 0)) {
                    scrolledDistance += dy;
                }

            }
        });

    }

    /**
     * Sum of dy in the current direction of travel, reset to 0 each time the bar toggles.
     */
    private int scrolledDistance = 0;
    /**
     * Tracks whether layout_mustlisten is shown, so a hide or show is not started twice in a row.
     */
    private boolean controlsVisible = true;//隐藏与显示的标志。

    private ObjectAnimator mAnimator;

    public void toolbarAnim(int index) {
        // Any running slide is cancelled, and the new one starts from the current translationY, so
        // a reversal mid-animation continues from where the bar is.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        // 0 slides the bar back to its resting place; 1 slides it up by its full height. The
        // callers in this file pass only these two values.
        if (index == 0) {
            XLog.e("tag", "手指下滑,》》》》》》》显示");
            mAnimator = ObjectAnimator.ofFloat(layout_mustlisten,
                    "translationY", layout_mustlisten.getTranslationY(), 0);

        } else if (index == 1) {
            XLog.e("tag", "手指上滑，》》》》》》》隐藏");
            mAnimator = ObjectAnimator.ofFloat(layout_mustlisten,
                    "translationY", layout_mustlisten.getTranslationY(),
                    -layout_mustlisten.getHeight());
        }
        mAnimator.start();
    }


    private void showPopupWindow(View parent) {
        try {
            showAsDropDown(popupWindow, parent, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 24 and later, the popup height is set to the screen height below the anchor's visible
     * bottom before it is shown. Example: a 1920 px screen and an anchor bottom at 600 give 1320
     * px. On older versions the popup keeps its own height.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();

            anchor.getGlobalVisibleRect(visibleFrame);

            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;

            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }


    public static void open(Activity activity, String id, boolean showPayDialog) {
        // Opens the screen without "jump_type", so dealLoginEvent does nothing on that launch.
        Intent intent = new Intent(activity, MuseumDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("show_pay_dialog", showPayDialog);
        activity.startActivity(intent);
    }


    private void initPopupWindowMore() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View view = inflater.inflate(com.bratetra.fmmodule.R.layout.more_popup2, null);
        TextView tv_serial_play = view.findViewById(com.bratetra.fmmodule.R.id.tv_serial_play);
        TextView tv_voice = view.findViewById(com.bratetra.fmmodule.R.id.tv_voice);
        // Both menu items close the menu and show the same "coming soon" toast.
        tv_serial_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow_more != null) {
                    popupWindow_more.dismiss();
                }
                Toast.makeText(activity, "更多讲解风格录制中，敬请期待", Toast.LENGTH_SHORT).show();
            }
        });
        tv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow_more != null) {
                    popupWindow_more.dismiss();
                }
                Toast.makeText(activity, "更多讲解风格录制中，敬请期待", Toast.LENGTH_SHORT).show();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // The last argument makes the popup focusable, so it takes touches and key input while it
        // is shown.
        popupWindow_more = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow_more.setTouchable(true);
        popupWindow_more.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View view = inflater.inflate(com.bratetra.fmmodule.R.layout.select_hall_popup, null);

        LinearLayout layout = view.findViewById(R.id.main_layout);
        // Reads scenicBean without a null check, so this throws before data has loaded; the caller
        // in iv_down's listener catches it.
        List<InsideScenicBean> halls = scenicBean.getInside_scenics();
        setPopupView(halls, layout);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);

        // Restores the tab strip and the down arrow whether the popup closes by a tag click or by
        // a tap on its background.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_choose_hall.setVisibility(View.GONE);
                rv_hall.setVisibility(View.VISIBLE);
                iv_down.setImageResource(com.ralrizo.ralrizo.R.mipmap.arrow_down_yellow);
            }
        });
    }

    private void setPopupView(List<InsideScenicBean> insideScenicBeans, LinearLayout layout_bottom) {
        FlowLayout flowLayout = new FlowLayout(activity);
        // Tag 0 is the all tag with id 0. The halls follow with indexes 1, 2 and so on, which is
        // their position in inside_scenics plus one, as onTagClick's grid scroll expects.
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(MyApplication.getContext(), 7));
        int index = 0;
        setPopupTV("全部", 0, flowLayout, index++);
        for (InsideScenicBean insideScenicBean : insideScenicBeans) {
            setPopupTV(insideScenicBean.getName(), insideScenicBean.getId(), flowLayout, index++);
        }
        layout_bottom.addView(flowLayout);
    }

    private void setPopupTV(String name, int id, ViewGroup layout_bottom, int index) {
        int padding = DisplayUtil.dip2px(activity, 5);

        TextView textView = new TextView(activity);
        textView.setText(name);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        // Only the tag whose id equals cur_id gets the primary color.
        if (cur_id == id) {
            textView.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
        } else {
            textView.setTextColor(getResources().getColor(R.color.text_color_4f));
        }
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onTagClick with move set to true, so the grid scrolls to the chosen hall;
                // index 0 goes through scrollToPositon(-1) to the top.
                onTagClick(id, index, true);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }


        });
        layout_bottom.addView(textView);
    }

    /**
     * Id of the selected hall. It starts at 0, the same id as the all tag, and onTagClick ignores
     * a selection equal to it.
     */
    int cur_id;

    /**
     * 点击展馆tag事件
     *
     * @param id    展馆id
     * @param index 展馆标签索引
     */

    private void onTagClick(int id, int index, boolean move) {
        // Does nothing when id equals cur_id, so repeated calls from the scroll listener don't
        // re-pan the map. Otherwise it updates the tab highlight, scrolls the tab strip to index,
        // scrolls the grid when move is set, and re-highlights the markers.
        XLog.e("onTagClick", index + "");
        if (this.cur_id != id) {
            XLog.e("onTagClick", this.cur_id + "onTagClick" + id);
            this.cur_id = id;
            adapter.setCur_id(id);
            adapter.notifyDataSetChanged();

            int with = rv_hall.getWidth() / 2;
            rv_hall.scrollToPosition(index);

            if (move) {
                // Tab index 0 is the all tag, so index - 1 is the hall's position in
                // inside_scenics, and -1 scrolls the grid to the top.
                int postion = index - 1;
                try {
                    scrollToPositon(postion);
                } catch (Exception e) {

                }
            }

            refreshPicUI();
        }
    }

    //图上相关marker数字高亮
    private void refreshPicUI() {
        // Colors each marker by comparing its spot id with cur_id: a match turns blue and the map
        // pans to it, the rest turn green. Every marker is cast to OutDoorSpotMarker.
        if (iNavigatePicture == null) {
            return;
        }
        PlaneNavigateManager iPlaneNavigateManager = ((PlaneNavigateManager) iNavigatePicture.getPlaneNavigateManager());

        List<BaseMarker> baseMarkers = iPlaneNavigateManager.subScaleImageView.getMarkers();
        for (int i = 0; i < baseMarkers.size(); i++) {
            OutDoorSpotMarker baseMarker = (OutDoorSpotMarker) baseMarkers.get(i);
            if (baseMarker.getScenicSpotsBean().getId() == cur_id) {
                play(iPlaneNavigateManager.subScaleImageView, baseMarker);
                // 延迟刷新
                iPlaneNavigateManager.subScaleImageView.delayRefresh(280);
                baseMarker.setIconBlue();
            } else {
                baseMarker.setIconGreen();
            }
        }


    }

    private void play(final SubsamplingScaleImageView subScaleImageView, final OutDoorSpotMarker spotBaseMarker) {

        new Random();

        // The pan runs only after the image reports it is ready; before that the marker is
        // recolored without moving the view.
        if (subScaleImageView.isReady()) {
            subScaleImageView.getMaxScale();
            subScaleImageView.getMinScale();
            SubsamplingScaleImageView.AnimationBuilder animationBuilder = subScaleImageView.animateCenter(new PointF(spotBaseMarker.getX(), spotBaseMarker.getY()));
            animationBuilder.withDuration(180);
            animationBuilder.start();
        }
    }


    private void scrollToPositon(int postion) {
        // Turns a hall index in inside_scenics into a grid position. It adds each earlier hall's
        // spots plus its header, plus the trial section when present. Example: trial 2, halls of 5
        // and 3, postion 1 gives 6 + 3 = 9, the second hall's header.
        if (postion < 0) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else if (postion > 0) {
            List<InsideScenicBean> halls = scenicBean.getInside_scenics();
            int count = 0;
            for (int i = 0; i < postion; i++) {
                InsideScenicBean hall = halls.get(i);
                // Uses each hall's current, filtered list, the same lists the grid is showing, so
                // the sum stays in step with what is on screen.
                count += hall.getBroadCastPointBeans().size() + 1;
            }
            if (trial_spots != null) {
                count += trial_spots.getBroadCastPointBeans().size() + 1;
            }

            layoutManager.scrollToPositionWithOffset(count, 0);
        } else {
            int count = 0;
            if (trial_spots != null) {
                count += trial_spots.getBroadCastPointBeans().size() + 1;
            }
            layoutManager.scrollToPositionWithOffset(count, 0);
        }
    }


    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the clear button while the field holds any text and hides it when the field is
            // empty.
            if (autoCompleteTextView.getEditableText().length() >= 1) {
                ivBtn_clear.setVisibility(View.VISIBLE);
            } else {
                ivBtn_clear.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.ivBtn_clear:
                // Clearing the text fires the live-search watcher with an empty keyword, which
                // matches all spots. Must-listen is then set to false and the lists are rebuilt
                // from the full lists.
                autoCompleteTextView.setText("");
                isMustListenOn = false;
                dealSpotData();
                if (adapter_spots != null) {
                    adapter_spots.notifyDataSetChanged();
                }
                break;
            case com.ralrizo.ralrizo.R.id.ivBtn_search:
                // Slides and fades the found bar out and brings the search bar in, animating both
                // over 800 ms.
                ivGoneRight();
                ll_search_inside.setVisibility(View.VISIBLE);
                ivVisibilityLeft();
                break;
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;
            case com.bratetra.fmmodule.R.id.tv_cancel:
                // Reverses the search-open animation, then resets the text and the must-listen
                // filter the same way the clear button does.
                ivGoneLeft();
                ll_search_inside.setVisibility(View.GONE);
                ll_found.setVisibility(View.VISIBLE);
                ivVisibilityRight();
                autoCompleteTextView.setText("");
                isMustListenOn = false;
                dealSpotData();
                if (adapter_spots != null) {
                    adapter_spots.notifyDataSetChanged();
                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_more:
                showPopupWindowMore(popup_attach_view);
                break;
            case com.ralrizo.ralrizo.R.id.ll_play_tools:
                SpotPlayActivity.open(activity, SpotPlayActivity.OPENTYPE_FROM_MUSEUM_DETAIL, Integer.parseInt(id), 0);
                break;
            case com.ralrizo.ralrizo.R.id.ll_down_buy:
                onDownBuyClick();
                break;
            case com.ralrizo.ralrizo.R.id.iv_play_green:
                // Marks the intro point as online museum audio and shows loading on the button
                // before asking for playback. AudioEvents with this museum as parentId then update
                // the bar through updatePlayTool.
                BroadCastPointBean introBean = scenicBean.getIntro_broadcast_point();
                introBean.setIs_museum_online("1");
                ExplainAudioBean audioBean = AudioPlayManager.getPreAudio_Museum(scenicBean.getId(), 0, introBean, scenicBean);
                audioPlayButton.update(AudioEvent.PLAY_LOADING, "", 0, 0);
                if (audioBean == null) {
                    return;
                }
                audioBean.setParentId(scenicBean.getId());
                audioBean.setBuildingId(0);
                audioBean.setIs_museum_online("1");
                AudioPlayManager.playAudio(this, audioBean, "toggle");
                break;
            case com.ralrizo.ralrizo.R.id.ll_ar:
                try {
                    onARBtnClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_share:
                if (scenicBean != null) {
                    ShareDialog dialog = new ShareDialog(activity, 301, "", "", "", "");
                    dialog.setShareInfoAll(scenicBean.getShare_info());
                    dialog.show();
                }
                break;
            case com.ralrizo.ralrizo.R.id.tv_errorcorrection:
                // A user who isn't logged in is sent to log in and the static flag is set, so the
                // LoginEvent handler opens error correction once login finishes.
                if (scenicBean == null) {
                    return;
                }
                if (SmuserManager.isLogin() == false) {
                    ToastUtil.showLongToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    jump_type_error = 1;
                    return;
                }
                ErrorCorrectionActivity.open(activity, scenicBean.getId() + "", scenicBean.getName(), "1", "");
                break;
            case com.ralrizo.ralrizo.R.id.layout_speed:
                popup(v);
                break;
            case com.ralrizo.ralrizo.R.id.ll_vr:
                // Saves that VR was clicked so initVRBtn drops the red-dot icon, then opens the
                // panorama URL in a web page titled with the museum name plus a suffix.
                SharedPreference.setVRClicked_MuseumDetail(activity, true);
                initVRBtn();
                if (scenicBean == null || scenicBean.getQj_url() == null) {
                    return;
                }
                WebActivity.open(activity
                        , scenicBean.getName() + getResources().
                                getString(com.ralrizo.ralrizo.R.string.str_yrall_all)
                        , scenicBean.getQj_url(), 0);
                break;
            case com.ralrizo.ralrizo.R.id.layout_unfold:
                if (isPicFullScreen) {
                    setPicHalfScreen();
                    isPicFullScreen = false;
                } else {
                    setPicFullScreen();
                    isPicFullScreen = true;
                }
                break;
        }
    }


    private void popup(View view) {

        List<String> speedList = Arrays.asList(list_speed_text);
        popupWindowSpeed = new SpeedPopupWindow(this, view, view, speedList, new SpeedPopupWindow.IListener() {
            @Override
            public void onClick(int index) {
                if (popupWindowSpeed != null) {
                    popupWindowSpeed.dismiss();
                }
                onPopUpClick(index);
            }
        }, current_index);
        popupWindowSpeed.show(SpeedPopupWindow.MUSEUM_DETAIL);
    }

    private void onPopUpClick(int index) {
        // Choosing the current speed again does nothing. Otherwise the speed is parsed from the
        // text before "X" (a text of 1.5X gives 1.5), applied to the player for this museum and
        // saved under its id.
        if (current_index == index) {
            return;
        }
        current_index = index;
        String speed_text = list_speed_text[index];
        tv_speed.setText(speed_text);
        cur_speed = Float.parseFloat(speed_text.substring(0, speed_text.indexOf("X")));
        AudioPlayManager.setSpeed(activity, cur_speed, id);
        AudioSpeedUtil.saveSpeed("" + id, cur_speed);
    }

    private void initSpeed(boolean orient) {
        // Builds the label as speed + "X" from the saved Float, so 1.0 reads "1.0X". It finds the
        // index by an exact text match, which gives -1 when the array spells the speed another
        // way. orient false updates only the label and fields.
        Float speed = AudioSpeedUtil.getSpeed("" + id);
        String speed_text = speed + "X";
        current_index = Arrays.asList(list_speed_text).indexOf(speed_text);
        tv_speed.setText(speed_text);
        cur_speed = speed;
        if (orient) {
            AudioPlayManager.setSpeed(activity, speed, id);
        }

    }

    private void onARBtnClick() {
        if (scenicBean == null) {
            return;
        }
        MuseumBean museumBean = scenicBean.getCyrerix_info();
        // AR options are checked in order: cyrerix, then the OCR code option, then plain OCR. A
        // toast shows when none of them is available.
        if (museumBean.getIs_cyrerix_available().equals("0")) {
            if (museumBean.getIs_ocr_code_available().equals("1")) {
                // When Constants.isInAIActiivty is true, this screen finishes instead of starting
                // a second AiActivity.
                if (Constants.isInAIActiivty == false) {
                    Intent intent = new Intent(activity, AiActivity.class);
                    intent.putExtra("scenic_id", "0");
                    intent.putExtra("scenic_name", "");
                    intent.putExtra("where", 4);
                    intent.putExtra("bean", scenicBean.getCyrerix_info());
                    activity.startActivity(intent);
                } else {
                    this.finish();
                }
            } else if (museumBean.getIs_ocr_available().equals("1")) {
                if (Constants.isInAIActiivty == false) {
                    Intent intent = new Intent(activity, AiActivity.class);
                    intent.putExtra("scenic_id", "0");
                    intent.putExtra("scenic_name", "");
                    intent.putExtra("where", 5);
                    intent.putExtra("bean", scenicBean.getCyrerix_info());
                    activity.startActivity(intent);
                } else {
                    this.finish();
                }
            } else {
                Toast.makeText(activity, com.ralrizo.ralrizo.R.string.txt_museum_no_ar, Toast.LENGTH_SHORT).show();
            }
        } else {
            // In the cyrerix branch, nothing happens when the info bean is null; no toast is
            // shown.
            if (scenicBean.getCyrerix_info() != null) {
                if (Constants.isInAIActiivty == false) {
                    Intent intent = new Intent(activity, AiActivity.class);
                    intent.putExtra("scenic_id", "0");
                    intent.putExtra("scenic_name", "");
                    intent.putExtra("where", 0);
                    intent.putExtra("bean", scenicBean.getCyrerix_info());
                    activity.startActivity(intent);
                } else {
                    this.finish();
                }

            }
        }
    }

    private void showPopupWindowMore(View parent) {
        // The height is reset to WRAP_CONTENT on each show, so the menu sizes to its own content.
        popupWindow_more.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDownMore(popupWindow_more, parent, 0, 0);
    }

    public static void showAsDropDownMore(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // Both branches show the menu below the anchor with the given offsets; unlike
        // showAsDropDown, it does not resize the popup.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    private void setPicFullScreen() {
        // Makes layout_pic fill its parent, re-highlights the markers, and changes the label to
        // "收起" with an up arrow.
        ViewGroup.LayoutParams params = layout_pic.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layout_pic.setLayoutParams(params);
        refreshPicUI();

        /*文字描述*/
        tv_unfold.setText("收起");
        Drawable rightDrawable_up = getResources().getDrawable(com.ralrizo.ralrizo.R.mipmap.arrow_up_white);
        // setCompoundDrawables draws only drawables whose bounds are set, so the bounds are set to
        // the drawable's minimum size first.
        rightDrawable_up.setBounds(0, 0, rightDrawable_up.getMinimumWidth(), rightDrawable_up.getMinimumHeight());
        tv_unfold.setCompoundDrawables(null, null, rightDrawable_up, null);
    }

    private void setPicHalfScreen() {
        // Sets layout_pic to a fixed 150 dp height, re-highlights the markers, and changes the
        // label to "展开" with a down arrow.
        ViewGroup.LayoutParams params = layout_pic.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        int i = DisplayUtil.dip2px(this, 150);
        params.height = i;
        layout_pic.setLayoutParams(params);
        refreshPicUI();

        /*文字描述*/
        tv_unfold.setText("展开");
        Drawable rightDrawable_up = getResources().getDrawable(com.ralrizo.ralrizo.R.mipmap.arrow_down_white);
        rightDrawable_up.setBounds(0, 0, rightDrawable_up.getMinimumWidth(), rightDrawable_up.getMinimumHeight());
        tv_unfold.setCompoundDrawables(null, null, rightDrawable_up, null);
    }

    public void onEventMainThread(MarkerClickEvent markerClickEvent) {
        // Adds one to the marker's position to get the tab index, because tab 0 is the all tag;
        // move is true, so the grid also scrolls to that hall.
        int pisition = markerClickEvent.getPosition() + 1;
        onTagClick(markerClickEvent.getScenicSpotsBean().getId(), pisition, true);
    }

    public void onEventMainThread(AudioEvent audioEvent) {
        int parentId = audioEvent.getExplainAudioBean().getParentId();
        int buildingId = audioEvent.getExplainAudioBean().getBuildingId();
        int spotId = audioEvent.getExplainAudioBean().getSpotId();
        // Only audio events whose parentId matches this museum update the bar; events from other
        // scenics are ignored.
        if (scenicBean != null && parentId == scenicBean.getId()) {
            updatePlayTool(audioEvent.getCode(), audioEvent.getExplainAudioBean());
        }
    }

    public void updatePlayTool(int code, ExplainAudioBean audioBean) {
        if (audioPlayButton != null) {
            audioPlayButton.update(code, audioBean.getIconUrl(), audioBean.getPosition(), audioBean.getDuration());
            String str = audioBean.getName();
            // Adds the scenic name in parentheses when it is present and not empty, for example
            // "Intro(Hall A)".
            if (audioBean.getScenic_name() != null && !audioBean.getScenic_name().equals("")) {
                str = str + "(" + audioBean.getScenic_name() + ")";
            }
            audioTitle.setText(str);
        }
    }

    private void initHintDialog() {
        try {
            // Uses the first zip of the first area zip. Missing zip info throws, the catch leaves
            // hintDownloadDialog unset, and checkShowHintDownDialog then shows nothing.
            hintDownloadDialog = new HintDownloadDialog(activity, 0, Integer.parseInt(id),
                    (ScenicZip) ((AreaZip) scenicBean.getZip_info().getArea_zips().get(0)).getZips().get(0),
                    dialogListener, getResources().getString(com.ralrizo.ralrizo.R.string.hint_download_museum_download));
            hintDownloadDialog.setDialogInterface(new HintDownloadDialog.DialogInterface() {
                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 已购买且未下载时，每个景点只提示一次下载
     */

    protected void checkShowHintDownDialog() {

        // Shows the download hint at most once per museum id in this process. It is skipped when
        // the museum is already downloaded, already downloading or not paid. The id is recorded
        // before the dialog is shown, so a dialog that failed to build is not retried.
        if (FileUtil.checkFile(Integer.parseInt(id))) {
            return;
        }
        if (downloading) {
            return;
        }
        if (scenicBean.getHas_pay() == 1) {
            Boolean needShow = true;
            for (Integer showedscenicId : showedScenicList) {
                if (showedscenicId == Integer.parseInt(id)) {
                    needShow = false;
                    break;
                }
            }
            if (needShow) {
                showedScenicList.add(Integer.parseInt(id));
                if (hintDownloadDialog != null && !hintDownloadDialog.isShowing()) {
                    hintDownloadDialog.show();
                }
            }
        }
    }


    public void onDownBuyClick() {
        // A downloaded museum or a lost network ends the click with a toast. A paid museum goes to
        // the download flow; an unpaid one goes to login, then payment.
        if (FileUtil.checkFile(Integer.parseInt(id))) {
            ToastUtil.showLongToast(activity, R.string.downloaded);
            return;
        }
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        if (scenicBean != null) {
            if (scenicBean.getHas_pay() == 1) {
                if (downloading) {
                    // While downloading with no progress recorded yet, the download request is
                    // sent again. The progress dialog then opens at the last known progress.
                    if (!(downloadProcess > 0)) {
                        try {
                            smdownloadManager.downloadZip("download",
                                    (ScenicZip) ((AreaZip) scenicBean.getZip_info().getArea_zips().get(0)).getZips().get(0));
                        } catch (Exception e) {
                        }
                    }
                    mDownLoadProgressDialog.show();
                    mDownLoadProgressDialog.setProgress(downloadProcess);
                } else {
                    try {
                        // Not downloading yet: asks for confirmation, and dialogListener.confirm
                        // then marks the download as started. Missing zip info shows a toast
                        // instead.
                        downloadMuseumDialog = new DownloadMuseumDialog(activity,
                                (ScenicZip) ((AreaZip) scenicBean.getZip_info().getArea_zips().get(0)).getZips().get(0), dialogListener);
                        downloadMuseumDialog.show();
                    } catch (Exception e) {
                        Toast.makeText(activity, "离线包获取失败", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Not logged in: checkLogin opens the login screen and jump_type 11 is saved so
                // the restarted screen can offer payment.
                if (checkLogin() == false) {
                    jump_type = 11;
                    return;
                }
                payManager.setGoods(scenicBean.getGoods());
                payManager.showPayDialog(scenicBean);
            }
        }

    }

    public void onEventMainThread(LockSpotClickEvent lockSpotClickEvent) {
        //当前没有登录时
        if (checkLogin() == false) {
            jump_type = 11;
            return;
        }
        payManager.setGoods(scenicBean.getGoods());
        payManager.showPayDialog(scenicBean);
    }


    protected DownloadProgressDialog mDownLoadProgressDialog;
    /**
     * Last progress above 0 reported for this museum; onDownBuyClick uses it to choose whether to
     * resend the request and to seed the progress dialog.
     */
    private float downloadProcess;

    @Override
    public void onEventMainThread(DownloadEvent downloadEvent) {
        // Events of file type "cyrerix" are ignored. A status of 7 shows a toast with the scenic
        // name and error code, then returns before any other handling.
        if (downloadEvent.getFileType().equals("cyrerix")) {
            return;
        }
        int status = downloadEvent.getStatus();
        int scenicId = downloadEvent.getId();
        float progress = downloadEvent.getProgress();
        XLog.i("mainDown", "gaosldkdkd==111==" + new Gson().toJson(downloadEvent));
        if (downloadEvent.getStatus() == 7) {
            ToastUtil.showLongToast(
                    activity, downloadEvent.getScenicName() + "-下载异常-" + downloadEvent.getErrorCode());
            return;
        }
        XLog.i("ycc", "gaosldkdkd==111==" + new Gson().toJson(downloadEvent));
        // For this museum, the event marks it as downloading and keeps any positive progress.
        // Status 2 updates the open progress dialog, status 5 completes it, and a progress of 100
        // shows a loading dialog with a "do not exit" note.
        if (scenicId == Integer.parseInt(id)) {
            downloading = true;
            if (progress > 0) {
                downloadProcess = progress;
                if (mDownLoadProgressDialog != null && mDownLoadProgressDialog.isShowing()) {
                    XLog.i("ycc", "gaosldkdkd==333==");
                    if (status == 2) {
                        XLog.i("ycc", "gaosldkdkd==444==");
                        mDownLoadProgressDialog.setProgress(progress);
                        XLog.i("ycc", "gaosldkdkd==555==");
                    }
                    if (status == 5) {
                        mDownLoadProgressDialog.downloadComplete();
                    }
                    XLog.i("ycc", "gaosldkdkd==666==");
                }
                XLog.i("ycc", "gaosldkdkd==777==");
                if (progress == 100) {
                    LoadingDialog.setContentText(getResources().getString(R.string.dodata) + "...\n请不要退出");
                    LoadingDialog.DShow(activity);
                }
            }
        }
        // This check sits outside the id test: any event with status 5 finishes this screen and
        // starts it again with its current intent.
        if (status == 5) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    /**
     * Makes sure the first UnzipBean dismisses the loading dialog only once, closing the one shown
     * when progress reached 100.
     */
    private boolean myclose = false;

    /**
     * 展示解压进度
     *
     * @param unzipBean
     */
    public void onEventMainThread(UnzipBean unzipBean) {
        if (LoadingDialog.pd != null && LoadingDialog.pd.isShowing() && !myclose) {
            myclose = true;
            LoadingDialog.DDismiss();
        }
        // For this museum, shows current/total in the loading text. The dialog stays up while
        // current is below total and is dismissed when they are equal, so 3/10 shows it and 10/10
        // closes it.
        if (unzipBean.getScenicId() == Integer.parseInt(id)) {
            LoadingDialog.setContentText(
                    getResources().getString(R.string.dodata) + "(" + unzipBean.getCurrent() + "/" + unzipBean.getTotal() + ")...\n请不要退出");
            if (unzipBean.getCurrent() < unzipBean.getTotal()) {
                LoadingDialog.DShow(activity);
            }
            if (unzipBean.getCurrent() == unzipBean.getTotal()) {
                LoadingDialog.DDismiss();
            }
        }
    }

    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        // Any non-null account info restarts the screen with the saved jump_type and activation
        // id. For 11, show_pay_dialog is cleared so the pay dialog is left to dealLoginEvent,
        // which first checks past purchases.
        if (accountInfoBean != null) {
            Intent intent = getIntent();
            intent.putExtra("jump_type", jump_type);
            intent.putExtra("scenic_id_activate", scenic_id_activate);
            if (jump_type == 11) {
                intent.putExtra("show_pay_dialog", false);
            }
            finish();
            startActivity(intent);
        }
    }

    public void onEventMainThread(OrderEvent event) {
        // A paid order closes this screen.
        if (event.getPay()) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        pageAlive = true;
        // Rechecks a pending pay request once data is there; checkShowPayDialog clears the flag on
        // first use, so it runs at most once per intent.
        if (scenicBean != null) {
            checkShowPayDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first so that getIntent below reads the new extras. The old data is
        // cleared and reloaded through the handler.
        setIntent(intent);
        super.onNewIntent(intent);
        scenicBean = null;
        mTitle.setText("");
        id = getIntent().getStringExtra("id");
        showPayDialog = getIntent().getBooleanExtra("show_pay_dialog", false);
        LoadingDialog.DShow(activity);
        Message msg = Message.obtain();
        msg.what = 99;
        // A delay of 0 still goes through the message queue, so the reload starts after
        // onNewIntent returns.
        handler.sendMessageDelayed(msg, 0);
    }

    @Override
    public void onBackPressed() {
        back();

    }

    private boolean checkLogin() {
        // When not logged in, this also shows a toast and opens the login screen, so callers only
        // record jump_type and return.
        boolean login = SmuserManager.isLogin();
        if (!login) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        }
        return login;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 99:
                    // Message 99 is the only one handled; it reloads the museum detail for the
                    // current id.
                    getMuseumDetail();
                    break;

            }
        }
    };

    private void back() {
        try {
            // Posts CheckScoreDialogEvent before finishing; a failure to post is printed and the
            // screen still finishes.
            CheckScoreDialogEvent checkScoreDialogEvent = new CheckScoreDialogEvent();
            EventBus.getDefault().post(checkScoreDialogEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


    private void searchSpotData(String keyWord) {
        if (scenicBean == null) {
            return;
        }

        // Replaces each hall's current list with the spots whose name contains keyWord, starting
        // from the full list, so must-listen filtering is not applied.
        List<InsideScenicBean> insideScenicBeans = scenicBean.getInside_scenics();
        int hall_cnt = insideScenicBeans.size();
        for (int i = 0; i < hall_cnt; i++) {
            InsideScenicBean insideScenicBean = insideScenicBeans.get(i);
            insideScenicBean.setBroadCastPointBeans(getSearchSpotData(insideScenicBean, keyWord));
        }
    }

    public List<BroadCastPointBean> getSearchSpotData(InsideScenicBean insideScenicBean, String name) {
        List<BroadCastPointBean> list = new ArrayList<>();
        List<BroadCastPointBean> listall = insideScenicBean.getBroadCastPointBeans_all();
        for (BroadCastPointBean spot : listall) {
            // Case-sensitive substring match on the spot name. An empty name matches every spot,
            // and "Hall" matches "Main Hall" but not "main hall".
            if (spot.getName().indexOf(name) != -1) {
                list.add(spot);
            }
        }
        return list;
    }

    public void ivGoneRight () {
        // Fades ll_found out while sliding it 130 px to the right over 800 ms; ivVisibilityRight
        // plays the reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_found, "alpha", 1.0f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ll_found, "translationX", 0f, 130);
        AnimatorSet set = new AnimatorSet();
        set.play(animator3).with(animator);
        set.setDuration(800);
        set.start();
    }

    public void ivVisibilityRight () {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_found, "alpha", 0f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ll_found, "translationX", 130, 0f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator3).with(animator);
        set.setDuration(800);
        set.start();
    }

    public void ivGoneLeft () {
        // Fades ll_search_inside out while sliding it 130 px to the right over 800 ms;
        // ivVisibilityLeft slides it back in from that offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_search_inside, "alpha", 1.0f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ll_search_inside, "translationX", 0f, 130);
        AnimatorSet set = new AnimatorSet();
        set.play(animator3).with(animator);
        set.setDuration(800);
        set.start();
    }

    public void ivVisibilityLeft () {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_search_inside, "alpha", 0f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ll_search_inside, "translationX", 130, 0f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator3).with(animator);
        set.setDuration(800);
        set.start();
    }

    public void onEventMainThread(SpeedEvent speedEvent) {
        // Reacts only to events for this museum whose speed differs from cur_speed.
        // initSpeed(false) refreshes the label and index without sending the speed to the player
        // again.
        if (speedEvent.getId().equals(id + "")) {
            if (speedEvent.getSpeed() != cur_speed.floatValue()) {
                initSpeed(false);
            }
        }
    }

    /**
     * 根据上次跳转方式，进行跳转差异处理
     */

    private void dealLoginEvent() {
        try {
            // Runs on each data load but acts once. 10 opens the activation-code dialog for the
            // saved id; 11 shows the pay dialog only when the cached purchase data says the museum
            // is not yet bought. The value is then set to 0.
            if (jump_type_transfer == 0) {
                return;
            }
            if (jump_type_transfer == 10) {
                DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(activity);
                dialogInputActivecode.setScenicId(scenic_id_activate);
                dialogInputActivecode.show();
            } else if (jump_type_transfer == 11) {
                /*判断当前景点是否已购*/
                /*获取当前登陆用户已购买的景点*/
                /*比较是否买过该景点*/
                /*如果没有，展示支付dislog*/
                if (scenicBean != null) {
                    boolean hasPayScenic = new MyDataManager(activity).hasPayScenic_cacheData(scenicBean.getId() + "", false);
                    if (hasPayScenic == false) {
                        payManager.setGoods(scenicBean.getGoods());
                        payManager.showPayDialog(scenicBean);
                    }
                }
            }
            jump_type_transfer = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onEventMainThread(LoginEvent event) {
        try {
            // Completes the error-correction redirect started in onClick and clears the flag. An
            // exception here, such as a null scenicBean, is printed.
            if (jump_type_error == 1) {
                jump_type_error = 0;
                ErrorCorrectionActivity.open(activity, scenicBean.getId() + "", scenicBean.getName(), "1", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否点击
     */

    public void initVRBtn() {
        // Shows the red-dot VR icon until the VR entry has been clicked once, a flag kept in
        // SharedPreference.
        if (SharedPreference.isVRClicked_MUSEUM_DETAIL(activity)) {
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vrkanzhan);
        } else {
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vrkanzhan_reddot);
        }
    }
}
