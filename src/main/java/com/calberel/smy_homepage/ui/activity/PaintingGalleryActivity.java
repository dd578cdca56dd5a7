/*
 * Displays one dated painting at a time, with its zoomable image, titles, tags, museum, narration
 * audio, comment count, favourite state and an HTML introduction, and lets the user step to the
 * day before or after. onCreate reads a starting bean and an optional list from the intent, binds
 * views in initView, wires BaoManager callbacks in initListener and draws curBean through
 * refreshCurrentUI. Day steps first search initBeanList by date and otherwise ask BaoManager, and
 * a successful answer is prepended to that list. High-definition mode stitches tiles one request
 * at a time into a bitmap, saves it to a file and records the path per painting id in
 * SharedPreference, so later visits open the file directly.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.utils.BlurUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingScrollAdapter;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.calberel.smy_homepage.dto.LocalHDBean;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.ui.fragment.ListBottomSheetDialogFragment;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.shizhefei.view.largeimage.BitMapTOFIle;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.Tile;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.bean.PaintingTagBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registers the activity with ARouter under this path; the static open methods start it by class
 * with explicit extras instead.
 */
@Route(path = "/home/path/PaintingGalleryActivity")
public class PaintingGalleryActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    private DisplayImageOptions options;
    private BaoAnimation baoAnimation;
    private BaoUpAnimation baoUpAnimation;
    private ImageView downloadAnimationIV1;
    private ImageView downloadAnimationIV2;
    private ImageView downloadAnimationIV3;
    /**
     * Created during field initialisation, so it binds to the looper of the thread that builds the
     * activity, which is the main thread; onCreate uses it for the delayed zoom-out animation.
     */
    Handler handler = new Handler();
    ImageView iv_close;
    ImageView iv_thumb;
    LinearLayout ll_bottom;
    LinearLayout ll_date;
    LinearLayout ll_date_small;
    LinearLayout ll_tag;
    FrameLayout ll_intro;
    RelativeLayout rl_header;
    TextView tv_author;
    TextView tv_back_today;
    TextView tv_date;
    TextView tv_date_small;
    TextView tv_day;
    TextView tv_day_small;
    TextView tv_day_thumb;
    TextView tv_hashtag;
    TextView tv_lunar;
    TextView tv_lunar_small;
    TextView tv_museum;
    TextView tv_time;
    TextView tv_title;
    TextView tv_title_bao;
    TextView tv_title_bao_en;
    WebView webView;
    private ListBottomSheetDialogFragment fullSheetDialogFragment;
    ImageView iv_load_gq;
    private LargeImageView_LU gi_photo;
    ImageView iv_go_landscape;
    ImageView iv_intro;
    ImageView iv_intro_bao;
    ImageView iv_prev_bao;
    ImageView iv_next_bao;
    ImageView iv_unfold;
    ImageView iv_exit;
    ImageView iv_share_bao;
    ImageView iv_bg_intro;
    ImageView iv_center_ph;
    ConstraintLayout cltDZPL;
    BaoManager manager;
    /**
     * Days already fetched. Responses are inserted at index 0, so the list is not kept in date
     * order; getFromSaveList therefore scans all of it by current_day.
     */
    List<BaoBean> initBeanList;
    /**
     * The painting on screen. The intent extras, day navigation and the network callback replace
     * it, and each replacement is followed by refreshCurrentUI.
     */
    BaoBean curBean;
    /**
     * Blurred bitmaps keyed by image URI, filled only by the single-argument loadImage.
     */
    HashMap<String, Bitmap> blurBitmaps =new HashMap<String,Bitmap>();
    LinearLayout layout_painting_list;
    RelativeLayout layout_hide_painting_list;
    RecyclerView rv_painting;
    /**
     * Holds the current bean's imgs. The same list object is given to the adapter in
     * refreshPaintingListUI and read by SpaceItemDecoration2, and it is cleared and refilled in
     * place rather than replaced.
     */
    List<PaintingImgBean> painting_list = new ArrayList<PaintingImgBean>();
    PaintingScrollAdapter paintingScrollAdapter;
    FrameLayout layout_thumb;
    LinearLayout layout_audio;
    /**
     * True when curBean has a non-empty audio URL; set in refreshCurrentUI and read by the show
     * and hide animations to decide whether layout_audio takes part.
     */
    boolean hasAudioCurrent = false;
    /**
     * Set to true by startAnimation and to false by stopAnimation; onAudioClick reads it to choose
     * between play and pause.
     */
    private boolean isPlaying = false;
    ImageView iv_audio;
    LinearLayout layout_audio2;
    ImageView iv_audio2;
    TextView tv_time2;
    /**
     * Serves as both the high-definition state and the stop flag of the tile chain. True means HD
     * is on, already saved, or not offered because the bean has no tiles; false keeps the HD
     * button visible. refreshCurrentUI resets it to false first, so a running loadTileImage chain
     * drops its next result.
     */
    private boolean iv_load_gq_sta = false;
    View bg_gray;
    DialogUtil mDialogUtil;
    ImageView imgSc, imgPl;
    //收藏
    boolean fromFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of it during the base class's onCreate
        // already sees false.
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;

        // Used only by the single-argument loadImage. ImageScaleType.NONE keeps the decoded image
        // at full size, and a failed load and an empty URI show the same failure placeholder.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();

        setContentView(R.layout.activity_painting_gallery);
        CoordinatorLayout clt_parent = (CoordinatorLayout) findViewById(R.id.clt_parent);
        openImmersionBarTitleBar(clt_parent, true);
        Intent it = new Intent();
        fromFav = getIntent().getBooleanExtra("fromFav", false);

        // Both extras may be absent. A null list becomes an empty one, so the callback's addAll
        // and getFromSaveList's loop always have a list; a null bean makes the code below load
        // today instead.
        curBean = (BaoBean) this.getIntent().getSerializableExtra("bean");
        initBeanList = (ArrayList<BaoBean>) this.getIntent().getSerializableExtra("beanList");
        if (initBeanList == null) {
            initBeanList = new ArrayList<BaoBean>();
        }
        // Shared by every bitmapScale call; filtering and dithering smooth a tile when it is drawn
        // at half size.
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setSubpixelText(true);
        // Order matters: views must exist before refreshCurrentUI draws into them, and
        // initListener creates manager and mDialogUtil, which getFromNet and loadToday below need.
        initView();
        initListener();
        refreshCurrentUI();

        // After one second the zoom-out animation runs; when it ends, BaoAnimation's callback
        // calls startShowingAnimation to reveal the controls.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startZoomOutAnimation();
            }
        }, 1000);

        // With a starting bean, the day before it is requested right away. The response is handled
        // by the IBaoBeanList callback set in initListener, which only adds it to initBeanList.
        if (curBean == null) {
            loadToday();
        } else {
            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                String pre_day = dateBean.getPre_day();
                if (pre_day != null && !pre_day.equals("")) {
                    getFromNet(pre_day, "pre", dateBean.getCurrent_day());
                    // Set after getFromNet on purpose, because getFromNet clears the flag.
                    // Swapping the two lines would leave preloading false, and the response would
                    // then replace the bean the screen was opened with.
                    preloading = true;
                }
            }
        }
    }

    /**
     * Set only by loadToday. refreshCurrentUI and onNextClick compute their own local today from
     * the device clock instead of reading this field.
     */
    String today;
    // True while the only request made is onCreate's for the days before the starting bean.
    boolean preloading;

    /**
     * Asks for the day before the device's current date with sort "pre", passing today as the
     * current date. Calendar.add rolls across month and year boundaries, so on the first of a
     * month the request names the last day of the previous month. Going through getFromNet clears
     * preloading, so the answer replaces curBean.
     */
    private void loadToday() {
        //加载今天
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        today = input.format(c.getTime());

        //如果没有今日
        c.add(Calendar.DATE, -1);
        String yesterday = input.format(c.getTime());
        getFromNet(yesterday, "pre", today);
    }

    private void initListener() {
        // Creates the manager before its callbacks are set. onStart shows the loading dialog
        // before a list request, and onSuccess dismisses it.
        manager = new BaoManager(activity);
        mDialogUtil = new DialogUtil(activity);
        //获取当天
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onSuccess(BaoBeanListResponse response, String pre_yyyyMMdd) {
                BaoLoadingDialog.dissmissDialog();
                List<BaoBean> tmpBeans = response.getResult().getData();
                if (tmpBeans != null && tmpBeans.size() > 0) {
                    if (initBeanList != null) {
                        // Prepending makes the response's first bean index 0, and that bean is
                        // shown below. This happens for "pre" and "next" requests alike and for
                        // repeated requests of the same day, so the list can hold the same day
                        // twice; getFromSaveList returns the earliest index, which is the copy
                        // inserted last.
                        initBeanList.addAll(0, tmpBeans);
                        // The days before the starting bean only fill the list; the bean the
                        // screen was opened with stays shown.
                        if (preloading) {
                            return;
                        }

                        // Index 0 is the first bean of the response just inserted, not necessarily
                        // the day that was requested; a null entry there only produces the toast.
                        BaoBean baoBean = initBeanList.get(0);
                        if (baoBean != null) {
                            curBean = baoBean;
                            iv_load_gq_sta = false;
                            refreshCurrentUI();
                        } else {
                            ToastUtil.showLongToast(activity, "已经没有了...");
                        }
                    }
                } else {
                    ToastUtil.showLongToast(activity, "已经没有了...");
                }
            }

            @Override
            public void onStart() {
                BaoLoadingDialog.showDialog(activity);
            }
        });

        // Callback for the favourite request sent in imgScClick. onCancel and onError restore the
        // icon from is_collect, which still holds the value from before the click, because only
        // onCollectSuccess changes it.
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String data) {
                showCollectIcon();
            }

            @Override
            public void onSuccess(BaseResponseBean responseBean) {
                onCollectSuccess(responseBean);
            }

            @Override
            public void onError(String data) {
                showCollectIcon();
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.collect_failed));
            }
        });

    }

    /**
     * Only errorCode "1" flips is_collect, and the icon then follows the new state. Any other code
     * leaves is_collect unchanged and puts back the icon that imgScClick has already swapped.
     */
    private void onCollectSuccess(BaseResponseBean responseBean) {
        if (responseBean.getErrorCode().equals("1")) {
            if (curBean != null) {
                // Only 0 and 1 are handled; any other is_collect value leaves both the field and
                // the icon as imgScClick left them.
                if (curBean.getIs_collect() == 0) {
                    curBean.setIs_collect(1);
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                    imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);
                } else if (curBean.getIs_collect() == 1) {
                    curBean.setIs_collect(0);
                    Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
                    imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
                }
            }
        } else {
            showCollectIcon();
        }
    }

    /**
     * Draws the favourite icon from curBean's is_collect: 0 shows the empty icon and 1 the filled
     * one. Any other value, or a null bean, leaves the icon as it is.
     */
    private void showCollectIcon() {
        if (curBean != null) {
            if (curBean.getIs_collect() == 0) {
                imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
            } else if (curBean.getIs_collect() == 1) {
                imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);
            }
        }
    }

    /**
     * Binds every view and registers this activity as click listener for most of them, then builds
     * the animations, WebView settings and the painting strip. It reads fromFav, so onCreate must
     * set that field before calling this method.
     */
    private void initView() {
        iv_go_landscape = (ImageView) findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(this);

        iv_load_gq = (ImageView) findViewById(R.id.iv_load_gq);
        iv_load_gq.setOnClickListener(this);
        imgPl = findViewById(R.id.imgPl);
        imgPl.setOnClickListener(this);
        tvHfs = findViewById(R.id.tvHfs);
        ll_tag = (LinearLayout) findViewById(R.id.ll_tag);

        layout_audio2 = (LinearLayout) findViewById(R.id.layout_audio2);
        iv_audio2 = (ImageView) findViewById(R.id.iv_audio2);
        tv_time2 = (TextView) findViewById(R.id.tv_time2);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_back_today = (TextView) findViewById(R.id.tv_back_today);
        tv_back_today.setOnClickListener(this);
        iv_bg_intro = (ImageView) findViewById(R.id.iv_bg_intro);
        layout_thumb = (FrameLayout) findViewById(R.id.layout_thumb);
        layout_thumb.setOnClickListener(this);
        iv_center_ph = (ImageView) findViewById(R.id.iv_center_ph);

        tv_lunar_small = (TextView) findViewById(R.id.tv_lunar_small);
        tv_day_small = (TextView) findViewById(R.id.tv_day_small);
        tv_date_small = (TextView) findViewById(R.id.tv_date_small);
        iv_unfold = (ImageView) findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);

        // APP_VEST 14 overrides the layout's title text; other values keep it.
        if (BaseApplication.APP_VEST == 14) {
            tv_title.setText("每日艺术");
        }

        gi_photo = (LargeImageView_LU) findViewById(R.id.gi_photo);
        gi_photo.setTvScale((TextView) findViewById(R.id.tvScale));
        // Fixes the zoom range at 0.1 to 100 times for any image size, ignoring the minScale and
        // maxScale the view computed.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMinScale(LargeImageView_LU view, int imageWidth, int imageHeight, float minScale) {
                return 0.1f;
            }

            @Override
            public float getMaxScale(LargeImageView_LU view, int imageWidth, int imageHeight, float maxScale) {
                return 100f;
            }
        });
        // A single tap on the painting toggles the header, navigation and bottom controls through
        // Img_OnClickListener.
        gi_photo.setOnClickListener(view -> Img_OnClickListener());

        imgSc = (ImageView) findViewById(R.id.imgSc);
        imgSc.setOnClickListener(this);

        iv_prev_bao = (ImageView) findViewById(R.id.iv_prev_bao);
        iv_next_bao = (ImageView) findViewById(R.id.iv_next_bao);
        iv_intro_bao = (ImageView) findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);
        iv_share_bao = (ImageView) findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);
        tv_title_bao = (TextView) findViewById(R.id.tv_title_bao);
        tv_title_bao_en = (TextView) findViewById(R.id.tv_title_bao_en);
        tv_author = (TextView) findViewById(R.id.tv_author);
        tv_hashtag = (TextView) findViewById(R.id.tv_hashtag);
        tv_museum = (TextView) findViewById(R.id.tv_museum);
        iv_thumb = (ImageView) findViewById(R.id.iv_thumb);

        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);

        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        cltDZPL = (ConstraintLayout) findViewById(R.id.cltDzpl);
        ll_date_small = (LinearLayout) findViewById(R.id.ll_date_small);
        rl_header = (RelativeLayout) findViewById(R.id.rl_header);
        layout_audio = (LinearLayout) findViewById(R.id.layout_audio);
        iv_audio = (ImageView) findViewById(R.id.iv_audio);
        ll_intro = (FrameLayout) findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = (ImageView) findViewById(R.id.iv_intro);

        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.webView);
        // 0 is a fully transparent ARGB colour, so the layout behind the WebView shows through the
        // HTML page.
        webView.setBackgroundColor(0); // 设置背景色
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 禁止弹出长按Dialog
                return true;
            }
        });
        tv_lunar = (TextView) findViewById(R.id.tv_lunar);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_day_thumb = (TextView) findViewById(R.id.tv_day_thumb);
        // Both audio controls route to onAudioClick, so they share isPlaying and start or stop
        // together.
        layout_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAudioClick();
            }
        });
        layout_audio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAudioClick();
            }
        });
        iv_prev_bao.setOnClickListener(this);
        iv_next_bao.setOnClickListener(this);

        downloadAnimationIV1 = (ImageView) findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = (ImageView) findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = (ImageView) findViewById(R.id.downloadAnimationIV3);
        tv_time = (TextView) findViewById(R.id.tv_time);

        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(this);
        // Only APP_VEST 3 drives the exit button from activity_status; for other values its
        // visibility comes from the layout.
        if (BaseApplication.APP_VEST == 3) {
            if (BaseApplication.activity_status.equals("1")) {
                iv_exit.setVisibility(View.VISIBLE);
            } else {
                iv_exit.setVisibility(View.GONE);
            }
        }

        // These builders need the download animation views, the date layouts and bg_gray found
        // above, so they must stay after the findViewById calls.
        initBaoAnim();
        initAlphaAnim();
        initWebview();
        initPaintingList();

        //从收藏进來的隐藏 回到今天 btn
        if (fromFav) {
            tv_back_today.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the horizontal thumbnail strip of the current bean's images. Its data arrives later
     * through refreshPaintingListUI. The two layouts act as a toggle: tapping the one on screen
     * hides it and shows the other.
     */
    private void initPaintingList() {
        layout_painting_list = (LinearLayout) findViewById(R.id.layout_painting_list);
        layout_hide_painting_list = (RelativeLayout) findViewById(R.id.layout_hide_painting_list);
        rv_painting = (RecyclerView) findViewById(R.id.rv_painting);
        rv_painting.setFocusable(false);
        rv_painting.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        int space = DisplayUtil.dip2px(activity, 12);
        // The decoration keeps a reference to painting_list; because that list is only cleared and
        // refilled, the decoration sees the current size.
        rv_painting.addItemDecoration(new SpaceItemDecoration2(space, painting_list));
        rv_painting.setSelected(true);
        paintingScrollAdapter = new PaintingScrollAdapter(activity);
        rv_painting.setAdapter(paintingScrollAdapter);
        layout_painting_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                layout_painting_list.setVisibility(View.GONE);
                layout_hide_painting_list.setVisibility(View.VISIBLE);
            }
        });
        layout_hide_painting_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                layout_hide_painting_list.setVisibility(View.GONE);
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing when curBean has no audio URL. isPlaying is changed by startAnimation and
     * stopAnimation, not by the audio calls, so the icon state decides between play and pause.
     */
    private void onAudioClick() {
        if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
            if (!isPlaying) {
                startAnimation();
                playAudio();
            } else {
                stopAnimation();
                pauseAudio();
            }
        }
    }

    /**
     * Enlarges a view's touch target by size pixels on each side by installing a TouchDelegate on
     * its parent. The work is posted to the parent so getHitRect runs after layout. Example: a 40
     * by 40 view at left 100, top 100 has hit rect 100,100,140,140, and size 20 gives
     * 80,80,160,160. A parent holds one TouchDelegate, so calling this for two children of the
     * same parent keeps only the last.
     */
    public static void expandTouchArea(final View bigView, final int size) {
        final View smallView = (View) bigView.getParent();
        smallView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                bigView.getHitRect(bounds);

                bounds.top -= size;
                bounds.bottom += size;
                bounds.left -= size;
                bounds.right += size;
                smallView.setTouchDelegate(new TouchDelegate(bounds, bigView));
            }
        });
    }

    /**
     * Two opposite animations form a cycle: baoAnimation zooms out and then shows the controls;
     * baoUpAnimation zooms back to the thumbnail and then fades bg_gray in, and tapping bg_gray
     * starts the zoom-out again.
     */
    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(activity, downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, ll_date, ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String name) {
                startShowingAnimation();
            }
        });
        baoUpAnimation = new BaoUpAnimation(activity, downloadAnimationIV1, downloadAnimationIV2, iv_center_ph, ll_date, ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String name) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });
    }

    /**
     * alphaAnimation fades from transparent to opaque over 500 ms and is shared by ll_bottom and
     * bg_gray.
     */
    AlphaAnimation alphaAnimation, alphaAnimation2;

    private void initAlphaAnim() {
        //X-Y的透明度轴，0-1代表透明到不透明
        alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);//设置动画持续时间
        alphaAnimation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });

        //X-Y的透明度轴 1-1常态
        alphaAnimation2 = new AlphaAnimation(1, 1);
        alphaAnimation2.setDuration(500);//设置动画持续时间
        alphaAnimation2.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });
    }

    /**
     * Start of the zoom-out half of the cycle, run once after onCreate and again on each tap of
     * bg_gray; the gray overlay is hidden before the animation starts.
     */
    private void startZoomOutAnimation() {
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Hides the controls first so they are gone while baoUpAnimation plays; the small date layout,
     * which the animation was given as a target, is made visible before it starts.
     */
    private void startZoomBackAnimation() {
        startHideAnimation();
        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Redraws everything for curBean. It can run from a network callback after the activity is
     * gone, hence the isDestroyed check. Tile stitching still running for the previous painting
     * stops at its next tile (see loadTileImage).
     */
    private void refreshCurrentUI() {
        if (this.isDestroyed()) {
            return;
        }

        // The loop below sets the flag back to true when this painting has a stored
        // high-definition record.
        iv_load_gq_sta = false;
        if (curBean != null) {
            showCollectIcon();
            tvHfs();

            // A list of LocalHDBean records kept in SharedPreference; a record whose id matches
            // curBean means HD was turned on for this painting before. If its saved file still
            // exists it is shown at once; otherwise stitching starts again.
            List<LocalHDBean> listLocalHDBean = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
            if (listLocalHDBean != null) {
                for (LocalHDBean mLocalHDBean : listLocalHDBean) {
                    if (mLocalHDBean.getId()!=null&&curBean.getId() != null && curBean.getId().equals(mLocalHDBean.getId())) {
                        iv_load_gq_sta = true;
                        if (mLocalHDBean.getLocalImg() != null && BitMapTOFIle.existsFIle(mLocalHDBean.getLocalImg())) {
                            BaoLoadingDialog.dissmissDialog();
                            gi_photo.setImage(new FileBitmapDecoderFactory(mLocalHDBean.getLocalImg()));
                        } else {
                            // Only the first TilesBean of a painting is stitched, here and in the
                            // HD click handler.
                            loadTilesImage(curBean.getTiles().get(0));
                        }

                        break;
                    }
                }
            }

            // Without HD, the middling image is downloaded at original size and handed to the
            // large image view.
            if (!iv_load_gq_sta) {
                loadImage(curBean.getMiddling_img(), 0);
            }

            //查看本地
            if (iv_load_gq_sta) {
                iv_load_gq.setVisibility(View.INVISIBLE);
            } else {
                // The HD button appears only when tiles exist. Without tiles the flag is forced
                // true, so later taps on the painting, which show the button whenever the flag is
                // false, keep it hidden.
                if (curBean.getTiles() != null && curBean.getTiles().size() != 0) {
                    if (!iv_load_gq_sta) {
                        iv_load_gq.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_load_gq_sta = true;
                    iv_load_gq.setVisibility(View.INVISIBLE);
                }
            }

            tv_title_bao.setText(curBean.getZh_name());
            if (curBean.getEn_name() != null && !curBean.getEn_name().equals("")) {
                tv_title_bao_en.setText(curBean.getEn_name());
                tv_title_bao_en.setVisibility(View.VISIBLE);
            } else {
                tv_title_bao_en.setVisibility(View.GONE);
            }
            tv_author.setText("@" + curBean.getAuthor());

            // Tags are joined with no separator, so tags A and B give "#A#B"; with no tags the
            // string stays empty and the view is hidden.
            StringBuilder builder = new StringBuilder();
            List<PaintingTagBean> tags = curBean.getTag();
            if (tags != null && tags.size() > 0) {
                for (PaintingTagBean bean : tags) {
                    builder.append("#" + bean.getName());
                }
            }
            String hashtagString = builder.toString();

            if (hashtagString != null && hashtagString.length() > 0) {
                tv_hashtag.setText(hashtagString);
                tv_hashtag.setVisibility(View.VISIBLE);
            } else {
                tv_hashtag.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(curBean.getMuseum()))
                tv_museum.setVisibility(View.GONE);
            else {
                tv_museum.setText("藏于: " + curBean.getMuseum() + ">");
                tv_museum.setVisibility(View.VISIBLE);
            }

            refreshTagUI();

            // The audio controls are shown only for a non-empty URL; the flag is kept for the show
            // and hide animations that run later.
            if (curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                hasAudioCurrent = true;
            } else {
                hasAudioCurrent = false;
            }
            if (hasAudioCurrent) {
                layout_audio.setVisibility(View.VISIBLE);
                layout_audio2.setVisibility(View.VISIBLE);
            } else {
                layout_audio.setVisibility(View.GONE);
                layout_audio2.setVisibility(View.GONE);
            }
            // Both pictures load through Universal Image Loader; a null URL leaves the previous
            // painting's picture in place.
            String img_url = curBean.getSmall_img();
            if (img_url != null) {
                ImageLoader.getInstance().displayImage(img_url,
                        iv_intro, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            }

            loadWebString(curBean.getContent());

            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                tv_lunar.setText(dateBean.getLunar());
                tv_day.setText(dateBean.getDay());
                tv_date.setText(dateBean.getSolar() + dateBean.getWeek());
                tv_lunar_small.setText(dateBean.getLunar());
                tv_day_small.setText(dateBean.getDay());
                tv_date_small.setText(dateBean.getSolar() + dateBean.getWeek());
                tv_day_thumb.setText(dateBean.getDay());
                // current_day is compared with the device date formatted yyyy-MM-dd, so both must
                // use that format. On today the back-to-today button hides and the title shows; on
                // other days the button appears unless the screen came from favourites.
                String currentDay = dateBean.getCurrent_day();
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
                String today = input.format(new Date());

                if (currentDay != null && currentDay.equals(today)) {
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    if (!fromFav) {
                        tv_back_today.setVisibility(View.VISIBLE);
                    }
                    tv_title.setVisibility(View.GONE);
                }

                //竖屏画不显示 全屏按钮
                if (curBean.getImg_height() != 0 && curBean.getImg_width() != 0) {
                    // Both sizes must be non-zero; equal width and height count as landscape and
                    // show the button. This check sits inside the date block, so a bean without a
                    // DateBean keeps the previous button state.
                    if (curBean.getImg_height() > curBean.getImg_width()) {
                        iv_go_landscape.setVisibility(View.GONE);
                    } else {
                        iv_go_landscape.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_go_landscape.setVisibility(View.GONE);
                }
            }
            String thumb_url = curBean.getCover_img();
            if (thumb_url != null) {
                ImageLoader.getInstance().displayImage(thumb_url,
                        iv_thumb, DisplayImageOption.getCircleImageOptions());
            }
            // A null audio_time keeps the previous painting's time text.
            if (curBean.getAudio_time() != null) {
                tv_time.setText(curBean.getAudio_time());
                tv_time2.setText(curBean.getAudio_time());
            }

            refreshPaintingListUI();
        }
    }

    private boolean isfirst = true;
    /**
     * The stitched canvas so far. It is null before the first tile, between paintings, and after
     * the finished image has been saved.
     */
    Bitmap oldbitmap;

    /**
     * Queue of tiles still to load. tiles_row and tiles_col hold the counts plus one, so indices
     * run from 1 to the count and the last tile sits at tiles_row - 1, tiles_col - 1.
     */
    List<Tile> listimgurl;
    int tiles_row;
    int tiles_col;

    /**
     * Builds the tile queue row by row and starts the chain. With 2 rows and 3 columns the order
     * is tile_1_1, tile_1_2, tile_1_3, tile_2_1, tile_2_2, tile_2_3. Each URL is save_dir followed
     * directly by the file name, so save_dir must end with a separator. tile_sizi is reset so the
     * new set measures its own tile size; zero rows or columns leave the queue empty and nothing
     * loads.
     */
    private void loadTilesImage(TilesBean mTilesBean) {
        oldbitmap = null;
        tile_sizi = 0;
        listimgurl = new ArrayList<Tile>();
        tiles_col = mTilesBean.getTiles_col() + 1;
        tiles_row = mTilesBean.getTiles_row() + 1;
        for (int i = 1; i < tiles_row; i++) {
            for (int j = 1; j < tiles_col; j++) {
                Tile mTile = new Tile();
                mTile.setCol(j);
                mTile.setRow(i);
                mTile.setImgurl(mTilesBean.getSave_dir() + "tile_" + i + "_" + j + ".jpg");
                listimgurl.add(mTile);
            }
        }

        if (listimgurl.size() > 0) {
            // Images up to 5000 pixels on both sides are stitched at full size; a larger side
            // halves everything. For example, a 6000 by 4000 image uses 0.5 and ends as a 3000 by
            // 2000 canvas.
            if (mTilesBean.getImg_height() <= 5000 && mTilesBean.getImg_width() <= 5000) {
                tileScale = 1;
            } else {
                tileScale = 0.5f;
            }
            loadTileImage();
        }
    }

    /**
     * Only 1 and 0.5 are ever assigned. bitmapScale tests for exactly 1 and addBitmap for exactly
     * 0.5, so these two values are the cases the size arithmetic covers.
     */
    float tileScale = 0.5f;

    /**
     * Loads the head of listimgurl, merges it into oldbitmap, removes it and calls itself for the
     * next one. Tiles are therefore fetched strictly one at a time, in list order. The chain stops
     * as soon as iv_load_gq_sta turns false, or another painting is shown: refreshCurrentUI sets the
     * flag true again for a painting with no tiles or a saved file.
     */
    private void loadTileImage() {
        final BaoBean stitchedBean = curBean;
        Glide.with(this)
                .load(listimgurl.get(0).getImgurl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A result that arrives after high-definition mode was left, or after
                        // another painting was shown, is dropped. The tile stays at the head of
                        // the list and nothing further is requested.
                        if (!iv_load_gq_sta || stitchedBean != curBean) {
                            return;
                        }
                        Bitmap bitmap = BaseActivity.drawableToBitmap(resource);
                        BaoLoadingDialog.dissmissDialog();
                        // The first tile only seeds the canvas. The view is first updated once the
                        // second tile has been merged; a single tile is merged onto itself.
                        if (oldbitmap == null && listimgurl.size() > 1) {
                            oldbitmap = bitmapScale(tileScale, tileScale, bitmap);
                        } else {
                            bitmap = bitmapScale(tileScale, tileScale, bitmap);
                            // With a single tile oldbitmap is still null, so that tile serves as
                            // both the canvas and the piece.
                            oldbitmap = addBitmap(listimgurl.get(0), oldbitmap != null ? oldbitmap : bitmap, bitmap);
                            bitmap.recycle();

                            // The view is updated after every merge, so the painting fills in bit
                            // by bit while tiles arrive.
                            gi_photo.setImage(oldbitmap);
                            // The last tile of the last row ends the chain: the canvas is saved to
                            // a file, the view switches to decoding that file, and the in-memory
                            // canvas is released.
                            if (listimgurl.get(0).getRow() == tiles_row - 1 && listimgurl.get(0).getCol() == tiles_col - 1) {
                                //保存本地高清图
                                String url = BitMapTOFIle.saveBitmap(getApplicationContext(), oldbitmap);
                                gi_photo.setImage(new FileBitmapDecoderFactory(url));
                                oldbitmap.recycle();
                                oldbitmap = null;
                                // An existing record for this id is updated in place and the whole
                                // list saved; otherwise a new record is appended. The early return
                                // skips remove(0) below, but this was the last tile, so no further
                                // load would follow anyway.
                                List<LocalHDBean> listLocalHDBean = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                                if (listLocalHDBean != null) {
                                    for (LocalHDBean mLocalHDBean : listLocalHDBean) {
                                        if (curBean.getId().equals(mLocalHDBean.getId())) {
                                            mLocalHDBean.setHD(true);
                                            mLocalHDBean.setLocalImg(url);
                                            SharedPreference.saveObject(activity, listLocalHDBean, SharedPreference.LocalHDBean);
                                            return;
                                        }
                                    }
                                } else {
                                    listLocalHDBean = new ArrayList<LocalHDBean>();
                                }

                                LocalHDBean mLocalHDBean = new LocalHDBean();
                                mLocalHDBean.setId(curBean.getId());
                                mLocalHDBean.setHD(true);
                                mLocalHDBean.setLocalImg(url);
                                listLocalHDBean.add(mLocalHDBean);
                                SharedPreference.saveObject(activity, listLocalHDBean, SharedPreference.LocalHDBean);
                            }
                        }

                        // The head is removed only after its merge, so the queue always starts
                        // with the next tile to fetch; the next request goes out only if HD is
                        // still on.
                        listimgurl.remove(0);
                        if (listimgurl.size() > 0&&iv_load_gq_sta) {
                            loadTileImage();
                        }
                    }
                });
    }

    private Paint paint;
    /**
     * Most recent output of bitmapScale; onDestroy recycles it if still set.
     */
    Bitmap afterBitmap = null;

    /**
     * 放大缩小图片
     *
     * @param sx         长度放大倍数
     * @param sy         宽度放大倍数
     * @param tileBitmap 原图
     * @return 变形后的图片
     */
    protected Bitmap bitmapScale(float sx, float sy, Bitmap tileBitmap) {
        // With tileScale 1 the source is returned unchanged, whatever sx and sy are. Otherwise a
        // new bitmap with truncated sizes is drawn through a scaling matrix and the source is
        // recycled, so callers must use only the returned bitmap. Example: a 511 by 300 tile at
        // 0.5 becomes 255 by 150.
        if (tileScale == 1) {
            return tileBitmap;
        }
        afterBitmap = Bitmap.createBitmap((int) (tileBitmap.getWidth() * sx), (int) (tileBitmap.getHeight() * sy), tileBitmap.getConfig());

        Canvas canvas = new Canvas(afterBitmap);

        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        canvas.drawBitmap(tileBitmap, matrix, paint);
        tileBitmap.recycle();
        return afterBitmap;
    }

    /**
     * Edge length of a full scaled tile, taken as the larger side of the first tile passed to
     * addBitmap; loadTilesImage resets it to 0 for each painting.
     */
    private int tile_sizi = 0;

    //拼接成一张完整的maxtile大小的bitmap
    private Bitmap addBitmap(Tile mTile, Bitmap updatebitmap, Bitmap tileBitmap) {
        if (tile_sizi == 0) {
            tile_sizi = Math.max(tileBitmap.getWidth(), tileBitmap.getHeight());
        }

        // needcount undoes the scale in the edge arithmetic below. Example at tileScale 0.5:
        // needcount 2, tile_sizi 256, image width 1300, column 3 gives wid = 256 - (1536 - 1300) *
        // 0.5 = 138, and 256 * 2 + 138 fills the 650-pixel canvas. Height works the same way: at
        // full scale with tile_sizi 512, height 1100 and row 3, hei = 512 - (1536 - 1100) = 76,
        // and 1024 + 76 = 1100.
        int needcount = 1;
        if (tileScale == 0.5f) {
            needcount = 2;
        }
        //竖向宽度需要减去长 竖向
        int wid = tile_sizi - (int) ((tile_sizi * needcount * mTile.getCol() - curBean.getTiles().get(0).getImg_width()) * tileScale);

        //横向高度需要减去高
        int hei = tile_sizi - (int) ((tile_sizi * needcount * mTile.getRow() - curBean.getTiles().get(0).getImg_height()) * tileScale);

        // Each merge allocates a fresh canvas of the full image size divided by needcount and
        // copies the previous canvas in at the origin; both inputs are recycled at the end, so the
        // returned bitmap replaces oldbitmap. RGB_565 has no alpha, which JPEG tiles do not carry
        // anyway.
        Bitmap newBitmap = Bitmap.createBitmap(curBean.getTiles().get(0).getImg_width() / needcount, curBean.getTiles().get(0).getImg_height() / needcount, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(updatebitmap, 0, 0, null);

        // Offsets follow the grid, so the tile at row 2, column 3 lands 2 * tile_sizi across and
        // tile_sizi down.
        int W = tile_sizi * (mTile.getCol() - 1);
        int H = tile_sizi * (mTile.getRow() - 1);
        // Interior tiles are drawn whole; a tile in the last column is cropped in width, one in
        // the last row in height, and the corner tile in both.
        if (mTile.getCol() == tiles_col - 1 && mTile.getRow() != tiles_row - 1) {
            tileBitmap = Bitmap.createBitmap(tileBitmap, 0, 0, wid, tile_sizi, null, false);
        } else if (mTile.getRow() == tiles_row - 1 && mTile.getCol() != tiles_col - 1) {
            tileBitmap = Bitmap.createBitmap(tileBitmap, 0, 0, tile_sizi, hei, null, false);
        } else if (mTile.getRow() == tiles_row - 1 && mTile.getCol() == tiles_col - 1) {
            tileBitmap = Bitmap.createBitmap(tileBitmap, 0, 0, wid, hei, null, false);
        }
        canvas.drawBitmap(tileBitmap, W, H, null);
        updatebitmap.recycle();
        tileBitmap.recycle();
        return newBitmap;
    }

    /**
     * Downloads the file at original size and hands it to the large image view, which decodes it
     * itself; a failed download shows the square placeholder. It is called by refreshCurrentUI for
     * the middling image and by the thumbnail click event.
     */
    private void loadImage(String url, int i) {
        gi_photo.setVisibility(View.VISIBLE);

        GlideWrapper.getGlide().load(url)
                .downloadOnly(new ProgressTarget<String, File>(url, null) {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        gi_photo.setImage(R.mipmap.bg_load_square);
                    }

                    @Override
                    public void onProgress(long bytesRead, long totalBytes) {
                        // A negative total means the length is unknown, and a zero total gives
                        // no percentage either.
                        if (totalBytes <= 0) {
                            return;
                        }
                        // Computed in long arithmetic before the cast, so multiplying by 100
                        // cannot overflow for large files; 250 of 1000 bytes gives 25.
                        int percent = (int) (bytesRead * 100 / totalBytes);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                        BaoLoadingDialog.dissmissDialog();
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // Reporting the original size lets the request start without waiting for a
                        // view to be measured and keeps the download at full size.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }
                });
    }

    /**
     * Loads through Universal Image Loader with the full-size options, then stores a blur of
     * radius 14 under the URI and dismisses the progress dialog if it is showing.
     */
    private void loadImage(String url) {
        ImageLoader.getInstance().displayImage(url, (ImageAware) gi_photo, options,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage) {
                        XLog.e("onLoadingComplete", imageUri);
                        try {
                            if(blurBitmaps!=null) {
                                Bitmap bitmap = BlurUtil.fastblur(activity, loadedImage, 14);
                                blurBitmaps.put(imageUri, bitmap);
                                loadedImage.recycle();
                                bitmap.recycle();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mDialogUtil.isShowing()) {
                            mDialogUtil.dismiss();
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
    }

    /**
     * painting_list is refilled with the bean's imgs, so selection flags are written into the
     * bean's items. An empty list throws at get(0); the exception is caught and the adapter is not
     * updated.
     */
    private void refreshPaintingListUI() {
        if (curBean != null) {
            try {
                painting_list.clear();
                List<PaintingImgBean> newBeans = curBean.getImgs();
                if (newBeans != null) {
                    painting_list.addAll(newBeans);
                }
                //设置默认第一张高亮
                painting_list.get(0).setSelect(true);
                paintingScrollAdapter.setData(painting_list);
                paintingScrollAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The content is URL-encoded HTML; it is decoded as UTF-8 and loaded with a null base URL
     * after the cache, form data and history are cleared. URLDecoder turns "+" into a space, so
     * "a+b%21" becomes "a b!". Null or empty content, or a decoding error, leaves the previous
     * page in place.
     */
    private void loadWebString(String str) {
        if (str != null && !str.equals("")) {
            try {
                String output = URLDecoder.decode(str, "UTF-8");
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.loadDataWithBaseURL(null, output, "text/html; charset=UTF-8", "utf-8", null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Several settings are written twice, and the later call wins, so app cache ends enabled while
     * the cache mode stays LOAD_NO_CACHE. JavaScript and DOM storage are on for the introduction
     * HTML.
     */
    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        webView.setVerticalFadingEdgeEnabled(true);
        webView.setFadingEdgeLength(80);
    }


    /**
     * Starts the screen with a bean and the list of known days. If anything in the first attempt
     * throws, for example a list that is not Serializable failing the cast, it retries with the
     * bean alone. FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance in the
     * task.
     */
    public static void open(Activity activity, BaoBean baoBean, List<BaoBean> baoBeanList) {
        try {
            Intent it = new Intent(activity, PaintingGalleryActivity.class);
            it.putExtra("bean", baoBean);
            it.putExtra("beanList", (Serializable) baoBeanList);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            Intent it = new Intent(activity, PaintingGalleryActivity.class);
            it.putExtra("bean", baoBean);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(it);
        }
    }

    /**
     * Same as the three-argument open plus the fromFav extra; the fallback path sends neither the
     * list nor fromFav.
     */
    public static void open(Activity activity, BaoBean baoBean, List<BaoBean> baoBeanList,
                            boolean fromFav) {
        try {
            Intent it = new Intent(activity, PaintingGalleryActivity.class);
            it.putExtra("bean", baoBean);
            it.putExtra("beanList", (Serializable) baoBeanList);
            it.putExtra("fromFav", fromFav);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            Intent it = new Intent(activity, PaintingGalleryActivity.class);
            it.putExtra("bean", baoBean);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(it);
        }
    }

    /**
     * Returns a bean already in initBeanList, or null after sending a request. Callers switch
     * curBean only on a non-null result; in the network case the IBaoBeanList callback switches it
     * later.
     */
    private BaoBean getBean(String getDay, String type, String currentDate) {
        BaoBean getBean = getFromSaveList(getDay);

        if (getBean == null) {
            getFromNet(getDay, type, currentDate);
        }
        return getBean;
    }

    /**
     * Linear scan by current_day in which the first match in list order wins and beans without a
     * DateBean are skipped; no match returns null.
     */
    private BaoBean getFromSaveList(String dateStr) {
        BaoBean baoBean = null;
        if(initBeanList!=null) {
            for (int i = 0; i < initBeanList.size(); i++) {
                BaoBean getBean = initBeanList.get(i);

                DateBean dateBean = getBean.getDate();
                if (dateBean != null) {
                    if (dateBean.getCurrent_day() != null && dateBean.getCurrent_day().equals(dateStr)) {
                        return getBean;
                    }
                }
            }
        }
        return baoBean;
    }

    private void getFromNet(String dateStr, String sort, String currentDate) {
        // A request of the user's own: its answer is shown, even if onCreate's is still out.
        preloading = false;

        manager.getPaintingList_byDate(dateStr, sort, currentDate);
    }

    /**
     * Dispatches by view id; ll_intro's branch is empty, so taps on the open introduction panel
     * are consumed and do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_exit) {
            back();
        } else if (v.getId() == R.id.iv_prev_bao) {
            onPrevClick();
        } else if (v.getId() == R.id.iv_next_bao) {
            onNextClick();
        } else if (v.getId() == R.id.iv_load_gq) {
            //随时能变true
            iv_load_gq_sta = true;
            iv_load_gq.setVisibility(View.INVISIBLE);

            // A saved file for this painting is shown at once; otherwise stitching starts from the
            // first tile set. The flag is set first so the chain's callbacks accept their results.
            List<LocalHDBean> listLocalHDBean = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
            if (listLocalHDBean != null) {
                for (LocalHDBean mLocalHDBean : listLocalHDBean) {
                    if (curBean.getId().equals(mLocalHDBean.getId()) && mLocalHDBean.getLocalImg() != null && BitMapTOFIle.existsFIle(mLocalHDBean.getLocalImg())) {
                        gi_photo.setImage(new FileBitmapDecoderFactory(mLocalHDBean.getLocalImg()));
                        BaoLoadingDialog.dissmissDialog();
                        return;
                    }
                }
            }
            loadTilesImage(curBean.getTiles().get(0));
        } else if (v.getId() == R.id.iv_close) {
            ll_intro.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_intro_bao) {
            // Shows the introduction panel only when the decoded content contains at least one CJK
            // ideograph; otherwise it toasts and returns. If decoding throws, the exception is
            // printed and the panel still opens.
            try {
                String output = URLDecoder.decode(curBean.getContent(), "UTF-8");
                // Matches one character in the range U+4E00 to U+9FA5, the main block of CJK
                // unified ideographs.
                Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher m = p.matcher(output);
                if (!m.find()) {
                    ToastUtil.showLongToast("暂无详情");
                    return;
                } else {
                    GlideWrapper.loadImageGSMH(activity, curBean.getMiddling_img(), iv_bg_intro);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ll_intro.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_share_bao) {
            if (curBean != null) {
                ShareBaoActivity.open(activity, curBean, "painting");
            }
        } else if (v.getId() == R.id.ll_intro) {
        } else if (v.getId() == R.id.iv_unfold) {
            // Opens the painting list screen; this activity stays underneath.
            Intent it = new Intent(activity, PaintingListActivity.class);
            activity.startActivity(it);
        } else if (v.getId() == R.id.layout_thumb) {
            startZoomBackAnimation();
        } else if (v.getId() == R.id.bg_gray) {
            startZoomOutAnimation();
        } else if (v.getId() == R.id.tv_back_today) {
            // Sends a new request even when today's bean is already in initBeanList; its answer is
            // prepended and shown.
            loadToday();
        } else if (v.getId() == R.id.iv_go_landscape) {
            if (curBean != null) {
                // The HD flag is passed along so the landscape screen can start in the same mode.
                BaoHorizontalActivity.open(activity, curBean, iv_load_gq_sta);
            }
        } else if (v.getId() == R.id.imgSc) {
            imgScClick();
        } else if (v.getId() == R.id.imgPl) {
            // Opens the comment sheet for curBean's id and zh_name; a fresh fragment is created on
            // every tap.
            fullSheetDialogFragment = new ListBottomSheetDialogFragment(this, curBean.getId(), curBean.getZh_name());
            fullSheetDialogFragment.show(getSupportFragmentManager(), "ListBottomSheetDialogFragment");
        }
    }

    /**
     * Checks run in order: login, fast-click, then a null bean. Status 1 asks to collect and 2 to
     * cancel; the icon is swapped before the answer arrives, and onCollectSuccess or
     * showCollectIcon settles it afterwards. An is_collect other than 0 or 1 sends status 0 with
     * the icon unchanged.
     */
    private void imgScClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }
        if (!AppUtils.isFastClick()) {
            return;
        }
        if (curBean == null) {
            return;
        }
        int status = 0;
        if (curBean.getIs_collect() == 0) {
            //收藏
            status = 1;
            imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);
        } else if (curBean.getIs_collect() == 1) {
            //取消收藏
            status = 2;
            imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
        }

        manager.DrawTalkComment_upvote_cnt(curBean.getId(), status);
    }


    /**
     * An empty pre_day means nothing earlier exists and only toasts. Audio is stopped before
     * curBean changes, so pauseAudio compares against the painting being left. A cached day
     * switches at once; an uncached one waits for the network callback. Exceptions are printed and
     * the screen stays as it was.
     */
    private void onPrevClick() {
        try {
            if (curBean != null) {
                DateBean dateBean = curBean.getDate();
                if (dateBean != null) {
                    String pre_day = dateBean.getPre_day();
                    if (pre_day != null && !pre_day.equals("")) {
                        stopAnimation();
                        pauseAudio();
                        BaoBean getBean = getBean(pre_day, "pre", dateBean.getCurrent_day());
                        if (getBean != null) {
                            curBean = getBean;
                            refreshCurrentUI();
                        }
                    } else {
                        ToastUtil.showLongToast(activity, "前面已经没有了...");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void back() {
        finish();
    }

    /**
     * A bean dated the device's today cannot step forward; otherwise next_day is used as pre_day
     * is in onPrevClick, with sort "next".
     */
    private void onNextClick() {
        try {
            if (curBean != null) {
                DateBean dateBean = curBean.getDate();
                if (dateBean != null) {
                    String currentDay = dateBean.getCurrent_day();
                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
                    String today = input.format(new Date());
                    if (currentDay != null && currentDay.equals(today)) {
                        ToastUtil.showLongToast(activity, "明天再来吧...");
                    } else {
                        String next_day = dateBean.getNext_day();
                        if (next_day != null && !next_day.equals("")) {
                            stopAnimation();
                            pauseAudio();
                            BaoBean getBean = getBean(next_day, "next", dateBean.getCurrent_day());
                            if (getBean != null) {
                                curBean = getBean;
                                refreshCurrentUI();
                            }
                        } else {
                            ToastUtil.showLongToast(activity, "后面已经没有了...");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isPlaying and starts the frame animation on both icons; the drawable must inflate to an
     * AnimationDrawable, or the cast throws.
     */
    public void startAnimation() {
        isPlaying = true;
        iv_audio.setImageResource(R.drawable.audio_anim_white_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio.getDrawable();
        animationDrawable.start();

        iv_audio2.setImageResource(R.drawable.audio_anim_white_drawable);
        AnimationDrawable animationDrawable2 = (AnimationDrawable) iv_audio2.getDrawable();
        animationDrawable2.start();
    }

    /**
     * Stops any running frame animation on both icons and puts back the static frame, clearing
     * isPlaying first.
     */
    public void stopAnimation() {
        isPlaying = false;
        Drawable bd = iv_audio.getDrawable();
        if (bd != null && (bd instanceof AnimationDrawable)) {
            AnimationDrawable animationDrawable = (AnimationDrawable) bd;
            if (bd != null) {
                animationDrawable.stop();
            }
        }
        iv_audio.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio.postInvalidate();

        Drawable bd2 = iv_audio2.getDrawable();
        if (bd2 != null && (bd2 instanceof AnimationDrawable)) {
            AnimationDrawable animationDrawable = (AnimationDrawable) bd2;
            if (bd2 != null) {
                animationDrawable.stop();
            }
        }
        iv_audio2.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio2.postInvalidate();
    }

    /**
     * Sends "play" with curBean's audio URL through AudioPlayManager; the remaining arguments are
     * fixed.
     */
    public void playAudio() {
        if (curBean != null) {
            AudioPlayManager.play(activity, "play", 5, 5, 5,
                    -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        }
    }

    /**
     * Sends "stop" only when the shared media player is playing and the last played voice has
     * curBean's audio URL, so audio started for another URL keeps playing.
     */
    public void pauseAudio() {
        if (AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().isPlaying()) {
            if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                ExplainAudioBean explainAudioBean = SharedPreference.getLastPlayedVoice();
                if (explainAudioBean != null && explainAudioBean.getAudioUrl().equals(curBean.getAudio_url())) {
                    AudioPlayManager.play(activity, "stop", 5, 5, 5,
                            -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
                }
            }
        }
    }

    /**
     * Runs when the zoom-out animation finishes. rl_header is not touched, and the landscape
     * button follows the same portrait rule as refreshCurrentUI.
     */
    private void startShowingAnimation() {
        cltDZPL.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.VISIBLE);
        }
        if (curBean != null && curBean.getImg_height() != 0 && curBean.getImg_width() != 0) {
            if (curBean.getImg_height() > curBean.getImg_width()) {
                iv_go_landscape.setVisibility(View.GONE);
            } else {
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
        }
        ll_bottom.startAnimation(alphaAnimation);
    }

    /**
     * Reverse of startShowingAnimation, without a fade; the controls disappear at once.
     */
    private void startHideAnimation() {
        cltDZPL.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);
        iv_go_landscape.setVisibility(View.GONE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the new intent so later getIntent calls see it; the painting on screen is not
     * changed here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Releases bitmaps, the large image view and both lists, then stops audio for curBean.
     * Everything sits in one try block, so the first exception, such as a drawable that is not a
     * BitmapDrawable, skips every later step, including pauseAudio.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            gi_photo.setImage(new FileBitmapDecoderFactory(""));
            if (oldbitmap != null) {
                oldbitmap.recycle();
                oldbitmap = null;
                gi_photo.setImage((Bitmap) null);
            }

            if (afterBitmap != null) {
                afterBitmap.recycle();
                afterBitmap = null;
            }

            gi_photo.recycle();
            gi_photo.destroyDrawingCache();
            initBeanList.clear();
            painting_list.clear();
            ((BitmapDrawable) downloadAnimationIV3.getDrawable()).getBitmap().recycle();
            if (iv_bg_intro.getDrawable() != null && ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap().recycle();
            }
            if (((BitmapDrawable) iv_intro.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) iv_intro.getDrawable()).getBitmap().recycle();
            }
            System.gc();
            try {
                pauseAudio();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed already finishes the activity; back then calls finish a second time.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    /**
     * Reacts only to events for curBean's audio URL. PLAY_END stops the icons and restores the
     * full length; any other code shows the time left. Example: duration 180000 ms at position
     * 60000 ms gives time_left 120000 for DateUtil.getHHMMSS; a result of six or more characters,
     * or "00:00", is not shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        try {
            if (audioEvent.getExplainAudioBean().getAudioUrl().equals(curBean.getAudio_url())) {
                if (audioEvent.getCode() == AudioEvent.PLAY_END) {
                    stopAnimation();
                    tv_time.setText(curBean.getAudio_time());
                    tv_time2.setText(curBean.getAudio_time());
                } else {
                    int c_time = AudioService.getmMediaPlayer().getCurrentPosition();
                    int t_time = AudioService.getmMediaPlayer().getDuration();
                    int time_left = t_time - c_time;
                    if (t_time != 0) {
                        String mNowTime = DateUtil.getHHMMSS(time_left);
                        if (!mNowTime.equals("00:00") && mNowTime.length() < 6) {
                            tv_time.setText(mNowTime);
                            tv_time2.setText(mNowTime);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the tag row from scratch on every refresh, adding country, dynasty, faction, theme
     * and material names in that order. setTextView skips empty names, and a row with no children
     * is hidden.
     */
    private void refreshTagUI() {
        if (curBean != null) {
            ll_tag.removeAllViews();
            FlowLayout flowLayout = new FlowLayout(activity);
            flowLayout.setHorizontalSpacing(DisplayUtil.dip2px(activity, 6f));
            flowLayout.setVerticalSpacing(DisplayUtil.dip2px(this, 7f));

            List<PaintingTagBean> country_name2 = curBean.getCountry_name2();
            if (country_name2 != null && country_name2.size() > 0) {
                for (PaintingTagBean mPaintingTagBean : country_name2) {
                    String country_name = mPaintingTagBean.getName();
                    setTextView(country_name, flowLayout);
                }
            }
            List<PaintingTagBean> dynasty2 = curBean.getDynasty2();
            if (dynasty2 != null && dynasty2.size() > 0) {
                for (PaintingTagBean mPaintingTagBean : dynasty2) {
                    String dynasty = mPaintingTagBean.getName();
                    setTextView(dynasty, flowLayout);
                }
            }
            List<PaintingTagBean> faction2 = curBean.getFaction2();
            if (faction2 != null && faction2.size() > 0) {
                for (PaintingTagBean mPaintingTagBean : faction2) {
                    String faction = mPaintingTagBean.getName();
                    setTextView(faction, flowLayout);
                }
            }
            List<PaintingTagBean> theme2 = curBean.getTheme2();
            if (theme2 != null && theme2.size() > 0) {
                for (PaintingTagBean mPaintingTagBean : theme2) {
                    String theme = mPaintingTagBean.getName();
                    setTextView(theme, flowLayout);
                }
            }
            List<PaintingTagBean> material2 = curBean.getMaterial2();
            if (material2 != null && material2.size() > 0) {
                for (PaintingTagBean mPaintingTagBean : material2) {
                    String material = mPaintingTagBean.getName();
                    setTextView(material, flowLayout);
                }
            }

            ll_tag.addView(flowLayout);
            if (flowLayout.getChildCount() == 0) {
                ll_tag.setVisibility(View.GONE);
            } else {
                ll_tag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds a 12 sp single-line white tag with a right margin of twice the 3 dp padding. The bottom
     * padding uses integer division, so 9 pixels of padding give 3, and anything under 3 gives 0.
     */
    private void setTextView(String str, ViewGroup viewGroup) {
        if (str != null && !str.equals("")) {
            int padding = DisplayUtil.dip2px(activity, 3);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, padding * 2, 0);
            TextView textview = new TextView(activity);
            textview.setLayoutParams(lp);
            textview.setText(str);
            textview.setTextSize(12);
            textview.setSingleLine(true);
            textview.setTextColor(activity.getResources().getColor(R.color.white));
            textview.setBackgroundResource(R.drawable.bg_tag_dark);
            textview.setPadding(padding, 0, padding, padding / 3);
            viewGroup.addView(textview);
        }
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread. Shows the dialog, starts
     * loading the tapped image, then moves the highlight to the event's position, which must lie
     * inside painting_list. The dialog is dismissed right after, before the image download
     * finishes.
     */
    @Subscribe
    public void onEventMainThread(PaintingClickEvent mBaoBeanClickEvent) {
        if (!mDialogUtil.isShowing()) {
            mDialogUtil.show();
        }
        if (mBaoBeanClickEvent != null && mBaoBeanClickEvent.getBean() != null) {
            String url = mBaoBeanClickEvent.getBean().getImg_url();
            if (url != null && !url.equals("")) {
                loadImage(url, mBaoBeanClickEvent.getPosition());
            }
        }

        if (mBaoBeanClickEvent != null) {
            int position = mBaoBeanClickEvent.getPosition();
            for (int i = 0; painting_list.size() > i; i++) {
                painting_list.get(i).setSelect(false);
            }
            painting_list.get(position).setSelect(true);
            // 设置Item选择
            paintingScrollAdapter.notifyDataSetChanged();
            if (mDialogUtil.isShowing()) {
                mDialogUtil.dismiss();
            }
        }
    }

    /**
     * 处理单击图片的操作.
     */
    private void Img_OnClickListener() {

        // Toggles the chrome based on rl_header's visibility. Showing it hides both strip layouts;
        // hiding it shows the strip tab if there are images. Here, unlike in refreshCurrentUI, a
        // zero width still shows the landscape button.
        if (rl_header.getVisibility() == View.GONE) {
            rl_header.setVisibility(View.VISIBLE);
            iv_prev_bao.setVisibility(View.VISIBLE);
            iv_next_bao.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            cltDZPL.setVisibility(View.VISIBLE);
            if (curBean.getImg_height() != 0 && Integer.valueOf(curBean.getImg_height()) > Integer.valueOf(curBean.getImg_width())) {
                iv_go_landscape.setVisibility(View.GONE);
            } else {
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
            if (!iv_load_gq_sta) {
                iv_load_gq.setVisibility(View.VISIBLE);
            }
            layout_painting_list.setVisibility(View.GONE);
            layout_hide_painting_list.setVisibility(View.GONE);
        } else {
            rl_header.setVisibility(View.GONE);
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            cltDZPL.setVisibility(View.GONE);
            layout_audio.setVisibility(View.GONE);
            iv_go_landscape.setVisibility(View.GONE);
            iv_load_gq.setVisibility(View.GONE);
            if (painting_list != null && painting_list.size() > 0) {
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finishes every activity in BaseApplication.activityList and then ends the process with
     * System.exit(0).
     */
    public void exit() {
        for (Activity act : BaseApplication.activityList) {
            act.finish();
        }
        System.exit(0);
    }

    /**
     * Handles only the back key with APP_VEST 3 and activity_status other than "1": when
     * AppUtil.canExit returns false, the whole app exits and the key is consumed. Every other case
     * uses the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_VEST == 3) {
                if (!BaseApplication.activity_status.equals("1")) {
                    if (!AppUtil.canExit(this)) {
                        exit();
                        return true;
                    } else {
                        return super.dispatchKeyEvent(event);
                    }
                } else {
                    return super.dispatchKeyEvent(event);
                }
            }
            return super.dispatchKeyEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Gives every thumbnail a left and bottom gap and only the last one a right gap, so with three
     * items the strip has equal gaps at both ends. It checks the activity's painting_list rather
     * than its own list field; here both are the same object.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;
        List list;

        public SpaceItemDecoration2(int space, List list) {
            this.space = space;
            this.list = list;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            if (painting_list != null) {
                if (parent.getChildPosition(view) == painting_list.size() - 1) {
                    outRect.right = space;
                }
            }

        }
    }

    TextView tvHfs;
    /**
     * On a comment-count event, the content is parsed as an int and the badge is redrawn;
     * non-numeric content throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        //添加评论
        if (event.getEventId() == EventIds.App.HZPLHFREF) {
            curBean.setComment_total(Integer.parseInt(event.getContent()));
            tvHfs();
        }
    }

    /**
     * Hides the badge at 0 and caps the text: 42 shows "42", and 150 shows "99+".
     */
    private void tvHfs() {
        if (curBean.getComment_total() == 0) {
            tvHfs.setVisibility(View.GONE);
        } else {
            tvHfs.setVisibility(View.VISIBLE);
        }

        if (curBean.getComment_total() > 99) {
            tvHfs.setText("99+");
        } else {
            tvHfs.setText(curBean.getComment_total() + "");
        }
    }
}
