/*
 * Holds one result card's root view and its title, scenic name, cover image and listen button, all
 * looked up once in the constructor. getView returns the root so the adapter can set its layout
 * params on each bind.
 */
package com.bratetra.aimodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class RecognizeResultHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_listen;
    public TextView tv_scenic_name;
    public ImageView iv_image;
    private View view;

    public RecognizeResultHolder(View v) {
        super(v);
        view = v;
        tv_title = view.findViewById(R.id.tv_title);
        iv_image = view.findViewById(R.id.iv_image);
        tv_listen = view.findViewById(R.id.tv_listen);
        tv_scenic_name = view.findViewById(R.id.tv_scenic_name);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
