/*
 * Shows the home page of one scenic area whose id comes from the "id" intent extra: a header video
 * or picture, an introduction that can be expanded, an intro audio clip, and sections for guiders,
 * nearby scenic spots, news, courses and comments, plus entry points for favourite, share, VR and
 * navigation. Loading starts with a payment check. Its callback first renders any response cached
 * under key and then requests fresh data; the fresh data is cached and rendered again through
 * refreshUI, so every refresh step may run twice for one visit. Comments and comment pictures
 * arrive through a separate callback. Event-bus handlers react to login, locked-spot clicks,
 * payment and audio changes. A pending action passed as "jump_type", or kept in the static
 * tmpClickBean, is replayed by dealLoginEvent after data renders. A tab strip and a scroll
 * listener keep the highlighted tab in step with the section at the top of the NestedScrollView.
 */
package com.jalvino.thailandtong.view.activity.base;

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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.Log;
import android.view.Display;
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

import com.amap.api.location.DPoint;
import com.jalvino.thailandtong.component.utils.view.AMapUtil;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.component.videoplayer.JZExoPlayer;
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
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.course.AppBarStateChangeListener;
import com.jalvino.thailandtong.presenter.scenic.ImagesManager;
import com.jalvino.thailandtong.presenter.scenic.MuseumManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicInfoManager;
import com.jalvino.thailandtong.presenter.scenic.TransformScenicbean;
import com.jalvino.thailandtong.presenter.user.MyDataManager;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.view.activity.museum.BowenActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.PlayNavigateActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.activity.user.OwnerCommentActivity;
import com.jalvino.thailandtong.view.adapter.CommentSharePicAdapter;
import com.jalvino.thailandtong.view.adapter.CoursePriceListAdapter;
import com.jalvino.thailandtong.view.adapter.GuiderAdapter;
import com.jalvino.thailandtong.view.adapter.NewsGridAdapter;
import com.jalvino.thailandtong.view.adapter.ScenicGridAdapter;
import com.jalvino.thailandtong.view.adapter.ShowCommentAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInputActivecode;
import com.jalvino.thailandtong.view.widget.customdialog.GuiderHintDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplication;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;
import com.bratetra.basecomponet.umeng.BaseResponseBean;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareInfoAll;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.fmmodule.view.activity.FmHintActivity;
import com.bratetra.fmmodule.view.custom.MyJzvdStd;
import com.bratetra.fmmodule.view.jzvd.JZDataSource;
import com.bratetra.fmmodule.view.jzvd.Jzvd;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Activity for one scenic area. It is its own click listener, so onClick dispatches by view id for
 * every view that initView registers with setOnClickListener(this).
 */
public class ScenicIntroActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivHeaderPic2;
    ImageView iv_share;
    private ImageView iv_audio,img_vr;
    private LinearLayout layout_audio;
    LinearLayout layoutVideo;
    private TextView mTitle;
    private ImageView mBackIv;
    private Activity activity;
    FrameLayout layout_top,layout_intro;
    ImageView iv_fav;
    LinearLayout layout_course,ll_none,ll_sharemypic,hot_comment,ll_share_photo,ll_pic,ll_menu,layout_guider,layout_nearby_scenic,layout_guider_recruit,layout_hot_show;
    private LinearLayout layout_news,ll_guide;
    LinearLayout layout_guider_recruit2,layout_guider_recruit3,layout_comment,tab_layout_intro,tab_layout_guide,tab_layout_course,tab_layout_comment,layout_ad,news_more;
    private LinearLayout ll_intro_more;
    TextView tv_tab_intro,tv_tab_guide,tv_tab_course,tv_tab_comment;
    NoScrollListview lv_guider,lv_course;
    NoScrollGridView gv_scenics;
    private NoScrollGridView gv_news;
    TextView tv_check_all_guide,tv_check_all,tv_guider_title,tvIntro,tv_jjrw;
    View view_gredient_white;ImageView img_jjrw;
    GuiderAdapter guiderAdapter;
    RelativeLayout rl_header;
    private NestedScrollView play_scrollview;
    RecyclerView rv_comment,rv_comment_pic;
    private TextView intro_text,tv_title_cn,tv_time,tv_short_intro,tv_pic_count,tv_video_count;
    TextView tv_title,tv_ondit,tvCommentCount;
    View underline_intro,underline_guide,underline_bao,underline_course,underline_comment,view_transparent;
    TextView tvDianping,tvDianping2;
    ScenicDetailBean scenicBean;
    BroadCastPointBean broadCastPointBean;
    CommentImgsBean commentImgsBean;
    CommentListBean commentListBean;
    AdConfigBean adConfigBean;
    ScenicInfoManager manager;
    PayManager payManager;
    ImageView ivAd;
    /**
     * Scenic id as a string from the intent. Several places parse it with Integer.parseInt, so a
     * missing or non-numeric value throws there.
     */
    String id = "";
    /**
     * True while the user has expanded the introduction by tapping. It is only consulted when
     * intro_always_show_all is false.
     */
    boolean showAllInfo = false;
    private boolean isCollected = false;
    /**
     * Type code sent with every add and cancel request to CollectManager.
     */
    private int collectType = 1;
    private CollectManager collectManager;
    MyJzvdStd jzvdStd;
    /**
     * Set when the page has no guiders, nearby spots or news. It pins the introduction open and
     * makes the expand/collapse taps do nothing.
     */
    boolean intro_always_show_all = false;
    /**
     * Skeleton placeholders over the intro frame and the menu row. They are shown only when no
     * cached response exists and are cleared when fresh data arrives.
     */
    private Broccoli mBroccoli;
    /**
     * Guiders currently rendered; tv_check_all_guide expands the list to all of them.
     */
    List<GuiderBean> guider_beans = new ArrayList<>();
    MyDataManager myDataManager;
    /**
     * Number of guiders shown before the "view remaining" link appears.
     */
    int max_show_result_item = 5;
    /**
     * SharedPreference key for the cached MuseumResponse. onCreate builds it as id +
     * "_scenicHome".
     */
    String key = "";
    /**
     * alreadySetVideo stops the header video from being set up a second time when refreshUI runs
     * for cached and then fresh data. jump_type_transfer is the pending action code from the
     * intent and is cleared once dealLoginEvent handles it. scenic_id_activate is the id handed to
     * the activation-code dialog.
     */
    boolean alreadySetVideo = false;int jump_type,jump_type_transfer = 0;int scenic_id_activate = 0;
    /**
     * Static, so a locked spot clicked while logged out can be held until dealLoginEvent handles
     * action code 11 on a later load.
     */
    public static ScenicDetailBean tmpClickBean;
    /**
     * Tracks whether the intro audio animation is running. Clicks on layout_audio use it to choose
     * between play and stop.
     */
    private boolean isPlaying = false;
    /**
     * Share payload taken from the scenic detail. The share icon does nothing while this is null.
     */
    ShareInfoAll shareInfoAll;
    /**
     * Created only once, so repeated comment refreshes do not stack extra padding on
     * rv_comment_pic.
     */
    private SpaceItemDecoration3 commentPicDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // On API 21 and above, the content is laid out under a transparent status bar and behind
        // the navigation bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.mipmap.rectangle_loading);
        builder.imageScaleType(ImageScaleType.NONE);
        builder.showImageOnFail(R.mipmap.square_loading_failed);
        builder.build();
        setContentView(com.ralrizo.ralrizo.R.layout.activity_scenic_intro);
        //从上个页面传入景区id
        id=getIntent().getStringExtra("id");
        // Action codes replayed by dealLoginEvent; 0 means no action.
        jump_type_transfer = getIntent().getIntExtra("jump_type",0);
        scenic_id_activate = getIntent().getIntExtra("scenic_id_activate",0);
        key = id+"_scenicHome";
        // Stops any other video player and selects the ExoPlayer-backed engine before initView
        // sets up the player view. Any failure here is ignored.
        try {
            Jzvd.releaseAllVideos();
            Jzvd.setMediaInterface(new JZExoPlayer());
        } catch (Exception e) {
        }
        // initView must run before the callbacks and addTestData below, because they write into
        // the views it looks up.
        initView();
        // Integer.parseInt throws here if id is null or not numeric, before any data is requested.
        manager=new ScenicInfoManager(this,Integer.parseInt(id));
        //请求数据时候
        manager.setiMuseum(new MuseumManager.IMuseum() {
            @Override
            public void onSuccess(MuseumResponse museumResponse) {
                // The steps run in a fixed order: placeholders are cleared, the response is cached
                // under key, the UI is rendered, analytics get the scenic name, and the hint page
                // is considered after refreshUI has filled guider_beans.
                if(museumResponse!=null){
                    try {
                        mBroccoli.clearAllPlaceholders();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A caching failure is ignored, so rendering still happens.
                        saveData(museumResponse);
                    } catch (Exception e) {
                    }
                    refreshUI(museumResponse);
                    try {
                        umengDataRefresh(museumResponse.getResult().getScenic_detail().getResult().getName());
                    } catch (Exception e) {
                    }
                    initMuseumHint();
                }
            }
        });

        //请求数据,并设置数据回调
        manager.getScenicCommentandpic(id);
        // Only a non-null response reaches refreshComment, which does its own deeper null checks.
        manager.setiComment(new ScenicInfoManager.IComment() {
            @Override
            public void onSuccess(CommentResponse commentResponse) {
                if(commentResponse!=null)  refreshComment(commentResponse);
            }
        });

        // Favourite toggles update the icon at once in collect(). These listeners only show a
        // toast when the request fails.
        collectManager = new CollectManager(activity);
        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {
            }

            @Override
            public void onError(String e) {
                ToastUtil.showLongToast(activity, R.string.collect_failed);
            }

            @Override
            public void onCancel(String cancelStr) {

            }
        });


        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {
            }

            @Override
            public void onError(String e) {
                ToastUtil.showLongToast(activity, R.string.cancel_collect_failed);
            }

            @Override
            public void onCancel(String cancelStr) {
            }
        });

        // Praise results need no extra UI work here, but an empty callback is still registered
        // with the manager.
        manager.setiPraise(new ScenicInfoManager.IPraise() {
            @Override
            public void onSuccess(CommentResponse body, View view, boolean praise, final int position) {

            }
        });

        // Order matters: a placeholder guider renders first, then loadData starts the payment
        // check and data loads, then the VR icon is chosen from the stored click flag.
        addTestData();
        loadData();
        initVRBtn();
    }

    /**
     * Starts with a payment check for this scenic id. Whatever Boolean it reports, the callback
     * renders the cached response first and then asks for fresh data, so cached content appears
     * before the network replies. onEventMainThread(AccountInfoBean) repeats the check after
     * login, which fires this same listener again.
     */
    private void loadData(){
        myDataManager = new MyDataManager(activity);
        myDataManager.setHasPayListener(new MyDataManager.HasPayListener() {
            @Override
            public void onSuccess(Boolean bean) {
                loadLocalData();
                manager.getScenicInfo(id);
            }
        });
        myDataManager.checkHasPayScenic(""+id);
    }

    /**
     * Opens the hint page only while its stored flag is unset and at least one guider is loaded.
     * The flag is saved right after the page starts, so later loads skip it. Any exception is
     * printed and ignored.
     */
    private void initMuseumHint(){
        try {
            if(!SharedPreference.isMuseumHomeHintShowed(activity)&&guider_beans.size()>0){
                Intent intent = new Intent(activity, FmHintActivity.class);
                intent.putExtra("from",10);
                startActivity(intent);
                SharedPreference.saveMuseumHomeHint(activity,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one MuseumResponse, cached or fresh. It returns early when the detail bean is
     * missing, which leaves the previous UI in place. The VR button is shown only when a panorama
     * URL exists. The intro and comment tabs and the guide and picture entries become visible.
     * dealLoginEvent runs after the section refreshers, so any view it clicks already holds
     * current data.
     */
    private void refreshUI(MuseumResponse museumResponse){
        scenicBean=museumResponse.getResult().getScenic_detail().getResult();
        if(scenicBean==null)
            return;
        if(scenicBean!=null){
            // shareInfoAll is replaced on every refresh, including with null if the detail has no
            // share info.
            shareInfoAll = scenicBean.getShare_info();
        }

        if(scenicBean.getQj_url()!=null){
            img_vr.setVisibility(View.VISIBLE);
        }else {
            img_vr.setVisibility(View.GONE);
        }
        tab_layout_intro.setVisibility(View.VISIBLE);
        tab_layout_comment.setVisibility(View.VISIBLE);
        ll_guide.setVisibility(View.VISIBLE);
        ll_pic.setVisibility(View.VISIBLE);

        recordHistory();
        refreshDetailUI(museumResponse);
        refreshNewsUI(museumResponse);
        refreshNearbyMuseumUI(museumResponse);
        refreshIntroUI(museumResponse);
        refreshGuiderUI(museumResponse);
        refreshCourse(museumResponse);
        refreshCommentCount(museumResponse);
        dealLoginEvent();
        refreshAd(museumResponse);
    }

    /**
     * Shows the ad row only when the whole getter chain down to the ad config resolves. Any
     * exception along the way hides the row. adConfigBean is kept for the ivAd click handler.
     */
    private void refreshAd(MuseumResponse museumResponse) {
        try {
            adConfigBean = museumResponse.getResult().getComment_adv_data().getResult().getAdv_config();
            String img_url =adConfigBean.getImg_url();
            GlideWrapper.loadImageYJ(activity, img_url, ivAd,10);
            layout_ad.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            layout_ad.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the guider section before any data arrives, using one guider whose id is "-2".
     * refreshGuiderUI keeps the guide tab hidden for that id, and real data replaces the list
     * later. Any exception is printed and ignored.
     */
    private void addTestData(){
        try {
            MuseumResponse response = new MuseumResponse();
            List<GuiderBean> guiderBeans = new ArrayList<>();
            GuiderBean bean = new GuiderBean();
            bean.setId("-2");
            guiderBeans.add(bean);
            response.getResult().getGuider_list().getResult().addAll(guiderBeans);
            refreshGuiderUI(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes every activity in BaseApplication.activityList, then ends the process with
     * System.exit(0).
     */
    public void exit() {

        for (Activity activity : BaseApplication.activityList) {
            activity.finish();
        }
        System.exit(0);
    }

    /**
     * The back key is intercepted only when APP_VEST is 18 and activity_status is not "1". In that
     * case AppUtil.canExit chooses between normal back handling and exit(), and the exit path
     * consumes the event. All other keys and cases go to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(BaseApplication.APP_VEST==18&&!BaseApplication.activity_status.equals("1")){
                if (AppUtil.canExit(activity)) {
                    return super.dispatchKeyEvent(event);
                } else {
                    exit();
                    return true;
                }
            }else {
                return super.dispatchKeyEvent(event);
            }

        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Replays the action the caller asked for once data is rendered. Code 1 toggles the favourite,
     * 2 clicks hot_comment, 3 clicks tv_dianping, 10 opens the activation-code dialog for
     * scenic_id_activate, and 11 opens the pay dialog for tmpClickBean when the cached payment
     * check says it is not paid. Clicks go through onClick, so its login checks still apply.
     * Exceptions are printed and ignored.
     */
    private void dealLoginEvent(){
        try {
            if(jump_type_transfer==0){

            }else {
                if(jump_type_transfer==1){
                    onFavBtnClick();
                }
                else if(jump_type_transfer==2){
                    hot_comment.callOnClick();
                }
                else if(jump_type_transfer==3){
                    tvDianping.callOnClick();
                }
                else if(jump_type_transfer==10){
                    DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(activity);
                    dialogInputActivecode.setScenicId(scenic_id_activate);
                    dialogInputActivecode.show();
                }
                else if(jump_type_transfer==11&& tmpClickBean != null){
                    if(!myDataManager.hasPayScenic_cacheData(""+ tmpClickBean.getId(),false)){
                        payManager.setGoods(tmpClickBean.getGoods());
                        payManager.showPayDialog(tmpClickBean);
                    }
                }
                // Reset so the second refreshUI, which follows the cached one, does not repeat the
                // action. Codes that match no branch are cleared here too.
                jump_type_transfer = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the fields of the current scenic into an ActivateScenicBean and puts it at the head
     * of the "recent_click_scenic" list in SharedPreference. An existing entry with the same id is
     * removed first, so each scenic appears once. The list is capped by dropping the last entry
     * when it holds exactly 20.
     */
    public void recordHistory(){
        ActivateScenicBean bean = new ActivateScenicBean();
        bean.setCity_id(scenicBean.getCity_id());
        bean.setAddress(scenicBean.getAddress());
        bean.setAreas(scenicBean.getAreas());
        bean.setAudios(scenicBean.getAudios());
        bean.setCate(scenicBean.getCate());
        bean.setCountryId(scenicBean.getCity_id());
        bean.setIs_museum_online(scenicBean.getIs_museum_online());
        bean.setName(scenicBean.getName());
        bean.setEn_name(scenicBean.getEn_name());
        bean.setPrice(scenicBean.getPrice());
        bean.setIs_museum(scenicBean.getIs_museum());
        bean.setMap_type(scenicBean.getMap_type());
        bean.setIs_ai_available(scenicBean.getIs_ai_available());
        bean.setSpots_count(scenicBean.getSpots_count());
        bean.setIs_auto_nav(scenicBean.getIs_auto_nav());
        bean.setId(scenicBean.getId());
        bean.setIntro_pic_id(scenicBean.getIntro_pic_id());

        List<ActivateScenicBean> history = (List<ActivateScenicBean>) SharedPreference.getObject(activity,"recent_click_scenic");//获得已浏览的景区列表
        if(history==null){
            history = new ArrayList<>();
        }
        // Example: in a full list of 20 without this id, no entry is removed here, the last entry
        // is dropped below, and the new bean goes to index 0, keeping the size at 20. If the id
        // was already present, the list shrinks to 19, nothing else is dropped, and the scenic
        // simply moves to the front.
        for (int i =0;i<history.size();i++){
            if(history.get(i).getId()==bean.getId()){
                history.remove(i);
                break;
            }
        }
        if(history.size()==20){
            history.remove(history.get(history.size()-1));
        }
        history.add(0, bean);
        // A save failure is printed and ignored; the history stays unchanged on disk.
        try {
            SharedPreference.saveObject(activity, history, "recent_click_scenic");//缓存用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the guider, nearby-spot and news counts add up to zero, the introduction is shown in
     * full for good and its toggle row is hidden. If any of the three lists is null, the exception
     * is swallowed and the collapsible intro stays as it is.
     */
    private void refreshIntroUI(MuseumResponse response){
        try {
            List<ScenicBean> scenicBeans =  response.getResult().getScenic_nearby().getResult().getItems();
            List<NewsBean> newsBeans =  response.getResult().getBowen().getResult().getItems();

            if(response.getResult().getGuider_list().getResult().size()+scenicBeans.size()+newsBeans.size()==0){
                intro_always_show_all = true;
                ll_intro_more.setVisibility(View.GONE);
                showAllIntro();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the guider list or shows the recruiting prompt. Exceptions are swallowed, so a partly
     * missing response leaves the section as it was.
     */
    private void refreshGuiderUI(MuseumResponse response){
        try {
            List<GuiderBean> guider_countBeans=response.getResult().getGuider_list().getResult();
            if(guider_countBeans!=null&&guider_countBeans.size()>0){
                guider_beans =guider_countBeans;
                layout_guider.setVisibility(View.VISIBLE);
                // The "-2" placeholder from addTestData shows the section but not its tab.
                if(!guider_beans.get(0).getId().equals("-2")){
                    tab_layout_guide.setVisibility(View.VISIBLE);
                }
                layout_guider_recruit2.setVisibility(View.GONE);
                layout_guider_recruit3.setVisibility(View.GONE);
                // Example: 7 guiders show the first 5, and the link reads "查看剩余2个讲解". With 5 or
                // fewer, all are shown and the link is hidden.
                if(guider_beans.size()> max_show_result_item){
                    guiderAdapter.setBeans(guider_beans.subList(0, max_show_result_item));
                    tv_check_all_guide.setVisibility(View.VISIBLE);
                    int restCount = guider_beans.size()- max_show_result_item;
                    tv_check_all_guide.setText("查看剩余"+restCount+"个讲解");
                }else {
                    guiderAdapter.setBeans(guider_beans);
                    tv_check_all_guide.setVisibility(View.GONE);
                }
                // The adapter is set again so the list view lays itself out with the beans set
                // above.
                lv_guider.setAdapter(guiderAdapter);
                // The guider count suffix is added only when there are at least two guiders.
                // Otherwise the title keeps its layout text.
                if(guider_beans.size()>1){
                    String supplement = "(共"+guider_beans.size()+"个)";
                    String text = "多风格讲解"+supplement;
                    SpannableString spannableString = new SpannableString(text);
                    int textSize = DisplayUtil.sp2px(activity,12);
                    //括号部分用小号灰字垂直居中显示
                    int start = text.indexOf("解")+1;
                    int end = text.length();
                    spannableString.setSpan(new VerticalCenterSpan(textSize),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_guider_title.setText(spannableString);
                }
            }else{
                // With no guiders, the section is hidden and the third recruit row appears with
                // its icon hidden and a fixed message.
                layout_guider.setVisibility(View.GONE);
                layout_guider_recruit3.setVisibility(View.VISIBLE);
                img_jjrw.setVisibility(View.GONE);
                tv_jjrw.setText("本景区尚无讲解，您是否有兴趣帮三毛完成这个任务？");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds the news grid, even to a null list. The section is made visible only when items exist
     * and is never hidden again here.
     */
    private void refreshNewsUI(MuseumResponse response){
        try {
            List<NewsBean> items = response.getResult().getBowen().getResult().getItems();
            NewsGridAdapter adapter = new NewsGridAdapter(this, items);
            gv_news.setAdapter(adapter);
            if(items!=null&&items.size()>0){
                layout_news.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header texts and the intro audio entry, sets coordinates and favourite state, and
     * shows either the video or the header picture. Any exception is printed, and it stops the
     * steps that follow it.
     */
    private void refreshDetailUI(MuseumResponse response){
        try {
            intro_text.setText(scenicBean.getIntro());
            tv_title_cn.setText(scenicBean.getName());
            tv_title.setText(scenicBean.getName());
            tv_short_intro.setText(scenicBean.getShort_intro());tv_ondit.setText("TA们眼中的"+scenicBean.getName());
            broadCastPointBean=scenicBean.getIntro_broadcast_point();
            String audioUrl = "";
            // A missing audio list or an empty list leaves audioUrl as "", which hides the audio
            // entry below.
            try {
                audioUrl = ((AudioBean) broadCastPointBean.getAudios().get(0)).getAudio_url();
            } catch (Exception e) {
            }
            if(audioUrl!=null&&!audioUrl.equals("")){
                layout_audio.setVisibility(View.VISIBLE);
                tv_time.setText(broadCastPointBean.getAudio_time());
            }else {
                layout_audio.setVisibility(View.GONE);
            }
            // Changes scenicBean's coordinates in place, so it must run exactly once for each bean
            // taken from a response.
            decryptCoordinate();
            if(scenicBean.getHas_fav()==1) isCollected=true;
            else isCollected = false;
            setCollectView();
            try {
                // Count failures are printed without stopping the video and picture setup that
                // follows.
                tv_pic_count.setText(scenicBean.getPics_num());
                tv_video_count.setText(scenicBean.getVods_num());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When videos exist, the first one replaces the header picture. It is set up only once
            // per activity, so fresh data does not restart playback that cached data began.
            // Otherwise the player is hidden and the intro picture loads through the GIF-capable
            // loader.
            if(scenicBean.getVods()!=null&&scenicBean.getVods().size()>0){
                if(!alreadySetVideo){
                    jzvdStd.setVisibility(View.VISIBLE);
                    ivHeaderPic2.setVisibility(View.GONE);
                    VideoBean videoBean = (VideoBean) scenicBean.getVods().get(0);
                    setUpVideo(videoBean.getVod_url(),videoBean.getPic_url());
                }
                alreadySetVideo = true;
            }else {
                jzvdStd.setVisibility(View.GONE);
                ivHeaderPic2.setVisibility(View.VISIBLE);
                GlideWrapper.loadImageGIF(activity, scenicBean.getIntro_pic_id(), ivHeaderPic2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the whole response under key. loadLocalData reads it back on the next visit to this
     * scenic.
     */
    private void saveData(MuseumResponse response){
        SharedPreference.saveObject(activity,response,key);
    }

    /**
     * Renders the cached response if there is one. Otherwise it shows the skeleton placeholders
     * until the network callback clears them. Exceptions are swallowed.
     */
    private void loadLocalData(){
        try {
            MuseumResponse response = (MuseumResponse)SharedPreference.getObject(activity, key);
            if(response!=null){
                refreshUI(response);
            }else {
                mBroccoli.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Yellow icon when collected, white otherwise. It is driven only by isCollected.
     */
    private void setCollectView(){
        if(isCollected){
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
        }else {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
        }
    }

    /**
     * Handles every view that initView registered with this activity as its listener. Several
     * cases need scenicBean and do nothing until data has loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case com.ralrizo.ralrizo.R.id.img_vr:
                // Analytics fire and the clicked flag is stored before initVRBtn, so the icon
                // switches to the plain one. The web page opens only once detail data exists.
                umengVRClick();
                SharedPreference.setVRClicked_ScenicIntro(activity,true);
                initVRBtn();
                if(scenicBean!=null){
                    WebActivity.open(activity,  scenicBean.getName() + getResources().getString(com.ralrizo.ralrizo.R.string.str_yrall_all), scenicBean.getQj_url(), 0);
                }

                break;

            // Tapping the intro text and tapping the "more" row both switch between the full intro
            // and the 80dp intro, unless the intro is pinned open.
            case com.ralrizo.ralrizo.R.id.intro_text:
            case com.ralrizo.ralrizo.R.id.ll_intro_more:
                if(!intro_always_show_all){
                    if(!showAllInfo){
                        showAllInfo = true;
                        showAllIntro();
                    }else {
                        showAllInfo = false;
                        showLimitIntro();
                    }
                }

                break;
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;
            case com.ralrizo.ralrizo.R.id.iv_fav:
                onFavBtnClick();
                break;

            case R.id.iv_share:
                // Opens the share dialog with code 301 and empty strings; its content comes from
                // shareInfoAll.
                if (shareInfoAll!=null){
                    ShareDialog shareDialog = new ShareDialog(activity,301,"","","","");
                    shareDialog.setShareInfoAll(shareInfoAll);
                    shareDialog.show();
                }
                break;
            case com.ralrizo.ralrizo.R.id.tv_check_all_guide:
                // Expands the list to every guider and hides the link. No click collapses it
                // again.
                if (guider_beans != null) {
                    guiderAdapter.setBeans(guider_beans);
                    tv_check_all_guide.setVisibility(View.GONE);
                    guiderAdapter.notifyDataSetChanged();
                }
                break;
            case com.ralrizo.ralrizo.R.id.news_more:
                BowenActivity.open(activity, id, 0,"资讯");
                break;

            // Both comment buttons open the same page after a login check. Without a login,
            // checkLogin has already opened LoginActivity.
            case com.ralrizo.ralrizo.R.id.tv_dianping2:
                if(!checkLogin()){
                    return;
                }
                if(scenicBean!=null){
                    OwnerCommentActivity.open(activity,""+scenicBean.getId(),scenicBean.getName(),scenicBean.getIntro_pic_id(),"scenicintro", "");
                }
                break;
            case com.ralrizo.ralrizo.R.id.tv_dianping:
                if(!checkLogin()){
                    return;
                }
                if(scenicBean!=null){
                    OwnerCommentActivity.open(activity,""+scenicBean.getId(),scenicBean.getName(),scenicBean.getIntro_pic_id(),"scenicintro", "");
                }
                break;

            /**
             * 点击查看评论
             */
            case com.ralrizo.ralrizo.R.id.hot_comment:
                // Requires login, then opens the full comment list. The scenic's pictures and
                // videos are passed as Serializable extras, or null when absent.
                if(!checkLogin()){
                    return;
                }
                if(scenicBean!=null){
                    MoreCommentActivity.open(activity,""+scenicBean.getId(),scenicBean.getName(),scenicBean.getIntro_pic_id(),"scenicintro",((Serializable)scenicBean.getPics()==null?null: (Serializable) scenicBean.getPics()),((Serializable)scenicBean.getVods()==null? null:(Serializable) scenicBean.getVods()));
                }
                break;

            case com.ralrizo.ralrizo.R.id.layout_audio:
                // Toggles intro audio using isPlaying. The animation state flips before the play
                // or stop request is sent.
                if (broadCastPointBean!=null) {
                    if (isPlaying) {
                        stopAnimation();
                        pauseAudio();
                    } else {
                        startAnimation();
                        playAudio();
                    }
                }
                break;

            case com.ralrizo.ralrizo.R.id.tv_specific_address:
                navigate();
                break;
            // All three recruit rows open the recruit_actor URL, and only when it is non-empty.
            case com.ralrizo.ralrizo.R.id.layout_guider_recruit:
            case com.ralrizo.ralrizo.R.id.layout_guider_recruit2:
            case com.ralrizo.ralrizo.R.id.layout_guider_recruit3:
                if(scenicBean!=null&&scenicBean.getRecruit_actor()!=null&&!scenicBean.getRecruit_actor().equals("")){
                    WebActivity.open(activity, "", scenicBean.getRecruit_actor(), 0);
                }
                break;


            case com.ralrizo.ralrizo.R.id.ll_guide:
                // Analytics fire before the guided tour opens for this scenic id.
                umengGuideClick();
                PlayNavigateActivity.open(activity, Integer.parseInt(id),0,false);
                break;
            case com.ralrizo.ralrizo.R.id.ll_pic:
                // ll_pic and layoutVideo open the same picture grid. layoutVideo adds a false
                // flag, and both require a non-null picture list.
                if(scenicBean!=null&&scenicBean.getPics()!=null)
                    PictureGridActivity.open(activity,""+scenicBean.getId(), (Serializable) (scenicBean.getPics()==null?null: scenicBean.getPics()),((Serializable)scenicBean.getVods()==null? null:(Serializable) scenicBean.getVods()), ImagesManager.IMG_FROM_SCENIC);
                break;
            case com.ralrizo.ralrizo.R.id.layoutVideo:
                if(scenicBean!=null&&scenicBean.getPics()!=null)
                    PictureGridActivity.open(activity,""+scenicBean.getId(), (Serializable) (scenicBean.getPics()==null?null: scenicBean.getPics()),((Serializable)scenicBean.getVods()==null? null:(Serializable) scenicBean.getVods()), ImagesManager.IMG_FROM_SCENIC,false);
                break;

            case com.ralrizo.ralrizo.R.id.tv_guider_title:
                if(scenicBean!=null&&scenicBean.getRecruit_actor()!=null&&!scenicBean.getRecruit_actor().equals("")){
                    // The dialog is new, so isShowing is false. The isFinishing check keeps a
                    // dialog from being attached to a finishing activity.
                    Dialog dialog = new GuiderHintDialog(activity,scenicBean.getRecruit_actor());
                    if(!dialog.isShowing()&&!activity.isFinishing()){
                        dialog.show();
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_intro:
                // Each tab first halts any fling, then jumps to its section's top and highlights
                // itself. The scroll listener may then adjust the highlight from the new position.
                simulateTouchEvent();
                play_scrollview.scrollTo(0,0);
                setUnderLineVisible(0);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_guide:
                simulateTouchEvent();
                int guideTop = layout_guider.getTop();
                play_scrollview.scrollTo(0,guideTop);
                setUnderLineVisible(1);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_course:
                simulateTouchEvent();
                int courseTop = layout_course.getTop();
                play_scrollview.scrollTo(0,courseTop);
                setUnderLineVisible(2);
                break;
            case com.ralrizo.ralrizo.R.id.tab_layout_comment:
                simulateTouchEvent();
                int commentTop = layout_comment.getTop();
                XLog.e("top",""+commentTop);
                play_scrollview.scrollTo(0,commentTop);
                setUnderLineVisible(3);
                break;
            default:
                break;

        }
    }

    /**
     * Feeds a synthetic ACTION_DOWN at (0,0) to the scroll view. NestedScrollView aborts a running
     * fling on ACTION_DOWN, so momentum does not carry past the following scrollTo.
     */
    private void simulateTouchEvent(){
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, 0, 0, 0);
        play_scrollview.onTouchEvent(downEvent);
    }

    /**
     * Opens WebActivity in mode 1 with the whole scenic bean, whose coordinates decryptCoordinate
     * has already adjusted. Does nothing before data loads.
     */
    private void navigate(){
        if(scenicBean!=null){
            Intent intent = new Intent(this,WebActivity.class);
            intent.putExtra("OPENTYPE",1);
            intent.putExtra("scenicDetailBean",scenicBean);
            startActivity(intent);
        }
    }

    /**
     * Sets the toggle label to "收起" with an up arrow. Bounds are set by hand because
     * setCompoundDrawables uses the drawable's current bounds as given.
     */
    private void showAllIntro(){
        tv_check_all.setText("收起");
        Drawable drawable = getResources().getDrawable(com.ralrizo.ralrizo.R.mipmap.icon_up_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null,null,drawable,null);
        showAllIntroView();
    }

    /**
     * Gives the intro frame the full display width and a height from dip2px(activity, -2), the
     * expanded counterpart to showLimitView's 80dp. The white fade over the text is hidden.
     */
    private void showAllIntroView(){
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, com.bratetra.basecomponet.common.utils.view.DisplayUtil.dip2px(activity, -2));
        layout_intro.setLayoutParams(param);
        view_gredient_white.setVisibility(View.GONE);
    }

    /**
     * Mirror of showAllIntro: the label becomes "查看全部" with a down arrow, then the frame is cut
     * back.
     */
    private void showLimitIntro(){
        tv_check_all.setText("查看全部");
        Drawable drawable = getResources().getDrawable(com.ralrizo.ralrizo.R.mipmap.icon_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null,null,drawable,null);
        showLimitView();
    }

    /**
     * Clamps the intro frame to 80dp at full display width and shows the white gradient over the
     * cut-off text.
     */
    private void showLimitView(){
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, com.bratetra.basecomponet.common.utils.view.DisplayUtil.dip2px(activity, 80));
        layout_intro.setLayoutParams(param);
        view_gredient_white.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // When the pay dialog's activate option is chosen, 10 is recorded in jump_type and the
        // chosen id in scenic_id_activate.
        payManager = new PayManager(activity);
        payManager.setClickListner(new PayManager.ClickListener() {
            @Override
            public void onActivateClick(int scenic_id_activate) {
                jump_type = 10;
                ScenicIntroActivity.this.scenic_id_activate = scenic_id_activate;
            }
        });
        ll_pic = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_pic);
        ll_pic.setOnClickListener(this);
        layoutVideo = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layoutVideo);
        layoutVideo.setOnClickListener(this);
        ll_menu = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_menu);
        tvIntro = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvIntro);
        img_jjrw = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.img_jjrw);
        tv_jjrw = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_jjrw);
        layout_guider_recruit2 = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guider_recruit2);
        layout_guider_recruit2.setOnClickListener(this);
        layout_guider_recruit3 = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guider_recruit3);
        layout_guider_recruit3.setOnClickListener(this);
        // tv_title and mTitle below look up the same view id.
        tv_title = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        layout_guider_recruit = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guider_recruit);
        layout_guider_recruit.setOnClickListener(this);
        tv_guider_title = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_guider_title);
        tv_guider_title.setOnClickListener(this);
        tv_check_all_guide = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_check_all_guide);
        tv_check_all_guide.setOnClickListener(this);
        layout_guider = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_guider);
        lv_guider = (NoScrollListview) findViewById(com.ralrizo.ralrizo.R.id.lv_guider);
        view_gredient_white = (View) findViewById(com.ralrizo.ralrizo.R.id.view_gredient_white);
        layout_nearby_scenic = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_nearby_scenic);
        gv_scenics = (NoScrollGridView) findViewById(com.ralrizo.ralrizo.R.id.gv_scenics);
        tv_ondit = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_ondit);
        tvCommentCount = findViewById(com.ralrizo.ralrizo.R.id.tvCommentCount);
        layout_top = (FrameLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_top);

        mTitle = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        mBackIv = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        // The back arrow finishes the activity directly, without going through the key handling in
        // dispatchKeyEvent.
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_guide = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_guide);
        ll_guide.setOnClickListener(this);
        layout_news = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_news);
        iv_audio = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_audio);
        tv_time = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_time);
        layout_audio = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_audio);
        layout_audio.setOnClickListener(this);
        ivHeaderPic2 = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_header_pic2);


        img_vr = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.img_vr);
        intro_text = (TextView) findViewById(com.ralrizo.ralrizo.R.id.intro_text);
        ll_intro_more = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_intro_more);

        img_vr.setOnClickListener(this);
        intro_text.setOnClickListener(this);
        ll_intro_more.setOnClickListener(this);

        // With APP_VEST 18, the back arrow shows only when activity_status is "1". That is the
        // same case in which dispatchKeyEvent leaves the back key to default handling.
        if(BaseApplication.APP_VEST==18){
            if(BaseApplication.activity_status.equals("1")){
                mBackIv.setVisibility(View.VISIBLE);
            }else {
                mBackIv.setVisibility(View.GONE);
            }
        }

        view_transparent = findViewById(com.ralrizo.ralrizo.R.id.view_transparent);
        tv_title_cn = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_title_cn);
        tv_short_intro = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_short_intro);
        gv_news = (NoScrollGridView) findViewById(com.ralrizo.ralrizo.R.id.gv_news);
        ll_guide = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_guide);
        tv_check_all = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_check_all);

        layout_intro = (FrameLayout) findViewById(com.bratetra.fmmodule.R.id.layout_intro);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        tv_pic_count = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_pic_count);
        tv_video_count = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_video_count);
        news_more = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.news_more);
        news_more.setOnClickListener(this);
        iv_fav = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_fav);
        iv_fav.setOnClickListener(this);

        layout_course = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_course);
        lv_course = (NoScrollListview) findViewById(com.ralrizo.ralrizo.R.id.lv_course);
        ll_none = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_none);
        rv_comment = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.rv_comment);
        hot_comment = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.hot_comment);
        ll_sharemypic = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_sharemypic);
        rv_comment_pic = (RecyclerView) findViewById(com.ralrizo.ralrizo.R.id.rv_comment_pic);
        ll_share_photo = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_share_photo);
        tvDianping = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_dianping);
        tvDianping2 = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_dianping2);
        layout_comment = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_comment);
        tvDianping.setOnClickListener(this);
        tvDianping2.setOnClickListener(this);
        hot_comment.setOnClickListener(this);

        rl_header = (RelativeLayout) findViewById(com.ralrizo.ralrizo.R.id.rl_header);
        play_scrollview = (NestedScrollView) findViewById(com.ralrizo.ralrizo.R.id.play_scrollview);

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(com.ralrizo.ralrizo.R.id.appBarLayout);

        DisplayUtil.dip2px(this,192);
        DisplayUtil.dip2px(this,127);
        DisplayUtil.dip2px(this,72);
        DisplayUtil.dip2px(this,65);

        // The toolbar title appears only when the app bar is fully collapsed and hides when it is
        // fully expanded. States in between leave it unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state == State.EXPANDED){
                    tv_title.setVisibility(View.GONE);
                }
                else if(state == State.COLLAPSED){
                    tv_title.setVisibility(View.VISIBLE);
                }
                else
                {
                    XLog.e("state","MIDDLE");
                }
            }
        });

        // Maps scrollY to a tab. Example: guiders top 800, visible course top 1500, comments top
        // 2200. A scrollY of 1000 highlights tab 1 and 1800 highlights tab 2; with the course
        // section gone, 1800 highlights tab 1.
        play_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {
                    setUnderLineVisible(0);
                    Log.e("setUnderLineVisible","0");
                }
                else if(scrollY < layout_guider.getTop()){
                    setUnderLineVisible(0);
                    Log.e("setUnderLineVisible","0");
                }
                else if (scrollY < layout_course.getTop() && layout_course.getVisibility() == View.VISIBLE) {
                    setUnderLineVisible(1);
                }
                else if (scrollY < layout_comment.getTop()) {
                    if (layout_course.getVisibility() == View.VISIBLE) {
                        setUnderLineVisible(2);
                    } else {
                        setUnderLineVisible(1);
                    }
                }
                else if (scrollY<layout_comment.getBottom()) {
                    setUnderLineVisible(3);
                }

            }
        });

        jzvdStd = (MyJzvdStd) findViewById(com.ralrizo.ralrizo.R.id.videoplayer);
        // Progress saving is turned off, so the header video does not resume from a stored
        // position.
        Jzvd.SAVE_PROGRESS = false;jzvdStd.setFromScenicInfo(true);
        jzvdStd.setListener(new MyJzvdStd.Listener() {
            @Override
            public void onAutoCompletion() {
                //播放完自动重新播放
                try {
                    VideoBean videoBean = (VideoBean) scenicBean.getVods().get(0);
                    setUpVideo(videoBean.getVod_url(),videoBean.getPic_url());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int what, int extra) {

            }
        });

        // Attached empty here. addTestData and refreshGuiderUI fill it later.
        guiderAdapter = new GuiderAdapter(this);
        lv_guider.setAdapter(guiderAdapter);

        tab_layout_intro = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_intro);
        tab_layout_guide = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_guide);
        tab_layout_course = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_course);
        tab_layout_comment = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.tab_layout_comment);

        underline_intro = (View) findViewById(com.ralrizo.ralrizo.R.id.underline_intro);
        underline_guide = (View) findViewById(com.ralrizo.ralrizo.R.id.underline_guide);
        underline_bao = (View) findViewById(com.ralrizo.ralrizo.R.id.underline_bao);
        underline_course = (View) findViewById(com.ralrizo.ralrizo.R.id.underline_course);
        underline_comment = (View) findViewById(com.ralrizo.ralrizo.R.id.underline_comment);

        tv_tab_intro = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_intro);
        tv_tab_guide = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_guide);
        tv_tab_course = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_course);
        tv_tab_comment = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tab_comment);

        tab_layout_intro.setOnClickListener(this);
        tab_layout_guide.setOnClickListener(this);
        tab_layout_course.setOnClickListener(this);
        tab_layout_comment.setOnClickListener(this);

        layout_hot_show = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_hot_show);

        // The placeholders cover only the intro frame and the menu row.
        mBroccoli=new Broccoli();
        mBroccoli. addPlaceholders(
                PlaceholderHelper.getParameter(layout_intro),
                PlaceholderHelper.getParameter(ll_menu)
        );

        layout_ad = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_ad);
        ivAd = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.ivAd);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the text after the first "url=" in the jump string. Example:
                // "open?url=abc" gives "abc". If "url=" is absent, indexOf returns -1, so the cut
                // starts at index 3 and "abcdef" gives "def". A null config or an empty string
                // does nothing.
                try {
                    if(adConfigBean!=null){
                        String str = adConfigBean.getJump_str();
                        if(str!=null&&!str.equals("")){
                            str = str.substring(str.indexOf("url=")+4);
                            WebActivity.open(activity,"",str,0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds a one-entry source under the key "默认", marked looping, and loads the thumbnail. It
     * fixes landscape for fullscreen and portrait for normal mode, and starts muted playback only
     * when the network is connected. Does nothing if the player view is null.
     */
    private void setUpVideo(String videoUrl,String thumbUrl){
        if(jzvdStd!=null){
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("默认", videoUrl);
            JZDataSource jzDataSource = new JZDataSource(linkedHashMap, "标题");
            jzDataSource.looping = true;
            jzvdStd.setUp(jzDataSource, 0);
            GlideWrapper.loadImageGIF(this, thumbUrl,jzvdStd.thumbImageView);
            Jzvd.FULLSCREEN_ORIENTATION =  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            Jzvd.NORMAL_ORIENTATION =   ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if(NetUtils.isConnected()) {
                jzvdStd.startVideoNoSound();
                jzvdStd.onEvent(0);
            }
        }
    }

    /**
     * Pauses the video player along with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Resumes the video player along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    /**
     * When the player handles back itself, such as leaving fullscreen, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets isPlaying and swaps in the frame animation before starting it. The cast needs
     * audio_anim_drawable to be an AnimationDrawable.
     */
    public void startAnimation() {
        isPlaying = true;
        iv_audio.setImageResource(com.ralrizo.ralrizo.R.drawable.audio_anim_drawable);
        AnimationDrawable drawable = (AnimationDrawable) iv_audio.getDrawable();
        drawable.start();
    }

    /**
     * Clears isPlaying, stops any running frame animation, and puts the static audio icon back.
     */
    public void stopAnimation() {
        isPlaying = false;
        Drawable drawable = iv_audio.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) drawable;
            if (drawable != null){
                anim.stop();
            }
        }

        iv_audio.setImageResource(com.ralrizo.ralrizo.R.mipmap.audio_gif3);
        iv_audio.postInvalidate();
    }

    //点播讲解音频
    public void playAudio(){
        // Speed is reset to 1.0 for this scenic's id before the intro broadcast point plays. A
        // failure while setting the speed does not block playback.
        if(scenicBean!=null){
            try {
                AudioPlayManager.setSpeed(activity,1.0f,""+broadCastPointBean.getScenic_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            AudioPlayManager.play(activity, "play", 0, broadCastPointBean.getScenic_id(), 0, scenicBean.getName(), broadCastPointBean);
        }
    }

    /**
     * Sends "stop" with the same arguments that playAudio uses.
     */
    public void pauseAudio(){
        if (scenicBean!=null) {
            AudioPlayManager.play(activity, "stop", 0, broadCastPointBean.getScenic_id(), 0, scenicBean.getName(), broadCastPointBean);
        }
    }


    //解密经纬度
    private void decryptCoordinate(){
        // sub_num is city_id * (id + 1). Example: city 3 and id 9 give 30, so a stored latitude of
        // 52.1 becomes 22.1. For map type 1, the shifted pair goes through AMapUtil.getDPoint and
        // its result is stored; other types keep the shifted values.
        int sub_num = scenicBean.getCity_id()+ scenicBean.getCity_id()*scenicBean.getId();

        if(scenicBean.getMap_type()==1){
            DPoint desc_point = AMapUtil.getDPoint(activity,
                    scenicBean.getLat() - sub_num, scenicBean.getLng() - sub_num);
            scenicBean.setLat(desc_point.getLatitude());
            scenicBean.setLng(desc_point.getLongitude());
        }else {
            scenicBean.setLng(scenicBean.getLng() - sub_num);
            scenicBean.setLat(scenicBean.getLat() - sub_num);
        }

    }

    /**
     * Updates the toast, icon and flag first, then sends the request for the intent id. The
     * listeners set in onCreate only report failures.
     */
    public void collect() {
        XLog.i("tester0", "Gwoxlxlxs==" + isCollected);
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
     * Requires login, and toggles only once detail data has loaded.
     */
    private void onFavBtnClick() {
        if(!checkLogin()){
            return;
        }
        if(scenicBean!=null) collect();
    }

    /**
     * After an account update, reloads comments and repeats the payment check. That reloads cached
     * and fresh data, so a pending jump_type_transfer action is replayed by dealLoginEvent.
     */
    public void onEventMainThread(AccountInfoBean entity) {
        if(entity!=null){
            manager.getScenicCommentandpic(id);
            myDataManager.checkHasPayScenic(""+id);
        }
    }

    /**
     * Starts the page with only the "id" extra, so jump_type defaults to 0 and no action is
     * replayed.
     */
    public static void open(Activity activity,String scenicId){
        Intent intent=new Intent(activity,ScenicIntroActivity.class);
        intent.putExtra("id",scenicId);
        activity.startActivity(intent);
    }

    /**
     * Converts nearby items to ActivateScenicBean and binds the grid. The section shows only for a
     * non-empty list, and any exception is printed.
     */
    private void refreshNearbyMuseumUI(MuseumResponse response){
        try {
            List<ScenicBean> items = response.getResult().getScenic_nearby().getResult().getItems();
            try {
                List<ActivateScenicBean> scenicBeans= new TransformScenicbean().ScenicToActivateList(items);
                ScenicGridAdapter scenicAdapter=new ScenicGridAdapter(activity,scenicBeans);
                gv_scenics.setAdapter(scenicAdapter);
                if(scenicBeans!=null&&scenicBeans.size()>0){
                    layout_nearby_scenic.setVisibility(View.VISIBLE);
                }else {
                    layout_nearby_scenic.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击未解锁景点时，登录后弹出支付框
     * @param event
     */
    public  void  onEventMainThread(LockSpotClickEvent event){
        // A null bean is ignored. A logged-out user has the bean kept in tmpClickBean while
        // checkLogin opens the login page. A logged-in user gets the pay dialog at once.
        if(event.getScenicDetailBean()==null)
            return;
        if(!checkLogin()){
            tmpClickBean = event.getScenicDetailBean();
            return;
        }
        ScenicDetailBean scenicDetailBean = event.getScenicDetailBean();
        if(scenicDetailBean!=null){
            payManager.setGoods(scenicDetailBean.getGoods());
            payManager.showPayDialog(scenicDetailBean);
        }
    }

    /**
     * 支付通知
     * @param event
     */
    public void onEventMainThread(OrderEvent event){
        // A successful payment closes this page.
        if(event.getPay()){
            finish();
        }
    }

    /**
     * Shows the course section and its tab when courses exist. For an empty or null list only the
     * section is hidden.
     */
    private void refreshCourse(MuseumResponse response){
        try {
            List<HotCourseBean> items = response.getResult().getHot_course().getResult().getItems();
            try {
                if(items!=null&&items.size()>0){
                    layout_course.setVisibility(View.VISIBLE);
                    tab_layout_course.setVisibility(View.VISIBLE);
                    CoursePriceListAdapter adapter = new CoursePriceListAdapter(activity, items,2);
                    lv_course.setAdapter(adapter);
                }else {
                    layout_course.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: "12" shows "(12)", "0" shows nothing, and an empty or null count leaves the
     * previous text.
     */
    private void refreshCommentCount(MuseumResponse response){
        try {
            String comment_count = response.getResult().getComment_list().getResult().getAll_comment_count();
            if(!TextUtils.isEmpty(comment_count)) {
                if (comment_count.equals("0")) {
                    tvCommentCount.setText("");
                } else {
                    tvCommentCount.setText("(" + comment_count + ")");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Comment pictures and the comment list refresh independently; each one updates only when its
     * part is present.
     */
    private void refreshComment(CommentResponse commentResponse){
        if(commentResponse==null||commentResponse.getResult()==null) return;
        if(commentResponse.getResult().getComment_imgs()!=null){
            commentImgsBean = commentResponse.getResult().getComment_imgs();
            // Visibility is decided from the server count before refreshCommentImgs changes the
            // list.
            int imgCount = commentImgsBean.getResult().getItems().size();
            if(imgCount>0){
                rv_comment_pic.setVisibility(View.VISIBLE);
            }else {
                rv_comment_pic.setVisibility(View.GONE);
            }
            refreshCommentImgs(commentImgsBean);
        }
        if(commentResponse.getResult().getComment_list()!=null){
            commentListBean = commentResponse.getResult().getComment_list();
            refreshCommentList(commentListBean);
        }
    }

    /**
     * Adds the same space on the left and right of each item, so neighbouring items end up 2 *
     * space apart.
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
     * Builds the five-column picture strip and ends it with an add-photo tile. Exceptions are
     * swallowed.
     */
    public void refreshCommentImgs(CommentImgsBean commentImgsBean){
        try {
            List<CommentImgsBean.Result.ItemsBean> imgList = commentImgsBean.getResult().getItems();
            // Only one item is removed. Example: 5 pictures become 4, and the add tile makes 5,
            // filling one grid row; 3 pictures become 4 tiles.
            if(imgList.size()>=5)
                imgList.remove(imgList.size()-1);
            CommentImgsBean.Result.ItemsBean bean2 = new CommentImgsBean.Result.ItemsBean();
            // The img_url "1" marks the add-photo tile, and the click handler below checks for it.
            bean2.setImg_url("1");
            imgList.add(imgList.size(),bean2);
            if(imgList.size()>0){
                ll_share_photo.setVisibility(View.GONE);
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,5);
                CommentSharePicAdapter adapter = new CommentSharePicAdapter(activity,gridLayoutManager,imgList);
                rv_comment_pic.setLayoutManager(gridLayoutManager);
                // Added once; later refreshes reuse the same decoration.
                if(commentPicDecoration==null){
                    commentPicDecoration = new SpaceItemDecoration3(DisplayUtil.dip2px(activity,1));
                    rv_comment_pic.addItemDecoration(commentPicDecoration);
                }
                rv_comment_pic.setAdapter(adapter);
                adapter.setOnItemClick(new CommentSharePicAdapter.OnItemClick() {
                    @Override
                    public void goWhere(int position) {
                        // The add tile requires login and then opens the comment page. Any other
                        // tile opens the scenic's own picture and video grid.
                        if(imgList.get(position).getImg_url().equals("1")){
                            if(!SmuserManager.isLogin()){
                                ToastUtil.showLongToast(activity,R.string.please_login_first);
                                Intent intent = new Intent(activity,LoginActivity.class);
                                activity.startActivity(intent);
                                return;
                            }
                            if(scenicBean!=null){
                                OwnerCommentActivity.open(activity,""+scenicBean.getId(),scenicBean.getName(),scenicBean.getIntro_pic_id(),"", "");
                            }
                        }else {
                            PictureGridActivity.open(activity,""+scenicBean.getId(), (Serializable) (scenicBean.getPics()==null?null: scenicBean.getPics()),((Serializable)scenicBean.getVods()==null? null:(Serializable) scenicBean.getVods()), ImagesManager.IMG_FROM_SCENIC);
                        }
                    }
                });
            }else {
                ll_share_photo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * An empty list shows the no-comment view and hides the list and its buttons. Otherwise a new
     * adapter is bound with the comments. Exceptions are swallowed.
     */
    public void refreshCommentList(CommentListBean commentListBean){
        try {
            List<CommentListBean.Result.ItemsBean> comments = commentListBean.getResult().getItems();
            if(comments.size()==0)
            {
                ll_none.setVisibility(View.VISIBLE);
                hot_comment.setVisibility(View.GONE);
                tvDianping.setVisibility(View.GONE);
                rv_comment.setVisibility(View.GONE);
            }
            else {
                ll_none.setVisibility(View.GONE);
                hot_comment.setVisibility(View.VISIBLE);
                tvDianping.setVisibility(View.VISIBLE);
                rv_comment.setVisibility(View.VISIBLE);
                final ShowCommentAdapter adapter = new ShowCommentAdapter(activity,"");
                rv_comment.setLayoutManager(new LinearLayoutManager(activity));
                rv_comment.setAdapter(adapter);
                adapter.setData(comments);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClick(new ShowCommentAdapter.OnItemClick() {
                    @Override
                    public void praise(final int position, final String comment_id, View view, boolean isLike) {
                        // Praise needs a login. The position and view are passed on with the
                        // comment id so the manager's callback can refer to them.
                        if(!SmuserManager.isLogin()){
                            ToastUtil.showLongToast(activity,R.string.please_login_first);
                            Intent intent = new Intent(activity,LoginActivity.class);
                            activity.startActivity(intent);
                            return;
                        }
                        manager.dopraise(comment_id,view,isLike,position);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * position = 0 代表显示景点介绍
     * position = 1 代表显示景点讲解
     * position = 2 代表显示课程
     * position = 3 代表显示评论
     */
    private void setUnderLineVisible(int position){
        // Only position 2 also hides underline_bao. Values outside 0–3 change nothing.
        if(position==0){
            underline_intro.setVisibility(View.VISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);

            tv_tab_intro.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));

        }
        else if(position==1){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.VISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.INVISIBLE);

            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }
        else if(position==2){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_bao.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.INVISIBLE);
            underline_course.setVisibility(View.VISIBLE);

            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_course.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
        }
        else if (position == 3){
            underline_intro.setVisibility(View.INVISIBLE);
            underline_guide.setVisibility(View.INVISIBLE);
            underline_comment.setVisibility(View.VISIBLE);
            underline_course.setVisibility(View.INVISIBLE);

            tv_tab_intro.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_guide.setTextColor(getResources().getColor(R.color.text_color_95));
            tv_tab_comment.setTextColor(getResources().getColor(com.ralrizo.ralrizo.R.color.colorPrimary));
            tv_tab_course.setTextColor(getResources().getColor(R.color.text_color_95));
        }
    }

    /**
     * If another audio is reported while the intro animation runs, and the event's audio URL
     * differs from broadCastPointBean's audio id, the animation stops so the icon no longer shows
     * it as playing.
     */
    public void onEventMainThread(AudioEvent event){
        event.getExplainAudioBean().getParentId();
        event.getExplainAudioBean().getBuildingId();
        ExplainAudioBean bean = event.getExplainAudioBean();
        if(broadCastPointBean!=null&&bean!=null){
            if(!broadCastPointBean.getAudio_id().equals(bean.getAudioUrl())&&isPlaying){
                stopAnimation();
            }
        }
    }

    /**
     * Returns the login state. When logged out, it also shows a toast and opens LoginActivity, so
     * callers just return.
     */
    private boolean checkLogin(){
        boolean canUse = SmuserManager.isLogin();
        if(!canUse){
            ToastUtil.showLongToast(activity,R.string.please_login_first);
            startActivity(new Intent(activity,LoginActivity.class));
        }
        return canUse;
    }

    /**
     * Sends the "scenicHome_loaded" analytics event with the scenic name. Failures are printed.
     */
    private void umengDataRefresh(String name){
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("name",name);
            MobclickAgent.onEvent(activity, "scenicHome_loaded",map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The plain VR icon shows once the stored clicked flag is set; until then the red-dot icon
     * shows.
     */
    public void initVRBtn(){
        boolean isVRClicked = SharedPreference.isVRClicked_ScenicIntro(activity);
        if(isVRClicked){
            img_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_round_item);
        }else {
            img_vr.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_vr_360_reddot);
        }
    }

    /**
     * Sends the "scenicHome_vrClick" analytics event. Failures are printed.
     */
    private void umengVRClick(){
        try {
            MobclickAgent.onEvent(activity, "scenicHome_vrClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the "scenicHome_guideHintClick" analytics event. Failures are printed.
     */
    private void umengGuideClick(){
        try {
            MobclickAgent.onEvent(activity, "scenicHome_guideHintClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws its range of text in gray at fontSizePx, centred vertically in the line instead of
     * sitting on the shared baseline.
     */
    public class VerticalCenterSpan extends ReplacementSpan {
        private float fontSizePx;
        public VerticalCenterSpan(float fontSizePx) {
            this.fontSizePx = fontSizePx;
        }

        /**
         * Width is measured with the smaller paint, so layout reserves exactly the space the span
         * draws.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            CharSequence word = text.subSequence(start, end);
            TextPaint customTextPaint = getCustomTextPaint(paint);
            return (int) customTextPaint.measureText(word.toString());
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            CharSequence word = text.subSequence(start, end);
            Paint customTextPaint = getCustomTextPaint(paint);
            Paint.FontMetricsInt fmPaint = customTextPaint.getFontMetricsInt();
            // Equals 2y + ascent + descent, twice the vertical centre of the small glyphs when
            // drawn on baseline y.
            int fontHeight = fmPaint.descent + y + y + fmPaint.ascent;
            // Example: top 0, bottom 60, y 45, ascent -28, descent 8. fontHeight is 70 and offset
            // is 35 - 30 = 5, so the baseline is 40 and the glyph centre, 40 + (-28 + 8) / 2 = 30,
            // matches the line centre.
            int offset = fontHeight / 2 - (bottom + top) / 2;
            canvas.drawText(word.toString(), x, y-offset, customTextPaint);
        }

        /**
         * Copies the host paint so the line's own paint keeps its size and colour, then applies
         * the span size and #999999.
         */
        private TextPaint getCustomTextPaint(Paint srcPaint) {
            TextPaint textPaint = new TextPaint(srcPaint);
            textPaint.setTextSize(fontSizePx);
            textPaint.setColor(Color.parseColor("#999999"));
            return textPaint;
        }
    }
}
