/*
 * Shows and hides the soft keyboard through InputMethodManager, either by focusing an EditText or
 * by using the window token of a view.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtil {

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        // requestFocus does nothing on a view that is not focusable, so both focus flags are set
        // first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // If imm is null, focus still moves but no keyboard is requested.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        // Uses the EditText's own window token, so the view must be attached to a window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏当前焦点所在的软键盘
     */
    public static void hideSystemKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view supplies a token from the same window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 强制关闭，并让窗口不再自动弹出键盘
     */
    public static void closeKeyboardForcely(Activity activity) {
        hideSystemKeyBoard(activity);
        // The ALWAYS_HIDDEN mode stays on this window after the call, so later focus changes do
        // not bring the keyboard back on their own.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
