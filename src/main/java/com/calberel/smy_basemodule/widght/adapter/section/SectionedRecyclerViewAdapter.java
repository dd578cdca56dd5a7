/*
 * Flattens sections into one RecyclerView position range laid out as header, that section's items,
 * then a footer when hasFooterInSection says so. setupIndices walks the abstract counts once and
 * stores, for each flat position, its section, its index inside the section and header/footer
 * flags in parallel arrays. View-type lookup, binding and the public position queries all read
 * those arrays. The tables are built lazily on first use and rebuilt whenever a full data-set
 * change reaches the registered observer.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表适配器：每组一个头部（H）、若干条目（VH）、可选的尾部（F）。
 * 子类给出组数、每组条目数、是否有尾部，以及三种 ViewHolder 的创建与绑定
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative view types mark the three kinds; onCreateViewHolder tells them apart only through
     * isSectionHeaderViewType and isSectionFooterViewType, and every other value goes to item
     * creation.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * 每个位置所属的组、组内序号，以及是否为头部/尾部
     */
    private int[] sectionForPosition = null;
    private int[] positionWithinSection = null;
    private boolean[] isHeader = null;
    private boolean[] isFooter = null;
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        // Rebuilds the tables when notifyDataSetChanged reports a full change, re-reading the
        // subclass counts.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Builds the tables the first time RecyclerView asks for the size.
        if (sectionForPosition == null) {
            setupIndices();
        }
        return count;
    }

    /**
     * Example: two sections, the first with 2 items and a footer, the second with 1 item and none,
     * give count 6: position 0 is the header of section 0, 1 and 2 its items 0 and 1, 3 its
     * footer, 4 the header of section 1, and 5 its item 0. Headers and footers store index 0.
     */
    private void setupIndices() {
        count = countItems();
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
        int index = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            setPrecomputedItem(index, true, false, s, 0);
            index++;
            for (int i = 0; i < getItemCountForSection(s); i++) {
                setPrecomputedItem(index, false, false, s, i);
                index++;
            }
            if (hasFooterInSection(s)) {
                setPrecomputedItem(index, false, true, s, 0);
                index++;
            }
        }
    }

    /**
     * Each section adds one header, its items and 0 or 1 footer; the sum sizes every array.
     */
    private int countItems() {
        int total = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return total;
    }

    private void setPrecomputedItem(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isSectionHeaderViewType(viewType)) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The casts hold only if each onCreate method returns the holder class declared for its kind,
     * because binding picks the kind from the position, not from the holder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionForPosition == null) {
            setupIndices();
        }
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        } else if (isSectionFooterPosition(position)) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    /**
     * Public so layout helpers such as SectionedSpanSizeLookup can ask about any flat position; an
     * index outside 0 to count-1 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isSectionHeaderPosition(int position) {
        if (isHeader == null) {
            setupIndices();
        }
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        if (isFooter == null) {
            setupIndices();
        }
        return isFooter[position];
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
