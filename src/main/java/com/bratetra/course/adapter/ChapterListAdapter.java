/*
 * Binds each ChapterBean into a chapter row. Lock and play icons depend on whether the course is
 * paid, and on the chapter's trial flag. A selected chapter's title is shown in a highlight
 * colour, and video chapters get a small styled prefix. A progress bar shows either the completed
 * state from VideoMMKV or the saved play percentage from JZUtils. The static cur_play_id is
 * written by CourseListAdapter when a playable chapter is clicked.
 */
package com.bratetra.course.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.RoundStrokeBackgroundColorSpan;
import com.bratetra.basecomponet.jzvd.JZUtils;
import com.bratetra.basecomponet.mmkv.VideoMMKV;
import com.bratetra.course.R;

public class ChapterListAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {
    /**
     * Set once in the constructor; when true, every row shows the play icon whatever its trial
     * flag is.
     */
    boolean payed;
    /**
     * Static, so one value is shared by every instance; it holds the audio id of the chapter
     * chosen last.
     */
    public static String cur_play_id = "";

    public ChapterListAdapter(boolean payed) {
        super(R.layout.course_item_chapter);
        this.payed = payed;
    }

    /**
     * Both fields are overwritten on each convert call, so they only refer to the row currently
     * being bound.
     */
    ChapterBean bean;
    TextView title;

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {
        bean = item;
        TextView textView = helper.getView(R.id.tv_title);
        final TextView tv_complete = helper.getView(R.id.tv_complete);
        final TextView tv_trial_tag = helper.getView(R.id.tv_trial_tag);
        final ImageView iconLock = helper.getView(R.id.iconLock);
        helper.setText(R.id.tv_duration, item.getDuration());
        // Paid rows show the play icon with no trial tag. Unpaid rows whose is_trial is "1" show
        // the trial tag and hide the icon. Any other unpaid row shows the lock icon.
        if (payed) {//已购买
            tv_trial_tag.setVisibility(View.GONE);
            iconLock.setVisibility(View.VISIBLE);
            iconLock.setImageResource(R.mipmap.icon_play_course);
        } else {//未购买
            if (item.getIs_trial() != null && item.getIs_trial().equals("1")) {
                tv_trial_tag.setVisibility(View.VISIBLE);
                iconLock.setVisibility(View.GONE);
            } else {
                tv_trial_tag.setVisibility(View.GONE);
                iconLock.setVisibility(View.VISIBLE);
                iconLock.setImageResource(R.mipmap.icon_lock_course);
            }
        }

        title = helper.getView(R.id.tv_title);
        if (item.isSelected()) {
            title.setTextColor(Color.parseColor("#40C17F"));
        } else {
            title.setTextColor(Color.parseColor("#333333"));
        }
        String media_type = item.getMedia_type();
        // For "video" chapters the text becomes the tag followed by the title. For example, a
        // title of "Intro" gives the tag then "Intro", and only the first tag.length() characters
        // get the rounded background and the 11dp size (the true flag means dip units).
        if (media_type != null && media_type.equals("video")) {
            try {
                int bgColor = Color.parseColor("#999999");
                int strokeColor = Color.parseColor("#666666");
                String tag = "视频";
                SpannableString ss = new SpannableString(tag + item.getTitle());
                RoundStrokeBackgroundColorSpan span = new RoundStrokeBackgroundColorSpan(bgColor, strokeColor, 5);
                //动态对添加的Span设置字体的大小
                ss.setSpan(span, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(11, true), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } catch (Exception e) {
                // If building the spanned text throws, the plain title is shown instead.
                textView.setText(item.getTitle());
            }
        } else {
            textView.setText(item.getTitle());
        }

        try {
            final ProgressBar progress_bar = helper.getView(R.id.progress_bar);
            // A chapter counts as completed only when the stored value for its media URL is
            // exactly "100". Any exception in this block is caught below, so binding still
            // finishes.
            boolean completed = VideoMMKV.get().getCourseCompleted(bean.getMedia_url()).equals("100");
            if (completed) {
                progress_bar.setProgress(100);
                tv_complete.setVisibility(View.VISIBLE);
            } else {
                tv_complete.setVisibility(View.GONE);
                // Takes the saved percentage as a long and turns it into an int through its string
                // form: 42 becomes "42", then 42. A value outside the int range throws and is
                // caught below.
                long postion = JZUtils.getSavedProgressPercent(progress_bar.getContext(), bean.getMedia_url());
                XLog.e("postion==", postion + "");
                progress_bar.setProgress(Integer.parseInt(postion + ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
