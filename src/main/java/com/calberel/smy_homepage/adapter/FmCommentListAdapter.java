/*
 * ListView adapter for comments: getCount decides how many rows show, getView reuses or creates
 * CommentListItem views and hands each the bean at its position, and callers replace the backing
 * list through setFmCommentItemBeans.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.CommentListItem;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

public class FmCommentListAdapter extends BaseAdapter {
    private Activity activity;
    private List<FmCommentItemBean> fmCommentItemBeans = new ArrayList<>();
    int from ;
    /**
     * Passed to each CommentListItem; it stays -1 unless the three-argument constructor supplies a
     * value.
     */
    int current_index =-1;
    public FmCommentListAdapter(Activity activity, int from) {
        this.activity = activity;
        this.from = from;
    }
    public FmCommentListAdapter(Activity activity, int from,int current_index) {
        this.activity = activity;
        this.from = from;
        this.current_index = current_index;
    }

    @Override
    public int getCount() {
        if (fmCommentItemBeans == null) {
            return 0;
        }
        // sources 1 and 2 show at most three comments
        if (from==1||from==2){
            if (fmCommentItemBeans.size() > 3) {
                return 3;
            } else {
                return fmCommentItemBeans.size();
            }
        }

        return fmCommentItemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return fmCommentItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fmCommentItemBeans.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new item is built only when there is no view to recycle, so the position, source and
        // index given to its constructor are those of its first use; later rows reach it only
        // through setData.
        if (convertView == null) {
            convertView = new CommentListItem(activity, position,from,current_index,this);
        }
        CommentListItem cli = (CommentListItem) convertView;
        if (fmCommentItemBeans != null) {
            XLog.e("positionAdapter===",position+":"+ fmCommentItemBeans.get(position).getContent());
            FmCommentItemBean bean = fmCommentItemBeans.get(position);
            // The current position is stamped onto the bean so a recycled item view still knows
            // which row it is now showing.
            bean.setPosition(position);
            cli.setData(bean);
        }
        return convertView;
    }

    public List<FmCommentItemBean> getFmCommentItemBeans() {
        return fmCommentItemBeans;
    }

    /**
     * Only swaps the list reference; the ListView shows the change after the caller notifies the
     * adapter, and a null list makes getCount return 0.
     */
    public void setFmCommentItemBeans(List<FmCommentItemBean> fmCommentItemBeans) {
        this.fmCommentItemBeans = fmCommentItemBeans;
    }
}
