/*
 * Base request model implementing HttpParamModel. It carries platform, device and app details, an
 * access token and a location string. At this level toParams returns an empty string.
 */
package com.bratetra.basecomponet.common.bean;

import com.litesuits.http.request.param.HttpParamModel;

public class BaseRequest implements HttpParamModel {

    protected String platformType= "android";    //操作系统类型
    protected String platformVersion; //操作系统版本
    protected String phoneModel;      //手机型号
    protected String appVersion;   //版本
    protected String accessToken;     //用户唯一标识
    private String deviceid;
    private String cpl;

    public BaseRequest() {
        // Only this constructor fills cpl from a new LocationParams; the four-argument one leaves
        // cpl and deviceid null.
        cpl = new LocationParams().toString();
    }

    /**
     * Sets only the four given fields, leaving phoneModel, deviceid and cpl unset.
     */
    public BaseRequest(String platformType, String platformVersion, String appVersion, String accessToken) {
        this.platformType = platformType;
        this.platformVersion = platformVersion;
        this.appVersion = appVersion;
        this.accessToken = accessToken;
    }


    public String toParams() {
        return "";
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
