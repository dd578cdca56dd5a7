/*
 * Extends ListView with pull-to-refresh and load-more. A header whose text height grows as the
 * user drags down at the top starts a refresh when released past a 60 dp threshold, and
 * stopRefresh collapses it. A footer with a progress bar and text starts a load when tapped or,
 * with auto load, when scrolling stops with the footer in view; stopLoadMore or noMoreData end it.
 * The flags mPullRefreshing, mPullLoading and mNoMore keep a load from starting during a refresh
 * and decide what showFooterState displays.
 */
package com.bratetra.basecomponet.common.view.widget.listView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 支持下拉刷新、上拉加载更多的 ListView。
 * 下拉：在顶部向下拉超过阈值后松手，显示“正在刷新”并回调 onRefresh，stopRefresh() 结束。
 * 上拉：setPullLoadEnable(true) 后底部有 footer，点击 footer 或（setAutoLoadEnable）滑到底部时回调 onLoadMore。
 * noMoreData(noMore, showFooter) 在加载结束后调用：noMore 为 true 时不再加载；showFooter 决定 footer 是否显示。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Receives onRefresh when a pull is released past the threshold and onLoadMore when a load
     * starts.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();

        void notifyAdapter();

        void onNoMore();
    }

    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;

    private final LinearLayout mHeaderView;
    private final TextView mHeaderText;
    private final LinearLayout mFooterView;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterText;

    /**
     * Pull refresh starts enabled; load more stays off until setPullLoadEnable(true).
     */
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    private boolean mEnableAutoLoad = false;
    private boolean mPullLoading = false;
    /**
     * Set only by noMoreData; while true, startLoadMore does nothing and the footer shows its
     * no-more text.
     */
    private boolean mNoMore = false;
    private boolean mFooterAdded = false;

    /**
     * Last raw y of the touch gesture; -1 means no gesture is being tracked.
     */
    private float mLastY = -1;
    /**
     * Current header height in pixels, kept at zero or above by setHeaderHeight.
     */
    private int mHeaderHeight = 0;
    /**
     * 60 dp in pixels, e.g. 120 px at a density of 2.
     */
    private final int mRefreshThreshold;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
        int pad = dp(12);
        mRefreshThreshold = dp(60);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderText = createText(context);
        mHeaderText.setText("下拉刷新");
        mHeaderView.addView(mHeaderText);
        // The header starts collapsed, with no padding and a zero-height text, so only a drag
        // gives it height.
        mHeaderView.setPadding(0, 0, 0, 0);
        mHeaderText.setHeight(0);
        // Added in the constructor so it stays above every adapter row; it cannot be selected.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, pad, 0, pad);
        mFooterProgress = new ProgressBar(context);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(dp(18), dp(18));
        plp.rightMargin = dp(8);
        mFooterView.addView(mFooterProgress, plp);
        mFooterText = createText(context);
        mFooterView.addView(mFooterText);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer starts hidden because mEnablePullLoad is still false here.
        showFooterState();
    }

    private int dp(float value) {
        // Converts dp to whole pixels by truncation, e.g. 12 dp at density 1.5 gives 18.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView createText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // footer 需在 setAdapter 之前加入，保证它总在最后
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public View getmFooterView() {
        return mFooterView;
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Disabling collapses the header at once, even during a refresh, but leaves
        // mPullRefreshing as it is.
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        showFooterState();
    }

    public void setAutoLoadEnable(boolean enable) {
        mEnableAutoLoad = enable;
    }

    /**
     * 同 setAutoLoadEnable：滑到底部自动加载更多。
     */
    public void setAutoLoadEnableNew(boolean enable) {
        mEnableAutoLoad = enable;
    }

    public boolean ismPullRefreshing() {
        return mPullRefreshing;
    }

    public void stopRefresh() {
        // Acts only during a refresh, so calls at other times change nothing.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderText.setText("下拉刷新");
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        // Ends a load without touching mNoMore, so the footer returns to its tap text or keeps the
        // no-more text.
        mPullLoading = false;
        showFooterState();
    }

    /**
     * 一次加载结束。
     *
     * @param noMore     是否已没有更多数据（true 时不再触发加载更多，footer 提示“没有更多了”）
     * @param showFooter footer 是否显示
     */
    public void noMoreData(boolean noMore, boolean showFooter) {
        mPullLoading = false;
        mNoMore = noMore;
        showFooterState();
        // showFooterState may already have shown the footer; this then applies showFooter, e.g.
        // noMoreData(true, false) hides the footer entirely even with loading enabled.
        mFooterView.setVisibility(showFooter && mEnablePullLoad ? VISIBLE : GONE);
        hideFooterChildren(!(showFooter && mEnablePullLoad));
    }

    private void hideFooterChildren(boolean hide) {
        // ListView 的 footer 设为 GONE 仍占位，连同 padding 一起收起
        int pad = hide ? 0 : dp(12);
        mFooterView.setPadding(0, pad, 0, pad);
        mFooterText.setVisibility(hide ? GONE : VISIBLE);
        // Showing does not bring the progress bar back; callers set it from mPullLoading.
        if (hide) {
            mFooterProgress.setVisibility(GONE);
        }
    }

    protected void setFooterText(String text, boolean visible) {
        mFooterText.setText(text);
        // Unlike showFooterState, this ignores mEnablePullLoad, so it can show the footer even
        // while loading is off.
        mFooterView.setVisibility(visible ? VISIBLE : GONE);
        hideFooterChildren(!visible);
        if (visible) {
            mFooterProgress.setVisibility(mPullLoading ? VISIBLE : GONE);
        }
    }

    private void showFooterState() {
        // The footer reflects one state in priority order: no more data, then loading, then idle.
        if (!mEnablePullLoad) {
            mFooterView.setVisibility(GONE);
            hideFooterChildren(true);
            return;
        }
        mFooterView.setVisibility(VISIBLE);
        hideFooterChildren(false);
        if (mNoMore) {
            mFooterProgress.setVisibility(GONE);
            mFooterText.setText("没有更多了");
        } else if (mPullLoading) {
            mFooterProgress.setVisibility(VISIBLE);
            mFooterText.setText("正在加载…");
        } else {
            mFooterProgress.setVisibility(GONE);
            mFooterText.setText("点击加载更多");
        }
    }

    protected void startLoadMore() {
        // A running refresh also blocks this, so a load cannot start during a refresh.
        if (!mEnablePullLoad || mPullLoading || mNoMore || mPullRefreshing) {
            return;
        }
        // The flag and footer change before the callback, so a listener that calls stopLoadMore at
        // once leaves the footer in its idle state.
        mPullLoading = true;
        showFooterState();
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        // Negative heights clamp to zero, so dragging back up past the top collapses the header
        // rather than shrinking it below zero.
        mHeaderHeight = Math.max(0, height);
        mHeaderText.setHeight(mHeaderHeight);
        mHeaderText.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The list may not see ACTION_DOWN, so the first event it does see sets the starting y.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Pulling applies only at the top while no refresh runs, and only if the header
                // already shows or the finger moves down.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderHeight > 0 || deltaY > 0)) {
                    if (mHeaderHeight == 0) {
                        // When the header first opens, the list gets a cancel so its own scroll or
                        // press handling for this gesture ends.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // The drag is damped by 1.8, e.g. 90 px of finger movement grows the header by
                    // 50 px; upward moves shrink it.
                    setHeaderHeight(mHeaderHeight + (int) (deltaY / 1.8f));
                    mHeaderText.setText(mHeaderHeight > mRefreshThreshold ? "松开刷新" : "下拉刷新");
                    // Keeps the header row at the top while it grows; returning true keeps the
                    // move away from the list's own scrolling.
                    setSelection(0);
                    return true;
                }
                break;
            default:
                // Any other action, including up and cancel, ends tracking and settles the header.
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && mHeaderHeight > 0) {
                    // Past the threshold the header stays at threshold height with the refreshing
                    // text until stopRefresh; otherwise it collapses with no callback.
                    if (mHeaderHeight > mRefreshThreshold) {
                        mPullRefreshing = true;
                        mHeaderText.setText("正在刷新…");
                        setHeaderHeight(mRefreshThreshold);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
        // getCount includes the header and footer rows, so auto load fires only when scrolling
        // stops with the footer as the last visible row; startLoadMore still applies its own
        // checks.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && mEnableAutoLoad
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
