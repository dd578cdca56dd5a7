/*
 * Image view used as a two-state toggle: one image when checked, another when not, and a third
 * whenever it is disabled.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calberel.uiframework.R;

public class ImageCheckBox extends ImageView {
    private boolean isChecked = true;
    private boolean isEnable = true;

    public ImageCheckBox(Context context) {
        super(context);
        init();
    }

    public ImageCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Field initializers run before the constructor body, so isChecked is true here and the
     * checked image is shown first.
     */
    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        setChecked(isChecked);
    }

    public void setChecked(boolean check) {
        isChecked = check;
        if (isChecked == true) {
            setImageResource(R.mipmap.icon_flod);
        } else {
            setImageResource(R.mipmap.icon_open);
        }
    }

    /**
     * Same image mapping as setChecked, applied to the flipped state.
     */
    public void toggle() {
        if (isChecked == true) {
            setImageResource(R.mipmap.icon_open);
            isChecked = false;
        } else {
            setImageResource(R.mipmap.icon_flod);
            isChecked = true;
        }
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * isChecked is left untouched while disabled, so enabling again restores the image for the
     * saved state.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        if (enable == true) {
            if (isChecked == true) {
                setImageResource(R.mipmap.icon_flod);
            } else {
                setImageResource(R.mipmap.icon_open);
            }
        } else {
            setImageResource(R.mipmap.icon_gray_up_arrow);
        }
    }
}
