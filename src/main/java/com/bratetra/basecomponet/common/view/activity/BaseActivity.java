/*
 * Base activity that colours the status bar in onCreate according to two public flags, can apply
 * ImmersionBar to a title view, and registers itself with the default EventBus when possible.
 * onDestroy undoes the EventBus registration, and undoes the ImmersionBar state only when
 * openImmersionBarTitleBar actually ran. Static helpers open an activity and convert a Drawable
 * into a Bitmap.
 */
package com.bratetra.basecomponet.common.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.bratetra.basecomponet.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 基类Activity（不带ViewBinding）
 * 负责状态栏颜色、沉浸式标题栏，以及 EventBus 的注册与注销。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, used as a log tag.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * mContext, context and mActivity all point to this activity once onCreate has run.
     */
    protected Context mContext;
    protected Context context;
    protected Activity mActivity;

    /**
     * 白色状态栏 + 深色字体。子类须在 super.onCreate 之前赋值。
     */
    public boolean need_bar_white = false;
    /**
     * 主题色状态栏。need_bar_white 优先；子类须在 super.onCreate 之前赋值。
     */
    public boolean need_bar_green = true;

    /**
     * Set only when ImmersionBar was initialised, so onDestroy destroys only what this activity
     * created.
     */
    private boolean immersionBarUsed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        mActivity = this;
        // White takes precedence over green; when both flags are false the theme's status bar
        // colour is left as it is.
        if (need_bar_white) {
            setStatusBarColor(Color.WHITE, true);
        } else if (need_bar_green) {
            setStatusBarColor(getResources().getColor(R.color.colorPrimary), false);
        }
        // 只有声明了 @Subscribe 方法的页面才能注册，其余页面 EventBus 会抛异常，忽略即可
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // 没有订阅方法
            }
        }
    }

    private void setStatusBarColor(int color, boolean darkFont) {
        // Below Lollipop the status bar colour cannot be set, so the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status has to be cleared and system bar backgrounds enabled, otherwise
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Dark status bar icons exist only from API 23; on API 21 and 22 a white bar keeps its
            // default icons.
            if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.setStatusBarColor(color);
        }
    }

    /**
     * 使用沉浸式状态栏，view 作为标题栏（顶部留出状态栏高度）
     *
     * @param view        标题栏
     * @param isBlackFont 状态栏是否用深色字体
     */
    protected void openImmersionBarTitleBar(View view, boolean isBlackFont) {
        if (view != null) {
            immersionBarUsed = true;
            // titleBar pads the given view by the status bar height, and keyboardEnable lets the
            // layout adjust for the soft keyboard.
            ImmersionBar.with(this)
                    .titleBar(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isBlackFont)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    /**
     * 登录相关页面的浅色状态栏
     */
    public void setStatusBarLogin() {
        // Applies only from API 23, where dark status bar icons exist; on lower versions the bar
        // is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(R.color.color_F9FDFB));
        }
    }

    /**
     * 打开一个界面。
     */
    public static void open(Context context, Class<?> cls) {
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Drawable 转 Bitmap（BitmapDrawable 直接取其 Bitmap，其他按固有尺寸绘制）。
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap rather than a copy, so recycling it also affects the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so each side is clamped to at least 1
        // pixel.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        // Opaque drawables use RGB_565, which needs half the memory; anything with transparency
        // keeps ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Registration may have failed in onCreate, so unregistering happens only when registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (immersionBarUsed) {
            ImmersionBar.with(this).destroy();
        }
        // The superclass runs last, after this activity's own cleanup.
        super.onDestroy();
    }
}
