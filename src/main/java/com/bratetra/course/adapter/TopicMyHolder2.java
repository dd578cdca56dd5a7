/*
 * Holds the title and the inner RecyclerView of a topic row, looked up once at creation. Unlike
 * TopicMyHolder, it leaves the inner list's nested scrolling at the RecyclerView default, which is
 * enabled.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.course.R;

class TopicMyHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tv_title;
    RecyclerView recyclerview;
    TextView tvName;
    TextView tvPls;
    TextView tvTcount;
    ImageView imgHead;

    public TopicMyHolder2(View view) {
        super(view);
        tv_title =  view.findViewById(R.id.tv_title);
        recyclerview =  view.findViewById(R.id.recyclerview);
    }



    @Override
    public void onClick(View view) {

    }
}
