/*
 * Places RecyclerView items from left to right, starts a new row when the next item would pass the
 * right padding, and scrolls the whole block vertically. onLayoutChildren places every item in one
 * pass and records totalHeight. scrollVerticallyBy then only shifts the attached children and
 * keeps verticalOffset between 0 and totalHeight minus the view height.
 */
package com.bratetra.basecomponet.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式排列的 LayoutManager：item 从左到右排列，一行放不下就换行，整体竖直滚动。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Current scroll distance from the top, subtracted from every laid-out top edge.
     */
    private int verticalOffset = 0;
    /**
     * Height of the content including top and bottom padding, set by the last layout pass.
     */
    private int totalHeight = 0;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and rebuilt, so each layout pass binds every item.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            verticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int cw = w + lp.leftMargin + lp.rightMargin;
            int ch = h + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row already holds an item, so an item wider
            // than the row still gets a row of its own. For a row 300 wide and items 120 wide, the
            // third item at x = 240 would end at 360, so it moves down by the row height.
            if (x > left && x + cw > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Tops are shifted up by verticalOffset, so a new layout pass keeps the current scroll
            // position.
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - verticalOffset,
                    x + lp.leftMargin + w, y + lp.topMargin + h - verticalOffset);
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        // After items are removed the old offset may lie past the end; the children are then
        // shifted back so the last row meets the bottom edge.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (verticalOffset > maxOffset) {
            int diff = verticalOffset - maxOffset;
            verticalOffset = maxOffset;
            offsetChildrenVertical(diff);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        // Clamps the move: at offset 50 a request of -80 moves only -50.
        if (verticalOffset + dy < 0) {
            travel = -verticalOffset;
        } else if (verticalOffset + dy > maxOffset) {
            travel = maxOffset - verticalOffset;
        }
        verticalOffset += travel;
        offsetChildrenVertical(-travel);
        // Returning the distance actually moved tells RecyclerView how much scroll was consumed,
        // which stops flings at the edges.
        return travel;
    }
}
