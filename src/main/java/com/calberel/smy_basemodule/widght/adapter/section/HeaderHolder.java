/*
 * Header row holder for one hall, looking up the hall name and spot count text views once when the
 * holder is created.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView tv_hall_name;
    public TextView tv_spot_count;
    public HeaderHolder(View itemView) {
        super(itemView);
        // Runs after super so that itemView is already set for the lookups.
        initView();
    }

    private void initView() {
        tv_hall_name = (TextView) itemView.findViewById(R.id.tv_hall_name);
        tv_spot_count = (TextView) itemView.findViewById(R.id.tv_spot_count);
    }
}
