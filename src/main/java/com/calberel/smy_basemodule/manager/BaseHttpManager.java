/*
 * Handles server error replies by error code and shows the server's message as a toast. Code
 * 50005, and also 50004 when the raw reply text is scanned, logs the user out.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class BaseHttpManager {
    /**
     * Only the code "50005" acts: it toasts the message and logs out. Every other code does
     * nothing.
     */
    public static void dealError(Activity activity, BaseResponseBean mData) {
        if (mData.getErrorCode().equals("50005")) {
            ToastUtil.showLongToast(mData.getErrorMsg());
            SmuserManager.logOut();
        } else {
            return;
        }
    }

    /**
     * @param activity
     * @param response
     * @return true:此函数匹配到了错误码，处理了return，false:没有处理
     */
    public static boolean dealErrorResponse(Activity activity, String response) {
        // This is a plain text search, so the code must be an unquoted number directly after the
        // colon; for example, "errorCode":50004 matches.
        if (response.contains("errorCode\":50005")) {
            showErrorMsg(response);
            SmuserManager.logOut();
            return true;
        } else if (response.contains("errorCode\":50004")) {
            showErrorMsg(response);
            SmuserManager.logOut();
            return true;
        } else if (response.contains("errorCode\":")) {
            showErrorMsg(response);
            return true;
        }
        return false;
    }

    private static void showErrorMsg(String response) {
        // For {"errorMsg":"Bad code","result":null}, adding 11 skips past errorMsg":" and the
        // toast shows "Bad code". With no ","result after the message, nothing is shown.
        int indexa = response.toString().indexOf("errorMsg\":\"");
        int indexb = indexa < 0 ? -1 : response.toString().indexOf("\",\"result", indexa + 11);
        if (indexb >= 0) {
            String tip = response.toString().substring(indexa + 11, indexb);
            ToastUtil.showLongToast(tip);
        }
    }
}
