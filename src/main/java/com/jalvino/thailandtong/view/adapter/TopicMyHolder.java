/*
 * Holds one topic row's views and forwards a tap anywhere on the row to a MyItemClickListener,
 * with the view and the holder's position. A null listener makes taps do nothing.
 */
package com.jalvino.thailandtong.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;

class TopicMyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imgHead;
    TextView tvNumber;
    TextView tvName;
    TextView tvPls;
    TextView tvTcount;
    ConstraintLayout ctl_parent;
    private MyItemClickListener mListener;

    public TopicMyHolder(View view, MyItemClickListener listener) {
        super(view);
        this.imgHead = view.findViewById(R.id.imgHead);
        this.tvNumber = view.findViewById(R.id.tvNumber);
        this.tvName = view.findViewById(R.id.tvName);
        this.tvPls = view.findViewById(R.id.tvPls);
        this.tvTcount = view.findViewById(R.id.tvTcount);
        this.ctl_parent =view.findViewById(R.id.ctl_parent);
        this.mListener = listener;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it reflects the holder's current binding rather
        // than the one it had when created.
        if(mListener!=null){
            mListener.onItemClick(v, getPosition());
        }
    }
}
