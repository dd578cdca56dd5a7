/*
 * Static helpers for an activity's system bars: hiding them with system UI flags, switching the
 * translucent status flag and padding views under it, reading the status bar height, and setting
 * up or tearing down ImmersionBar for activities and fragments. Nothing is stored between calls;
 * each works on the Window, Activity or Fragment passed in.
 */
package com.calberel.uiframework.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Field;

public class WindowStatusUtils {

    public static boolean isAPI_19Plus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Deprecated
    public static void hideNavigationBar(Window window) {
        // From KITKAT the immersive flag keeps the bars hidden until the user swipes; older levels
        // only get low profile. Exceptions from the call are ignored.
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiFlags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        try {
            window.getDecorView().setSystemUiVisibility(uiFlags);
        } catch (Exception e) {
        }
    }

    /**
     * The listener reapplies the flags on every system UI visibility change, so bars the system
     * brings back are hidden again; it replaces any earlier listener on the decor view.
     */
    public static void setFullScreen(final Window window) {
        setFullScreenSystemUi(window);

        final View decorView = window.getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                setFullScreenSystemUi(window);
            }
        });
    }

    private static void setFullScreenSystemUi(Window window) {
        // Nothing is set below JELLY_BEAN; from KITKAT the sticky flag lets a swipe show the bars
        // briefly without clearing the flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            try {
                window.getDecorView().setSystemUiVisibility(uiVisibility);
            } catch (Exception e) {
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        // The 75-pixel fallback is returned when any step of the reflective lookup throws, such as
        // a missing internal class or field.
        int statusBarHeight = 75;//默认状态栏高度75

        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
//           通过反射类得到资源 id
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds a resource id; toString and parseInt unbox it into an int.
            int resId = Integer.parseInt(field.get(obj).toString());
//           得到实际资源
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            return statusBarHeight;
        } catch (Exception e1) {
            e1.printStackTrace();
        }


        return statusBarHeight;
    }

    /**
     * No-op below API 19. Turning the flag on gives each view a top padding of the status bar
     * height and zero on the other sides; turning it off leaves padding unchanged.
     */
    public static void setAPI19PlusTranslucentWindowStatus(Activity context,
                                                           boolean isTranslucentStatus, View... views) {
        if (WindowStatusUtils.isAPI_19Plus()) {
            setTranslucentStatus(context, isTranslucentStatus);
            if (isTranslucentStatus && views.length > 0) {
                for (View view : views) {
                    view.setPadding(0, WindowStatusUtils.getStatusBarHeight(context),
                            0, 0);
                }
            }
        }
    }

    private static void setTranslucentStatus(Activity context, boolean on) {
        Window win = context.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The flag change only takes effect once the modified attributes are set back on the
        // window.
        win.setAttributes(winParams);
    }

    /**
     * A null view skips setup entirely; otherwise the view goes to titleBarMarginTop, keyboard
     * handling is on, dark status icons follow informBarDarkFont, and init() applies it all.
     */
    public static void openImmersionBar(Activity context, View view, boolean informBarDarkFont) {
        if (view != null) {
            ImmersionBar.with(context)
                    .titleBarMarginTop(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(informBarDarkFont)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    public static void openImmersionBar(Fragment context, View view, boolean informBarDarkFont) {
        if (view != null) {
            ImmersionBar.with(context)
                    .titleBarMarginTop(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(informBarDarkFont)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    public static void destroyImmersionBar(Activity context, boolean isTranslucent) {
        if (isTranslucent) {
            ImmersionBar.with(context).destroy();
        }
    }

    public static void destroyImmersionBar(Fragment context, boolean isTranslucent) {
        if (isTranslucent) {
            ImmersionBar.with(context).destroy();
        }
    }

    public static void initImmersionBar(Activity activity) {
        ImmersionBar.with(activity).init();
    }
}
