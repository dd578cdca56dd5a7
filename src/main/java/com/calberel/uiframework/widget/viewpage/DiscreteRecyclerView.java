/*
 * Shows a RecyclerView as a carousel: a PagerSnapHelper stops scrolling with one item centred. A
 * custom LinearLayoutManager makes programmatic smooth scrolls centre their target within a capped
 * time. On every scroll step and layout, each visible child's distance from the centre, measured
 * in item sizes, is passed to the item transformer. When scrolling settles, and on the first
 * layout after an adapter is set, the snapped item is reported to the listeners once per change,
 * tracked through currentItem.
 */
package com.calberel.uiframework.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.uiframework.widget.viewpage.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播式列表：每次停在一个居中的条目上，两侧条目经ItemTransformer变换，停下时通知当前条目。
 */
public class DiscreteRecyclerView extends RecyclerView {

    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    /**
     * Upper bound in milliseconds for a smooth scroll started through smoothScrollToPosition.
     * Shorter distances still use the scroller's own shorter time.
     */
    private int itemTransitionTimeMillis = 150;
    /**
     * NO_POSITION means no item has been reported yet for the current adapter, which onLayout uses
     * to send the first report.
     */
    private int currentItem = NO_POSITION;

    public DiscreteRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Example: if the default time for the distance is 400 ms and the cap is
                        // 150, the scroll takes 150 ms.
                        return Math.min(itemTransitionTimeMillis, super.calculateTimeForScrolling(dx));
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Returns the shift that puts the item's centre on the list's centre,
                        // rather than just bringing the item into view. A box of 0..1080 and a
                        // view of 800..1100 give 540 - 950 = -410.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
        // The layout manager is set before attaching, since the snap helper and notifyCurrentItem
        // find the snapped view through it.
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCurrentItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step so the transformation follows the movement, not just
                // the final position.
                applyItemTransformation();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        // Applied at once so children already visible take the new look without waiting for a
        // scroll.
        applyItemTransformation();
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        onItemChangedListeners.add(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Reset before the new adapter lays out, so onLayout reports its first snapped item even
        // if that item has the same position as before.
        currentItem = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
        // A layout does not change the scroll state, so the idle callback would not report the
        // initial item. This branch covers the first layout when nothing has been reported yet.
        if (currentItem == NO_POSITION) {
            notifyCurrentItem();
        }
    }

    private void notifyCurrentItem() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        // Repeated idle or layout events for the same item are skipped, so each listener hears
        // each change once.
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        ViewHolder holder = getChildViewHolder(snapView);
        // Iterating over a copy lets a listener add another listener from inside its callback
        // without breaking the loop.
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    /**
     * 条目中心与列表中心的距离，以条目宽（高）为单位，交给ItemTransformer
     */
    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            // A child not yet measured has size 0 and is skipped, which avoids dividing by zero.
            if (size == 0) {
                continue;
            }
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // Example: a list 1080 wide has its centre at 540. A child from 700 to 1300 has centre
            // 1000 and width 600, giving (1000 - 540) / 600 ≈ 0.77, just under one item to the
            // right.
            itemTransformer.transformItem(child, (childCenter - center) / size);
        }
    }
}
