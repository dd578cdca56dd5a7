/*
 * Builds a vertical step list: a VerticalStepViewIndicator column beside a container of text rows,
 * one row per step. Each setter stores its value or forwards it to the indicator and returns this;
 * the setters for texts, position, size and colors rebuild every row through refreshTexts. That
 * method colors each row by its step position and, once layout is done, sends the indicator the
 * vertical center of each row's first line, so the indicator's marks line up with the text.
 */
package com.bratetra.basecomponet.common.view.widget.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.databinding.WidgetVerticalStepsviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直的步骤（时间线）视图：左边 VerticalStepViewIndicator，右边每一步的文字。
 * complectingPosition 之前的步骤为已完成，该位置为当前步骤。设置方法都返回自身，可链式调用。
 */
public class VerticalStepView extends LinearLayout {

    private final RelativeLayout mTextContainer;
    private final VerticalStepViewIndicator mStepsViewIndicator;
    private List<String> mTexts = new ArrayList<>();
    /**
     * Defaults to 0, so the first step already counts as reached before any position is set.
     */
    private int mComplectingPosition;
    private int mUnComplectedTextColor = Color.parseColor("#66FFFFFF");
    private int mComplectedTextColor = Color.WHITE;
    /**
     * Text size in sp.
     */
    private int mTextSize = 14;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attach set to true, so the layout's views become children of this
        // LinearLayout.
        WidgetVerticalStepsviewBinding binding = WidgetVerticalStepsviewBinding.inflate(LayoutInflater.from(context), this, true);
        mTextContainer = binding.rlTextContainer;
        mStepsViewIndicator = binding.stepsIndicator;
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int complectingPosition) {
        mComplectingPosition = complectingPosition;
        // The indicator gets the position first; then the rows are recolored to match.
        mStepsViewIndicator.setComplectingPosition(complectingPosition);
        refreshTexts();
        return this;
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        // A null argument becomes an empty list; the list is kept, not copied, and its size sets
        // the indicator's step count.
        mTexts = texts == null ? new ArrayList<String>() : texts;
        mStepsViewIndicator.setStepNum(mTexts.size());
        refreshTexts();
        return this;
    }

    public VerticalStepView setTextSize(int textSize) {
        // Zero or negative sizes are ignored and the previous size stays.
        if (textSize > 0) {
            mTextSize = textSize;
            refreshTexts();
        }
        return this;
    }

    public VerticalStepView setLinePaddingProportion(float linePaddingProportion) {
        // Setters that only talk to the indicator leave the text rows as they are.
        mStepsViewIndicator.setIndicatorLinePaddingProportion(linePaddingProportion);
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        mStepsViewIndicator.setCompletedLineColor(color);
        return this;
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        mStepsViewIndicator.setUnCompletedLineColor(color);
        return this;
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        mComplectedTextColor = color;
        refreshTexts();
        return this;
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        mUnComplectedTextColor = color;
        refreshTexts();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable attentionIcon) {
        mStepsViewIndicator.setAttentionIcon(attentionIcon);
        return this;
    }

    /**
     * 重建每一步的文字；文字排好后按每行文字的中线给指示器设置圆点位置。
     */
    private void refreshTexts() {
        // All rows are discarded and recreated on every call, so texts, colors and size always
        // come from the current fields.
        mTextContainer.removeAllViews();
        final List<TextView> views = new ArrayList<>();
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        int previousId = 0;
        for (int i = 0; i < mTexts.size(); i++) {
            TextView tv = new TextView(getContext());
            // Fresh ids let each row be placed BELOW the previous one inside the RelativeLayout.
            tv.setId(View.generateViewId());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            tv.setText(mTexts.get(i));
            // Steps up to and including the position use the completed color; e.g. position 1 with
            // four steps colors rows 0 and 1 as completed and rows 2 and 3 as not.
            tv.setTextColor(i <= mComplectingPosition ? mComplectedTextColor : mUnComplectedTextColor);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The first row sits at the top; each later row goes below the previous one with a 12
            // dp gap.
            if (previousId != 0) {
                lp.addRule(RelativeLayout.BELOW, previousId);
                lp.topMargin = gap;
            }
            mTextContainer.addView(tv, lp);
            views.add(tv);
            previousId = tv.getId();
        }
        // Posted because row tops are known only after the container has laid out the new rows.
        mTextContainer.post(new Runnable() {
            @Override
            public void run() {
                List<Float> centers = new ArrayList<>();
                for (TextView tv : views) {
                    // Center of the first text line, not of the whole row; e.g. a top of 100 px
                    // with a line height of 40 gives 120.
                    centers.add(tv.getTop() + tv.getLineHeight() / 2f);
                }
                mStepsViewIndicator.setStepCenters(centers);
            }
        });
    }
}
