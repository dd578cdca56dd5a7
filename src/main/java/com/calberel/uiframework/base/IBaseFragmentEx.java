/*
 * Base fragment that hands UI requests to its host: back-stack removal, going home and window
 * styling are forwarded only when the activity implements IUIActionEvent and are skipped
 * otherwise, while titles and fragment additions go to MainHandlerManager. It also offers
 * soft-keyboard helpers. No state is kept; each forwarding method reads getActivity() when called,
 * so calls made while detached do nothing.
 */
package com.calberel.uiframework.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calberel.uiframework.MainHandlerManager;
import com.calberel.uiframework.base.remote.IUIActionEvent;

public class IBaseFragmentEx extends Fragment {

    public void setTopTitleName(String topTitleName) {
        MainHandlerManager.setTopTitleName(topTitleName);
    }

    public void addFragmentToStack(String uitag, int isAddToBackStack, Bundle
            bundle) {
        MainHandlerManager.sendHandleFragement(uitag, bundle);
    }

    public void removeFragmentToStack() {
        // Pattern shared by the forwarding methods: instanceof is false for a null activity, so
        // the cast runs only on an attached IUIActionEvent host.
        if (getActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent) getActivity()).removeFragmentToStack();
        }
    }

    public void backHomeFragment() {
        if (getActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent) getActivity()).backHomeFragment();
        }
    }

    @Deprecated
    public void openRightSwipeFinish(boolean isOpen) {
        if (getActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent) getActivity()).openRightSwipeFinish(isOpen);
        }
    }

    public void openParallaxBack(boolean isOpen) {
        if (getActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent) getActivity()).openParallaxBack(isOpen);
        }
    }

    @Deprecated
    public void openTranslucentWindowStatusBar(boolean isOpen, View... views) {
        if (getActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent) getActivity()).openTranslucentWindowStatusBar(isOpen, views);
        }
    }

    public void openImmersionBar(boolean isOpen, View view, boolean statusBarDarkFont) {
        if (getActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent) getActivity()).openImmersionBar(isOpen, view, statusBarDarkFont);
        }
    }

    //切换键盘显示状态
    protected void toggleSoftInput(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //默认显示键盘
    protected void showSoftInputFromWindow(Activity activity, EditText editText) {
        // A view must be focusable, and also focusable in touch mode while in touch mode, before
        // requestFocus gives it focus; the soft input mode then asks for the keyboard whenever the
        // window gains focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    //默认隐藏键盘
    protected void hideSoftInputFromWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    //隐藏键盘
    protected void hideSoftInput() {
        // getActivity() is null after detach, so that case and a finishing activity both return
        // before the input manager is used.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }

        // Hiding needs a window token, taken from the focused view; with no focused view, or a
        // focused view that is not in a window, nothing happens.
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            IBinder iBinder = v.getWindowToken();
            if (iBinder != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(iBinder,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }
}
