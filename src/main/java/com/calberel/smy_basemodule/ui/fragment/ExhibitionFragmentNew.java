/*
 * Shows a paged list of exhibitions for a chosen region, with a five-column grid of exhibition
 * types above it that filters the list. Every load goes through refreshUi, which sends the region
 * id (id_2), the type filter (type_id) and the page number to ExhibitionManager. The manager's
 * callback builds the type grid from the first response, then replaces or appends list rows
 * depending on the page. Region changes arrive as EventBus events on the main thread, and a city
 * choice may first resolve a city id through CityManager, whose callback sets id_2 and reloads
 * page 1. A new filter, a pull to refresh or a region change resets page to 1, and load-more
 * raises it until total_pages.
 */
package com.calberel.smy_basemodule.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.common.adapter.ExhibitionListAdapter;
import com.calberel.smy_basemodule.common.adapter.XExhibitionAdapter;
import com.calberel.smy_basemodule.manager.CityManager;
import com.calberel.smy_basemodule.manager.ExhibitionManager;
import com.calberel.smy_basemodule.widght.dialog.ExhibitionAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.ExhibitionMsgResponse;
import com.bratetra.basecomponet.common.bean.ExhibitionTypeBean;
import com.bratetra.basecomponet.common.bean.IGetData;
import com.bratetra.basecomponet.common.bean.ShowResponse;
import com.bratetra.basecomponet.common.eventbean.CitySelectEvent;
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent;
import com.bratetra.basecomponet.common.eventbean.ZoneSelectEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionFragmentNew extends BaseFragment implements XListView.IXListViewListener {
    private Activity activity;
    List<ExhibitionTypeBean> exhibitionTypeBeans = new ArrayList<>();
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList = new ArrayList<>();
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> responseList = new ArrayList<>();
    XExhibitionAdapter adapter;

    XRecyclerView rv_exhibition_list;
    RecyclerView rv_exhibiton_type;
    SwipeRefreshLayout swipeRefreshView;
    ExhibitionManager exhibitionManager;

    int total_pages;
    int page = 1;
    TextView tv_destination;
    ImageView iv_exit;
    LinearLayout rl_nothing;
    LinearLayout ll_destination;
    int type_id = 0;
    ExhibitionListAdapter exhibitionListAdapter;
    private Handler mHandler;
    boolean isCity = true;
    boolean isFromLocate = false;
    String id_2 = "1";
    String areaname;
    private CityManager cityManager;
    int typeId = 0;

    DialogUtil mDialogUtil;
    String city_name;
    View headerView;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_exhibition, null);
        activity = getActivity();
        Intent intent = activity.getIntent();
        // When the hosting activity's intent carries no city_id, the region id falls back to "1",
        // the same id the global zone event uses.
        id_2 = intent.getStringExtra("city_id") == null ? "1" : intent.getStringExtra("city_id");
        typeId = intent.getIntExtra("tType", 0);
        Log.e("lu", "typeId===" + typeId);
        // The translucent status flag is cleared only on API 19 and 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        mDialogUtil = new DialogUtil(activity);
        exhibitionManager = new ExhibitionManager(activity);
        cityManager = new CityManager(activity);
        mHandler = new Handler();

        // On success the resolved id is parsed to an int and cached in
        // BaseApplicationOld.locationCityId, so a later located-city event can skip the lookup,
        // and the id is kept as a string in id_2 for the request. A null bean or result leaves
        // everything as it was.
        cityManager.setiGetData(new IGetData() {
            @Override
            public void onSuccess(Object o) {
                CityInfoBean cityInfoBean = (CityInfoBean) o;
                if (o != null && cityInfoBean.getResult() != null) {
                    int cityId = Integer.parseInt(cityInfoBean.getResult().getId());
                    BaseApplicationOld.locationCityId = cityId;
                    id_2 = cityInfoBean.getResult().getId();
                    page = 1;
                    refreshUi(false);
                } else {
                    return;
                }
            }

            @Override
            public void onFailed(Object o) {
                // Any exception from dismissing is swallowed so the reload below still runs, using
                // whatever id_2 was set before the failed lookup.
                try {
                    mDialogUtil.dismiss();
                } catch (Exception e) {
                }
                page = 1;
                refreshUi(false);
            }
        });
        TextView tv_sx = rootView.findViewById(R.id.tv_sx);
        tv_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.getInstance().build("/dest/path/DestinationListActivity").navigation(ExhibitionFragmentNew.this.getContext());
            }
        });
        RelativeLayout ll_title = rootView.findViewById(R.id.ll_title);
        ll_title.setVisibility(View.GONE);
        ll_destination = rootView.findViewById(R.id.ll_destination);
        tv_destination = rootView.findViewById(R.id.tv_destination);
        rv_exhibiton_type = rootView.findViewById(R.id.rv_exhibiton_type);
        rv_exhibition_list = rootView.findViewById(R.id.rv_exhibition_list);
        iv_exit = rootView.findViewById(R.id.iv_exit);
        rl_nothing = rootView.findViewById(R.id.rl_nothing);
        swipeRefreshView = rootView.findViewById(R.id.sw_refreshlayout);
        //展览类型item
        exhibitionManager.setExhibitionMsg(new ExhibitionManager.IExhibition() {

            @Override
            public void onSuccess(ShowResponse exhibitionMsgResponse) {
                try {
                    mDialogUtil.dismiss();
                } catch (Exception e) {
                }

                // A null result only dismisses the dialog; the list, the page count and the footer
                // keep their old state.
                if (exhibitionMsgResponse.getResult() == null) {
                    return;
                }
                beanList = exhibitionMsgResponse.getResult().getExhibition();
                total_pages = exhibitionMsgResponse.getResult().getPagination().getTotal_pages();
                // The type grid is built only while the type list is empty, so later pages and
                // reloads keep the grid and its current selection. The first type starts out
                // selected.
                if (exhibitionTypeBeans.size() == 0) {
                    exhibitionTypeBeans = exhibitionMsgResponse.getResult().getExhibition_type();
                    exhibitionTypeBeans.get(0).setSelect(true);
                    exhibitionAdapter = new ExhibitionAdapter(exhibitionTypeBeans);
                    rv_exhibiton_type.setAdapter(exhibitionAdapter);
                    rv_exhibiton_type.setLayoutManager(new GridLayoutManager(activity, 5));
                    rv_exhibiton_type.addItemDecoration(new RecyclerItemDecoration(BGABannerUtil.dp2px(activity,12), BGABannerUtil.dp2px(activity,12), 5));
                    exhibitionAdapter.setOnItemClickListener(new ExhibitionAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Selection is single: every flag is cleared before the clicked one is
                            // set. The new type_id then reloads page 1 with the dialog, and the
                            // list scrolls back to the top.
                            for (int i = 0; i < exhibitionTypeBeans.size(); i++) {
                                exhibitionTypeBeans.get(i).setSelect(false);
                            }
                            exhibitionTypeBeans.get(position).setSelect(true);
                            exhibitionAdapter.notifyDataSetChanged();
                            type_id = exhibitionTypeBeans.get(position).getId();
                            page = 1;
                            refreshUi(true);
                            rv_exhibition_list.smoothScrollToPosition(0);
                        }
                    });
                }

                // Trace: page 1 with no items clears the list and swaps the list for the empty
                // view. Page 1 with items replaces the rows. Page 2 with ten items skips both
                // branches and is appended below.
                if (beanList.size() == 0 && page == 1) {//没拿到数据
                    exhibitionListAdapter.clearAllList();
                    swipeRefreshView.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                } else if (page == 1) {//第一页拿到数据

                    exhibitionListAdapter.setList(beanList);
                    exhibitionListAdapter.notifyDataSetChanged();
                    swipeRefreshView.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                }
                // Only pages after the first that carry items are appended; an empty page or page
                // 1 just resets the adapter's load-more state.
                if (beanList.size() == 0 || page <= 1) {
                    exhibitionListAdapter.setIsLoadMore();
                } else {
                    exhibitionListAdapter.addItem(beanList);
                }
                try {
                    // An empty page switches the footer to its no-more hint; any non-empty page
                    // re-enables loading more.
                    if (beanList.size() != 0) {
                        rv_exhibition_list.setNoMore(false);
                    } else{
                        rv_exhibition_list.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is assigned here, after the manager callback that uses it is registered, and
        // before addTestData and the first refreshUi at the end of initView need it.
        exhibitionListAdapter = new ExhibitionListAdapter(activity);
        rv_exhibition_list.setAdapter(exhibitionListAdapter);
        rv_exhibition_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_exhibition_list.addItemDecoration(new SpacesItemDecoration2(BGABannerUtil.dp2px(activity, 8)));
        exhibitionListAdapter.setOnItemClickListener(new ExhibitionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is read from the adapter's own list, so the position always matches the
                // row that was drawn.
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                        .withString("id", exhibitionListAdapter.getList().get(position).getId() + "").navigation(activity);
            }
        });
        ll_destination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs one second after the pull. The spinner stops as soon as the
                // request is sent, not when the response arrives.
                swipeRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        refreshUi(false);
                        swipeRefreshView.setRefreshing(false);
                    }
                }, 1000);

            }
        });
        // Pull to refresh is left to the enclosing SwipeRefreshLayout, so this list only handles
        // loading more at its bottom.
        rv_exhibition_list.setPullRefreshEnabled(false);
        rv_exhibition_list.setLoadingMoreEnabled(true);
        rv_exhibition_list.setLoadingMoreProgressStyle(23);
        rv_exhibition_list.getDefaultFootView().setNoMoreHint("没有更多数据");
        rv_exhibition_list.getDefaultFootView().setPadding(0, 30, 0, 0);
        rv_exhibition_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // page is raised before the bound check. With total_pages 3, a load-more on page 3
                // makes page 4, shows the no-more footer and sends no request. page stays above
                // the limit until something resets it to 1.
                page++;
                if (page > total_pages) {
                    rv_exhibition_list.setNoMore(true);
                    swipeRefreshView.setRefreshing(false);
                } else {
                    refreshUi(false);
                }
            }
        });
        // Three items with id "-2" go into the list before the first page 1 request, which is sent
        // without a dialog.
        addTestData();
        refreshUi(false);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZoneSelectEvent event) {
        this.areaname = event.getSelectZone();
        // A null zone name is ignored. The three fixed zone names set id_2 to "1", "2" or "3" (the
        // third matches by substring). The stored location city name instead starts a CityManager
        // lookup, whose callback does the reload. Any other name reloads page 1 with the current
        // id_2.
        if (areaname != null) {
            page = 1;
            if (areaname.equals("全球")) {
                this.id_2 = "1";
                tv_destination.setText(areaname);
                typeId = 0;
            } else if (areaname.equals("国内")) {
                this.id_2 = "2";
                tv_destination.setText(areaname);
                typeId = 0;
            } else if (areaname.contains("国外")) {
                this.id_2 = "3";
                tv_destination.setText(areaname);
                typeId = 0;
            } else if (areaname.equals(SharedPreference.getLocationCityName())) {
                tv_destination.setText(areaname);
                typeId = 4;
                cityManager.getCityInfo(areaname);
                return;
            }
            refreshUi(true);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CitySelectEvent event) {
        final CityInfoBean.CityBean cityBean = event.getCityBean();
        // The dialog is shown before any branch, and the paths that end in a lookup leave it to be
        // closed when the load finishes. typeId is 4 for a city and 3 otherwise.
        if (cityBean != null) {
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
            // A non-located city is resolved by name, and any other choice uses its own id
            // directly. A located city uses the cached id when one is set. When the cache is 0,
            // the stored location id is set at once and the lookup's callback replaces it.
            if (!isFromLocate) {
                if (isCity) {
                    cityManager.getCityInfo(cityBean.getName());

                } else {
                    this.id_2 = cityBean.getId();
                    refreshUi(true);
                }
            } else {
                if (BaseApplicationOld.locationCityId == 0) {
                    cityManager.getCityInfo(cityBean.getName());
                    this.id_2 = "" + SharedPreference.getLocationCityId();
                } else {
                    this.id_2 = "" + BaseApplicationOld.locationCityId;
                    exhibitionListAdapter.clearAllList();
                    refreshUi(true);
                }
            }
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DestinationSelectEvent event) {
        // The event's city id is used as-is, and page 1 is reloaded with the dialog already
        // showing.
        id_2 = event.getCity_id();
        typeId = 4;
        page = 1;
        mDialogUtil.show();
        refreshUi(true);
    }

    /**
     * Only requests from the user show the loading dialog. Results always come back through the
     * IExhibition callback set in initView, and type_id is sent as a decimal string.
     */
    public void refreshUi(boolean isUserRequest) {
        if (isUserRequest && !mDialogUtil.isShowing()) {
            mDialogUtil.show();
        }
        exhibitionManager.getExbitionMsg(id_2, type_id + "", page, isUserRequest);
    }

    @Override
    public void notifyAdapter() {

    }

    /**
     * Resets to page 1 with the dialog shown, then reloads the current region and type.
     */
    @Override
    public void onRefresh() {
        page = 1;
        if (!mDialogUtil.isShowing()) {
            mDialogUtil.show();
        }
        clearData();
        refreshUi(false);
    }

    private void onLoad() {
    }

    private void clearData() {
        page = 1;
        adapter.setPosition_museum_local(-1);
    }

    /**
     * page is not raised here; a request is sent only when the manager is idle and its own page
     * marker is not -1.
     */
    @Override
    public void onLoadMore() {
        if (!exhibitionManager.isLoading() && exhibitionManager.getPage_fromme() != -1) {
            refreshUi(false);
        }
    }

    @Override
    public void onNoMore() {

    }



    ExhibitionAdapter exhibitionAdapter;

    /*
     * 分割线
     */
    public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space; //设置间隔
            outRect.top = space; //设置间隔
        }
    }

    private void addTestData() {
        try {
            List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> tmp = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean bean = new ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean();
                bean.setId("-2");
                tmp.add(bean);
            }
            beanList.addAll(tmp);
            exhibitionListAdapter.setList(beanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spaces a grid of itemNum columns by using the adapter position modulo itemNum as the column
     * index.
     */
    public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpaceLeft;
        private int itemSpaceCenter;
        private int itemNum;

        public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
            this.itemSpaceLeft = itemSpaceLeft;
            this.itemSpaceCenter = itemSpaceCenter;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Example with itemNum 5, itemSpaceLeft 36 and itemSpaceCenter 36: column 0 gets left
            // 36 and right 18, columns 1 to 3 get 18 on each side, and column 4 gets left 18 and
            // right 36, so adjacent cells are 36 apart. Nothing is set while the parent has no
            // children.
            if (parent.getChildCount() > 0) {
                if (position % itemNum == 0) {
                    outRect.left = itemSpaceLeft;
                    outRect.right = itemSpaceCenter / 2;
                } else if (position % itemNum == itemNum - 1) {
                    outRect.left = itemSpaceCenter / 2;
                    outRect.right = itemSpaceLeft;
                } else {
                    outRect.left = (itemSpaceCenter / 2);
                    outRect.right = (itemSpaceCenter / 2);
                }
            }
        }
    }
}
