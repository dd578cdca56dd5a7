/*
 * Holds the child views of one topic row and reports taps on the whole row to a
 * MyItemClickListener, along with the holder's position.
 */
package com.calberel.smy_destination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_destination.R;

class TopicMyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imgHead;
    TextView tvNumber;
    TextView tvName;
    TextView tvPls;
    TextView tvTcount;
    ConstraintLayout ctl_parent;
    private MyItemClickListener mListener;

    public TopicMyHolder(View itemView, MyItemClickListener listener) {
        super(itemView);

        imgHead = itemView.findViewById(R.id.imgHead);
        tvNumber = itemView.findViewById(R.id.tvNumber);
        tvName = itemView.findViewById(R.id.tvName);
        tvPls = itemView.findViewById(R.id.tvPls);
        tvTcount = itemView.findViewById(R.id.tvTcount);
        ctl_parent = itemView.findViewById(R.id.ctl_parent);
        mListener = listener;
        // The holder is the row's own click listener, so onClick receives the row view.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps do nothing.
        if (mListener != null) {
            mListener.onItemClick(v, getPosition());
        }
    }
}
