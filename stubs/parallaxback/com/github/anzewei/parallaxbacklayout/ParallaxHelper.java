// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout.ParallaxHelper), written from this
// app's callers: swipe-back for an activity. A drag from the left edge moves the page with the finger;
// let go past a third of the width and the activity finishes, otherwise the page slides back.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ParallaxHelper {

    /**
     * This stub ignores the activity's ParallaxBack annotation (edge, layout, edgeMode), unlike
     * the library, which reads it to configure the swipe. Here the only gesture is a drag that
     * starts within 20dp of the left edge. The page slides away on its own, with no previous
     * activity drawn behind it.
     */
    public static void enableParallaxBack(Activity activity) {
        SwipeBackLayout layout = find(activity);
        if (layout == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (decor.getChildCount() == 0) {
                return;
            }
            View content = decor.getChildAt(0);
            decor.removeView(content);
            layout = new SwipeBackLayout(activity);
            layout.addView(content);
            decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layout.enabled = true;
    }

    public static void disableParallaxBack(Activity activity) {
        SwipeBackLayout layout = find(activity);
        if (layout != null) {
            layout.enabled = false;
        }
    }

    private static SwipeBackLayout find(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildCount() > 0 && decor.getChildAt(0) instanceof SwipeBackLayout ? (SwipeBackLayout) decor.getChildAt(0) : null;
    }

    private static final class SwipeBackLayout extends FrameLayout {
        private final Activity activity;
        private final float edgeSize;
        private boolean enabled;
        private boolean dragging;
        private float downX;

        SwipeBackLayout(Activity activity) {
            super(activity);
            this.activity = activity;
            this.edgeSize = 20 * activity.getResources().getDisplayMetrics().density;
        }

        private View page() {
            return getChildAt(0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enabled || page() == null) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downX <= edgeSize && ev.getX() - downX > edgeSize / 2) {
                dragging = true;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragging) {
                return super.onTouchEvent(ev);
            }
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    page().setTranslationX(dx);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        page().animate().translationX(getWidth()).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                                activity.overridePendingTransition(0, 0);
                            }
                        }).start();
                    } else {
                        page().animate().translationX(0).start();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
