/*
 * Shows, for one order, a paged list of scenic spots, city packages or countries, chosen by the
 * type set through setConfig. setConfig must run before onCreateView, because onCreateView sends
 * the first request with the stored orderId. onCreate builds an OrderManager whose listener turns
 * each reply into OrderBean rows for the adapter. onCreateView wires the city selector,
 * pull-to-refresh and load-more, and all three send requests through refData. The shared page
 * field decides whether a reply replaces the rows or is appended to them.
 */
package com.calberel.smy_user.ui.fragment.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.ActivateAdapter;
import com.calberel.smy_user.ui.wight.layout.SelectCityHorizontal;
import com.calberel.uiframework.widget.ImageCheckBox;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.OrderCityRequest;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderCityFragment extends BaseFragment implements XListView.IXListViewListener {

    /**
     * Picks which package of the reply the listener reads: single_package for scenic, city_package
     * for city, country_package for country.
     */
    public static int TYPE_SCENIC = 1;
    public static int TYPE_CITY = 2;
    public static int TYPE_COUNTRY = 3;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRecyclerView pListView;
    private Activity activity;
    private ActivateAdapter adapter;
    private LinearLayout rl_nothing;
    private View mView;
    private SelectCityHorizontal selectCityHorizontal;
    private LinearLayout ll_city_select;
    private RecyclerView recyclerView;
    private ImageCheckBox icb_check_box;
    private TextView tv_select_city;
    /**
     * Page number of the latest request, starting at 1; the listener replaces the adapter data on
     * page 1 and appends on any other page.
     */
    int page = 1;
    private List<OrderBean> orderBeens = new ArrayList<>();
    private OrderManager orderManager;
    private List<ScenicBean> scenicBeens;
    private int type;
    private String orderId;
    /**
     * Stays empty until a city-type reply arrives, then becomes "2"; it is sent only once
     * positionSel is non-zero.
     */
    private String listtype = "";
    private String cityId;
    /**
     * Index of the chosen city; while it is 0, refData sends empty list type and city id.
     */
    int positionSel = 0;

    public void notifyAdapter() {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        XLog.i("devlog", "gaoonpmoqoooe==222");
        orderManager.getOrderCity(-1,orderId,listtype,cityId);
    }

    @Override
    public void onNoMore() {
        XLog.i("devlog", "gaoonpmoqoooe==222==nomoreaga");
    }

    /**
     * Stores the list type (one of the TYPE_ constants) and the order id that every later request
     * and reply handling use.
     */
    public void setConfig(int type, String orderId) {
        XLog.i("devlog", "gaooyuuyoe==222");
        this.type = type;
        this.orderId = orderId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        orderManager = new OrderManager((FragmentActivity) activity);
        // Runs once per reply: it stops the refresh spinner and starts from an empty list, so an
        // unmatched type or a null package yields no rows.
        orderManager.setOrderCityListener(orderCityBean -> {
            swipeRefreshLayout.setRefreshing(false);
            scenicBeens = new ArrayList<>();
            if (null != orderCityBean && null != orderCityBean.getResult()) {
                if (type == TYPE_SCENIC) {
                    if (orderCityBean.getResult().getSingle_package() != null) {
                        scenicBeens = orderCityBean.getResult().getSingle_package().getScenics();
                    }
                } else if (type == TYPE_CITY) {
                    if (orderCityBean.getResult().getCity_package() != null) {
                        scenicBeens = orderCityBean.getResult().getCity_package().getScenics();
                        List<CityEntity> cityEntities = orderCityBean.getResult().getCity_package().getCitys();
                        // The city bar is refilled from every city-type reply, and the bar is then
                        // made visible.
                        selectCityHorizontal.refresh(cityEntities);
                    }
                    ll_city_select.setVisibility(View.VISIBLE);
                    listtype = "2";

                } else if (type == TYPE_COUNTRY) {
                    if (orderCityBean.getResult().getCountry_package() != null) {
                        scenicBeens = orderCityBean.getResult().getCountry_package().getCountrys();
                    }
                }

                //list data change to adapter data

                orderBeens.clear();

                // Each ScenicBean is wrapped in its own OrderBean with a one-element obj_info
                // list, so the adapter draws one row per spot. Scenic and city types get obj_type
                // "scenic"; country gets "country".
                for (ScenicBean scenicBean : scenicBeens) {
                    List<ScenicBean> s = new ArrayList<>();
                    s.add(scenicBean);
                    OrderBean orderBean = new OrderBean();
                    orderBean.setObj_info(s);
                    if (type == TYPE_SCENIC || type == TYPE_CITY) {
                        scenicBean.setMap_pic("a");
                        orderBean.setObj_type("scenic");
                    } else if (type == TYPE_COUNTRY) {
                        orderBean.setObj_type("country");
                    }
                    orderBeens.add(orderBean);
                }

                // The empty view is shown only when the first page's reply has fewer items than a
                // page and produced none. It returns before the adapter is touched, so any earlier
                // rows stay in the adapter.
                if (null == scenicBeens || scenicBeens.size() < OrderCityRequest.page_size) {
                    if (page == 1 && (null == orderBeens || orderBeens.size() == 0)) {
                        rl_nothing.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                rl_nothing.setVisibility(View.GONE);

                // A page-1 reply replaces all rows, for example after a refresh or a city change;
                // later pages are added to the existing rows.
                if (page == 1) {
                    adapter.setNewData(orderBeens);
                } else {
                    adapter.addData(orderBeens);
                }
                // SwipeRecyclerView's loadMoreFinish(dataEmpty, hasMore): exactly 20 rows keep
                // load-more active, for example 20 gives (false, true), while 7 rows end it with
                // (false, false).
                if (page == 1 && (orderBeens.size() == 0)) {
                    pListView.loadMoreFinish(true, true);
                } else if (orderBeens.size() == 20) {
                    pListView.loadMoreFinish(false, true);
                } else {
                    pListView.loadMoreFinish(false, false);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        XLog.i("devlog", "gaowoyMMMMMOAa==");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_city, null);
        mView = rootView.findViewById(R.id.view);
        ll_city_select = rootView.findViewById(R.id.ll_city_select);
        recyclerView = rootView.findViewById(R.id.rv_city_list);
        icb_check_box = rootView.findViewById(R.id.icb_check_box);
        tv_select_city = rootView.findViewById(R.id.tv_select_city);
        selectCityHorizontal = new SelectCityHorizontal(getActivity(), ll_city_select, recyclerView, mView, icb_check_box, tv_select_city);
        // Choosing a city clears the rows, remembers the city id and its position, shows the
        // spinner and reloads from page 1 with the city filter.
        selectCityHorizontal.setSelectListener((position, cityEntity) -> {
            orderBeens.clear();
            cityId = (cityEntity.getId()) + "";
            positionSel = position;
            swipeRefreshLayout.setRefreshing(true);
            page = 1;
            refData(1);
        });
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        pListView = rootView.findViewById(R.id.list_view);
        adapter = new ActivateAdapter(activity);
        pListView.setAdapter(adapter);
        rl_nothing = rootView.findViewById(R.id.rl_nothing);
        initRef();
        // Sends the first request with the current page value, which is 1 on a fresh fragment.
        refData(page);
        return rootView;
    }

    private void initRef() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            refData(1);
        });


        // Shows the spinner right away, because onCreateView sends a request immediately after
        // initRef.
        swipeRefreshLayout.setRefreshing(true);

        pListView.useDefaultLoadMore();//开启自动加载功能（非必须）

        // The pre-increment stores the new page in the field before the request, so the listener
        // sees a page above 1 and appends.
        pListView.setLoadMoreListener(() -> refData(++page));
    }

    /**
     * Position 0 sends a request without list type and city id; any other position sends the
     * stored listtype and cityId.
     */
    private void refData(int page) {
        if (positionSel == 0) {
            orderManager.getOrderCity(page, orderId, "", "");
        } else {
            orderManager.getOrderCity(page, orderId, listtype, cityId);
        }
    }
}
