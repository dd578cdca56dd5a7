/*
 * A small rounded orange badge that styles itself in code and shows a default label unless text
 * was already given.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 登录方式上的“上次登录”小标签，由登录页按上次的登录方式显示
 */
public class LastLoginItem extends AppCompatTextView {

    public LastLoginItem(Context context) {
        this(context, null);
    }

    public LastLoginItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text set in the layout XML is kept; only an empty view gets the default label.
        if (TextUtils.isEmpty(getText())) {
            setText("上次登录");
        }
        // Padding and corner radius are given in dp and scaled by density; for example, 4dp is 8px
        // at density 2.
        float density = getResources().getDisplayMetrics().density;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF8A3D"));
        background.setCornerRadius(8 * density);
        setBackground(background);
    }
}
