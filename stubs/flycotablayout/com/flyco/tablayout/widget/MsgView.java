// Stand-in for FlycoTabLayout (com.flyco.tablayout.widget.MsgView), written from this app's callers:
// the round badge shown on a tab.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {

    private int backgroundColor = 0xFFF43530;

    public MsgView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored and the colour and corner radius are fixed, unlike the library's
     * MsgView, which reads them from its mv_ attributes.
     */
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        applyBackground();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
