/*
 * ListView adapter that shows each chapter's title, duration and trial tag, reusing row views by
 * keeping their binding in the view tag.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.course.databinding.CourseItemChapterBinding;

import java.util.List;

/**
 * 课程列表里一门课的章节（嵌在 ListView 行内）：标题和时长，试听章节显示试听标记。
 */
public class ChapterListAdapter2 extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<ChapterBean> chapters;

    public ChapterListAdapter2(Activity activity, List<ChapterBean> chapters) {
        this.inflater = LayoutInflater.from(activity);
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows from it.
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids do not stay with a chapter when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseItemChapterBinding binding;
        if (convertView == null) {
            binding = CourseItemChapterBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // A recycled row already carries its binding from the branch above.
            binding = (CourseItemChapterBinding) convertView.getTag();
        }
        ChapterBean bean = chapters.get(position);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvDuration.setText(bean.getDuration());
        // The literal comes first so a null is_trial hides the tag instead of throwing.
        binding.tvTrialTag.setVisibility("1".equals(bean.getIs_trial()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
