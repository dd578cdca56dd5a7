/*
 * Shows one course's detail screen, keyed by the "id" extra. onCreate binds the views, covers them
 * with skeleton placeholders, builds the three tab pages (info web page, course list, comments)
 * and registers callbacks before it requests the detail through CourseManager. The detail callback
 * removes the placeholders, reveals the action buttons and calls refreshUI, which fills the header
 * and passes data to the three fragments. The favourite button is optimistic: collect() flips the
 * icon and isCollected at once, and the CollectManager error listeners switch them back. initView
 * must run before initmBroccoli and initListener, because both touch the bound views.
 */
package com.jalvino.thailandtong.view.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.config.PlaceholderHelperApp;
import com.jalvino.thailandtong.model.bean.CourseCommentBean;
import com.jalvino.thailandtong.model.bean.response.CourseBean;
import com.jalvino.thailandtong.model.bean.response.CourseCommentListResponse;
import com.jalvino.thailandtong.model.bean.response.ImageBean;
import com.jalvino.thailandtong.model.bean.response.TuanDetailBean;
import com.jalvino.thailandtong.model.bean.response.TuanResponse;
import com.jalvino.thailandtong.presenter.course.CourseManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.fragment.CourseCommentFragment2;
import com.jalvino.thailandtong.view.fragment.CourseListFragment;
import com.jalvino.thailandtong.view.fragment.WebFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter;
import com.bratetra.basecomponet.umeng.BaseResponseBean;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareInfoAll;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.fmmodule.view.custom.MyJzvdStd;
import com.bratetra.fmmodule.view.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {
    SlidingTabLayout commonTabLayout;
    ViewPager vp;
    private ImageView iv_header_pic2;
    public static void open(Activity activity, String id) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    /**
     * Replaced in onCreate by the "id" extra, which is null when the extra is absent.
     * onFavBtnClick guards against null, and collect() needs a decimal integer string.
     */
    String id = "";
    TuanDetailBean detailBean;
    CourseManager manager;
    private Activity activity;
    List<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titles = new ArrayList<String>();
    PagerAdapter pagerAdapter;
    ImageView iv_exit;
    LinearLayout layout_comment;
    private TextView tv_name;
    private TextView tv_desc;
    ImageView iv_fav;//收藏
    ImageView iv_share;//分享
    ImageView iv_play;//播放视频
    LinearLayout ll_tag;//标签
    private TextView tv_status;//更新状态
    WebFragment infoFragment;
    CourseListFragment courseListFragment;
    CourseCommentFragment2 courseCommentFragment;
    /** 收藏管理*/
    private CollectManager collectManager;
    //是否被收藏
    private boolean isCollected = false;
    private int collectType = 17;//收藏课程为17
    TextView tv_comment;
    /**
     * Comment data delivered inside the same detail response. It stays null if that part could not
     * be read, and refreshCourseListUI then skips the comment-pane updates.
     */
    CourseCommentListResponse courseCommentListResponse;
    MyJzvdStd jzvdStd;
    ShareInfoAll shareInfoAll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;
        // setStatusBarColor needs API 21. These flags let the layout draw under a transparent
        // status bar, so the header image reaches the top edge.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Transparent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.mipmap.rectangle_loading);
        builder.imageScaleType(ImageScaleType.NONE);
        builder.showImageOnFail(R.mipmap.square_loading_failed);
        builder.build();
        setContentView(com.ralrizo.ralrizo.R.layout.activity_course_detail);
        // Read after setContentView and before any view work; the request at the end of onCreate
        // sends this value.
        id = getIntent().getStringExtra("id");
        initView();
        initmBroccoli();
        initPageFragment();
        initListener();
        // Sent last: the manager only exists after initListener, and the fragments that receive
        // the data exist after initPageFragment.
        manager.getCourseDetail(id);
    }

    /**
     * Hides the favourite, share, play and comment controls until data arrives. It also lays
     * skeleton placeholders over the header image, pager, name, description and tag/status row.
     * The detail callback undoes both.
     */
    private void initmBroccoli() {
        LinearLayout ll_tag_status=(LinearLayout)findViewById(com.ralrizo.ralrizo.R.id.ll_tag_status);
        iv_fav.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        layout_comment.setVisibility(View.GONE);
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholders(
                PlaceholderHelperApp.getParameter(iv_header_pic2),
                PlaceholderHelperApp.getParameter(vp),
                PlaceholderHelperApp.getParameter(tv_name),
                PlaceholderHelperApp.getParameter(tv_desc),
                PlaceholderHelperApp.getParameter(ll_tag_status)
                );
        mBroccoli.show();

    }

    private Broccoli mBroccoli;


    /**
     * 设置收藏界面
     */
    private void setCollectView() {
        // Only maps isCollected to the yellow (collected) or white icon; it never changes the
        // flag.
        if (isCollected) {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
        } else {
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
        }
    }

    private void initListener() {
        manager = new CourseManager(activity);
        manager.setiTuanDetail(new CourseManager.ITuanDetail() {
            @Override
            public void onSuccess(TuanResponse response) {
                // If the detail chain below throws, the buttons are already visible and the
                // placeholders gone, but refreshUI is skipped. The exception is only printed.
                try{
                    iv_fav.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.VISIBLE);
                    layout_comment.setVisibility(View.VISIBLE);
                    mBroccoli.removeAllPlaceholders();
                    detailBean = response.getResult().getDetail().getResult();
                    // Read in its own try so a missing comment section does not block refreshUI.
                    // On failure the field keeps its previous value, null on the first load.
                    try {
                        courseCommentListResponse=response.getResult().getComment();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    refreshUI();

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        collectManager = new CollectManager(activity);
        // collect() has already switched the icon and isCollected before the request, so these
        // listeners report failures by toast and restore the previous state.
        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean bean) {

            }


            @Override
            public void onError(String strErr) {
                ToastUtil.showLongToast(activity, R.string.collect_failed);
                isCollected = false;
                setCollectView();
            }

            @Override
            public void onCancel(String json) {

            }
        });
        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean bean) {

            }


            @Override
            public void onError(String strErr) {
                ToastUtil.showLongToast(activity, R.string.cancel_collect_failed);
                isCollected = true;
                setCollectView();
            }

            @Override
            public void onCancel(String json) {

            }
        });
    }

    private void refreshUI() {
        // Header first, then the pages; nothing changes when the response carried no detail.
        if(detailBean != null) {
            refreshInfoUI();
            refreshCourseListUI();
        }
    }

    private void refreshInfoUI() {
        try {
        if(detailBean != null) {

            // INVISIBLE rather than GONE keeps the play button's space in the layout. This
            // overrides the VISIBLE set by the detail callback when there is no cover media.
            if(detailBean.getCover_media() != null) {
                iv_play.setVisibility(View.VISIBLE);
            } else {
                iv_play.setVisibility(View.INVISIBLE);
            }

                // share() does nothing until this is non-null.
                shareInfoAll=detailBean.getShare_info();

            tv_status.setText(detailBean.getUpdate_status());
            tv_name.setText(detailBean.getTitle());
            // A null brief leaves the description text as it was.
            if(detailBean.getShort_brief()!=null){
                tv_desc.setText(detailBean.getShort_brief());
            }

            // Cleared first so a repeated refresh does not stack duplicate tag chips; null tags
            // are skipped.
            ll_tag.removeAllViews();
            String[] tags = detailBean.getTags();
            if (tags != null && tags.length > 0) {
                for (String tag : tags) {

                    if (tag != null) {
                        setTextView(tag, ll_tag);
                    }
                }
            }
            // The first image is the cover. It is skipped when the image list is null or empty.
            if (detailBean.getImgs() != null && !detailBean.getImgs().isEmpty()) {
                String cover_pic = ((ImageBean) detailBean.getImgs().get(0)).getImg_url();
                ImageLoader.getInstance().displayImage(cover_pic, iv_header_pic2, DisplayImageOption.getRectangleImageOptions());
            }
            // Only the value 1 counts as collected; any other value, including 0, shows the white
            // icon.
            if(detailBean.getHas_fav()==1){
                // 被收藏了
                isCollected = true;
            } else {
                // 未被收藏
                isCollected = false;
            }
            setCollectView();
        }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Builds one tag chip. The base unit is 3 dp converted to pixels by DisplayUtil. If that gives
     * 6 px, the chip gets a 12 px right margin, 6 px side padding and 2 px bottom padding (6/3,
     * integer division). The text size of 9 is in sp, the default unit of setTextSize(float).
     */
    private void setTextView(String title,ViewGroup parentView){
        final int padding_5=DisplayUtil.dip2px(activity,3);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 2*padding_5, 0);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(layoutParams);
        textView.setText(title);
        textView.setTextSize(9);
        textView.setSingleLine(true);
        textView.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
        textView.setBackgroundResource(com.ralrizo.ralrizo.R.drawable.bg_text_d8);
        textView.setPadding(padding_5, 0, padding_5, padding_5/3);
        parentView.addView(textView);
    }

    private void initView() {
        // Must run after setContentView. Ids come from two different R classes, and the same
        // classes must be used in onClick's cases.
        layout_comment=(LinearLayout) findViewById((com.ralrizo.ralrizo.R.id.layout_comment));
        iv_header_pic2=(ImageView)findViewById(com.ralrizo.ralrizo.R.id.iv_header_pic2);
        tv_name=(TextView)findViewById(com.ralrizo.ralrizo.R.id.tv_name);
        tv_desc=(TextView)findViewById(com.ralrizo.ralrizo.R.id.tv_desc);
        ll_tag = (LinearLayout)findViewById(R.id.ll_tag);
        tv_status=(TextView)findViewById(com.ralrizo.ralrizo.R.id.tv_status);

        iv_play=(ImageView)findViewById(com.ralrizo.ralrizo.R.id.iv_play);
        iv_play.setOnClickListener(this);

        iv_exit = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        iv_exit.setOnClickListener(this);
        iv_fav = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_fav);
        iv_fav.setOnClickListener(this);
        commonTabLayout = (SlidingTabLayout) findViewById(com.ralrizo.ralrizo.R.id.commonTabLayout);
        vp = (ViewPager) findViewById(com.ralrizo.ralrizo.R.id.view_pager);
        // A limit of 3 is at least the page count minus one, so all three pages stay alive once
        // created and later passArgument calls reach live fragments.
        vp.setOffscreenPageLimit(3);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        tv_comment=(TextView)findViewById(com.ralrizo.ralrizo.R.id.tv_comment);
        tv_comment.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.iv_fav:
                onFavBtnClick();
                break;
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;
            case R.id.iv_share:
                share();
                break;
            case com.ralrizo.ralrizo.R.id.tv_comment:
                // Comment and play clicks are ignored until the detail has loaded.
                if (detailBean!=null){
                    CommentCourseActivity.open(activity,detailBean.getId(),detailBean.getTitle());
                }

                break;
            case com.ralrizo.ralrizo.R.id.iv_play:
                if (detailBean!=null){
                    // Stays empty when the course has no cover media; the chapter screen still
                    // opens with the course id.
                    String media_id="";
                    if (detailBean.getCover_media()!=null){
                        media_id=detailBean.getCover_media().getId();
                    }
                    ChapterDetailActivity.open(activity,media_id, id);
                }
                break;
            default:
                break;
        }
    }

    private void share() {
        // No dialog is shown until the detail supplied share info.
        if (shareInfoAll!=null){
        ShareDialog shareDialog= new ShareDialog(activity,304,getString(com.ralrizo.ralrizo.R.string.course_share_title),"","","");
        shareDialog.setShareInfoAll(shareInfoAll);
        shareDialog.show();
        }
    }

    /**
     * Does nothing when id is null. A logged-out user gets a toast and the login screen, and must
     * tap again after logging in.
     */
    private void onFavBtnClick() {
        if (null != id) {
            if (!SmuserManager.isLogin()) { //还没有登录
                // 提示未登录
                ToastUtil.showLongToast(activity, R.string.please_login_first);
                // 跳转到登录页
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                collect();
            }
        }
    }

    /**
     * 收藏或则取消收藏
     */
    public void collect() {
        // Optimistic: the success toast, icon and flag change before the request is sent. A
        // failure reported to the listeners in initListener reverts the flag and icon. It does not
        // check login itself.
        XLog.i("gaowl0","Gwoxlxlxs=="+isCollected);
        if (isCollected) {
            ToastUtil.showLongToast(activity, R.string.cancel_collect_success);
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_white);
            isCollected = false;
            // Integer.parseInt throws NumberFormatException when id is not a plain decimal number.
            collectManager.cancelCollect(Integer.parseInt(id), collectType);
        } else {
            ToastUtil.showLongToast(activity, R.string.collect_success);
            iv_fav.setImageResource(com.ralrizo.ralrizo.R.mipmap.icon_fav_yellow);
            isCollected = true;
            collectManager.addCollect(Integer.parseInt(id), collectType);
        }

    }

    private void initPageFragment() {
        // Title order must match the fragment order in resetFragements (info, list, comment).
        // refreshCourseListUI relies on the comment tab being index 2.
        titles.add(getResources().getString(com.ralrizo.ralrizo.R.string.tab_course_info));
        titles.add(getResources().getString(com.ralrizo.ralrizo.R.string.tab_course_list));
        titles.add(getResources().getString(com.ralrizo.ralrizo.R.string.tab_course_comment));
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this, resetFragements(), titles);
        vp.setAdapter(pagerAdapter);
        commonTabLayout.setViewPager(vp);
    }

    /**
     * Creates fresh fragment instances and clears the shared list first, so a repeated call yields
     * exactly three pages. The comment page gets 11 under the "from" argument.
     */
    private List<Fragment> resetFragements() {
        infoFragment=new WebFragment();
        courseListFragment = new CourseListFragment();
        courseCommentFragment=new CourseCommentFragment2();
        Bundle courseCommentBundle=new Bundle();
        courseCommentBundle.putInt("from",11);
        courseCommentFragment.setArguments(courseCommentBundle);
        fragments.clear();
        fragments.add(infoFragment);
        fragments.add(courseListFragment);
        fragments.add(courseCommentFragment);
        return fragments;
    }

    private void refreshCourseListUI() {
        try{
            if(null != courseListFragment) {
                List<CourseBean> searchResults = detailBean.getCourse_list();
                // The course list page receives the list, the paid flag and true. The info page
                // gets the HTML-style brief next.
                courseListFragment.passSearchArgument(searchResults,detailBean.getHas_pay(),true);
                infoFragment.passArgument(detailBean.getBrief());
                // Throws when no comment data arrived. The outer catch then skips the comment
                // page, tab title and comment bar, while the list and info pages are already
                // filled.
                List<CourseCommentBean> commentList=courseCommentListResponse.getResult().getItems();
                int courseCommentPageTotal=0;
                try {
                    // Stays 0 when the response has no pagination.
                    courseCommentPageTotal=courseCommentListResponse.getResult().getPagination().getTotal_pages();
                }catch (Exception e){
                    e.printStackTrace();
                }
                courseCommentFragment.passSearchArgument(commentList,id,courseCommentPageTotal);
                try {
                    pagerAdapter.getPageTitle(2);
                    // With a comment count of 12 this yields "评价(12)" and replaces the text of tab
                    // 2, the comment tab.
                    String title = "评价" + "(" + courseCommentListResponse.getResult().getComment_count() + ")";
                    commonTabLayout.getTitleView(2).setText(title);

                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    // A value of 1 hides the write-comment bar; any other value shows it.
                    if (courseCommentListResponse.getResult().getHas_comment()==1){
                        layout_comment.setVisibility(View.GONE);
                    }else {
                        layout_comment.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first and consumes it when Jzvd.backPress() returns
        // true. Otherwise the activity closes normally.
        if (jzvdStd != null && Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
