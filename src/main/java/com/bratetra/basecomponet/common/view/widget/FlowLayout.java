/*
 * Lays children out in rows within the inner width, wrapping when the next child would pass that
 * width, and works out every position in onMeasure. positions holds one slot per child index, null
 * for a child that isn't shown, and morePosition holds the place of the extra "more" view.
 * onLayout only applies these results, so it depends on the last measure matching the current
 * children. With a line limit and a MoreListener, the lazily built moreView is added as a child
 * while rows are cut off, and removed once they fit.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 从左到右排列，放不下就换行。
 * setMaxline(n)（n > 0）时最多显示 n 行，超出的部分收起，并在最后一行末尾显示“更多”，点击回调 MoreListener。
 * setTextSizeDeffer(true) 时同一行内的子 View 垂直居中（字号不同的标签对齐）；
 * setFromSearchResult(true) 时过长的子 View 截到一行宽度以内。
 */
public class FlowLayout extends ViewGroup {

    public interface MoreListener {
        void onMoreClick();
    }

    /**
     * Spacings are in pixels: the constructor sets 8dp for each, and the setters take pixels
     * directly.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private int maxline = -1;
    private boolean fromSearchResult = false;
    private boolean textSizeDeffer = false;
    private MoreListener moreListener;
    private TextView moreView;

    /** 每个子 View 的位置，未显示的为 null */
    private final List<int[]> positions = new ArrayList<>();
    private int[] morePosition;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp(8);
        verticalSpacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    /**
     * @param maxline 最多显示的行数，小于等于 0 表示不限
     */
    public void setMaxline(int maxline) {
        this.maxline = maxline;
        requestLayout();
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setFromSearchResult(boolean fromSearchResult) {
        this.fromSearchResult = fromSearchResult;
        requestLayout();
    }

    public void setTextSizeDeffer(boolean textSizeDeffer) {
        this.textSizeDeffer = textSizeDeffer;
        requestLayout();
    }

    private TextView getMoreView() {
        // Built once and reused; the click reads moreListener when it happens.
        if (moreView == null) {
            moreView = new TextView(getContext());
            moreView.setText("更多");
            moreView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            moreView.setTextColor(Color.parseColor("#959595"));
            moreView.setGravity(Gravity.CENTER);
            moreView.setPadding(dp(10), dp(4), dp(10), dp(4));
            moreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreListener != null) {
                        moreListener.onMoreClick();
                    }
                }
            });
        }
        return moreView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives no wrap limit, so every child goes on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        // Only fromSearchResult with a known width caps children at the inner width. Otherwise
        // children take their natural width, and a child wider than the row still gets a row of
        // its own, because wrapping needs x > 0.
        int childWidthSpec = fromSearchResult && widthMode != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        boolean limited = maxline > 0;
        // Without a listener, rows past the limit are simply dropped and no "more" view is made.
        if (limited && moreListener != null) {
            getMoreView().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
        }

        positions.clear();
        morePosition = null;
        List<List<Integer>> lines = new ArrayList<>();
        List<Integer> lineHeights = new ArrayList<>();
        List<Integer> current = new ArrayList<>();
        int x = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        boolean overflow = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A slot is added before any skip so that slot i always belongs to child i.
            positions.add(null);
            if (child.getVisibility() == GONE || child == moreView) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int cw = child.getMeasuredWidth();
            // x already includes the spacing after the previous child. With maxWidth 300, spacing
            // 16 and three children of 120, the second fits at x 136 (ending at 256), while the
            // third would end at 272 + 120 = 392 and starts a new row.
            if (x > 0 && x + cw > maxWidth) {
                lines.add(current);
                lineHeights.add(lineHeight);
                current = new ArrayList<>();
                x = 0;
                lineHeight = 0;
                // The break comes once the limit is reached and another child still needs a row,
                // so this child and every later one get a null slot or none at all, and are
                // hidden.
                if (limited && lines.size() >= maxline) {
                    overflow = true;
                    break;
                }
            }
            current.add(i);
            x += cw + horizontalSpacing;
            usedWidth = Math.max(usedWidth, x - horizontalSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        if (!overflow && !current.isEmpty()) {
            lines.add(current);
            lineHeights.add(lineHeight);
        }

        // 收起时，把“更多”放在最后一行末尾，放不下就去掉该行末尾的子 View
        if (overflow && moreListener != null && !lines.isEmpty()) {
            List<Integer> last = lines.get(lines.size() - 1);
            int moreWidth = getMoreView().getMeasuredWidth();
            // lastWidth counts a spacing after every child, so "more" sits one gap after the last
            // kept child. Children are dropped from the row's end until it fits: 120 + 16 + 120 +
            // 16 + 60 = 332 > 300 drops the second child, leaving 136 + 60 = 196.
            while (!last.isEmpty()) {
                int lastWidth = 0;
                for (int index : last) {
                    lastWidth += getChildAt(index).getMeasuredWidth() + horizontalSpacing;
                }
                if (lastWidth + moreWidth <= maxWidth) {
                    break;
                }
                last.remove(last.size() - 1);
            }
            if (moreView.getParent() == null) {
                // addViewInLayout appends it as the last child without requesting another layout
                // while measuring.
                addViewInLayout(moreView, -1, generateDefaultLayoutParams(), true);
                positions.add(null);
            }
        } else if (moreView != null && moreView.getParent() == this) {
            // 移除“更多”后，排在它后面的子 View 下标前移一位
            int moreIndex = indexOfChild(moreView);
            removeViewInLayout(moreView);
            // moreView was counted in the loop above and got a null slot, so that slot is removed
            // as well.
            if (moreIndex < positions.size()) {
                positions.remove(moreIndex);
            }
            for (List<Integer> line : lines) {
                for (int j = 0; j < line.size(); j++) {
                    if (line.get(j) > moreIndex) {
                        line.set(j, line.get(j) - 1);
                    }
                }
            }
        }

        int y = getPaddingTop();
        for (int l = 0; l < lines.size(); l++) {
            List<Integer> line = lines.get(l);
            int lh = lineHeights.get(l);
            int cx = getPaddingLeft();
            for (int index : line) {
                View child = getChildAt(index);
                // With textSizeDeffer, a 30 px child in a 40 px row gets top y + 5; otherwise
                // every child aligns to the row top.
                int top = textSizeDeffer ? y + (lh - child.getMeasuredHeight()) / 2 : y;
                positions.set(index, new int[]{cx, top, cx + child.getMeasuredWidth(), top + child.getMeasuredHeight()});
                cx += child.getMeasuredWidth() + horizontalSpacing;
            }
            // "more" goes right after the last kept child of the final row and is always centred
            // in that row's height.
            if (overflow && moreListener != null && l == lines.size() - 1) {
                int mw = moreView.getMeasuredWidth();
                int mh = moreView.getMeasuredHeight();
                int top = y + (lh - mh) / 2;
                morePosition = new int[]{cx, top, cx + mw, top + mh};
                usedWidth = Math.max(usedWidth, cx + mw - getPaddingLeft());
            }
            y += lh;
            // Vertical spacing is added only between rows, not after the last one.
            if (l < lines.size() - 1) {
                y += verticalSpacing;
            }
        }
        int height = y + getPaddingBottom();
        // EXACTLY uses the given width; AT_MOST caps the used width plus padding at the given
        // size; UNSPECIFIED uses the used width plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == moreView) {
                if (morePosition != null) {
                    child.layout(morePosition[0], morePosition[1], morePosition[2], morePosition[3]);
                }
                continue;
            }
            // i can be past the end of positions when measuring stopped at the line limit. Those
            // children, GONE ones and ones cut from the last row are all laid out as zero-size at
            // the origin.
            int[] p = i < positions.size() ? positions.get(i) : null;
            if (p == null) {
                // 收起的子 View 不显示
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(p[0], p[1], p[2], p[3]);
            }
        }
    }
}
