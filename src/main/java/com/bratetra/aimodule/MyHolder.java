/*
 * A RecyclerView row holder that looks up the row's tv_title view once and stores the menu string
 * last bound to that row.
 */
package com.bratetra.aimodule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class MyHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    private String menuitem;
    public MyHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }


    public String getMenuitem() {
        return menuitem;
    }

    public void setMenuitem(String menuitem) {
        this.menuitem = menuitem;
    }
}
