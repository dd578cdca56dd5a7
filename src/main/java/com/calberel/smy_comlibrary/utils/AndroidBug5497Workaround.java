/*
 * Resizes the first child of the activity's content frame to match the visible window area on
 * every global layout, so content is shortened above the soft keyboard when adjustResize has no
 * effect. The helper attaches a listener only when that child uses FrameLayout params, and the
 * listener then keeps the last visible bottom to skip repeated work.
 */
package com.calberel.smy_comlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏时adjustResize不生效（Android bug 5497）：软键盘弹出时手动把内容高度改为可见区域高度。
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The instance is not returned. It stays reachable through the listener registered on the
        // view tree observer.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // Without a suitable child, no listener is registered, so the null frameLayoutParams is
        // never read.
        if (mChildOfContent == null || !(mChildOfContent.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            frameLayoutParams = null;
            return;
        }
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The first layout always differs from the initial zero, so the height is set once at
        // start.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root view's height counts as the keyboard. For
            // example, with a root of 2000 and a visible bottom of 1200, the gap is 800, which is
            // more than 500, so the height becomes 1200. A gap of 100, such as a navigation bar,
            // restores MATCH_PARENT.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // The value is stored only after a change, so layouts that leave the visible area the
            // same cause no further requestLayout.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // bottom is measured from the top of the screen, so it includes any status-bar area above
        // the frame.
        return r.bottom;
    }
}
