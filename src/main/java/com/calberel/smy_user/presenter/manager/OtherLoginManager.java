/*
 * Starts fetching the user's WeChat, QQ or Sina profile through the Umeng social API, and the
 * result arrives in the given UMAuthListener.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方登录
 */
public class OtherLoginManager {
    public static final int WEIXIN=1;
    public static final int QQ=2;
    public static final int SINA=3;

    public static void otherLogin(Activity activity, int loginType, UMAuthListener umAuthListener){
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        // loginType must be one of the three constants; any other value matches no case and
        // nothing is requested.
        switch (loginType){
            case WEIXIN:
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case QQ:
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case SINA:
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, umAuthListener);
                break;
        }
    }

}
