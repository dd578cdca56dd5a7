/*
 * Builds a horizontal carousel from a paging RecyclerView, with a dot UIndicator laid over its
 * bottom edge. Three paths share currentIndex: the auto-play task advances it and scrolls, the
 * scroll listener sets it to the page that settled after a swipe, and onDataChanged clamps it when
 * the adapter changes. Auto-play is a single Runnable posted on this view. setPlaying always
 * removes it before posting again, so at most one copy is pending. It runs only while the view is
 * attached, has more than one item and no finger is down.
 */
package com.calberel.uiframework.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.uiframework.widget.UIndicator;

/**
 * 轮播图：横向按页滚动的RecyclerView加底部圆点。多于一页时每隔4秒自动翻到下一页，
 * 到最后一页后回到第一页；手指按住时暂停。
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Delay in milliseconds between automatic page turns.
     */
    private static final long AUTO_PLAY_INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final UIndicator indicator;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Index of the page being shown; onDataChanged keeps it below the item count.
     */
    private int currentIndex;

    /**
     * Registered only on the current adapter, so a full change, inserts or removals update the
     * dots and playback.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getItemCount() < 2) {
                return;
            }
            // Wraps back to the first page; with 3 items, index 2 becomes (2+1)%3 = 0.
            currentIndex = (currentIndex + 1) % adapter.getItemCount();
            recyclerView.smoothScrollToPosition(currentIndex);
            indicator.setSelection(currentIndex);
            // The task posts itself again, so one post keeps the carousel turning until the
            // callback is removed.
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BannerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper makes each fling settle on exactly one page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the fully visible item becomes current; if no item is
                    // fully visible, the index and dots stay as they were.
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION) {
                        currentIndex = first;
                        indicator.setSelection(first);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new UIndicator(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // An 8dp gap, converted to pixels with the screen density.
        indicatorParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator, indicatorParams);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // The observer moves from the old adapter to the new one, so the old adapter no longer
        // drives this view.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // A new adapter always starts at the first page.
        currentIndex = 0;
        onDataChanged();
    }

    private void onDataChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        // If items were removed, for example index 4 with 3 items left, the index restarts at 0.
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        indicator.setItemCount(count);
        indicator.setSelection(currentIndex);
        // Dots and auto-play are used only with two or more items.
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        setPlaying(count > 1);
    }

    private void setPlaying(boolean play) {
        // Removing first keeps at most one pending task, however often this is called.
        removeCallbacks(autoPlayTask);
        // Nothing is posted while detached; onAttachedToWindow starts playback once the view is
        // shown.
        if (play && isAttachedToWindow()) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down stops auto-play so it does not scroll against the user's drag. Up or
        // cancel resumes it if there is more than one item.
        if (action == MotionEvent.ACTION_DOWN) {
            setPlaying(false);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPlaying(adapter != null && adapter.getItemCount() > 1);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(adapter != null && adapter.getItemCount() > 1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback on detach stops the task from running for a view that is no longer
        // shown.
        setPlaying(false);
        super.onDetachedFromWindow();
    }
}
