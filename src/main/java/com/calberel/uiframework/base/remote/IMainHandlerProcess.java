/*
 * Callbacks a screen implements to receive UI requests: loading state, progress dialogs, toasts,
 * message dialogs, fragment handling, activity starts and the top title.
 */
package com.calberel.uiframework.base.remote;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * MainHandler把收到的消息转交给实现此接口的页面
 */
public interface IMainHandlerProcess {

    void onLoadingState(boolean isLoad);

    void onShowProgress(boolean isLoad, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener);

    void onToast(String info);

    void onShowDialog(String message);

    void handleFragment(String uitag, Bundle data);

    void onStartActivity(Intent intent);

    void setTopTitleName(String titleName);
}
