/*
 * Lists items month by month in a three-column grid, starting with the current month and appending
 * further months as the user scrolls. BaoManager performs each request. Its IBaoList callback
 * appends the answer or, after an EventBus refresh, replaces the list. The answer's date becomes
 * the key the next load-more asks for, and an empty date ends paging. Tapping a grid item arrives
 * as an EventBus event that opens the gallery. Under one application-wide condition, back closes
 * every activity and ends the process.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.BaoListAdapter;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部宝贝
 */
@Deprecated
public class BaoListActivity extends BaseActivity  {

    XRecyclerView rv_bao_list;
    Activity activity;
    BaoListAdapter baoListAdapter;
    private TextView mTitle;
    private ImageView mBackIv;
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    GridLayoutManager layoutManager;
    int startLoadMorePos = 10;
    /**
     * Starts true. onLoadMore requests only while it is false, and sets it true before requesting,
     * so at most one load-more is pending; each answer sets it false again.
     */
    boolean loadingMore = true;
    /**
     * Set by the refresh event and cleared by the next answer, which then replaces the list
     * instead of appending to it.
     */
    boolean SYrefresh = false;
    /**
     * Key returned with the latest answer. Null or empty means there is no further page.
     */
    String loadmoreDate ;
    String cur_month;

    BaoManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // API 21 and up: layout extends under the system bars, with a transparent status bar.
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT > 20) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // API 23 and up: isLightMode and isTranslate are fixed true, so this gives dark status-bar
        // icons on a transparent bar. setSystemUiVisibility replaces the whole flag set, so the
        // HIDE_NAVIGATION and LAYOUT_STABLE flags set above do not carry over on these versions.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            boolean isLightMode = true;
            boolean isTranslate = true;

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility((isTranslate ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0)
                    | (isLightMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
            window.setStatusBarColor(isTranslate ? Color.TRANSPARENT : Color.WHITE);
        }
        setContentView(R.layout.activity_bao_list);
        initView();
        initListener();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");// 设置日期格式
        cur_month = dateFormat.format(new Date());// new Date()为获取当前系统时间
        XLog.e("thisMonth", cur_month);
        // The loading dialog stays up until onSuccess dismisses it.
        LoadingDialog.DShow(activity);
        getBaoList(cur_month);
    }
    private void initListener(){
        // The manager must exist before onCreate makes its first getBaoList call, which is why
        // initListener runs before that call.
        manager = new BaoManager(activity);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse mBaoListResponse) {
                LoadingDialog.DDismiss();
                // A refresh replaces the list; any other answer is the next month, appended. Its
                // date is the month the next load-more asks for, and an empty one ends paging.
                if (SYrefresh) {
                    SYrefresh = false;
                    baoListDataBeans.clear();
                }
                baoListDataBeans.addAll(mBaoListResponse.getResult().getData());
                baoListAdapter.notifyDataSetChanged();
                loadmoreDate = mBaoListResponse.getResult().getDate();
                loadingMore = false;
                rv_bao_list.setNoMore(loadmoreDate == null || loadmoreDate.equals(""));
            }
        });
    }

    /**
     * Finishes every activity registered in BaseApplication.activityList, then System.exit ends
     * the process.
     */
    public void exit(){
        for(Activity a : BaseApplication.activityList){
            a.finish();
        }
        System.exit(0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Under the same condition that hides the back arrow in initView, back closes the
            // whole app. Otherwise the key is handled as usual.
            if(BaseApplication.APP_VEST == (16) && BaseApplicationOld.activity_status.equals("0")){
                exit();
                return true;
            }else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView)findViewById(R.id.iv_exit);
        if(BaseApplication.APP_VEST == (16) && BaseApplicationOld.activity_status.equals("0")){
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
        mTitle.setText("全部宝贝");
        initRecyclerView();
    }

    private void initRecyclerView(){
        rv_bao_list = (XRecyclerView)findViewById(R.id.rv_bao_list);
        baoListAdapter = new BaoListAdapter(activity,baoListDataBeans);
        layoutManager = new GridLayoutManager(this,3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(baoListAdapter, layoutManager));

        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(baoListAdapter);
        // Pull-to-refresh is off, so onRefresh stays empty and a refresh only comes through the
        // SYrefresh event.
        rv_bao_list.setPullRefreshEnabled(false);
        rv_bao_list.setLoadingMoreEnabled(true);
        rv_bao_list.setLoadingMoreProgressStyle(25);
        rv_bao_list.getDefaultFootView().setNoMoreHint("没有更多数据");
        rv_bao_list.getDefaultFootView().setPadding(0,30, 0, 0);

        rv_bao_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                XLog.e("onloadmore","onloadmore");
                // Skipped while a request is pending, while the list is still empty, or once the
                // last answer gave no next date.
                if(!loadingMore){
                    if(baoListDataBeans != null && baoListDataBeans.size()>0 ){
                        baoListDataBeans.size();
                        if(loadmoreDate != null && !loadmoreDate.equals("")){
                            loadingMore = true;
                            getBaoList(loadmoreDate);
                        }

                    }
                }
            }
        });
    }


    private void getBaoList(String date){
        manager.getBaoList_byMonth(date, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Refresh event: requests with today's date in yyyy-MM-dd form and marks the answer to
        // replace the list. EventBus delivers it on the main thread.
        if(event.getEventId() == EventIds.App.SYrefresh){
            SYrefresh = true;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
            cur_month = dateFormat.format(new Date());// new Date()为获取当前系统时间
            getBaoList(cur_month);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaoGridItemClickEvent event) {
        final BaoBean baoBean = event.getBaoBean();
        List<BaoBean> gall = new ArrayList<>();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BaoBean day = getFromSaveList(date);
        if(day != null ){
            gall.add(day);
        }
        if(baoBean != null){
            gall.add(baoBean);
        }
        BaoGalleryActivity.open(activity, baoBean, gall, false);
    }

    /**
     * Scans for the first item whose DateBean current_day equals date as a string. Returns null
     * when nothing matches or when an exception occurs, which is only printed.
     */
    private BaoBean getFromSaveList(String date){
        BaoBean baoBean = null;
        List<BaoBean> MarkList = new ArrayList<>();
        try {
            List<BaoBean> baoBeans = generateBaoList();
            if(baoBeans != null){
                for(int i = 0 ; i < baoBeans.size(); i ++){
                    BaoBean tmpBaoBean = baoBeans.get(i);
                    DateBean dateBean = tmpBaoBean.getDate();
                    if(dateBean != null && dateBean.getCurrent_day() != null &&  dateBean.getCurrent_day().equals(date) ){
                        baoBean = tmpBaoBean;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baoBean;
    }

    /**
     * Returns a new ArrayList on every call; a null baoListDataBeans skips the loop.
     */
    private List<BaoBean> generateBaoList(){
        List<BaoBean> baoBeans = new ArrayList<>();


        if(baoListDataBeans != null){
            for(int i = 0 ; i < baoListDataBeans.size(); i ++){
                BaoListDataBean bean =  baoListDataBeans.get(i);
                bean.getData_list();
            }
        }
        return baoBeans;
    }


}
