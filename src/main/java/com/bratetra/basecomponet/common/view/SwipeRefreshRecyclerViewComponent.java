/*
 * Combines a SwipeRefreshLayout and a RecyclerView, found among the inflated children of a
 * LoadingProcessLayout, into one list component. Pull-to-refresh and adapter load-more requests
 * are routed to a single IDataLoadListener. Children are located in onFinishInflate by resource
 * ids read from XML attributes. initComponentConfig must then attach the layout manager and
 * adapter before the refresh, complete and fail methods run, since those methods use refreshLayout
 * and mAdapter without null checks. The caller reports each load result through one of the
 * completion methods. Whether the adapter data is empty decides between the empty, error and
 * content states.
 */
package com.bratetra.basecomponet.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.process.LoadingProcessLayout;

/**
 * SwipeRefreshLayout +RecyclerView+BaseQuickAdapter及其上拉加载自定义视图LoadMoreView
 * <p>
 * 支持配置下拉刷新SwipeRefreshLayout颜色+上拉加载LoadMoreView，加载失败时点击重试
 */

public class SwipeRefreshRecyclerViewComponent extends LoadingProcessLayout {

    /**
     * Holds the id read from srrv_refreshlayout. It is 0 when the attribute is missing, which
     * leaves refreshLayout null.
     */
    private int ridRefreshlayout;
    private int ridRecyclerView;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    private IDataLoadListener dataLoadListener = null;
    private IScrollListener mScrollListener;
    /**
     * This detached view only accumulates scrolling: each dy is added through scrollBy, and
     * getScrollY returns the running vertical total.
     */
    private View view;


    public SwipeRefreshRecyclerViewComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The TypedArray is recycled right after the two ids are read.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SwipeRefreshRecyclerViewComponent);
        ridRefreshlayout = a.getResourceId(R.styleable.SwipeRefreshRecyclerViewComponent_srrv_refreshlayout, 0);
        ridRecyclerView = a.getResourceId(R.styleable.SwipeRefreshRecyclerViewComponent_srrv_recyclerview, 0);
        a.recycle();
    }

    public SwipeRefreshRecyclerViewComponent(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerViewComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        view = new View(getContext());
        // The lookup waits until now because the children exist only once inflation finishes. The
        // > 0 test skips it when the attribute was not set.
        if (ridRefreshlayout > 0) {
            refreshLayout = findViewById(ridRefreshlayout);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onDownRefresh();
                }
            });
        }

        if (ridRecyclerView > 0) {
            recyclerView = findViewById(ridRecyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (mScrollListener != null) {
                        mScrollListener.onScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The offset is cumulative and this class never resets it. For example, dy 30
                    // then dy -10 reports a scrollY of 20.
                    view.scrollBy(0, dy);
                    if (mScrollListener != null) {
                        mScrollListener.onScrolled(recyclerView, dx, dy, view.getScrollY());
                    }
                }
            });
        }

        // Tapping retry on the error view re-runs the whole refresh path.
        setOnRetryClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startAutoPullDownRefreshing();
            }
        });

    }

    /**
     * Colours are applied only when at least one is passed. If recyclerView was not found,
     * mAdapter stays null and the later calls that use it will fail.
     */
    public void initComponentConfig(RecyclerView.LayoutManager layout, BaseQuickAdapter adapter, @ColorRes int... colors) {
        if (refreshLayout != null && colors.length > 0) {
            refreshLayout.setColorSchemeResources(colors);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layout);

            this.mAdapter = adapter;

            // The load-more listener is bound to recyclerView before the adapter is set on it.
            this.mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            }, recyclerView);

            recyclerView.setAdapter(mAdapter);

        }
    }


    public void initComponentConfig(RecyclerView.LayoutManager layout, BaseQuickAdapter adapter, LoadMoreView loadMoreView, @ColorRes int... colors) {
        // Must come first, because setCustomLoadMoreView does nothing until mAdapter has been
        // assigned.
        initComponentConfig(layout, adapter, colors);

        setCustomLoadMoreView(loadMoreView);

    }

    public SwipeRefreshLayout gerSwipeRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 加载更多样式
     */
    public void setCustomLoadMoreView(LoadMoreView loadMoreView) {
        // Does nothing if called before initComponentConfig or with a null view.
        if (mAdapter != null && loadMoreView != null) {
            mAdapter.setLoadMoreView(loadMoreView);
        }
    }

    /**
     * 下拉刷新
     */
    private void onDownRefresh() {
        if (dataLoadListener != null) {
            // The listener is checked when the post is made, and it is called 200 ms later on the
            // UI thread.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataLoadListener.onDownRefresh();
                }
            }, 200);

        }
    }

    /**
     * 上拉加载
     */
    private void onLoadMore() {
        if (dataLoadListener != null) {
            dataLoadListener.onLoadMore();
        }
    }

    public void addHeadView(View view) {
        if (mAdapter != null && view != null) {
            mAdapter.addHeaderView(view);
        }
    }

    public void removeHeadView(View view) {
        if (mAdapter != null && view != null) {
            mAdapter.removeHeaderView(view);
        }
    }

    /**
     * 增加脚布局
     */
    public void addFooterView(View view) {
        if (mAdapter != null && view != null) {
            mAdapter.addFooterView(view);
        }
    }

    /**
     * 移除脚布局
     */
    public void removeFooterView(View view) {
        if (mAdapter != null && view != null) {
            mAdapter.removeFooterView(view);
        }
    }

    /**
     * 设置刷新/加载监听
     */
    public void setDataLoadListener(IDataLoadListener sgvLoadListener) {
        this.dataLoadListener = sgvLoadListener;
    }

    /**
     * 设置itemClick监听
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (mAdapter != null && listener != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    /**
     * 自动下拉刷新
     */
    public void startAutoPullDownRefreshing() {
         // Two paths: with data present, the spinner is shown; with empty data, onShowLoading has
         // already shown the full loading view, so the spinner is skipped. Both paths notify the
         // listener.
         if(!onShowLoading()){
             refreshLayout.setRefreshing(true);
              onDownRefresh();
         }else {
             onDownRefresh();
         }

    }

    //adapter空时，显示加载
    public boolean onShowLoading() {
        // Has a side effect: when the list is empty it also switches to the loading state.
        if(mAdapter.getData().isEmpty()) {
            showLoading();
            return true;
        }
        return false;

    }

    /**
     * 刷新1页结束，允许上拉加载
     */
    public void onRefreshComplete() {
        // Stops the spinner. loadMoreComplete lets the adapter ask for the next page on a later
        // scroll.
        refreshLayout.setRefreshing(false);
        if (mAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            mAdapter.loadMoreComplete();
            showContent();
        }
    }

    /**
     * 刷新全部结束，不再上拉加载
     */
    public void onRefreshCompleteAll() {
        refreshLayout.setRefreshing(false);
        if (mAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            // loadMoreEnd marks that no further pages exist, so load-more requests stop.
            mAdapter.loadMoreEnd();
            showContent();
        }
    }

    /**
     * 刷新全部结束，不再上拉加载
     * @param showHeadView 在adapter数据为空时，是否显示头部
     * @param showLoadMoreView 是否显示加载更多视图
     */
    public void onRefreshCompleteAll(boolean showHeadView, boolean showLoadMoreView) {
        refreshLayout.setRefreshing(false);
        if (mAdapter.getData().isEmpty()) {
            // The argument is the inverse of showLoadMoreView: passing false gives
            // loadMoreEnd(true), which hides the footer. If showHeadView is true, an empty list
            // still shows content, so the header views stay visible.
            mAdapter.loadMoreEnd(!showLoadMoreView);
            if(showHeadView){
                showContent();
            }else{
                showEmpty();
            }
        } else {
            mAdapter.loadMoreEnd(!showLoadMoreView);
            showContent();
        }
    }

    /**
     * 刷新全部结束，不再上拉加载，隐藏加载更多视图
     */
    public void onRefreshCompleteAllAndHideLoadMoreView() {
        refreshLayout.setRefreshing(false);
        if (mAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            // Same as onRefreshCompleteAll, except that passing true also hides the load-more
            // footer.
            mAdapter.loadMoreEnd(true);
            showContent();
        }
    }

    /**
     * 刷新加载失败，显示加载失败view
     */
    public void onRefreshFail() {
        refreshLayout.setRefreshing(false);
        // With empty data the error view appears, and its retry tap restarts the refresh.
        // Otherwise loadMoreFail puts the footer into its failed state while the existing rows
        // stay visible.
        if (mAdapter.getData().isEmpty()) {
            showError();
        } else {
            mAdapter.loadMoreFail();
            showContent();
        }
    }

    public void setOnScrollListener(IScrollListener onScrollListener) {
        this.mScrollListener = onScrollListener;
    }

    /**
     * 设置停止下拉刷新
     */
    public void stopDownRefresh() {
        // This only disables the pull gesture; the component and its listener stay in place.
        refreshLayout.setEnabled(false);
    }

    /**
     * 设置开启下拉刷新
     */
    public void enabledDownRefresh() {
        refreshLayout.setEnabled(true);
    }

    public interface IDataLoadListener {
        void onDownRefresh();

        void onLoadMore();
    }

    public interface IScrollListener {

        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        /**
         * scrollY is the cumulative vertical offset kept in the helper view, not a position read
         * from the RecyclerView.
         */
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy, int scrollY);
    }

}
