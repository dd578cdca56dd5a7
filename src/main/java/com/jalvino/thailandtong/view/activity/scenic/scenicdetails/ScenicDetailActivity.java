/*
 * Shows a scenic area's guide screen. The Activity reads parent, building, spot and broadcast ids
 * from intent extras, asks ScenicDetailManager for detail data through a Handler message posted
 * from onResume or onNewIntent, and handles the answer in scenicdataLoadFinish. That method keeps
 * the first result as parentScenicDetailBean and the shown one as scenicDetailBean, picks either
 * the map view or a picture navigator from NavigatePictureBuilder, and fills the toolbar and POI
 * filters. It then runs the pay, download-hint, intro-audio and purchase-bar checks and binds
 * LocationService. EventBus onEventMainThread handlers update the audio bar, download ring, unzip
 * progress and speed label, prompt for spot audio, and restart or finish the screen after account,
 * payment or download events; onDestroy releases the map, service, GPS listener and pending
 * messages.
 */
package com.jalvino.thailandtong.view.activity.scenic.scenicdetails;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.jalvino.thailandtong.component.service.LocationService;
import com.jalvino.thailandtong.component.utils.base.StatisticsUtils;
import com.jalvino.thailandtong.component.utils.data.SPUtil;
import com.jalvino.thailandtong.component.utils.data.SharedPreferencesUtil;
import com.jalvino.thailandtong.component.utils.device.GPSUtil;
import com.jalvino.thailandtong.component.utils.view.BlurUtil;
import com.jalvino.thailandtong.config.event.CheckScoreDialogEvent;
import com.jalvino.thailandtong.config.event.ReportWrongEvent;
import com.jalvino.thailandtong.config.event.RetryEvent;
import com.jalvino.thailandtong.model.bean.ActivateScenicBean;
import com.jalvino.thailandtong.model.bean.response.AudioBean;
import com.jalvino.thailandtong.model.bean.response.BroadCastPointBean;
import com.jalvino.thailandtong.model.bean.response.FloorBean;
import com.jalvino.thailandtong.model.bean.response.MarkersBean;
import com.jalvino.thailandtong.model.bean.response.Route;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailResponseBean;
import com.jalvino.thailandtong.model.bean.response.ScenicSpotsBean;
import com.jalvino.thailandtong.presenter.Interface.view.INavigatePicture;
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicDetailManager;
import com.jalvino.thailandtong.presenter.scenic.TransformScenicbean;
import com.jalvino.thailandtong.presenter.user.MyDataManager;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.presenter.view.Builder.NavigatePictureBuilder;
import com.jalvino.thailandtong.view.activity.base.ErrorCorrectionActivity;
import com.jalvino.thailandtong.view.activity.base.SpotDetailActivity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.activity.scenic.ScenicStoryActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.widget.customdialog.AutoAudioEvent;
import com.jalvino.thailandtong.view.widget.customdialog.BaseTipsDialog;
import com.jalvino.thailandtong.view.widget.customdialog.DownloadProgressDialog;
import com.jalvino.thailandtong.view.widget.customdialog.GPSTipsDialog;
import com.jalvino.thailandtong.view.widget.customdialog.HintDownloadDialog;
import com.jalvino.thailandtong.view.widget.customdialog.RoutePopWindow;
import com.jalvino.thailandtong.view.widget.customdialog.VoiceManagerDialog;
import com.jalvino.thailandtong.view.widget.downloadanimation.DownloadAnimation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.bratetra.aimodule.AiMainActivity;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.config.APIURL;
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
import com.bratetra.basecomponet.common.view.base.BaseApplication;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow;
import com.bratetra.basecomponet.common.view.widget.WheelView;
import com.bratetra.basecomponet.download.CustomAlertDialog;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.UnzipBean;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the click listener for most toolbar views in initViews and setListeners, and as
 * LocationService.Callback once the service connects. Only the picture or map navigator in
 * iNavigatePicture draws the area; this class routes data, audio, download and location events to
 * it and to the toolbar views.
 */
public class ScenicDetailActivity extends BaseActivity implements View.OnClickListener, LocationService.Callback, CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so it outlives this Activity: it holds each parentId whose download hint dialog has
     * already been shown, and checkShowHintDownDialog reads and extends it to show that dialog
     * only the first time per parentId while the process lives.
     */
    public static List<Integer> showedScenicList = new ArrayList<>();
    /**
     * Set to 1 when the report-wrong button sends a logged-out user to LoginActivity; the
     * LoginEvent handler then opens ErrorCorrectionActivity and sets it back to 0. onCreate and
     * onResume also reset it to 0.
     */
    public static int jump_type = 0;
    ImageView backIv;
    protected ImageView scenicList;
    protected MapView mapView;
    protected View pb;
    protected View picloadingView;
    protected RelativeLayout mainContentWrapper;
    protected ShareDialog shareDialog;
    protected int countryId;
    public INavigatePicture iNavigatePicture;
    protected Activity activity;
    protected LocationService locationService;
    protected ImageView iv_ai;
    protected ImageView location;
    protected ImageView explain;
    protected ImageView flag;
    ImageView iv_vr;
    protected TextView scenicTitle;
    protected View maskView;
    protected AccountInfoBean mInfo;
    protected View playTools;
    protected View playNavigate;
    protected VoiceManagerDialog voiceDialog;
    protected RoutePopWindow routePopWindow;
    private LinearLayout retry_layout;
    protected LinearLayout toolsBtns;
    private TextView tvPostwrong;
    protected String scenicPrice;
    /**
     * showPayDialog comes from the "show_pay_dialog" extra and is cleared once the pay dialog is
     * shown; unlock is copied from each loaded detail and decides whether pay prompts, the
     * purchase bar or the download hint apply.
     */
    protected boolean showPayDialog, unlock = false;
    /**
     * True between a tap on the location button and the first location fix or the 15 s timeout;
     * while true the spinner in pb replaces the button.
     */
    protected boolean clickLocation = false;
    private RelativeLayout rl_empty_block;
    /**
     * Read from intent extras in initParam and onNewIntent, each defaulting to 0; aiAudioPlay only
     * acts when spotId is above 0, and pSpotId names the parent spot whose lock state blocks
     * opening a floor.
     */
    private int parentId = 0, pSpotId = 0, spotId = 0;
    public int broadcastId = 0;
    /**
     * Comes from the "scenicId" extra, but scenicdataLoadFinish may replace a 0 with the first
     * inside-scenic floor id, and a wheel selection replaces it with the chosen floor's scenic_id
     * before a reload.
     */
    public int buildingId;
    /**
     * True only between onServiceConnected and onServiceDisconnected; the spot-entry handler uses
     * it, together with parentScenicDetailBean, to decide whether to react at all.
     */
    protected boolean serviceLinked = false;
    private ScenicDetailManager scenicDetailManager;
    protected DownloadProgressDialog mDownLoadProgressDialog;
    private TextView tvDownloadProgress;
    /**
     * Guards fillUI, which runs on every load, so the POI filter rows are inflated into toolsBtns
     * only once per Activity instance.
     */
    protected Boolean isAddView = false;
    /**
     * When true, a match for buildingId among the inside-scenic floors makes scenicdataLoadFinish
     * reload detail data for that building, the picture navigator gets the real buildingId, and
     * the floor wheel can appear.
     */
    protected boolean isFloor;
    private List<FloorBean> floorBeen;
    protected HintDownloadDialog hintDownloadDialog;

    private RoundProgressBar progressBar;//下载圆百分比环
    private GifView mGifView;//gif下载动画
    private WheelView wheelView;
    private DownloadAnimation downloadAnimation;
    private ImageView downloadAnimationIV1, downloadAnimationNot, downloadAnimationIV2, downloadAnimationIV3;
    private LinearLayout ll_up_down;
    /**
     * Assigned only on the first successful load; onNewIntent and floor reloads leave it in place,
     * so share, AI, purchase bar and intro audio keep using the first loaded area.
     */
    private ScenicDetailBean parentScenicDetailBean;//主景区对象，用于多景区切换，不丢失数据
    private ImageView mUpIv, mDownIv;
    /**
     * Index into floorBeen and floors of the floor matching buildingId; the wheel's endSelect
     * compares against it to skip reloading the same floor.
     */
    private int currentFloor = 0;
    ImageView iv_tool_more;
    private LinearLayout llwrap_round_process;
    private float downloadProcess;//下载百分比
    /**
     * is_enter_floor becomes true when the detail has an enter_spot_id above 0; is_auto_guide
     * turns on when the map type is 1 or is_auto_nav is 1, and only then does the location button
     * start locating.
     */
    private boolean is_enter_floor = false, is_auto_guide = false;
    /**
     * True only for map_type 1; it suppresses the first-entry tips dialog and is required before
     * the auto-guide switch does anything in onCheckedChanged.
     */
    private boolean mapAutoGuide = false;
    private CustomAlertDialog audioDialog;
    public TextView audioTitle;
    public AudioPlayButton audioPlayButton;
    // 自动导览已处理过的spotId
    private List<String> autoGuidePlayedSpot = new ArrayList<>();
    /**
     * Starts as the spot id of the audio already playing when the screen opens, and after that
     * holds the last spot prompted for, so the same spot does not trigger the prompt twice in a
     * row.
     */
    private String preTipSpotId = "";
    ArrayList<ImageView> iv_pois = new ArrayList<>();
    ImageView iv_poi_all;

    ImageView iv_poi_spot;

    protected View allSpots;
    protected View spot;
    protected View reset;
    /**
     * Index into list_speed_text of the selected speed; initSpeed sets it with indexOf, which
     * gives -1 when the saved speed's text is not in the array.
     */
    int current_index = 1;
    Float cur_speed = 1.0f;
    private ScenicDetailBean scenicDetailBean;

    /**
     * Refuses to open when there is no network and FileUtil.checkFile finds no offline data for
     * parentId, showing a toast instead; otherwise it starts the screen with only parent and
     * scenic ids, so spot, parent spot and broadcast ids default to 0 and no audio starts.
     */
    public static void open(Activity activity, int parentId, int scenicId, boolean isShowPayDialog) {
        if (!NetUtils.isConnected() && !FileUtil.checkFile(parentId)) {
            ToastUtil.showLongToast(activity, R.string.not_network_and_offlinedata);
            return;
        }
        XLog.i("ycc", "gaogojunmma===333==" + scenicId);

        Intent intent = new Intent(activity, ScenicDetailActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("scenicId", scenicId);
        intent.putExtra("show_pay_dialog", isShowPayDialog);
        activity.startActivity(intent);
    }

    /**
     * Same offline check as the shorter open, but also passes a parent spot, spot and broadcast
     * point; with spotId above 0 the screen plays that broadcast point (or the intro audio when
     * locked) once data loads.
     */
    public static void open(Activity activity, int parentId, int scenicId, int pSpotId, int spotId, int broadcastId, boolean isShowPayDialog) {
        if (!NetUtils.isConnected() && !FileUtil.checkFile(parentId)) {
            ToastUtil.showLongToast(activity, R.string.not_network_and_offlinedata);
            return;
        }
        XLog.i("ycc", "gaososkpask==111==" + parentId + "###" + scenicId + "###" + pSpotId + "###" + spotId + "###" + broadcastId + "###" + isShowPayDialog);

        Intent intent = new Intent(activity, ScenicDetailActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("scenicId", scenicId);
        intent.putExtra("pSpotId", pSpotId);
        intent.putExtra("spotId", spotId);
        intent.putExtra("broadcastId", broadcastId);
        intent.putExtra("show_pay_dialog", isShowPayDialog);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: the detail manager and intent fields are set before the layout,
     * initViews must follow setContentView, and initSpeed needs both parentId from initParam and
     * the views and speed texts from initViews. Detail data is not requested here; onResume does
     * that.
     */
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_green = false;//绿色状态栏
        jump_type = 0;
        super.onCreate(savedInstanceState);
        // Records the spot that is already playing so that arriving at that same spot later does
        // not vibrate and show the audio prompt.
        if (AudioService.mMediaPlayer != null) {
            preTipSpotId = AudioService.mMediaPlayer.getSpot_id() + "";
        }
        XLog.i("ycc", "goqogooaointen==oncreate");
        scenicDetailBean = null;
        activity = this;
        smdownloadManager = new SmdownloadManager(activity);
        initScenicDetailManager();
        initParam();
        setContentView(com.ralrizo.ralrizo.R.layout.activity_scenic_detail);
        initViews();

        audioDialog = new CustomAlertDialog(activity);
        audioDialog.setCanceledOnTouchOutside(false);
        initDownloadProgress();

        XLog.i("ycc", "goqllkkkk==222==" + parentId + "###" + buildingId);

        // The map view is built in code and inserted at index 0 of mainContentWrapper, so every
        // other child draws above it; it stays hidden unless the loaded detail has map_type 1.
        mapView = new MapView(activity);
        // A null bundle means no saved map state is restored, even when the Activity itself is
        // recreated.
        mapView.onCreate(null);

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mainContentWrapper.addView(mapView, 0, param);
        mapView.setVisibility(View.GONE);
        setListeners();
        // Paired with removeGPSListener in onDestroy, which also sets gpsUtil to null.
        gpsUtil = new GPSUtil();
        gpsUtil.addGPSListener();
        initSpeed(true);
        initVRBtn();
    }

    /**
     * Two cases: before any data has loaded it shows the loading dialog and posts message 99 after
     * 600 ms to request the parent detail; after loading it may show the pay dialog once when the
     * area is locked and priced above 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
        this.jump_type = 0;
        this.pageAlive = true;
        XLog.e("lu", "goqogooaointen==onresumee");
        if (parentScenicDetailBean != null) {
            XLog.i("ycc", "goqogooaointen==onresumee==222==" + showPayDialog + "###" + scenicPrice);
            // scenicPrice is parsed as a float here; a price like "0" or "0.00" skips the dialog.
            // Setting showweixinCalled stops dealLoginEvent from showing the pay dialog a second
            // time.
            if (showPayDialog && !unlock && Float.parseFloat(scenicPrice) > 0) {
                showweixinCalled = true;
                showPayDialog = false;
                payManager = new PayManager(activity);
                payManager.showWeixinPay(parentId, scenicPrice, null);
                XLog.e("showweixin", "onresume");
            }
        } else {
            LoadingDialog.DShow(activity);
            Message msg = Message.obtain();
            msg.what = 99;
            handler.sendMessageDelayed(msg, 600);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
            mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null)
            //在activity执行onSaveInstanceState时执行mMapView .onSaveInstanceState (outState )，实现地图生命周期管理
            mapView.onSaveInstanceState(outState);
    }

    /**
     * Copies the intent extras into fields and builds map_pic_dir, where downloaded map pictures
     * are cached per area; for parentId 12 it ends in "/scenic/online_map_pic/12/" under the app's
     * external "scenics" directory.
     */
    private void initParam() {
        mInfo = SharedPreference.getUserInfo();

        int userId = 0;
        if (mInfo != null && !TextUtils.isEmpty(mInfo.getUid())) {
            userId = Integer.parseInt(mInfo.getUid());
        }
        showPayDialog = getIntent().getBooleanExtra("show_pay_dialog", false);
        parentId = getIntent().getIntExtra("parentId", 0);
        buildingId = getIntent().getIntExtra("scenicId", 0);

        pSpotId = getIntent().getIntExtra("pSpotId", 0);
        spotId = getIntent().getIntExtra("spotId", 0);
        broadcastId = getIntent().getIntExtra("broadcastId", 0);
        XLog.i("ycc", "gaosoagaasceni==" + parentId + "#" + buildingId + "#" + spotId + "#" + broadcastId);


        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.mipmap.bg_loading_rectangle);
        builder.imageScaleType(ImageScaleType.NONE);
        builder.showImageOnFail(R.mipmap.bg_load_failed_rectangle);
        builder.showImageForEmptyUri(R.mipmap.bg_load_failed_rectangle);
        builder.cacheOnDisk(true);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.build();

        String voice = SharedPreference.getUserPreferenceVoice(parentId);

        map_pic_dir = ScenicDetailActivity.this.getExternalFilesDir("scenics") + "/scenic/online_map_pic/" + parentId + "/";
    }

    /**
     * A non-null account event reloads this screen for the new account by finishing and restarting
     * it with the same intent; when WebActivity.isActivity is set the screen only finishes.
     */
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        if (accountInfoBean == null) {
            return;
        }
        if (WebActivity.isActivity) {
            finish();
        } else {

            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    /**
     * Shows the retry layout only while no detail has loaded; tapping it posts message 222 to
     * request the detail again.
     */
    public void onEventMainThread(RetryEvent event) {
        if (scenicDetailBean == null) {
            retry_layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Every detail response, whether for the parent (buildingId 0) or for a building, is routed to
     * scenicdataLoadFinish.
     */
    protected void initScenicDetailManager() {
        scenicDetailManager = new ScenicDetailManager(this);
        scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean responseBean) {
                scenicdataLoadFinish(responseBean);
            }
        });
    }

    /**
     * Reuses this instance for a new target: fields are re-read from the new intent and message 99
     * is posted at once. parentScenicDetailBean, floors and isAddView keep their values from
     * earlier loads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        scenicDetailBean = null;
        scenicTitle.setText("");

        showPayDialog = getIntent().getBooleanExtra("show_pay_dialog", false);
        parentId = getIntent().getIntExtra("parentId", 0);
        buildingId = getIntent().getIntExtra("scenicId", 0);
        pSpotId = getIntent().getIntExtra("pSpotId", 0);
        spotId = getIntent().getIntExtra("spotId", 0);
        broadcastId = getIntent().getIntExtra("broadcastId", 0);
        LoadingDialog.DShow(activity);
        Message msg = Message.obtain();
        msg.what = 99;
        handler.sendMessageDelayed(msg, 0);
        XLog.i("ycc", "goqogooaointen==newintent" + buildingId);

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 99 requests the parent detail, 222 hides the retry layout and
            // requests detail for the current buildingId, 66 reloads the map picture after a
            // download, and 77 is the location timeout from startLocation.
            switch (msg.what) {
                case 99:
                    // Always asks for buildingId 0; which floor to show is then worked out from
                    // the parent's inside_scenic lists in scenicdataLoadFinish.
                    scenicDetailManager.getScenicDetail(parentId, 0);
                    break;
                case 222:
                    retry_layout.setVisibility(View.GONE);
                    LoadingDialog.DShow(activity);
                    scenicDetailManager.getScenicDetail(parentId, buildingId);
                    break;
                case 66:
                    loadTile();
                    break;
                case 77:
                    // Runs 15 s after startLocation. If the button is still hidden because no fix
                    // arrived, it restores the button, hides the spinner and shows GPSTipsDialog;
                    // when onLocationChange already restored the button this does nothing.
                    if (location.getVisibility() != View.VISIBLE) {
                        clickLocation = false;
                        pb.setVisibility(View.GONE);
                        location.setVisibility(View.VISIBLE);
                        GPSTipsDialog dialog = new GPSTipsDialog(activity);
                        dialog.show();
                    }
                    break;
            }
        }
    };

    /**
     * Applies a detail response in fixed order: validate, show toolbar, store beans and prices,
     * resolve the floor, maybe hand off to a floor screen, build the navigator, fill the UI, then
     * the tips, download, pay, audio, service, purchase-bar and login-pay steps.
     */
    private void scenicdataLoadFinish(final ScenicDetailResponseBean bean) {
        // pageAlive is cleared in onDestroy, so a response that arrives after the screen is gone
        // is dropped before it touches views.
        if (!pageAlive) {
            return;
        }
        // Any missing level from the response down to the spot list counts as a failed load: a
        // toast appears and the retry layout is shown, and the views stay as they were.
        if (bean == null || bean.getResult() == null || bean.getResult().getScenic() == null || bean.getResult().getScenic().getMarkers() == null || bean.getResult().getScenic().getMarkers().getSpots() == null) {
            ToastUtil.showLongToast(activity, R.string.load_data_error);
            retry_layout.setVisibility(View.VISIBLE);
            return;
        }
        rl_empty_block.setVisibility(View.GONE);
        playTools.setVisibility(View.VISIBLE);
        scenicList.setVisibility(View.VISIBLE);
        location.setVisibility(View.VISIBLE);
        ll_up_down.setVisibility(View.VISIBLE);
        iv_tool_more.setVisibility(View.VISIBLE);
        scenicDetailBean = bean.getResult().getScenic();

        // The first successful load becomes the parent and is recorded in the recent-area history;
        // errors there are swallowed so the rest of the load still runs.
        if (parentScenicDetailBean == null) {
            parentScenicDetailBean = scenicDetailBean;

            try {
                new TransformScenicbean();
                recordHistory();
            } catch (Exception e) {
            }
        }

        scenicPrice = scenicDetailBean.getPrice();
        unlock = scenicDetailBean.getUnlock();
        ArrayList<Route> routes = bean.getResult().getScenic().getRoutes();
        // The route button is shown only when the detail has at least one route, because its popup
        // lists those routes.
        if (routes == null || routes.size() == 0) {
            explain.setVisibility(View.GONE);
        } else {
            explain.setVisibility(View.VISIBLE);
        }
        // countryId must be set before initHintDialog, which passes it to HintDownloadDialog;
        // without a country the dialog is not created.
        if (scenicDetailBean.getCountry() != null) {
            countryId = scenicDetailBean.getCountry().getId();
            initHintDialog();
        }
        if (scenicDetailBean.getEnter_spot_id() > 0) {
            is_enter_floor = true;
        }
        //有室内景点进入逻辑
        int index = 0;
        ScenicSpotsBean itemSpot = null;
        boolean isBreak = false;
        // Finds the first spot whose inside_scenic contains a floor with scenic_id equal to
        // buildingId, and rebuilds floors and floorBeen from that spot's list. Example: buildingId
        // 0 with is_enter_floor set takes the first floor's id of the first such spot, which then
        // matches at index 0, so currentFloor becomes 0. If nothing matches, floors and floorBeen
        // hold the last spot that had inside scenics.
        for (ScenicSpotsBean item : scenicDetailBean.getMarkers().getSpots()) {
            if (item.getInside_scenic() != null && item.getInside_scenic().size() > 0) {
                if (buildingId == 0) {
                    if (is_enter_floor) {
                        buildingId = item.getInside_scenic().get(0).getScenic_id();
                    }
                }
                floorBeen = item.getInside_scenic();
                floors.clear();
                index = 0;
                for (FloorBean floorBean : item.getInside_scenic()) {
                    if (floorBean.getScenic_id() == buildingId) {
                        currentFloor = index;
                        itemSpot = item;
                        isBreak = true;
                    }
                    floors.add(floorBean.getName());
                    ++index;
                }


                if (isBreak) {
                    break;
                }
            }
        }

        boolean spotsIntroAudiosBoolean = true;
        // A floor was found. With isFloor it reloads detail for that building and stops here;
        // otherwise FloorDetailActivity is opened with the same ids unless the parent spot pSpotId
        // is locked, and with is_enter_floor this screen is finished.
        if (itemSpot != null) {
            XLog.i("ycc", "gjoaollalalhp==111");
            if (isFloor) {
                XLog.i("ycc", "gjoaollalalhp==222");
                scenicDetailManager.getScenicDetail(parentId, buildingId);
                return;
            }
            if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333");
                finish();
            }
            // For a building target, a locked parent spot clears the flag, which both stops the
            // floor screen from opening and makes aiAudioPlay fall back to the area's intro audio.
            if (buildingId > 0) {
                spotsIntroAudiosBoolean = true;
                List<ScenicSpotsBean> spots = parentScenicDetailBean.getMarkers().getSpots();
                for (ScenicSpotsBean item : spots) {
                    if (item.getId() == pSpotId && item.isLocked()) {
                        spotsIntroAudiosBoolean = false;
                    }
                }
            }
            if (spotsIntroAudiosBoolean) {
                FloorDetailActivity.open(activity, parentId, buildingId, pSpotId, spotId, broadcastId, showPayDialog);

            }
        }

        // map_type 1 uses the map view and turns on auto guide; any other type uses the picture
        // navigator inside mainContentWrapper.
        int map_type = scenicDetailBean.getMap_type();
        if (map_type == 1) {
            is_auto_guide = true;
            XLog.i("ycc", "gagaaassssiefo==333");
            mapAutoGuide = true;
            iNavigatePicture = NavigatePictureBuilder.getObj2(activity, parentId, buildingId, mapView, scenicDetailBean, unlock, scenicPrice);
            mapView.setVisibility(View.VISIBLE);
            Message msg2 = Message.obtain();
            msg2.what = 88;
            handler.sendMessageDelayed(msg2, 20000);
        } else {
            XLog.i("ycc", "gagaaassssiefo==444");
            int buildingIdreal = buildingId;
            // Unless this screen is in floor mode, the picture navigator is given 0 so it shows
            // the parent picture even when a building was requested.
            if (!isFloor && buildingId > 0) {
                buildingIdreal = 0;
            }
            iNavigatePicture = NavigatePictureBuilder.getObj3(activity, parentId, buildingIdreal, mainContentWrapper, floorBeen, unlock, scenicPrice, parentScenicDetailBean);
            // The navigator can swap in new detail data; storing it in scenicDetailBean makes
            // later route, report and list actions use that data.
            iNavigatePicture.setListener(new INavigatePicture.listener() {
                @Override
                public void onDataUpdate(ScenicDetailBean data) {
                    scenicDetailBean = data;
                }
            });

            location.setImageResource(R.mipmap.icon_location_plane);
            if (scenicDetailBean.getIs_auto_nav() != 1) {
                location.setImageResource(R.mipmap.icon_location_plane);
            }
            // is_auto_nav 1 turns on auto guide for the picture navigator, which the location
            // button checks before locating.
            if (scenicDetailBean.getIs_auto_nav() == 1) {
                is_auto_guide = true;
                Message msg = Message.obtain();
                msg.what = 88;
                handler.sendMessageDelayed(msg, 13000);

            }

        }

        XLog.i("ycc", "gagaaassssiefo==555");
        iNavigatePicture.show();

        fillUI();
        initPlayTool(AudioEvent.PLAY_PAUSE);

        // Shows the first-entry tips dialog once per area: the stored value for parentId is "-1"
        // until it is set to "1" here; map_type 1 screens skip it.
        if (!mapAutoGuide && SharedPreferencesUtil.getScenicShareFirstIn("" + parentId).equals("-1")) {
            BaseTipsDialog dialog = new BaseTipsDialog(activity);
            dialog.show();
            SharedPreferencesUtil.setScenicShareFirstIn("" + parentId, "1");
        }

        // The floor wheel appears only in floor mode with at least two floors, preset to the floor
        // matching buildingId.
        if (isFloor) {
            if (floors.size() > 1) {
                findViewById(com.ralrizo.ralrizo.R.id.wv_wrapper).setVisibility(View.VISIBLE);
                wheelView.setData(floors);
                wheelView.setDefault(currentFloor);
            }
        }

        checkShowHintDownDialog();

        // The pay dialog appears here only when no pending payment id is set in
        // PayManager.tmpScenicId; when one is set, dealLoginEvent below decides instead.
        if (showPayDialog && !unlock && Float.parseFloat(scenicPrice) > 0 && PayManager.tmpScenicId == 0) {
            showPayDialog = false;
            payManager = new PayManager(activity);
            payManager.showWeixinPay(parentId, scenicPrice, null);
            XLog.e("showweixin", "loadfinish");
        }

        // These calls run after the navigator and toolbar are ready. Binding the service here
        // means onServiceConnected hands the freshly loaded scenicDetailBean to LocationService.
        aiAudioPlay(spotsIntroAudiosBoolean);
        LoadingDialog.DDismiss();
        binderService();
        checkShowPurchaseBar();
        dealLoginEvent();
    }

    /**
     * Handles a payment that was pending for this area, such as one started before logging in:
     * when PayManager.tmpScenicId equals parentId and the cached data does not show this area as
     * paid, the pay dialog is shown, and the pending id is cleared either way. It does nothing
     * once a pay dialog has been shown by onResume or here.
     */
    private void dealLoginEvent() {
        try {
            if (showweixinCalled) return;
            if (PayManager.tmpScenicId != 0 && PayManager.tmpScenicId == parentId) {


                boolean mDatas = new MyDataManager(activity).hasPayScenic_cacheData(parentId+"", false);
                if (!mDatas) {
                    showweixinCalled = true;
                    showPayDialog = false;
                    payManager = new PayManager(activity);
                    payManager.showWeixinPay(parentId, scenicPrice, null);
                    XLog.e("showweixin", "dealLoginEvent");
                }
                PayManager.tmpScenicId = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts audio for a deep-linked spot only when spotId is above 0. A building target whose
     * parent spot is locked plays the area's intro audio. Otherwise it finds the spot spotId and
     * its broadcast point broadcastId: unlocked spots play that point, and also open
     * ScenicSpotsActivity when inside_type is 2 or the spot has more than one point; locked spots
     * play the intro audio.
     */
    private void aiAudioPlay(boolean spotsIntroAudiosBoolean) {
        if (spotId > 0) {
            if (buildingId > 0 && !spotsIntroAudiosBoolean) {
                // The intro bean is tagged with the current parent and building ids so the
                // AudioEvent handler recognises its events and updates this screen's play bar.
                ExplainAudioBean bean2 = AudioPlayManager.getIntroAudio(parentScenicDetailBean);
                XLog.i("ycc", "gaoskskskpp==BBB==JJ==" + bean2.getName() + "#" + bean2.getParentId() + "#" + bean2.getAudioUrl());
                bean2.setParentId(parentId);
                bean2.setBuildingId(buildingId);
                AudioPlayManager.playAudio(activity, bean2, "play");
                return;
            }

            List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
            for (ScenicSpotsBean item : spots) {
                if (item.getId() == spotId) {
                    XLog.i("ycc", "gaoskskskpp==" + item.getInside_type() + "#" + spotId + "#" + item.getName() + "#" + item.isLocked());
                    List<BroadCastPointBean> broadcast_points = item.getBroadcast_points();
                    for (BroadCastPointBean broadCastPointBean : broadcast_points) {
                        if (broadCastPointBean.getId() == broadcastId) {
                            if (broadCastPointBean.getAudios() != null && broadCastPointBean.getAudios().size() > 0) {
                                XLog.i("ycc", "gaoskskskpp==" + broadcastId + "#" + broadCastPointBean.getName() + "#" + broadCastPointBean.getAudios().get(0).getAudio_url());
                                if (!item.isLocked()) {
                                    AudioPlayManager.play(activity, "play", scenicDetailBean.getCountry().getId(), parentId, buildingId, scenicDetailBean.getName(), broadCastPointBean);
                                    if (item.getInside_type() == 2 || item.getBroadcast_points().size() > 1) {
                                        ScenicSpotsActivity.open(activity, parentId, buildingId, spotId, item.getName(), countryId);
                                    }
                                } else {
                                    ExplainAudioBean bean2 = AudioPlayManager.getIntroAudio(parentScenicDetailBean);
                                    XLog.i("ycc", "gaoskskskpp==BBB==" + bean2.getName() + "#" + bean2.getParentId() + "#" + bean2.getAudioUrl());
                                    bean2.setParentId(parentId);
                                    bean2.setBuildingId(buildingId);


                                    AudioPlayManager.playAudio(activity, bean2, "play");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the toolbar from the loaded data: story and VR buttons come from the parent, while
     * title, POI filters and map picture come from the current detail. It ends by drawing a local
     * map picture or starting its download.
     */
    private void fillUI() {

        if (parentScenicDetailBean.getIs_fm_story() == 1) {
            iv_story.setVisibility(View.VISIBLE);
        }
        if (parentScenicDetailBean.getQj_url() != null && !parentScenicDetailBean.getQj_url().equals("")) {
            iv_vr.setVisibility(View.VISIBLE);
        } else {
            iv_vr.setVisibility(View.GONE);
        }
        String name = scenicDetailBean.getName();
        // Titles longer than 10 characters are cut to 10 plus "..": a 12-character name keeps its
        // first 10 characters.
        if (name.length() > 10) {
            name = name.substring(0, 10) + "..";
        }
        scenicTitle.setText(name);


        if (!(scenicDetailBean.getIntro_pic_id() == null || scenicDetailBean.getIntro_pic_id().equals(""))) {
            ImageLoader.getInstance().loadImage(scenicDetailBean.getIntro_pic_id(), DisplayImageOption.getSquareImageOptions(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    if (bitmap == null) return;
                    try {
                        BlurUtil.fastblur(activity, bitmap, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                }


            });
        }

        // One row per POI type is inflated into toolsBtns and tagged with that type; a tap filters
        // the navigator with cutSpots and recolours the icons. iv_pois is filled in the same order
        // as pois, which refreshLeftPOIState relies on when it indexes both lists together.
        if (scenicDetailBean.getMarkers().getPois().size() < 1) {
            flag.setVisibility(View.GONE);
        } else {
            flag.setVisibility(View.VISIBLE);
            if (!isAddView) {
                if (iv_pois != null) {
                    iv_pois.clear();
                }
                LayoutInflater inflater = LayoutInflater.from(this);
                List<MarkersBean.ScenicPoint> pois = scenicDetailBean.getMarkers().getPois();
                for (MarkersBean.ScenicPoint ssa : pois) {
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(com.ralrizo.ralrizo.R.layout.layout_poi_type_item, null);
                    TextView tv_marker_type_text = (TextView) linearLayout.findViewById(com.ralrizo.ralrizo.R.id.tv_marker_type_text);
                    ImageView iv_marker_type_icon = (ImageView) linearLayout.findViewById(com.ralrizo.ralrizo.R.id.iv_marker_type_icon);
                    iv_marker_type_icon.setImageResource(getImgPoiOn(ssa.getType()));
                    tv_marker_type_text.setText(ssa.getName());
                    linearLayout.setTag(ssa.getType());
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (iNavigatePicture != null) {
                                iNavigatePicture.cutSpots((int) v.getTag());
                            }
                            refreshLeftPOIState(((int) v.getTag()));

                        }
                    });
                    toolsBtns.addView(linearLayout, toolsBtns.getChildCount());
                    iv_pois.add(iv_marker_type_icon);
                }
                isAddView = true;
            }
        }
        // Tags -2 (all) and -1 (spots) match the special cases in getImgPoiOn, getImgPoiOff and
        // refreshLeftPOIState. These listeners replace the ones set on allSpots in setListeners.
        allSpots.setTag(-2);
        allSpots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iNavigatePicture != null) {
                    iNavigatePicture.cutSpots((int) allSpots.getTag());
                    refreshLeftPOIState(((int) allSpots.getTag()));
                }
            }
        });
        spot.setTag(-1);
        spot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iNavigatePicture != null) {
                    iNavigatePicture.cutSpots((int) spot.getTag());
                    refreshLeftPOIState((int) spot.getTag());
                }
            }
        });


        // A null map_pic becomes "/nulll" so the name parsing below always finds a slash; the
        // picture name then becomes "nulll".
        if (scenicDetailBean.getMap_pic() == null) {
            scenicDetailBean.setMap_pic("/nulll");
        }
        // Takes the text after the last '/' and drops any query after '?'. Example:
        // "a/b/map.jpg?v=3" gives a = 4 and b = 11, so the name is "map.jpg"; without '?', b is -1
        // and everything after the slash is kept.
        int a = scenicDetailBean.getMap_pic().lastIndexOf("/") + 1;
        int b = scenicDetailBean.getMap_pic().lastIndexOf("?");
        map_pic_name = scenicDetailBean.getMap_pic().substring(a);
        if (b > a) {
            map_pic_name = scenicDetailBean.getMap_pic().substring(a, b);
        }

        XLog.i("ycc", "mappppp==" + map_pic_name);

        XLog.i("ycc", "PPPXXX==111");
        // A local picture is used when found. Otherwise the picture is downloaded only when
        // online; offline with no local copy, the method returns with no map picture shown.
        boolean hasGotTile = loadTile();
        XLog.i("ycc", "PPPXXX==222");
        if (!hasGotTile) {
            if (!NetUtils.isConnected()) {
                return;
            }
            XLog.i("ycc", "PPPXXX==333");
            imageDownload(scenicDetailBean.getMap_pic());
        }
    }

    //添加大图
    protected boolean loadTile() {
        // Checks three places in order: the downloaded picture cache, the map inside the offline
        // package, then the bare package directory, which leads to addSmallOverlay. For parentId
        // 12 and name map.jpg the first two are ".../scenic/online_map_pic/12/map.jpg" and
        // ".../scenic/12/scenic/12/map/map.jpg". It also runs from message 66 once a download
        // finishes.
        String cachePath = map_pic_dir + map_pic_name;
        String file_path = ScenicDetailActivity.this.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/";
        String file_path_yoli = file_path + "scenic/" + parentId + "/map/" + map_pic_name;

        File imgFile = new File(cachePath);
        File imgFileDir = new File(file_path);
        File imgFileDir2 = new File(file_path_yoli);
        if (imgFile.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11" + cachePath);
            addBigOverlay(cachePath);
            return true;
        } else if (imgFileDir2.exists()) {
            XLog.i("ycc", "PPATH==222EEE==" + file_path_yoli);

            addBigOverlay(file_path_yoli);
            return true;
        } else if (imgFileDir.exists()) {
            addSmallOverlay();
            return true;
        }
        return false;
    }

    /**
     * Empty in this class, so when loadTile finds only the package directory it still returns true
     * and nothing is drawn.
     */
    protected void addSmallOverlay() {

    }

    /**
     * Empty in this class; loadTile passes it the full path of whichever map picture file it
     * found.
     */
    protected void addBigOverlay(String cache_path) {

    }

    /**
     * map_pic_dir is set in initParam and map_pic_name in fillUI; loadTile and imageDownload both
     * build the cache path from the two.
     */
    protected String map_pic_dir = "", map_pic_name = "";

    /**
     * Downloads on a plain background thread, then posts message 66 to the main-thread handler 100
     * ms later so loadTile runs there. Any exception is swallowed, so a failed download leaves the
     * map picture empty with no retry.
     */
    private void imageDownload(final String imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                XLog.i("ycc", "aimgurlaaa###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name);

                try {
                    XLog.i("ycc", "aimgurlbbb###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name);
                    FileUtil.download(imgUrl, map_pic_dir, map_pic_name);
                    XLog.i("ycc", "aimgurlccc###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name);

                    if (new File(map_pic_dir + map_pic_name).exists()) {
                        Message msg = Message.obtain();
                        msg.what = 66;
                        handler.sendMessageDelayed(msg, 100);
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Both choices run the same download animation and differ only in the type passed; the
     * animation's afterAnimation callback, set in initViews, then shows either the not-downloaded
     * icon or the loading gif.
     */
    private void initHintDialog() {
        hintDownloadDialog = new HintDownloadDialog(activity, countryId, parentId);
        hintDownloadDialog.setDialogInterface(new HintDownloadDialog.DialogInterface() {
            @Override
            public void confirm() {
                downloadAnimationIV1.setVisibility(View.VISIBLE);
                downloadAnimationIV2.setVisibility(View.VISIBLE);
                downloadAnimation.startAnimation();
                downloadAnimation.setDownloadType(DownloadAnimation.DOWNLOAD_NOW);
            }

            @Override
            public void cancel() {
                downloadAnimationIV1.setVisibility(View.VISIBLE);
                downloadAnimationIV2.setVisibility(View.VISIBLE);
                downloadAnimation.startAnimation();
                downloadAnimation.setDownloadType(DownloadAnimation.NOT_DOWNLOAD);
            }
        });
    }


    /**
     * Skipped when offline data already exists, and only applies to unlocked areas not entered
     * through a floor. The first time per parentId in this process it shows the hint dialog; later
     * it goes straight to showing the download icon.
     */
    protected void checkShowHintDownDialog() {
        if (FileUtil.checkFile(parentId)) {
            return;
        }
        if (unlock && !is_enter_floor) {
            Boolean b = true;
            for (Integer item : showedScenicList) {
                if (item == parentId) {
                    b = false;
                    break;
                }
            }
            if (b) {
                showedScenicList.add(parentId);
                hintDownloadDialog.show();
            } else {
                llwrap_round_process.setVisibility(View.VISIBLE);
                downloadAnimationNot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For a locked area without offline data, it inflates a purchase bar whose button opens the
     * pay dialog for the parent area. A ViewStub inflates only once, so on a later load the stub
     * lookup finds nothing and the catch ends the method, leaving the first bar in place.
     */
    private void checkShowPurchaseBar() {
        try {

            if (FileUtil.checkFile(parentId)) {
                return;
            }
            if (!unlock) {

                ViewStub stub = (ViewStub) findViewById(com.ralrizo.ralrizo.R.id.stub_view);
                stub.inflate();
                TextView tv_bar_desc = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_bar_desc);
                String bpot_cnt = "";
                if (parentScenicDetailBean != null) {
                    bpot_cnt = parentScenicDetailBean.getBpots_cnt();
                }
                if (bpot_cnt != null) {
                    // bpots_cnt from the parent area is put into the bar text, for example "12"
                    // gives a sentence about all 12 explanation points.
                    tv_bar_desc.setText("解锁后可以永久收听全部" + bpot_cnt + "个讲解点");
                }

                ((TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_unlock)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payManager = new PayManager(activity);
                        payManager.showWeixinPay(parentId, scenicPrice, parentScenicDetailBean);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView; it binds the views and sets the click listeners that need no
     * loaded data, and loads the speed texts that initSpeed and popup read.
     */
    private void initViews() {
        tv_list_guide = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_list_guide);
        tv_list_guide.setOnClickListener(this);
        retry_layout = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.retry_layout);
        retry_layout.setOnClickListener(this);
        ll_up_down = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_up_down);
        rl_empty_block = (RelativeLayout) findViewById(com.ralrizo.ralrizo.R.id.rl_empty_block);
        findViewById(com.ralrizo.ralrizo.R.id.iv_actionbar_more).setOnClickListener(this);
        findViewById(com.ralrizo.ralrizo.R.id.tv_report_wrong).setOnClickListener(this);
        iv_poi_all = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_poi_all);
        iv_poi_spot = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_poi_spot);
        iv_tool_more = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_tool_more);
        iv_tool_more.setOnClickListener(this);
        scenicList = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_actionbar_list);
        iv_ai = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_ai);
        iv_ai.setOnClickListener(this);
        iv_story = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_story);
        iv_story.setOnClickListener(this);

        tv_tip = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tip);
        scenicTitle = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_scenic_title);
        mainContentWrapper = (RelativeLayout) findViewById(com.ralrizo.ralrizo.R.id.rl_main_content_wrapper);
        wheelView = (WheelView) findViewById(com.ralrizo.ralrizo.R.id.wheelView);
        playNavigate = findViewById(com.ralrizo.ralrizo.R.id.ll_play_navigate);

        flag = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_flag);
        iv_vr = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_vr);
        explain = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_explain);
        maskView = findViewById(com.ralrizo.ralrizo.R.id.mask_black);
        location = (ImageView) findViewById(R.id.iv_location);
        audioPlayButton = (AudioPlayButton) findViewById(com.ralrizo.ralrizo.R.id.iv_play_green);
        audioTitle = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_audio_title);
        pb = findViewById(com.ralrizo.ralrizo.R.id.pb_location);
        allSpots = findViewById(com.ralrizo.ralrizo.R.id.ll_all_spots);
        reset = findViewById(com.ralrizo.ralrizo.R.id.iv_reset);
        toolsBtns = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_tools_btns);
        playTools = findViewById(com.ralrizo.ralrizo.R.id.ll_play_tools);
        spot = findViewById(com.ralrizo.ralrizo.R.id.ll_scenic_spot);
        picloadingView = findViewById(R.id.ll_loading_default);
        mUpIv = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_up);
        mDownIv = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_down);
        tvPostwrong = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_post_wrong);
        mUpIv.setOnClickListener(this);
        mDownIv.setOnClickListener(this);
        tvPostwrong.setOnClickListener(this);
        downloadAnimationIV1 = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV1);
        downloadAnimationIV2 = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV2);
        downloadAnimationIV3 = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationIV3);
        downloadAnimationNot = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.downloadAnimationNot);//下载图标
        mGifView = (GifView) findViewById(R.id.gif_dling);//下载动画
        mGifView.setMovieResource(R.mipmap.loading);
        mGifView.setVisibility(View.GONE);
        tvDownloadProgress = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_download_progress);
        progressBar = (RoundProgressBar) findViewById(com.ralrizo.ralrizo.R.id.round_progress_bar2);//下载百分比环
        llwrap_round_process = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.llwrap_round_process);
        // If the not-downloaded icon is showing, a tap starts the area's package download and
        // swaps in the loading gif; otherwise it opens the progress dialog at the last progress
        // value stored by the download handler.
        llwrap_round_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (downloadAnimationNot.getVisibility() == View.VISIBLE) {
                    smdownloadManager.getZipData("download", countryId, parentId);
                    downloadAnimationNot.setVisibility(View.GONE);
                    mGifView.setVisibility(View.VISIBLE);
                } else {
                    mDownLoadProgressDialog.show();
                    mDownLoadProgressDialog.setProgress(downloadProcess);
                }
            }
        });

        // When the animation ends, the not-download type shows the download icon, any other type
        // shows the gif, and the round progress wrapper becomes visible either way.
        downloadAnimation = new DownloadAnimation(downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3);
        downloadAnimation.setInterfaceFunc(new DownloadAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String downloadType) {
                if (downloadType.equals(DownloadAnimation.NOT_DOWNLOAD)) {
                    downloadAnimationNot.setVisibility(View.VISIBLE);
                } else {
                    mGifView.setVisibility(View.VISIBLE);

                }
                llwrap_round_process.setVisibility(View.VISIBLE);
            }
        });

        layout_poi = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_poi);


        tv_speed = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_speed);
        layout_speed = (FrameLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_speed);
        layout_speed.setOnClickListener(this);
        list_speed_text = getResources().getStringArray(com.ralrizo.ralrizo.R.array.popup_speed_texts);
    }

    /**
     * Does nothing until the service is bound. Each call also posts message 77 to fire 15 s later,
     * which resets the location button if no fix has arrived.
     */
    public void startLocation() {
        if (locationService != null) {
            locationService.startLocation();
            Message msg = Message.obtain();
            msg.what = 77;
            handler.sendMessageDelayed(msg, 15000);
        }
    }

    /**
     * Every fix goes to the navigator together with clickLocation; the first fix after a button
     * tap also hides the spinner and brings the button back.
     */
    @Override
    public void onLocationChange(BDLocation bdLocation) {

        if (iNavigatePicture != null) {
            iNavigatePicture.locationChange(bdLocation, clickLocation);
        }

        if (clickLocation && pb.getVisibility() == View.VISIBLE) {
            clickLocation = false;
            pb.setVisibility(View.GONE);
            location.setVisibility(View.VISIBLE);
        }
        System.gc();
    }

    /**
     * For APP_VEST 7 or 8 the back button is visible only when activity_status is "1";
     * dispatchKeyEvent applies the matching rule to the hardware back key.
     */
    private void setListeners() {
        backIv = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_actionbar_back);
        backIv.setOnClickListener(this);
        if (BaseApplication.APP_VEST == 7 || BaseApplication.APP_VEST == 8) {
            if (BaseApplication.activity_status.equals("1")) {
                backIv.setVisibility(View.VISIBLE);
            } else {
                backIv.setVisibility(View.GONE);
            }
        }
        scenicList.setOnClickListener(this);
        playNavigate.setOnClickListener(this);
        explain.setOnClickListener(this);
        flag.setOnClickListener(this);
        iv_vr.setOnClickListener(this);
        location.setOnClickListener(this);
        audioPlayButton.setOnClickListener(this);
        allSpots.setOnClickListener(this);
        reset.setOnClickListener(this);
        playTools.setOnClickListener(this);
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {

                // A new floor index updates buildingId from floorBeen and posts message 222 to
                // load that building's detail; choosing the current floor again just snaps the
                // wheel back to it.
                if (currentFloor != id) {
                    currentFloor = id;
                    buildingId = floorBeen.get(id).getScenic_id();
                    Message msg = Message.obtain();
                    msg.what = 222;
                    XLog.i("ycc", "gowlelsog==" + buildingId);
                    handler.sendMessageDelayed(msg, 0);
                } else {
                    wheelView.setDefault(currentFloor);
                }
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * pageAlive is cleared first so late detail responses are dropped. The service is stopped and
     * unbound only if it had connected, the map is cleared and destroyed, and pending handler
     * messages are removed last so none of them run against the fields nulled here.
     */
    protected void onDestroy() {
        super.onDestroy();
        pageAlive = false;
        if (locationService != null) {
            locationService.setInMap(false);
            locationService.removeCallback(this);
            locationService.stopLocation();
            unbindService(connection);
            locationService = null;
        }
        if (mapView != null) {
            mapView.getMap().clear(true);
            mapView.onDestroy();
            mapView = null;
        }
        if (iNavigatePicture != null) {
            iNavigatePicture = null;
        }
        gpsUtil.removeGPSListener();
        gpsUtil = null;

        audioPlayButton = null;
        progressBar = null;
        mainContentWrapper = null;
        shareDialog = null;
        XLog.i("ycc", "goqogooaointen==scenicDetailManager=null==111");
        // The manager's listener is cleared before the reference is dropped, so a response still
        // in flight cannot call back into this screen.
        scenicDetailManager.setListenerNull();
        scenicDetailManager = null;
        XLog.i("ycc", "goqogooaointen==scenicDetailManager=null==222");
        mInfo = null;
        System.gc();

        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Routes taps by view id. Several cases check scenicDetailBean and either return quietly or
     * show a "try again later" toast when data has not loaded yet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.iv_actionbar_back:
                back();
                break;
            case com.ralrizo.ralrizo.R.id.iv_reset:
                layout_poi.setVisibility(View.GONE);
                flag.setVisibility(View.VISIBLE);
                break;
            case com.ralrizo.ralrizo.R.id.retry_layout:
                // Retry asks for detail with the current buildingId through message 222, which
                // also hides the retry layout and shows the loading dialog.
                Message msg = Message.obtain();
                msg.what = 222;
                handler.sendMessageDelayed(msg, 0);
                break;
            case com.ralrizo.ralrizo.R.id.iv_tool_more:
                if (scenicDetailBean == null) {
                    return;
                }
                // Flips icon_more_up and shows the down icon while the voice dialog is open; the
                // dialog's dismiss listener sets the up icon back.
                if (icon_more_up) {
                    icon_more_up = false;
                } else {
                    icon_more_up = true;
                }
                XLog.e("icon_more_up", "" + icon_more_up);
                iv_tool_more.setImageResource(R.mipmap.icon_more_down);

                List<AudioBean> listaudio = new ArrayList<>();
                try {
                    // The audio list is taken from the first broadcast point of the first spot;
                    // any missing level throws, the stack trace is printed and the list stays
                    // empty.
                    listaudio = scenicDetailBean.getMarkers().getSpots().get(0).getBroadcast_points().get(0).getAudios();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The voice dialog is built once with the data of the first tap; later taps, even
                // after a floor reload, reopen the same dialog.
                if (voiceDialog == null) {
                    voiceDialog = new VoiceManagerDialog(this, countryId, parentId, buildingId, scenicDetailBean, listaudio);
                    voiceDialog.setiDownload(new VoiceManagerDialog.IDownload() {
                        @Override
                        public void onDownload() {
                            downloadAnimationNot.setVisibility(View.GONE);
                        }
                    });
                    voiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            iv_tool_more.setImageResource(R.mipmap.icon_more_up);
                            iv_tool_more.setImageResource(R.mipmap.icon_more_up);
                        }
                    });
                }

                voiceDialog.show();

                // HintActivity opens only on the first tap ever, guarded by a flag saved with
                // SPUtil.
                if (!SPUtil.getAppInformationMain(activity)) {
                    startActivity(new Intent(activity, HintActivity.class));
                    SPUtil.saveAppInformationMain(activity, true);
                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_up:
                if (scenicDetailBean == null) {
                    ToastUtil.showLongToast(activity, "请稍后再试");
                    return;
                }
                iNavigatePicture.bigger();
                break;
            case com.ralrizo.ralrizo.R.id.iv_down:
                if (scenicDetailBean == null) {
                    ToastUtil.showLongToast(activity, "请稍后再试");
                    return;
                }
                if (iNavigatePicture != null) {
                    try {
                        iNavigatePicture.smaller();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case com.ralrizo.ralrizo.R.id.tv_list_guide:
                SpotDetailActivity.open(activity, parentId + "", false);
                break;
            case com.ralrizo.ralrizo.R.id.tv_post_wrong:
                if (scenicDetailBean == null) {
                    return;
                }
                // A logged-out user goes to login with jump_type set to 1, so the LoginEvent
                // handler opens error correction after login succeeds.
                if (SmuserManager.isLogin() == false) {
                    jump_type = 1;

                    ToastUtil.showLongToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                ErrorCorrectionActivity.open(activity, scenicDetailBean.getId() + "", scenicDetailBean.getName(), "1", "");
                break;

            case com.ralrizo.ralrizo.R.id.ll_play_navigate:
                PlayNavigateActivity.open(activity, parentId, 0, false);
                break;
            case com.ralrizo.ralrizo.R.id.ll_play_tools:
                SpotPlayActivity.open(activity, SpotPlayActivity.OPENTYPE_FROMDETAIL, parentId, buildingId);
                break;
            case com.ralrizo.ralrizo.R.id.iv_explain:
                // The route popup is built once from the current routes. Position -1 removes the
                // drawn route and shows all spots again; any other position draws that route from
                // scenicDetailBean.
                if (routePopWindow == null) {
                    routePopWindow = new RoutePopWindow(this, scenicDetailBean.getRoutes());
                    routePopWindow.setOnItemClickListener(new RoutePopWindow.OnRouteItemClickListener() {
                        @Override
                        public void setOnItemClick(View view, int routePosition) {


                            if (routePosition == -1) {
                                iNavigatePicture.removeRoute();
                                iNavigatePicture.dealVisibleSpots(null);
                            } else {
                                Route route = scenicDetailBean.getRoutes().get(routePosition);
                                iNavigatePicture.addRoute(route);
                            }
                        }
                    });

                    routePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            maskView.setVisibility(View.GONE);
                        }
                    });
                }
                // The dark mask is shown behind the popup and hidden again by the popup's dismiss
                // listener.
                maskView.setVisibility(View.VISIBLE);
                routePopWindow.showAtLocation(findViewById(com.ralrizo.ralrizo.R.id.root), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_location:
                // Locating is offered only when auto guide was enabled by the loaded data; the
                // button is swapped for the spinner until a fix or the timeout.
                if (!is_auto_guide) {
                    ToastUtil.showLongToast(activity, R.string.cannot_play_auto);
                    return;
                }
                clickLocation = true;
                pb.setVisibility(View.VISIBLE);
                location.setVisibility(View.GONE);
                onLocationClick();
                break;
            case com.ralrizo.ralrizo.R.id.iv_flag:
                flag.setVisibility(View.GONE);
                layout_poi.setVisibility(View.VISIBLE);
                break;
            // Saving the clicked flag before initVRBtn removes the red-dot icon; the web page
            // opens only when the detail has a VR URL.
            case com.ralrizo.ralrizo.R.id.iv_vr:
                SharedPreference.setVRClicked_ScenicDetail(activity, true);
                initVRBtn();
                if (scenicDetailBean != null && scenicDetailBean.getQj_url() != null) {
                    WebActivity.open(activity,
                            scenicDetailBean.getName() + getResources().getString(com.ralrizo.ralrizo.R.string.str_yrall_all),
                            scenicDetailBean.getQj_url(), 0);
                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_play_green:
                // Plays or toggles the remembered audio for this area and building. With
                // continuous play off it toggles that one audio. With it on, it toggles if the
                // player already holds the same URL, and otherwise plays the whole area list with
                // the remembered audio placed first.
                ExplainAudioBean playBean = AudioPlayManager.getPreAudio(parentId, buildingId, parentScenicDetailBean, scenicDetailBean);
                audioPlayButton.update(AudioEvent.PLAY_LOADING, "", 0, 0);
                if (playBean == null) return;
                playBean.setParentId(parentId);
                playBean.setBuildingId(buildingId);
                boolean scenicBranch_playsequential = SPUtil.getContinuouslyPlay(activity, parentId);
                if (!scenicBranch_playsequential) {
                    AudioPlayManager.playAudio(this, playBean, "toggle");
                } else {
                    if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && AudioService.mMediaPlayer.getUrl().equals(playBean.getAudioUrl())) {
                        AudioPlayManager.playAudio(this, playBean, "toggle", true);
                    } else {

                        ArrayList<ExplainAudioBean> list = AudioPlayManager.getScenicAudioList(scenicDetailBean, parentId, buildingId);
                        list.add(0, playBean);
                        AudioPlayManager.playScenicAudioList(activity, list);
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_actionbar_list:
                if (scenicDetailBean == null) {
                    ToastUtil.showLongToast(activity, "请稍后再试");
                    return;
                }
                startScenicSpotsList();
                break;
            case com.ralrizo.ralrizo.R.id.iv_actionbar_more:
                StatisticsUtils.statistics(activity, "iv_actionbar_more");
                StatisticsUtils.statistics(activity, "scenicDetail", "更多，显示收藏分享");
                // The share dialog is created once, from the parent area, and only after the
                // parent has loaded.
                if (shareDialog == null) {
                    if (parentScenicDetailBean == null) return;
                    shareDialog = new ShareDialog(this, 300, parentScenicDetailBean.getName(), parentScenicDetailBean.getIntro_pic_id(), APIURL.URL_SCENIC_SHARE() + parentScenicDetailBean.getId(), parentScenicDetailBean.getShort_intro());
                }
                shareDialog.setScenicId(parentId);
                shareDialog.setCollectType(1);
                shareDialog.show();
                break;
            case com.ralrizo.ralrizo.R.id.iv_story:
                Intent intent = new Intent(activity, ScenicStoryActivity.class);
                intent.putExtra("id", parentId);
                activity.startActivity(intent);
                break;
            // Saving the AI mark and setting the plain icon records that the AI page has been
            // opened for this area before it launches.
            case com.ralrizo.ralrizo.R.id.iv_ai:
                SharedPreference.setScenicDetailAIMark(parentId);
                iv_ai.setImageResource(R.mipmap.map_icon_ai);
                AiMainActivity.open(activity, parentId, parentScenicDetailBean.getName());
                break;
            case com.ralrizo.ralrizo.R.id.tv_report_wrong:
                startReportWrong();
                break;
            case com.ralrizo.ralrizo.R.id.layout_speed:
                popup(v);
                break;
        }
    }

    SpeedPopupWindow popupWindow;
    String[] list_speed_text;
    private LinearLayout layout_poi;
    private TextView tv_tip;
    TextView tv_list_guide;
    FrameLayout layout_speed;
    TextView tv_speed;
    ImageView iv_story;
    PayManager payManager;

    /**
     * A new popup is built on each tap, with the current speed index highlighted.
     */
    private void popup(View v) {
        List<String> list = Arrays.asList(list_speed_text);
        popupWindow = new SpeedPopupWindow(this, v, v, list, new SpeedPopupWindow.IListener() {
            @Override
            public void onClick(int index) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                onPopUpClick(index);
            }
        }, current_index);
        popupWindow.show(SpeedPopupWindow.SCENIC_DETAIL);
    }

    /**
     * Parses the number before "X" in the chosen text: "1.5X" gives 1.5f. The speed is applied to
     * the player and saved per area; picking the current index does nothing.
     */
    private void onPopUpClick(int index) {
        if (current_index == index) return;
        current_index = index;
        String text = list_speed_text[index];
        tv_speed.setText(text);
        Float speed = Float.parseFloat(text.substring(0, text.indexOf("X")));
        cur_speed = speed;
        AudioPlayManager.setSpeed(activity, speed, parentId + "");
        AudioSpeedUtil.saveSpeed(parentId + "", speed);
    }


    /**
     * Builds the label from the saved speed, for example 1.5f gives "1.5X", and finds its index in
     * the speed texts. isApplyToAudio is false when a SpeedEvent reports a speed the player
     * already uses.
     */
    private void initSpeed(boolean isApplyToAudio) {
        Float speed = AudioSpeedUtil.getSpeed(parentId + "");
        String text = speed + "X";
        List<String> list = Arrays.asList(list_speed_text);
        current_index = list.indexOf(text);
        tv_speed.setText(text);
        cur_speed = speed;
        if (isApplyToAudio) {
            AudioPlayManager.setSpeed(activity, speed, parentId + "");
        }
    }

    public void onEventMainThread(ReportWrongEvent event) {
        startReportWrong();
    }

    /**
     * Collects the broadcast points of every spot and copies only id, name and lock state into new
     * beans, which are passed to ReportWrongActivity as an Intent extra with request code 333.
     */
    private void startReportWrong() {

        if (scenicDetailBean == null) {
            ToastUtil.showLongToast(activity, "请稍后再试");
            return;
        }
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        if (spots == null || spots.size() <= 0) {
            ToastUtil.showLongToast(activity, getResources().getString(R.string.scenic_detail_no_spot));
            return;
        }
        List<BroadCastPointBean> broadCastPoints = new ArrayList<BroadCastPointBean>();
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spot = spots.get(i);
            broadCastPoints.addAll(spot.getBroadcast_points());
        }
        ArrayList<BroadCastPointBean> broadCastPoints_simple = new ArrayList<BroadCastPointBean>();
        for (int i = 0; i < broadCastPoints.size(); i++) {
            BroadCastPointBean point = broadCastPoints.get(i);
            BroadCastPointBean point_simple = new BroadCastPointBean();
            point_simple.setId(point.getId());
            point_simple.setName(point.getName());
            point_simple.setIsLock(point.isLock());
            broadCastPoints_simple.add(point_simple);
        }
        Intent intent = new Intent(activity, ReportWrongActivity.class);
        intent.putExtra("titleName", scenicDetailBean.getName());
        intent.putExtra("broadCastPoints", broadCastPoints_simple);
        XLog.i("ycc", "spotplll==aaaa3");
        startActivityForResult(intent, 333);
    }

    /**
     * Code 4112 is the return from the location settings screen, and location starts whatever the
     * result. Code 300 saves the returned "data" bitmap as a JPEG at quality 100 in
     * /sdcard/Image/, named from the current time, and only when external storage is mounted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 4112) {
            startLocation();
            return;
        }
        if (resultCode == SpotPlayActivity.OPENTYPE_FROMDETAIL) {
            return;
        }


        if (requestCode == 300) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            DateFormat df = new DateFormat();
            String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            Bundle bundle = intent.getExtras();
            Bitmap bitmap = (Bitmap) bundle.get("data");//获取intent里面set的名为"data"的参数
            FileOutputStream b = null;
            File file = new File("/sdcard/Image/");
            file.mkdirs();
            String filename = "/sdcard/Image/" + name;
            try {
                b = new FileOutputStream(filename);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            } finally {
                try {
                    if (b != null) {
                        b.flush();
                        b.close();
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Posts CheckScoreDialogEvent before finishing; exceptions are printed so finish still runs.
     */
    private void back() {
        try {
            CheckScoreDialogEvent event = new CheckScoreDialogEvent();
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * When the service is bound, the location button is reset before finishing; the service itself
     * is stopped and unbound in onDestroy.
     */
    @Override
    public void finish() {
        if (locationService != null) {
            stopLocation();
        }
        super.finish();
    }

    /**
     * Only resets the button views: hides the spinner and shows the location button.
     */
    private void stopLocation() {
        pb.setVisibility(View.GONE);
        if (location != null) {
            location.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the GPS provider is off, a dialog offers the location settings, which return with code
     * 4112 to start locating; cancelling starts locating without GPS. With GPS on it starts at
     * once.
     */
    protected void onLocationClick() {

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
            customAlertDialog.setAlertContentText(R.string.open_gps);
            customAlertDialog.setConfirmText("确认");
            customAlertDialog.setCancelText("取消");
            customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
                @Override
                public void clickConfirm() {
                    Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(settingsIntent, 4112);
                }

                @Override
                public void clickCancel() {
                    startLocation();
                }
            });
            customAlertDialog.show();
        } else {
            startLocation();
        }
    }

    /**
     * On connect it registers this screen for location changes, marks the service as in the map,
     * passes the current detail and starts locating; on disconnect it drops the reference.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            locationService = ((LocationService.LocationBinder) service).getLocationClient();
            locationService.addCallback(ScenicDetailActivity.this);
            locationService.setInMap(true);
            locationService.setScenicDetailBean(scenicDetailBean);
            serviceLinked = true;
            startLocation();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceLinked = false;
            locationService.setInMap(false);
            locationService = null;
        }
    };

    private void binderService() {
        XLog.i("ycc", "bdinadfadsf==111");
        // BIND_AUTO_CREATE creates LocationService if it is not running; the connection is
        // released with unbindService in onDestroy.
        bindService(new Intent(this, LocationService.class), connection, Context.BIND_AUTO_CREATE);
    }

    private GPSUtil gpsUtil;


    /**
     * Completes the report-wrong flow: only when jump_type is 1, set when the report button sent
     * the user to login, does it reset the flag and open error correction.
     */
    public void onEventMainThread(LoginEvent event) {
        if (jump_type == 1) {
            jump_type = 0;

            ErrorCorrectionActivity.open(activity, scenicDetailBean.getId() + "", scenicDetailBean.getName(), "1", "");
        }

    }

    /**
     * A paid order closes this screen.
     */
    public void onEventMainThread(OrderEvent event) {
        if (event.getPay()) {
            finish();
        }

    }

    // 进入讲解点范围：未播放过且当前无播放时直接播放，否则弹框询问
    public void onEventMainThread(final ScenicSpotsBean scenicSpotsBean) {
        // Ignores the event only when the service has not connected and no parent data exists; a
        // prompt that is already showing also blocks any new one.
        if (!serviceLinked && parentScenicDetailBean == null) {
            return;
        }
        if (audioDialog.isShowing()) {
            return;
        }
        final String currentSpotId = "" + scenicSpotsBean.getId();
        // A spot not handled before plays straight away, but only when no media player has been
        // created at all; ScenicSpotsActivity also opens for inside_type 2 or spots with several
        // points.
        if (!autoGuidePlayedSpot.contains(currentSpotId) && AudioService.mMediaPlayer == null) {
            XLog.e("spotId_play:preTipSpotId_play", currentSpotId + ":" + preTipSpotId);
            autoGuidePlayedSpot.add(currentSpotId);
            if (scenicSpotsBean.getInside_type() == 2 || scenicSpotsBean.getBroadcast_points().size() > 1) {
                ScenicSpotsActivity.open(activity, parentId, buildingId, scenicSpotsBean.getId(), scenicSpotsBean.getName(), countryId);
            }
            AudioPlayManager.play(activity, "play", scenicDetailBean.getCountry().getId(), parentId, buildingId, scenicDetailBean.getName(), scenicSpotsBean.getBroadcast_points().get(0));
            return;
        }
        // Otherwise the shared dialog's listener is replaced for this spot. Confirm and cancel
        // both add the spot to the handled list, and only confirm plays its first broadcast point.
        audioDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
            @Override
            public void clickConfirm() {
                autoGuidePlayedSpot.add(currentSpotId);
                if (scenicSpotsBean.getInside_type() == 2 || scenicSpotsBean.getBroadcast_points().size() > 1) {
                    ScenicSpotsActivity.open(activity, parentId, buildingId, scenicSpotsBean.getId(), scenicSpotsBean.getName(), countryId);
                }
                if (scenicDetailBean != null) {
                    AudioPlayManager.play(activity, "play", scenicDetailBean.getCountry().getId(), parentId, buildingId, scenicDetailBean.getName(), scenicSpotsBean.getBroadcast_points().get(0));
                }
            }

            @Override
            public void clickCancel() {
                autoGuidePlayedSpot.add(currentSpotId);
            }
        });
        XLog.i("ycc", "goaolalg==" + new Gson().toJson(scenicSpotsBean));
        XLog.e("spotId_ori:preTipSpotId_ori", currentSpotId + ":" + preTipSpotId + ":" + autoGuidePlayedSpot.size());
        // The prompt appears only for a spot that differs from the last prompted one and has not
        // been handled; the phone vibrates 600 ms before it shows.
        if (!preTipSpotId.equals(currentSpotId) && !autoGuidePlayedSpot.contains(currentSpotId)) {
            if (!audioDialog.isShowing()) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(600);
            }
            XLog.e("spotId:preTipSpotId", currentSpotId + ":" + preTipSpotId);
            preTipSpotId = currentSpotId;
            audioDialog.show();
        }
    }

    /**
     * Floor names for the wheel, rebuilt in scenicdataLoadFinish from the matching spot's
     * inside_scenic list in the same order as floorBeen.
     */
    private ArrayList<String> floors = new ArrayList<>();

    /**
     * Once set it stays true for this instance, so only the first unzip event closes a loading
     * dialog that was already open.
     */
    private boolean myclose = false;//记录loadingdialog是否被主动关闭

    /**
     * For this area it shows unzip progress in the loading dialog: current 3 and total 10 give
     * "(3/10)...". The dialog stays up while current is below total and closes when they are
     * equal.
     */
    public void onEventMainThread(UnzipBean unzipBean) {

        if (LoadingDialog.pd.isShowing() && !myclose) {
            myclose = true;
            LoadingDialog.DDismiss();
        }
        if (unzipBean.getScenicId() == parentId) {

            LoadingDialog.setContentText(getResources().getString(R.string.dodata) + "(" + unzipBean.getCurrent() + "/" + unzipBean.getTotal() + ")..." + "\n请不要退出");
            if (unzipBean.getCurrent() < unzipBean.getTotal()) {
                LoadingDialog.DShow(activity);
            }

            if (unzipBean.getCurrent() == unzipBean.getTotal()) {
                LoadingDialog.DDismiss();
            }
        }
    }

    /**
     * Sets the play bar from the remembered audio. When the audio's broadcast id equals parentId
     * or buildingId, the title becomes the current area's name followed by 简介. Any exception, such
     * as no remembered audio, is printed and the bar stays unchanged.
     */
    public void initPlayTool(int state) {
        try {
            ExplainAudioBean playBean = AudioPlayManager.getPreAudio(parentId, buildingId, parentScenicDetailBean, scenicDetailBean);
            XLog.i("ycc", "gophjla==" + parentId + "###" + buildingId + "###" + new Gson().toJson(playBean));
            if (audioPlayButton != null) {
                audioPlayButton.initPlaying(3, playBean.getIconUrl());
                audioPlayButton.update(state, playBean.getIconUrl(), playBean.getPosition(), playBean.getDuration());
                String name = playBean.getName();
                if (playBean.getBroadcastId() == parentId || playBean.getBroadcastId() == buildingId) {
                    name = scenicDetailBean.getName() + "简介";
                }
                audioTitle.setText(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Applies a player state change to the play button and title, using the same intro-title rule
     * as initPlayTool.
     */
    public void updatePlayTool(int type, ExplainAudioBean bean) {
        XLog.i("ycc", "gowlalwop==" + type + "###" + isFloor);

        if (audioPlayButton != null) {
            audioPlayButton.update(type, bean.getIconUrl(), bean.getPosition(), bean.getDuration());
            String name = bean.getName();
            if (bean.getBroadcastId() == parentId || bean.getBroadcastId() == buildingId) {
                name = scenicDetailBean.getName() + "简介";
            }
            audioTitle.setText(name);
        }

    }

    /**
     * Opens the full spot list with spot id 0 when the current detail has spots, and shows a toast
     * otherwise.
     */
    private void startScenicSpotsList() {
        if (scenicDetailBean == null) {
            ToastUtil.showLongToast(activity, "请稍后再试");
            return;
        }
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        if (spots == null || spots.size() <= 0) {
            ToastUtil.showLongToast(activity, getResources().getString(R.string.scenic_detail_no_spot));
        } else
            ScenicSpotsActivity.open(this, parentId, buildingId, 0, this.scenicDetailBean.getName(), countryId);
    }

    /**
     * Saves the parent area at the front of the "recent_click_scenic" list: an entry with the same
     * id is removed first, and a list of exactly 20 loses its last entry. Example: 20 entries
     * without this id drop to 19 and return to 20 after the insert; with this id present the list
     * shrinks first, so no trim happens.
     */
    public void recordHistory() {
        ActivateScenicBean scenicBean = new ActivateScenicBean();

        scenicBean.setCity_id(parentScenicDetailBean.getCity_id());
        scenicBean.setAddress(parentScenicDetailBean.getAddress());
        scenicBean.setAreas(parentScenicDetailBean.getAreas());
        scenicBean.setAudios(parentScenicDetailBean.getAudios());
        scenicBean.setCate(parentScenicDetailBean.getCate());
        scenicBean.setCountryId(parentScenicDetailBean.getCountry() != null ? parentScenicDetailBean.getCountry().getId() : 0);
        scenicBean.setIs_museum_online(parentScenicDetailBean.getIs_museum_online());
        scenicBean.setName(parentScenicDetailBean.getName());
        scenicBean.setEn_name(parentScenicDetailBean.getEn_name());
        scenicBean.setPrice(parentScenicDetailBean.getPrice());
        scenicBean.setIs_museum(parentScenicDetailBean.getIs_museum());
        scenicBean.setMap_type(parentScenicDetailBean.getMap_type());
        scenicBean.setIs_ai_available(parentScenicDetailBean.getIs_ai_available());
        scenicBean.setSpots_count(parentScenicDetailBean.getSpots_count());
        scenicBean.setIs_auto_nav(parentScenicDetailBean.getIs_auto_nav());
        scenicBean.setId(parentScenicDetailBean.getId());
        scenicBean.setIntro_pic_id(parentScenicDetailBean.getIntro_pic_id());

        List<ActivateScenicBean> activateSceniccs = (List<ActivateScenicBean>)
                SharedPreference.getObject(activity, "recent_click_scenic");
        if (activateSceniccs == null) {
            activateSceniccs = new ArrayList<ActivateScenicBean>();
        }

        for (int i = 0; i < activateSceniccs.size(); i++) {
            if (activateSceniccs.get(i).getId() == scenicBean.getId()) {

                activateSceniccs.remove(i);
                break;
            }
        }
        if (activateSceniccs.size() == 20) {
            int max = activateSceniccs.size() - 1;
            activateSceniccs.remove(activateSceniccs.get(max));
        }

        activateSceniccs.add(0, scenicBean);
        SharedPreference.saveObject(activity, activateSceniccs, "recent_click_scenic");
    }

    /**
     * Flipped on each tap of the more button and logged; the icons shown are set directly in
     * onClick and the dialog's dismiss listener.
     */
    boolean icon_more_up = true;

    /**
     * Type -2 lights every icon; -1 lights only the spot icon. Any other type turns off the all
     * and spot icons and lights only the POI rows of that type. The loop pairs pois and iv_pois by
     * index, and any exception is swallowed, leaving the icons partly updated.
     */
    private void refreshLeftPOIState(int type) {
        try {
            if (type == -2) {
                iv_poi_all.setImageResource(getImgPoiOn(-2));
                iv_poi_spot.setImageResource(getImgPoiOn(-1));

            } else if (type == -1) {
                iv_poi_all.setImageResource(getImgPoiOff(-2));
                iv_poi_spot.setImageResource(getImgPoiOn(-1));
            } else {
                iv_poi_all.setImageResource(getImgPoiOff(-2));
                iv_poi_spot.setImageResource(getImgPoiOff(-1));
            }

            List<MarkersBean.ScenicPoint> pois = scenicDetailBean.getMarkers().getPois();
            for (int i = 0; i < pois.size(); i++) {
                MarkersBean.ScenicPoint item = pois.get(i);


                if (type == -2) {
                    iv_pois.get(i).setImageResource(getImgPoiOn(item.getType()));
                } else {
                    if (item.getType() != type) {
                        iv_pois.get(i).setImageResource(getImgPoiOff(item.getType()));
                    } else {
                        iv_pois.get(i).setImageResource(getImgPoiOn(item.getType()));
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Only events whose audio carries this screen's parent and building ids update the play bar,
     * and none do before data has loaded.
     */
    public void onEventMainThread(AudioEvent event) {

        int pParentId = event.getExplainAudioBean().getParentId();
        int pBuildingId = event.getExplainAudioBean().getBuildingId();
        int spotId = event.getExplainAudioBean().getSpotId();

        XLog.i("ycc", "goalipssg==" + pParentId + "###" + pBuildingId + "###" + parentId + "###" + buildingId + "###" + event.getExplainAudioBean().getName());
        if (scenicDetailBean == null) return;
        if (pParentId == parentId && pBuildingId == buildingId) {
            updatePlayTool(event.getCode(), event.getExplainAudioBean());
        }
    }

    public void onEventMainThread(SpeedEvent event) {

        // Only events for this area whose speed differs from cur_speed refresh the label; the
        // speed is not sent to the player again.
        if (event.getId().equals(parentId + "")) {
            if (event.getSpeed() != cur_speed.floatValue()) {
                initSpeed(false);
            }
        }
    }

    /**
     * "cyrerix" files are ignored. Status 7 only toasts. Progress updates apply to the parent or the
     * current building. Status 5 restarts this screen for any id.
     */
    @Override
    public void onEventMainThread(DownloadEvent event) {
        // Progress above 0 for the parent or current building is stored for the progress dialog
        // and drawn on the ring. While that dialog is open, status 2 updates its progress and
        // status 5 marks it complete.
        if (event.getFileType().equals("cyrerix")) return;
        int flag = event.getStatus();
        int currentScenicId = event.getId();
        float process = event.getProgress();

        if (event.getStatus() == 7) {
            ToastUtil.showLongToast(activity, event.getScenicName() + "-下载异常-" + event.getErrorCode());
            return;
        }

        XLog.i("ycc", "gaosldkdkd==111==" + new Gson().toJson(event));

        if (currentScenicId == parentId || currentScenicId == buildingId) {
            if (process > 0) {
                downloadProcess = process;
                XLog.i("ycc", "gaosldkdkd==222==");
                mGifView.setVisibility(View.GONE);
                if (mDownLoadProgressDialog != null && mDownLoadProgressDialog.isShowing()) {
                    XLog.i("ycc", "gaosldkdkd==333==");
                    if (flag == 2) {
                        XLog.i("ycc", "gaosldkdkd==444==");
                        mDownLoadProgressDialog.setProgress(process);
                        XLog.i("ycc", "gaosldkdkd==555==");
                    }
                    if (flag == 5) {
                        mDownLoadProgressDialog.downloadComplete();

                    }

                    XLog.i("ycc", "gaosldkdkd==666==");
                }

                XLog.i("ycc", "gaosldkdkd==777==");
                // At 100 the ring is hidden and the loading dialog switches to the data-processing
                // text while unzip events follow.
                if (process == 100) {
                    llwrap_round_process.setVisibility(View.GONE);
                    LoadingDialog.setContentText(getResources().getString(R.string.dodata) + "...\n请不要退出");
                    LoadingDialog.DShow(activity);
                }
                setRoundProgress(process);
            }
        }

        if (flag == 5) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

    }

    /**
     * The label is rounded to one decimal and the ring uses the whole part: 45.67 becomes
     * Math.round(456.7) = 457, shown as "45.7%", and the ring gets 45.
     */
    public void setRoundProgress(float process) {
        XLog.i("ycc", "asdfadafd==" + process);
        tvDownloadProgress.setVisibility(View.VISIBLE);
        tvDownloadProgress.setText(Math.round(process * 10) / 10.0f + "%");
        progressBar.setVisibility(View.VISIBLE);
        downloadAnimationNot.setVisibility(View.GONE);
        progressBar.setProgress((int) process);
    }

    /**
     * Without map auto guide only a toast asks for manual play. When the switch is turned on while
     * the navigator reports being outside the area, a toast says auto navigation cannot be used.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        XLog.i("ycc", "gowollllaudoao==");
        XLog.i("ycc", "goqlgallg==222");
        if (!mapAutoGuide) {
            ToastUtil.showLongToast(activity, R.string.please_click_play_manually);
            return;
        }
        if (isChecked) {
            if (iNavigatePicture != null && !iNavigatePicture.isInScenice()) {
                ToastUtil.showLongToast(activity, R.string.auto_navigate_unuasable);
            }
        }
    }


    /**
     * Maps POI types -2 to 14 to their highlighted icons; any other type gets the common icon in
     * its off state.
     */
    private int getImgPoiOn(int type) {
        switch (type) {
            case -1: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_minus1_spot_on;
            }
            case -2: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_minus2_all_on;
            }
            case 1: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_1_ticket_on;
            }
            case 2: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_2_toilet_on;
            }
            case 3: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_3_tourist_center_on;
            }
            case 4: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_4_shopping_on;
            }
            case 5: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_5_restaurant_on;
            }
            case 6: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_6_parking_on;
            }
            case 7: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_7_medical_on;
            }
            case 8: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_8_police_on;
            }
            case 9: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_9_exit_on;
            }
            case 10: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_10_hotel_on;
            }
            case 11: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_11_bus_on;
            }
            case 12: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_12_elevator_on;
            }
            case 13: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_13_stairs_on;
            }
            case 14: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_14_common_on;
            }
        }
        return com.ralrizo.ralrizo.R.mipmap.icon_poi_14_common_off;
    }

    /**
     * Same mapping as getImgPoiOn with the off icons; unknown types also fall back to the common
     * off icon.
     */
    private int getImgPoiOff(int type) {
        switch (type) {
            case -1: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_minus1_spot_off;
            }
            case -2: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_minus2_all_off;
            }
            case 1: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_1_ticket_off;
            }
            case 2: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_2_toilet_off;
            }
            case 3: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_3_tourist_center_off;
            }
            case 4: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_4_shopping_off;
            }
            case 5: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_5_restaurant_off;
            }
            case 6: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_6_parking_off;
            }
            case 7: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_7_medical_off;
            }
            case 8: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_8_police_off;
            }
            case 9: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_9_exit_off;
            }
            case 10: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_10_hotel_off;
            }
            case 11: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_11_bus_off;
            }
            case 12: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_12_elevator_off;
            }
            case 13: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_13_stairs_off;
            }
            case 14: {
                return com.ralrizo.ralrizo.R.mipmap.icon_poi_14_common_off;
            }
        }
        return com.ralrizo.ralrizo.R.mipmap.icon_poi_14_common_off;
    }

    /**
     * 创建下载进度弹框，点击时切换景区数据包的下载状态
     */
    private void initDownloadProgress() {
        // countryId and parentId are read when the toggle runs, so the dialog follows the latest
        // loaded area.
        mDownLoadProgressDialog = new DownloadProgressDialog(activity);
        mDownLoadProgressDialog.setDownloadInterface(new DownloadProgressDialog.DownloadInterface() {
            @Override
            public void toggleDownload() {
                smdownloadManager.getZipData("toggle", countryId, parentId);
            }
        });
    }

    private SmdownloadManager smdownloadManager;
    /**
     * Set once a pay dialog has been shown from onResume or dealLoginEvent, so the pending-payment
     * check does not show a second one.
     */
    boolean showweixinCalled = false;

    /**
     * Turning auto audio on starts locating; this has no effect until LocationService is bound.
     */
    public void onEventMainThread(AutoAudioEvent event) {
        if (event.isOpenAuto()) {
            startLocation();
        }
    }

    /**
     * Shows the VR icon with a red dot until the VR button has been tapped once, as saved in
     * SharedPreference.
     */
    public void initVRBtn() {
        if (SharedPreference.isVRClicked_ScenicDetail(activity)) {
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_square);
        } else {
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_square_reddot);
        }
    }

    /**
     * For APP_VEST 7 or 8 with activity_status not "1", where the on-screen back button is hidden,
     * the back key either goes through normally when AppUtil.canExit allows it or calls exit and
     * consumes the event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_VEST == 7 || BaseApplication.APP_VEST == 8) {
                if (!BaseApplication.activity_status.equals("1")) {
                    if (AppUtil.canExit(this)) {
                        return super.dispatchKeyEvent(event);
                    }
                    exit();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finishes every Activity in BaseApplication.activityList and then ends the process with
     * System.exit(0).
     */
    public void exit() {
        for (Activity activity : BaseApplication.activityList) {
            activity.finish();
        }
        System.exit(0);
    }
}
