/*
 * Fills the strategy list from StrategyListManager, replacing all entries with the tips of each
 * successful response. The isLoading flag stops a refresh from starting while one is in progress,
 * and onSuccess clears it again. The fragment must be created with an arguments bundle, because
 * getPassedArguments reads country, city, type and keyword from it. Tapping a row opens that
 * entry's page in WebActivity.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.ActivityEntity;
import com.jalvino.thailandtong.model.bean.response.ActivityListResponse;
import com.jalvino.thailandtong.presenter.scenic.StrategyListManager;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.adapter.StategyAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.widget.ImageCheckBox;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows strategy entries in a list with pull-to-refresh but with load-more turned off. The entries
 * are fetched by the getStrategyList call made in onActivityCreated and again on each refresh.
 */
public class StategyFragment extends Fragment implements AdapterView.OnItemClickListener,
        XListView.IXListViewListener{

    private XListView pListView;
    private StategyAdapter stategyAdapter;
    private List<ActivityEntity> stategys;
    /**
     * Set to true when a refresh starts and back to false by onSuccess.
     */
    private boolean isLoading = false;
    /**
     * Read by onLoadMore but never set to true in this class.
     */
    private boolean noMoreData = false;
    private int countryId, cityId;
    private View mView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must return a bundle here; with no arguments this call throws.
        getPassedArguments();

        stategys = new ArrayList<>();
    }
    private TextView tv_select_city;
    private ImageCheckBox icb_check_box;
    private RecyclerView recyclerView;
    private LinearLayout ll_city_select;

    private LinearLayout ll_nothing;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_pull_to_refresh,null);

        ll_nothing = (LinearLayout) rootView.findViewById(R.id.ll_nothing);

        pListView = (XListView)rootView.findViewById(R.id.list_view);
        pListView.setPullRefreshEnable(true);
        pListView.setAutoLoadEnable(false);
        pListView.setPullLoadEnable(false);
        pListView.setDividerHeight(0);
        pListView.setOnItemClickListener(this);
        pListView.setXListViewListener(this);
        mView = (View) rootView.findViewById(R.id.view);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        ll_city_select = (LinearLayout) rootView.findViewById(R.id.ll_city_select);
        icb_check_box = (ImageCheckBox) rootView.findViewById(R.id.icb_check_box);
        // The check box starts out checked each time the view is created.
        icb_check_box.setChecked(true);
        tv_select_city = (TextView) rootView.findViewById(R.id.tv_select_city);
        stategyAdapter = new StategyAdapter(getActivity(),stategys);
        pListView.setAdapter(stategyAdapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onRefresh fetches only once the manager exists. The first fetch is the getStrategyList
        // call at the end of this method.
        pListView.autoRefresh();
        getPassedArguments();
        strategyListManager = new StrategyListManager(getActivity());
        strategyListManager.setIStrategyList(new StrategyListManager.IStrategyList() {
            @Override
            public void onSuccess(ActivityListResponse response) {
                // A null response or result keeps the current entries; the flag reset and the
                // stopRefresh below still run.
                if (response != null && response.getResult() != null){
                    // The list is emptied and refilled with the new tips.
                    stategys.clear();
                    stategys.addAll(response.getResult().getTips());
                    stategyAdapter.notifyDataSetChanged();
                }
                setIsLoading(false);
                pListView.stopRefresh();
                // The placeholder is shown when the list is empty after a response, including a
                // response that added nothing to an empty list.
                if(stategys == null || stategys.size() == 0){
                    ll_nothing.setVisibility(View.VISIBLE);
                }
            }
        });
        // The query values come from getPassedArguments, which runs just above and again picks up
        // any change to the arguments.
        strategyListManager.getStrategyList(type,countryId,cityId,keyword);
    }

    private int type;
    private String keyword;
    public void getPassedArguments(){
        // A missing key gives 0 for the int values and null for keyword, and all of these are
        // passed on to getStrategyList.
        countryId = getArguments().getInt("countryId");
        cityId = getArguments().getInt("area_mode_city",0);
        type = getArguments().getInt("type",0);
        keyword = getArguments().getString("keyword");
    }

    private StrategyListManager strategyListManager;

    public void setIsLoading(boolean loading){
        isLoading = loading;
    }

    public void setIsRefresh(boolean refresh){
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The entity comes from the tag on the row's iv_stategy_bg view, not from the position, so
        // it works only if the adapter set that tag.
        ActivityEntity activityEntity= (ActivityEntity) view.findViewById(R.id.iv_stategy_bg).getTag();
        // The page URL always has the query string ?access_token=-1 added to it.
        WebActivity.open(getActivity(),activityEntity.getName(),activityEntity.getPage_url()+"?access_token=-1",WebActivity.OPENTYPE_STRATEGY);
    }

    @Override
    public void onRefresh() {
        // A refresh while one is running only closes the pull indicator, so the first request
        // stays the only one in flight.
        if (isLoading){
            pListView.stopRefresh();
            return;
        }
        setIsRefresh(true);
        setIsLoading(true);
        // Before onActivityCreated the manager is null; then the flag is set but no request is
        // sent.
        if (strategyListManager != null) {
            strategyListManager.getStrategyList(type,countryId,cityId,keyword);
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more is turned off on the list view, and this method sends no request.
        if(noMoreData)return;
        if(isLoading)return;
        setIsRefresh(false);
        setIsLoading(true);
    }

    @Override
    public void notifyAdapter() {
    }

    @Override
    public void onNoMore() {

    }
}
