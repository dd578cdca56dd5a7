/*
 * Builds the request for activating a code. The constructor reads the device token and access
 * token from EncryptionManager, toParams flattens five fields into a parameter string, and parcel
 * support carries all nine fields between components. The parcel constructor and writeToParcel
 * must list the same fields in the same order and types, with language as the only int.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ActivateRequest extends BaseEntity {

    private String code;//激活码，必传项
    private String device_token;//8位 imei号，必传项
    /**
     * The four-argument constructor does not set deviceid, so it stays null until setDeviceid is
     * called.
     */
    private String deviceid;
    private String platfrom = "Android";//Android或iphone，必传项
    /**
     * The four-argument constructor leaves this default in place; only setLanguage or a parcel
     * changes it.
     */
    private int language = 1;//语言类型 1 简体中文2英文 3 繁体？？？4？？？ 5繁体 必传
    private String access_token;
    private String scenicId;
    private String codeType;
    private String productId;

    protected ActivateRequest(Parcel in) {
        code = in.readString();
        device_token = in.readString();
        deviceid = in.readString();
        platfrom = in.readString();
        language = in.readInt();
        access_token = in.readString();
        scenicId = in.readString();
        codeType = in.readString();
        productId = in.readString();
    }

    public ActivateRequest(String code, String scenicId, String codeType, String productId) {
        this.code = code;
        // Both tokens are read once here, so a request keeps these values even if
        // EncryptionManager later returns others, unless the setters are called.
        this.device_token = EncryptionManager.getIMEI();
        this.scenicId = scenicId;
        this.access_token = EncryptionManager.getAccessToken();
        this.codeType = codeType;
        this.productId = productId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getCode() {
        return code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public int getLanguage() {
        return language;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getScenicId() {
        return scenicId;
    }

    public void setScenicId(String scenicId) {
        this.scenicId = scenicId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Only code, device_token, access_token, platfrom and language are sent; deviceid, scenicId,
     * codeType and productId are left out. String.valueOf turns a null field into the text "null"
     * rather than dropping the key. HashMap defines no key order.
     */
    public String toParams(){
        HashMap<String,String> params = new HashMap<>();
        params.put("code", String.valueOf(code));
        params.put("device_token", String.valueOf(device_token));
        params.put("access_token", String.valueOf(access_token));
        params.put("platfrom", String.valueOf(platfrom));
        params.put("language", String.valueOf(language));

       return TextUtil.mapToString(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(device_token);
        dest.writeString(deviceid);
        dest.writeString(platfrom);
        // Written as an int, so the parcel constructor must use readInt at the same position.
        dest.writeInt(language);
        dest.writeString(access_token);
        dest.writeString(scenicId);
        dest.writeString(codeType);
        dest.writeString(productId);
    }

    /**
     * Rebuilds requests from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ActivateRequest> CREATOR = new Parcelable.Creator<ActivateRequest>() {
        @Override
        public ActivateRequest createFromParcel(Parcel source) {
            return new ActivateRequest(source);
        }

        @Override
        public ActivateRequest[] newArray(int size) {
            return new ActivateRequest[size];
        }
    };
}
