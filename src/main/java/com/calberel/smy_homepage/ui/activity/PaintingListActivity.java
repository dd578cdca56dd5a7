/*
 * Shows a two-column staggered list of paintings under a row of painting-type choices, and loads
 * further pages as the user scrolls. onCreate styles the status bar, builds the views, registers
 * three BaoManager callbacks and then requests today's page and the type list. Each request's
 * result comes back through a callback that appends to baoListDataBeans and refreshes the adapter.
 * The loadingMore, SYrefresh and cur_main_type_id fields are shared between those callbacks, the
 * scroll listener and the EventBus handlers. The type ids decide whether paging goes by type or by
 * date. Tapping an item opens the gallery with today's painting and the chosen one.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingListAdapter;
import com.calberel.smy_homepage.adapter.PaintingTypeGridAdapter;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeResponse;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.eventbean.PaintingSubTypeClickEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaintingListActivity extends BaseActivity {

    ///////////////////////////////////////////////////////////////////////////
    // 画作分类 列表
    ///////////////////////////////////////////////////////////////////////////

    Activity activity;
    /**
     * Paging cursor for the by-date list: the date returned in the last BaoListResponse, passed
     * back to getBaoList on the next load-more.
     */
    String loadmoreDate;
    XRecyclerView rv_bao_list;

    BaoManager manager;
    PaintingListAdapter paintingListAdapter;
    /**
     * Backing list for paintingListAdapter; the callbacks clear or append to it in place and then
     * call notifyDataSetChanged.
     */
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();


    private ImageView mBackIv;
    private TextView mTitle;
    NoScrollGridView gv_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = PaintingListActivity.this;
        // On Lollipop and later the window draws behind transparent system bars; the M block below
        // then replaces these visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            boolean translucent = true;
            boolean darkfont = true;
            // Both switches are fixed to true, so vis is always LAYOUT_FULLSCREEN |
            // LIGHT_STATUS_BAR and the status bar colour is transparent; LAYOUT_STABLE and
            // HIDE_NAVIGATION set above are dropped on M and later.
            int vis = (translucent ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0)
                    | (darkfont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
            decorView.setSystemUiVisibility(vis);
            window.setStatusBarColor(translucent ? Color.TRANSPARENT : Color.WHITE);
        }
        setContentView(R.layout.activity_painting_list);
        // initView runs before initListener creates manager, so nothing in the view setup may
        // touch manager; the two requests below need it and so come after.
        initView();
        initListener();
        // cur_month holds the full day in yyyy-MM-dd form and is passed as the date for the first
        // by-date request, with the loading dialog shown.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        cur_month = sdf.format(new Date());
        XLog.e("thisMonth", cur_month);
        getBaoList(cur_month, true);
        manager.getPaintingType();
    }

    /**
     * Creates the BaoManager and registers its three result callbacks; every later request made
     * through manager ends in one of them.
     */
    private void initListener() {


        manager = new BaoManager(activity);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse response) {

                // Clearing the flag lets onLoadMore issue the next request; it starts true, so
                // scrolling before the first reply does nothing.
                loadingMore = false;
                try {
                    loadmoreDate = response.getResult().getDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<BaoListDataBean> tmpBeans = null;

                try {
                    tmpBeans = response.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When SYrefresh is set, the old items are dropped before the new page is
                // appended, which turns this reply into a fresh first page.
                if (baoListDataBeans != null) {
                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if (tmpBeans != null && tmpBeans.size() > 0) {
                        // If the new page starts with the same date as the last stored entry, the
                        // new first entry is marked GONE. For example, a stored list ending with
                        // date D followed by a page starting with D gets only that first new entry
                        // flagged.
                        if (baoListDataBeans.size() > 0) {
                            String date = baoListDataBeans.get(baoListDataBeans.size() - 1).getDate();
                            String new_date = tmpBeans.get(0).getDate();
                            if (date.equals(new_date)) {
                                tmpBeans.get(0).setGONE(true);
                            }
                        }


                        baoListDataBeans.addAll(tmpBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            // Records the number of paintings in the flattened list after this
                            // page is added.
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                try {
                    // A null data list means the server has no more pages for this cursor; an
                    // empty but non-null list still leaves load-more enabled here.
                    if (response.getResult().getData() != null) {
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
            public void onSuccess(PaintingListResponse response) {
                // Wraps the whole page of paintings in a single BaoListDataBean marked GONE, so
                // each page becomes one entry in baoListDataBeans whose date_list holds that
                // page's paintings.
                BaoListResponse baoListResponse = new BaoListResponse();


                try {
                    BaoListDataBean baoListDataBean = new BaoListDataBean();
                    baoListDataBean.setGONE(true);
                    baoListDataBean.setDate_list(response.getResult().getData());

                    // Any failure while building the wrapper is caught, and tmpBeans then stays
                    // empty or null, so nothing is appended.
                    baoListResponse.getResult().getData().add(baoListDataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadingMore = false;

                List<BaoListDataBean> tmpBeans = null;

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
                        if (baoListDataBeans.size() > 0) {
                            String date = baoListDataBeans.get(baoListDataBeans.size() - 1).getDate();
                            String new_date = tmpBeans.get(0).getDate();
                            if (date.equals(new_date)) {
                                tmpBeans.get(0).setGONE(true);
                            }
                        }
                        baoListDataBeans.addAll(tmpBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            startLoadMorePos = generateBaoList().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                try {
                    // Unlike the by-date callback, an empty list also ends paging here.
                    if (response.getResult().getData() != null && !response.getResult().getData().isEmpty()) {
                        rv_bao_list.setNoMore(false);
                    } else {
                        rv_bao_list.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        manager.setiPaintingType(new BaoManager.IPaintingType() {
            @Override
            public void onSuccess(PaintingTypeResponse response) {
                // Fills the type grid from the response; a malformed response is caught and leaves
                // the grid without an adapter.
                if (response != null) {
                    try {
                        PaintingTypeGridAdapter adapter = new PaintingTypeGridAdapter(activity);
                        adapter.setbeans(response.getResult().getData().getType());
                        gv_type.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    private void initView() {

        gv_type = findViewById(R.id.gv_type);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        // For APP_TYPE 401 with activity_status "0" the back arrow is hidden, and dispatchKeyEvent
        // turns the back key into a full exit instead.
        if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
            mBackIv.setVisibility(View.GONE);
        }
        mTitle.setTextColor(activity.getResources().getColor(R.color.text_color_4f));

        mBackIv.setImageResource(R.mipmap.icon_back_black);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        mTitle.setText("全部画作");
        initRecyclerView();
    }

    /**
     * Under the same 401 / "0" condition used in initView, BACK closes every tracked activity and
     * ends the process; otherwise the key is handled normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 返回按键拦截
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
                exit();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finishes each activity in BaseApplication.activityList and then kills the process with
     * System.exit(0), so no onDestroy work after this point can be relied on.
     */
    public void exit() {
        // 结束所有Activity

        for (Activity act :
                BaseApplication.activityList) {
            act.finish();
        }
        System.exit(0);
    }

    StaggeredGridLayoutManager layoutManager;

    private void initRecyclerView() {
        rv_bao_list = (XRecyclerView) findViewById(R.id.rv_bao_list);
        // The adapter and the decoration must be set before loading starts; each item gets 5dp on
        // every side, so neighbouring cards sit 10dp apart.
        paintingListAdapter = new PaintingListAdapter(activity, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_ALL);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5));
        rv_bao_list.addItemDecoration(spacesItemDecoration);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);
        // Pull-to-refresh is off, so onRefresh stays empty; only the footer load-more triggers
        // requests.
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
                // Ignores the call while a request is in flight or before anything has loaded, so
                // a scroll at most issues one request at a time.
                if (loadingMore) {
                    return;
                }
                if (baoListDataBeans == null || baoListDataBeans.size() <= 0) {

                    return;
                }
                int item = baoListDataBeans.size();
                // A selected type takes priority: paging continues by type through the page
                // counter held in manager, with no dialog.
                if (cur_main_type_id != null) {
                    loadingMore = true;
                    getBaoListByType(false);
                    return;
                }
                // With no cursor from the last by-date reply nothing is requested, and the footer
                // keeps whatever no-more state it had.
                if (loadmoreDate == null || loadmoreDate.equals("")) {
                } else {
                    loadingMore = true;
                    getBaoList(loadmoreDate, false);
                }

            }
        });
    }

    /**
     * Returns the largest value in the array; the read of index 0 throws
     * ArrayIndexOutOfBoundsException for an empty array. For {3, 7, 5} the result is 7.
     */
    private int findMax(int[] lastpostions) {
        int max = lastpostions[0];
        for (int value : lastpostions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    int startLoadMorePos = 1;
    /**
     * Starts true so that load-more is blocked until the first response arrives.
     */
    boolean loadingMore = true;
    String cur_month;

    private void getBaoList(String date, boolean showLoadingDialog) {
        manager.getPaintingList_byMonth(date, showLoadingDialog);
    }

    /**
     * Set by the refresh and type-change events; the next successful callback clears it and
     * empties the list before appending.
     */
    boolean SYrefresh = false;

    /**
     * The app-wide refresh event restarts the by-date list from today without a dialog; SYrefresh
     * makes the reply replace the current items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getEventId() == EventIds.App.SYrefresh) {
            //首页刷新
            SYrefresh = true;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            cur_month = sdf.format(new Date());
            getBaoList(cur_month, false);
        }
    }

    /**
     * Adds the same inset on all four sides of every item; the edge gap is one space while the gap
     * between items is two.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread. Only events with
     * from == 0 are handled, so clicks tagged for other screens are ignored.
     */
    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {
        if (event.getFrom() != 0) {
            return;
        }
        BaoBean curBean = event.getBaoBean();

        List<BaoBean> beans = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());

        // Today's painting is looked up in the loaded pages; when found it goes first and the
        // clicked one second, so a click on today's painting puts it in both slots.
        BaoBean bean = getFromSaveList(today);

        if (bean != null) {
            beans.add(bean);
        }
        if (curBean != null) {
            beans.add(curBean);
        }
        PaintingGalleryActivity.open(activity, curBean, beans);
    }

    String cur_main_type_id;
    String cur_sub_type_id;

    /**
     * Switching type resets the manager's page to 1 and sets SYrefresh so the reply replaces the
     * list. The request is posted 300 ms later on the main thread through mBackIv, with the
     * loading dialog shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaintingSubTypeClickEvent paintingSubTypeClickEvent) {
        cur_main_type_id = paintingSubTypeClickEvent.getType_id();
        cur_sub_type_id = paintingSubTypeClickEvent.getSub_type_id();
        manager.setPage_fromme(1);
        SYrefresh = true;
        mBackIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBaoListByType(true);
            }
        }, 300);

    }

    private void getBaoListByType(boolean show_dlg) {
        manager.getPaintingList_byType(cur_main_type_id, cur_sub_type_id, show_dlg);
    }

    /**
     * Scans the flattened paintings for the first one whose current_day equals the given
     * yyyy-MM-dd string; it returns null if none matches or if the scan throws.
     */
    private BaoBean getFromSaveList(String baoday_current) {


        List<BaoBean> beans = new ArrayList<>();
        BaoBean result = null;
        try {
            beans = generateBaoList();
            if (beans != null) {
                for (int nb = 0; nb < beans.size(); nb++) {
                    BaoBean baoBean = beans.get(nb);
                    DateBean dateBean = baoBean.getDate();
                    if (dateBean != null && dateBean.getCurrent_day() != null && dateBean.getCurrent_day().equals(baoday_current)) {
                        result = baoBean;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Flattens every entry's date_list into one new list in stored order, skipping entries with a
     * null date_list; an empty source gives an empty list, never null.
     */
    private List<BaoBean> generateBaoList() {
        List<BaoBean> baoBeans = new ArrayList<>();
        if (baoListDataBeans != null) {
            for (int na = 0; na < baoListDataBeans.size(); na++) {
                BaoListDataBean baoListDataBean = baoListDataBeans.get(na);
                if (baoListDataBean.getDate_list() != null) {
                    baoBeans.addAll(baoListDataBean.getDate_list());
                }
            }
        }
        return baoBeans;
    }


}
