/*
 * Wraps the caller's adapter in WrapAdapter, which appends one footer row while load-more is
 * enabled, and calls LoadingListener.onLoadMore when scrolling stops near the end. The flags
 * isLoadingData, isNoMore and isRefreshing gate that trigger. setNoMore clears the loading and
 * refreshing flags, so the caller must call it after each load or refresh, or no further load-more
 * fires. Pull-to-refresh is detected in onTouchEvent by summing downward drags while the list is
 * at its top, then calling onRefresh when the finger lifts past 80 dp. The footer is a single
 * shared LoadingMoreFooter whose visibility follows its state.
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bratetra.basecomponet.common.view.widget.xrecyclerview.indicator.BaseIndicatorController;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.indicator.SemiCircleSpinIndicator;

/**
 * 支持上拉加载更多（和下拉刷新）的 RecyclerView。
 * 传入的 adapter 被包一层，末尾加一个加载更多的 footer；滑到距末尾 limitNumberToCallLoadMore 条以内时
 * 回调 LoadingListener.onLoadMore，调用方加载完后用 setNoMore(false) 结束本次加载，
 * 没有更多数据时 setNoMore(true)，footer 显示“没有更多”。
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** 系统 ProgressBar 样式，其余样式值使用半圆旋转动画 */
    public static final int SYS_PROGRESS = -1;

    /**
     * View type the wrapped adapter's own types must not use; getItemViewType returns it only for
     * the footer position.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * True from the onLoadMore trigger until setNoMore is called; blocks a second trigger
     * meanwhile.
     */
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    private int limitNumberToCallLoadMore = 1;
    private final LoadingMoreFooter mFootView;
    private WrapAdapter mWrapAdapter;
    /**
     * -1 means no touch point is tracked yet; the next ACTION_MOVE then starts measuring from its
     * own position.
     */
    private float mLastY = -1;
    private float mPullDistance = 0;
    /**
     * Set when onRefresh is called and cleared only by setNoMore. While set, both pull detection
     * and load-more are off.
     */
    private boolean isRefreshing = false;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFootView = new LoadingMoreFooter(context);
        mFootView.setVisibility(GONE);
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        // The row count only changes when the flag flips, so notifyDataSetChanged is skipped
        // otherwise. Disabling also hides the footer through STATE_COMPLETE.
        boolean changed = loadingMoreEnabled != enabled;
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (changed && mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingMoreProgressStyle(int style) {
        mFootView.setProgressStyle(style);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * 距离最后一条还剩多少条时开始加载更多（默认 1）。
     */
    public void setLimitNumberToCallLoadMore(int limitNumberToCallLoadMore) {
        this.limitNumberToCallLoadMore = limitNumberToCallLoadMore;
    }

    /**
     * 结束本次加载；noMore 为 true 时不再加载并显示“没有更多”。
     */
    public void setNoMore(boolean noMore) {
        // Also clears isRefreshing, so this call ends a refresh as well as a load.
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
        isRefreshing = false;
    }

    /**
     * footer 显示加载中（首次加载时使用）。
     */
    public void setStateLoading() {
        mFootView.setState(LoadingMoreFooter.STATE_LOADING);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old wrapper's observer is removed from its inner adapter so that adapter stops
        // forwarding changes to a wrapper no longer shown. A null adapter clears the list.
        if (mWrapAdapter != null) {
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mWrapAdapter.observer);
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // For a grid, the lookup present at this moment is wrapped: the footer position takes the
        // whole row and every other position keeps its old span size. A custom lookup must
        // therefore be set on the grid before it is passed here, and setting one afterwards
        // replaces this wrapper.
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mWrapAdapter != null && mWrapAdapter.isFooter(position)) {
                        return grid.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is checked only once scrolling settles. It is skipped while a load is pending,
        // when load-more is disabled, when no data remains, or during a refresh.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || mWrapAdapter == null) {
            return;
        }
        int lastVisible = -1;
        // LinearLayoutManager, which GridLayoutManager extends, reports one last visible position.
        // For staggered grids, the largest of the per-span positions is used. Other layout
        // managers leave lastVisible at -1.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int p : into) {
                lastVisible = Math.max(lastVisible, p);
            }
        }
        // itemCount includes the footer row. For example, 20 data rows plus the footer give 21,
        // and with limit 1 the trigger fires once position 19, the last data row, is visible. The
        // child-count check stops a list whose rows are all attached from triggering.
        int itemCount = layoutManager.getItemCount();
        if (lastVisible >= itemCount - 1 - limitNumberToCallLoadMore && itemCount > layoutManager.getChildCount()) {
            // The flag is set before the callback so that a setNoMore made synchronously inside
            // onLoadMore still clears it.
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Tracking runs only when refresh is enabled, a listener exists and no refresh is pending.
        // The event is always passed on to RecyclerView, so normal scrolling keeps working.
        if (pullRefreshEnabled && mLoadingListener != null && !isRefreshing) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getRawY();
                    mPullDistance = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mLastY == -1) {
                        mLastY = ev.getRawY();
                    }
                    // While the list cannot scroll further up, each move adds its delta to
                    // mPullDistance, which never drops below 0; once it can scroll up, the sum
                    // restarts at 0. For example, moves of +50 and +40 at the top give 90, past
                    // the 80 px threshold at density 1.
                    float dy = ev.getRawY() - mLastY;
                    mLastY = ev.getRawY();
                    mPullDistance = !canScrollVertically(-1) ? Math.max(0, mPullDistance + dy) : 0;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only ACTION_UP past the threshold refreshes; ACTION_CANCEL just resets
                    // tracking. A refresh clears isNoMore and hides the footer so load-more can
                    // run again after the next setNoMore.
                    float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mPullDistance > threshold) {
                        // 下拉超过阈值：重置加载状态并刷新
                        isRefreshing = true;
                        isNoMore = false;
                        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
                        mLoadingListener.onRefresh();
                    }
                    mLastY = -1;
                    mPullDistance = 0;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Positions 0..n-1 map directly to the inner adapter, and the footer, when enabled, is
     * position n. The observer can therefore forward range notifications with unchanged positions,
     * while moves are forwarded as a full refresh.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;
        private final AdapterDataObserver observer;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            };
            adapter.registerAdapterDataObserver(observer);
        }

        boolean isFooter(int position) {
            // The footer is the last row only while loadingMoreEnabled is true; otherwise no
            // position matches.
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (isFooter(position)) {
                return NO_ID;
            }
            return adapter.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The single shared mFootView is detached from any former parent before being wrapped
            // in a new holder, since a view can have only one parent. Staggered grids need
            // full-span params for it to cover all columns; other layouts get plain match-width
            // params.
            if (viewType == TYPE_FOOTER) {
                if (mFootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFootView.getParent()).removeView(mFootView);
                }
                if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setFullSpan(true);
                    mFootView.setLayoutParams(lp);
                } else {
                    mFootView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new SimpleViewHolder(mFootView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer needs no binding because its content is driven by setState. The unchecked
            // warning comes from calling the raw inner adapter.
            if (!isFooter(position)) {
                adapter.onBindViewHolder(holder, position);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 加载更多的 footer：加载动画 + 提示文字。
     */
    public static class LoadingMoreFooter extends LinearLayout {

        public static final int STATE_LOADING = 0;
        public static final int STATE_COMPLETE = 1;
        public static final int STATE_NOMORE = 2;

        /**
         * Holds the 20 dp spinner chosen by setProgressStyle.
         */
        private final SimpleViewSwitcher progressCon;
        private final TextView mText;
        private String loadingHint = "正在加载...";
        private String noMoreHint = "没有更多了";

        public LoadingMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setOrientation(HORIZONTAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            setPadding(0, pad, 0, pad);
            progressCon = new SimpleViewSwitcher(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            addView(progressCon, new LayoutParams(size, size));
            // Runs before mText is created, which works because setProgressStyle only touches
            // progressCon.
            setProgressStyle(SYS_PROGRESS);
            mText = new TextView(context);
            mText.setText(loadingHint);
            mText.setTextColor(Color.parseColor("#999999"));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = pad;
            addView(mText, lp);
        }

        public void setProgressStyle(int style) {
            // Any style other than SYS_PROGRESS gets the same semicircle indicator. Each call
            // creates a new view, replacing the previous one.
            if (style == SYS_PROGRESS) {
                progressCon.setView(new ProgressBar(getContext()));
            } else {
                IndicatorView view = new IndicatorView(getContext(), new SemiCircleSpinIndicator());
                progressCon.setView(view);
            }
        }

        /**
         * The new hint appears on the next STATE_NOMORE; text already shown is not updated.
         */
        public void setNoMoreHint(String hint) {
            noMoreHint = hint;
        }

        /**
         * LOADING shows the spinner and loading hint, and NOMORE hides the spinner and shows
         * noMoreHint. Any other value, including STATE_COMPLETE, hides the whole footer.
         */
        public void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    progressCon.setVisibility(VISIBLE);
                    mText.setText(loadingHint);
                    setVisibility(VISIBLE);
                    break;
                case STATE_NOMORE:
                    progressCon.setVisibility(GONE);
                    mText.setText(noMoreHint);
                    setVisibility(VISIBLE);
                    break;
                default:
                    setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * 用 BaseIndicatorController 画加载动画的 View，可见时播放动画。
     */
    private static class IndicatorView extends View {
        /**
         * Bound to this view in the constructor, so its width, height and postInvalidate refer to
         * it. Each attach calls initAnimation, which replaces the controller's animator list, and
         * each detach cancels that list.
         */
        private final BaseIndicatorController controller;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndicatorView(Context context, BaseIndicatorController controller) {
            super(context);
            this.controller = controller;
            paint.setColor(Color.parseColor("#B1B1B1"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
            controller.setTarget(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            controller.draw(canvas, paint);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            controller.initAnimation();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            controller.setAnimationStatus(false);
        }
    }
}
