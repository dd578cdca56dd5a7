/*
 * Holds the title and the inner RecyclerView of a topic row, looked up once when the holder is
 * created.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.course.R;

class TopicMyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tv_title;
    RecyclerView recyclerview;
    TextView tvName;
    TextView tvPls;
    TextView tvTcount;
    ImageView imgHead;

    public TopicMyHolder(View view) {
        super(view);
        tv_title =  view.findViewById(R.id.tv_title);
        recyclerview =  view.findViewById(R.id.recyclerview);
        // With nested scrolling off, the inner list does not pass nested scroll events to its
        // scrolling parent, so the outer container handles the gesture.
        recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View view) {

    }
}
