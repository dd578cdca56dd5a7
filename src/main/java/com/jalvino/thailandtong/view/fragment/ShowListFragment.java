/*
 * Shows a paged list of collected shows. onCreateView sets up the XListView and asks
 * MyCollectManager for page 1. The callback appends each page, updates the footer's no-more state
 * and switches between the list and the empty view. Load-more asks for the next page only while
 * the manager is not loading and its page is not -1, the value set once the last page is reached.
 * Refresh resets to page 1 and clears the rows.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.model.bean.response.CollectShowListResponse;
import com.jalvino.thailandtong.model.bean.response.ShowBean;
import com.jalvino.thailandtong.presenter.user.MyCollectManager;
import com.jalvino.thailandtong.view.adapter.ShowCollectListAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

public class ShowListFragment extends BaseFragment implements
		XListView.IXListViewListener {
	ShowCollectListAdapter adapter;
	private LinearLayout ll_nothing;
	private XListView pListView;

	MyCollectManager myCollectManager;
	List<ShowBean> beans = new ArrayList<>();
	/**
	 * When true, no request is made and the view only reflects beans already present.
	 */
	boolean isSetCourseList = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myCollectManager = new MyCollectManager(getActivity());
		myCollectManager.setiCollectShowList(new MyCollectManager.ICollectShowList() {
			@Override
			public void onSuccess(CollectShowListResponse response) {
				// During a pull-refresh, stops the spinner and drops the old rows so the new page
				// replaces them.
				if (pListView.ismPullRefreshing()) {
					pListView.stopRefresh();
					if(beans!=null){
						beans.clear();
					}
				}

				pListView.noMoreData(false, true);
				// total_pages stays 0 if any getter in the chain fails, so the check below then
				// ends paging.
				int total_pages = 0;
				try {
					total_pages = response.getResult().getPagination().getTotal_pages();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// For example, with 3 total pages and a page value of 4, paging ends: a page value
				// of 2 picks one footer state, any other value the second, and the page is set to
				// -1 to block further load-more calls.
				if (response==null||(myCollectManager.getPage_fromme()>= total_pages + 1)) {
					if(myCollectManager.getPage_fromme()-1==1)
						pListView.noMoreData(true, false);
					else
						pListView.noMoreData(true, true);
					myCollectManager.setPage_fromme(-1);
				}
				if(response!=null){
					try {
						try {
							List<ShowBean> bbb = response.getResult().getData();
							if(bbb!=null&&bbb.size()>0){
								beans.addAll(bbb);
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The empty view shows only when no rows have been collected.
				if (beans != null && beans.size() > 0) {
					ll_nothing.setVisibility(View.GONE);
					pListView.setVisibility(View.VISIBLE);
				} else {
					ll_nothing.setVisibility(View.VISIBLE);
					pListView.setVisibility(View.GONE);
				}
			}
		});


	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(
                R.layout.fragment_show_list, null);
		ll_nothing = (LinearLayout) v.findViewById(R.id.rl_nothing);
        pListView = (XListView) v.findViewById(R.id.xlistview);
		pListView.getmFooterView();
		if (isSetCourseList) {
			pListView.setPullRefreshEnable(false);
		} else {
			pListView.setPullRefreshEnable(false);
		}
		pListView.setPullLoadEnable(true);
		pListView.setAutoLoadEnableNew(true);
		pListView.setScrollBarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);
		pListView.setXListViewListener(this);
		pListView.setHeaderDividersEnabled(false);

		adapter = new ShowCollectListAdapter(getActivity(), beans);
		pListView.setAdapter(adapter);
		if (!isSetCourseList) {
				// The page is reset to 1 and the list is cleared before the first request, so a
				// re-created view starts fresh.
				myCollectManager.setPage_fromme(1);
				beans.clear();
				adapter.notifyDataSetChanged();
				myCollectManager.getShowCollectList();

		} else {
			pListView.noMoreData(false, false);
			if (beans != null && beans.size() > 0) {
				ll_nothing.setVisibility(View.GONE);
				pListView.setVisibility(View.VISIBLE);
			} else {
				ll_nothing.setVisibility(View.VISIBLE);
				pListView.setVisibility(View.GONE);
			}
		}
		return v;
	}


	@Override
	public void notifyAdapter() {
	}


	@Override
	public void onRefresh() {//刷新
		if (!isSetCourseList) {
				myCollectManager.setPage_fromme(1);
				beans.clear();
				// Clears the rows and resets the footer before asking for page 1 again.
				pListView.noMoreData(false, false);
				myCollectManager.getShowCollectList();

		}
	}

	@Override
	public void onLoadMore() {
		//加载更多
		if (!isSetCourseList&&!myCollectManager.isLoading()&&myCollectManager.getPage_fromme()!=-1) {
			myCollectManager.getShowCollectList();
		}

	}



	@Override
	public void onNoMore() {
	}


}
