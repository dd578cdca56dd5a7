/*
 * Holds one album card's image, tag and title views and passes a tap on the card to
 * MyItemClickListener, with the view and its position; a null listener ignores taps.
 */
package com.jalvino.thailandtong.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;

class WhjnMyHolder5 extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;
    TextView tv_tag, tv_title;
    ConstraintLayout ctl_parent;

    private MyItemClickListener mListener;



    public WhjnMyHolder5(View view, MyItemClickListener listener) {
        super(view);
        imageView = view.findViewById(R.id.iv_image);
        tv_tag = view.findViewById(R.id.tv_tag);
        // Unlike the other views here, the title id comes from the basecomponet module's R.
        tv_title = view.findViewById(com.bratetra.basecomponet.R.id.tv_title);
        ctl_parent =view.findViewById(R.id.ctl_parent);
        this.mListener = listener;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(mListener!=null){
            mListener.onItemClick(v, getPosition());
        }
    }
}
