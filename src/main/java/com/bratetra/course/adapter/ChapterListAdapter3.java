/*
 * A bare RecyclerView adapter that shows only chapter titles in course_item_chapter rows through
 * TopicMyHolder2. CourseListAdapter2 creates one for each course section. Items come only through
 * setItems, and binding sets just the title text.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterListAdapter3 extends RecyclerView.Adapter<TopicMyHolder2> {
    private List<ChapterBean> items = new ArrayList<>();
    private Context context;
    private MainImageLoader imageLoader;
    private boolean numberSta = false;

    public ChapterListAdapter3(Context context) {
        this.context = context;
        this.imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }

    public List<ChapterBean> getItems() {
        return items;
    }

    public void setItems(List<ChapterBean> items) {
        // Appends to the current list instead of replacing it, so two calls show both batches. A
        // null argument throws from addAll.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TopicMyHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item_chapter, null, false);
        return new TopicMyHolder2(view);
    }

    @Override
    public void onBindViewHolder(TopicMyHolder2 holder, int position) {
        final ChapterBean bean = items.get(position);
        holder.tv_title.setText(bean.getTitle());

    }

    @Override
    public int getItemCount() {
        // items is set at construction and never reassigned, so this returns the list size.
        return items == null ? 0 : items.size();
    }
}
