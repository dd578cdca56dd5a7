/*
 * A plain RecyclerView version of the course-section list. Each CourseBean row in a TopicMyHolder
 * gets its title and a new ChapterListAdapter3 filled with that section's chapters. It has no
 * payment logic and no click handling.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter2 extends RecyclerView.Adapter<TopicMyHolder> {
    private List<CourseBean> items = new ArrayList<>();
    private Context context;
    private MainImageLoader imageLoader;
    private boolean numberSta = false;

    public CourseListAdapter2(Context context) {
        this.context = context;
        this.imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }

    public List<CourseBean> getItems() {
        return items;
    }

    public void setItems(List<CourseBean> items) {
        // Appends rather than replaces, so repeated calls add sections after the existing ones; a
        // null list throws.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view now.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item_chapter_section, parent, false);
        return new TopicMyHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicMyHolder holder, int position) {
        final CourseBean bean = items.get(position);
        holder.tv_title.setText(bean.getTitle());
        // A fresh nested adapter on every bind matters because ChapterListAdapter3.setItems
        // appends. Reusing one adapter would pile up chapters from earlier bindings.
        ChapterListAdapter3 chapterListAdapter = new ChapterListAdapter3(context);
        holder.recyclerview.setAdapter(chapterListAdapter);
        chapterListAdapter.setItems(bean.getChapter());

    }



    @Override
    public int getItemCount() {
        // items is set at construction and never reassigned, so this returns the list size.
        return items == null ? 0 : items.size();
    }
}
