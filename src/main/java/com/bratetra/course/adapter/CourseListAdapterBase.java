/*
 * A ListView BaseAdapter for course sections that reuses row views through a ViewHolder kept in
 * each view's tag. Each row shows the section title and puts a new ChapterListAdapter2, built from
 * that section's chapters, into a NoScrollListview. setItems appends sections and then refreshes
 * the list.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapterBase extends BaseAdapter {
    private String type;
    private List<CourseBean> items = new ArrayList<>();
    private boolean showTitle = false;
    private Activity activity;

    public CourseListAdapterBase(Activity activity) {
        this.activity = activity;
    }

    public List<CourseBean> getItems() {
        return items;
    }

    public void setItems(List<CourseBean> items) {
        // Appends to the current items, so each call adds sections after those already present.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean's hashCode, so ids are only as distinct as that hash; two
        // beans with equal hashes share an id.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once, then cached in the tag. Recycled
        // rows read the cached holder back instead of searching again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(activity);
            convertView = mInflater.inflate(R.layout.course_item_chapter_section, null);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.recyclerview = (NoScrollListview) convertView.findViewById(R.id.recyclerview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CourseBean bean = items.get(position);
        viewHolder.tv_title.setText(bean.getTitle());
        // A new chapter adapter is set on every getView, so a recycled row always shows the
        // chapters of its current section.
        ChapterListAdapter2 chapterListAdapter = new ChapterListAdapter2(activity, bean.getChapter());
        viewHolder.recyclerview.setAdapter(chapterListAdapter);

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only passes the call to BaseAdapter; it adds no behaviour.
        super.notifyDataSetChanged();
    }

    /**
     * Of these fields, getView assigns and uses only tv_title and recyclerview.
     */
    class ViewHolder {
        TextView tvName;
        ImageView imgHead;
        TextView tv_title;
        NoScrollListview recyclerview;
        TextView tvTcount;
        TextView tvPls;
    }
}
