/*
 * Parcelable base for request beans that also implements HttpParamModel. It holds platform and
 * device details, the access token under two field names, deviceid and a location string. The
 * no-argument constructor takes the token from EncryptionManager, while the four-argument one
 * takes it as an argument and reads deviceid from EncryptionManager. Both build cpl from a new
 * LocationParams. The Parcel constructor restores all eight fields in write order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class BaseRequestBean extends BaseEntity implements HttpParamModel {

    protected String platformType = "android";    //操作系统类型
    protected String platformVersion; //操作系统版本
    protected String phoneModel;      //手机型号
    protected String appVersion;   //版本
    protected String accessToken;     //用户唯一标识
    /**
     * Mirrors accessToken at construction; setAccessToken updates only accessToken, so after that
     * call the two can differ.
     */
    protected String access_token;     //用户唯一标识
    private String deviceid;
    private String cpl;

    public BaseRequestBean() {
        this.cpl = new LocationParams().toString();
        this.accessToken = EncryptionManager.getAccessToken();
        this.access_token = EncryptionManager.getAccessToken();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * would misalign every later field.
     */
    protected BaseRequestBean(Parcel in) {
        this.platformType = in.readString();
        this.platformVersion = in.readString();
        this.phoneModel = in.readString();
        this.appVersion = in.readString();
        this.accessToken = in.readString();
        this.access_token = in.readString();
        this.deviceid = in.readString();
        this.cpl = in.readString();
    }


    public BaseRequestBean(String platformType, String platformVersion, String appVersion, String accessToken) {
        this.platformType = platformType;
        this.platformVersion = platformVersion;
        this.appVersion = appVersion;
        this.accessToken = accessToken;
        this.access_token = accessToken;
        XLog.i("ycc", "Goaogl==");
        // Only this constructor and the Parcel one set deviceid.
        deviceid = EncryptionManager.getIMEI();
        this.cpl = new LocationParams().toString();
        
    }


    /**
     * Returns an empty string at this level; AddCartRequest overrides it to build its own
     * parameter string.
     */
    public String toParams() {
        return "";
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platformType);
        dest.writeString(this.platformVersion);
        dest.writeString(this.phoneModel);
        dest.writeString(this.appVersion);
        dest.writeString(this.accessToken);
        dest.writeString(this.access_token);
        dest.writeString(this.deviceid);
        dest.writeString(this.cpl);
    }

}
