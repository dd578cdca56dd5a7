/*
 * RecyclerView adapter that wraps another adapter and reports Integer.MAX_VALUE / 2 items whenever
 * the wrapped one has data. Each virtual position is mapped to a real one with modulo, and view
 * creation and binding are delegated to the wrapped adapter. It keeps the attached RecyclerView so
 * that attaching, and later inserts or removals in the wrapped adapter, scroll to a virtual
 * position in the middle that maps to real item 0.
 */
package com.calberel.smy_destination.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把一个普通适配器包成首尾相接的轮播：对外报一个很大的条目数，位置按真实条目数取模，
 * 接上列表时先滚到中间，所以两个方向都能一直滑。
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Integer.MAX_VALUE / 2 is 1073741823 positions, far more than a user can scroll.
     */
    private static final int VIRTUAL_COUNT = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Changes in the wrapped adapter are forwarded as full refreshes because a change in the
        // real count shifts the mapping of every virtual position.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                scrollToMiddle();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Range changes and moves keep the count the same, so the data is refreshed
                // without moving the scroll position.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts and removals change the modulus, so they go through onChanged and jump
                // back to the middle.
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    private int realCount() {
        return wrapped.getItemCount();
    }

    /**
     * 虚拟位置对应的真实位置；没有数据时是 RecyclerView.NO_POSITION。
     */
    public int getRealPosition(int position) {
        int count = realCount();
        if (count == 0 || position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // For example, with 3 real items, virtual position 10 maps to real position 1.
        return position % count;
    }

    private int middlePosition() {
        int count = realCount();
        if (count == 0) {
            return 0;
        }
        // 中间附近、且对应真实位置 0 的虚拟位置。
        int middle = VIRTUAL_COUNT / 2;
        // With 3 items, middle is 536870911. Its remainder mod 3 is 1, so the result is 536870910,
        // which maps to real position 0.
        return middle - middle % count;
    }

    private void scrollToMiddle() {
        // Nothing happens before attachment or while the wrapped adapter is empty.
        if (recyclerView != null && realCount() > 0) {
            recyclerView.scrollToPosition(middlePosition());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The reference is stored before scrolling because scrollToMiddle needs it. Attaching
        // therefore opens the list at the middle.
        this.recyclerView = recyclerView;
        scrollToMiddle();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types pass through unchanged because getItemViewType already asks the wrapped
        // adapter with the real position.
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Bound positions exist only while the count is non-zero, so getRealPosition gives a valid
        // index here.
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // Reporting zero for an empty wrapped adapter keeps NO_POSITION and modulo by zero away
        // from the bind and view-type paths.
        return realCount() == 0 ? 0 : VIRTUAL_COUNT;
    }
}
