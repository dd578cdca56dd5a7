/*
 * Shows one dated relic entry at a time: a zoomable large image, title, dynasty and museum text,
 * an HTML description in a WebView, a date panel and optional narration audio. Entries are kept in
 * initBeanList; prev/next clicks look a day up there by its current_day string and, on a miss, ask
 * BaoManager for it, whose IBaoBeanList callback prepends the fetched beans and makes the first
 * one curBean. refreshCurrentUI redraws the views from curBean, and each assignment to curBean is
 * followed by it. Collect taps switch the icon at once and BaoManager's listener settles it when
 * the request answers; narration goes through AudioPlayManager, and AudioEvent messages drive the
 * countdown and the play icon. BaoAnimation and BaoUpAnimation switch between the full image with
 * its controls and a small date thumbnail over a gray overlay.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.TouchDelegate;
import android.view.View;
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.utils.BlurUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bratetra.basecomponet.audioPlayer.audio.MyAudioManager;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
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
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this ARouter path; the static open() below starts the same activity with
 * explicit extras instead.
 */
@Route(path = "/home/path/BaoGalleryActivity")
public class BaoGalleryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Held so the anonymous listeners and animation helpers get this activity as their context.
     */
    private Activity activity;
    /**
     * Shows the downloaded middle-size image file; its zoom range is fixed in initView.
     */
    LargeImageView_LU gi_photo;
    ImageView iv_prev_bao, iv_next_bao;
    View bg_gray;
    TextView tv_title, tv_title_bao, tv_dynasty, tv_museum;
    ImageView iv_intro_bao, iv_share_bao, iv_intro, iv_close, iv_unfold;
    TextView tv_lunar, tv_day, tv_date, tv_lunar_small, tv_day_small, tv_date_small, tv_day_thumb;
    FrameLayout ll_intro, layout_thumb;
    /**
     * These three views are shared by both animation helpers created in initBaoAnim.
     */
    private ImageView downloadAnimationIV1;
    private ImageView downloadAnimationIV2;
    private ImageView downloadAnimationIV3;
    private BaoAnimation baoAnimation;
    private BaoUpAnimation baoUpAnimation;
    WebView webView;
    ImageView iv_thumb, iv_exit, iv_bg_intro;
    LinearLayout ll_date, ll_bottom, ll_date_small;
    RelativeLayout rl_header;
    ImageView iv_center_ph, iv_audio2;
    LinearLayout layout_audio2;
    /**
     * alphaAnimation fades views in and is reused for ll_bottom and for bg_gray.
     */
    AlphaAnimation alphaAnimation, alphaAnimation2;
    ImageView iv_audio;
    LinearLayout layout_audio;
    TextView tv_time, tv_time2;
    /**
     * Read only for the current volume before narration starts.
     */
    private MyAudioManager myAudioManager;
    /**
     * Set by loadToday to the device date in yyyy-MM-dd form.
     */
    String today;
    TextView tv_back_today;
    /**
     * Built in onCreate with disk caching only, a failure image for failed and empty URIs, and no
     * scaling.
     */
    private DisplayImageOptions options;

    /**
     * When true, the back-to-today button stays hidden for the whole session.
     */
    boolean fromFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;
        // The options skip the memory cache but keep the disk cache, and show the same failure
        // image for a failed load and an empty URI.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        // Must run before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_bao_gallery);

        CoordinatorLayout clt_parent = findViewById(R.id.clt_parent);
        openImmersionBarTitleBar(clt_parent, true);

        Intent intent = new Intent();
        // These extras come from open(); its fallback path sends no list, so the null check below
        // gives an empty list, and fromFav then defaults to false.
        fromFav = getIntent().getBooleanExtra("fromFav", false);
        curBean = (BaoBean) getIntent().getSerializableExtra("bean");
        initBeanList = (ArrayList<BaoBean>) getIntent().getSerializableExtra("beanList");
        if (initBeanList == null) {
            initBeanList = new ArrayList<>();
        }
        // Order matters: views are bound before refreshCurrentUI writes to them, and initListener
        // creates manager before loadToday or getFromNet below use it. With no bean passed in,
        // refreshCurrentUI does nothing yet.
        initView();
        initListener();
        refreshCurrentUI();
        // After one second the zoom-out animation plays; its end callback reveals the bottom bar
        // and the arrows.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startZoomOutAnimation();
            }
        }, 1 * 1000);

        // With no bean passed in, today's entry is requested. With a bean passed in, only its
        // previous day is requested, and onSuccess then only prepends the result to the list.
        if (curBean == null) {//主页面进入
            loadToday();
        } else {//文物列表、或者收藏的文物进入
            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                String pre_day = dateBean.getPre_day();
                if (pre_day != null && !pre_day.equals("")) {
                    getFromNet(pre_day, "pre", dateBean.getCurrent_day());
                    // Set after getFromNet, which itself resets the flag to false; in the other
                    // order the flag would be cleared at once and the answer would replace the
                    // bean passed in.
                    preloading = true;
                }
            }
        }
    }

    /**
     * Formats day D as yyyy-MM-dd, then requests D minus one with type pre and D as the current
     * day. Calendar.add rolls over month and year ends, so on the first of a month it asks for the
     * last day of the month before. Because getFromNet clears preloading, the answer's first bean
     * becomes current.
     */
    private void loadToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        today = simpleDateFormat.format(c.getTime());//今天
        c.add(Calendar.DATE, -1);
        getFromNet(simpleDateFormat.format(c.getTime()), "pre", today);
    }

    /**
     * Creates the manager and wires its two callbacks; every network call in this activity needs
     * this to have run first.
     */
    private void initListener() {
        manager = new BaoManager(activity);
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onSuccess(BaoBeanListResponse beanLists, String type) {
                // Closes the dialog opened in onStart whether or not the answer holds beans.
                BaoLoadingDialog.dissmissDialog();
                List<BaoBean> tmpBeans = null;
                // A missing result or detail list throws here; tmpBeans stays null and the
                // empty-answer toast is shown instead.
                try {
                    tmpBeans = beanLists.getResult().getTreasure_detail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tmpBeans != null && tmpBeans.size() > 0) {
                    if (initBeanList != null) {
                        // Fetched beans go to the front of the list so getFromSaveList finds them
                        // on later prev/next clicks. The first fetched bean becomes current.
                        // Repeated fetches of the same day add duplicates, and the lookup takes
                        // the first match. The days before the bean passed in only fill the
                        // list; that bean stays current.
                        initBeanList.addAll(0, tmpBeans);
                        if (preloading) {
                            return;
                        }
                        BaoBean bean = initBeanList.get(0);
                        if (bean != null) {
                            curBean = bean;
                            refreshCurrentUI();
                        } else {
                            // Reached only if the list's first element is null; curBean and the
                            // screen stay as they were.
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
        //收藏点赞
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            // Nothing to show at the start; the icon was already switched in imgScClick.
            @Override
            public void onStart() {
            }

            // The icon was switched before the request, so it is redrawn from the unchanged
            // is_collect value.
            @Override
            public void onCancel(String msg) {
                showCollectIcon();
            }

            @Override
            public void onSuccess(BaseResponseBean objects) {
                onCollectSuccess(objects);
            }

            @Override
            public void onError(String msg) {
                // Same reset as on cancel, plus a failure toast.
                showCollectIcon();
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.collect_failed));
            }
        });
    }

    /**
     * Error code "1" means the request took effect: is_collect is flipped locally and the icon and
     * toast follow it. Values other than 0 and 1 are left alone; any other code redraws the icon
     * from the unchanged state.
     */
    private void onCollectSuccess(BaseResponseBean objects) {
        if (objects.getErrorCode().equals("1")) {
            if (curBean != null) {
                if (curBean.getIs_collect() == 0) {
                    curBean.setIs_collect(1);
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                    imgSc.setImageResource(R.mipmap.icon_collected_bao);
                } else if (curBean.getIs_collect() == 1) {
                    curBean.setIs_collect(0);
                    Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
                    imgSc.setImageResource(R.mipmap.icon_collect_bao);
                }
            }
        } else {
            showCollectIcon();
        }
    }

    /**
     * Maps is_collect 0 to the outline icon and 1 to the filled one; any other value leaves the
     * icon as it is.
     */
    private void showCollectIcon() {
        if (curBean != null) {
            if (curBean.getIs_collect() == 0) {
                imgSc.setImageResource(R.mipmap.icon_collect_bao);
            } else if (curBean.getIs_collect() == 1) {
                imgSc.setImageResource(R.mipmap.icon_collected_bao);
            }
        }
    }

    /**
     * Binds every view and listener; the lambda on gi_photo reads fields that are bound further
     * down, which works because it runs only at click time.
     */
    private void initView() {
        imgSc = findViewById(R.id.imgSc);
        imgSc.setOnClickListener(this);
        layout_audio2 = findViewById(R.id.layout_audio2);
        iv_audio2 = findViewById(R.id.iv_audio2);
        tv_time2 = findViewById(R.id.tv_time2);
        tv_title = findViewById(R.id.tv_title);
        tv_back_today = findViewById(R.id.tv_back_today);
        tv_back_today.setOnClickListener(this);
        iv_bg_intro = findViewById(R.id.iv_bg_intro);
        layout_thumb = findViewById(R.id.layout_thumb);
        layout_thumb.setOnClickListener(this);
        iv_center_ph = findViewById(R.id.iv_center_ph);
        tv_lunar_small = findViewById(R.id.tv_lunar_small);
        tv_day_small = findViewById(R.id.tv_day_small);
        tv_date_small = findViewById(R.id.tv_date_small);
        iv_unfold = findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);
        gi_photo = (LargeImageView_LU) findViewById(R.id.gi_photo);
        gi_photo.setTvScale((TextView) findViewById(R.id.tvScale));
        // Both bounds are constants whatever the image size, so the zoom range is always 0.1x to
        // 100x.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMinScale(LargeImageView_LU view, int originalWidth, int originalHeight, float criticalValue) {
                return 0.1f;
            }

            @Override
            public float getMaxScale(LargeImageView_LU view, int orientation, int originalHeight, float criticalValue) {
                return 100f;
            }
        });

        // A tap toggles the header, arrows, bottom bar and narration button together; the
        // narration button comes back only if the current bean has audio.
        gi_photo.setOnClickListener(v -> {
            if (rl_header.getVisibility() == View.GONE) {
                rl_header.setVisibility(View.VISIBLE);
                iv_prev_bao.setVisibility(View.VISIBLE);
                iv_next_bao.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                if (hasAudioCurrent) {
                    layout_audio.setVisibility(View.VISIBLE);
                }
            } else {
                rl_header.setVisibility(View.GONE);
                iv_prev_bao.setVisibility(View.GONE);
                iv_next_bao.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                layout_audio.setVisibility(View.GONE);
            }
        });
        iv_prev_bao = findViewById(R.id.iv_prev_bao);
        iv_next_bao = findViewById(R.id.iv_next_bao);
        iv_intro_bao = findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);
        iv_share_bao = findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);
        tv_title_bao = findViewById(R.id.tv_title_bao);
        tv_dynasty = findViewById(R.id.tv_dynasty);
        tv_museum = findViewById(R.id.tv_museum);
        iv_thumb = findViewById(R.id.iv_thumb);
        ll_date = findViewById(R.id.ll_date);
        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_date_small = findViewById(R.id.ll_date_small);
        rl_header = findViewById(R.id.rl_header);
        layout_audio = findViewById(R.id.layout_audio);
        iv_audio = findViewById(R.id.iv_audio);
        ll_intro = findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = findViewById(R.id.iv_intro);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        webView = findViewById(R.id.webView);
        // A zero color is fully transparent, so the intro panel's blurred background shows through
        // the page.
        webView.setBackgroundColor(0);
        // Returning true consumes every long press on the page, so WebView's own long-press
        // handling does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tv_lunar = findViewById(R.id.tv_lunar);
        tv_day = findViewById(R.id.tv_day);
        tv_date = findViewById(R.id.tv_date);
        tv_day_thumb = findViewById(R.id.tv_day_thumb);
        myAudioManager = new MyAudioManager(activity);
        // Both narration buttons share one toggle, so their icons and state stay in step.
        layout_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioClick();
            }
        });
        layout_audio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioClick();
            }
        });
        iv_prev_bao.setOnClickListener(this);
        iv_next_bao.setOnClickListener(this);
        downloadAnimationIV1 = findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = findViewById(R.id.downloadAnimationIV3);
        tv_time = findViewById(R.id.tv_time);
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(this);


        // initBaoAnim needs the animation views found above; its callbacks read alphaAnimation
        // only when they fire, so it can be created afterwards.
        initBaoAnim();
        initAlphaAnim();
        initWebview();

        // refreshCurrentUI also checks fromFav, so the button stays hidden after later day changes
        // too.
        if (fromFav) {
            tv_back_today.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the current bean has no audio URL. isPlaying, which the icon methods set,
     * picks play or pause; a volume under 0.35 only adds a warning toast before playback starts.
     */
    private void onAudioClick() {
        if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
            if (!isPlaying) {
                if (myAudioManager.getCurrentVolume() < 0.35) {
                    ToastUtil.showLongToast(activity, R.string.voice_low);
                }
                startAnimation();
                playAudio();
            } else {
                stopAnimation();
                pauseAudio();
            }
        }
    }

    /**
     * Posts to the parent so getHitRect runs after layout. The hit rect, in parent coordinates,
     * grows by size on each side: a 20 by 20 view at (100,100) with size 10 becomes 40 by 40 from
     * (90,90). A parent holds one TouchDelegate, so another call for a sibling replaces this one.
     */
    public static void expandTouchArea(final View view, final int size) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // 上下左右都扩大size个像素
                rect.top -= size;
                rect.bottom += size;
                rect.left -= size;
                rect.right += size;
                // 注意：此处要使用view的父控件的TouchDelegate
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    /**
     * BaoAnimation's end shows the controls; BaoUpAnimation's end fades the gray overlay in, and a
     * tap on that overlay starts BaoAnimation again.
     */
    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(activity, downloadAnimationIV1, downloadAnimationIV2,
                downloadAnimationIV3, ll_date, ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String type) {
                startShowingAnimation();
            }
        });
        baoUpAnimation = new BaoUpAnimation(activity, downloadAnimationIV1, downloadAnimationIV2,
                iv_center_ph, ll_date, ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String type) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });
    }

    private void initAlphaAnim() {
        // Fades from transparent to opaque over 500 ms; with fillAfter false the view returns to
        // its own alpha when done.
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        // fillAfter设置了动画结束时是什么状态，是停留动画开始或者结束时的状态，还是保持动画当前状态不变
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // do nothing
            }
        });

        // Start and end alpha are both 1, so this one keeps a view fully opaque for its 500 ms.
        alphaAnimation2 = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation2.setDuration(500);
        // fillAfter设置了动画结束时是什么状态，是停留动画开始或者结束时的状态，还是保持动画当前状态不变
        alphaAnimation2.setFillAfter(false);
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
     * Runs one second after creation and on each tap of the gray overlay; the overlay is hidden
     * before BaoAnimation plays, and its end reveals the controls.
     */
    private void startZoomOutAnimation() {
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Controls are hidden at once, the small date is shown, and BaoUpAnimation plays; when it ends
     * the gray overlay fades in.
     */
    private void startZoomBackAnimation() {
        startHideAnimation();
        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Redraws every view from curBean; with no bean nothing changes. Image, thumbnail and date
     * parts are skipped when their values are null, so those views keep the previous bean's
     * content.
     */
    private void refreshCurrentUI() {
        if (curBean != null) {
            showCollectIcon();
            loadImage(curBean.getMiddling_img());
            tv_title_bao.setText(curBean.getTitle());
            tv_dynasty.setText(curBean.getDynasty() + " " + curBean.getName());
            tv_museum.setText(curBean.getMuseum());

            // hasAudioCurrent is also read by the tap toggle and the show and hide steps, so it
            // must be set before those run for this bean.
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
            String img_url = curBean.getSmall_img();
            if (img_url != null) {
                ImageLoader.getInstance().displayImage(img_url, iv_intro,
                        DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            }
            loadWebString(curBean.getContent());
            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                tv_lunar.setText(dateBean.getLunar());
                tv_day.setText(dateBean.getDay());
                // Solar date and weekday are joined with no separator.
                tv_date.setText(dateBean.getSolar() + dateBean.getWeek());
                tv_lunar_small.setText(dateBean.getLunar());
                tv_day_small.setText(dateBean.getDay());
                tv_date_small.setText(dateBean.getSolar() + dateBean.getWeek());
                tv_day_thumb.setText(dateBean.getDay());

                // The day is compared with the device's date: equal shows the title and hides
                // back-to-today; otherwise the title is hidden and back-to-today shown unless
                // fromFav.
                String date = dateBean.getCurrent_day();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String curDate = simpleDateFormat.format(new Date());
                if (date != null && date.equals(curDate)) {//当天
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    if (!fromFav) {
                        tv_back_today.setVisibility(View.VISIBLE);
                    }
                    tv_title.setVisibility(View.GONE);
                }
            }
            String thumb_url = curBean.getCover_img();
            if (thumb_url != null) {
                ImageLoader.getInstance().displayImage(thumb_url, iv_thumb,
                        DisplayImageOption.getCircleImageOptions());
            }
            if (curBean.getAudio_time() != null) {
                tv_time.setText(curBean.getAudio_time());
                tv_time2.setText(curBean.getAudio_time());
            }
        }
    }

    /**
     * Glide only downloads the file at original size; the file then goes to gi_photo and a blurred
     * copy is cached for the intro panel.
     */
    private void loadImage(String img_url) {
        gi_photo.setVisibility(View.VISIBLE);
        String url = img_url;
        GlideWrapper.getGlide().load(url)
                .downloadOnly(new ProgressTarget<String, File>(url, null) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                        // A total of zero or less means the length is unknown, so no percentage is
                        // derived; otherwise 512 of 2048 bytes gives 25.
                        if (total <= 0) {
                        } else {
                            int mProgress = (int) (progress * 100 / total);
                        }
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> animation) {
                        super.onResourceReady(resource, animation);
                        gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                        try {
                            // A blurred copy (radius 14) is cached under the downloaded middle
                            // image URL when the download finishes. This is the key that the intro
                            // button reads.
                            if (blurBitmaps != null) {
                                // Decodes the whole file into a Bitmap before blurring; any
                                // failure is caught and leaves no cache entry, so the intro panel
                                // then shows no background.
                                Bitmap b = BlurUtil.fastblur(activity, BitmapFactory.decodeFile(resource.getPath()), 14);
                                blurBitmaps.put(url, b);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // SIZE_ORIGINAL makes Glide deliver the source without resizing.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }
                });
    }

    /**
     * The content arrives URL-encoded and is decoded as UTF-8; null or empty content, or a decode
     * failure, leaves the previous page showing. Cache, form data and history are cleared before
     * each load so pages of other days do not linger.
     */
    private void loadWebString(String htmlDetails) {
        if (htmlDetails != null && !htmlDetails.equals("")) {
            try {
                String decode = URLDecoder.decode(htmlDetails, "UTF-8");
                webView.clearCache(true);//清除缓存
                webView.clearFormData();
                webView.clearHistory();//清除历史记录
                webView.loadDataWithBaseURL(null, decode, "text/html; charset=UTF-8", "utf-8", null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Applies the settings one after another, so where a setting is made twice the later call is
     * the one in effect, such as setAppCacheEnabled(true).
     */
    private void initWebview() {
        // /********记载网页数据*******///
        WebSettings webSettings = webView.getSettings();
        // Never uses cached responses, in line with the cache clearing done before each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);

        //支持js
        webSettings.setJavaScriptEnabled(true);
        //自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //调整网页大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应网页
        webSettings.setLoadWithOverviewMode(true);
        //storage
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //自适应网页
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // An 80 pixel fading edge shades the top and bottom of the scrolled text.
        webView.setVerticalFadingEdgeEnabled(true);
        webView.setFadingEdgeLength(80);
    }

    /**
     * Sends the bean, its neighbour list and fromFav with CLEAR_TOP. If the list cannot be stored
     * as Serializable, the cast throws and the retry sends the bean alone, so the gallery opens
     * with an empty list and fromFav false.
     */
    public static void open(Activity context, BaoBean curBean, List<BaoBean> beanList, boolean fromFav) {
        try {
            Intent intent = new Intent(context, BaoGalleryActivity.class);
            intent.putExtra("bean", curBean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.putExtra("fromFav", fromFav);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(context, BaoGalleryActivity.class);
            intent.putExtra("bean", curBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Returns a cached bean at once; on a miss it starts a fetch and returns null, so the caller
     * keeps the current bean until onSuccess replaces it.
     */
    private BaoBean getBean(String date, String type, String current_day) {
        BaoBean bean = getFromSaveList(date);
        if (bean == null) {
            getFromNet(date, type, current_day);
        }
        return bean;
    }

    /**
     * Linear search over the list; beans with no date are skipped and the first match wins, which
     * after prepends is the newest fetched copy.
     */
    private BaoBean getFromSaveList(String date) {
        BaoBean bean = null;
        if (initBeanList != null) {
            for (int i = 0; i < initBeanList.size(); i++) {
                BaoBean b = initBeanList.get(i);
                DateBean dateBean = b.getDate();
                if (dateBean != null) {
                    if (dateBean.getCurrent_day() != null && dateBean.getCurrent_day().equals(date)) {
                        bean = b;
                        break;
                    }
                }
            }
        }

        return bean;
    }

    /**
     * type and current_day are passed to the manager as given.
     */
    private void getFromNet(String date, String type, String current_day) {
        // A request of the user's own: its answer is shown, even if onCreate's is still out.
        preloading = false;
        manager.getBaoList_byDate(date, type, current_day);
    }

    private void getBaoList(String date) {//获取月份数据
        manager.getBaoList_byMonth(date, "");
    }

    /**
     * The entry on screen; null until the first fetch answers when the activity opened without a
     * bean.
     */
    BaoBean curBean;
    /**
     * Never null after onCreate; fetched beans are prepended, so its order is fetch order, not
     * date order.
     */
    List<BaoBean> initBeanList;
    // True while the only request made is onCreate's for the days before the bean passed in.
    boolean preloading;
    BaoManager manager;
    /**
     * Created with the activity on the main thread, so posted runnables run there and may touch
     * views.
     */
    Handler handler = new Handler();
    boolean hasAudioCurrent = false;
    /**
     * Blurred copies keyed by middle image URL, filled in loadImage and read by the intro button
     * and onDestroy.
     */
    HashMap<String, Bitmap> blurBitmaps = new HashMap<String, Bitmap>();
    /**
     * Set by startAnimation and stopAnimation, so it follows the icon state rather than querying
     * the player.
     */
    private boolean isPlaying = false;
    ImageView imgSc;

    /**
     * Dispatches every click set to this activity by view id; ids with no branch are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            back();
        } else if (id == R.id.iv_prev_bao) {
            onPrevClick();
        } else if (id == R.id.iv_next_bao) {
            onNextClick();
        } else if (id == R.id.iv_close) {
            ll_intro.setVisibility(View.GONE);
        } else if (id == R.id.iv_intro_bao) {
            // Shows the blur for this bean's image if its download has finished; otherwise the
            // background is cleared so an earlier bean's blur is not shown.
            try {
                if (blurBitmaps != null) {
                    String key = curBean.getMiddling_img();
                    Bitmap bm = blurBitmaps.get(key);
                    if (bm != null) {
                        iv_bg_intro.setImageBitmap(bm);
                    } else {
                        iv_bg_intro.setImageBitmap(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ll_intro.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_share_bao) {
            if (curBean != null) {
                ShareBaoActivity.open(activity, curBean, "bao");
            }
        } else if (id == R.id.ll_intro) {
        } else if (id == R.id.iv_unfold) {
            // Opens the list screen by route; this activity stays on the stack.
            AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation(this);
        } else if (id == R.id.layout_thumb) {
            startZoomBackAnimation();
        } else if (id == R.id.bg_gray) {
            startZoomOutAnimation();
        } else if (id == R.id.tv_back_today) {
            // Reloads around today, and since getFromNet clears preloading the answer's first bean
            // becomes current.
            loadToday();
        } else if (id == R.id.imgSc) {
            imgScClick();
        }
    }

    /**
     * Login is required first; the request proceeds only when AppUtils.isFastClick returns true
     * and a bean is shown. The icon switches before the request and onCollectSuccess or the error
     * paths settle it.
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

        // is_collect 0 sends 1 and 1 sends 2; any other value sends 0 and leaves the icon
        // unchanged.
        int is_collect = 0;
        if (curBean.getIs_collect() == 0) {
            is_collect = 1;
            imgSc.setImageResource(R.mipmap.icon_collected_bao);
        } else if (curBean.getIs_collect() == 1) {
            is_collect = 2;
            imgSc.setImageResource(R.mipmap.icon_collect_bao);
        }
        manager.Treasure_upvote_cnt(curBean.getId(), is_collect);
    }

    /**
     * Stops narration and the icon first, then moves to pre_day: a cached bean is shown at once,
     * otherwise the fetch's answer is shown when it arrives. An empty pre_day only shows a toast;
     * exceptions are logged and the screen is left as is.
     */
    private void onPrevClick() {
        pauseAudio();
        try {
            if (curBean != null) {
                DateBean dateBean = curBean.getDate();
                if (dateBean != null) {
                    String pre_day = dateBean.getPre_day();
                    if (pre_day != null && !pre_day.equals("")) {
                        stopAnimation();
                        pauseAudio();
                        BaoBean tmpB = getBean(pre_day, "pre", dateBean.getCurrent_day());
                        if (tmpB != null) {
                            curBean = tmpB;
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
        this.finish();
    }

    /**
     * No next day when the shown day equals the device's date; otherwise moves to next_day the
     * same way onPrevClick moves back.
     */
    private void onNextClick() {
        pauseAudio();
        try {
            if (curBean != null) {
                DateBean dateBean = curBean.getDate();
                if (dateBean != null) {
                    String date = dateBean.getCurrent_day();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String curDate = simpleDateFormat.format(new Date());
                    if (date != null && date.equals(curDate)) {//当天
                        ToastUtil.showLongToast(activity, "明天再来吧...");
                    } else {
                        String next_day = dateBean.getNext_day();
                        if (next_day != null && !next_day.equals("")) {
                            stopAnimation();
                            pauseAudio();
                            BaoBean tmpB = getBean(next_day, "next", dateBean.getCurrent_day());
                            if (tmpB != null) {
                                curBean = tmpB;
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
     * Marks playing and swaps both narration icons to the animated drawable; the casts rely on
     * that resource inflating to an AnimationDrawable.
     */
    public void startAnimation() {
        isPlaying = true;
        iv_audio.setImageResource(R.drawable.audio_anim_white_drawable);
        final AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio.getDrawable();
        animationDrawable.start();

        iv_audio2.setImageResource(R.drawable.audio_anim_white_drawable);
        final AnimationDrawable animationDrawable2 = (AnimationDrawable) iv_audio2.getDrawable();
        animationDrawable2.start();
    }

    /**
     * The instanceof check covers icons already showing the static frame; both then reset to that
     * frame.
     */
    public void stopAnimation() {
        isPlaying = false;
        Drawable bd = iv_audio.getDrawable();
        if (bd != null && bd instanceof AnimationDrawable) {
            final AnimationDrawable animationDrawable = (AnimationDrawable) bd;
            if (bd != null) {
                animationDrawable.stop();
            }
        }
        iv_audio.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio.postInvalidate();

        Drawable bd2 = iv_audio2.getDrawable();
        if (bd2 != null && bd2 instanceof AnimationDrawable) {
            final AnimationDrawable animationDrawable = (AnimationDrawable) bd2;
            if (bd2 != null) {
                animationDrawable.stop();
            }
        }
        iv_audio2.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio2.postInvalidate();
    }

    /**
     * Sends a play command with the current bean's audio URL and fixed values for the other
     * arguments.
     */
    public void playAudio() {
        if (curBean != null) {
            AudioPlayManager.play(activity, "play", 5, 5, 5, -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        }
    }

    /**
     * Stops only when the player is playing and the last played voice has this bean's URL, so
     * audio started for another item keeps playing.
     */
    public void pauseAudio() {
        if (AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().isPlaying()) {
            if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                ExplainAudioBean explainAudioBean = SharedPreference.getLastPlayedVoice();
                // 只停止当前文物的音频
                if (explainAudioBean != null && explainAudioBean.getAudioUrl().equals(curBean.getAudio_url())) {
                    AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
                }
            }
        }
    }

    /**
     * Called at the end of BaoAnimation; the controls become visible and only the bottom bar fades
     * in.
     */
    private void startShowingAnimation() {
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.VISIBLE);
        }
        ll_bottom.startAnimation(alphaAnimation);
    }

    /**
     * Hides the controls at once, with no fade.
     */
    private void startHideAnimation() {
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.GONE);
        }
    }

    /**
     * setIntent stores the new intent, but extras are read only in onCreate, so the bean on screen
     * does not change here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Releases bitmaps and the large image, empties the list and stops this bean's narration. Only
     * the current bean's blur is recycled; one try wraps the whole teardown, so an exception at
     * any step skips the steps after it, including pauseAudio.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Bitmap blur = curBean != null ? blurBitmaps.get(curBean.getMiddling_img()) : null;
            if (blur != null) {
                blur.recycle();
            }
            gi_photo.setImage(new FileBitmapDecoderFactory(""));
            gi_photo.recycle();
            gi_photo.destroyDrawingCache();
            initBeanList.clear();
            ((BitmapDrawable) downloadAnimationIV3.getDrawable()).getBitmap().recycle();
            if (iv_bg_intro.getDrawable() != null && ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap().recycle();
            }

            if (((BitmapDrawable) iv_intro.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) iv_intro.getDrawable()).getBitmap().recycle();
            }
            // Only a request; the runtime may ignore it.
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
     * Runs the default back handling, then back(), which calls finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    /**
     * EventBus delivers this on the main thread. Events for another URL are ignored; PLAY_END
     * resets the icon and restores the full length text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        try {
            if (event.getExplainAudioBean().getAudioUrl().equals(curBean.getAudio_url())) {
                if (event.getCode() == AudioEvent.PLAY_END) {
                    stopAnimation();
                    tv_time.setText(curBean.getAudio_time());
                    tv_time2.setText(curBean.getAudio_time());
                    return;
                }

                int cur = AudioService.getmMediaPlayer().getCurrentPosition();
                int total = AudioService.getmMediaPlayer().getDuration();
                // Remaining time is duration minus position: a 90000 ms track at 30000 ms leaves
                // 60000 ms.
                int time = total - cur;
                // A zero duration skips the update; a formatted result that is 00:00 or six or
                // more characters long is not shown.
                if (total != 0) {
                    String mHour_mMinute_mSecond = DateUtil.getHHMMSS(time);
                    if (!mHour_mMinute_mSecond.equals("00:00") && mHour_mMinute_mSecond.length() < 6) {
                        tv_time.setText(mHour_mMinute_mSecond);
                        tv_time2.setText(mHour_mMinute_mSecond);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
