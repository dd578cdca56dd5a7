/*
 * Draws a list of strings as a vertical wheel three rows tall, with the selected item in the
 * middle row. Dragging accumulates offsetY in pixels, and each move reports the item nearest the
 * centre through selecting. When the finger lifts or the gesture is cancelled, that item becomes
 * the selection, offsetY snaps back to zero and endSelect reports it. With setCanDrag(false)
 * touches go to the default View handling, so the list stays still.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层选择滚轮：竖排显示楼层，中间一行为选中项；拖动时报告经过的项，松手后对齐并报告选中项。
 * 平面图加载中可用 setCanDrag(false) 暂时禁止拖动
 */
public class WheelView extends View {

    /**
     * 同时可见的行数（奇数，中间一行为选中）
     */
    private static final int ITEM_NUMBER = 3;

    private List<String> itemList = new ArrayList<>();
    private int selected = 0;
    /**
     * Pixel distance the list is dragged from rest; a positive value moves items down, which
     * brings earlier items toward the centre.
     */
    private float offsetY = 0;
    private float lastY;
    private boolean canDrag = true;
    private boolean dragging = false;
    private OnSelectListener onSelectListener;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnSelectListener {
        /**
         * 松手对齐后的选中项
         */
        void endSelect(int id, String text);

        /**
         * 拖动中经过的项
         */
        void selecting(int id, String text);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(Color.parseColor("#999999"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.2f);
        selectedPaint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setData(ArrayList<String> data) {
        itemList = data == null ? new ArrayList<String>() : data;
        // Keeps the old selection if it still fits and clamps it otherwise; an empty list gives
        // min(selected, −1) = −1 and then max(0, −1) = 0.
        selected = Math.max(0, Math.min(selected, itemList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    /**
     * 直接选中第 index 项（不回调）
     */
    public void setDefault(int index) {
        if (index < 0 || index >= itemList.size()) {
            return;
        }
        selected = index;
        offsetY = 0;
        invalidate();
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    private float itemHeight() {
        // Falls back to 1 before layout, so nearestIndex never divides by zero.
        return getHeight() > 0 ? (float) getHeight() / ITEM_NUMBER : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < itemList.size(); i++) {
            // Each item sits one row height per index step away from the centre, shifted by the
            // drag; items more than one row outside the view are skipped.
            float y = centerY + (i - selected) * h + offsetY;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            // The selected style stays on the selected item only while the drag is under half a
            // row, which is when that item is still nearest the centre.
            boolean isCenter = i == selected && Math.abs(offsetY) < h / 2;
            Paint paint = isCenter ? selectedPaint : normalPaint;
            // Offsetting by half of ascent plus descent centres the glyphs vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(itemList.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag || itemList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                int passing = nearestIndex();
                if (onSelectListener != null) {
                    onSelectListener.selecting(passing, itemList.get(passing));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The dragging flag makes an UP or CANCEL with no DOWN seen by this view report
                // nothing.
                if (dragging) {
                    dragging = false;
                    selected = nearestIndex();
                    offsetY = 0;
                    invalidate();
                    if (onSelectListener != null) {
                        onSelectListener.endSelect(selected, itemList.get(selected));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 当前偏移下最靠近中间一行的项
     */
    private int nearestIndex() {
        // Example: a height of 300 gives rows of 100; with selected 4 and offsetY 160, the offset
        // rounds to 2 rows, giving index 2, which is then clamped into the list.
        int index = selected - Math.round(offsetY / itemHeight());
        return Math.max(0, Math.min(itemList.size() - 1, index));
    }
}
