/*
 * Adds a small, gold-styled, single-line text label to a given container, building the view in
 * code rather than from a layout.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

/**
 * @Description标签，tag
 */
public class TagUtil {
    public static void setTextViewGold(Context activity, String name, ViewGroup viewGroup) {
        // One base unit of 3dp, converted to pixels, drives all spacing. For example, if dip2px
        // gives 6px, the tag gets 6px of side padding, 2px of bottom padding and a 12px right
        // margin before the next tag.
        int padding = DisplayUtil.dip2px(activity, 3);
        //tag布局
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, padding * 2, 0);
        TextView textview = new TextView(activity);
        textview.setLayoutParams(lp);
        textview.setText(name);
        // The 9 is in sp, the default unit of setTextSize(float).
        textview.setTextSize(9);
        textview.setSingleLine(true);
        textview.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag));
        textview.setBackgroundResource(R.drawable.bg_text_gold_rectangle);
        textview.setPadding(padding, 0, padding, padding / 3);
        // Each call appends a new view, so calling it again with the same name adds a second tag.
        viewGroup.addView(textview);
    }
}
