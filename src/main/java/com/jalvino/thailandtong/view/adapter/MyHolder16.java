/*
 * Caches a row's image and name label, and forwards taps on the whole row to MyItemClickListener
 * with the holder's position.
 */
package com.jalvino.thailandtong.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;

 class MyHolder16 extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;
    TextView tv_name;
    private MyItemClickListener mListener;

    public MyHolder16(View itemView, MyItemClickListener listener) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener was passed in.
        if (mListener != null) {
            mListener.onItemClick(v, getPosition());
        }
    }
}
