/*
 * Runs a camera screen with three recognition modes: plant photos, exhibit image tracking through
 * the cyrerix AR view, and exhibit lookup inside a chosen museum, either by photo or by a typed
 * exhibit code. Tab taps and horizontal flings change the mode fields index and from and the two
 * sub-tab fields. refreshBottomTab then rebuilds which panels, lists and camera overlays are
 * visible from those fields and the selected museum. Museum lists, code lookups and exhibit
 * details come back through AiManager callbacks, while list taps, downloads, deletions and logins
 * arrive as EventBus events on the main thread. Marker sets and offline museum data are read from
 * local storage once a download record reaches 100 percent, and background results reach the views
 * through mHandler message codes.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.scenic.MuseumManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.widght.adapter.MuseumListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.CameraManager;
import com.bratetra.aimodule.ReportErrorActivity;
import com.bratetra.aimodule.TakePhotoActivity;
import com.bratetra.aimodule.album.AlbumHelper;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.aimodule.widget.RecycleViewDivider;
import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.narration.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.bean.MuseumListResponse;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.AutoDownExhibitEvent;
import com.bratetra.basecomponet.common.eventbean.DeleteExhibitEvent;
import com.bratetra.basecomponet.common.eventbean.HelpClickEvent;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.MuseamItemClickEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultOutDialog;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.DownloadCompleteEvent;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.download.core.SmdownloadService;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.umeng.analytics.MobclickAgent;

import eu.cyrerix.cyrerix.ARActivity;
import eu.cyrerix.cyrerix.ARFragment;
import eu.cyrerix.cyrerix.ARImageTrackable;
import eu.cyrerix.cyrerix.ARImageTrackableListener;
import eu.cyrerix.cyrerix.ARImageTracker;
import eu.cyrerix.cyrerix.ARTrackableSet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registers the screen with the ARouter route table under this path, so router navigation can
 * start it as well as the static open helper.
 */
@Route(path = "/narration/path/AiActivity")
public class AiActivity extends ARActivity implements SquareCameraContainer.Listener, ARImageTrackableListener {

    /**
     * Same object as this, kept for listeners and helpers that need an Activity or Context; it is
     * assigned in onCreate before any dialog or view helper is built.
     */
    private Activity activity;
    public static final String TAG = "CameraActivity";
    /**
     * Request code for the gallery pick started by gallery and handled in onActivityResult.
     */
    public static final int PHOTO_ZOOM = 0;
    private CameraManager mCameraManager;
    private DialogUtil mDialogUtil;
    /**
     * Progress dialog shown while the camera is switching modes; message codes 1 and 9000 and
     * onCameraPrepared dismiss it, and several tab handlers ignore taps while it is showing.
     */
    private DialogUtil mDialogUtil_camera;
    /**
     * Set back to 2 by the rest callback from the camera container.
     */
    private int mFinishCount = 2;
    /**
     * Tracks the flash toggle so each tap on iv_flash flips between on and off; starts false to
     * match the LIGTH_OFF mode set in initView.
     */
    private boolean flashOpen = false;
    LinearLayoutManager linearLayoutManager;
    private ImageView mBackIv;
    private TextView mTitle;
    private AlbumHelper helper;
    /**
     * Used to find the AR fragment by its tag when pausing or shutting down the AR camera.
     */
    FragmentManager fm;
    private ImageView iv_back;
    int index = 1;//0:鲜花识别 1:展品识别 2:ocr识别
    /**
     * Also 3 for exhibit AR scanning, set by selectExhibitTab; the value is copied to the camera
     * container and decides which recognition screen postTakePhoto opens.
     */
    int from = 3;//1:鲜花识别 2:文字识别
    int index_tab_ocr = 0;// 0:拍照 1:输入编号
    int index_tab_exhibit = 0;// 0:扫描
    private String scenic_id;
    private String scenic_name;
    /**
     * Museum currently chosen for recognition, null until the user, a download or the launch
     * intent picks one. Its id, or its parent id when set, is the scenic id used for offline files
     * and lookups.
     */
    MuseumBean cur_museam;
    /**
     * Museum last picked from the AR list; onAITabClick restores it when the user comes back from
     * the OCR tabs.
     */
    MuseumBean last_ai_bean;
    /**
     * Online flag of the chosen museum, passed on to the recognition screens and the out-of-range
     * result dialog.
     */
    String is_museum_online;
    /**
     * Museum passed in the launch intent under the key bean; when present it is preselected
     * instead of showing the museum list.
     */
    MuseumBean from_exhibit_bean;

    private AiManager aiManager;
    private TextView title_plant_reco;
    private TextView title_exhibit_reco;
    private TextView title_text_reco;
    TextView tv_flash;
    private TextView title_code_reco;
    /**
     * Default museum lists per mode are filled by the empty-keyword AiManager callbacks, and the
     * _search lists hold keyword results; every one of them is shown through the single adapter
     * below.
     */
    List<MuseumBean> museumBeans_ocr_code = new ArrayList<>();
    List<MuseumBean> museumBeans_ocr_image = new ArrayList<>();
    List<MuseumBean> museumBeans_exhibit = new ArrayList<>();
    List<MuseumBean> museumBeans_ocr_code_search = new ArrayList<>();
    List<MuseumBean> museumBeans_ocr_image_search = new ArrayList<>();
    List<MuseumBean> museumBeans_exhibit_search = new ArrayList<>();
    /**
     * One adapter serves every list: setBeans swaps the source list together with index, and the
     * adapter is set on the RecyclerView again after each swap.
     */
    MuseumListAdapter museumListAdapter_ocr_code;
    private SquareCameraContainer mCameraContainer;
    private RecognizeTextResponse recognizeResponse_text;
    boolean isMuseumSelected_ocr_code = false;
    boolean isMuseumSelected_exhibit = false;
    RecyclerView listview_museam_ocr_code;
    LinearLayout layout_museam_ocr_code;
    TextView tv_goadvice;
    TextView tab_capture;
    TextView tab_input;
    TextView tab_scan;
    EditText et_code;
    EditText et_code_1;
    EditText et_code_2;
    EditText et_code_3;
    EditText et_code_4;
    FrameLayout et_code_layout;
    LinearLayout et_code_layout_new;
    ImageView iv_confirm;
    ImageView iv_confirm_ocr_code;
    EditText et_exhibit_search_ocr_code;
    LinearLayout layout_museum_search_ocr_code;
    LinearLayout bottom_tab;
    private RelativeLayout rl_bottom_ai;
    private ImageView iv_takephoto;
    private ImageView iv_flash;
    private ImageView iv_seletePhoto;
    /**
     * Set when a finished download selects its museum automatically.
     */
    boolean is_auto_museum_set = false;
    /**
     * -1 means no museum chosen, which makes refreshBottomTab open the museum list; 1 means chosen
     * for AR scanning by selectExhibit; 2 means chosen for OCR from the list or taken from the
     * launch bean.
     */
    int cur_select_museam = -1;
    TextView tv_goto_scenic;
    LinearLayout layout_exhibit_select, layout_exhibit_select_main;
    ImageView iv_exhibit;
    TextView tv_exhibit_name;
    AiResultDialog result_dialog;
    AiResultOutDialog out_result_dialog;
    TextView exhibit_list_title;
    LinearLayout layout_goto_help;
    FrameLayout layout_exit;
    TextView tv_exhibit_not_available, desc;
    TextView tv_download_app;
    LinearLayout layout_ai_download;
    View view_bg_ai;
    View view_bg_list;
    View view_bg_code;
    /**
     * Limits setLastExhibit to a single restore per activity instance.
     */
    boolean firstIn = true;
    boolean firstIn_toplant = false;
    /**
     * Mirrors whether the AR view is running, so resumeARCamera does nothing when it already runs
     * and the plant tab shows the camera dialog only when there is an AR camera to close.
     */
    boolean isARCameraOpen = true;
    /**
     * Ids of museums whose marker set has been loaded into the tracker; a finished download for an
     * id already here does not reselect that museum.
     */
    public Map<String, String> arMap = new HashMap<>();
    /**
     * Ids of museums whose marker package record reached 100 percent, stored with the same id as
     * key and value.
     */
    public Map<Integer, Integer> cyrerixMap = new HashMap<>();

    MuseumManager manager;
    /**
     * Id of the museum whose markers were loaded last; compared with cur_museam to decide whether
     * AR may resume and whether the museum list can stay hidden.
     */
    String cur_loaded_id = null;
    ARImageTracker tracker;
    FrameLayout layout_hint_capture;
    FrameLayout layout_hint_input_code;
    LinearLayout ll_hint_ar;
    ImageView iv_close_hint_capture, iv_close_hint_code;
    TextView tv_confirm_code;
    LinearLayout ll_advice;
    TextView hint_capture_ocr;
    ImageView cover_img;
    /**
     * Code last submitted by searchCode, matched against point codes when offline data is used.
     */
    String cur_code;
    /**
     * Name of the last detected trackable, used to find the exhibit offline or to request its
     * details online.
     */
    String cur_detect_name;
    MuseumBean download_auto_museum;
    /**
     * Start time used only to log how long shutDownARCamera took.
     */
    long lastTime;
    private AlertDialog mDialog;
    /**
     * Museum whose offline marker package the delete dialog will remove when confirmed.
     */
    MuseumBean delete_bean;
    /**
     * Static, so the last museum chosen for AR outlives this activity instance and setLastExhibit
     * can reselect it the next time the screen opens in the same process.
     */
    static MuseumBean bean_exhibit_selected;
    /**
     * Starts the screen only when the device is flagged as supporting the cyrerix library;
     * otherwise a short toast is shown and nothing starts. The numeric scenic id is sent as a
     * string, so 12 arrives as "12", which is what onCreate reads back with getStringExtra.
     */
    public static void open(Activity activity, int scenic_id, String scenic_name, int where) {
        if(!BaseApplicationOld.isSupportCyrerix){
            Toast.makeText(activity,"该机型不支持Ai识别功能",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, AiActivity.class);
        intent.putExtra("scenic_id", ""+scenic_id);
        intent.putExtra("scenic_name", scenic_name);
        intent.putExtra("where", where);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: activity must be set before initDeleteDialog and initView build dialogs
     * with it, initView must find the views that initListener and initData bind, and the
     * CameraManager instance must exist before initData hands it the flash and gallery views. The
     * screen then enters exhibit mode and either shows the incoming museum, restores the last AR
     * museum, or runs refreshBottomTab with no selection, which opens the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fling handler for tab switching: a fling that drifts more than 100 px vertically, or
        // whose horizontal speed is under 150 px per second, is consumed with no action. Otherwise
        // a leftward move over 300 px calls nextPage and a rightward one calls prePage; for
        // example, x 800 to x 420 is 380 px left, so nextPage runs.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 水平滑动切换识别标签
                int distance = 100;
                if (Math.abs(e1.getRawY() - e2.getRawY()) > distance) {
                    return true;
                }
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                XLog.e("e1RAWX============= ", e1.getRawX() + "");
                XLog.e("e2RAWX============= ", e2.getRawX() + "");
                if (((e1.getRawX() - e2.getRawX()) > 300)) {
                    nextPage();
                    return true;
                } else if (((e2.getRawX() - e1.getRawX()) > 300)) {
                    prePage();
                    return true;
                }
                // Horizontal moves of 300 px or less fall through to the default fling handling.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        // Set while this screen exists and cleared again in onDestroy.
        Constants.isInAIActiivty = true;
        fm = getFragmentManager();
        // Registration lasts until onDestroy; the MAIN-thread subscribers below receive list taps,
        // logins, downloads, deletions and help taps in that time.
        EventBus.getDefault().register(this);
        activity = this;
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        // Optional museum from the caller; open does not put this extra, so it is null when the
        // screen was started through open.
        from_exhibit_bean = (MuseumBean) this.getIntent().getSerializableExtra("bean");
        setContentView(R.layout.activity_ai);
        initDeleteDialog();
        initView();
        initListener();
        XLog.i("ycc", "gereredd==111");
        mCameraManager = CameraManager.getInstance(this);
        XLog.i("ycc", "gereredd==222");
        helper = AlbumHelper.getHelper();
        XLog.i("ycc", "gereredd==333");
        helper.init(getApplicationContext());
        XLog.i("ycc", "gereredd==444");
        initData();
        XLog.i("ycc", "gereredd==555");
        // Starts in exhibit mode (index 1, from 3) before deciding which museum, if any, is shown.
        selectExhibitTab();
        // An incoming museum wins over the remembered one, and refreshBottomTab runs with no
        // selection only when neither applies.
        if (from_exhibit_bean != null)
            setExhibitUI();
        else if(!setLastExhibit()){
            refreshBottomTab();
        }
        // An incoming museum without AR support is made the OCR selection, and 800 ms later the
        // screen moves to the code tab when codes are available, else to the photo tab; if neither
        // flag is "1" it stays in exhibit mode. The list is hidden in every case.
        if (from_exhibit_bean != null && from_exhibit_bean.getIs_cyrerix_available().equals("0")) {
            setCurItemText();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (from_exhibit_bean.getIs_ocr_code_available().equals("1")) {
                        onCodeTabClick();
                    } else if (from_exhibit_bean.getIs_ocr_available().equals("1")) {
                        onPicTabClick();
                    }
                    layout_museam_ocr_code.setVisibility(View.GONE);
                }
            }, 800);
        }
    }

    /**
     * Makes the incoming museum the OCR selection (state 2) and shows its header without opening
     * the list; scenic_id and scenic_name come from the museum itself rather than a parent.
     */
    private void setCurItemText() {
        cur_museam = from_exhibit_bean;
        cur_select_museam = 2;
        layout_museam_ocr_code.setVisibility(View.GONE);
        view_bg_list.setVisibility(View.GONE);
        layout_exhibit_select.setVisibility(View.VISIBLE);
        scenic_id = cur_museam.getId();
        scenic_name = cur_museam.getName();
        if (cur_museam != null)
            is_museum_online = cur_museam.getIs_museum_online();
        refreshExhibitSelectLayout(cur_museam);
    }

    /**
     * Left flings walk the tabs in the order AR, code, photo: AR goes to code and code goes to
     * photo; on the photo tab or in plant mode nothing happens.
     */
    private void nextPage() {
        if (index == 1) {
            onCodeTabClick();
        } else if (index == 2) {
            if (index_tab_ocr == 1) {
                onPicTabClick();
            }
        }
    }

    /**
     * Right flings walk back: code goes to AR and photo goes to code; in AR or plant mode nothing
     * happens.
     */
    private void prePage() {
        if (index == 2) {
            if (index_tab_ocr == 1) {
                onAITabClick();
            } else {
                onCodeTabClick();
            }
        }
    }
    /**
     * Puts the incoming museum alone in the AR list, and for AR-capable museums checks its
     * download state on a worker thread through queryExhibit.
     */
    public void setExhibitUI(){
        museumBeans_exhibit.clear();
        museumBeans_exhibit.add(from_exhibit_bean);
        museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
        listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
        if (from_exhibit_bean != null && from_exhibit_bean.getIs_cyrerix_available().equals("1")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    queryExhibit();
                }
            }).start();

        }

    }
    /**
     * Reads the cyrerix download record of the incoming museum and, 800 ms later on the handler,
     * either requests a download (9011) or selects the museum (9012). A missing record and any
     * progress below 100 both stay 9011; for example progress 40 leads to 9011, and only 100 leads
     * to 9012.
     */
    public void queryExhibit() {
        ScenicZipDao.getInstance().queryByFileId("cyrerix", Integer.parseInt(from_exhibit_bean.getId()), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo scenicZipInfo) {
                int what = 9011;
                if (scenicZipInfo == null)
                    what = 9011;
                else if(scenicZipInfo.getProgress()== 100){
                    what = 9012;
                }
                // The lookup is started from a worker thread, so the result is sent through
                // mHandler instead of touching views here.
                Message msg = Message.obtain();
                msg.what = what;
                mHandler.sendMessageDelayed(msg, 800);
            }
        });
    }

    /**
     * Each return to the screen resets jump_type. In OCR mode the preview is hidden and the camera
     * dialog shown, then after 300 ms shutDownARCamera pauses the AR fragment and schedules
     * message 1, which shows the preview again except on the code tab and closes the dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        jump_type = 0;
        if (index == 2) {
            mCameraContainer.getmCameraView().setVisibility(View.GONE);
            mDialogUtil_camera.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shutDownARCamera();
                }
            }, 300);
        }
        // On the code tab the keyboard is reopened on the second code box.
        if (index == 2 && index_tab_ocr == 1) {
            KeyBoardUtil.openKeybord(et_code_2, activity);
        }
    }

    /**
     * Only a successful gallery pick is handled: the picked image URI is forwarded as a string to
     * the photo screen with the current mode, museum and online flag; cancelled picks do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_ZOOM:
                    TakePhotoActivity.open(activity, scenic_id, scenic_name, data.getData().toString(), from,is_museum_online);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the system image picker on external images; the result comes back under PHOTO_ZOOM.
     */
    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_ZOOM);
    }

    /**
     * Finds every view and installs click, editor and text listeners, and puts the camera
     * container into the current from mode with the flash off. No data is loaded here, so later
     * setup steps can rely on every view field being non-null.
     */
    void initView() {
        mDialogUtil = new DialogUtil(activity);
        // Kept apart from mDialogUtil so camera switching and network waits can be shown and
        // dismissed independently.
        mDialogUtil_camera = new DialogUtil(activity, "相机初始化中...");
        tv_download_app = (TextView) findViewById(R.id.tv_download_app);
        // Opens the AI download page in whichever app handles the view intent; a failure to start
        // it is ignored.
        tv_download_app.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse(APIURL.URL_DOWNLOAD_AI());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {

            }
        });
        view_bg_ai = findViewById(R.id.view_bg_ai);
        layout_ai_download = (LinearLayout) findViewById(R.id.layout_ai_download);

        view_bg_list = findViewById(R.id.view_bg_list);
        view_bg_code = findViewById(R.id.view_bg_code);
        tv_flash = (TextView) findViewById(R.id.tv_flash);
        ll_hint_ar = (LinearLayout) findViewById(R.id.ll_hint_ar);
        layout_goto_help = (LinearLayout) findViewById(R.id.layout_goto_help);
        // Opens the AR help page in the in-app web screen.
        layout_goto_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.open(activity, "帮助页面", APIURL.URL_AR_HELP(), WebActivity.OPENTYPE_NORMAL);
            }
        });
        // Each hint overlay can be closed both by tapping the overlay and by its close icon.
        layout_hint_capture = (FrameLayout) findViewById(R.id.layout_hint_capture);
        layout_hint_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_capture.setVisibility(View.GONE);
            }
        });
        layout_hint_input_code = (FrameLayout) findViewById(R.id.layout_hint_input_code);
        layout_hint_input_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_input_code.setVisibility(View.GONE);
            }
        });
        iv_close_hint_capture = (ImageView) findViewById(R.id.iv_close_hint_capture);
        iv_close_hint_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_capture.setVisibility(View.GONE);
            }
        });
        iv_close_hint_code = (ImageView) findViewById(R.id.iv_close_hint_code);
        iv_close_hint_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_input_code.setVisibility(View.GONE);
            }
        });
        cover_img = (ImageView) findViewById(R.id.cover_img);
        tv_confirm_code = (TextView) findViewById(R.id.tv_confirm_code);
        ll_advice = (LinearLayout) findViewById(R.id.ll_advice);
        tv_confirm_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCode();
            }
        });
        // Holds the four code boxes; its own click only logs.
        et_code_layout_new = (LinearLayout) findViewById(R.id.et_code_layout_new);
        et_code_layout_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.e("onclick_code", "code");
            }
        });
        // et_code_1 holds the code that searchCode reads and the correction screen receives; the
        // other boxes are cleared on focus and after each search.
        et_code_1 = (EditText) findViewById(R.id.et_code_1);
        et_code_2 = (EditText) findViewById(R.id.et_code_2);
        et_code_3 = (EditText) findViewById(R.id.et_code_3);
        et_code_4 = (EditText) findViewById(R.id.et_code_4);
        // The watchers must exist before addEditTextListener attaches them.
        initEditTextListener();
        addEditTextListener();
        layout_exit = (FrameLayout) findViewById(R.id.layout_exit);
        // Hides the keyboard before finishing so it does not stay on screen over the previous
        // activity.
        layout_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
            }
        });
        layout_museam_ocr_code = (LinearLayout) findViewById(R.id.layout_museam_ocr_code);
        bottom_tab = (LinearLayout) findViewById(R.id.bottom_tab);
        rl_bottom_ai = (RelativeLayout) findViewById(R.id.rl_bottom_ai);
        iv_takephoto = (ImageView) findViewById(R.id.iv_takephoto);
        iv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTakePhotoClicked();
            }
        });
        iv_flash = (ImageView) findViewById(R.id.iv_flash);
        iv_seletePhoto = (ImageView) findViewById(R.id.iv_seletePhoto);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
            }
        });
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("花草识别");
        mCameraContainer = (SquareCameraContainer) findViewById(R.id.cameraContainer);
        // Both the container and its camera view are told the mode; every later mode switch
        // repeats this pair of calls.
        mCameraContainer.setFrom(from);
        mCameraContainer.getmCameraView().setFrom(from);
        mCameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGTH_OFF);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        title_plant_reco = (TextView) findViewById(R.id.title_plant_reco);
        title_exhibit_reco = (TextView) findViewById(R.id.title_exhibit_reco);
        title_text_reco = (TextView) findViewById(R.id.title_text_reco);
        title_code_reco = (TextView) findViewById(R.id.title_code_reco);
        // Taps are ignored while the camera dialog is up. The dialog is shown only if the AR
        // camera is open, since selectPlant shuts AR down and message 1 dismisses the dialog about
        // 300 ms later.
        title_plant_reco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                if (mDialogUtil_camera != null && mDialogUtil_camera.isShowing())
                    return;
                if (isARCameraOpen)
                    mDialogUtil_camera.show();
                selectPlant();
            }
        });
        title_exhibit_reco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAITabClick();
            }
        });
        title_text_reco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before the tab switch, so taps are counted even when
                // the switch is skipped.
                umengAIPicTabClick();
                onPicTabClick();
            }
        });
        title_code_reco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umengAICodeTabClick();
                onCodeTabClick();
            }
        });
        desc = (TextView) findViewById(R.id.exhi_desc);
        desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tab_capture = (TextView) findViewById(R.id.tab_capture);
        tab_input = (TextView) findViewById(R.id.tab_input);
        tab_scan = (TextView) findViewById(R.id.tab_scan);
        tab_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCapture();
            }
        });
        tab_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the OCR sub-tab to code entry and rebuilds the bottom area for it.
                index_tab_ocr = 1;
                refreshBottomTab();
                checkHintShowed();
            }
        });
        tab_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored during a camera switch; otherwise resumes the AR fragment and redraws
                // the bottom area for scanning.
                if (mDialogUtil_camera != null && mDialogUtil_camera.isShowing())
                    return;
                index_tab_exhibit = 0;
                showARCamera();
                refreshBottomTab();
            }
        });
        et_code = (EditText) findViewById(R.id.et_code);
        // Shows the confirm icon only while et_code has text.
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    iv_confirm.setVisibility(View.VISIBLE);
                } else {
                    iv_confirm.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hardware Enter arrives with a key event: both the down and up events are consumed but
        // searchCode runs only on ACTION_UP, so one press gives one search. An action without a
        // key event, such as a soft keyboard search button, searches nothing and returns false for
        // default handling.
        et_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            searchCode();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        et_code_layout = (FrameLayout) findViewById(R.id.et_code_layout);
        iv_confirm = (ImageView) findViewById(R.id.iv_confirm);
        iv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCode();
            }
        });
        // Single list used for all museum lists, with a 6 dp transparent divider between items.
        listview_museam_ocr_code = (RecyclerView) findViewById(R.id.listview_museam_ocr_code);
        listview_museam_ocr_code.setHasFixedSize(true);
        listview_museam_ocr_code.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(this.activity, 6.f), getResources().getColor(R.color.transparent)));
        linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        listview_museam_ocr_code.setLayoutManager(linearLayoutManager);
        museumListAdapter_ocr_code = new MuseumListAdapter(this, 2);
        listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
        tv_goto_scenic = (TextView) findViewById(R.id.tv_goto_scenic);
        // Opens the detail page of the chosen museum, preferring the parent id when the bean has
        // one; museums whose online flag is "1" open the museum detail screen and all others the
        // scenic detail screen. With no museum chosen the tap does nothing.
        tv_goto_scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                if (cur_museam != null) {
                    String scenic_id = cur_museam.getId();
                    if (cur_museam.getParentId() != null)
                        scenic_id = cur_museam.getParentId();
                    if (cur_museam.getIs_museum_online() != null && cur_museam.getIs_museum_online().equals("1")) {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id", scenic_id).navigation(activity);
                    } else {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", "" + scenic_id).navigation(activity);
                    }
                }
            }
        });
        layout_exhibit_select = (LinearLayout) findViewById(R.id.layout_exhibit_select);
        layout_exhibit_select_main = (LinearLayout) findViewById(R.id.layout_exhibit_select_main);
        iv_exhibit = (ImageView) findViewById(R.id.iv_exhibit);
        tv_exhibit_name = (TextView) findViewById(R.id.tv_exhibit_name);
        // Toggles the museum list from the selected-museum header: when closed it opens the list
        // that fits the current mode, and when open it closes it again.
        layout_exhibit_select_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_museam_ocr_code.getVisibility() == View.GONE) {
                    tv_exhibit_not_available.setVisibility(View.GONE);
                    XLog.e("fromC======", from + "");
                    // Photo and code sub-tabs show their own default lists; the photo sub-tab also
                    // hides the capture UI and capture bar while the list covers the camera.
                    if (from == 2) {
                        if (index_tab_ocr == 1) {
                            KeyBoardUtil.hideSystemKeyBoard(activity);
                            layout_museam_ocr_code.setVisibility(View.VISIBLE);
                            view_bg_list.setVisibility(View.VISIBLE);
                            et_code_layout_new.setVisibility(View.GONE);
                            et_exhibit_search_ocr_code.setText("");
                            museumListAdapter_ocr_code.setBeans(museumBeans_ocr_code, index);
                            listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                        } else if (index_tab_ocr == 0) {
                            layout_museam_ocr_code.setVisibility(View.VISIBLE);
                            view_bg_list.setVisibility(View.VISIBLE);
                            et_exhibit_search_ocr_code.setText("");
                            museumListAdapter_ocr_code.setBeans(museumBeans_ocr_image, index);
                            listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                            mCameraContainer.setShow_capture_ui(false);
                            mCameraContainer.setIndex_tab_ocr(index_tab_ocr);
                            mCameraContainer.updateView();
                            rl_bottom_ai.setVisibility(View.GONE);
                        }
                    } else if (from == 3) {
                        pauseARCamera();
                        layout_museam_ocr_code.setVisibility(View.VISIBLE);
                        view_bg_list.setVisibility(View.VISIBLE);
                        et_exhibit_search_ocr_code.setText("");
                        museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
                        listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                        mCameraContainer.setShow_scan_line(false);
                        mCameraContainer.updateView();
                    }
                } else {
                    // Closing rebuilds the bottom area first and hides the list last, so it ends
                    // hidden even if refreshBottomTab showed it; AR resumes only when the loaded
                    // marker set belongs to the current museum.
                    KeyBoardUtil.hideSystemKeyBoard(activity);
                    refreshBottomTab();
                    if (from == 3 && cur_loaded_id != null && cur_museam != null && cur_loaded_id.equals(cur_museam.getId())) {
                        resumeARCamera();
                    }
                    layout_museam_ocr_code.setVisibility(View.GONE);
                    view_bg_list.setVisibility(View.GONE);
                }
                XLog.e("fromCA======", from + "");
            }
        });
        layout_museum_search_ocr_code = (LinearLayout) findViewById(R.id.layout_museum_search_ocr_code);
        et_exhibit_search_ocr_code = (EditText) layout_museum_search_ocr_code.findViewById(R.id.et_exhibit_search);
        iv_confirm_ocr_code = (ImageView) layout_museum_search_ocr_code.findViewById(R.id.iv_confirm);
        iv_confirm_ocr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the keyword typed in the list's search box.
                searchMuseam();
            }
        });
        et_exhibit_search_ocr_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same key handling as et_code: one search per hardware Enter press, on key up.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            searchMuseam();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        exhibit_list_title = (TextView) findViewById(R.id.exhibit_list_title);
        exhibit_list_title.setText(getResources().getString(R.string.title_recommend_museum_ar));
        tv_exhibit_not_available = (TextView) findViewById(R.id.tv_exhibit_not_available);
        // The exhibit tab starts selected to match the exhibit mode entered in onCreate.
        title_exhibit_reco.setSelected(true);
        tv_goadvice = (TextView) findViewById(R.id.tv_goadvice);
        // Opens the error correction screen for the chosen museum with the code from et_code_1 and
        // type "3", then clears that box. Without a login it sets jump_type to 1 and routes to the
        // login screen instead, so the LoginEvent handler can tidy the prompt afterwards.
        tv_goadvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SmuserManager.isLogin()) {
                    jump_type = 1;
                    ToastUtil.showLongToast(activity, R.string.please_login_first);
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    return;
                }
                ll_advice.setVisibility(View.GONE);
                ErrorCorrectionActivity.open(activity, cur_museam.getId(), cur_museam.getName(), "3", "", et_code_1.getText().toString().trim());
                et_code_1.setText("");
            }
        });
    }

    /**
     * 1 while a login started from the correction prompt is pending, otherwise 0; onResume sets it
     * back to 0.
     */
    private int jump_type = 0;

    /**
     * Acts only for a login started from the correction prompt: hides the prompt and clears the
     * first code box, then resets the flag so later logins are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        if (jump_type == 1) {
            jump_type = 0;
            ll_advice.setVisibility(View.GONE);
            et_code_1.setText("");
        }
    }

    /**
     * Built during construction on the main thread, so every case below runs there; worker
     * callbacks send codes here instead of touching views. Codes: 1 after the AR camera was shut
     * down, 9000 after it was reopened, 9001 when no usable marker package exists, 9002 when
     * markers are loaded, 9011 and 9012 for the incoming museum's download state.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // On the code tab the preview stays hidden because the code boxes take its
                    // place; otherwise it is shown again.
                    if (index == 2 && index_tab_ocr == 1)
                        mCameraContainer.getmCameraView().setVisibility(View.GONE);
                    else
                        mCameraContainer.getmCameraView().setVisibility(View.VISIBLE);
                    if (mDialogUtil_camera != null)
                        mDialogUtil_camera.dismiss();
                    break;
                case 9001:
                    // Opens the AR museum list so a package can be picked or downloaded, unless
                    // the museum was selected for OCR (state 2); the background and hidden scan
                    // line are set either way.
                    museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
                    listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                    if (cur_select_museam != 2) {
                        layout_museam_ocr_code.setVisibility(View.VISIBLE);
                    }
                    view_bg_list.setVisibility(View.VISIBLE);
                    mCameraContainer.setShow_scan_line(false);
                    mCameraContainer.updateView();
                    break;
                case 9002:
                    // Markers are ready: the list closes, the scan line runs, and the AR hint is
                    // scheduled five seconds later.
                    layout_museam_ocr_code.setVisibility(View.GONE);
                    view_bg_list.setVisibility(View.GONE);
                    mCameraContainer.setShow_scan_line(true);
                    mCameraContainer.updateView();
                    startHintLayout();
                    break;
                case 9000:
                    if (mDialogUtil_camera != null)
                        mDialogUtil_camera.dismiss();
                    break;
                // Without a network connection only a toast is shown. Otherwise
                // AutoDownExhibitEvent with the incoming museum's id is posted, directly when
                // isWifi is true or after the user accepts the mobile data prompt.
                case 9011:
                    if (!NetUtils.isConnected()) {
                        ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
                        return;
                    }
                    if (isWifi(activity)) {
                        AutoDownExhibitEvent event = new AutoDownExhibitEvent();
                        event.setId(Integer.parseInt(from_exhibit_bean.getId()));
                        EventBus.getDefault().post(event);
                    } else {
                        BaseTipDialog dialog = new BaseTipDialog(activity,
                                "正在使用手机流量下载，是否继续?", "继续下载", "取消下载");
                        dialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                            @Override
                            public void confirm() {
                                dialog.dismiss();
                                AutoDownExhibitEvent event = new AutoDownExhibitEvent();
                                event.setId(Integer.parseInt(from_exhibit_bean.getId()));
                                EventBus.getDefault().post(event);
                            }

                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }
                        });
                        // Errors thrown by show are printed and otherwise ignored.
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    XLog.e("9011AutoDownExhibitEvent", "AutoDownExhibitEvent");
                    break;
                case 9012:
                    // Selects the incoming museum for AR only if nothing was chosen during the 800
                    // ms delay.
                    if(cur_museam == null)
                        selectExhibit(from_exhibit_bean);
                    break;
            }
        };
    };

    /**
     * Hides the cover image; startCoverImg schedules it 16 seconds after showing the image.
     */
    Runnable hide_cover_img = new Runnable() {
        @Override
        public void run() {
            cover_img.setVisibility(View.GONE);
        }
    };

    /**
     * Hides the AR hint and, if still in AR mode with the list closed, shows the capture hint
     * again.
     */
    Runnable hide_hint_layout = new Runnable() {
        @Override
        public void run() {
            ll_hint_ar.setVisibility(View.GONE);
            if (index == 1 && layout_museam_ocr_code.getVisibility() == View.GONE)
                mCameraContainer.getHint_capture_ocr().setVisibility(View.VISIBLE);
        }
    };
    /**
     * Swaps the capture hint for the AR hint when in AR mode with the list closed, then schedules
     * its removal 5 s later; after startHintLayout at time 0 the hint shows at 5 s and hides at 10
     * s.
     */
    Runnable show_hint_layout = new Runnable() {
        @Override
        public void run() {
            mCameraContainer.getHint_capture_ocr().setVisibility(View.GONE);
            if (layout_museam_ocr_code.getVisibility() == View.GONE && index == 1)
                ll_hint_ar.setVisibility(View.VISIBLE);
            mHandler.postDelayed(hide_hint_layout, 5000);
        }
    };

    /**
     * Returns to AR mode with the last AR museum if there is one. For the scan sub-tab it resumes
     * the AR fragment, but a running camera switch makes it return early, leaving index at 1
     * without redrawing the tab.
     */
    private void onAITabClick() {
        if (last_ai_bean != null)
            cur_museam = last_ai_bean;
        index = 1;
        view_bg_code.setVisibility(View.GONE);
        KeyBoardUtil.hideSystemKeyBoard(activity);
        if (index_tab_exhibit == 0) {
            if (mDialogUtil_camera != null && mDialogUtil_camera.isShowing())
                return;
            showARCamera();
        }
        // selectExhibit resets from and the tab highlights before rebuilding the bottom area, and
        // the header is then drawn for the museum chosen above.
        selectExhibit();
        refreshExhibitSelectLayout(cur_museam);
    }

    /**
     * Switches to the photo sub-tab of OCR mode; a museum from the launch intent is adopted when
     * nothing is chosen yet.
     */
    private void onPicTabClick() {
        if (cur_museam == null && from_exhibit_bean != null) {
            cur_museam = from_exhibit_bean;
            cur_select_museam = 2;
            refreshExhibitSelectLayout(from_exhibit_bean);
            scenic_id = cur_museam.getId();
            scenic_name = cur_museam.getName();
            if (cur_museam != null)
                is_museum_online = cur_museam.getIs_museum_online();
        }
        hideARHint();
        view_bg_code.setVisibility(View.GONE);
        KeyBoardUtil.hideSystemKeyBoard(activity);
        // Ignored while a camera switch is in progress; otherwise the dialog stays up until
        // message 1 from shutDownARCamera closes it about 300 ms later.
        if (mDialogUtil_camera != null && mDialogUtil_camera.isShowing())
            return;
        mDialogUtil_camera.show();
        lastTime = System.currentTimeMillis();
        shutDownARCamera();
        XLog.e("shutDownARCamera", "TASK:" + (System.currentTimeMillis() - lastTime));
        index = 2;
        index_tab_ocr = 0;
        title_text_reco.setSelected(true);
        title_exhibit_reco.setSelected(false);
        title_code_reco.setSelected(false);
        from = 2;
        mCameraContainer.setFrom(2);
        mCameraContainer.getmCameraView().setFrom(from);
        refreshBottomTab();
        checkHintShowed();
        // A hall with a parent takes the parent's online and code flags into the same bean, so the
        // support check and detail routing follow the parent; the header is redrawn with the
        // parent's name and image because index is now 2.
        if (cur_museam != null && cur_museam.getParentId() != null) {
            cur_museam.setIs_museum_online(cur_museam.getIs_museum_online_parent());
            cur_museam.setIs_ocr_code_available(cur_museam.getIs_ocr_code_available_parent());
            refreshExhibitSelectLayout(cur_museam);
        }
    }

    /**
     * Switches to the code sub-tab with the same museum adoption as the photo tab. It shows the
     * code background but not the camera dialog, and the keyboard opens later through
     * checkExhibitSupported when the museum supports codes.
     */
    private void onCodeTabClick() {
        if (cur_museam == null && from_exhibit_bean != null) {
            cur_museam = from_exhibit_bean;
            cur_select_museam = 2;
            refreshExhibitSelectLayout(from_exhibit_bean);
            scenic_id = cur_museam.getId();
            scenic_name = cur_museam.getName();
            if (cur_museam != null)
                is_museum_online = cur_museam.getIs_museum_online();
        }
        hideARHint();
        view_bg_code.setVisibility(View.VISIBLE);
        // Taps during a camera switch are ignored, after the hint and background changes above
        // have been applied.
        if (mDialogUtil_camera != null && mDialogUtil_camera.isShowing())
            return;
        lastTime = System.currentTimeMillis();
        index = 2;
        index_tab_ocr = 1;
        shutDownARCamera();
        XLog.e("shutDownARCamera", "TASK:" + (System.currentTimeMillis() - lastTime));
        title_code_reco.setSelected(true);
        title_exhibit_reco.setSelected(false);
        title_text_reco.setSelected(false);
        from = 2;
        mCameraContainer.setFrom(2);
        mCameraContainer.getmCameraView().setFrom(from);
        refreshBottomTab();
        checkHintShowed();
        // Applies the parent's online and code flags, as on the photo tab, so the code support
        // check uses the parent museum's setting.
        if (cur_museam != null && cur_museam.getParentId() != null) {
            cur_museam.setIs_museum_online(cur_museam.getIs_museum_online_parent());
            cur_museam.setIs_ocr_code_available(cur_museam.getIs_ocr_code_available_parent());
            refreshExhibitSelectLayout(cur_museam);
        }
    }

    /**
     * Shows the code hint only in OCR mode.
     */
    public void showCodeHint(View view) {
        if (index == 2) {
            layout_hint_input_code.setVisibility(View.VISIBLE);
        }
    }

    private void checkHintShowed() {
    }
    /**
     * Reselects the museum remembered in the static field once per instance and returns true, so
     * onCreate skips its plain refreshBottomTab; returns false when nothing is remembered or a
     * restore already happened.
     */
    private boolean setLastExhibit(){
        if(bean_exhibit_selected!=null && firstIn){
            XLog.e("setLastEx","setLastex");
            firstIn = false;
            selectExhibit(bean_exhibit_selected);
            return true;
        }
        return false;
    }
    /**
     * textWatcher2 and textWatcher3 move the keyboard to the next box once their box has text, and
     * textWatcher4 moves focus to et_code and submits once its box has text.
     */
    private void initEditTextListener() {
        textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    KeyBoardUtil.openKeybord(et_code_3, activity);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        textWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    KeyBoardUtil.openKeybord(et_code_4, activity);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        textWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    et_code.requestFocus();
                    searchCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    TextWatcher textWatcher1;
    TextWatcher textWatcher2;
    TextWatcher textWatcher3;
    TextWatcher textWatcher4;

    /**
     * Focusing any code box clears it, so typing again replaces rather than appends. Only
     * et_code_1 receives a watcher and an editor action, where hardware Enter submits once, on key
     * up.
     */
    private void addEditTextListener() {
        et_code_1.addTextChangedListener(textWatcher1);
        et_code_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    et_code_1.setText("");
            }
        });
        et_code_1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            searchCode();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        et_code_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    et_code_2.setText("");
            }
        });
        et_code_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    et_code_3.setText("");
            }
        });
        et_code_4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    et_code_4.setText("");
            }
        });
    }

    /**
     * Plant mode: AR is shut down and the preview returns through message 1, the museum list
     * closes, and refreshBottomTab shows the capture bar for index 0.
     */
    private void selectPlant() {
        shutDownARCamera();
        index = 0;
        title_plant_reco.setSelected(true);
        title_exhibit_reco.setSelected(false);
        title_text_reco.setSelected(false);
        from = 1;
        mCameraContainer.setFrom(1);
        mCameraContainer.getmCameraView().setFrom(from);
        layout_museam_ocr_code.setVisibility(View.GONE);
        view_bg_list.setVisibility(View.GONE);
        refreshBottomTab();
    }

    /**
     * On an OCR tab this selects the photo sub-tab; in AR mode it is ignored during a camera
     * switch and otherwise shuts AR down. The bottom area is rebuilt in every case that does not
     * return early.
     */
    private void clickCapture() {
        if (index == 2) {
            index_tab_ocr = 0;
        } else if (index == 1) {
            if (mDialogUtil_camera != null && mDialogUtil_camera.isShowing())
                return;
            index_tab_exhibit = 0;
            shutDownARCamera();
        }
        refreshBottomTab();
    }

    /**
     * Pauses the whole AR fragment, then after 300 ms queues message 1, which updates the preview
     * and closes the camera dialog. Message 1 is queued even when no AR fragment is found, so the
     * dialog is still dismissed.
     */
    private void shutDownARCamera() {
        ARFragment mARFragment = (ARFragment) fm.findFragmentByTag("ar_fragment");
        if (mARFragment != null) {
            mARFragment.onPause();
            isARCameraOpen = false;
        }
        int delay = 300;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Message msg = android.os.Message.obtain();
                msg.what = 1;
                mHandler.sendMessageDelayed(msg, 0);
            }
        }, delay);
    }

    /**
     * Pauses only the AR view inside the fragment and hides the scan line; used while the list or
     * a result dialog covers the camera, and undone by resumeARCamera.
     */
    private void pauseARCamera() {
        ARFragment mARFragment = (ARFragment) fm.findFragmentByTag("ar_fragment");
        if (mARFragment != null) {
            mARFragment.getARView().onPause();
            isARCameraOpen = false;
            hideScanLine();
        }
    }

    private void hideScanLine() {
        if (mCameraContainer != null) {
            mCameraContainer.setShow_scan_line(false);
            mCameraContainer.updateView();
        }
    }

    /**
     * Also closes the museum list, because the scan line and the list are not shown together.
     */
    private void showScanLine() {
        if (mCameraContainer != null) {
            mCameraContainer.setShow_scan_line(true);
            mCameraContainer.updateView();
        }
        layout_museam_ocr_code.setVisibility(View.GONE);
        view_bg_list.setVisibility(View.GONE);
    }

    /**
     * Resumes the AR view only if it was paused, so repeated calls are harmless; the scan line
     * returns only for museums whose cyrerix flag is "1".
     */
    private void resumeARCamera() {
        ARFragment mARFragment = (ARFragment) fm.findFragmentByTag("ar_fragment");
        if (mARFragment != null && !isARCameraOpen) {
            mARFragment.getARView().onResume();
            isARCameraOpen = true;
            if (cur_museam != null && cur_museam.getIs_cyrerix_available().equals("1")) {
                showScanLine();
            }
        }
    }

    private boolean isWifi(Context mContext) {
        return true;
    }
    /**
     * Hides the plain camera preview at once, resumes the AR fragment 500 ms later and dismisses
     * the camera dialog another 500 ms after that, so a switch into AR takes about one second.
     */
    private void showARCamera() {
        mCameraContainer.getmCameraView().setVisibility(View.GONE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARFragment mARFragment = (ARFragment) getFragmentManager().findFragmentByTag("ar_fragment");
                if (mARFragment != null) {
                    mARFragment.onResume();
                    isARCameraOpen = true;
                }
                android.os.Message msg = android.os.Message.obtain();
                msg.what = 9000;
                mHandler.sendMessageDelayed(msg, 500);
            }
        }, 500);
    }

    /**
     * Empty input only toasts. The keyword goes out with a list type chosen from the mode,
     * ocr-code or ocr-img in OCR mode and ar in AR scan mode, and the matching callback in
     * initListener fills the search list.
     */
    private void searchMuseam() {
        String content = et_exhibit_search_ocr_code.getText().toString().trim();
        if (content.equals("")) {
            ToastUtil.showLongToast(activity, R.string.empty_input);
            return;
        }
        if (aiManager != null) {
            KeyBoardUtil.hideSystemKeyBoard(activity);
            mDialogUtil.show();
            if (from == 2) {
                if (index_tab_ocr == 1)
                    aiManager.getMuseumList(content, "ocr-code");
                else if (index_tab_ocr == 0)
                    aiManager.getMuseumList(content, "ocr-img");
            } else if (from == 3) {
                if (index_tab_exhibit == 0)
                    aiManager.getMuseumList(content, "ar");
            }
        }
    }

    /**
     * Submits the code in et_code_1 for the chosen museum. If the museum, or its parent, has an
     * offline package, loadOffLineData matches the code locally; an id that fails to parse skips
     * the offline path. Otherwise a network connection is required and AiManager looks the code
     * up, answering through the code callback.
     */
    private void searchCode() {
        String scenic_id_here = cur_museam.getId();
        String content = et_code_1.getText().toString().trim();
        if (content.equals("")) {
            ToastUtil.showLongToast(activity, R.string.empty_input);
            return;
        }
        if (cur_museam != null) {
            et_code_2.setText("");
            et_code_3.setText("");
            et_code_4.setText("");
            KeyBoardUtil.hideSystemKeyBoard(activity);
            cur_code = content;
            try {
                if (cur_museam.getParentId() != null)
                    scenic_id_here = cur_museam.getParentId();
                if (FileUtil.checkFile(Integer.parseInt(scenic_id_here))) {
                    loadOffLineData();
                    return;
                }
            } catch (Exception e) {

            }
            if (!NetUtils.isConnected()) {
                ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
                return;
            }
            mDialogUtil.show();
            aiManager.recognizeTextByCode(content, scenic_id_here);
        }
    }

    /**
     * Enters exhibit mode and rebuilds the bottom area without changing the selected museum.
     */
    private void selectExhibit() {
        selectExhibitTab();
        refreshBottomTab();
    }

    /**
     * Only mode fields and highlights change here; visibility is left to refreshBottomTab.
     */
    private void selectExhibitTab() {
        index = 1;
        title_exhibit_reco.setSelected(true);
        title_code_reco.setSelected(false);
        title_text_reco.setSelected(false);
        from = 3;
        mCameraContainer.setFrom(from);
        mCameraContainer.getmCameraView().setFrom(from);
    }

    /**
     * Rebuilds the bottom area purely from index, the sub-tab fields, cur_select_museam and
     * cur_museam, so it can be called after any state change; the download panel is hidden first
     * and shown again only in the early-return branch.
     */
    private void refreshBottomTab() {
        XLog.e("refreshBottomTab", "refreshBottomTab====");
        layout_ai_download.setVisibility(View.GONE);
        view_bg_ai.setVisibility(View.GONE);
        if (index == 2) {
            exhibit_list_title.setText(getResources().getString(R.string.title_recommend_museum));
            layout_goto_help.setVisibility(View.GONE);
            tab_scan.setVisibility(View.GONE);
            tab_input.setVisibility(View.VISIBLE);
            // Photo sub-tab: with no museum chosen the image museum list opens and capture is
            // hidden; otherwise the capture bar and header show and the support check decides the
            // rest.
            if (index_tab_ocr == 0) {
                tab_capture.setSelected(true);
                tab_input.setSelected(false);
                et_code_layout_new.setVisibility(View.GONE);
                if (cur_select_museam == -1) {
                    layout_museam_ocr_code.setVisibility(View.VISIBLE);
                    view_bg_list.setVisibility(View.VISIBLE);
                    et_exhibit_search_ocr_code.setText("");
                    museumListAdapter_ocr_code.setBeans(museumBeans_ocr_image, index);
                    listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                    rl_bottom_ai.setVisibility(View.GONE);
                    mCameraContainer.setShow_capture_ui(false);
                    layout_exhibit_select.setVisibility(View.GONE);
                } else {
                    layout_museam_ocr_code.setVisibility(View.GONE);
                    view_bg_list.setVisibility(View.GONE);
                    rl_bottom_ai.setVisibility(View.VISIBLE);
                    layout_exhibit_select.setVisibility(View.VISIBLE);
                    if (cur_museam != null) {
                        checkExhibitSupported();
                    }
                }
                mCameraContainer.setIndex_tab_ocr(index_tab_ocr);
                mCameraContainer.updateView();
            } else if (index_tab_ocr == 1) {
                tab_capture.setSelected(false);
                tab_input.setSelected(true);
                rl_bottom_ai.setVisibility(View.GONE);
                mCameraContainer.setIndex_tab_ocr(index_tab_ocr);
                mCameraContainer.updateView();
                if (cur_select_museam == -1) {
                    layout_museam_ocr_code.setVisibility(View.VISIBLE);
                    view_bg_list.setVisibility(View.VISIBLE);
                    et_code_layout_new.setVisibility(View.GONE);
                    et_exhibit_search_ocr_code.setText("");
                    museumListAdapter_ocr_code.setBeans(museumBeans_ocr_code, index);
                    listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                    layout_exhibit_select.setVisibility(View.GONE);
                } else {
                    layout_museam_ocr_code.setVisibility(View.GONE);
                    view_bg_list.setVisibility(View.GONE);
                    et_code_layout_new.setVisibility(View.VISIBLE);
                    et_code_1.setText("");
                    et_code_2.setText("");
                    et_code_3.setText("");
                    et_code_4.setText("");
                    layout_exhibit_select.setVisibility(View.VISIBLE);
                    if (cur_museam != null) {
                        checkExhibitSupported();
                    }
                }
            }
        } else if (index == 1) {
            exhibit_list_title.setText(getResources().getString(R.string.title_recommend_museum_ar));
            layout_goto_help.setVisibility(View.VISIBLE);
            et_code_layout_new.setVisibility(View.GONE);
            bottom_tab.setVisibility(View.GONE);
            tab_input.setVisibility(View.GONE);
            rl_bottom_ai.setVisibility(View.GONE);
            mCameraContainer.setIndex_tab_exhibit(index_tab_exhibit);
            // When the application flag isM is set, AR mode shows only the download panel with its
            // background and returns before any list or support logic runs.
            if(BaseApplicationOld.isM){
                layout_goto_help.setVisibility(View.GONE);
                layout_exhibit_select.setVisibility(View.GONE);
                layout_museam_ocr_code.setVisibility(View.GONE);
                mCameraContainer.setShow_scan_line(false);
                mCameraContainer.updateView();
                layout_ai_download.setVisibility(View.VISIBLE);
                view_bg_ai.setVisibility(View.VISIBLE);
                return;
            }
            // With no museum chosen the AR list opens without a scan line; otherwise the header
            // shows and the support check decides between scanning and the list.
            if (cur_select_museam == -1) {
                mCameraContainer.setShow_scan_line(false);
                layout_museam_ocr_code.setVisibility(View.VISIBLE);
                view_bg_list.setVisibility(View.VISIBLE);
                et_exhibit_search_ocr_code.setText("");
                museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
                listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                layout_exhibit_select.setVisibility(View.GONE);
            } else {
                museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
                listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                layout_exhibit_select.setVisibility(View.VISIBLE);
                if (cur_museam != null) {
                    checkExhibitSupported();
                }
            }
            mCameraContainer.updateView();
        } else if (index == 0) {
            bottom_tab.setVisibility(View.GONE);
            layout_goto_help.setVisibility(View.GONE);
            layout_exhibit_select.setVisibility(View.GONE);
            rl_bottom_ai.setVisibility(View.VISIBLE);
            et_code_layout_new.setVisibility(View.GONE);
        }
    }

    /**
     * Unsupported museums get the "not available" text with list, code boxes and capture UI
     * hidden. For supported ones the code tab opens the keyboard, the photo tab shows capture, and
     * AR keeps the list closed only when this museum's markers are loaded, otherwise opening it
     * with the scan line hidden.
     */
    private void checkExhibitSupported() {
        if (!isSupportExhibit()) {
            layout_museam_ocr_code.setVisibility(View.GONE);
            view_bg_list.setVisibility(View.GONE);
            tv_exhibit_not_available.setVisibility(View.VISIBLE);
            et_code_layout_new.setVisibility(View.GONE);
            if (from == 2) {
                if (index_tab_ocr != 1) {
                    mCameraContainer.setShow_capture_ui(false);
                    rl_bottom_ai.setVisibility(View.GONE);
                }
            } else if (from == 3) {
                if (index_tab_exhibit == 0) {
                    mCameraContainer.setShow_scan_line(false);
                }
            }
        } else {
            tv_exhibit_not_available.setVisibility(View.GONE);
            if (from == 2) {
                if (index_tab_ocr == 1) {
                    KeyBoardUtil.openKeybord(et_code_1, activity);
                } else {
                    mCameraContainer.setShow_capture_ui(true);
                    rl_bottom_ai.setVisibility(View.VISIBLE);
                }
            } else if (from == 3) {
                if (cur_loaded_id != null && cur_loaded_id.equals(cur_museam.getId())) {
                    layout_museam_ocr_code.setVisibility(View.GONE);
                    view_bg_list.setVisibility(View.GONE);
                } else {
                    layout_museam_ocr_code.setVisibility(View.VISIBLE);
                    view_bg_list.setVisibility(View.VISIBLE);
                    hideScanLine();
                }
            }
        }
    }

    /**
     * Called through setup whenever a museum is chosen for AR. No record or progress below 100
     * sends 9001 to open the list. At 100 it records the id, sends 9002 and loads the marker set
     * into the tracker, provided the marker file exists.
     */
    private void setupTrackables() {
        XLog.e("setupTrackables","setupTrackables");
        if (cur_museam != null) {
            ScenicZipDao.getInstance().queryByFileId("cyrerix", Integer.parseInt(cur_museam.getId()), new ScenicZipDao.IGetScenicZipInfo() {
                @Override
                public void onSuccess(ScenicZipInfo scenicZipInfo) {
                    int what = 9001;
                    if (scenicZipInfo == null)
                        what = 9001;
                    else if(scenicZipInfo.getProgress() == 100) {
                        if (!cyrerixMap.containsKey(Integer.parseInt(cur_museam.getId()))) {
                            cyrerixMap.put(Integer.parseInt(cur_museam.getId()), Integer.parseInt(cur_museam.getId()));
                        }
                        what = 9002;
                        String url = cur_museam.getCyrerix_data_url();
                        if (url != null && !url.equals("")) {
                            // The file name is the text after the last slash of the data URL, so a
                            // URL ending in x/y/set1 gives set1, looked up under AR_FOLDER, then
                            // the museum id, then that name.
                            String fileName = url.substring(url.lastIndexOf("/") + 1);
                            File MarkerFile = new File(FileUtil.AR_FOLDER + cur_museam.getId() + "/" + fileName);
                            if (MarkerFile.exists()) {
                                Message msg = Message.obtain();
                                msg.what = what;
                                mHandler.sendMessageDelayed(msg, 0);
                                // The tracker is initialised and the set added each time a museum
                                // is loaded; addText then marks its trackables for didDetect.
                                tracker = ARImageTracker.getInstance();
                                tracker.initialise();
                                String markerPath = MarkerFile.getAbsolutePath();
                                ARTrackableSet trackableSet = new ARTrackableSet();
                                trackableSet.loadFromPath(markerPath);
                                tracker.addTrackableSet(trackableSet);
                                addText(trackableSet);
                                cur_loaded_id = cur_museam.getId();
                                arMap.put(cur_museam.getId(), cur_museam.getId());
                            }
                        }
                        // Returns so the message below is not sent as well; with an empty URL or a
                        // missing marker file no message is sent at all.
                        return;
                    }
                    // Reached with no record or with progress under 100, for example 60, both of
                    // which send 9001.
                    Message msg = Message.obtain();
                    msg.what = what;
                    mHandler.sendMessageDelayed(msg, 0);
                }
            });
        }
    }

    /**
     * Names each trackable's world "text", which is what didDetect checks, and registers this
     * activity for its detections.
     */
    private void addText(ARTrackableSet trackableSet) {
        for (ARImageTrackable imageTrackable : trackableSet.getTrackables()) {
            imageTrackable.getWorld().setName("text");
            imageTrackable.addListener(this);
        }
    }

    /**
     * Photo sub-tab is always supported. Code sub-tab is unsupported when the code flag is "0", AR
     * scan when the cyrerix flag is "0", and any other exhibit sub-tab or plant mode is
     * unsupported. For example, from 2 with index_tab_ocr 1 and code flag "1" falls through to
     * true.
     */
    private boolean isSupportExhibit() {
        if (from == 2) {
            if (index_tab_ocr == 1) {
                if (cur_museam.getIs_ocr_code_available().equals("0"))
                    return false;
            } else {
                return true;
            }
        } else if (from == 3) {
            if (index_tab_exhibit == 0) {
                if (cur_museam.getIs_cyrerix_available().equals("0"))
                    return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Binds the flash and gallery views to CameraManager and makes this activity the container's
     * listener; the gallery thumbnail opens the picker.
     */
    void initData() {
        XLog.i("ycc", "gerrtasaa==111");
        mCameraManager.bindOptionMenuView(iv_flash, iv_seletePhoto);
        XLog.i("ycc", "gerrtasaa==222");
        mCameraContainer.bindActivity(this);
        mCameraContainer.setListener(this);
        XLog.i("ycc", "gerrtasaa==333");
        XLog.i("ycc", "gerrtasaa==444");
        XLog.i("ycc", "gerrtasaa==555");
        iv_seletePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        XLog.i("ycc", "gerrtasaa==666");
        iv_seletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery();
            }
        });
    }

    /**
     * Installs the flash toggle, creates AiManager with its callbacks, and starts the default list
     * requests on a worker thread; callbacks must be set before those requests are sent.
     */
    void initListener() {
        iv_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon, label and camera flash mode change together on every tap.
                if (flashOpen) {
                    flashOpen = false;
                    iv_flash.setImageResource(R.mipmap.icon_guanbishanguang_bai);
                    tv_flash.setText("已关闭");
                    mCameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGTH_OFF);

                } else {
                    flashOpen = true;
                    iv_flash.setImageResource(R.mipmap.icon_shanguang_bai);
                    tv_flash.setText("已打开");
                    mCameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGHT_ON);
                }
            }
        });
        aiManager = new AiManager(activity);
        aiManager.setiRecognizeText_code(new AiManager.IRecognizeTextByCode() {
            @Override
            public void onSuccess(RecognizeTextResponse response) {
                // A null code result closes the wait dialog and shows an unstable network toast
                // instead of a result.
                if (response == null) {
                    mDialogUtil.dismiss();
                    ToastUtil.showLongToast(activity, "网络不稳定");
                    return;
                }
                showResultDialog(response);
            }
        });
        // Exhibit details requested after an AR detection go to the same result dialog as code
        // lookups.
        aiManager.setiRecognize_exhibit(new AiManager.IRecognizeTextByCode() {
            @Override
            public void onSuccess(RecognizeTextResponse response) {
                showResultDialog(response);
            }
        });
        // A non-empty keyword means a search: results replace the search list and are shown only
        // if the code sub-tab is still active. An empty keyword fills the default code list
        // without showing it. Missing result data is ignored.
        aiManager.setiGetMuseumList(new AiManager.IGetMuseumList() {
            @Override
            public void onSuccess(MuseumListResponse response, String keyword) {
                mDialogUtil.dismiss();
                if (response != null) {
                    try {
                        if (keyword != null && !keyword.equals("")) {
                            museumBeans_ocr_code_search.clear();
                            museumBeans_ocr_code_search.addAll(response.getResult().getItems());
                            if (from == 2 && index_tab_ocr == 1) {
                                museumListAdapter_ocr_code.setBeans(museumBeans_ocr_code_search, index);
                                listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                            }
                        } else {
                            museumBeans_ocr_code.clear();
                            museumBeans_ocr_code.addAll(response.getResult().getItems());
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        // AR lists follow the same keyword rule; the default list is also opened when no museum is
        // chosen and AR scanning is active.
        aiManager.setiGetMuseumList_exhibit(new AiManager.IGetMuseumList() {
            @Override
            public void onSuccess(MuseumListResponse response, String keyword) {
                mDialogUtil.dismiss();
                if (response != null) {
                    try {
                        if (keyword != null && !keyword.equals("")) {
                            museumBeans_exhibit_search.clear();
                            museumBeans_exhibit_search.addAll(response.getResult().getItems());
                            if (from == 3 && index_tab_exhibit == 0) {
                                museumListAdapter_ocr_code.setBeans(museumBeans_exhibit_search, index);
                                listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                            }
                        } else {
                            museumBeans_exhibit.clear();
                            museumBeans_exhibit.addAll(response.getResult().getItems());
                            if (cur_museam == null && from == 3 && index_tab_exhibit == 0) {
                                layout_museam_ocr_code.setVisibility(View.VISIBLE);
                                view_bg_list.setVisibility(View.VISIBLE);
                                museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
                                museumListAdapter_ocr_code.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        // Photo museum lists follow the same rule; search results are shown only while the photo
        // sub-tab is active.
        aiManager.setiGetMuseumList_ocr_image(new AiManager.IGetMuseumList() {
            @Override
            public void onSuccess(MuseumListResponse response, String keyword) {
                mDialogUtil.dismiss();
                if (response != null) {
                    try {
                        if (keyword != null && !keyword.equals("")) {
                            museumBeans_ocr_image_search.clear();
                            museumBeans_ocr_image_search.addAll(response.getResult().getItems());
                            if (from == 2 && index_tab_ocr == 0) {
                                museumListAdapter_ocr_code.setBeans(museumBeans_ocr_image_search, index);
                                museumListAdapter_ocr_code.notifyDataSetChanged();
                            }
                        } else {
                            museumBeans_ocr_image.clear();
                            museumBeans_ocr_image.addAll(response.getResult().getItems());
                        }
                    } catch (Exception e) {

                    }
                }

            }
        });
        // OCR lists are skipped when the incoming museum lacks AR support, since that museum is
        // used directly; the AR list is fetched only when there is no incoming museum.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (from_exhibit_bean == null || !from_exhibit_bean.getIs_cyrerix_available().equals("0")) {
                    aiManager.getMuseumList("", "ocr-code");
                    aiManager.getMuseumList("", "ocr-img");
                }
                if (from_exhibit_bean == null) {
                    aiManager.getMuseumList("", "ar");
                }
            }
        }).start();
    }

    /**
     * Cancels a pending AR hint and hides a visible one.
     */
    private void hideARHint() {
        try {
            mHandler.removeCallbacks(show_hint_layout);
        } catch (Exception e) {

        }
        ll_hint_ar.setVisibility(View.GONE);
    }

    /**
     * A result with a non-empty scenic list opens the result dialog for the first entry and pauses
     * AR. Error code "552" opens the out-of-range dialog for the museum or its parent. Any other
     * result shows the error correction prompt. An already open dialog of the same kind blocks a
     * second one.
     */
    public void showResultDialog(RecognizeTextResponse response) {
        hideARHint();
        if (index == 1)
            mCameraContainer.getHint_capture_ocr().setVisibility(View.VISIBLE);
        mDialogUtil.dismiss();
        this.recognizeResponse_text = response;
        if (response != null && response.getResult() != null && this.recognizeResponse_text.getResult().getScenic_list() != null && this.recognizeResponse_text.getResult().getScenic_list().size() != 0) {
            if (result_dialog != null && result_dialog.isShowing())
                return;
            result_dialog = new AiResultDialog(this, 1);
            result_dialog.setListener(new AiResultDialog.OnUserOperateListener() {
                @Override
                public void onAIShareClick() {

                }

                @Override
                public void onReportClick() {
                    ReportErrorActivity.open(activity, scenic_id, scenic_name, "");
                }

                @Override
                public void onCloseClick() {
                    // Closing resumes AR in exhibit mode or returns focus and the keyboard to the
                    // first code box on the code sub-tab.
                    if (index == 1)
                        resumeARCamera();
                    else if (index == 2) {
                        if (index_tab_ocr == 1) {
                            et_code_1.requestFocus();
                            KeyBoardUtil.openKeybord(et_code_1, activity);
                        }
                    }
                }
            });
            try {
                result_dialog.show();
                // Only the first scenic entry is displayed, and AR is paused while the dialog
                // covers the camera.
                result_dialog.updateView(this.recognizeResponse_text.getResult().getScenic_list().get(0));
                pauseARCamera();
                Window window = result_dialog.getWindow();
                window.setWindowAnimations(R.style.dialog_anim);
                ll_advice.setVisibility(View.GONE);
            } catch (Exception e) {

            }

        } else {
            // A null response skips this branch and shows the error correction prompt.
            if (this.recognizeResponse_text != null && this.recognizeResponse_text.getErrorCode().equals("552")) {
                if (out_result_dialog != null && out_result_dialog.isShowing())
                    return;
                pauseARCamera();
                String scenic_id = cur_museam.getId();
                if (cur_museam.getParentId() != null)
                    scenic_id = cur_museam.getParentId();
                out_result_dialog = new AiResultOutDialog(this, 1, scenic_id, is_museum_online);
                out_result_dialog.setListener(new AiResultOutDialog.OnUserOperateListener() {
                    @Override
                    public void onCloseClick() {
                        if (index == 1)
                            resumeARCamera();
                    }
                });
                try {
                    out_result_dialog.show();
                    out_result_dialog.setResponse(this.recognizeResponse_text);
                } catch (Exception e) {

                }
            } else {
                ll_advice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Offline counterpart of showResultDialog for an entry built from local data; the same guard
     * blocks a second result dialog.
     */
    private void showResultDialogLocal(RecognizeResultBean resultBean) {
        hideARHint();
        if (index == 1)
            mCameraContainer.getHint_capture_ocr().setVisibility(View.VISIBLE);
        mDialogUtil.dismiss();
        if (result_dialog != null && result_dialog.isShowing())
            return;
        result_dialog = new AiResultDialog(this, 1);
        result_dialog.setListener(new AiResultDialog.OnUserOperateListener() {
            @Override
            public void onAIShareClick() {

            }

            @Override
            public void onReportClick() {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, "");
            }

            @Override
            public void onCloseClick() {
                if (index == 1)
                    resumeARCamera();
                else if (index == 2) {
                    if (index_tab_ocr == 1) {
                        et_code_1.requestFocus();
                        KeyBoardUtil.openKeybord(et_code_1, activity);
                    }
                }
            }
        });
        result_dialog.show();
        result_dialog.updateView(resultBean);
        pauseARCamera();
        Window window = result_dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Lets the camera container stop its camera work when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mCameraContainer != null)
            mCameraContainer.onStop();
    }

    /**
     * Loads the offline data of the museum, or its parent, asynchronously; the matching point
     * becomes a result entry, and with no match the exhibit details are requested online using the
     * last detected name.
     */
    private void loadOffLineData() throws Exception {
        String scenic_id_here = cur_museam.getId();
        if (cur_museam.getParentId() != null)
            scenic_id_here = cur_museam.getParentId();
        if (FileUtil.checkFile(Integer.parseInt(scenic_id_here))) {
            MuseumManager manager = new MuseumManager(this, Integer.parseInt(scenic_id_here));
            manager.setiMuseumDetail(new MuseumManager.IMuseumDetail() {
                @Override
                public void onSuccess(ScenicDetailBean scenicDetailBean) {
                    if (scenicDetailBean != null) {
                        BroadCastPointBean localPoint = extraData(scenicDetailBean);
                        if (localPoint != null) {
                            RecognizeResultBean recognizeResultBean = new RecognizeResultBean();
                            recognizeResultBean.setName(localPoint.getName());
                            recognizeResultBean.setScenic_name(cur_museam.getName());
                            recognizeResultBean.setScenic_id(cur_museam.getId());
                            if (cur_museam.getParentId() != null) {
                                recognizeResultBean.setScenic_id(cur_museam.getParentId());
                                recognizeResultBean.setScenic_name(cur_museam.getParentName());
                            }
                            recognizeResultBean.setIntro(localPoint.getIntro());
                            // Takes the first audio of the point, so the point needs at least one
                            // audio entry.
                            recognizeResultBean.setAudio_url(localPoint.getAudios().get(0).getAudio_url());
                            recognizeResultBean.setPics((ArrayList) localPoint.getPics());
                            recognizeResultBean.setPreview_url(localPoint.getIcon_url());
                            recognizeResultBean.setBiz_code("" + localPoint.getId());
                            recognizeResultBean.setIs_museum_online("1");
                            showResultDialogLocal(recognizeResultBean);
                        } else {
                            // The online fallback also sets scenic_id to the parent id when there
                            // is one.
                            if (cur_museam.getParentId() != null)
                                scenic_id = cur_museam.getParentId();
                            aiManager.getExhibitDetail(cur_detect_name, scenic_id);
                        }
                    }
                }
            });
            manager.loadScenicDataAsync(Integer.parseInt(scenic_id_here));
        }
    }

    /**
     * AR mode matches by detected trackable name and OCR mode by typed code; plant mode has no
     * local match.
     */
    private BroadCastPointBean extraData(ScenicDetailBean scenicDetailBean) {
        if (from == 3) {//cyrerix
            return extraPoint(scenicDetailBean);
        } else if (from == 2) {//code
            return extraPointByCode(scenicDetailBean);
        }
        return null;
    }

    /**
     * The detected name must contain a dot; the text before it is the point id, so "123.jpg" gives
     * 123. An empty or null name leaves id 0. The first point with that id in any hall is
     * returned, otherwise null.
     */
    private BroadCastPointBean extraPoint(ScenicDetailBean scenicDetailBean) {
        int id = 0;
        if (cur_detect_name != null && !cur_detect_name.equals(""))
            id = Integer.parseInt(cur_detect_name.substring(0, cur_detect_name.indexOf(".")));
        if (scenicDetailBean != null) {
            List<InsideScenicBean> halls = scenicDetailBean.getInside_scenics();
            for (int i = 0; i < halls.size(); i++) {
                InsideScenicBean hall = halls.get(i);
                List<BroadCastPointBean> exhibits = hall.getBroadCastPointBeans_all();
                for (BroadCastPointBean point : exhibits) {
                    if (point.getId() == id)
                        return point;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first point across all halls whose non-empty code equals cur_code exactly, or
     * null.
     */
    private BroadCastPointBean extraPointByCode(ScenicDetailBean scenicDetailBean) {
        if (cur_code != null && !cur_code.equals("") && scenicDetailBean != null) {
            List<InsideScenicBean> halls = scenicDetailBean.getInside_scenics();
            for (int i = 0; i < halls.size(); i++) {
                InsideScenicBean hall = halls.get(i);
                List<BroadCastPointBean> exhibits = hall.getBroadCastPointBeans_all();
                for (BroadCastPointBean point : exhibits) {
                    String br_code = point.getCode();
                    if(br_code!=null && !br_code.equals("") && br_code.equals(cur_code))
                        return point;
                }
            }
        }
        return null;
    }
    /**
     * Clears the screen flag, stops event delivery and releases the camera manager's views and
     * camera.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constants.isInAIActiivty = false;
        EventBus.getDefault().unregister(this);
        mCameraManager.unbinding();
        mCameraManager.releaseActivityCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Container callback that sets mFinishCount back to 2.
     */
    @Override
    public void rest() {
        mFinishCount = 2;
    }

    /**
     * Public with a View argument and behaves like the back key.
     */
    public void onExitClicked(View view) {
        onBackPressed();
    }

    /**
     * The container takes the picture and calls postTakePhoto when done.
     */
    public void onTakePhotoClicked() {
        XLog.e("onTakePhotoClicked", "onTakePhotoClicked");
        mCameraContainer.takePicture();
    }

    /**
     * Plant photos go to RecognizeActivity2; OCR photos go to RecognizeActivity3 with the chosen
     * museum; AR-mode photos go there with scenic id "0" and no name.
     */
    @Override
    public void postTakePhoto() {
        if (from == 1) {
            RecognizeActivity2.open(activity, scenic_id, scenic_name, AiModuleContext.getBitMapPath(), null, from);
        } else if (from == 2) {
            RecognizeActivity3.open(activity, scenic_id, scenic_name, AiModuleContext.getBitMapPath(), null, from,is_museum_online);
        } else if (from == 3) {
            RecognizeActivity3.open(activity, "0", "", AiModuleContext.getBitMapPath(), null, from,is_museum_online);
        }
    }

    /**
     * Closes the camera dialog once the container reports the camera is ready.
     */
    @Override
    public void onCameraPrepared() {
        if (mDialogUtil_camera != null)
            mDialogUtil_camera.dismiss();
    }

    /**
     * Runs the base setup and then loads the current museum's marker package; selectExhibit calls
     * it directly whenever the museum changes.
     */
    @Override
    public void setup() {
        XLog.e("setup============","setup============");
        super.setup();
        setupTrackables();
    }

    /**
     * Index 2 is a pick from an OCR list: the museum becomes the OCR selection and the bottom area
     * is rebuilt. Index 1 is a pick from the AR list: it is remembered in last_ai_bean and
     * selected for scanning.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MuseamItemClickEvent event) {
        if (event.getIndex() == 2) {
            cur_museam = event.getBean();
            cur_select_museam = 2;
            layout_museam_ocr_code.setVisibility(View.GONE);
            view_bg_list.setVisibility(View.GONE);
            layout_exhibit_select.setVisibility(View.VISIBLE);
            refreshExhibitSelectLayout(cur_museam);
            refreshBottomTab();
            scenic_id = cur_museam.getId();
            scenic_name = cur_museam.getName();
            if (cur_museam != null)
                is_museum_online = cur_museam.getIs_museum_online();
        } else if (event.getIndex() == 1) {
            XLog.e("downloadProcess", "MuseamItemClickEvent");
            event.getBean().getParentName();
            last_ai_bean = event.getBean();
            selectExhibit(event.getBean());

            KeyBoardUtil.hideSystemKeyBoard(activity);
        }
    }

    /**
     * Only during AR scanning, a finished download selects its museum when nothing is chosen or it
     * is the current museum, and only if its markers are not loaded yet.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadCompleteEvent event) {
        download_auto_museum = event.getBean();
        if (index == 1 && index_tab_exhibit == 0) {
            if (cur_museam == null || (cur_museam != null && cur_museam.getId().equals(download_auto_museum.getId()))) {
                if (!arMap.containsKey(download_auto_museum.getId())) {
                    is_auto_museum_set = true;
                    selectExhibit(download_auto_museum);
                }
            }
        }
    }

    /**
     * Shows the capture hint only in OCR mode.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HelpClickEvent event) {
        if (index == 2) {
            layout_hint_capture.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored while a result, out-of-range or wait dialog is showing, so one detection is handled
     * at a time. Only trackables named "text" count. With an offline package the exhibit is
     * matched locally; otherwise, including when no museum is chosen and the empty id fails to
     * parse, details are requested online.
     */
    @Override
    public void didDetect(ARImageTrackable arImageTrackable) {
        XLog.e("AR==", "didDetect");
        if (result_dialog != null && result_dialog.isShowing())
            return;
        if (out_result_dialog != null && out_result_dialog.isShowing())
            return;
        if (mDialogUtil != null && mDialogUtil.isShowing())
            return;
        if (arImageTrackable.getWorld().getName().equals("text")) {
            ARImageTrackable ar = arImageTrackable;
            String scenic_id_here = "";
            if (cur_museam != null) {
                scenic_id_here = cur_museam.getId();
                if (cur_museam.getParentId() != null)
                    scenic_id_here = cur_museam.getParentId();
            }
            cur_detect_name = ar.getName();
            try {
                if (FileUtil.checkFile(Integer.parseInt(scenic_id_here))) {
                    loadOffLineData();
                    return;
                }
            } catch (Exception e) {
            }
            try {
                mDialogUtil.show();
            } catch (Exception e) {
            }
            aiManager.getExhibitDetail(ar.getName(), scenic_id_here);
        }
    }

    /**
     * Makes the museum the AR selection (state 1): AR resumes, setup loads its markers, the header
     * shows it and the bottom area is rebuilt. scenic_id and scenic_name follow the parent when
     * there is one, and the static field remembers the museum for later screens.
     */
    private void selectExhibit(MuseumBean bean) {
        resumeARCamera();
        cur_museam = bean;
        cur_select_museam = 1;
        setup();
        layout_museam_ocr_code.setVisibility(View.GONE);
        view_bg_list.setVisibility(View.GONE);
        layout_exhibit_select.setVisibility(View.VISIBLE);
        refreshExhibitSelectLayout(cur_museam);
        refreshBottomTab();
        scenic_id = cur_museam.getId();
        scenic_name = cur_museam.getName();
        if (cur_museam.getParentId() != null) {
            scenic_id = cur_museam.getParentId();
            scenic_name = cur_museam.getParentName();
        }
        bean_exhibit_selected = cur_museam;
        if (cur_museam != null)
            is_museum_online = cur_museam.getIs_museum_online();
    }

    /**
     * Outside AR mode a museum with a parent shows the parent's name and image, so exhibit mode
     * shows the hall itself and OCR modes its parent.
     */
    private void refreshExhibitSelectLayout(MuseumBean bean) {
        if (bean != null) {
            String imgurl = bean.getIntro_pic_id();
            tv_exhibit_name.setText(bean.getName());
            if (index != 1&&bean.getParentId() != null) {
                imgurl = bean.getParentImg();
                tv_exhibit_name.setText(bean.getParentName());
            }
            ImageLoader.getInstance().displayImage(imgurl, iv_exhibit, DisplayImageOption.getCircleImageOptions());
        }
    }

    @Override
    public void didTrack(ARImageTrackable arImageTrackable) {

    }

    @Override
    public void didLose(ARImageTrackable arImageTrackable) {

    }

    /**
     * Built once in onCreate and shown for each DeleteExhibitEvent. Confirming removes the
     * download record, the museum's marker folder and its entry in the download service map, then
     * sets the AR list on the adapter again to redraw it.
     */
    private void initDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定删除该离线包吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
                if (delete_bean != null) {
                    ScenicZipDao.getInstance().delete("cyrerix", Integer.parseInt(delete_bean.getId()), null);
                    File tempFile = new File(FileUtil.AR_FOLDER + delete_bean.getId());
                    if (tempFile.exists()) {
                        FileUtil.delete(tempFile);
                    }
                    SmdownloadService.ar_mDownloaderMap.remove(Integer.valueOf(Integer.parseInt(delete_bean.getId())));
                    museumListAdapter_ocr_code.setBeans(museumBeans_exhibit, index);
                    listview_museam_ocr_code.setAdapter(museumListAdapter_ocr_code);
                }
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
            }
        });
        mDialog = builder.create();
    }

    /**
     * Remembers the museum to delete and asks for confirmation.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteExhibitEvent event) {
        if (mDialog != null) {
            delete_bean = event.getBean();
            mDialog.show();
        }
    }

    /**
     * Shows the cover image and restarts its 16 second hide timer, so repeated calls keep it
     * visible.
     */
    public void startCoverImg() {
        mHandler.removeCallbacks(hide_cover_img);
        cover_img.setVisibility(View.VISIBLE);
        mHandler.postDelayed(hide_cover_img, 16000);
    }

    /**
     * Restarts the 5 second timer for the AR hint; a repeated call cancels the pending one.
     */
    public void startHintLayout() {
        mHandler.removeCallbacks(show_hint_layout);
        mHandler.postDelayed(show_hint_layout, 5000);
    }

    /**
     * Created in onCreate and fed every touch by dispatchTouchEvent.
     */
    private GestureDetector mGestureDetector;

    /**
     * The detector's result is ignored and the event is always dispatched normally, so flings
     * switch tabs without blocking taps on child views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Sends the code tab analytics event; errors are printed and do not affect the tab switch.
     */
    private void umengAICodeTabClick(){
        try {
            MobclickAgent.onEvent(activity, "ai_AICodeTabClick");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends the photo tab analytics event under its own event id, with errors printed only.
     */
    private void umengAIPicTabClick(){
        try {
            MobclickAgent.onEvent(activity, "ai_AIPicTabClick");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
