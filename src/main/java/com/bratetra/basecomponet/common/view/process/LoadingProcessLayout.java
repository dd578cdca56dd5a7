/*
 * Wraps content inflated from XML plus three state views it builds itself, and shows either all
 * the content or exactly one state view. onFinishInflate records the XML children as content
 * before adding the state views. show(View) then sets visibility for all of them from one target,
 * where null means content. The state views exist only after inflation; when the layout is built
 * in code they stay null, and the null checks keep show and updateEmptyRes from failing.
 */
package com.bratetra.basecomponet.common.view.process;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带加载状态的容器：XML 里的子 View 是内容，另有加载中、空数据、加载失败三个状态视图（代码创建）。
 * showLoading / showEmpty / showError / showContent 切换显示；失败视图点击回调 setOnRetryClickListener。
 */
public class LoadingProcessLayout extends FrameLayout {

    /**
     * Holds only the children present at inflation; views added later are not in this list, and
     * show() leaves their visibility alone.
     */
    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnClickListener onRetryClickListener;

    public LoadingProcessLayout(Context context) {
        this(context, null);
    }

    public LoadingProcessLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProcessLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentViews.clear();
        // Captured before the state views are added, so those three are never treated as content.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        emptyView = createStateText("暂无数据", padding);
        errorView = createStateText("加载失败，点击重试", padding);
        // The listener field is read at click time, so setOnRetryClickListener may be called
        // before or after inflation.
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            }
        });
        // Starts with the content visible and all three state views hidden.
        showContent();
    }

    /**
     * Adds the new TextView to this layout itself, centred and full width. The 16dp padding is
     * used both around the text and between the text and any top drawable.
     */
    private TextView createStateText(String text, int padding) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(padding);
        tv.setPadding(padding, padding, padding, padding);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tv;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    /**
     * 空数据视图的文字和图片（图片为 null 时不显示图片）。
     */
    public void updateEmptyRes(String text, Drawable drawable) {
        if (emptyView != null) {
            emptyView.setText(text);
            // The drawable goes above the text at its intrinsic size.
            emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    private void show(View stateView) {
        for (View v : contentViews) {
            // Content views are GONE rather than invisible for any state view, so they take no
            // space while a state shows.
            v.setVisibility(stateView == null ? VISIBLE : GONE);
        }
        if (loadingView != null) loadingView.setVisibility(stateView == loadingView ? VISIBLE : GONE);
        if (emptyView != null) emptyView.setVisibility(stateView == emptyView ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(stateView == errorView ? VISIBLE : GONE);
    }
}
