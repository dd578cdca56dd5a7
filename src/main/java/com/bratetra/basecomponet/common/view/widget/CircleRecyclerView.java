/*
 * Runs ItemViewMode over every attached child after each scroll, layout and mode change, and can
 * snap the child nearest the horizontal middle to the centre. One internal listener, kept in
 * idleListener, snaps when scrolling stops and forwards state and deltas to the optional
 * OnScrollListener. onLayout calls it once by hand after the first layout, so the starting item is
 * also centred and reported.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向卡片列表：滚动时用 ItemViewMode 按离中心的距离变换每个 item，
 * 停止滚动后（setNeedCenterForce）把最近的 item 滑到正中。
 */
public class CircleRecyclerView extends RecyclerView {

    public interface OnScrollListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollStateChanged(int newState);

        void onScrolled(int dx, int dy);
    }

    private ItemViewMode viewMode;
    private boolean needCenterForce = false;
    private OnScrollListener onScrollListener;
    private RecyclerView.OnScrollListener idleListener;
    private boolean laidOut = false;

    public CircleRecyclerView(Context context) {
        this(context, null);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(idleListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Snapping runs only when needCenterForce is set, but the state is forwarded
                // either way.
                if (newState == SCROLL_STATE_IDLE && needCenterForce) {
                    scrollToCenter();
                }
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyViewMode();
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(dx, dy);
                    // RecyclerView gives no previous offsets, so the old values are the current
                    // offsets minus this step's delta; an offset of 300 after dx 40 reports an old
                    // value of 260.
                    onScrollListener.onScrollChanged(computeHorizontalScrollOffset(), computeVerticalScrollOffset(),
                            computeHorizontalScrollOffset() - dx, computeVerticalScrollOffset() - dy);
                }
            }
        });
    }

    public void setViewMode(ItemViewMode viewMode) {
        this.viewMode = viewMode;
        applyViewMode();
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        this.needCenterForce = needCenterForce;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reapplied after layout so children bound or moved by the layout pass also get the mode.
        applyViewMode();
        // once its items are first laid out, centre and report the middle one as a stop of scrolling does
        if (!laidOut && getChildCount() > 0) {
            laidOut = true;
            // Posted so the snap and the report run after this layout pass finishes, not inside
            // it.
            post(() -> idleListener.onScrollStateChanged(this, SCROLL_STATE_IDLE));
        }
    }

    private void applyViewMode() {
        if (viewMode == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            viewMode.applyToView(getChildAt(i), this);
        }
    }

    private View findViewAtCenter() {
        // Compares child centres with half the view width in this view's coordinates, ignoring
        // padding. On a tie the earlier child wins, because only a strictly smaller distance
        // replaces it.
        float center = getWidth() / 2f;
        View nearest = null;
        float min = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = child.getLeft() + child.getWidth() / 2f;
            float distance = Math.abs(childCenter - center);
            if (distance < min) {
                min = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /**
     * 离中心最近的 item 的 adapter 位置，没有 item 时返回 -1。
     */
    public int findPositionAtCenter() {
        View view = findViewAtCenter();
        // getChildAdapterPosition can also return -1 for a child whose adapter position is not yet
        // known.
        return view == null ? -1 : getChildAdapterPosition(view);
    }

    private void scrollToCenter() {
        View view = findViewAtCenter();
        if (view != null) {
            // A positive dx moves the content left. With width 1000, a child at left 600 and width
            // 200 has its centre at 700, so dx is 200 and the scroll brings it to 500; the float
            // is truncated.
            int dx = (int) (view.getLeft() + view.getWidth() / 2f - getWidth() / 2f);
            // only as far as the list moves: an item it can't bring to the middle stays (else each stop scrolls again)
            if (dx != 0 && canScrollHorizontally(dx)) {
                smoothScrollBy(dx, 0);
            }
        }
    }
}
