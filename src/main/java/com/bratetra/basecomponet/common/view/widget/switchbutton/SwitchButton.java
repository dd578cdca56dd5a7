/*
 * Draws a toggle as a pill-shaped track with a white round thumb, relying on CompoundButton for
 * the checked state and click toggling. The listener is kept in a field as well as passed to the
 * superclass. That lets setChecked(boolean, boolean) detach it briefly and change the state
 * without a callback. onMeasure asks for 44x26 dp plus padding, and onDraw fills whatever area is
 * left inside the padding.
 */
package com.bratetra.basecomponet.common.view.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：圆角轨道 + 圆形滑块，点击切换，选中时轨道为主题绿色。
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Copy of the last listener given, needed to restore it after a silent state change.
     */
    private OnCheckedChangeListener listener;
    private int onColor = Color.parseColor("#26C281");
    private int offColor = Color.parseColor("#DDDDDD");

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable lets CompoundButton's click handling toggle the state. Removing the button
        // drawable and background leaves only what onDraw paints visible.
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    /**
     * @param checked 是否选中
     * @param notify  是否回调 OnCheckedChangeListener（初始化时传 false）
     */
    public void setChecked(boolean checked, boolean notify) {
        // With notify false, the superclass listener is cleared, the state is set, and then the
        // stored listener is put back, so no callback fires for this one change.
        if (notify) {
            setChecked(checked);
        } else {
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (44 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (26 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Nothing is drawn when padding leaves no width or no height.
        if (right <= left || height <= 0) {
            return;
        }
        rect.set(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isChecked() ? onColor : offColor);
        // Alpha 128 halves the track's opacity when disabled. The thumb is unaffected because
        // setColor(Color.WHITE) below resets the alpha.
        if (!isEnabled()) {
            paint.setAlpha(128);
        }
        // A corner radius of half the height makes both track ends semicircular.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
        // Thumb radius is half the height minus 8% of it; e.g. height 78 px gives inset 6.24 and
        // radius 32.76. The centre sits half a height in from the right end when checked and from
        // the left end otherwise, so the thumb is concentric with that end cap.
        float inset = height * 0.08f;
        float radius = height / 2f - inset;
        float cx = isChecked() ? right - height / 2f : left + height / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + height / 2f, radius, paint);
    }
}
