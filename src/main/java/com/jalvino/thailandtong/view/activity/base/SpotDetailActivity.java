/*
 * Shows the detail screen of one guided tour, identified by the "id" intent extra, and drives
 * buying, downloading, favouriting, sharing and intro audio for it. onCreate runs initView, then
 * initListener, then a placeholder card, then getSpotDetail; the loaded GuiderBean arrives in the
 * ScenicInfoManager callback, and refreshUI fans it out to the card, the spot grids, the buy
 * button, the player and the dialogs. A locked tour leads to the PayManager dialog, or to login
 * after jump_type and the static tmpClickBean are recorded; the AccountInfoBean event then
 * restarts the screen with that jump_type, and dealLoginEvent finishes the pending action.
 * DownloadEvent and UnzipBean events from the download layer update the progress and loading
 * dialogs and restart the screen when this tour's file completes. Playback speed is stored per id
 * and kept in step with other screens through SpeedEvent.
 */
package com.jalvino.thailandtong.view.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.jalvino.thailandtong.config.event.CheckScoreDialogEvent;
import com.jalvino.thailandtong.config.event.LockSpotClickEvent;
import com.jalvino.thailandtong.model.bean.response.BroadCastPointBean;
import com.jalvino.thailandtong.model.bean.response.CenterPointBean;
import com.jalvino.thailandtong.model.bean.response.GoodInfo;
import com.jalvino.thailandtong.model.bean.response.GuiderBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicInfoManager;
import com.jalvino.thailandtong.presenter.user.MyDataManager;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.ScenicDetailActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.SpotPlayActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.adapter.SpotItemAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInputActivecode;
import com.jalvino.thailandtong.view.widget.customdialog.DownloadMuseumDialog;
import com.jalvino.thailandtong.view.widget.customdialog.DownloadProgressDialog;
import com.jalvino.thailandtong.view.widget.customdialog.HintDownloadDialog;
import com.jalvino.thailandtong.view.widget.customdialog.NearByDialog;
import com.jalvino.thailandtong.view.widget.layout.CardListItem;
import com.jalvino.thailandtong.view.widget.nearbyanimation.NearByAnimation;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.SpeedEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollRecyclerView;
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.AreaZip;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.bean.UnzipBean;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.umeng.BaseResponseBean;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareInfoAll;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.fmmodule.view.activity.FmHintActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpotDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to Integer.parseInt throughout, so it must hold a decimal integer; a missing or
     * non-numeric extra makes initListener throw from onCreate.
     */
    String id = "";
    /**
     * Holds the placeholder with id "-2" from addTestData until the real bean arrives, and is set
     * back to null by onNewIntent until the reload finishes.
     */
    GuiderBean guiderBean;
    ImageView iv_header;
    TextView tv_title;

    private Activity activity;
    public AudioPlayButton audioPlayButton;
    public TextView audioTitle;

    TextView tv_guider_name, tv_guider_tag;
    LinearLayout ll_tag, ll_stars;
    TextView tv_audio_count;
    TextView tv_listen_count;
    TextView tv_duration;
    TextView tv_play_time;
    CardListItem item_card;

    TextView tv_price;

    ImageView iv_fav, iv_share, iv_vr;
    RecyclerView lv_hall_spot;
    SpotItemAdapter adapter_spots, adapter_trials;
    GridLayoutManager layoutManager;
    RelativeLayout layout_mustlisten;
    LinearLayout ll_play_tools, ll_pic, ll_ai, ll_vr;
    /**
     * Mirrors the sb_listen switch and decides whether the spot grid shows every point or only the
     * must-listen ones.
     */
    private boolean isMustListenOn = false;
    NoScrollRecyclerView rv_trial;
    ImageView iv_down_buy;
    TextView tv_down_buy;
    LinearLayout ll_trial_spots, ll_down_buy;
    TextView tv_all_spot, tv_spot_count, tv_only_listen, tv_map_guide_top;
    SwitchButton sb_listen;
    ScenicInfoManager manager;
    /**
     * Unfiltered point list taken from guiderBean in initRecyclerView; the switch listener builds
     * a filtered copy and leaves this list untouched.
     */
    List<BroadCastPointBean> broadCastPointBeans = new ArrayList<>();
    /**
     * Set to true when the database already has a zip record for this id, when the download dialog
     * is confirmed, or when a DownloadEvent for this id arrives; this class only ever sets it to
     * true.
     */
    boolean downloading = false;
    /**
     * Both values are copied from guiderBean in initBarView; is_museum_online equal to "1" selects
     * the museum layout and skips the near-by check.
     */
    int isOfficial;
    String is_museum_online;

    DownloadMuseumDialog downloadMuseumDialog;

    private CollectManager collectManager;
    private boolean isCollected = false;
    /**
     * Favourite type sent with every add and cancel request; the share dialog passes the same
     * literal 15.
     */
    private int collectType = 15;
    private ImageView iv_exit;

    /**
     * Entries are expected to read like "1.5X"; current_index is the position of the current
     * speed's text in this array, or -1 when initSpeed finds no exact match.
     */
    String[] list_speed_text;
    int current_index = 1;
    Float cur_speed = 1.0f;
    FrameLayout layout_speed;
    TextView tv_speed;
    SpeedPopupWindow popupWindowSpeed;
    /**
     * jump_type records which action a login interrupted: 10 opens the activation-code dialog for
     * scenic_id_activate, 11 reopens the pay dialog for tmpClickBean. jump_type_transfer is the
     * same value read back from the intent after the restart.
     */
    int jump_type = 0, jump_type_transfer = 0;
    int scenic_id_activate = 0;
    /**
     * One-shot request from the "show_pay_dialog" extra; checkShowPayDialog clears it on its first
     * call.
     */
    protected boolean showPayDialog;
    PayManager payManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(com.ralrizo.ralrizo.R.layout.activity_spot_detail);
        // On API 19 and 20 only, the translucent status-bar flag is cleared.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.KITKAT && sdk < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        id = getIntent().getStringExtra("id");
        showPayDialog = getIntent().getBooleanExtra("show_pay_dialog", false);
        jump_type_transfer = getIntent().getIntExtra("jump_type", 0);
        scenic_id_activate = getIntent().getIntExtra("scenic_id_activate", 0);
        // Order matters: initView creates payManager, smdownloadManager and the dialogs and reads
        // the stored speed, and initListener must build manager before getSpotDetail calls it.
        initView();
        initListener();
        addTestData();
        getSpotDetail();
        initVRBtn();
    }

    // Shows a placeholder card until the real detail is loaded
    private void addTestData() {
        try {
            GuiderBean guiderBean_test = new GuiderBean();
            guiderBean_test.setId("-2");
            this.guiderBean = guiderBean_test;
            refreshDetailUI();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
        // The manager is bound to the parsed id; its onSuccess stores the bean, closes the loading
        // dialog that onNewIntent may have shown, and runs the full refreshUI.
        manager = new ScenicInfoManager(this, Integer.parseInt(id));
        manager.setiSpot(new ScenicInfoManager.ISpot() {
            @Override
            public void onSuccess(GuiderBean guiderBean) {
                SpotDetailActivity.this.guiderBean = guiderBean;
                LoadingDialog.DDismiss();
                refreshUI();
            }
        });

        collectManager = new CollectManager(activity);
        // collect() flips isCollected and the icon before the request, so these callbacks only
        // toast on success; on failure they restore the previous state, false here and true in the
        // cancel listener.
        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponseBean data) {
                ToastUtil.showLongToast(activity, R.string.collect_success);
            }

            @Override
            public void onError(String s) {
                ToastUtil.showLongToast(activity, R.string.collect_failed);
                isCollected = false;
                setCollectView();
            }

            @Override
            public void onCancel(String data) {

            }
        });

        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean data) {
                ToastUtil.showLongToast(activity, R.string.cancel_collect_success);
            }

            @Override
            public void onError(String s) {
                ToastUtil.showLongToast(activity, R.string.cancel_collect_failed);
                isCollected = true;
                setCollectView();

            }

            @Override
            public void onCancel(String data) {
            }
        });
    }

    private void setCollectView() {
        if (isCollected) {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
        } else {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
        }
    }

    /**
     * Called from refreshUI and from onResume once a bean is loaded. The flag is cleared first, so
     * a later call does nothing. When the user is not logged in, checkLogin has already opened
     * LoginActivity; jump_type 11 and tmpClickBean let dealLoginEvent reopen the pay dialog after
     * the restart.
     */
    private void checkShowPayDialog() {
        if (showPayDialog) {
            showPayDialog = false;
            ScenicDetailBean remotedata = generateDetailBean();
            if (checkLogin()) {
                if (remotedata != null) {
                    payManager.showPayDialog(remotedata);
                }
            } else {
                jump_type = 11;
                if (remotedata != null) {
                    tmpClickBean = remotedata;
                }
            }
        }
    }

    private void getSpotDetail() {
        // Asynchronous; the result arrives through the ISpot callback set in initListener.
        manager.getScenicDetail(Integer.parseInt(id));
    }

    private void initView() {
        payManager = new PayManager(activity);
        // Storing jump_type 10 and the scenic id means that a login that follows hands them to the
        // restart in the AccountInfoBean handler, which then opens the activation-code dialog.
        payManager.setClickListner(new PayManager.ClickListener() {
            @Override
            public void onActivateClick(int scenicID) {
                jump_type = 10;
                scenic_id_activate = scenicID;
            }
        });

        iv_vr = findViewById(com.ralrizo.ralrizo.R.id.iv_vr);
        // These four image views must be found before initNearByAnim and initDownloadAnim run
        // further down in this method.
        downloadAnimationIV1 = findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV1);
        downloadAnimationIV2 = findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV2);
        downloadAnimationIV3 = findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV3);
        downloadAnimationIV4 = findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV4);

        tv_map_guide_top = findViewById(com.ralrizo.ralrizo.R.id.tv_map_guide_top);
        tv_map_guide_top.setOnClickListener(this);

        layout_mustlisten = findViewById(com.ralrizo.ralrizo.R.id.layout_mustlisten);
        iv_share = findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);

        iv_fav = findViewById(com.ralrizo.ralrizo.R.id.iv_fav);
        iv_fav.setOnClickListener(this);

        ll_trial_spots = findViewById(com.ralrizo.ralrizo.R.id.ll_trial_spots);
        ll_down_buy = findViewById(com.ralrizo.ralrizo.R.id.ll_down_buy);
        iv_down_buy = findViewById(com.ralrizo.ralrizo.R.id.iv_down_buy);
        tv_down_buy = findViewById(com.ralrizo.ralrizo.R.id.tv_down_buy);
        ll_down_buy.setOnClickListener(this);
        rv_trial = findViewById(com.ralrizo.ralrizo.R.id.rv_trial);


        tv_price = findViewById(com.ralrizo.ralrizo.R.id.tv_price);

        iv_header = findViewById(com.ralrizo.ralrizo.R.id.iv_header);

        tv_title = findViewById(com.bratetra.basecomponet.R.id.tv_title);

        ll_tag = findViewById(R.id.ll_tag);
        ll_stars = findViewById(com.ralrizo.ralrizo.R.id.ll_stars);
        tv_audio_count = findViewById(com.ralrizo.ralrizo.R.id.tv_audio_count);
        tv_listen_count = findViewById(com.ralrizo.ralrizo.R.id.tv_listen_count);
        tv_duration = findViewById(com.ralrizo.ralrizo.R.id.tv_duration);
        tv_play_time = findViewById(com.ralrizo.ralrizo.R.id.tv_play_time);
        tv_guider_name = findViewById(com.ralrizo.ralrizo.R.id.tv_guider_name);
        tv_guider_tag = findViewById(com.ralrizo.ralrizo.R.id.tv_guider_tag);
        item_card = findViewById(com.ralrizo.ralrizo.R.id.item_card);
        tv_all_spot = findViewById(com.ralrizo.ralrizo.R.id.tv_all_spot);
        tv_spot_count = findViewById(com.ralrizo.ralrizo.R.id.tv_spot_count);
        tv_only_listen = findViewById(com.ralrizo.ralrizo.R.id.tv_only_listen);
        ll_pic = findViewById(com.ralrizo.ralrizo.R.id.ll_pic);
        ll_pic.setOnClickListener(this);
        ll_ai = findViewById(com.ralrizo.ralrizo.R.id.ll_ai);
        sb_listen = findViewById(com.ralrizo.ralrizo.R.id.sb_listen);
        // Rebuilds the grid data from broadCastPointBeans on every toggle. For example, with 5
        // points of which 2 are must-listen, switching on shows 2 and switching off shows all 5
        // again. It returns early while no bean exists.
        sb_listen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMustListenOn = true;
                } else {
                    isMustListenOn = false;
                }
                if (guiderBean == null) {
                    return;
                }
                List<BroadCastPointBean> list_default = new ArrayList<>();
                if (broadCastPointBeans != null) {
                    for (BroadCastPointBean broadCastPointBean : broadCastPointBeans) {
                        if (isMustListenOn) {
                            if (broadCastPointBean.isMustLis()) {
                                list_default.add(broadCastPointBean);
                            }
                        } else {
                            list_default.add(broadCastPointBean);
                        }
                    }
                }

                adapter_spots.setData(list_default);
                adapter_spots.notifyDataSetChanged();
            }
        });
        audioPlayButton = findViewById(com.ralrizo.ralrizo.R.id.iv_play_green);
        audioPlayButton.setOnClickListener(this);
        ll_play_tools = findViewById(com.ralrizo.ralrizo.R.id.ll_play_tools);
        ll_play_tools.setOnClickListener(this);
        audioTitle = findViewById(com.ralrizo.ralrizo.R.id.tv_audio_title);
        iv_exit = findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        iv_exit.setOnClickListener(this);
        ll_vr = findViewById(com.ralrizo.ralrizo.R.id.ll_vr);
        ll_vr.setOnClickListener(this);
        // The download manager must exist before the progress dialog's toggle callback can fire;
        // checkDownloadInfo then asks the database whether a download of this id was already
        // started.
        smdownloadManager = new SmdownloadManager(activity);
        initDownloadProgress();
        checkDownloadInfo();
        initNearByAnim();
        initDownloadAnim();
        tv_speed = findViewById(com.ralrizo.ralrizo.R.id.tv_speed);
        layout_speed = findViewById(com.ralrizo.ralrizo.R.id.layout_speed);
        layout_speed.setOnClickListener(this);
        // The speed texts are loaded before initSpeed, which searches them for the stored speed;
        // passing true pushes that speed into the player at once.
        list_speed_text = getResources().getStringArray(com.ralrizo.ralrizo.R.array.popup_speed_texts);
        initSpeed(true);
    }

    private NearByAnimation nearByAnimation;
    private ImageView downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, downloadAnimationIV4;
    private NearByAnimation downloadAnimation;


    /**
     * Animates IV1, IV2 and IV3 and then swings the map-guide entry for 700 ms; it is started from
     * the near-by dialog's cancel button.
     */
    private void initNearByAnim() {
        nearByAnimation = new NearByAnimation(downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3);
        nearByAnimation.setInterfaceFunc(new NearByAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String message) {
                try {
                    YoYo.with(Techniques.Swing)
                            .duration(700)
                            .playOn(findViewById(com.ralrizo.ralrizo.R.id.tv_map_guide_top));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void initDownloadAnim() {
        try {
            // Shares IV1 and IV2 with the near-by animation but ends on IV4 and then swings the
            // download button; it is started from the download hint dialog's cancel button.
            downloadAnimation = new NearByAnimation(downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV4);
            downloadAnimation.setInterfaceFunc(new NearByAnimation.InterfaceFunc() {
                @Override
                public void afterAnimation(String message) {
                    try {
                        YoYo.with(Techniques.Swing)
                                .duration(700)
                                .playOn(findViewById(com.ralrizo.ralrizo.R.id.iv_down_buy));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the intro audio through AudioPlayManager.getPreAudio_Guider with this id and building
     * 0, after marking the intro point as coming from the guider. Any exception, such as a null
     * intro point, is caught and leaves the player unchanged.
     */
    public void initPlayTool(int playStatus) {
        try {
            BroadCastPointBean broadCastPointBean = guiderBean.getIntro_broadcast_point();
            broadCastPointBean.setFromGuider(true);
            ExplainAudioBean bean = AudioPlayManager.getPreAudio_Guider(Integer.parseInt(id), 0, broadCastPointBean, guiderBean);
            if (audioPlayButton != null) {
                audioPlayButton.initPlaying(3,bean.getIconUrl());
                audioPlayButton.update(playStatus, bean.getIconUrl(), bean.getPosition(), bean.getDuration());
                String name = bean.getName();
                audioTitle.setText(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private SmdownloadManager smdownloadManager;

    private void checkDownloadInfo() {
        // The callback may arrive after the first refreshBuyUI; any stored record of type "scenic"
        // for this id counts as a started download.
        ScenicZipDao.getInstance().queryByFileId("scenic",
                Integer.parseInt(id), new ScenicZipDao.IGetScenicZipInfo() {
                    @Override
                    public void onSuccess(ScenicZipInfo zipInfo) {
                        if (zipInfo != null)
                            downloading = true;
                    }
                });

    }

    /**
     * Three states, checked in order: a local file means downloaded; otherwise an unlocked tour
     * shows download or downloading depending on the downloading flag; otherwise the unlock label.
     * The local unlock also requires a loaded bean.
     */
    private void refreshBuyUI() {

        if (FileUtil.checkFile(Integer.parseInt(id))) {
            iv_down_buy.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_downloaded_green);
            tv_down_buy.setText(getResources().getString(com.ralrizo.ralrizo.R.string.txt_downloaded));
        } else {
            boolean unlock = guiderBean != null && this.unlock;
            if (unlock) {
                iv_down_buy.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_download_new);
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
    }


    /**
     * Opens the hint screen with "from" 7 at most once, because the shown flag is saved right
     * after starting it; the museum variant uses 9 and its own flag.
     */
    private void initScenicSpotHint() {
        boolean isHintShowed = SharedPreference.isScenicSpotHintShowed(activity);
        if (!isHintShowed) {
            Intent intent = new Intent(activity, FmHintActivity.class);
            intent.putExtra("from", 7);
            startActivity(intent);
            SharedPreference.saveScenicSpotHint(activity, true);
        }
    }

    private void initMuseumSpotHint() {
        boolean isHintShowed = SharedPreference.isMuseumSpotHintShowed(activity);
        if (!isHintShowed) {
            Intent intent = new Intent(activity, FmHintActivity.class);
            intent.putExtra("from", 9);
            startActivity(intent);
            SharedPreference.saveMuseumSpotHint(activity, true);
        }
    }

    protected DownloadProgressDialog mDownLoadProgressDialog;

    private void initDownloadProgress() {
        mDownLoadProgressDialog = new DownloadProgressDialog(activity);
        // The progress dialog's toggle action is forwarded to the download manager with the action
        // "toggle", area 0 and this id.
        mDownLoadProgressDialog.setDownloadInterface(new DownloadProgressDialog.DownloadInterface() {
            @Override
            public void toggleDownload() {
                smdownloadManager.getZipData("toggle", 0, Integer.parseInt(id));
            }
        });
    }

    private void initBarView() {
        // Map type 1 or 2 shows the map-guide entry, and a non-empty qj_url shows the VR entry.
        // When no bean exists, isOfficial and is_museum_online keep their earlier values.
        if (guiderBean != null) {
            isOfficial = guiderBean.getIs_official();
            is_museum_online = guiderBean.getIs_museum_online();
            if (guiderBean.getMap_type() == 1 || guiderBean.getMap_type() == 2) {
                tv_map_guide_top.setVisibility(View.VISIBLE);
            } else {
                tv_map_guide_top.setVisibility(View.GONE);
            }
            if (guiderBean.getQj_url() != null && !guiderBean.getQj_url().equals("")) {
                ll_vr.setVisibility(View.VISIBLE);
            } else {
                ll_vr.setVisibility(View.GONE);
            }


        }
        // The museum layout hides the all-spots header and count, shows the floor picture and the
        // must-listen switch, and shows the AI entry only when isOfficial is 1; the other branch
        // reverses each of these.
        if (is_museum_online != null && is_museum_online.equals("1")) {
            tv_all_spot.setVisibility(View.GONE);
            tv_spot_count.setVisibility(View.GONE);
            ll_pic.setVisibility(View.VISIBLE);
            if (isOfficial == 1) {
                ll_ai.setVisibility(View.VISIBLE);
            } else {
                ll_ai.setVisibility(View.GONE);
            }
            tv_only_listen.setVisibility(View.VISIBLE);
            sb_listen.setVisibility(View.VISIBLE);
        } else {
            tv_all_spot.setVisibility(View.VISIBLE);
            tv_spot_count.setVisibility(View.VISIBLE);
            ll_pic.setVisibility(View.GONE);
            ll_ai.setVisibility(View.GONE);
            tv_only_listen.setVisibility(View.GONE);
            sb_listen.setVisibility(View.GONE);
        }
    }

    protected boolean unlock;

    private void refreshUI() {
        // Order matters: unlock and shareInfoAll are set first because the spot, buy and
        // hint-download steps read unlock; initBarView sets is_museum_online for the checks below;
        // initHintDialog must build the dialog that checkShowHintDownDialog shows and
        // checkNearByDialog tests; dealLoginEvent runs last, once the bean is available.
        item_card.setVisibility(View.VISIBLE);
        layout_mustlisten.setVisibility(View.VISIBLE);
        ll_play_tools.setVisibility(View.VISIBLE);
        if (guiderBean != null) {
            unlock = guiderBean.isUnlock();
            shareInfoAll = guiderBean.getShare_info();
        }
        initBarView();
        refreshDetailUI();
        refreshSpotsUI();
        refreshBuyUI();
        initHintDialog();
        checkShowHintDownDialog();
        refreshAudioUI();
        checkShowPayDialog();
        if (is_museum_online != null && is_museum_online.equals("1")) {
            initMuseumSpotHint();
        } else {
            initScenicSpotHint();
        }
        // The near-by check runs only outside the museum layout and only for map type 1 or 2.
        if (is_museum_online == null || !is_museum_online.equals("1")) {
            if (guiderBean != null) {
                if (guiderBean.getMap_type() == 1 || guiderBean.getMap_type() == 2) {
                    checkNearByDialog();
                }
            }
        }
        dealLoginEvent();
    }

    /**
     * Hides the card's trial, list-guide and map-guide parts and sets the favourite state from
     * has_fav, where 1 means favourited. Any exception is swallowed, so a failure leaves the card
     * partly filled.
     */
    private void refreshDetailUI() {
        try {
            if (guiderBean != null) {
                item_card.setFromSpotDetail(true);
                item_card.setData(guiderBean);
                item_card.getLl_trial().setVisibility(View.GONE);
                item_card.getTv_list_guide().setVisibility(View.GONE);
                item_card.getTv_map_guide().setVisibility(View.GONE);
                if (guiderBean.getHas_fav() == 1) {
                    isCollected = true;
                } else {
                    isCollected = false;
                }
                setCollectView();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Both grids are rebuilt with new adapters on each refresh, which also resets any must-listen
     * filter shown before.
     */
    private void refreshSpotsUI() {
        try {
            if (guiderBean != null) {
                initRecyclerView();
                initTrialRecyclerView();
            }
        } catch (Exception e) {

        }

    }


    /**
     * The player starts in the paused state until AudioEvent updates arrive.
     */
    private void refreshAudioUI() {
        if (guiderBean != null)
            initPlayTool(AudioEvent.PLAY_PAUSE);
    }

    ShareInfoAll shareInfoAll;

    /**
     * A user who is not logged in gets a toast and the login screen, and the favourite state stays
     * unchanged.
     */
    private void onFavBtnClick() {
        if (id == null) {
            return;
        }
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        } else {
            collect();
        }
    }

    public void collect() {
        XLog.i("gaowl0", "Gwoxlxlxs==" + isCollected);
        // The icon and the flag change before the request is sent. The error listeners show a
        // toast and restore the previous state.
        if (isCollected) {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
            isCollected = false;
            collectManager.cancelCollect(Integer.parseInt(id), collectType);
        } else {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
            isCollected = true;
            collectManager.addCollect(Integer.parseInt(id), collectType);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.layout_speed:
                popup(v);
                break;
            case com.ralrizo.ralrizo.R.id.iv_fav:
                onFavBtnClick();
                break;
            case com.ralrizo.ralrizo.R.id.ll_down_buy:
                onDownBuyClick();
                break;
            // Share needs both the share info and the bean; the scenic id comes from the bean's
            // id, not from the extra.
            case R.id.iv_share:
                if (shareInfoAll != null && guiderBean != null) {
                    ShareDialog dialog = new ShareDialog(activity, 305, "", "", "", "");
                    if (!StringUtils.isEmpty(guiderBean.getShare_card_url())) {
                        dialog.setShare_card_url(guiderBean.getShare_card_url());
                    }
                    dialog.setShareInfoAll(shareInfoAll);
                    dialog.setScenicId(Integer.parseInt(guiderBean.getId()));
                    dialog.setCollectType(15);
                    dialog.show();
                }

                break;
            case com.ralrizo.ralrizo.R.id.ll_play_tools:
                SpotPlayActivity.open(activity, SpotPlayActivity.OPENTYPE_FROM_GUIDER, Integer.parseInt(id), 0);
                break;
            case com.ralrizo.ralrizo.R.id.iv_play_green:
                // Without an intro audio bean a toast asks the user to pick a point first. The
                // parent id is set to the guider id so that the AudioEvent handler recognises the
                // resulting playback events as belonging to this screen.
                BroadCastPointBean broadCastPointBean = guiderBean.getIntro_broadcast_point();
                ExplainAudioBean bean = AudioPlayManager.getPreAudio_Guider(Integer.parseInt(id), 0, broadCastPointBean, guiderBean);
                if (bean == null) {
                    ToastUtil.showLongToast(activity, "请先选讲解点播放");
                    return;
                }
                audioPlayButton.update(AudioEvent.PLAY_LOADING, "", 0, 0);
                bean.setParentId(Integer.parseInt(guiderBean.getId()));
                bean.setBuildingId(0);
                AudioPlayManager.playAudio(this, bean, "toggle");
                break;
            case com.ralrizo.ralrizo.R.id.ll_vr:
                // The clicked flag is saved before initVRBtn so the icon switches from the guide
                // version to the plain one.
                SharedPreference.setVRClicked_GUIDE(activity, true);
                initVRBtn();
                if (guiderBean != null && guiderBean.getQj_url() != null) {
                    WebActivity.open(activity, getResources().getString(com.ralrizo.ralrizo.R.string.str_yrall_all), guiderBean.getQj_url(), 0);
                }

                break;
            case com.ralrizo.ralrizo.R.id.tv_map_guide_top:
                ScenicDetailActivity.open(activity, Integer.parseInt(id), 0, false);
                break;
            case com.ralrizo.ralrizo.R.id.ll_pic:
                if (guiderBean != null) {
                    LayoutActivity.open(activity, guiderBean.getMap_pic());
                }
                break;
            case com.bratetra.basecomponet.R.id.iv_exit:
                back();
                break;
        }
    }

    /**
     * The popup highlights current_index; a choice dismisses the popup and is then applied by
     * onPopUpClick.
     */
    private void popup(View view) {
        List<String> arr_test = Arrays.asList(list_speed_text);
        popupWindowSpeed = new SpeedPopupWindow(this, view, view, arr_test, new SpeedPopupWindow.IListener() {
            @Override
            public void onClick(int index) {
                if (popupWindowSpeed != null) {
                    popupWindowSpeed.dismiss();
                }
                SpotDetailActivity.this.onPopUpClick(index);
            }
        }, current_index);
        popupWindowSpeed.show(SpeedPopupWindow.SPOT_DETAIL);
    }

    /**
     * Choosing the current index does nothing. Otherwise the text before "X" becomes the speed,
     * for example "1.25X" gives indexOf 4, substring "1.25" and 1.25f, which is sent to the player
     * and stored for this id.
     */
    private void onPopUpClick(int index) {
        if (current_index == index) {
            return;
        }
        current_index = index;
        String speed_text = list_speed_text[current_index];
        tv_speed.setText(speed_text);
        Float speed_num = Float.parseFloat(speed_text.substring(0, speed_text.indexOf("X")));
        cur_speed = speed_num;
        AudioPlayManager.setSpeed(activity, speed_num, id);
        AudioSpeedUtil.saveSpeed(id + "", speed_num);
    }

    /**
     * Reads the stored speed for this id and rebuilds its label, for example 1.5f becomes "1.5X".
     * call is false when reacting to a SpeedEvent, so the player is not set again.
     */
    private void initSpeed(boolean call) {
        Float speed_num = AudioSpeedUtil.getSpeed(id + "");
        String speed_text = speed_num + "X";
        current_index = Arrays.asList(list_speed_text).indexOf(speed_text);
        tv_speed.setText(speed_text);
        cur_speed = speed_num;
        if (call) {
            AudioPlayManager.setSpeed(activity, speed_num, id);
        }

    }

    /**
     * When the audio has a scenic name, it is appended in parentheses, so name "Hall" with scenic
     * "Park" shows "Hall(Park)".
     */
    public void updatePlayTool(int playStatus, ExplainAudioBean bean) {
        if (audioPlayButton != null) {
            audioPlayButton.update(playStatus, bean.getIconUrl(), bean.getPosition(), bean.getDuration());
            String name = bean.getName();
            if (bean.getScenic_name() != null && !bean.getScenic_name().equals("")) {
                name += "(" + bean.getScenic_name() + ")";
            }
            audioTitle.setText(name);
        }

    }


    /**
     * The checks run in order: an existing file only toasts, no network only toasts, and no bean
     * does nothing. An unlocked tour continues the download or offers it, and a locked tour goes
     * through the pay or login path.
     */
    public void onDownBuyClick() {
        if (FileUtil.checkFile(Integer.parseInt(id))) {
            ToastUtil.showLongToast(activity, R.string.downloaded);
            return;
        }
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        if (guiderBean == null) {
            return;
        }
        boolean unlock = this.unlock;
        if (unlock) {
            if (downloading) {
                // When no progress has been reported yet, the first zip of the first area is
                // requested again before the progress dialog is shown at the last known progress;
                // any exception from that lookup is swallowed.
                if (!(downloadProcess > 0)) {
                    try {
                        smdownloadManager.downloadZip("download",
                                (ScenicZip) ((AreaZip) guiderBean.getZip_info().getArea_zips().get(0)).getZips().get(0));
                    } catch (Exception e) {

                    }
                }
                mDownLoadProgressDialog.show();
                mDownLoadProgressDialog.setProgress(downloadProcess);
            } else {
                try {
                    // The download dialog takes the first zip of the first area; confirming goes
                    // through dialogListener, which marks the download as started. A missing zip
                    // list lands in the catch, which shows a failure toast.
                    downloadMuseumDialog = new DownloadMuseumDialog(activity,
                            (ScenicZip) ((AreaZip) guiderBean.getZip_info().getArea_zips().get(0)).getZips().get(0),
                            dialogListener);
                    downloadMuseumDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "离线包获取失败", Toast.LENGTH_SHORT).show();
                }

            }
        } else {

            // Unlike checkShowPayDialog, this path hands the goods to payManager before showing
            // the dialog.
            ScenicDetailBean remotedata = generateDetailBean();
            if (checkLogin()) {
                if (remotedata != null) {
                    payManager.setGoods(remotedata.getGoods());
                    payManager.showPayDialog(remotedata);
                }
            } else {
                jump_type = 11;
                if (remotedata != null) {
                    tmpClickBean = remotedata;
                }
            }
        }
    }

    /**
     * Uses a three-column grid. Unlocked tours hide the trial section; locked tours show it only
     * when trial spots exist, mapped through manager.getSpotData with the locked state.
     */
    private void initTrialRecyclerView() {
        ScenicDetailBean acitivity_scenic = new ScenicDetailBean();
        if (guiderBean != null) {
            acitivity_scenic.setId(Integer.parseInt(guiderBean.getId()));
            acitivity_scenic.setName(guiderBean.getName());
        }
        adapter_trials = new SpotItemAdapter(activity, acitivity_scenic);

        GridLayoutManager layoutManager2 = new GridLayoutManager(SpotDetailActivity.this, 3);
        rv_trial.setLayoutManager(layoutManager2);
        rv_trial.setAdapter(adapter_trials);
        if (unlock) {
            ll_trial_spots.setVisibility(View.GONE);
        } else {
            if (guiderBean.getTrial_spots() != null && guiderBean.getTrial_spots().size() > 0) {
                ll_trial_spots.setVisibility(View.VISIBLE);
                adapter_trials.setData(manager.getSpotData(guiderBean.getTrial_spots(), unlock));

            } else {
                ll_trial_spots.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses a three-column grid; the scroll listener only calls the super methods. The bean's full
     * point list is kept in broadCastPointBeans so the must-listen switch can filter it later.
     */
    private void initRecyclerView() {

        lv_hall_spot = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.lv_hall_spot);

        ScenicDetailBean acitivity_scenic = new ScenicDetailBean();
        if (guiderBean != null) {
            acitivity_scenic.setId(Integer.parseInt(guiderBean.getId()));
            acitivity_scenic.setName(guiderBean.getName());
        }
        adapter_spots = new SpotItemAdapter(activity, acitivity_scenic);

        layoutManager = new GridLayoutManager(SpotDetailActivity.this, 3);
        lv_hall_spot.setLayoutManager(layoutManager);
        lv_hall_spot.setAdapter(adapter_spots);
        lv_hall_spot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        broadCastPointBeans = guiderBean.getBroadCastPointBeans();
        adapter_spots.setData(broadCastPointBeans);
    }

    /**
     * Starts the screen with jump_type left at 0, so no login follow-up runs.
     */
    public static void open(Activity activity, String id, boolean showPayDialog) {
        Intent intent = new Intent(activity, SpotDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("show_pay_dialog", showPayDialog);
        activity.startActivity(intent);
    }

    /**
     * Raised when a locked spot is tapped; it follows the same pay or login path as the locked buy
     * button.
     */
    public void onEventMainThread(LockSpotClickEvent event) {
        ScenicDetailBean remotedata = generateDetailBean();
        if (checkLogin()) {
            if (remotedata != null) {
                payManager.setGoods(remotedata.getGoods());
                payManager.showPayDialog(remotedata);
            }
        } else {
            jump_type = 11;
            if (remotedata != null) {
                tmpClickBean = remotedata;
            }
        }
    }

    /**
     * Returns null when no bean is loaded. Otherwise it copies id, name, spot count, picture id
     * and goods, and sets the price only when product_info is present.
     */
    private ScenicDetailBean generateDetailBean() {
        ScenicDetailBean detailbean = new ScenicDetailBean();
        if (guiderBean != null) {
            detailbean.setId(Integer.parseInt(guiderBean.getId()));
            detailbean.setName(guiderBean.getName());
            detailbean.setBpots_cnt(guiderBean.getBpots_cnt());
            GoodInfo goodInfo = guiderBean.getProduct_info();
            if (goodInfo != null) {
                detailbean.setPrice(goodInfo.getSell_price());
            }
            detailbean.setIntro_pic_id(guiderBean.getIntro_pic_id());
            detailbean.setGoods(guiderBean.getGoods());
            return detailbean;
        }
        return null;
    }

    protected HintDownloadDialog hintDownloadDialog;

    /**
     * Built only when a bean exists, using the first zip of the first area; missing zip data lands
     * in the empty catch and leaves the previous dialog, or null. Cancelling shows IV1 and IV2 and
     * starts the download animation.
     */
    private void initHintDialog() {
        try {
            if (guiderBean != null) {
                hintDownloadDialog = new HintDownloadDialog(activity, 0, Integer.parseInt(id),
                        (ScenicZip) ((AreaZip) guiderBean.getZip_info().getArea_zips().get(0)).getZips().get(0),
                        dialogListener, getResources().getString(com.ralrizo.ralrizo.R.string.hint_download_spot_download));
                hintDownloadDialog.setDialogInterface(new HintDownloadDialog.DialogInterface() {
                    @Override
                    public void confirm() {
                    }

                    @Override
                    public void cancel() {
                        downloadAnimationIV1.setVisibility(View.VISIBLE);
                        downloadAnimationIV2.setVisibility(View.VISIBLE);
                        downloadAnimation.startAnimation();
                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * Shared by the download and hint dialogs: confirming toasts that the tour joined the queue,
     * marks it as downloading and relabels the button.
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
     * Last positive progress reported for this id; onDownBuyClick uses it to seed the progress
     * dialog and to decide whether to request the zip again.
     */
    private float downloadProcess;

    @Override
    public void onEventMainThread(DownloadEvent data) {
        // Events for the "cyrerix" file type are ignored completely, including their completion.
        if (data.getFileType().equals("cyrerix")) {
            return;
        }
        int status = data.getStatus();
        int fileId = data.getId();
        float progress = data.getProgress();
        XLog.i("mainDown", "gaosldkdkd==111==" + new Gson().toJson(data));
        // 7: download error
        if (data.getStatus() == 7) {
            ToastUtil.showLongToast(activity, data.getScenicName() + "-下载异常-" + data.getErrorCode());
            return;
        }
        XLog.i("ycc", "gaosldkdkd==111==" + new Gson().toJson(data));
        // For this id, any event marks it as downloading, and a positive progress updates the
        // stored value and the visible progress dialog. At progress 100, the loading dialog with
        // the processing text is shown.
        if (fileId == Integer.parseInt(id)) {
            downloading = true;
            if (progress > 0) {
                downloadProcess = progress;
                if (mDownLoadProgressDialog != null && mDownLoadProgressDialog.isShowing()) {
                    XLog.i("ycc", "gaosldkdkd==333==");
                    // 2: downloading
                    if (status == 2) {
                        XLog.i("ycc", "gaosldkdkd==444==");
                        mDownLoadProgressDialog.setProgress(progress);
                        XLog.i("ycc", "gaosldkdkd==555==");
                    }
                    // 5: download complete
                    if (status == 5) {
                        mDownLoadProgressDialog.downloadComplete();
                    }
                    XLog.i("ycc", "gaosldkdkd==666==");
                }
                XLog.i("ycc", "gaosldkdkd==777==");
                if (progress == 100) {
                    LoadingDialog.setContentText(getResources().getString(R.string.dodata)
                            + "...\n请不要退出");
                    LoadingDialog.DShow(activity);
                }
            }

        }
        // A completed download of this spot's file finishes and restarts this screen, which
        // reloads the detail and the buy state.
        if (status == 5 && fileId == Integer.parseInt(id)) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    private boolean myclose = false;

    /**
     * The first UnzipBean event dismisses a loading dialog that is already showing; myclose makes
     * that happen at most once per screen instance.
     */
    public void onEventMainThread(UnzipBean bean) {
        Dialog dialog = LoadingDialog.pd;
        if (dialog != null && dialog.isShowing() && !myclose) {
            myclose = true;
            LoadingDialog.DDismiss();
        }
        // For this id the text shows current and total, for example "(3/10)", and the dialog stays
        // up until current equals total, so 10/10 dismisses it.
        if (bean.getScenicId() == Integer.parseInt(id)) {
            LoadingDialog.setContentText(getResources().getString(R.string.dodata)
                    + "(" + bean.getCurrent() + "/" + bean.getTotal() + ")...\n请不要退出");
            if (bean.getCurrent() < bean.getTotal()) {
                LoadingDialog.DShow(activity);
            }
            if (bean.getCurrent() == bean.getTotal()) {
                LoadingDialog.DDismiss();
            }
        }
    }

    /**
     * A non-null account bean restarts the screen, unless WebActivity reports itself active, in
     * which case this screen just finishes. The restart carries jump_type and scenic_id_activate,
     * and for 11 it clears show_pay_dialog because dealLoginEvent opens the pay dialog instead.
     */
    public void onEventMainThread(AccountInfoBean bean) {
        if (bean != null) {
            if (WebActivity.isActivity) {
                finish();
            } else {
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
    }

    /**
     * Finishes the screen when the order event reports a payment.
     */
    public void onEventMainThread(OrderEvent event) {
        if (event.getPay()) {
            finish();
        }
    }

    public void onEventMainThread(AudioEvent event) {
        int parentId = event.getExplainAudioBean().getParentId();
        int buildingId = event.getExplainAudioBean().getBuildingId();
        int spotId = event.getExplainAudioBean().getSpotId();
        // Only events whose parent id equals the guider id update the player; that is the parent
        // id the play button sets.
        if (guiderBean != null && parentId == Integer.parseInt(guiderBean.getId())) {
            updatePlayTool(event.getCode(), event.getExplainAudioBean());
        }
    }

    /**
     * Returns early when the shared list is null, the file already exists, a download is under
     * way, or the tour is locked.
     */
    protected void checkShowHintDownDialog() {
        if (ScenicDetailActivity.showedScenicList == null) {
            return;
        }
        boolean isDowned = FileUtil.checkFile(Integer.parseInt(id));
        if (isDowned) {
            return;
        }
        if (downloading) {
            return;
        }
        boolean unlock = guiderBean != null && this.unlock;
        if (unlock) {
            Boolean show = true;
            // Each id gets the hint once for as long as the shared list keeps it; the id is added
            // even when the dialog is not shown.
            for (Integer showed_id : ScenicDetailActivity.showedScenicList) {
                if (showed_id == Integer.parseInt(id)) {
                    show = false;
                    break;
                }
            }
            if (show) {
                ScenicDetailActivity.showedScenicList.add(Integer.parseInt(id));
                if (hintDownloadDialog != null && !hintDownloadDialog.isShowing()) {
                    hintDownloadDialog.show();
                }
            }

        }
    }

    /**
     * A new dialog is made on each call. Confirming opens the map screen and cancelling starts the
     * near-by animation. It is shown only when the user is near, and only if the hint dialog
     * exists and is not showing, so the two never overlap.
     */
    private void checkNearByDialog() {
        nearByDialog = new NearByDialog(activity);
        nearByDialog.setDialogInterface(new NearByDialog.DialogInterface() {
            @Override
            public void confirm() {
                ScenicDetailActivity.open(activity, Integer.parseInt(id), 0, false);
            }

            @Override
            public void cancel() {
                downloadAnimationIV1.setVisibility(View.VISIBLE);
                downloadAnimationIV2.setVisibility(View.VISIBLE);
                nearByAnimation.startAnimation();
            }
        });
        if (isNearBy()) {
            if (hintDownloadDialog != null && !hintDownloadDialog.isShowing()) {
                try {
                    nearByDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compares the straight-line distance in metres from the last saved location to the tour
     * centre with the location radius, for example 800 against 1000 gives true. A missing centre
     * or any exception gives false.
     */
    private boolean isNearBy() {
        boolean near = false;
        try {
            CenterPointBean cp = guiderBean.getCenter_point();
            if (cp != null) {
                double center_lat = cp.getCenter_lat();
                double center_lng = cp.getCenter_lng();
                LatLng myLocation = new LatLng(SharedPreference.getLocationLat(), SharedPreference.getLocationLng());
                LatLng centerLocation = new LatLng(center_lat, center_lng);
                float distance = AMapUtils.calculateLineDistance(myLocation, centerLocation);
                double radius = guiderBean.getCenter_point().getLocation_radius();
                if (distance < radius) {
                    near = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return near;
    }

    NearByDialog nearByDialog;

    @Override
    protected void onResume() {
        // A pay request that was cleared by a failed earlier check is not retried, but a request
        // still pending from the intent is shown once the bean exists.
        super.onResume();
        pageAlive = true;
        if (guiderBean != null) {
            checkShowPayDialog();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Posts the score-dialog check event before finishing; a failure to post is only logged and
     * the screen still closes.
     */
    private void back() {
        try {
            CheckScoreDialogEvent checkScoreDialogEvent = new CheckScoreDialogEvent();
            EventBus.getDefault().post(checkScoreDialogEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


    /**
     * Reacts only to events for this id whose speed differs from the current one, then reloads the
     * stored speed without setting the player again.
     */
    public void onEventMainThread(SpeedEvent data) {
        String ids = data.getId();
        float speed = data.getSpeed();
        if (ids.equals("" + id)) {
            if (speed != cur_speed) {
                initSpeed(false);
            }
        }
    }


    /**
     * Static so that it outlives the finish and restart that follow a login.
     */
    public static ScenicDetailBean tmpClickBean;

    // Continues the action that was interrupted by the login redirect
    private void dealLoginEvent() {
        try {
            // Reset to 0 after handling, so later refreshUI calls do not open the dialog again.
            // For 11, the cached payment data is checked first and the pay dialog is shown only
            // when the tour is not already bought.
            if (jump_type_transfer != 0) {
                if (jump_type_transfer == 10) {
                    DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(activity);
                    dialogInputActivecode.setScenicId(scenic_id_activate);
                    dialogInputActivecode.show();
                } else if (jump_type_transfer == 11) {
                    if (tmpClickBean != null) {
                        boolean unlock = new MyDataManager(activity).hasPayScenic_cacheData(tmpClickBean.getId() + "", false);
                        if (!unlock) {
                            payManager.setGoods(tmpClickBean.getGoods());
                            payManager.showPayDialog(tmpClickBean);
                        }
                    }
                }
                jump_type_transfer = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the intent, clears the bean, and reads the new id and pay flag, but not
        // jump_type. A loading dialog is shown until the ISpot callback dismisses it, and the
        // reload is posted through the handler with no delay.
        setIntent(intent);
        super.onNewIntent(intent);
        this.guiderBean = null;
        this.id = getIntent().getStringExtra("id");
        this.showPayDialog = getIntent().getBooleanExtra("show_pay_dialog", false);
        LoadingDialog.DShow(activity);
        Message message = Message.obtain();
        message.what = 99;
        handler.sendMessageDelayed(message, 0);

    }

    // Message 99 reloads the spot detail
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                getSpotDetail();
            }
        }
    };


    /**
     * Shows the plain VR icon once the entry has been clicked, and the guide version before that.
     */
    public void initVRBtn() {
        if (SharedPreference.isVRClicked_GUIDE(activity)) {
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_360);
        } else {
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_360_guide);
        }
    }


    /**
     * On false the user has already been sent to LoginActivity with a toast, and callers record
     * the pending action in jump_type.
     */
    private boolean checkLogin() {
        boolean isLogin = SmuserManager.isLogin();
        if (!isLogin) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        }
        return isLogin;
    }
}
