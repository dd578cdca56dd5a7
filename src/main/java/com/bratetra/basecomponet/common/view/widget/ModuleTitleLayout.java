/*
 * Draws a section heading with a title and an optional right-hand text button, configured by
 * styled attributes. The attribute constructors read the title and the visibility flag, then
 * inflate the child layout and apply both. Callers reach the button through getTv_right to attach
 * a click handler or change its text.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.basecomponet.R;

public class ModuleTitleLayout extends ConstraintLayout {

    TextView tv_title;
    TextView tv_right;
    private String text;
    private boolean isRightBtnVisible;

    public ModuleTitleLayout(Context context) {
        super(context);
    }

    public ModuleTitleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ModuleTitleLayout(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ModuleTitleLayout);
        text = a.getString(R.styleable.ModuleTitleLayout_module_title);
        // Defaults to false, so the right button stays hidden unless the attribute is set to true.
        isRightBtnVisible = a.getBoolean(R.styleable.ModuleTitleLayout_rightBtn_visible, false);
        a.recycle();
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_title, this, true);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(text);
        tv_right = view.findViewById(R.id.tv_right);
        if (isRightBtnVisible) {
            tv_right.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
            tv_right.setVisibility(GONE);
        }
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setTv_right(TextView tv_right) {
        this.tv_right = tv_right;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }
}
