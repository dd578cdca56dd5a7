/*
 * Handles server error payloads for screens: dealError reacts to a parsed BaseResponseBean, while
 * dealErrorResponse scans the raw response text. Both show the server's error message as a long
 * toast and call SmuserManager.logOut for the login-failure codes; dealErrorResponse also
 * dismisses the loading dialog and reports whether an error was found.
 */
package com.bratetra.basecomponet.common.presenter;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class BaseHttpManager {

    /**
     * Acts only on error code "50005", showing its message and logging out; every other code is
     * silently ignored, and a null error code throws.
     */
    public static void dealError(Activity activity, BaseResponseBean baseResponseBean) {
        if (baseResponseBean.getErrorCode().equals("50005")) {
            ToastUtil.showLongToast(activity, baseResponseBean.getErrorMsg());
            SmuserManager.logOut();
            return;
        }
    }

    /**
     * Matches by substring rather than parsing JSON, so the checks depend on the exact key and
     * quoting of the raw text, and the loading dialog is dismissed whether or not an error is
     * found.
     */
    public static boolean dealErrorResponse(Activity activity, String data) {
        LoadingDialog.DDismiss();
        if (data.contains("errorCode\":50005")) {
            int indexStart = data.toString().indexOf("errorMsg\":\"");
            // For {"errorCode":50005,"errorMsg":"expired","result":null} the start lands on
            // errorMsg":", the end on ","result, and the substring is "expired"; a message not
            // followed directly by ","result yields -1 and no toast.
            int indexEnd = indexStart < 0 ? -1 : data.toString().indexOf("\",\"result", indexStart + "errorMsg\":\"".length());
            if (indexEnd >= 0) {
                String tip = data.toString().substring(indexStart + "errorMsg\":\"".length(), indexEnd);
                ToastUtil.showLongToast(activity, tip);
            }
            // Logout happens even when no message could be extracted.
            SmuserManager.logOut();
            return true;
        }
        // Code 50004 is handled exactly like 50005.
        if (data.contains("errorCode\":50004")) {
            int indexStart = data.toString().indexOf("errorMsg\":\"");
            int indexEnd = indexStart < 0 ? -1 : data.toString().indexOf("\",\"result", indexStart + "errorMsg\":\"".length());
            if (indexEnd >= 0) {
                String tip = data.toString().substring(indexStart + "errorMsg\":\"".length(), indexEnd);
                ToastUtil.showLongToast(activity, tip);
            }
            SmuserManager.logOut();
            return true;
        }

        // Any other error code shows the message but keeps the user logged in.
        if (data.contains("errorCode\":")) {
            int indexStart = data.toString().indexOf("errorMsg\":\"");
            int indexEnd = indexStart < 0 ? -1 : data.toString().indexOf("\",\"result", indexStart + "errorMsg\":\"".length());
            if (indexEnd >= 0) {
                String tip = data.toString().substring(indexStart + "errorMsg\":\"".length(), indexEnd);
                ToastUtil.showLongToast(activity, tip);
            }
            return true;
        }

        // No errorCode key at all means the caller can treat the data as a normal response.
        return false;

    }



}
