// Stand-in for the Aliyun one-tap phone login SDK (com.mobile.auth.gatewayauth), written from this app's
// callers. Carrier authentication cannot run here, so the environment reports unavailable and every token
// request fails with code 600008 (no cellular network); the app then falls back to its own phone/code login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.InitResult;

public class PhoneNumberAuthHelper {

    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"蜂窝网络未开启\"}";
    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setDebugMode(boolean debug) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public InitResult checkAuthEnvEnable() {
        return new InitResult(false);
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    /** Pre-fetching the number fails: there is no carrier to ask. */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener preLoginListener) {
        if (preLoginListener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                preLoginListener.onTokenFailed("", UNAVAILABLE);
            }
        });
    }

    public void getLoginToken(int timeout) {
        final TokenResultListener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onTokenFailed(UNAVAILABLE);
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        getLoginToken(timeout);
    }

    /** No login page was opened. */
    public void quitLoginPage() {
    }
}
