/*
 * Builds five star ImageViews in a horizontal row in the constructor and keeps the chosen score in
 * starCount, which refreshStars repaints from. A click on a star first stores its score through
 * setStarCount and then reports it along with the view's current tag. A listener can therefore
 * read getStarCount() already updated.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五颗星的评分控件：点击第 n 颗星评 n 分，回调 OnRatingListener（bindObject 为本控件的 tag）。
 */
public class RatingBarView extends LinearLayout {

    public interface OnRatingListener {
        void onRating(Object bindObject, int RatingScore);
    }

    private static final int STAR_COUNT = 5;

    private int starCount = 0;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Stars are 24dp with a 4dp right margin after each one, the last included, truncated to
        // whole pixels.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = margin;
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Captured per star, so the first star scores 1 and the fifth scores 5.
            final int score = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStarCount(score);
                    if (onRatingListener != null) {
                        onRatingListener.onRating(getTag(), score);
                    }
                }
            });
            addView(star, lp);
        }
        // starCount starts at 0, so all stars begin unlit.
        refreshStars();
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        // Out-of-range values are clamped: 7 becomes 5 and -2 becomes 0.
        this.starCount = Math.max(0, Math.min(STAR_COUNT, starCount));
        refreshStars();
    }

    private void refreshStars() {
        // Star i is lit when i < starCount, so a count of 3 lights the first three.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starCount
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
