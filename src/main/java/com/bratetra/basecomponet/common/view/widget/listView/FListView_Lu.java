/*
 * Extends ListView with one text footer that asks a listener for more data, either when tapped or,
 * with auto load on, when the list comes to rest with the footer in view. Loading state lives in
 * mLoading and mNoMore: startLoadMore sets mLoading, setTV and noMoreData clear it, and noMoreData
 * also decides whether further loads are blocked. The view listens to its own scroll events and
 * forwards them to any listener given to setOnScrollListener.
 */
package com.bratetra.basecomponet.common.view.widget.listView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 评论列表用的 ListView：底部一行提示文字（setTV），点击它或（setAutoLoadEnable）滑到底部时回调 onLoadMore；
 * noMoreData 后不再加载，并回调 onNoMore。
 */
public class FListView_Lu extends ListView implements AbsListView.OnScrollListener {

    /**
     * onLoadMore is called when a load starts, onNoMore when noMoreData blocks further loads, and
     * notifyAdapter after every noMoreData call.
     */
    public interface IXListViewListener {
        void notifyAdapter();

        void onLoadMore();

        void onNoMore();
    }

    /**
     * Scroll listener that also receives onXScrolling with this view after each onScroll.
     */
    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }

    private IXListViewListener mListener;
    private OnScrollListener mScrollListener;
    /**
     * Built once in the constructor and added as a non-selectable footer by the first setAdapter
     * call.
     */
    private final TextView mFooterView;
    private boolean mFooterAdded = false;
    private boolean mEnablePullLoad = false;
    private boolean mEnableAutoLoad = false;
    /**
     * True from startLoadMore until setTV or noMoreData, blocking repeated requests meanwhile.
     */
    private boolean mLoading = false;
    /**
     * Set by noMoreData(false, …); cleared by noMoreData(true, …) or setTV(…, true).
     */
    private boolean mNoMore = false;

    public FListView_Lu(Context context) {
        this(context, null);
    }

    public FListView_Lu(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public FListView_Lu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Goes through super because setOnScrollListener is overridden to store outside listeners
        // in mScrollListener for forwarding.
        super.setOnScrollListener(this);
        mFooterView = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mFooterView.setPadding(0, pad, 0, pad);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(Color.parseColor("#999999"));
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, before the adapter, so later setAdapter calls do not add it
        // again.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListener = l;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setAutoLoadEnable(boolean enable) {
        mEnableAutoLoad = enable;
    }

    /**
     * 设置底部提示文字；visible 为 true 时显示并可点击加载更多。
     */
    public void setTV(String text, boolean visible) {
        // Every call ends the loading state, so this is also how the loading text gets replaced;
        // showing the footer lets loads start again after a no-more state.
        mFooterView.setText(text);
        mFooterView.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            mNoMore = false;
        }
        mLoading = false;
    }

    /**
     * 没有更多数据：结束加载，showFooter 为 false 时隐藏底部提示。
     */
    public void noMoreData(boolean keepLoading, boolean showFooter) {
        // keepLoading true leaves loading possible; e.g. noMoreData(false, true) keeps the footer
        // shown but blocks startLoadMore and calls onNoMore.
        mLoading = false;
        mNoMore = !keepLoading;
        if (!showFooter) {
            mFooterView.setVisibility(GONE);
        }
        if (mListener != null) {
            if (mNoMore) {
                mListener.onNoMore();
            }
            mListener.notifyAdapter();
        }
    }

    private void startLoadMore() {
        // Needs loading enabled, no load running, more data and a visible footer; a footer hidden
        // by setTV or noMoreData blocks taps and auto load alike.
        if (!mEnablePullLoad || mLoading || mNoMore || mFooterView.getVisibility() != VISIBLE) {
            return;
        }
        mLoading = true;
        // This text stays until setTV replaces it; noMoreData leaves the text unchanged.
        mFooterView.setText("正在加载…");
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
        // getCount includes the footer row, so this fires only when the list stops with that last
        // row in view.
        if (scrollState == SCROLL_STATE_IDLE && mEnableAutoLoad && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            // The extra callback reaches only listeners of the OnXScrollListener type.
            if (mScrollListener instanceof OnXScrollListener) {
                ((OnXScrollListener) mScrollListener).onXScrolling(this);
            }
        }
    }
}
