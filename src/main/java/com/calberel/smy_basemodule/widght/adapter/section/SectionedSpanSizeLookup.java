/*
 * Asks the sectioned adapter whether a flat position is a header or footer and answers with the
 * manager's current span count for those and 1 otherwise, so with 3 spans a header gets 3.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格中分组头部和尾部占满一行，条目各占一格
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter = null;
    protected GridLayoutManager layoutManager = null;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
