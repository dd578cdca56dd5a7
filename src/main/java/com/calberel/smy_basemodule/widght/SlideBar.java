/*
 * Draws a vertical letter index in which the letters share the height equally and the touched
 * letter is drawn in the highlight colour. Each change of the touched letter is reported with
 * isTouched true. Lifting or cancelling clears the highlight and reports the letter under the
 * final position with isTouched false.
 */
package com.calberel.smy_basemodule.widght;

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
 * 城市列表右侧的字母索引条：竖排显示各字母，按住或滑动时告诉监听者当前字母
 */
public class SlideBar extends View {

    private List<String> letters = new ArrayList<>();
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner listenner;

    public interface OnTouchLetterChangeListenner {
        /**
         * @param isTouched 手指是否还在索引条上
         * @param s         当前字母
         */
        void onTouchLetterChange(boolean isTouched, String s);
    }

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<String>() : letters;
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice of the height, and its baseline is centred in that
        // slice.
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF9A1E") : Color.parseColor("#666666"));
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Example: a height of 520 with 26 letters and a touch at y 130 gives 130 / 520 × 26 =
        // 6.5, truncated to 6. Positions above or below the bar clamp to the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of letter is reported, so moving within one slice sends nothing
                // further.
                if (index != choose) {
                    choose = index;
                    if (listenner != null) {
                        listenner.onTouchLetterChange(true, letters.get(index));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to −1 removes the highlight and makes the next DOWN count as a change,
                // even on the same letter.
                choose = -1;
                if (listenner != null) {
                    listenner.onTouchLetterChange(false, letters.get(index));
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
