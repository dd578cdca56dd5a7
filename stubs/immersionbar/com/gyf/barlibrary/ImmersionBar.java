// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar), written from this app's callers:
// draws the activity under a coloured/transparent status bar and moves title views below it.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** Views already moved below the status bar, so a second init() does not move them again. */
    private static final Map<View, Boolean> APPLIED = new WeakHashMap<>();

    private final Activity activity;
    private final Window window;
    private boolean transparentStatusBar = true;
    private boolean darkFont;
    private float statusBarAlpha;
    private int navigationBarColorRes;
    private boolean keyboardEnable;
    private View titleBar;
    private View titleBarMarginTop;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** statusBarAlpha darkens the bar where dark icons are not supported (before API 23). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusBarAlpha) {
        this.darkFont = isDarkFont;
        this.statusBarAlpha = statusBarAlpha;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        this.navigationBarColorRes = navigationBarColorRes;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    /** The view grows by the status bar height and gets it as top padding. */
    public ImmersionBar titleBar(View view) {
        return titleBar(view, true);
    }

    /**
     * statusBarFlag is ignored here, while the library's titleBar takes it into account.
     */
    public ImmersionBar titleBar(View view, boolean statusBarFlag) {
        this.titleBar = view;
        return this;
    }

    /** The view gets the status bar height as top margin. */
    public ImmersionBar titleBarMarginTop(View view) {
        this.titleBarMarginTop = view;
        return this;
    }

    /**
     * setStatusBarColor and the light status bar flag are used directly, with no fallback for
     * older systems; the library instead handles them with translucent flags and its own status
     * bar view.
     */
    public void init() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int statusColor = transparentStatusBar ? 0 : 0xFF000000;
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                statusColor = ((int) (statusBarAlpha * 255) << 24);
            }
        }
        window.getDecorView().setSystemUiVisibility(ui);
        window.setStatusBarColor(statusColor);
        if (navigationBarColorRes != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
        }
        // Here only the window's soft input mode is set, where the library also watches the layout
        // to resize content above the keyboard.
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        int statusBarHeight = getStatusBarHeight();
        if (titleBar != null && APPLIED.put(titleBar, Boolean.TRUE) == null) {
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                titleBar.setLayoutParams(lp);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
        if (titleBarMarginTop != null && titleBarMarginTop.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && APPLIED.put(titleBarMarginTop, Boolean.TRUE) == null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleBarMarginTop.getLayoutParams();
            lp.topMargin += statusBarHeight;
            titleBarMarginTop.setLayoutParams(lp);
        }
    }

    /** Nothing is held between calls, so there is nothing to release. */
    public void destroy() {
    }

    private int getStatusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
