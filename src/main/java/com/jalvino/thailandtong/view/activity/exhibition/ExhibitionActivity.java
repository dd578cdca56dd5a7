/*
 * Shows exhibitions for a chosen area as a grid of exhibition types above a paged list. Each
 * request goes through refreshUi, which passes the shared fields id, typeId, tType and page to
 * ExhibitionManager. Its callback builds the type grid only on the first response, then replaces
 * the list on page 1 or appends later pages. Area changes come in as ZoneSelectEvent or
 * CitySelectEvent; these set id and typeId, either directly or through a CityManager name lookup
 * whose callback sets id and requests again. Pull-to-refresh resets page to 1, and scrolling to
 * the end raises page until it passes totalpage.
 */
package com.jalvino.thailandtong.view.activity.exhibition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.config.event.CitySelectEvent;
import com.jalvino.thailandtong.model.bean.response.ExhibitionMsgResponse;
import com.jalvino.thailandtong.model.bean.response.ExhibitionTypeBean;
import com.jalvino.thailandtong.model.bean.response.ZoneSelectEvent;
import com.jalvino.thailandtong.presenter.Interface.IGetData;
import com.jalvino.thailandtong.presenter.scenic.CityManager;
import com.jalvino.thailandtong.presenter.scenic.ExhibitionManager;
import com.jalvino.thailandtong.view.activity.museum.SearchMuseumActivity;
import com.jalvino.thailandtong.view.activity.museum.ShowActivity;
import com.jalvino.thailandtong.view.adapter.ExhibitionAdapter;
import com.jalvino.thailandtong.view.adapter.ExhibitionListAdapter;
import com.jalvino.thailandtong.view.adapter.XExhibitionAdapter;
import com.jalvino.thailandtong.view.widget.swiperefreshview.onLoadMoreListener;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.response.CityInfoBean;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen host that also implements the XListView refresh and load-more callbacks, which reset or
 * request pages through the same refreshUi path.
 */
public class ExhibitionActivity extends BaseActivity implements XListView.IXListViewListener {


    LinearLayout ll_destination;
    TextView tv_destination;
    RecyclerView rv_exhibiton_type;
    RecyclerView rv_exhibition_list;
    ImageView iv_exit;
    LinearLayout rl_nothing;
    SwipeRefreshLayout swipeRefreshView;
    private XListView pListView;

    XExhibitionAdapter adapter;
    String areaname;
    List<ExhibitionTypeBean> exhibitionTypeBeans = new ArrayList<>();
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList = new ArrayList<>();
    /**
     * Page count taken from the latest response's pagination; the scroll loader stops once page
     * passes it.
     */
    int totalpage;
    //展览类型id
    int tType = 0;
    private Activity activity;
    boolean isCity = true;

    boolean isFromLocate = false;

    String id = "1";
    /**
     * Area level sent as the second request argument: 0 for the fixed zones, 3 for a non-city
     * pick, 4 for a city.
     */
    int typeId = 0;
    /**
     * One-based page number; every new filter or area sets it back to 1.
     */
    int page = 1;
    DialogUtil mDialogUtil;
    private CityManager cityManager;
    ExhibitionAdapter exhibitionAdapter;
    ExhibitionListAdapter exhibitionListAdapter;
    ExhibitionManager exhibitionManager;
    private Handler mHandler;


@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_exhibition);
        Intent intent = getIntent();
        // A missing city_id extra falls back to "1", the same id the first fixed zone maps to.
        id = intent.getStringExtra("city_id") == null ? "1" : intent.getStringExtra("city_id");
        // The extra keyed "tType" fills typeId, not the tType field.
        typeId = intent.getIntExtra("tType", 0);
        Log.e("lu", "typeId===" + typeId);

        //清除状态栏半透明标志
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView();
        }

private void initView() {
        mDialogUtil = new DialogUtil(activity);
        exhibitionManager = new ExhibitionManager(activity);
        cityManager = new CityManager(activity);
        mHandler = new Handler();

        // The lookup result becomes the request id and is cached in MyApplication.locationCityId,
        // so a later located-city pick can skip the lookup; parseInt throws if the id is not
        // numeric.
        cityManager.setiGetData(new IGetData() {
@Override
public void onSuccess(Object object) {
        CityInfoBean cityInfoBean = (CityInfoBean) object;
        if (object == null) return;
        if (cityInfoBean.getResult() != null) {
        MyApplication.locationCityId = Integer.parseInt(cityInfoBean.getResult().getId());
        id = cityInfoBean.getResult().getId();
        refreshUi();
        }
        }
        });

        ll_destination = (LinearLayout) findViewById(R.id.ll_destination);
        tv_destination = (TextView) findViewById(R.id.tv_destination);
        rv_exhibiton_type = (RecyclerView) findViewById(R.id.rv_exhibiton_type);
        rv_exhibition_list = (RecyclerView) findViewById(R.id.rv_exhibition_list);
        iv_exit = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        rl_nothing = (LinearLayout) findViewById(R.id.rl_nothing);
        swipeRefreshView = (SwipeRefreshLayout) findViewById(R.id.sw_refreshlayout);
        pListView = (XListView) findViewById(R.id.xlistview);

        ll_destination.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        Bundle bundle = new Bundle();
        if (areaname != null) {
        bundle.putString("areaname", areaname);
        }
        bundle.putString("form", "zhanlan");
        Intent intent = new Intent(ExhibitionActivity.this, SearchMuseumActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        }
        });
        //退出
        iv_exit.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        finish();
        }
        });
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
@Override
public void onRefresh() {
        // After a one-second delay the first page is requested again, and the spinner is cleared
        // as soon as the request is issued, not when data arrives.
        swipeRefreshView.postDelayed(new Runnable() {
@Override
public void run() {
        page = 1;
        refreshUi();
        // 加载完数据设置为不刷新状态
        swipeRefreshView.setRefreshing(false);
        }
        }, 1000);
        }
        });
        rv_exhibition_list.addOnScrollListener(new onLoadMoreListener() {
@Override
protected void onLoading(int countItem, int lastItem) {
        // Raises page before checking it, so with totalpage 3 a load at page 3 makes page 4, which
        // is greater than 3 and sends no request.
        mHandler.postDelayed(new Runnable() {
@Override
public void run() {
        page++;
        if (page > totalpage) {
        swipeRefreshView.setRefreshing(false);
        return;
        }
        refreshUi();
        }
        }, 1000);
        }
        });
        exhibitionManager.setExhibitionMsg(new ExhibitionManager.IExhibition() {
@Override
public void onSuccess(ExhibitionMsgResponse response) {
        beanList = response.getResult().getZhanlan_list_type().getResult().getItems();
        totalpage = response.getResult().getZhanlan_list_type().getResult().getPagination().getTotal_pages();
        // An empty type list marks the first response: only then are the type grid, its click
        // handler and the area name set up, so later pages and filters leave them alone.
        if (exhibitionTypeBeans.size() == 0) {
        exhibitionTypeBeans = response.getResult().getZhanlan_type().getResult().getItems();
        // Needs at least one type item, because the first entry starts selected.
        exhibitionTypeBeans.get(0).setSelect(true);
        exhibitionAdapter = new ExhibitionAdapter(exhibitionTypeBeans);
        rv_exhibiton_type.setAdapter(exhibitionAdapter);
        rv_exhibiton_type.setLayoutManager(new GridLayoutManager(activity, 5));
        rv_exhibiton_type.addItemDecoration(new RecyclerItemDecoration(BGABannerUtil.dp2px(activity, 12), BGABannerUtil.dp2px(activity, 12), 5));

        exhibitionAdapter.setOnItemClickListener(new ExhibitionAdapter.OnItemClickListener() {
@Override
public void onItemClick(View view, int position) {
        // Keeps one selection: every flag is cleared before the tapped entry is marked, and its
        // ttype becomes the filter for a fresh page-1 request.
        for (int i = 0; i < exhibitionTypeBeans.size(); i++) {
        exhibitionTypeBeans.get(i).setSelect(false);
        }
        exhibitionTypeBeans.get(position).setSelect(true);
        exhibitionAdapter.notifyDataSetChanged();
        tType = exhibitionTypeBeans.get(position).getTtype();
        page = 1;
        refreshUi();
        rv_exhibition_list.smoothScrollToPosition(0);
        }
        });
        areaname = response.getResult().getArea().getResult().getArea_name();
        tv_destination.setText(areaname);
        }
        // An empty first page clears the list and swaps the refresh area for the empty view; a
        // non-empty first page replaces the list and shows it again.
        if (beanList.size() == 0 && page == 1) {
        exhibitionListAdapter.clearAllList();
        swipeRefreshView.setVisibility(View.GONE);
        rl_nothing.setVisibility(View.VISIBLE);
        } else if (page == 1) {
        exhibitionListAdapter.setList(beanList);
        swipeRefreshView.setVisibility(View.VISIBLE);
        rl_nothing.setVisibility(View.GONE);

        }
        // Page 1 was already placed by setList above, so only later non-empty pages are appended;
        // for example, page 2 with ten items goes through addItem.
        if (beanList.size() == 0 || page <= 1) {
        exhibitionListAdapter.setIsLoadMore();
        } else {
        exhibitionListAdapter.addItem(beanList);
        }
        // Any exception from dismissing the dialog is ignored, so the list update above still
        // stands.
        try {
        mDialogUtil.dismiss();
        } catch (Exception e) {

        }

        }
        });
        // The list adapter is created before the first refreshUi below, so the callback registered
        // above can already use it.
        exhibitionListAdapter = new ExhibitionListAdapter(activity);
        rv_exhibition_list.setAdapter(exhibitionListAdapter);
        rv_exhibition_list.setLayoutManager(new LinearLayoutManager(activity));

        rv_exhibition_list.addItemDecoration(new SpacesItemDecoration2(BGABannerUtil.dp2px(activity, 8)));
        exhibitionListAdapter.setOnItemClickListener(new ExhibitionListAdapter.OnItemClickListener() {
@Override
public void onItemClick(View view, int position) {
        // The tapped item's numeric id is turned into a string for the detail screen.
        ShowActivity.open(activity, ((ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean) exhibitionListAdapter.getList().get(position)).getId() + "");
        }
        });
        refreshUi();
        }

/**
 * Spaces a grid of itemNum columns: outer columns get itemSpaceLeft on their outer side, and inner
 * gaps are split in half. With 5 columns and 12 px, position 0 gets left 12 and right 6, position
 * 4 gets left 6 and right 12, and position 7 (7 % 5 = 2) gets 6 on both sides.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpaceLeft;
    private int itemSpaceCenter;
    private int itemNum;

    /**
     * itemView的左边间距、中间间距
     *
     * @param itemSpaceLeft
     * @param itemSpaceCenter
     */
    public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        int childCount = parent.getChildCount();

        // Offsets are set only while the grid has attached children; a position of -1 gives -1 % 5
        // = -1 in Java, so it falls into the middle branch.
        if (childCount > 0) {
            //first column
            if (itemPosition % itemNum == 0) {
                //left
                outRect.left = itemSpaceLeft;
                //right
                outRect.right = itemSpaceCenter / 2;
            } else if (itemPosition % itemNum == (itemNum - 1)) {
                //right
                outRect.right = itemSpaceLeft;
                //left
                outRect.left = itemSpaceCenter / 2;
            } else {
                //left
                outRect.left = itemSpaceCenter / 2;
                //right
                outRect.right = itemSpaceCenter / 2;
            }

        }
    }
}

/**
 * Puts space pixels above every list item and leaves the other sides at zero.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.top = space;


    }
}


/**
 * Maps the picked zone name to an area id: the first two fixed names match exactly, and the third
 * matches any name that contains it; each uses typeId 0.
 */
public void onEventMainThread(ZoneSelectEvent event) {
        //选择地区回调
        areaname = event.getSelectZone();
        if (areaname != null) {
        page = 1;
        if (areaname.equals("\u5168\u7403")) {
        id = "1";
        tv_destination.setText(areaname);
        typeId = 0;
        } else if (areaname.equals("\u56fd\u5185")) {
        id = "2";
        tv_destination.setText(areaname);
        typeId = 0;
        } else if (areaname.contains("\u56fd\u5916")) {
        id = "3";
        tv_destination.setText(areaname);
        typeId = 0;
        } else if (areaname.equals(SharedPreference.getLocationCityName())) {
        tv_destination.setText(areaname);
        typeId = 4;
        cityManager.getCityInfo(areaname);
        return;
        }
        // A name matching none of the branches still requests page 1, keeping the previous id and
        // typeId.
        refreshUi();
        }
        }


/**
 * Handles a city pick: typeId becomes 4 for a city and 3 otherwise, and the loading dialog is
 * shown before the request is made.
 */
public void onEventMainThread(CitySelectEvent event) {
        CityInfoBean.CityBean cityBean = event.getCityBean();
        if (cityBean == null) return;
        page = 1;
        mDialogUtil.show();
        isFromLocate = event.isFromLocate();
        isCity = event.isFromCity();
        tv_destination.setText(cityBean.getName());
        if (isCity) {
        typeId = 4;
        } else {
        typeId = 3;
        }
        //从定位处选择时，已有定位城市id则直接使用
        if (isFromLocate) {
        // With no cached located-city id, the stored preference id is used until the name lookup's
        // callback replaces it and requests again.
        if (MyApplication.locationCityId == 0) {
        cityManager.getCityInfo(cityBean.getName());
        id = SharedPreference.getLocationCityId() + "";
        return;
        }
        // A cached id lets the request go out at once, after the old list is cleared.
        id = MyApplication.locationCityId + "";
        exhibitionListAdapter.clearAllList();
        refreshUi();
        } else if (isCity) {
        cityManager.getCityInfo(cityBean.getName());
        } else {
        // A non-city pick already carries its id, so no lookup is needed.
        id = cityBean.getId();
        refreshUi();
        }
        }


public void refreshUi() {
        mDialogUtil.isShowing();
        // Sends every argument as a string except page, so the result depends on whatever the
        // event handlers or listeners set last.
        exhibitionManager.getExbitionMsg(id, typeId + "", tType + "", page);
        }

        /**
         * 下拉刷新，将数据清空
         */
@Override
public void onRefresh() {
        // Resets paging for the XListView pull-down path and shows the dialog only if it is not
        // already up.
        page = 1;
        if (!mDialogUtil.isShowing()) {
        mDialogUtil.show();
        }
        clearData();
        }

private void clearData() {
        page = 1;
        pListView.noMoreData(false, false);
        adapter.setPosition_museum_local(-1);
        adapter.notifyDataSetChanged();
        }

/**
 * 上拉加载更多，只要没结束则将继续加载下一页
 */
@Override
public void onLoadMore() {
        // Skips the request while one is in progress; when the manager's page_fromme is -1 there
        // is no more data. Otherwise it requests again with the current page.
        if (exhibitionManager.isLoading()) return;
        if (exhibitionManager.getPage_fromme() == -1) {
        onNoMore();
        return;
        }
        refreshUi();
        }
@Override
public void notifyAdapter() {

        }

@Override
public void onNoMore() {

        }
}
