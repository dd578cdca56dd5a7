/*
 * Shows one museum's home screen: a header video or picture, intro text, guided tours, courses,
 * highlighted exhibits, exhibitions, articles, nearby museums, comments and an ad, with a tab
 * strip that follows the scroll position. onCreate reads the numeric id extra, wires the manager
 * callbacks and the views, then loadData waits for the pay check before it renders any cached
 * MuseumResponse and requests fresh detail and comments. Each detail response goes through
 * refreshUI, which calls one refresh method per section; the network response is then cached under
 * key. scenicBean, the three section lists, guider_beans and the pending-action fields are shared
 * by those refreshers, the click handlers and the item decorations. The onEventMainThread methods
 * react to login, payment, audio, lock and AI-button events.
 */
package com.jalvino.thailandtong.view.activity.museum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.component.videoplayer.JZExoPlayer;
import com.jalvino.thailandtong.config.event.AIBtnClickEvent;
import com.jalvino.thailandtong.config.event.LockSpotClickEvent;
import com.jalvino.thailandtong.model.bean.ActivateScenicBean;
import com.jalvino.thailandtong.model.bean.response.AdConfigBean;
import com.jalvino.thailandtong.model.bean.response.AudioBean;
import com.jalvino.thailandtong.model.bean.response.BroadCastPointBean;
import com.jalvino.thailandtong.model.bean.response.CommentImgsBean;
import com.jalvino.thailandtong.model.bean.response.CommentListBean;
import com.jalvino.thailandtong.model.bean.response.CommentResponse;
import com.jalvino.thailandtong.model.bean.response.GuiderBean;
import com.jalvino.thailandtong.model.bean.response.HotCourseBean;
import com.jalvino.thailandtong.model.bean.response.MuseumResponse;
import com.jalvino.thailandtong.model.bean.response.NewsBean;
import com.jalvino.thailandtong.model.bean.response.ScenicBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.model.bean.response.ShowBean;
import com.jalvino.thailandtong.model.bean.response.VRZhanlanBean;
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.course.AppBarStateChangeListener;
import com.jalvino.thailandtong.presenter.scenic.ImagesManager;
import com.jalvino.thailandtong.presenter.scenic.MuseumManager;
import com.jalvino.thailandtong.presenter.scenic.TransformScenicbean;
import com.jalvino.thailandtong.presenter.user.MyDataManager;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.view.activity.base.AiActivity;
import com.jalvino.thailandtong.view.activity.base.MoreCommentActivity;
import com.jalvino.thailandtong.view.activity.base.PictureGridActivity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.PlayNavigateActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.SpotPlayActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.activity.user.OwnerCommentActivity;
import com.jalvino.thailandtong.view.adapter.CommentSharePicAdapter;
import com.jalvino.thailandtong.view.adapter.CoursePriceListAdapter;
import com.jalvino.thailandtong.view.adapter.GuiderAdapter;
import com.jalvino.thailandtong.view.adapter.MyItemClickListener;
import com.jalvino.thailandtong.view.adapter.NewsGridAdapter;
import com.jalvino.thailandtong.view.adapter.ScenicGridAdapter;
import com.jalvino.thailandtong.view.adapter.ScrollAdapter2;
import com.jalvino.thailandtong.view.adapter.ScrollShowAdapter;
import com.jalvino.thailandtong.view.adapter.ScrollVRShowAdapter;
import com.jalvino.thailandtong.view.adapter.ShowCommentAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInputActivecode;
import com.jalvino.thailandtong.view.widget.customdialog.GuiderHintDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.response.MuseumBean;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplication;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;
import com.bratetra.basecomponet.umeng.BaseResponseBean;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareInfoAll;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.fmmodule.view.activity.FmHintActivity;
import com.bratetra.fmmodule.view.custom.MyJzvdStd;
import com.bratetra.fmmodule.view.jzvd.JZMediaManager;
import com.bratetra.fmmodule.view.jzvd.Jzvd;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MuseumActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Same object as this, set first in onCreate; used as the Context for the managers, toasts,
     * dialogs and every activity launch below.
     */
    private Activity activity;

    LinearLayout tab_layout_intro;
    LinearLayout tab_layout_guide;
    LinearLayout tab_layout_course;
    LinearLayout tab_layout_comment;
    LinearLayout tab_layout_show;
    LinearLayout tab_layout_bao;
    LinearLayout tab_layout_news;

    View underline_intro;
    View underline_guide;
    View underline_course;
    View underline_comment;
    View underline_show;
    View underline_news;
    View underline_bao;

    ImageView img_jjrw;
    TextView tv_jjrw;
    TextView tv_guider_title;

    TextView tv_tab_intro;
    TextView tv_tab_guide;
    TextView tv_tab_show;
    TextView tv_tab_news;
    TextView tv_tab_course;
    TextView tv_tab_comment;
    TextView tv_tab_bao;

    LinearLayout layout_guider;
    NoScrollListview lv_guider;
    NoScrollListview lv_course;

    private LinearLayout news_more;

    AppBarLayout appBarLayout;

    GuiderAdapter guiderAdapter;

    /**
     * Detail of the museum from the latest MuseumResponse, set by refreshUI. It is null until the
     * first cached or network response arrives, so most click handlers check it before use.
     */
    ScenicDetailBean scenicBean;

    /**
     * Intro audio point taken from scenicBean in refreshDetailUI; the audio button, playAudio,
     * pauseAudio and the AudioEvent handler all read it.
     */
    BroadCastPointBean broadCastPointBean;

    LinearLayout layoutVideo;

    private TextView tv_video_count;

    private TextView tv_pic_count;

    MuseumManager manager;

    MyDataManager myDataManager;

    CommentListBean commentListBean;

    CommentImgsBean commentImgsBean;

    private ImageView iv_header_pic2;

    private FrameLayout layout_intro;

    AdConfigBean adConfigBean;

    RecyclerView rv_comment;

    RelativeLayout rl_header;

    private NestedScrollView play_scrollview;

    LinearLayout ll_menu;
    LinearLayout layout_audio;

    private LinearLayout ll_intro_more;

    TextView tvDianping;

    TextView tvDianping2;

    ImageView iv_ar_float;
    ImageView iv_voice_float;
    ImageView iv_audio;
    ImageView iv_share;

    private TextView intro_text;
    TextView tv_check_all;

    LinearLayout layout_course;
    LinearLayout layout_guide;
    LinearLayout layout_nearby_museum;
    LinearLayout layout_precious;
    LinearLayout layout_news;
    LinearLayout layout_voice;
    LinearLayout layout_ar;
    LinearLayout layout_hot_show;
    LinearLayout layout_comment;

    private TextView tv_short_intro;

    private TextView tv_ondit;
    private LinearLayout hot_show_more;
    private TextView tv_title;
    private TextView tv_title_cn;

    private RecyclerView rv_precious;
    private ImageView backIv;

    LinearLayout ll_none;

    List<CommentListBean.Result.ItemsBean> commentlist;

    ShowCommentAdapter showCommentAdapter;
    /**
     * Skeleton placeholder controller over layout_intro and ll_menu, built in initView. It is
     * shown only when there is no cached response and is cleared by the first successful network
     * detail.
     */
    private Broccoli mBroccoli;
    LinearLayout ll_guide;

    LinearLayout ll_share_photo;
    LinearLayout ll_pic;

    LinearLayout hot_comment;
    RecyclerView rv_comment_pic;
    /**
     * Created on the first comment-image refresh and kept, so later refreshes do not add a second
     * spacing decoration to rv_comment_pic.
     */
    private SpaceItemDecoration3 commentPicDecoration;

    MyJzvdStd jzvdStd;

    ImageView iv_vr;

    LinearLayout ll_sharemypic;

    private RecyclerView rv_hot_show;
    private RecyclerView rv_vr_show;
    ScrollShowAdapter scrollShowAdapter;
    ScrollVRShowAdapter scrollVRShowAdapter;
    ImageView ivAd;
    LinearLayout layout_ad;


    /**
     * Museum id as given in the intent. Many calls run Integer.parseInt on it, so it must be a
     * decimal integer string.
     */
    String id = "";
    TextView tvIntro;

    /**
     * Raw lists that the item decorations read at layout time to find each row's last item;
     * refreshPreciousUI, refreshHotShowUI and refreshVRShowUI replace them with the lists from
     * each response.
     */
    List precious_list = new ArrayList<>();
    List hot_show_list = new ArrayList<>();
    List vr_show_list = new ArrayList<>();
    /**
     * Whether the intro is expanded; each tap on the intro text or its more row flips it and
     * resizes layout_intro to match.
     */
    boolean showAllInfo = false;
    /**
     * SharedPreference key for the cached MuseumResponse, the id followed by a fixed suffix; for
     * id 42 it is "42_museumHome".
     */
    String key = "";

    NoScrollGridView gv_museums;
    private NoScrollGridView gv_news;

    /**
     * When true, taps on the intro are ignored and layout_intro keeps whatever height it has.
     */
    boolean intro_always_show_all = false;
    View view_gredient_white;
    View view_transparent;

    ScrollAdapter2 scrollAdapter2;

    private CollectManager collectManager;
    /**
     * Favourite state drawn by iv_fav; seeded from has_fav in refreshDetailUI and flipped locally
     * by collect() before the server request is sent.
     */
    private boolean isCollected = false;
    /**
     * Passed unchanged with the museum id to CollectManager on both add and cancel.
     */
    private int collectType = 14;

    ShareInfoAll shareInfoAll;
    /**
     * Full guider list, kept for the check-all tap and for initMuseumHint while the adapter may
     * hold only the first max_show_result_item entries.
     */
    List<GuiderBean> guider_beans = new ArrayList<>();
    /**
     * Number of guiders listed before the check-all link appears; with 5, a list of 8 shows 5 rows
     * until the link is tapped.
     */
    int max_show_result_item = 5;
    /**
     * Set once the header video has been set up, so the second refreshUI (network after cache)
     * does not restart the playing video.
     */
    boolean alreadySetVideo = false;

    /**
     * Written when an action is parked for later: 10 from the pay manager's activate click, 11
     * from a locked exhibit tapped while logged out.
     */
    int jump_type;
    /**
     * Pending action passed in the intent under "jump_type"; dealLoginEvent runs it once after the
     * first refreshUI and resets it to 0.
     */
    int jump_type_transfer = 0;

    /**
     * Id handed to the activation-code dialog; read from the intent and overwritten by the pay
     * manager's activate click.
     */
    int scenic_id_activate = 0;

    PayManager payManager;
    ImageView iv_fav;

    /**
     * Static, so it outlives this instance. It holds the detail bean whose pay dialog was
     * postponed because the user was logged out; dealLoginEvent with pending action 11 shows the
     * dialog for it.
     */
    public static ScenicDetailBean tmpClickBean;

    /**
     * Copied from the detail; when 1, the voice buttons open the recruit page or show a toast
     * instead of opening MuseumDetailActivity.
     */
    int is_simple_scenic;
    /**
     * Whether the intro audio icon is animating; only startAnimation and stopAnimation change it,
     * and the audio button uses it to choose play or stop.
     */
    private boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // On API 21 and above the content is laid out behind a transparent status bar, so the
        // header picture or video reaches the top edge of the screen.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        DisplayImageOptions.Builder displayImageOptionBuilder = new DisplayImageOptions.Builder();
        displayImageOptionBuilder.cacheInMemory(false);
        displayImageOptionBuilder.cacheOnDisk(true);
        displayImageOptionBuilder.imageScaleType(ImageScaleType.NONE);
        displayImageOptionBuilder.showImageOnFail(R.mipmap.square_loading_failed);
        displayImageOptionBuilder.build();
        setContentView(com.ralrizo.ralrizo.R.layout.activity_museum);
        // id, jump_type and scenic_id_activate come from the intent; open() sets only id, so the
        // other two default to 0.
        id = getIntent().getStringExtra("id");
        jump_type_transfer = getIntent().getIntExtra("jump_type", 0);
        scenic_id_activate = getIntent().getIntExtra("scenic_id_activate", 0);
        key = id + "_museumHome";
        // Integer.parseInt runs here, before any view exists, so a null or non-numeric id throws
        // NumberFormatException out of onCreate.
        manager = new MuseumManager(MuseumActivity.this, Integer.parseInt(id));
        // Network detail callback; a null response is ignored. Placeholders are cleared before
        // refreshUI draws real data. Saving and the analytics event share one try, so a failing
        // save also skips the event. The first-run hint comes last because it reads guider_beans,
        // which refreshUI sets.
        manager.setiMuseum(new MuseumManager.IMuseum() {
            @Override
            public void onSuccess(MuseumResponse mResponse) {
                if (mResponse != null) {
                    try {
                        mBroccoli.clearAllPlaceholders();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshUI(mResponse);
                    try {
                        saveData(mResponse);
                        umengDataRefresh(mResponse.getResult().getMuseum_detail().getResult().getName());
                    } catch (Exception e) {

                    }
                    initMuseumHint();
                }

            }
        });
        // Stops any video still held by the Jzvd statics and makes ExoPlayer the media engine for
        // every Jzvd player before this screen's player is set up; failures are ignored.
        try{
            Jzvd.releaseAllVideos();
            Jzvd.setMediaInterface(new JZExoPlayer());
        }catch (Exception e){

        }

        // Comment callback; a null response shows the empty-comments view and hides the comment
        // list.
        manager.setiComment(new MuseumManager.IComment() {
            @Override
            public void onSuccess(CommentResponse commentResponse) {
                if (commentResponse != null) {
                    refreshCommentUI(commentResponse);
                } else {
                    ll_none.setVisibility(View.VISIBLE);
                    rv_comment.setVisibility(View.GONE);
                }
            }
        });
        // initView must run before addTestData and loadData, because both write into views,
        // adapters and mBroccoli that it creates.
        initView();

        // The success listeners do nothing because collect() has already changed the icon and
        // flag; the error listeners only show a toast, so isCollected keeps the value collect()
        // gave it.
        collectManager = new CollectManager(activity);
        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean requestBean) {
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(activity, R.string.collect_failed);
            }

            @Override
            public void onCancel(String requestBean) {

            }
        });
        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean requestBean) {
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(activity, R.string.cancel_collect_failed);
            }

            @Override
            public void onCancel(String requestBean) {

            }
        });
        manager.setiPraise(new MuseumManager.IPraise() {
            @Override
            public void onSuccess(CommentResponse commentResponse, View rowView, boolean is_praise, int position) {
                ImageView iv_page_route = (ImageView) rowView.findViewById(com.ralrizo.ralrizo.R.id.iv_dianzan);
            }
        });
        // addTestData puts a placeholder row in the guider section, loadData starts the pay check
        // that drives all loading, and initVRBtn picks the VR icon from the stored clicked flag.
        addTestData();
        loadData();
        initVRBtn();
    }

    /**
     * Seeds the guider section with a single GuiderBean whose id is "-2". refreshGuiderUI shows
     * the guider layout for it but keeps the guide tab hidden. Any exception on the way is printed
     * and the section stays as it was.
     */
    private void addTestData() {
        try{
            MuseumResponse mResponse = new MuseumResponse();
            List<GuiderBean> list = new ArrayList<>();
            GuiderBean mGuiderBean = new GuiderBean();
            mGuiderBean.setId("-2");
            list.add(mGuiderBean);
            mResponse.getResult().getGuider_list().getResult().addAll(list);
            refreshGuiderUI(mResponse);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Nothing is loaded until the pay check reports back. Its callback renders the cache, then
     * requests detail and comments, whatever isCacheData says. The same listener fires again each
     * time checkHasPayScenic is called, as the AccountInfoBean handler does.
     */
    private void loadData() {
        myDataManager = new MyDataManager(activity);
        myDataManager.setHasPayListener(new MyDataManager.HasPayListener() {
            @Override
            public void onSuccess(Boolean isCacheData) {
                loadLocalData();
                getMuseumDetail();
                getMuseumCommentList();
            }
        });
        myDataManager.checkHasPayScenic("" + id);
    }

    /**
     * A cached response is drawn at once; without one, the skeleton placeholders stay until the
     * network callback clears them. Exceptions, such as a cached object of another type, are
     * ignored.
     */
    private void loadLocalData() {
        try {
            MuseumResponse mResponse = (MuseumResponse) SharedPreference.getObject(activity, key);

            if (mResponse != null) {
                refreshUI(mResponse);
            } else {
                mBroccoli.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds its key the same way as the key field, so loadLocalData reads back exactly what is
     * stored here.
     */
    private void saveData(MuseumResponse mResponse) {
        String key = id + "_museumHome";
        SharedPreference.saveObject(activity, mResponse, key);
    }

    /**
     * scenicBean is set first because the section refreshers read it. Each refresher catches its
     * own exceptions, so a missing part of the response affects only that section. dealLoginEvent
     * runs after the sections exist and refreshAd runs last. This method runs once for a cached
     * response and again for each network response.
     */
    private void refreshUI(MuseumResponse mResponse) {
        scenicBean = mResponse.getResult().getMuseum_detail().getResult();
        if(scenicBean!=null){
            shareInfoAll = scenicBean.getShare_info();
            is_simple_scenic = scenicBean.getIs_simple_scenic();
        }
        // The intro and comment tabs and the guide and picture entries are shown for any response;
        // the other tabs follow their own section's data.
        tab_layout_intro.setVisibility(View.VISIBLE);
        tab_layout_comment.setVisibility(View.VISIBLE);
        ll_guide.setVisibility(View.VISIBLE);
        ll_pic.setVisibility(View.VISIBLE);
        // recordHistory reads many scenicBean fields, so it runs only when the detail is present.
        if(scenicBean!=null){
            recordHistory();
        }
        refreshDetailUI(mResponse);
        refreshPreciousUI(mResponse);
        refreshHotShowUI(mResponse);
        refreshVRShowUI(mResponse);
        refreshNewsUI(mResponse);
        refreshNearbyMuseumUI(mResponse);
        refreshGuiderUI(mResponse);
        refreshCourse(mResponse);
        refreshCommentCount(mResponse);
        dealLoginEvent();
        refreshAd(mResponse);
    }

    /**
     * Any missing link in the chain to the ad config, or a failed load call, lands in the catch
     * and hides the ad block.
     */
    private void refreshAd(MuseumResponse mResponse) {
        try{
            adConfigBean = mResponse.getResult().getComment_adv_data().getResult().getAdv_config();
            String img_url = adConfigBean.getImg_url();
            GlideWrapper.loadImageYJ(activity,img_url,ivAd,10);
            layout_ad.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            layout_ad.setVisibility(View.GONE);
        }
    }

    /**
     * A count of "0" clears the label and any other value is wrapped in brackets, e.g. "12"
     * becomes "(12)". An empty or null count leaves the label unchanged.
     */
    private void refreshCommentCount(MuseumResponse mResponse) {
        try{
            String commentCount = mResponse.getResult().getComment_list().getResult().getAll_comment_count();
            if(!TextUtils.isEmpty(commentCount)){
                if(commentCount.equals("0")){
                    tvCommentCount.setText("");
                }else{
                    tvCommentCount.setText("("+commentCount+")");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 记录最近点击的景区
     * */
    public void recordHistory(){
        // Copies selected detail fields into an ActivateScenicBean for the recent list;
        // setCountryId receives the city id, as written.
        ActivateScenicBean mActivateScenicBean = new ActivateScenicBean();
        mActivateScenicBean.setCity_id(scenicBean.getCity_id());
        mActivateScenicBean.setAddress(scenicBean.getAddress());
        mActivateScenicBean.setAreas(scenicBean.getAreas());
        mActivateScenicBean.setAudios(scenicBean.getAudios());
        mActivateScenicBean.setCate(scenicBean.getCate());
        mActivateScenicBean.setCountryId(scenicBean.getCity_id());
        mActivateScenicBean.setIs_museum_online(scenicBean.getIs_museum_online());
        mActivateScenicBean.setName(scenicBean.getName());
        mActivateScenicBean.setEn_name(scenicBean.getEn_name());
        mActivateScenicBean.setPrice(scenicBean.getPrice());
        mActivateScenicBean.setIs_museum(scenicBean.getIs_museum());
        mActivateScenicBean.setMap_type(scenicBean.getMap_type());
        mActivateScenicBean.setIs_ai_available(scenicBean.getIs_ai_available());
        mActivateScenicBean.setSpots_count(scenicBean.getSpots_count());
        mActivateScenicBean.setIs_auto_nav(scenicBean.getIs_auto_nav());
        mActivateScenicBean.setId(scenicBean.getId());
        mActivateScenicBean.setIntro_pic_id(scenicBean.getIntro_pic_id());
        // Keeps at most 20 recent museums, newest first. An entry with the same id is removed,
        // then with 20 left the last is dropped before inserting at index 0. With 20 other entries
        // the 20th goes and this one is first, still 20; if this id was listed, removing it leaves
        // 19 and nothing else is dropped.
        List<ActivateScenicBean> list = (List<ActivateScenicBean>)SharedPreference.getObject(activity, "recent_click_scenic");
        if(list==null){
            list= new ArrayList<>();
        }
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId()==mActivateScenicBean.getId()){
                list.remove(i);
                break;
            }
        }
        if(list.size()==20){
            list.remove(list.get(list.size()-1));
        }
        list.add(0,mActivateScenicBean);
        // A failed save is only printed; the in-memory list is discarded either way.
        try{
            SharedPreference.saveObject(activity,list,"recent_click_scenic");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The photo strip is shown only when the response has comment images; images and list are then
     * refreshed separately.
     */
    private void refreshCommentUI(CommentResponse mResponse) {
        if (mResponse != null) {
            commentImgsBean = mResponse.getResult().getComment_imgs();
            commentListBean = mResponse.getResult().getComment_list();

            if (commentImgsBean.getResult().getItems().size() > 0) {
                rv_comment_pic.setVisibility(View.VISIBLE);
            } else {
                rv_comment_pic.setVisibility(View.GONE);
            }
            refreshCommentImgs(commentImgsBean);
            refreshCommentList(commentListBean);
        }
    }

    public void refreshCommentImgs(CommentImgsBean commentImgsBean){
        try{
        final List<CommentImgsBean.Result.ItemsBean> imgList = commentImgsBean.getResult().getItems();

        // The response's last image is dropped and a sentinel item with img_url "1" is appended,
        // which the click handler treats as the add-photo tile. With 6 items the grid shows 5
        // images plus the tile. An empty list makes remove(-1) throw, and the outer catch leaves
        // the strip as it was.
        imgList.remove(imgList.size()-1);
        CommentImgsBean.Result.ItemsBean itemsBean = new CommentImgsBean.Result.ItemsBean();
        itemsBean.setImg_url("1");
        imgList.add(imgList.size(),itemsBean);
        if(imgList.size()>0){
            ll_share_photo.setVisibility(View.GONE);
            // Five columns; the adapter receives the same GridLayoutManager that the RecyclerView
            // uses.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
            CommentSharePicAdapter adapter = new CommentSharePicAdapter(activity, gridLayoutManager,imgList);
            rv_comment_pic.setLayoutManager(gridLayoutManager);
            // Guarded so repeated refreshes keep a single 1dp left and right spacing instead of
            // stacking decorations.
            if(commentPicDecoration==null){
                commentPicDecoration = new SpaceItemDecoration3(DisplayUtil.dip2px(activity, 1));
                rv_comment_pic .addItemDecoration(commentPicDecoration);
            }
            rv_comment_pic.setAdapter(adapter);
            adapter.setOnItemClick(new CommentSharePicAdapter.OnItemClick() {
                @Override
                public void goWhere(int position) {
                    // The sentinel tile sends a logged-out user to login, otherwise opens the
                    // comment composer for this museum. Any real image opens the museum's own
                    // picture and video grid, not the tapped comment image.
                    if(imgList.get(position).getImg_url().equals("1")){
                        if(!SmuserManager.isLogin()){
                            ToastUtil.showLongToast(activity,R.string.please_login_first);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                        }else{
                            if(scenicBean!=null){
                                OwnerCommentActivity.open(activity,""+scenicBean.getId(),scenicBean.getName(),scenicBean.getIntro_pic_id(),"","");
                            }

                        }
                    }else{
                        PictureGridActivity.open(activity,
                                "" + scenicBean.getId(),
                                scenicBean.getPics() == null ? null :
                                        (Serializable) scenicBean.getPics(),
                                scenicBean.getVods() ==null? null : (Serializable) scenicBean.getVods(),
                                ImagesManager.IMG_FROM_SCENIC);

                    }
                }
            });
    }else{
        ll_share_photo.setVisibility(View.GONE);
    }
    }catch (Exception e){

    }

    }

    public void refreshCommentList(CommentListBean commentListBean){
    try{
    commentlist = commentListBean.getResult().getItems();
    // No comments: the empty view is shown and the list, the hot-comment entry and the
    // write-comment link are hidden.
    if(commentlist.size()==0){
        ll_none.setVisibility(View.VISIBLE);
        hot_comment.setVisibility(View.GONE);
        tvDianping.setVisibility(View.GONE);
        rv_comment.setVisibility(View.GONE);
    }else{
        ll_none.setVisibility(View.GONE);
        tvDianping.setVisibility(View.VISIBLE);
        // This non-scrolling manager is replaced two statements later by a plain
        // LinearLayoutManager, which is the one in effect for the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_comment.setLayoutManager(layoutManager);

        rv_comment.setVisibility(View.VISIBLE);
        // A new adapter is built on every refresh with the "museum" type and the latest comment
        // list.
        showCommentAdapter = new ShowCommentAdapter(activity, "museum");
        rv_comment.setLayoutManager(new LinearLayoutManager(activity));
        rv_comment.setAdapter(showCommentAdapter);
        showCommentAdapter.setData(commentlist);
        showCommentAdapter.notifyDataSetChanged();
        showCommentAdapter.setOnItemClick(new ShowCommentAdapter.OnItemClick() {

            @Override
            public void praise(int position, String c_id, View rowView, boolean is_praise) {
                // Liking requires login; otherwise manager.dopraise gets the comment id, row view,
                // state and position, which it hands back to the IPraise callback.
                if(!SmuserManager.isLogin()){
                    ToastUtil.showLongToast(activity,R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }else{
                    manager.dopraise(c_id, rowView, is_praise, position);
                }

            }
        });

    }
    }catch (Exception e){

    }
    }

    private void refreshGuiderUI(MuseumResponse mResponse) {
        try{
            // A null or empty list takes the else branch; a non-empty list replaces guider_beans,
            // which the check-all tap and initMuseumHint read.
            List<GuiderBean> guider_beans = mResponse.getResult().getGuider_list().getResult();
            if(guider_beans!=null && guider_beans.size()>0){
                this.guider_beans = guider_beans;
                // The placeholder from addTestData has id "-2"; only a real first guider makes the
                // guide tab visible.
                if(!guider_beans.get(0).getId().equals("-2")){
                    tab_layout_guide.setVisibility(View.VISIBLE);
                }
                layout_guider.setVisibility(View.VISIBLE);
                // Lists longer than max_show_result_item show only their head plus the check-all
                // link, e.g. 8 guiders show 5 rows; 5 or fewer show all rows and hide the link.
                if(guider_beans.size()>max_show_result_item){
                    guiderAdapter.setBeans(guider_beans.subList(0,max_show_result_item));
                    tv_check_all_guide.setVisibility(View.VISIBLE);
                }else{
                    guiderAdapter.setBeans(guider_beans);
                    tv_check_all_guide.setVisibility(View.GONE);
                }
                lv_guider.setAdapter(guiderAdapter);
                // With more than one guider the heading shows the count, and a 12sp
                // VerticalCenterSpan covers everything after the character found by indexOf, which
                // is the bracketed count. With one guider the heading keeps its current text.
                if(this.guider_beans.size()>1){
                    String guide_title = "多风格讲解(共"+this.guider_beans.size()+"个)";
                    SpannableString s = new SpannableString(guide_title);
                    int size = DisplayUtil.sp2px(this, 12f);
                    s.setSpan(new VerticalCenterSpan(size), guide_title.indexOf("解") + 1, guide_title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_guider_title.setText(s);
                }
            }else{
                // No guiders: the section and its tab are hidden and the recruit entry swaps its
                // image out for a text invitation.
                this.guider_beans = new ArrayList<>();
                layout_guider.setVisibility(View.GONE);
                tab_layout_guide.setVisibility(View.GONE);
                img_jjrw.setVisibility(View.GONE);
                tv_jjrw.setText("本馆尚无开通导览讲解，您是否有兴趣帮三毛完成这个任务？");
            }

        }catch (Exception e){

        }
    }

    private void refreshDetailUI(MuseumResponse mResponse) {
        try{
            // Every line below reads scenicBean, so a null detail throws at once and the catch
            // leaves the whole header as it was.
            tv_title_cn.setText(scenicBean.getName());
            tv_short_intro.setText(scenicBean.getShort_intro());
            tv_ondit.setText("TA们眼中的" + scenicBean.getName());
            ImageLoader.getInstance().displayImage(scenicBean.getIntro_pic_id(), iv_header_pic2, DisplayImageOption.getSquareImageOptions());
            intro_text.setText(scenicBean.getIntro());
            tv_title.setText(scenicBean.getName());
            broadCastPointBean = scenicBean.getIntro_broadcast_point();
            // Marks the intro point as belonging to an online museum before it is handed to the
            // audio player.
            broadCastPointBean.setIs_museum_online("1");
            String audio_url = "";
            try{
                // The first audio's url, or "" when there are no audios or the first is not an
                // AudioBean; a null or empty url hides the audio button.
                audio_url = ((AudioBean) broadCastPointBean.getAudios().get(0)).getAudio_url();
            }catch (Exception e){

            }
            if(audio_url==null || audio_url.equals("")){
                layout_audio.setVisibility(View.GONE);
            }else{
                layout_audio.setVisibility(View.VISIBLE);
                tv_time.setText(broadCastPointBean.getAudio_time());
            }

            try{
                tv_pic_count.setText(scenicBean.getPics_num());
                tv_video_count.setText(scenicBean.getVods_num());
            }catch (Exception e){
                e.printStackTrace();
            }

            // With at least one video the player replaces the header picture, set up from the
            // first video only once per activity; later refreshes keep the running video. Without
            // videos the picture is shown again.
            if(scenicBean.getVods()!=null && scenicBean.getVods().size()>0){
                if(!alreadySetVideo){
                    jzvdStd.setVisibility(View.VISIBLE);
                    iv_header_pic2.setVisibility(View.GONE);
                    VideoBean videoBean = (VideoBean) scenicBean.getVods().get(0);
                    setUpVideo(videoBean.getVod_url(), videoBean.getPic_url());
                }
                alreadySetVideo = true;
            }else{
                jzvdStd.setVisibility(View.GONE);
                iv_header_pic2.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(scenicBean.getIntro_pic_id(), iv_header_pic2, DisplayImageOption.getSquareImageOptions());
            }

            // Only has_fav equal to 1 counts as collected; any other value shows the empty star.
            if(scenicBean.getHas_fav()==1){
                isCollected = true;
            }else{
                isCollected = false;
            }
            setCollectView();
            // The VR entry shows only when the detail has a non-empty qj_url, which is the page
            // the iv_vr click opens.
            if(scenicBean.getQj_url()==null || scenicBean.getQj_url().equals("")){
                iv_vr.setVisibility(View.GONE);
            }else{
                iv_vr.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void refreshPreciousUI(MuseumResponse mResponse) {
        try{
            final List<BroadCastPointBean> beans = mResponse.getResult().getBao().getResult().getItems();
            if(beans!=null && beans.size()>0){
                layout_precious.setVisibility(View.VISIBLE);
                tab_layout_bao.setVisibility(View.VISIBLE);
            }else{
                layout_precious.setVisibility(View.GONE);
                tab_layout_bao.setVisibility(View.GONE);
            }
            // Assigned before scenicBean is read, so SpaceItemDecoration2 and the catch below see
            // this response's list even if a later step throws.
            precious_list = beans;
            // has_pay from the detail, forced to 1 when FileUtil.checkFile reports true for the
            // numeric id; the adapter receives this as its lock flag.
            int isLock = scenicBean.getHas_pay();
            if(FileUtil.checkFile(Integer.parseInt(id))){
                isLock = 1;
            }
            scrollAdapter2 = new ScrollAdapter2(MuseumActivity.this, beans,isLock);
            scrollAdapter2.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    BroadCastPointBean broadCastPointBean = beans.get(position);
                    broadCastPointBean.setIs_museum_online("1");
                    try{
                        // With the local check true, the tapped point is first passed through
                        // manager.spotToLocal; errors there are ignored and the tap continues.
                        if(FileUtil.checkFile(Integer.parseInt(id))){
                            manager.spotToLocal(broadCastPointBean);
                        }
                    }catch (Exception e){

                    }

                    // Recomputed at tap time, so a purchase or download since the last refresh is
                    // honoured. Unlocked museums, or points with can_listen 1, start the audio and
                    // open the spot player; otherwise a logged-in user sees the pay dialog.
                    int isLock = scenicBean.getHas_pay();
                    if(FileUtil.checkFile(Integer.parseInt(id))){
                        isLock = 1;
                    }
                    if(isLock==1){
                        //放行
                        AudioPlayManager.play(activity,"play",0,Integer.parseInt(id),0,scenicBean.getName(),broadCastPointBean);
                        SpotPlayActivity.open(activity,SpotPlayActivity.OPENTYPE_FROM_MUSEUM_DETAIL,Integer.parseInt(id),0);
                    }else{
                        if(broadCastPointBean.getCan_listen()==1){
                            AudioPlayManager.play(activity,"play",0,Integer.parseInt(id),0,scenicBean.getName(),broadCastPointBean);
                            SpotPlayActivity.open(activity,SpotPlayActivity.OPENTYPE_FROM_MUSEUM_DETAIL,Integer.parseInt(id),0);
                        }else{
                            //需要登录
                            if(checkLogin()){
                                payManager.setGoods(scenicBean.getGoods());
                                payManager.showPayDialog(scenicBean);
                            }else{
                                // Logged out: checkLogin has already opened LoginActivity, and the
                                // museum detail is parked in tmpClickBean with jump_type 11 for
                                // after login.
                                jump_type = 11;
                                tmpClickBean = scenicBean;
                            }
                        }

                    }
                }
            });
            rv_precious.setAdapter(scrollAdapter2);
        }catch (Exception e){
            e.printStackTrace();
            // On failure the block stays visible only when precious_list, already replaced above,
            // has items.
            if(precious_list!=null && precious_list.size()>0){
                layout_precious.setVisibility(View.VISIBLE);
            }else{
                layout_precious.setVisibility(View.GONE);
            }
        }
    }

    private void refreshHotShowUI(MuseumResponse mResponse) {
        try{
            final List<ShowBean> beans = mResponse.getResult().getZhanlan().getResult().getItems();
            // Kept for SpaceItemDecoration; the adapter is set even for an empty list.
            hot_show_list = beans;
            scrollShowAdapter = new ScrollShowAdapter(this,beans);
            scrollShowAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try{
                        ShowActivity.open(activity, beans.get(position).getId());
                    }catch (Exception e){

                    }
                }
            });
            rv_hot_show.setAdapter(scrollShowAdapter);
            // A non-empty list shows the block and its tab; an empty or null one hides only the
            // tab and leaves the block's visibility as it was.
            if(beans!=null && beans.size()>0){
                layout_hot_show.setVisibility(View.VISIBLE);
                tab_layout_show.setVisibility(View.VISIBLE);
            }else{
                tab_layout_show.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshVRShowUI(MuseumResponse mResponse) {
        try{
            final List<VRZhanlanBean> beans = mResponse.getResult().getVr_zhanlan().getResult().getItems();
            // Kept for the VR row's decoration; each tapped item opens its url in WebActivity with
            // an empty title.
            vr_show_list = beans;
            scrollVRShowAdapter = new ScrollVRShowAdapter(this,beans);
            scrollVRShowAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try{
                        WebActivity.open(activity,"",beans.get(position).getUrl(),0);

                    }catch (Exception e){

                    }
                }
            });
            rv_vr_show.setAdapter(scrollVRShowAdapter);
            if(beans!=null && beans.size()>0){

            }else{

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshNewsUI(MuseumResponse mResponse) {
        try{
            List<NewsBean> beans = mResponse.getResult().getBowen().getResult().getItems();
            // Built even for an empty list; a non-empty list shows the article block and tab, an
            // empty one hides the tab only.
            NewsGridAdapter adapter = new NewsGridAdapter(this,beans);
            gv_news.setAdapter(adapter);
            if(beans!=null && beans.size()>0){
                layout_news.setVisibility(View.VISIBLE);
                tab_layout_news.setVisibility(View.VISIBLE);
            }else{
                tab_layout_news.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshNearbyMuseumUI(MuseumResponse mResponse) {
        try{
            List<ScenicBean> beans = mResponse.getResult().getScenic_nearby().getResult().getItems();
            try{
                // Nearby ScenicBeans are converted to ActivateScenicBean for the grid adapter; the
                // block shows only when the converted list has items.
                List<ActivateScenicBean> beans2 = new TransformScenicbean().ScenicToActivateList(beans);
                ScenicGridAdapter adapter = new ScenicGridAdapter(activity, beans2);
                gv_museums.setAdapter(adapter);
                if(beans2!=null && beans2.size()>0){
                    layout_nearby_museum.setVisibility(View.VISIBLE);
                }else{
                    layout_nearby_museum.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshCourse(MuseumResponse mResponse) {
        try{
            List<HotCourseBean> beans = mResponse.getResult().getHot_course().getResult().getItems();
            try{
                if(beans!=null && beans.size()>0){
                    tab_layout_course.setVisibility(View.VISIBLE);
                    layout_course.setVisibility(View.VISIBLE);
                    // Non-empty courses show the block and tab with a CoursePriceListAdapter built
                    // with mode 2; an empty or null list hides both.
                    CoursePriceListAdapter adapter = new CoursePriceListAdapter(activity,beans, 2);
                    lv_course.setAdapter(adapter);
                }else{
                    layout_course.setVisibility(View.GONE);
                    tab_layout_course.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getMuseumDetail() {
        // Results come back through the IMuseum and IComment callbacks set in onCreate, not as
        // return values.
        manager.getMuseumDetail(id);
    }

    private void getMuseumCommentList() {
        manager.getCommentandpic(id);
    }

    /**
     * Binds views, listeners and decorations once and creates payManager, guiderAdapter and
     * mBroccoli, which later refreshes depend on.
     */
    private void initView() {
        payManager = new PayManager(activity);
        // An activate click from the pay dialog parks action 10 with the chosen id, which
        // dealLoginEvent later opens in the activation-code dialog.
        payManager.setClickListner(new PayManager.ClickListener() {
            @Override
            public void onActivateClick(int scenic_id_activate) {
                jump_type = 10;
                MuseumActivity.this.scenic_id_activate = scenic_id_activate;
            }
        });
        tvCommentCount = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvCommentCount);
        ll_pic = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_pic);
        ll_pic.setOnClickListener(this);
        layoutVideo = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layoutVideo);
        layoutVideo.setOnClickListener(this);
        iv_vr = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_vr);
        iv_vr.setOnClickListener(this);
        img_jjrw = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.img_jjrw);
        tv_jjrw = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_jjrw);
        layout_guider_recruit = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guider_recruit);
        layout_guider_recruit.setOnClickListener(this);
        tv_guider_title = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_guider_title);
        tv_guider_title.setOnClickListener(this);
        ll_guide = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_guide);
        ll_guide.setOnClickListener(this);
        tv_title_cn = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_title_cn);
        tv_short_intro = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_short_intro);
        tv_ondit = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_ondit);
        tab_layout_intro = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_intro) ;
        tab_layout_guide = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_guide);
        tab_layout_bao = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_bao);
        tab_layout_course = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_course);
        tab_layout_show = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_show);
        tab_layout_news = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_news);
        tab_layout_comment = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_comment);
        underline_intro = findViewById(com.ralrizo.ralrizo.R.id.underline_intro);
        underline_guide = findViewById(com.ralrizo.ralrizo.R.id.underline_guide);
        underline_bao = findViewById(com.ralrizo.ralrizo.R.id.underline_bao);
        underline_show = findViewById(com.ralrizo.ralrizo.R.id.underline_show);
        underline_news = findViewById(com.ralrizo.ralrizo.R.id.underline_news);
        underline_course = findViewById(com.ralrizo.ralrizo.R.id.underline_course);
        underline_comment = findViewById(com.ralrizo.ralrizo.R.id.underline_comment);
        tv_tab_intro = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_intro);
        tv_tab_guide = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_guide);
        tv_tab_bao = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_bao);
        tv_tab_show = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_show);
        tv_tab_news = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_news);
        tv_tab_course = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_course);
        tv_tab_comment = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_comment);
        tab_layout_intro.setOnClickListener(this);
        tab_layout_guide.setOnClickListener(this);
        tab_layout_bao.setOnClickListener(this);
        tab_layout_show.setOnClickListener(this);
        tab_layout_news.setOnClickListener(this);
        tab_layout_course.setOnClickListener(this);
        tab_layout_comment.setOnClickListener(this);
        tv_check_all_guide = (TextView)findViewById(com.ralrizo.ralrizo.R.id.tv_check_all_guide);
        tv_check_all_guide.setOnClickListener(this);
        layout_guider = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guider);
        lv_guider = (NoScrollListview) findViewById(com.ralrizo.ralrizo.R.id.lv_guider);
        lv_course = (NoScrollListview) findViewById(com.ralrizo.ralrizo.R.id.lv_course);
        ll_menu = (LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.ll_menu);
        tvIntro = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvIntro);
        view_gredient_white = findViewById(com.ralrizo.ralrizo.R.id.view_gredient_white);
        layout_nearby_museum = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_nearby_museum);
        layout_course = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_course);
        gv_museums = (NoScrollGridView)findViewById(com.ralrizo.ralrizo.R.id.gv_museums);
        layout_precious = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_precious);
        tv_pic_count = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_pic_count);
        tv_video_count = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_video_count);
        view_transparent = findViewById(com.ralrizo.ralrizo.R.id.view_transparent);
        layout_intro = (FrameLayout) findViewById(com.bratetra.fmmodule.R.id.layout_intro);
        layout_ar = (LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.layout_ar);
        layout_ar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onARBtnClick();
            }
        });
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        layout_guide = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guide);
        layout_guide.setOnClickListener(this);

        tv_check_all = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_check_all);
        layout_hot_show = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_hot_show);
        layout_news = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_news);
        layout_voice = (LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.layout_voice);
        layout_comment = (LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.layout_comment);
        layout_voice.setOnClickListener(this);

        iv_audio = (ImageView)findViewById(com.ralrizo.ralrizo.R.id.iv_audio);
        tv_time = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_time);
        layout_audio = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_audio);
        layout_audio.setOnClickListener(this);
        iv_voice_float = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_voice_float);
        iv_voice_float.setOnClickListener(this);
        iv_ar_float = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_ar_float);
        iv_ar_float.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onARBtnClick();
            }
        });
        iv_header_pic2 = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_header_pic2);
        intro_text = (TextView) findViewById(com.ralrizo.ralrizo.R.id.intro_text);
        ll_intro_more = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_intro_more);
        backIv = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        tv_title = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        rv_precious = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.rv_precious);
        rv_precious.setFocusable(false);
        rv_precious.setLayoutManager(new LinearLayoutManager(MuseumActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Each horizontal row gets 12dp spacing; the decorations read the list fields at layout
        // time, so they follow the lists the refreshers assign later.
        rv_precious.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(MuseumActivity.this, 12),precious_list));
        rv_precious.setSelected(true);
        rv_hot_show = (RecyclerView)findViewById(com.ralrizo.ralrizo.R.id.rv_hot_show);
        rv_hot_show.setFocusable(false);
        rv_hot_show.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_hot_show.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(activity, 12),hot_show_list));
        rv_hot_show.setSelected(true);
        rv_vr_show = (RecyclerView)findViewById(com.ralrizo.ralrizo.R.id.rv_vr_show);
        rv_vr_show.setFocusable(false);
        rv_vr_show.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_vr_show.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(activity, 12),vr_show_list));
        rv_vr_show.setSelected(true);
        gv_news = (NoScrollGridView)findViewById(com.ralrizo.ralrizo.R.id.gv_news);
        hot_show_more = (LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.hot_show_more);
        news_more = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.news_more);
        ll_none = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_none);

        rv_comment = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.rv_comment);
        hot_comment = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.hot_comment);
        ll_sharemypic = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_sharemypic);

        rv_comment_pic = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.rv_comment_pic);
        ll_share_photo = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_share_photo);

        hot_comment.setOnClickListener(this);
        intro_text.setOnClickListener(this);
        ll_intro_more.setOnClickListener(this);
        // For APP_VEST 6 and 10 to 13 the back arrow shows only when activity_status is "1"; other
        // values leave its layout visibility.
        if (BaseApplication.APP_VEST == 6 || BaseApplication.APP_VEST == 10 || BaseApplication.APP_VEST == 11 || BaseApplication.APP_VEST == 12|| BaseApplication.APP_VEST == 13) {
            if (BaseApplication.activity_status.equals("1")) {
                backIv.setVisibility(View.VISIBLE);
            } else {
                backIv.setVisibility(View.GONE);
            }
        }
        backIv.setOnClickListener(this);
        hot_show_more.setOnClickListener(this);
        news_more.setOnClickListener(this);
        rl_header = (RelativeLayout) findViewById(com.ralrizo.ralrizo.R.id.rl_header);

        play_scrollview = (NestedScrollView) findViewById(com.ralrizo.ralrizo.R.id.play_scrollview);
        tvDianping = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_dianping);
        tvDianping2 = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_dianping2);
        tvDianping.setOnClickListener(this);
        tvDianping2.setOnClickListener(this);
        DisplayUtil.dip2px(this, 192);
        DisplayUtil.dip2px(this, 127);
        DisplayUtil.dip2px(this, 72);
        DisplayUtil.dip2px(this, 65);

        // 根据滚动位置高亮对应的标签
        play_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
                // Maps the scroll offset to a tab index (0 intro, 1 guide, 2 course, 3 exhibits, 4
                // exhibitions, 5 articles, 6 comments), counting down past hidden sections. With
                // courses hidden, y just above layout_precious.getTop() gives 1 instead of 2.
                if(y<=0){
                    setUnderLineVisible(0);
                }else{
                  if(y<layout_guider.getTop()){
                      setUnderLineVisible(0);
                  }else if(y<layout_course.getTop() && layout_course.getVisibility() == View.VISIBLE){
                      setUnderLineVisible(1);
                  }else if(y<layout_precious.getTop()){
                      if(layout_course.getVisibility() == View.VISIBLE){
                          setUnderLineVisible(2);
                      }else{
                          setUnderLineVisible(1);
                      }
                  }else if(y<layout_hot_show.getTop()){
                      if(layout_precious.getVisibility() == View.VISIBLE){
                          setUnderLineVisible(3);
                      }else{
                          if(layout_course.getVisibility() == View.VISIBLE){
                              setUnderLineVisible(2);
                          }else{
                              setUnderLineVisible(1);
                          }

                      }
                  }else if(y<layout_news.getTop() && layout_news.getVisibility() == View.VISIBLE){
                      setUnderLineVisible(4);
                  }else if(y<layout_comment.getTop()){
                      if(layout_news.getVisibility() == View.VISIBLE){
                          setUnderLineVisible(5);
                      }else{
                          setUnderLineVisible(4);
                      }

                  }else if(y>layout_comment.getTop()){
                      setUnderLineVisible(6);
                  }
                }
            }
        });

        jzvdStd = (MyJzvdStd)findViewById(com.ralrizo.ralrizo.R.id.videoplayer);
        // Jzvd progress saving is turned off for the header player, and it is marked as used from
        // a scenic info screen.
        jzvdStd.SAVE_PROGRESS=false;
        jzvdStd.setFromScenicInfo(true);
        jzvdStd.setListener(new MyJzvdStd.Listener() {
            @Override
            public void onError(int what, int extra) {

            }

            // When the header video ends it is set up again from the first video, so it loops
            // silently; errors are ignored.
            @Override
            public void onAutoCompletion() {
                try{
                    VideoBean videoBean = (VideoBean) scenicBean.getVods().get(0);
                    setUpVideo(videoBean.getVod_url(), videoBean.getPic_url());
                }catch (Exception e){

                }

            }
        });
        iv_fav = (ImageView)findViewById(com.ralrizo.ralrizo.R.id.iv_fav);
        iv_fav.setOnClickListener(this);
        guiderAdapter = new GuiderAdapter(this);
        lv_guider.setAdapter(guiderAdapter);
        appBarLayout = (AppBarLayout) findViewById(com.ralrizo.ralrizo.R.id.appBarLayout);
        // The small toolbar title shows only when the app bar is fully collapsed; expanded and
        // in-between states hide it.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    tv_title.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    XLog.e("state", "MIDDLE");
                    tv_title.setVisibility(View.GONE);
                }
            }
        });
        mBroccoli = new Broccoli();
        // The intro block and menu row carry the placeholders that loadLocalData shows and the
        // IMuseum callback clears.
        mBroccoli.addPlaceholders(
                PlaceholderHelper.getParameter(layout_intro),
                PlaceholderHelper.getParameter(ll_menu));
        layout_ad = (LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.layout_ad);
        ivAd = (ImageView)findViewById(com.ralrizo.ralrizo.R.id.ivAd);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if(adConfigBean!=null){
                        String jmp_url = adConfigBean.getJump_str();
                        if(jmp_url!=null && !jmp_url.equals("")){
                            // Only the text after the first "url=" is opened, e.g. a jump string
                            // ending in "url=ABC" opens "ABC". Without "url=" indexOf gives -1, so
                            // the substring starts at index 3.
                            String url_tmp = jmp_url.substring(jmp_url.indexOf("url=")+4);
                            WebActivity.open(activity,"",url_tmp,0);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置视频播放
     *
     * @param url 播放地址
     * @param img 封面图地址
     */
    private void setUpVideo(String url, String img) {
        // The video url is routed through the application's proxy before it reaches the player;
        // the cover image is loaded with Glide.
        String proxyUrl = MyApplication.getProxy(activity).getProxyUrl(url);
        jzvdStd.setUp(proxyUrl,"", 0);
        Glide.with(this).load(img).into(jzvdStd.thumbImageView);
        jzvdStd.setVisibility(View.VISIBLE);
        // These orientations are static on Jzvd, so they also apply to other players: landscape in
        // fullscreen, portrait otherwise.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Starts without sound; onResume also sets the volume to 0 to keep the header video muted.
        jzvdStd.startVideoNoSound();
        jzvdStd.onEvent(0);
    }

    private void onARBtnClick() {
        if(scenicBean!=null){
            MuseumBean bean = scenicBean.getCyrerix_info();
            // When is_cyrerix_available is "0", the AI guide opens. It uses where=4 when OCR code is
            // available, else where=5 when OCR is available, else a toast. Any other value opens
            // with where=0. If an AiActivity is already open, this screen finishes instead of
            // stacking another.
            if (bean.getIs_cyrerix_available().equals("0")) {
                // 跳转到AI导览
                if (bean.getIs_ocr_code_available().equals("1")) {
                    if (!Constants.isInAIActiivty) {
                        Intent intent = new Intent(activity, AiActivity.class);
                        intent.putExtra("scenic_id", "0");
                        intent.putExtra("scenic_name", "");
                        intent.putExtra("where", 4);
                        intent.putExtra("bean", scenicBean.getCyrerix_info());
                        activity.startActivity(intent);
                    } else {
                        finish();
                    }
                } else if (bean.getIs_ocr_available().equals("1")) {
                    if (!Constants.isInAIActiivty) {
                        Intent intent = new Intent(activity, AiActivity.class);
                        intent.putExtra("scenic_id", "0");
                        intent.putExtra("scenic_name", "");
                        intent.putExtra("where", 5);
                        intent.putExtra("bean", scenicBean.getCyrerix_info());
                        activity.startActivity(intent);
                    } else {
                        finish();
                    }
                } else {
                    Toast.makeText(activity, com.ralrizo.ralrizo.R.string.txt_museum_no_ar, Toast.LENGTH_SHORT).show();
                }
            } else {
                //跳转到AR导览
                if (scenicBean.getCyrerix_info()!= null) {
                    if (!Constants.isInAIActiivty) {
                        Intent intent = new Intent(activity, AiActivity.class);
                        intent.putExtra("scenic_id", "0");
                        intent.putExtra("scenic_name", "");
                        intent.putExtra("where", 0);
                        intent.putExtra("bean", scenicBean.getCyrerix_info());
                        activity.startActivity(intent);
                    } else {
                        finish();
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // One handler for every view registered with this; cases are matched by view id.
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.layout_guider_recruit://招募讲解
                // The recruit entry and guider heading only act when the detail has a non-empty
                // recruit_actor url; the heading shows it in a hint dialog.
                if(scenicBean!=null && scenicBean.getRecruit_actor()!=null && !scenicBean.getRecruit_actor().equals("")){
                    WebActivity.open(activity,"",scenicBean.getRecruit_actor(),0);
                }
                break;
            case com.ralrizo.ralrizo.R.id.tv_guider_title:
                if(scenicBean!=null && scenicBean.getRecruit_actor()!=null && !scenicBean.getRecruit_actor().equals("")){
                    Dialog dialog = new GuiderHintDialog(activity,scenicBean.getRecruit_actor());
                    // The dialog is shown only if the activity is not finishing, which would
                    // otherwise fail to attach its window.
                    if(!dialog.isShowing() && !activity.isFinishing()){
                        dialog.show();
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.ll_guide:
            case com.ralrizo.ralrizo.R.id.layout_guide:
                umengGuideClick();
                // Both guide entries log an analytics event and open the tour screen for the
                // numeric id.
                PlayNavigateActivity.open(activity, Integer.parseInt(id),0, true);
                break;
            case com.ralrizo.ralrizo.R.id.ll_intro_more:
            case com.ralrizo.ralrizo.R.id.intro_text:
                // Each tap alternates between the full-height intro and the 125dp collapsed intro,
                // unless intro_always_show_all is set.
                if(intro_always_show_all){

                }else{
                    if (!showAllInfo) {
                        showAllInfo = true;
                        showAllIntro();
                    } else {
                        showAllInfo = false;
                        showLimitIntro();
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_guide:
                // The fake ACTION_DOWN makes the NestedScrollView abort any running fling first,
                // so the fling does not carry the view past the section.
                simulateTouchEvent();
                int top_guide = layout_guider.getTop();
                play_scrollview.scrollTo(0, top_guide);
                // scrollTo fires the scroll listener, which may pick a different tab near a
                // boundary; setting the underline afterwards makes the tapped tab win.
                setUnderLineVisible(1);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_intro:
                simulateTouchEvent();
                play_scrollview.scrollTo(0, 0);
                setUnderLineVisible(0);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_news:
                simulateTouchEvent();
                int top_news = layout_news.getTop();
                play_scrollview.scrollTo(0, top_news);
                setUnderLineVisible(5);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_bao:
                simulateTouchEvent();
                int top_bao = layout_precious.getTop();
                play_scrollview.scrollTo(0, top_bao);
                setUnderLineVisible(3);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_course:
                simulateTouchEvent();
                int top_course = layout_course.getTop();
                play_scrollview.scrollTo(0, top_course);
                setUnderLineVisible(2);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_show:
                simulateTouchEvent();
                int top_show = layout_hot_show.getTop();
                play_scrollview.scrollTo(0, top_show);
                setUnderLineVisible(4);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_comment:
                simulateTouchEvent();
                int top_comment = layout_comment.getTop();
                play_scrollview.scrollTo(0, top_comment);
                setUnderLineVisible(6);
                break;
            case com.ralrizo.ralrizo.R.id.tv_check_all_guide:
                // Puts the full guider list in the adapter and hides the link; the list view grows
                // because it does not scroll itself.
                if(guider_beans!=null){
                    guiderAdapter.setBeans(guider_beans);
                    tv_check_all_guide.setVisibility(View.GONE);
                    guiderAdapter.notifyDataSetChanged();
                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_voice_float:
            case com.ralrizo.ralrizo.R.id.layout_voice:
                // Simple museums open the recruit_guider page when one is set, otherwise a toast;
                // other museums open MuseumDetailActivity for this id.
                if(is_simple_scenic==1){
                    if(scenicBean!=null && scenicBean.getRecruit_guider()!=null && !scenicBean.getRecruit_guider().equals("")){
                        WebActivity.open(activity,"",scenicBean.getRecruit_guider(),0);
                    }else{
                        ToastUtil.showLongToast(activity,"语音讲解制作中");
                    }
                }else{
                    MuseumDetailActivity.open(activity, id, false);
                }
                break;
            case com.ralrizo.ralrizo.R.id.layout_audio:
                // Toggles between playing and stopping the intro audio, keeping the icon animation
                // in step via isPlaying.
                if( broadCastPointBean!= null){
                    if(!isPlaying){
                        startAnimation();
                        playAudio();
                    }else{
                        stopAnimation();
                        pauseAudio();
                    }
                }

                break;
            case com.ralrizo.ralrizo.R.id.news_more:
                BowenActivity.open(this, id, 0);
                break;
            case com.ralrizo.ralrizo.R.id.hot_show_more:
                NewsActivity.open(this, id, 1);
                break;
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;

            case com.ralrizo.ralrizo.R.id.ll_pic:
                if(scenicBean!=null && scenicBean.getPics()!=null){
                    PictureGridActivity.open(activity,
                            "" + scenicBean.getId(),
                            scenicBean.getPics() == null ? null :
                                    (Serializable) scenicBean.getPics(),
                            scenicBean.getVods() ==null? null : (Serializable) scenicBean.getVods(),
                            ImagesManager.IMG_FROM_SCENIC);
                }
                break;
            case com.ralrizo.ralrizo.R.id.layoutVideo:
                if(scenicBean!=null && scenicBean.getPics() !=null){
                    PictureGridActivity.open(activity,
                            "" + scenicBean.getId(),
                            scenicBean.getPics() == null ? null :
                                    (Serializable) scenicBean.getPics(),
                            scenicBean.getVods() ==null? null : (Serializable) scenicBean.getVods(),
                            ImagesManager.IMG_FROM_SCENIC, false);
                }
                break;
            case R.id.iv_share:
                if(shareInfoAll!=null){
                    // The share dialog is built with fixed arguments and then filled from
                    // shareInfoAll; without share info nothing happens.
                    ShareDialog shareDialog = new ShareDialog(activity,301,"","","","");
                    shareDialog.setShareInfoAll(shareInfoAll);
                    shareDialog.show();

                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_fav:
                onFavBtnClick();
                break;
            case com.ralrizo.ralrizo.R.id.hot_comment:
                // The full comment list needs login; it opens with the museum's id, name, cover
                // and the "museum" type plus its pictures and videos.
                if (!SmuserManager.isLogin()) {
                    ToastUtil.showLongToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }else{
                    if(scenicBean!=null){
                        MoreCommentActivity.open(activity, "" + scenicBean.getId(),
                                scenicBean.getName(),
                                scenicBean.getIntro_pic_id(),
                                "museum",
                                (Serializable) scenicBean.getPics() == null ? null :
                                        (Serializable) scenicBean.getPics(),
                                scenicBean.getVods() ==null? null : (Serializable) scenicBean.getVods());
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.iv_vr:
                // The first VR tap stores a clicked flag, so initVRBtn replaces the red-dot icon
                // from then on; the panorama url opens with the museum name in the title.
                umengVRClick();
                SharedPreference.setVRClicked_MuseumHome(activity,true);
                initVRBtn();
                if(scenicBean!=null){
                    WebActivity.open(activity,scenicBean.getName()+getResources().getString(com.ralrizo.ralrizo.R.string.str_yrall_all),scenicBean.getQj_url(),0);
                }
                break;
            case com.ralrizo.ralrizo.R.id.tv_dianping:
            case com.ralrizo.ralrizo.R.id.tv_dianping2:
                // Both write-comment links need login and open the composer with the "museum"
                // type.
                if (!SmuserManager.isLogin()) {
                    ToastUtil.showLongToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }else{
                    if(scenicBean!=null){
                        OwnerCommentActivity.open(activity,""+scenicBean.getId(),scenicBean.getName(),scenicBean.getIntro_pic_id(),"museum","");

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Highlights one tab by index, 0 intro, 1 guide, 2 course, 3 exhibits, 4 exhibitions, 5
     * articles, 6 comments: its underline becomes visible and its label takes the primary colour,
     * all others are invisible and grey. Any other index changes nothing.
     */
    private void setUnderLineVisible(int section) {
        if(section==0){
            underline_intro.setVisibility(View.VISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_show.setVisibility(View.INVISIBLE);
            underline_news.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_bao.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_show.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_news.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }else if(section==1){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.VISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_show.setVisibility(View.INVISIBLE);
            underline_news.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_bao.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_show.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_news.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }else if(section==2){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_show.setVisibility(View.INVISIBLE);
            underline_news.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.VISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_bao.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_show.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_news.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
        }else if(section==3){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.VISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_show.setVisibility(View.INVISIBLE);
            underline_news.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_bao.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_show.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_news.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }else if(section==6){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.VISIBLE);
            underline_show.setVisibility(View.INVISIBLE);
            underline_news.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_bao.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_show.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_news.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }else if(section==4){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_show.setVisibility(View.VISIBLE);
            underline_news.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_bao.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_show.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_news.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }else if(section==5){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_show.setVisibility(View.INVISIBLE);
            underline_news.setVisibility(View.VISIBLE);
            underline_course.setVisibility(View.INVISIBLE);
            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_bao.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_show.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_news.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }
    }

    /**
     * Login comes first; a logged-out tap opens the login screen and changes nothing else.
     */
    private void onFavBtnClick() {
        if(!checkLogin())return;
        if(scenicBean!=null){
            collect();
        }
    }

    /**
     * Shows a toast and opens LoginActivity when logged out; callers branch on the returned state.
     */
    private boolean checkLogin() {
        boolean isLogin = SmuserManager.isLogin();
        if(!isLogin){
            ToastUtil.showLongToast(activity,R.string.please_login_first);
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        }
        return isLogin;
    }

    private void showAllIntro() {
        tv_check_all.setText("收起");
        Drawable navigationIcon = getResources().getDrawable(com.ralrizo.ralrizo.R.mipmap.icon_up_arrow);
        navigationIcon.setBounds(0, 0, navigationIcon.getMinimumWidth(), navigationIcon.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, navigationIcon, null);
        showAllIntroView();
    }

    /**
     * Full screen width and wrap-content height reveal the whole intro, and the white fade over
     * its bottom is hidden.
     */
    private void showAllIntroView() {
        int mScreenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mScreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_intro.setLayoutParams(lp);
        view_gredient_white.setVisibility(View.GONE);
    }

    private void showLimitIntro() {
        tv_check_all.setText("查看全部");
        Drawable navigationIcon = getResources().getDrawable(com.ralrizo.ralrizo.R.mipmap.icon_down_arrow);
        navigationIcon.setBounds(0, 0, navigationIcon.getMinimumWidth(), navigationIcon.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, navigationIcon, null);
        showLimitView();
    }

    /**
     * Caps the intro at 125dp and shows the white fade over its cut-off bottom.
     */
    private void showLimitView() {
        int mScreenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mScreenWidth, com.bratetra.basecomponet.common.utils.view.DisplayUtil.dip2px(activity, 125));
        layout_intro.setLayoutParams(lp);
        view_gredient_white.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps in the animated drawable and starts it; the cast assumes the resource is an
     * AnimationDrawable.
     */
    public void startAnimation(){
        isPlaying = true;
        iv_audio.setImageResource(com.ralrizo.ralrizo.R.drawable.audio_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops the animation only if the current drawable is animated, then restores the static audio
     * icon.
     */
    public void stopAnimation(){
        isPlaying = false;
        Drawable drawable = iv_audio.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) drawable;
            if (drawable != null) {
                animDrawable.stop();
            }
        }
        iv_audio.setImageResource(com.ralrizo.ralrizo.R.mipmap.audio_gif3);
        iv_audio.postInvalidate();
    }

    /**
     * Both audio calls pass the point's scenic id, not this screen's id, with "play" to start and
     * "stop" to halt.
     */
    public void playAudio(){
        if(scenicBean!=null){
            AudioPlayManager.play(activity,"play",0,broadCastPointBean.getScenic_id(),0,scenicBean.getName(),broadCastPointBean);
        }
    }

    public void pauseAudio(){
        if(scenicBean!=null){
            AudioPlayManager.play(activity,"stop",0,broadCastPointBean.getScenic_id(),0,scenicBean.getName(),broadCastPointBean);
        }
    }


    /**
     * Adds spacing to the exhibition and VR rows: left and bottom on every item, right only on the
     * last.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space, List list) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;

            outRect.bottom = space;
            // Reads the field hot_show_list, or vr_show_list for the VR row, at layout time, not
            // the constructor argument, so it sees the list assigned in refreshHotShowUI or
            // refreshVRShowUI. Only the item at that list's last index gets right-hand spacing.
            List list = parent == rv_vr_show ? vr_show_list : hot_show_list;
            if (parent.getChildPosition(view) == list.size()-1) {
                outRect.right = space;
            }

        }
    }

    /**
     * Puts equal left and right spacing on every comment-image tile, with no top or bottom
     * spacing.
     */
    public class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration3(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
        }
    }

    /**
     * Spacing for the exhibit row, using the precious_list field at layout time; left and bottom
     * on every item, right only on the item at its last index.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration2(int space, List list) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;

            outRect.bottom = space;
            if (parent.getChildPosition(view) == precious_list.size()-1) {
                outRect.right = space;
            }

        }
    }

    /**
     * Launches the screen with only the id extra, so no pending action or activation id is passed.
     */
    public static void open(Activity activity, String id){
        Intent intent = new Intent(activity, MuseumActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Opens the first-run hint screen once, after the first successful network load and only when
     * guider_beans is non-empty, then stores the shown flag. guider_beans may still hold the
     * addTestData placeholder if no refresh has replaced it.
     */
    private void initMuseumHint() {
        try{
            boolean isShowed = SharedPreference.isMuseumHomeHintShowed(activity);
            if(!isShowed){
                if(guider_beans.size()>0){
                    Intent intent = new Intent(activity,FmHintActivity.class);
                    intent.putExtra("from",10);
                    startActivity(intent);
                    SharedPreference.saveMuseumHomeHint(activity,true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    TextView tvCommentCount;
    LinearLayout layout_guider_recruit;

    TextView tv_time;

    TextView tv_check_all_guide;

    /**
     * Draws its span with its own text size and grey colour, and centres the text vertically in
     * the line instead of sharing the line's baseline.
     */
    public class VerticalCenterSpan extends ReplacementSpan {

        private float fontSizePx;

        public VerticalCenterSpan(float fontSizePx) {
            this.fontSizePx = fontSizePx;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Width comes from measuring with the smaller custom paint, so the line reserves only
            // the space the smaller text needs.
            final CharSequence substring = text.subSequence(start, end);
            final TextPaint textPain = getCustomTextPaint(paint);
            return (int) textPain.measureText(substring.toString());
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            final CharSequence substring = text.subSequence(start, end);
            final TextPaint textPain = getCustomTextPaint(paint);
            final Paint.FontMetricsInt fmInt = textPain.getFontMetricsInt();
            // Shifts the baseline so the glyph centre matches the line centre. With ascent -10,
            // descent 3, y 20, top 0 and bottom 26: (3+20+20-10)/2 = 16, 26/2 = 13, transY 3, so
            // the text is drawn at baseline 17.
            int transY = (fmInt.descent + y + y + fmInt.ascent) / 2 - (bottom + top) / 2;
            canvas.drawText(substring.toString(), x, y - transY, textPain);
        }

        private TextPaint getCustomTextPaint(Paint srcPaint) {
            TextPaint paint = new TextPaint(srcPaint);
            paint.setTextSize(fontSizePx);
            // The colour is always #999999; the colour of the paint passed in is ignored.
            paint.setColor(Color.parseColor("#999999"));
            return paint;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The static Jzvd image display type is 1 while this screen is visible and reset to 0 on
        // stop, which also affects other players.
        Jzvd.setVideoImageDisplayType(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Jzvd.setVideoImageDisplayType(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current Jzvd video with the activity and resumes it in onResume.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        try{
            // The header video is muted again on every resume, after playback resumes.
            if(JZMediaManager.instance().jzMediaInterface!=null){
                JZMediaManager.instance().jzMediaInterface.setVolume(0.0f,0.0f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // When the player consumes back, for example by leaving fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void backpress() {
        if (Jzvd.backPress()) {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd video when the screen is destroyed.
        Jzvd.releaseAllVideos();
    }

    /**
     * Yellow star when collected, white otherwise.
     */
    private void setCollectView() {
        if (isCollected) {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
        } else {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
        }
    }

    /**
     * Optimistic toggle: the toast, icon and flag change at once, then the add or cancel request
     * is sent with the numeric id and collectType.
     */
    public void collect() {
        XLog.i("dev0", "Gwoxlxlxs==" + isCollected);
        if (isCollected) {
            ToastUtil.showLongToast(activity, R.string.cancel_collect_success);
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
            isCollected = false;
            collectManager.cancelCollect(Integer.parseInt(id), collectType);
        } else {
            ToastUtil.showLongToast(activity, R.string.collect_success);
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
            isCollected = true;
            collectManager.addCollect(Integer.parseInt(id), collectType);
        }
    }

    /**
     * The AI button event opens the same AR or AI guide flow as the on-screen buttons.
     */
    public void onEventMainThread(AIBtnClickEvent event) {
        onARBtnClick();
    }

    /**
     * A locked spot asks for login first, parking the event's bean in tmpClickBean; when logged
     * in, the pay dialog opens with that bean's goods.
     */
    public void onEventMainThread(LockSpotClickEvent event) {
        if(event.getScenicDetailBean()==null){
            return;
        }
        if(!checkLogin()){
            tmpClickBean = event.getScenicDetailBean();
            return;
        }
        ScenicDetailBean bean = event.getScenicDetailBean();
        if(bean!=null){
            payManager.setGoods(bean.getGoods());
            payManager.showPayDialog(bean);
        }
    }

    /**
     * A completed payment closes this screen.
     */
    public void onEventMainThread(OrderEvent event){
        if(event.getPay()){
            finish();
        }
    }

    /**
     * After account info arrives, detail and pay state are requested again; the pay check's
     * listener also reloads cache, detail and comments.
     */
    public void onEventMainThread(AccountInfoBean result) {
        if(result!=null){
            manager.getMuseumDetail(id);
            myDataManager.checkHasPayScenic("" + id);
        }
    }

    public void onEventMainThread(AudioEvent audioEvent){
        audioEvent.getExplainAudioBean().getParentId();
        audioEvent.getExplainAudioBean().getBuildingId();
        ExplainAudioBean bean = audioEvent.getExplainAudioBean();
        // When an audio event carries audio whose url differs from the intro point's audio_id, the
        // intro icon stops animating so it no longer shows as playing.
        if(broadCastPointBean!= null && bean != null){
            if(!broadCastPointBean.getAudio_id().equals(bean.getAudioUrl())){
                if(isPlaying){
                    stopAnimation();
                }
            }
        }

    }

    /**
     * Finishes every activity in BaseApplication.activityList, then ends the process.
     */
    public void exit() {
        for (Activity act : BaseApplication.activityList) {
            act.finish();
        }
        System.exit(0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //返回键监听
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (BaseApplication.APP_VEST == 6 || BaseApplication.APP_VEST == 7
                || BaseApplication.APP_VEST == 10 || BaseApplication.APP_VEST == 11 || BaseApplication.APP_VEST == 12 || BaseApplication.APP_VEST == 13)) {
            if (BaseApplication.activity_status.equals("1")) {
                return super.dispatchKeyEvent(event);
            }
            if (AppUtil.canExit(this)) {
                return super.dispatchKeyEvent(event);
            } else {
                //彻底退出程序
                exit();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Runs the pending action from the intent: 1 toggles the favourite, 2 opens all comments, 3
     * opens the composer, 10 opens the activation dialog for scenic_id_activate, 11 shows the pay
     * dialog for tmpClickBean unless the cached pay state says it is already paid.
     */
    private void dealLoginEvent() {
        try{
            if(jump_type_transfer!=0){
                if(jump_type_transfer==1){
                    onFavBtnClick();
                }else if(jump_type_transfer==2){
                    hot_comment.callOnClick();
                }else if(jump_type_transfer==3){
                    tvDianping.callOnClick();
                }else if(jump_type_transfer==10){
                    DialogInputActivecode dialog = new DialogInputActivecode(activity);
                    dialog.setScenicId(scenic_id_activate);
                    dialog.show();
                }else if(jump_type_transfer==11){
                    if(tmpClickBean!=null && !myDataManager.hasPayScenic_cacheData(""+tmpClickBean.getId(),false)){
                        payManager.setGoods(tmpClickBean.getGoods());
                        payManager.showPayDialog(tmpClickBean);
                    }
                }
                // Reset after the first run, so the network refreshUI that follows the cached one
                // does not repeat the action.
                jump_type_transfer = 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a load event to the analytics agent with the museum name; failures are printed only.
     */
    private void umengDataRefresh(String scenic_name){
        try{
            HashMap<String, String> map=new HashMap<String, String>();
            map.put("name",scenic_name);
            MobclickAgent.onEvent(activity,"scenicHome_loaded",map);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends one ACTION_DOWN at (0,0) timestamped now straight to the scroll view, without a
     * matching ACTION_UP.
     */
    private void simulateTouchEvent() {
        final long SystemClock_UPtime = SystemClock.uptimeMillis();
        MotionEvent motionEvent = MotionEvent.obtain(SystemClock_UPtime, SystemClock_UPtime, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
        play_scrollview.onTouchEvent(motionEvent);
    }

    /**
     * Red-dot VR icon until the VR entry has been tapped once, then the plain icon, based on the
     * stored flag.
     */
    public void initVRBtn() {
        boolean isClicked = SharedPreference.isVRClicked_MuseumHome(activity);
        if(isClicked){
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_show);
        }else{
            iv_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_red_dot);
        }
    }
    /**
     * Records a VR-entry tap with the analytics agent; failures are printed only.
     */
    private void umengVRClick() {
        try{
            MobclickAgent.onEvent(activity,"scenicHome_vrClick");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Records a guide-entry tap with the analytics agent; failures are printed only.
     */
    private void umengGuideClick() {
        try{
            MobclickAgent.onEvent(activity,"scenicHome_guideHintClick");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
