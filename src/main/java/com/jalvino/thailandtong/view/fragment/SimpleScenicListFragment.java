/*
 * Lists scenic orders with pull-to-refresh and load-more, and has a button that opens the download
 * screen. initView wires the views and an OrderManager listener, then asks for the first page.
 * onRefresh resets the manager's page_fromme counter to 1, and onLoadMore keeps requesting until
 * the listener sets that counter to -1. Each response is appended to beans, and the whole list is
 * cleared first when a pull-refresh is in progress.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.OrderBean;
import com.jalvino.thailandtong.model.bean.response.OrderListBean;
import com.jalvino.thailandtong.presenter.user.order.OrderManager;
import com.jalvino.thailandtong.view.activity.user.DownloadActivity;
import com.jalvino.thailandtong.view.adapter.SimpleScenicAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

public class SimpleScenicListFragment extends BaseFragment implements XListView.IXListViewListener{

    private XListView pListView;
    /**
     * Shared with SimpleScenicAdapter and changed only in place, so notifyDataSetChanged is enough
     * to redraw it.
     */
    ArrayList<OrderBean> beans = new ArrayList<OrderBean>();
    SimpleScenicAdapter adapter;
    private OrderManager orderManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private LinearLayout nl_nothing;
    TextView tv_down_scenic;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_scenic,null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tv_down_scenic = (TextView) view.findViewById(R.id.tv_down_scenic);
        tv_down_scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              DownloadActivity.open(getActivity(),0);
            }
        });
        nl_nothing = (LinearLayout) view.findViewById(R.id.rl_nothing);
        pListView = (XListView) view.findViewById(R.id.xlistview);
        pListView.setPullRefreshEnable(true);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnableNew(true);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        beans.clear();
        adapter = new SimpleScenicAdapter(getActivity(), beans);
        pListView.setAdapter(adapter);

        orderManager = new OrderManager(getActivity());
        orderManager.setListener(new OrderManager.Listener() {
            @Override
            public void onSuccess(OrderListBean bean) {
                // Clearing here, and not in onRefresh, keeps the old rows on screen until the
                // refreshed page has arrived.
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                    if(beans != null)
                    beans.clear();
                }
                // This end-of-paging check has its own try, so a bad pagination block still lets
                // the order items and the empty-view update below go ahead.
                try {
                    pListView.noMoreData(false, true);
                    // Example: with total_pages 2, a counter of 3 gives 3 >= 3, so paging stops
                    // and the counter becomes -1.
                    if (bean == null || orderManager.getPage_fromme() >= bean.getResult().getPagination().getTotal_pages() + 1) {
                        // A counter of 2 means just one page was loaded, and that case alone
                        // passes false as the second flag.
                        if (orderManager.getPage_fromme() - 1 == 1) {
                            pListView.noMoreData(true, false);
                        } else {
                            pListView.noMoreData(true, true);
                        }
                        XLog.i("ycc", "Gjoaoglwaaa==111" );
                        orderManager.setPage_fromme(-1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // A null response adds nothing but still reaches the visibility check, which shows
                // nl_nothing if beans is empty.
                if (bean != null) {
                    try {
                        List<OrderBean> order = bean.getResult().getOrder();
                        beans.addAll(order);
                        adapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                try {
                    if (beans != null && beans.size() > 0) {
                        pListView.setVisibility(View.VISIBLE);
                        nl_nothing.setVisibility(View.GONE);
                    } else {
                        pListView.setVisibility(View.GONE);
                        nl_nothing.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        orderManager.getOrder("1");
    }

    @Override
    public void onRefresh() {
        // Resetting the counter first lets a list that had reached -1 page again after a
        // pull-refresh.
        orderManager.setPage_fromme(1);
        pListView.noMoreData(false, false);
        orderManager.getOrder("1");
    }

    @Override
    public void onLoadMore() {
        // Loads are skipped while a request is in progress and once the counter is -1.
        if(orderManager.isLoading())return;
        if(orderManager.getPage_fromme() != -1){
            orderManager.getOrder("1");
        }
    }

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onNoMore() {

    }
}
