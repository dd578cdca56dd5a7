/*
 * Makes a RecyclerView stop on one item per fling by attaching a PagerSnapHelper. Whenever the
 * snapped item changes, it reports the page index to one listener. setUpRecycleView must be called
 * first: it attaches the snap helper and a scroll listener whose idle callback asks the snap
 * helper which child is snapped. scrollToPosition jumps directly and reports the new page itself.
 * Both paths share currentPage, so a page is reported only when it differs from the last one
 * reported.
 */
package com.calberel.uiframework.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让RecyclerView按页滚动（每次停在一个条目上），停下时回调当前页。
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Holds the last reported page. It is NO_POSITION until the first report, so the first snapped
     * item is always reported.
     */
    private int currentPage = RecyclerView.NO_POSITION;

    public void setUpRecycleView(RecyclerView recyclerView) {
        // Calling again with the same view returns here, so no second scroll listener is added.
        if (mRecyclerView == recyclerView) {
            return;
        }
        mRecyclerView = recyclerView;
        // SnapHelper.attachToRecyclerView throws if the view already has a fling listener, so any
        // existing one is cleared first.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling settles, so positions passed during a fling are not
                // reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyPage();
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(position);
            // Updating currentPage here means a later idle callback that finds the same item does
            // not report it again.
            if (position != currentPage) {
                currentPage = position;
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageChange(position);
                }
            }
        }
    }

    private void notifyPage() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // A NO_POSITION result is ignored, and so is the page already reported.
        if (position != RecyclerView.NO_POSITION && position != currentPage) {
            currentPage = position;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(position);
            }
        }
    }
}
