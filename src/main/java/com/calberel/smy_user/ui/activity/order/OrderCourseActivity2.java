/*
 * Shows the user's course orders in a paged XListView with pull-to-refresh and load-more, both
 * driven by CourseManager. The adapter is bound once to the beans list, so every refresh or page
 * changes that list in place and then notifies the adapter. The current page lives in the manager:
 * clearData resets it to 1, and the result callback sets it to -1 once the last page is reached,
 * which stops onLoadMore. The list is emptied and reloaded on every resume and whenever an
 * OrderEvent reports a payment.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.CourseOrderAdapter;
import com.calberel.smy_user.adapter.OrderBaseAdapter;
import com.calberel.smy_user.presenter.manager.CourseManager;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own list listener; of the callbacks, only onRefresh and onLoadMore do any work.
 */
public class OrderCourseActivity2 extends BaseActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    Activity activity;
    ListView listView;
    protected OrderBaseAdapter adapter = null;
    private OrderListBean scenics = new OrderListBean();
    private boolean isRefresh = true;
    private boolean isLoading = false;
    private boolean noMoreData = false;
    private LinearLayout nl_nothing;
    private String orderType;
    ImageView iv_exit;
    TextView tv_title;

    private XListView pListView;
    CourseOrderAdapter adapterVideoList;
    /**
     * This single instance backs adapterVideoList, so it must be mutated rather than reassigned or
     * the adapter would stop seeing changes.
     */
    ArrayList<CourseOrderBean> beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_order_course);
        initView();
        initListener();
    }


    private void initView() {
        nl_nothing = (LinearLayout) findViewById(R.id.rl_nothing);
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title=findViewById(R.id.tv_title);
        tv_title.setText("课程订单");

        pListView = findViewById(R.id.list_view);
        pListView.getmFooterView();
        pListView.setPullRefreshEnable(true);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnableNew(true);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        // 绑定列表适配器
        adapterVideoList = new CourseOrderAdapter(this.activity, beans);
        pListView.setAdapter(adapterVideoList);

        manager = new CourseManager(activity);
        manager.setiCourseOrder(new CourseManager.ICourseOrder() {
            @Override
            public void onSuccess(CourseOrderResponse bean) {
                // Placeholder rows are recognized by the first item's id "-2". If a real first
                // item has a null id, equals throws, and the catch leaves the list unchanged.
                try {
                    if(beans!=null&& beans.size()>0&& beans.get(0).getId().equals("-2")){
                        beans.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LoadingDialog.DDismiss();
                // A pull-to-refresh result replaces the list rather than appending to it.
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                    if (beans != null)
                        beans.clear();
                }
                pListView.noMoreData(false, true);
                // Marks the list finished when the response or its pagination is missing, or when
                // the manager's page reaches total_pages + 1. For example, with 3 total pages a
                // page value of 4 ends paging. A page value of 2 selects the first footer variant
                // and any other value the second.
                if (bean == null || bean.getResult() == null || bean.getResult().getPagination() == null
                        || manager.getPage_fromme() >= bean.getResult().getPagination().getTotal_pages() + 1) {
                    if (manager.getPage_fromme() - 1 == 1) {
                        pListView.noMoreData(true, false);
                    } else {
                        pListView.noMoreData(true, true);
                    }
                    // -1 makes onLoadMore ignore later load-more gestures until clearData sets the
                    // page back to 1.
                    manager.setPage_fromme(-1);
                }
                if (bean != null) {
                    // Appends the page's items; a null result or a null item list throws here, and
                    // the catch leaves the list as it was.
                    try {
                        List<CourseOrderBean> itemBeans = bean.getResult().getItems();
                        beans.addAll(itemBeans);
                        adapterVideoList.notifyDataSetChanged();
                    } catch (Exception ignored) {

                    }

                }
                // Shows the empty-state layout instead of the list whenever no rows remain.
                if (beans != null && beans.size() > 0) {
                    pListView.setVisibility(View.VISIBLE);
                    nl_nothing.setVisibility(View.GONE);
                } else {
                    pListView.setVisibility(View.GONE);
                    nl_nothing.setVisibility(View.VISIBLE);
                }
                // Releases the guard set in onRefresh. This is reached from a successful callback
                // and from a failed request, which reports null.
                ISonRefresh = false;
            }
        });

        // Placeholders are added after the adapter is bound so that notifyDataSetChanged reaches
        // the list.
        addTestData();
        pListView.noMoreData(false, false);


    }

    // 占位数据（id 为 "-2"），收到首次结果时清除
    private void addTestData() {
        try {
            List<CourseOrderBean> itemBeans = new ArrayList<>();
            for(int i = 0 ; i < 3; i ++){
                CourseOrderBean courseOrderBean = new CourseOrderBean();
                courseOrderBean.setId("-2");
                itemBeans.add(courseOrderBean);
            }
            beans.addAll(itemBeans);
            adapterVideoList.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void notifyAdapter() {


    }

    CourseManager manager;

    /**
     * Resets paging to page 1 and empties the rows, including any placeholders, before a fresh
     * request.
     */
    private void clearData() {
        manager.setPage_fromme(1);
        beans.clear();
        adapterVideoList.notifyDataSetChanged();
        pListView.noMoreData(false, false);
    }

    /**
     * Set while a refresh request is in flight so that repeated refreshes do not start overlapping
     * requests.
     */
    boolean ISonRefresh = false;

    @Override
    public void onRefresh() {
        if (ISonRefresh)
            return;
        ISonRefresh = true;
        clearData();
        manager.getCourseOrderList("");
    }

    /**
     * Skips the request while the manager is already loading or after paging has ended (page -1).
     */
    @Override
    public void onLoadMore() {
        if (manager.isLoading())
            return;
        int nx = manager.getPage_fromme();
        if (nx == -1) {
            return;
        }
        manager.getCourseOrderList("");
    }

    @Override
    public void onNoMore() {

    }

    /**
     * Runs on the first start and on every return to the screen, so the list always reloads from
     * page 1. If an earlier refresh is still pending, onRefresh returns early and the list stays
     * empty until that callback arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();

        beans.clear();
        adapterVideoList.notifyDataSetChanged();

        onRefresh();
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, OrderCourseActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * When the event reports a payment, the list reloads from page 1 behind a loading dialog that
     * the result callback dismisses. This path bypasses the ISonRefresh guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(OrderEvent payBean) {
        XLog.i("ycc", "orderaaacit===111");
        if (payBean.getPay() == true) {
            LoadingDialog.DShow(OrderCourseActivity2.this);
            clearData();
            manager.getCourseOrderList("");

        }

    }
}
