/*
 * Shows course orders in a paged list with pull-to-refresh and load-more. initView sets up the
 * list, registers a CourseManager callback and asks for the first page. onRefresh and onLoadMore
 * ask for more pages, and onSuccess merges each response into beans. The manager's page_fromme
 * value holds the paging state that every one of these methods reads or resets.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.model.bean.response.CourseOrderBean;
import com.jalvino.thailandtong.model.bean.response.CourseOrderResponse;
import com.jalvino.thailandtong.presenter.course.CourseManager;
import com.jalvino.thailandtong.view.adapter.SimpleCourseAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

public class SimpleCourseListFragment extends BaseFragment implements XListView.IXListViewListener{

    private XListView pListView;
    /**
     * Backing list given to the adapter; it is only changed in place with clear and addAll, and
     * notifyDataSetChanged follows each addAll.
     */
    ArrayList<CourseOrderBean> beans = new ArrayList<CourseOrderBean>();
    SimpleCourseAdapter adapter;
    CourseManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private LinearLayout nl_nothing;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_course_list,null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        nl_nothing = (LinearLayout) view.findViewById(R.id.rl_nothing);
        pListView = (XListView) view.findViewById(R.id.xlistview);
        pListView.getmFooterView();
        pListView.setPullRefreshEnable(true);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnableNew(true);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        beans.clear();
        adapter = new SimpleCourseAdapter(getActivity(), beans);
        pListView.setAdapter(adapter);

         manager = new CourseManager(getActivity());
        manager.setiCourseOrder(new CourseManager.ICourseOrder() {
            @Override
            public void onSuccess(CourseOrderResponse response) {
                LoadingDialog.DDismiss();
                // Only a pull-refresh empties the list, so a refreshed first page replaces the old
                // rows, while load-more responses are appended after them.
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                    if(beans != null) {
                        beans.clear();
                    }
                }
                pListView.noMoreData(false, true);
                try {
                    // Paging ends when the response is null or the page counter has passed the
                    // total: with total_pages 3, a counter of 4 gives 4 >= 4. If getResult or
                    // getPagination throws here, the outer catch also skips adding items and
                    // updating the empty view.
                    if (response == null || manager.getPage_fromme() >= response.getResult().getPagination().getTotal_pages() + 1) {
                        // A counter of 2 means only the first page arrived, and that is the only
                        // case that passes false as the second argument.
                        if (manager.getPage_fromme() - 1 == 1) {
                            pListView.noMoreData(true, false);
                        } else {
                            pListView.noMoreData(true, true);
                        }
                        // -1 marks the end of paging; onLoadMore checks for it, and only clearData
                        // puts the counter back to 1.
                        manager.setPage_fromme(-1);
                    }
                    if (response != null) {
                        try {
                            List<CourseOrderBean> list = response.getResult().getItems();
                            beans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                    // The nl_nothing placeholder replaces the list whenever beans is still empty
                    // after the merge.
                    if (beans != null && beans.size() > 0) {
                        pListView.setVisibility(View.VISIBLE);
                        nl_nothing.setVisibility(View.GONE);
                    } else {
                        pListView.setVisibility(View.GONE);
                        nl_nothing.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        /**请求订单*/
        manager.getCourseOrderList("1");

    }

    /**
     * Must run before a refresh request so the first page is fetched again and the footer leaves
     * its end-of-data state.
     */
    private void clearData(){
        manager.setPage_fromme(1);
        pListView.noMoreData(false, false);
    }

    @Override
    public void onRefresh() {
        clearData();
        manager.getCourseOrderList("1");
    }

    @Override
    public void onLoadMore() {
        // No request is made while the manager reports one in progress, which keeps load-more
        // calls from overlapping.
        if(manager.isLoading())return;
        if(manager.getPage_fromme() != -1){
            manager.getCourseOrderList("1");
        }
    }

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onNoMore() {

    }
}
