// Stand-in for the Aliyun one-tap phone login SDK (com.mobile.auth.gatewayauth), written from this app's
// callers. Carrier authentication cannot run here, so the environment reports unavailable and every token
// request fails with code 600008 (no cellular network); the app then falls back to its own phone/code login.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
