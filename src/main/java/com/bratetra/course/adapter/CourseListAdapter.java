/*
 * Shows course sections, each with a title and a nested ChapterListAdapter for that section's
 * chapters. A chapter click is allowed when the course is paid or the chapter's is_trial is "1".
 * An allowed click records the audio id in ChapterListAdapter.cur_play_id and posts a
 * ChapterSelectEvent carrying the same id. Any other click only shows a toast. The imgviews list
 * is only stored and returned through its getter and setter.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    Activity activity;
    private List<ImageView> imgviews = new ArrayList<>();
    boolean payed;

    /**
     * payed is passed on to every nested ChapterListAdapter, so it decides the icons as well as
     * which clicks are allowed.
     */
    public CourseListAdapter(Activity activity, boolean payed) {
        super(R.layout.course_item_chapter_section);
        this.activity = activity;
        this.payed = payed;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new nested adapter is made each time a section row is bound.
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter(payed);
        recyclerView.setAdapter(chapterListAdapter);
        chapterListAdapter.setNewData(item.getChapter());
        chapterListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list given to setNewData above, so it picks the
                // chapter that was clicked.
                final ChapterBean bean = item.getChapter().get(position);
                if ((bean.getIs_trial() != null && bean.getIs_trial().equals("1")) || payed) {
                    ChapterSelectEvent event = new ChapterSelectEvent();
                    event.setId(bean.getAudio_id());
                    // The static id is set before posting, so a subscriber that reads cur_play_id
                    // while handling the event sees the new value.
                    ChapterListAdapter.cur_play_id = bean.getAudio_id();
                    EventBus.getDefault().post(event);
                } else {
                    // Shown for unpaid, non-trial chapters; no event is posted.
                    ToastUtil.showLongToast("非试听节目");
                }
            }
        });

    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    public void setImgviews(List<ImageView> imgviews) {
        this.imgviews = imgviews;
    }


}
