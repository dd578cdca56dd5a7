/*
 * RecyclerView view holder whose whole item is a single TextView, with clicks forwarded to a
 * listener from ScenicCitySelectAdapter.
 */
package com.calberel.smy_user.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_user.adapter.ScenicCitySelectAdapter;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class MyHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView textView;
    private ScenicCitySelectAdapter.MyItemClickListener mItemClickListener;

    /**
     * The holder registers itself as the text view's click listener. Every tap on the item
     * therefore reaches onClick below, with no extra wiring needed by the adapter.
     */
    public MyHolder2(TextView textView,ScenicCitySelectAdapter.MyItemClickListener mlistener) {
        super(textView);
        mItemClickListener=mlistener;
        this.textView = textView;
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        XLog.i("ycc","gvypaogwo==111=="+getPosition());
        mItemClickListener.onItemClick(view,getPosition());
    }
}
