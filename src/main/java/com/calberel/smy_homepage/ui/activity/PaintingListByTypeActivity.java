/*
 * Shows paintings of one main and sub type as a two-column staggered list under a collapsing
 * header with an intro text and an image banner. onCreate reads the type ids and title from the
 * launching Intent, builds the views, registers two BaoManager callbacks and requests the first
 * page by type. Both callbacks append results into baoListDataBeans, which is the same list the
 * adapter holds. The painting callback also fills the header once and decides whether more pages
 * exist. Scrolling near the end triggers onLoadMore, guarded by the loadingMore flag, and a grid
 * item click arrives as an EventBus event that opens the gallery.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingListAdapter;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeData;
import com.calberel.uiframework.widget.FixAppBarLayoutBehavior;
import com.bratetra.basecomponet.bgabanner.BGABanner;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.bgabanner.BannerModel;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own banner adapter and click delegate, so banner images are bound by fillBannerItem
 * and taps go to onBannerItemClick.
 */
public class PaintingListByTypeActivity extends BaseActivity implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {
    Activity activity;
    /**
     * Read from the Intent extras; a non-null cur_main_type_id is what lets onLoadMore request
     * further pages by type.
     */
    String cur_main_type_id;
    String cur_sub_type_id;
    String title;
    String cur_month;
    //recycler_view
    PaintingListAdapter paintingListAdapter;
    XRecyclerView rv_bao_list;
    /**
     * Shared with paintingListAdapter by reference, so every add or clear here must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    BaoManager manager;
    /**
     * Date taken from the last month-based response; when non-empty, onLoadMore also requests data
     * by month with it.
     */
    String loadmoreDate;
    StaggeredGridLayoutManager layoutManager;
    /**
     * Recomputed after each append as the number of BaoBeans across all loaded groups, not the
     * number of groups.
     */
    int startLoadMorePos = 1;
    /**
     * Starts true so onLoadMore does nothing until the first response arrives; load-more requests
     * set it and each success callback clears it.
     */
    boolean loadingMore = true;
    /**
     * Set on the first refreshTopView call so the intro and banner are filled only from the first
     * painting response.
     */
    boolean topViewSet = false;
    private BGABanner banner_main;
    private TextView intro_text;
    boolean showAllInfo = false;
    TextView tv_check_all;
    View view_gredient_white;
    /**
     * Banner image URLs kept so a tap can open all of them in the photo viewer, not just the
     * tapped one.
     */
    private String[] bannerBeens;
    FrameLayout layout_intro;
    LinearLayout ll_intro_more;
    /**
     * True until the first success callback, which clears any existing list items before
     * appending; later responses only append.
     */
    boolean SYrefresh = true;
    private TextView mTitle;
    private ImageView mBackIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // From API 21 the app draws the system bar backgrounds itself, with a transparent status
        // bar and content laid out behind the bars.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        boolean isTranslate = true;
        boolean isDarkText = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Transparent status bar with dark status bar text
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 and above this call replaces the visibility flags set in the block above,
            // leaving fullscreen layout plus the light status bar flag, which gives dark icons on
            // the transparent bar.
            decorView.setSystemUiVisibility((isTranslate ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0)
                    | (isDarkText ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
            window.setStatusBarColor(isTranslate ? Color.TRANSPARENT : Color.WHITE);
        }

        setContentView(R.layout.activity_painting_list_by_type);
        // Extras are read before initView, which needs title; missing extras leave the fields null
        // and the title view keeps its layout text.
        Intent intent = getIntent();
        if(intent!=null){
            cur_main_type_id = intent.getStringExtra("main_type_id");
            cur_sub_type_id = intent.getStringExtra("sub_type_id");
            title = intent.getStringExtra("title");
        }
        initView();
        // initListener creates the manager that getBaoListByType calls, so the first request has
        // to come after it.
        initListener();
        getBaoListByType(true);
    }

    private void initListener() {
        manager = new BaoManager(activity);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse baoListResponse) {
                List<BaoListDataBean> tmpBeans = null;

                loadingMore = false;
                // Any null along getResult() is caught here, leaving tmpBeans null so nothing is
                // appended.
                try {
                    loadmoreDate = baoListResponse.getResult().getDate();
                    tmpBeans = baoListResponse.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (baoListDataBeans != null) {
                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }

                    if (tmpBeans != null && tmpBeans.size() > 0) {

                        // When the new page starts on the same date as the last loaded group, the
                        // first new group gets its GONE flag set before the adapter sees it.
                        if(baoListDataBeans.size()>0 && baoListDataBeans.get(baoListDataBeans.size()-1).getDate().equals(tmpBeans.get(0).getDate())){
                            tmpBeans.get(0).setGONE(true);
                        }

                        baoListDataBeans.addAll(tmpBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try{
                            // Counts BaoBeans across every group; for example, groups holding 3
                            // and 4 items give 7.
                            startLoadMorePos = generateBaoList().size();
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                }
                try {
                    // A non-null data list, even an empty one, keeps loading more enabled; only a
                    // missing list shows the no-more footer.
                    if (baoListResponse.getResult().getData() != null) {
                        rv_bao_list.setNoMore(false);
                    } else {
                        rv_bao_list.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

        manager.setiPaintingList(new BaoManager.IPaintingList() {
            @Override
            public void onSuccess(PaintingListResponse paintingListResponse) {
                BaoListResponse baoListResponse = new BaoListResponse();

                try {
                    BaoListDataBean baoListDataBean = new BaoListDataBean();
                    baoListDataBean.setGONE(true);
                    baoListDataBean.setDate_list(paintingListResponse.getResult().getData());
                    // The wrapper is added to the data list of a freshly built BaoListResponse; if
                    // getResult() or its data is null the exception is caught and tmpBeans ends up
                    // null, so nothing is appended.
                    baoListResponse.getResult().getData().add(baoListDataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                List<BaoListDataBean> tmpBeans = null;

                loadingMore = false;
                try {
                    tmpBeans = baoListResponse.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (baoListDataBeans != null) {
                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }

                    if (tmpBeans != null && tmpBeans.size() > 0) {

                        try {
                            // Same date check as the month callback, wrapped in try so a null date
                            // on either group skips the check instead of stopping the append.
                            if(baoListDataBeans.size()>0 && baoListDataBeans.get(baoListDataBeans.size()-1).getDate().equals(tmpBeans.get(0).getDate())){
                                tmpBeans.get(0).setGONE(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        baoListDataBeans.addAll(tmpBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try{
                            startLoadMorePos = generateBaoList().size();
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                }
                try {
                    if (baoListResponse.getResult().getData() != null) {
                        rv_bao_list.setNoMore(false);
                    } else {
                        rv_bao_list.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // totalPage stays 0 if the response lacks pagination, which makes the next check
                // show the no-more footer.
                int totalPage = 0;
                try {
                    totalPage = paintingListResponse.getResult().getPagination().getTotal_pages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These checks override the footer state set just above from the wrapped data.
                if (totalPage > 1) {
                    rv_bao_list.setNoMore(false);
                } else {
                    rv_bao_list.setNoMore(true);
                }
                // Once the manager's page counter passes the last page, loading stops and the
                // counter is set to -1; with 3 total pages a counter of 4 meets 4 >= 3 + 1 and
                // ends paging, while 3 does not.
                if (paintingListResponse == null || manager.getPage_fromme() >= totalPage + 1) {
                    rv_bao_list.setNoMore(true);
                    manager.setPage_fromme(-1);
                }

                try {
                    // Runs on every painting response, but refreshTopView only acts the first
                    // time.
                    refreshTopView(paintingListResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    private void refreshTopView(PaintingListResponse paintingListResponse) {
        try {
            // The flag is set before any view work, so if the first response lacks tag data the
            // exception is caught and a later response never fills the header.
            if (topViewSet) {
                return;
            } else {
                topViewSet = true;
            }
            PaintingTypeData paintingTypeData = paintingListResponse.getResult().getExhibition_tag_data();
            // The intro area and its expand row are shown only for non-empty content; otherwise
            // both are removed from layout.
            if (paintingTypeData.getContent() != null && !paintingTypeData.getContent().equals("")) {
                layout_intro.setVisibility(View.VISIBLE);
                ll_intro_more.setVisibility(View.VISIBLE);
                intro_text.setText(paintingTypeData.getContent());
            } else {
                layout_intro.setVisibility(View.GONE);
                ll_intro_more.setVisibility(View.GONE);
            }
            refreshBanner(paintingListResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The app bar's CoordinatorLayout params get a FixAppBarLayoutBehavior, replacing whatever
        // behavior the layout declared.
        AppBarLayout mAppBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
        params.setBehavior(behavior);
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        // Hides the back button under the same application condition that makes the back key exit
        // the whole app in dispatchKeyEvent.
        if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
            mBackIv.setVisibility(View.GONE);
        }
        mTitle.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
        mBackIv.setImageResource(R.mipmap.icon_back_black);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if(title!=null){
            mTitle.setText(title);
        }
        // The adapter created here already holds baoListDataBeans before any data arrives.
        initRecyclerView();
        intro_text = findViewById(R.id.intro_text);
        // Both the intro text and the expand row toggle the same expanded state through
        // onMoreClick.
        intro_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        ll_intro_more = findViewById(R.id.ll_intro_more);
        ll_intro_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        layout_intro = findViewById(R.id.layout_intro);
        view_gredient_white = findViewById(R.id.view_gredient_white);
        tv_check_all = findViewById(R.id.tv_check_all);
        banner_main = (BGABanner) findViewById(R.id.banner_main);
        // Only the click delegate is set here; the adapter is attached in refreshBanner once
        // images exist.
        banner_main.setDelegate(this);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

        // Builds one PicBean per banner URL in banner order, so the banner position indexes the
        // same image in the viewer; with no banner data the viewer gets an empty list.
        List<PicBean> pics = new ArrayList<PicBean>();
        if (bannerBeens != null) {
            for (int i = 0; i < bannerBeens.length; i++) {
                PicBean picBean = new PicBean();
                picBean.setPic_url(bannerBeens[i]);
                pics.add(picBean);
            }
        }
        Intent intent = new Intent(activity, PhotoDetailActivity.class);
        // The ArrayList is cast to Serializable so it can travel as an Intent extra.
        intent.putExtra("photos", (Serializable) pics);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Loads the URL into the item view with a corner radius argument of 0.
        GlideWrapper.loadRounddedCornersImage(model, itemView, 0);
    }

    private void onMoreClick() {
        if (!showAllInfo) {
            showAllInfo = true;
            showAllIntro();
        } else {
            showAllInfo = false;
            showLimitIntro();
        }
    }

    /**
     * Expanded state: the label and right-side arrow icon change, then the intro box grows to fit
     * its content.
     */
    private void showAllIntro() {
        tv_check_all.setText("收起");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_up_arrow);
        // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
        // width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, drawable, null);
        showAllIntroView();
    }

    private void showAllIntroView() {
        WindowManager wm = activity.getWindowManager();
        // Width is the full display width; WRAP_CONTENT height lets all intro text show, and the
        // gradient overlay is hidden.
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.GONE);
    }

    /**
     * Collapsed state mirrors showAllIntro with the down arrow.
     */
    private void showLimitIntro() {
        tv_check_all.setText("查看全部");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, drawable, null);
        showLimitView();
    }

    private void showLimitView() {
        WindowManager wm = activity.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Collapsed height is fixed at 80dp converted to pixels, and the gradient overlay is shown
        // again over the cut-off text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, DisplayUtil.dip2px(activity, 80));
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key is intercepted; under the app condition it quits everything and
        // returns true so default back handling does not also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
                exit();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public void exit() {
        // Finishes each activity registered in BaseApplication.activityList, then System.exit(0)
        // ends the process, so nothing after that call runs.
        List<Activity> activities = BaseApplication.activityList;
        for (Activity act : activities) {
            act.finish();
        }

        System.exit(0);

    }

    private void initRecyclerView() {
        rv_bao_list = (XRecyclerView) findViewById(R.id.rv_bao_list);
        // The adapter receives the same list instance that the callbacks mutate.
        paintingListAdapter = new PaintingListAdapter(activity, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_TYPE);

        // Each item gets 5dp on every side, so neighbouring items end up 10dp apart while the
        // outer edges get 5dp.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));

        // Two columns scrolling vertically, with each item keeping its own height.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);
        // Pull to refresh is off, so onRefresh stays empty; only loading more at the bottom is
        // used.
        rv_bao_list.setPullRefreshEnabled(false);
        rv_bao_list.setLoadingMoreEnabled(true);
        rv_bao_list.setLoadingMoreProgressStyle(25);
        rv_bao_list.getDefaultFootView().setNoMoreHint("没有更多数据");
        rv_bao_list.getDefaultFootView().setPadding(0, 30, 0, 0);
        rv_bao_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMore() {
                XLog.e("onloadmore", "onloadmore");
                // Skips while a request is in flight, and also before the first page arrives,
                // since loadingMore starts true.
                if (loadingMore) {
                    return;
                }
                // Nothing loads until the list holds at least one group.
                if (baoListDataBeans != null && baoListDataBeans.size() > 0) {
                    // The type and date conditions are checked independently, so when both hold
                    // each issues its own request.
                    if (cur_main_type_id != null) {
                        loadingMore = true;
                        getBaoListByType(false);

                    }
                    if (loadmoreDate != null && !loadmoreDate.equals("")) {
                        loadingMore = true;
                        getBaoList(loadmoreDate, false);
                    }
                }
            }
        });
        rv_bao_list.setStateLoading();
        rv_bao_list.setLimitNumberToCallLoadMore(4);
    }

    /**
     * Adds the same spacing on all four sides of every item, whatever its position.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    /**
     * Returns the largest value in the array; an empty array throws ArrayIndexOutOfBoundsException
     * because element 0 is read first.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    /**
     * 获取宝盒列表
     */

    private void getBaoList(String date, boolean showLoading) {
        // Delegates to the manager with the date from the last month-based response.
        manager.getPaintingList_byMonth(date, showLoading);
    }

    /**
     * EventBus delivers grid item clicks here on the main thread, so views and activities can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaoGridItemClickEvent event) {
        BaoBean curBean = event.getBaoBean();
        List<BaoBean> beans = new ArrayList<>();
        // Today's date in yyyy-MM-dd form is looked up among the loaded items; if found, that bean
        // goes first, then the clicked bean, and the gallery opens on the clicked bean.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        BaoBean bean = getFromSaveList(date);
        if (bean != null) {
            beans.add(bean);
        }
        if (curBean != null) {
            beans.add(curBean);
        }
        PaintingGalleryActivity.open(activity, curBean, beans, true);
    }

    /**
     * 获取宝盒列表
     */
    private void getBaoListByType(boolean showLoading) {
        // Requests with both type ids from the Intent; showLoading is true only for the first call
        // from onCreate.
        manager.getPaintingList_byType(cur_main_type_id, cur_sub_type_id, showLoading);
    }

    /**
     * 从已获取宝盒列表中获取当前日期信息
     */
    private BaoBean getFromSaveList(String date) {
        // Scans the flattened items in load order and returns the first whose current_day equals
        // the given string; no match, or any exception, gives null.
        BaoBean baoBean = null;

        List<BaoBean> saveList = new ArrayList<BaoBean>();
        try {
            saveList = generateBaoList();
            if (saveList != null) {
                for (int i = 0; i < saveList.size(); i++) {
                    BaoBean curBean = saveList.get(i);
                    DateBean dateBean = curBean.getDate();
                    if (dateBean != null && dateBean.getCurrent_day() != null) {
                        if (dateBean.getCurrent_day().equals(date)) {
                            return curBean;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baoBean;
    }

    /**
     * 生成list
     */
    private List<BaoBean> generateBaoList(){
        // Builds a new flat list on each call by joining every group's date_list in order and
        // skipping groups whose list is null; the groups themselves are left unchanged.
        List<BaoBean> baoBeans = new ArrayList<>();
        if (baoListDataBeans != null) {
            for (int i = 0; i < baoListDataBeans.size(); i++) {
                BaoListDataBean baoListDataBean = baoListDataBeans.get(i);
                if(baoListDataBean.getDate_list()!=null){
                    baoBeans.addAll(baoListDataBean.getDate_list());
                }
            }
        }
        return baoBeans;
    }

    /**
     * The extra keys here must match the ones onCreate reads; null arguments are stored as null
     * and leave the matching fields null.
     */
    public static void open(Activity activity, String main_type_id, String sub_type_id, String title) {
        Intent intent = new Intent(activity, PaintingListByTypeActivity.class);
        intent.putExtra("main_type_id", main_type_id);
        intent.putExtra("sub_type_id", sub_type_id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void refreshBanner(PaintingListResponse paintingListResponse) {
        // A null response changes nothing, and a response without images hides the banner; any
        // null on the way is caught and leaves the banner as it was.
        if (paintingListResponse != null) {
            try {
                String[] banners = paintingListResponse.getResult().getExhibition_tag_data().getImg_list();
                if (banners != null && banners.length > 0) {
                    // Kept in bannerBeens so onBannerItemClick can pass every image to the viewer.
                    bannerBeens = banners;
                    BannerModel model = new BannerModel();
                    model.imgs = new ArrayList<String>();
                    for (int i = 0; i < bannerBeens.length; i++) {
                        model.imgs.add(bannerBeens[i]);
                    }

                    // Autoplay is off, and the activity itself is the adapter, so fillBannerItem
                    // binds each URL; null is passed as the tips list.
                    banner_main.setAutoPlayAble(false);
                    banner_main.setAdapter(this);
                    banner_main.setData(model.imgs, null);

                } else {
                    banner_main.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
