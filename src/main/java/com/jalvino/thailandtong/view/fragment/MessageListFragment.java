/*
 * Shows a paged list of messages, loaded through MessageManager. Each successful page is appended
 * to dataList and pushed to the adapter. When the list is empty, an empty-state layout is shown in
 * its place. Pages load when the view is created, on load-more, on refresh, and when scrolling
 * nears the bottom. A page value of -1 in the manager marks that no pages remain, and every load
 * trigger checks for it first.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.model.bean.response.MessageBean;
import com.jalvino.thailandtong.model.bean.response.MessageListResponse;
import com.jalvino.thailandtong.presenter.user.MessageManager;
import com.jalvino.thailandtong.view.adapter.MessageListAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息内容页
 */
public class MessageListFragment extends BaseFragment implements XListView.IXListViewListener {

    private XListView pListView;
    private LinearLayout mNothingRl;
    private MessageManager messageManager;
    MessageListAdapter adapter;
    /**
     * Accumulates items across pages. It is cleared only when loading restarts from page 1.
     */
    List<MessageBean> dataList = new ArrayList<>();

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPassedArguments();
        messageManager = new MessageManager(getActivity());
        // The callback appends results, switches between the list and the empty view, and decides
        // whether paging has ended.
        messageManager.setiMessageList(new MessageManager.IMessageList() {

            @Override
            public void onSuccess(MessageListResponse messageBean) {
                if (null != messageBean) {
                    pListView.getScrollY();

                    // Appends instead of replacing, because each response holds only one page.
                    dataList.addAll(messageBean.getResult().getItems());

                    adapter.setMessageBeans(dataList);
                    adapter.notifyDataSetChanged();
                }

                if (null == dataList || dataList.size() <= 0) {
                    mNothingRl.setVisibility(View.VISIBLE);
                    pListView.setVisibility(View.GONE);
                } else {
                    mNothingRl.setVisibility(View.GONE);
                    pListView.setVisibility(View.VISIBLE);
                }
                pListView.noMoreData(false, true);
                // Paging ends when the response is null or the manager's page reaches total_pages
                // + 1. Example: with 3 total pages and page_fromme at 4, it ends and the page is
                // set to -1. If page_fromme is 2, only one page existed, and noMoreData gets false
                // as its second flag.
                if (null == messageBean || messageManager.getPage_fromme() >= (messageBean.getResult().getPagination().getTotal_pages() + 1)) {
                    if (messageManager.getPage_fromme() - 1 == 1) {
                        pListView.noMoreData(true, false);
                    } else {
                        pListView.noMoreData(true, true);
                    }

                    XLog.i("ycc", "Gjoaoglwaaa==111");
                    messageManager.setPage_fromme(-1);
                }
                // Ends a running pull-to-refresh once the data has arrived.
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                }
            }
        });
    }

    public void getPassedArguments() {
        getArguments();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio_list, null);
        mNothingRl = (LinearLayout) rootView.findViewById(R.id.rl_nothing);
        pListView = (XListView) rootView.findViewById(R.id.xlistview);
        // Pull-to-refresh is off and load-more is on, but auto-load is off; the scroll listener
        // below decides when to fetch the next page.
        pListView.setPullRefreshEnable(false);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnable(false);
        pListView.setScrollBarStyle(XListView.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        adapter = new MessageListAdapter(getActivity());
        pListView.setAdapter(adapter);
        pListView.setOnScrollListener(new XListView.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滑到底部后自动加载，判断listview已经滑到最后一个item我们做些操作
                // 这里count应该减2哦，因为还有footer

                XLog.i("ycc", "gaoslal==" + firstVisibleItem + "##" + visibleItemCount + "##" + totalItemCount);

                // Fetches when the last visible position passes totalItemCount - 2, which allows
                // for the footer. Example: first 12, visible 9 and total 22 give 21 > 20, so a
                // load starts. The isLoading and -1 checks prevent duplicate or extra requests.
                if (!messageManager.isLoading() && messageManager.getPage_fromme() != -1 && ((firstVisibleItem + visibleItemCount) > (totalItemCount - 2))) {
                    messageManager.getMessageList();
                }

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        // Restarts from page 1 with an empty list each time the view is created, so a recreated
        // view never shows duplicate items.
        messageManager.setPage_fromme(1);
        dataList.clear();
        messageManager.getMessageList();
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Resets the page, the data and the no-more state before fetching page 1 again.
        messageManager.setPage_fromme(1);
        dataList.clear();
        pListView.noMoreData(false, false);
        messageManager.getMessageList();
    }

    @Override
    public void onLoadMore() {
        if (!messageManager.isLoading() && messageManager.getPage_fromme() != -1) {
            messageManager.getMessageList();
        }

    }

    @Override
    public void onNoMore() {

    }


}
