/*
 * Builds a picture captcha URL with a fresh key and keeps that key so the user's answer can be
 * sent with it.
 */
package com.calberel.smy_user.presenter.manager;

import android.content.Context;

import com.bratetra.basecomponet.common.config.APIURL;

/**
 * 图片验证码管理器
 */
public class PicVerifycodeManager {

    private Context mContext;
    private String verify_code_key;

    public String getVerify_code_key() {
        return verify_code_key;
    }
    public PicVerifycodeManager(Context context) {
        mContext=context;
    }
    public String getPicverifycodeUrl(){
        String currentTime = "" +System.currentTimeMillis();
        try {
            // The key is the millisecond time with "99" appended as text. Each call replaces the
            // last key, so the getter returns the key of the newest image.
            verify_code_key = currentTime + "99";
            String url= APIURL.URL_PIC_VERIFYCODE() + verify_code_key;
            return url;
        } catch (Exception e) {

        }
        return "";
    }
}
