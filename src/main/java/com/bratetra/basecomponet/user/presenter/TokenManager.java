/*
 * Builds the encrypted access token from the stored account, and separately checks whether that
 * account counts as logged in. getAccessToken returns an empty string when the stored uid is
 * empty. Otherwise it packs the account, numeric uid, current time in milliseconds, device IMEI,
 * the platform "android", the app package name and the login token into an AccessTokenBean. It
 * then DES-encrypts that bean's string form. Because the timestamp changes on every call, each
 * token string differs.
 */
package com.bratetra.basecomponet.user.presenter;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccessTokenBean;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class TokenManager {

    public static String getAccessToken() {
        String accessTokenstring = "";
        AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();
        XLog.i("ycc", "gaogoaoww" + (accountInfoBean == null ? null : accountInfoBean.getUid()));
        // An empty uid means no user, so the empty token is returned without building anything.
        if (accountInfoBean.getUid().equals("")) {
            return accessTokenstring;
        }
        String iMEI = EncryptionManager.getIMEI();
        String packageName = BaseComponetContext.getApplication().getPackageName();
        // Integer.valueOf needs a numeric uid; a value such as "abc" throws NumberFormatException
        // here, outside the try below.
        AccessTokenBean accessToken = new AccessTokenBean(accountInfoBean.account, Integer.valueOf(accountInfoBean.getUid()).intValue(), System.currentTimeMillis(), iMEI, "android", packageName, accountInfoBean.login_token);
        DESUtil des = new DESUtil();
        try {
            accessTokenstring = des.encrypt(accessToken.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accessTokenstring;
    }


    /**
     * check if is logined
     */
    public static boolean isLogin() {
        AccountInfoBean temp = SharedPreference.getUserInfo();
         // Same rule as in SmuserManager: a non-null uid and a non-empty account.
         if ((temp.getUid() != null) && (temp.account.length() != 0)) {
            return true;

        } else {
            return false;
        }
    }

}
