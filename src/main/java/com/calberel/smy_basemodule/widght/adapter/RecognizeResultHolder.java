/*
 * Holds one recognition-result row: the root view, the iv_plant image and the layout_main frame,
 * looked up once when the holder is created so binding code can reach them without repeated
 * findViewById calls.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

class RecognizeResultHolder extends RecyclerView.ViewHolder {
    private View view;

    public RecognizeResultHolder(View v) {
        super(v);
        view = v;
        iv_plant = v.findViewById(R.id.iv_plant);
        layout_main = view.findViewById(R.id.layout_main);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public ImageView iv_plant;
    FrameLayout layout_main;
}
