/*
 * Holds the text view, reply adapter, view holder and comment bean of one row, all fixed when the
 * listener is built. On each click it passes them, together with the clicked view, to the owning
 * AllMyReplyListAdapter's handleConvertClick, so the click handling itself stays in that adapter.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.CommentBean;

public final class AllMyReplyListAdapterClickListener implements View.OnClickListener {
    public final AllMyReplyListAdapter adapter;
    public final TextView textView;
    public final PLXQReplyListAdapter replyAdapter;
    public final BaseViewHolder holder;
    public final CommentBean bean;

    public AllMyReplyListAdapterClickListener(AllMyReplyListAdapter adapter, TextView textView, PLXQReplyListAdapter replyAdapter, BaseViewHolder holder, CommentBean bean) {
        this.adapter = adapter;
        this.textView = textView;
        this.replyAdapter = replyAdapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // Every argument except v was captured at construction, so a row bound to a different bean
        // needs a new listener or the click reports the old one.
        this.adapter.handleConvertClick(this.textView, this.replyAdapter, this.holder, this.bean, v);
    }
}
