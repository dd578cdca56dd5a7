/*
 * Shows the user's collected videos in a paged list with load-more, and tapping a row opens the
 * video's detail screen. The MyCollectManager callback is registered in onCreate, but it uses
 * pListView, adapter and ll_nothing, so the first request is sent only in onCreateView, after
 * those are set. Paging uses the manager's page_fromme counter: refresh and the first load set it
 * to 1, and the callback sets it to -1 once no pages remain. isSetCourseList switches all of this
 * off so the fragment shows only the items already in beans.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvino.thailandtong.model.bean.response.CollectVideoListResponse;
import com.jalvino.thailandtong.presenter.user.MyCollectManager;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.audioPlayer.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.bratetra.fmmodule.view.activity.VideoDetailActivity;
import com.bratetra.fmmodule.view.adapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment implements XListView.IXListViewListener{

    private XListView pListView;
    /**
     * Given to VideoListAdapter and changed only with clear and addAll, so the adapter and this
     * fragment always work on the same list.
     */
    List<FmAudioItemBean> beans = new ArrayList<FmAudioItemBean>();
    VideoListAdapter adapter;
    MyCollectManager myCollectManager;
    private LinearLayout ll_nothing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback is created here but only runs after a request, and requests start in
        // onCreateView once the views exist.
        myCollectManager = new MyCollectManager(getActivity());
        myCollectManager.setiCollectVideoList(new MyCollectManager.ICollectVideoList() {
            @Override
            public void onSuccess(CollectVideoListResponse response) {
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                    if (beans != null) {
                        beans.clear();
                    }
                }
                // If the pagination cannot be read, total_pages stays 0. Then any counter of 1 or
                // more gives counter >= 1 and ends paging. Example: counter 1 gives 1 - 1 = 0, so
                // noMoreData(true, true) is used.
                int total_pages = 0;
                pListView.noMoreData(false, true);
                try {
                    total_pages = response.getResult().getPagination().getTotal_pages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response == null || myCollectManager.getPage_fromme() >= total_pages + 1) {
                    // A counter of 2 means the single page has been loaded, and only that case
                    // passes false as the second flag.
                    if (myCollectManager.getPage_fromme() - 1 == 1) {
                        pListView.noMoreData(true, false);
                    } else {
                        pListView.noMoreData(true, true);
                    }
                    myCollectManager.setPage_fromme(-1);
                }
                if (response != null) {
                    try {
                        List<FmAudioItemBean> items = null;
                        try {
                            items = response.getResult().getData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null or empty item list adds no rows and leaves the adapter alone; the
                        // visibility check still runs.
                        if (items != null && items.size() > 0) {
                            beans.addAll(items);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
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

    /**
     * Never changed in this class, so onCreateView always takes the fetch branch unless another
     * class sets it first.
     */
    boolean isSetCourseList=false;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list,null);
        ll_nothing = (LinearLayout) view.findViewById(R.id.rl_nothing);
        pListView = (XListView) view.findViewById(R.id.xlistview);
        pListView.getmFooterView();
        if(isSetCourseList)
            pListView.setPullRefreshEnable(false);
        else pListView.setPullRefreshEnable(false);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnableNew(true);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        adapter = new VideoListAdapter(getActivity(), beans);
        pListView.setAdapter(adapter);
        pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no network the tap only shows a toast and nothing opens.
                if (!NetUtils.isConnected()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(com.bratetra.aimodule.R.string.network_unusable), Toast.LENGTH_SHORT).show();
                    return;
                }
                 // Clicked positions start one past the data index, so position 1 maps to
                 // beans.get(0); an index out of range is caught and ignored.
                 position = position-1;
                try {
                    VideoDetailActivity.open(getActivity(),beans.get(position).getId());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // A fresh view starts from page 1 with an empty list, so items kept from an earlier view
        // are not shown twice.
        if (!isSetCourseList) {
            myCollectManager.setPage_fromme(1);
            beans.clear();
            adapter.notifyDataSetChanged();
            myCollectManager.getVideoCollectList();
        } else {
            // In course-list mode no request is made; the current beans decide whether the list or
            // the placeholder is shown.
            pListView.noMoreData(false, false);
            if (beans != null && beans.size() > 0) {
                ll_nothing.setVisibility(View.GONE);
                pListView.setVisibility(View.VISIBLE);
            } else {
                ll_nothing.setVisibility(View.VISIBLE);
                pListView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onRefresh() {
        // Here the list is cleared before the new first page arrives; the callback also clears it
        // if the pull-refresh state is still active.
        if (!isSetCourseList) {
            myCollectManager.setPage_fromme(1);
            beans.clear();
            pListView.noMoreData(false, false);
            myCollectManager.getVideoCollectList();
        }
    }

    @Override
    public void onLoadMore() {
        // Course-list mode never pages; otherwise requests stop while one is loading or once the
        // counter is -1.
        if (isSetCourseList) return;
        if (myCollectManager.isLoading()) return;
        if (myCollectManager.getPage_fromme() != -1) {
            myCollectManager.getVideoCollectList();
        }
    }


    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onNoMore() {

    }
}
