/*
 * Builds the client context string sent with requests: location, device id, city, country,
 * package, version name, channel and user id. Every value is read from shared preferences and
 * app-wide state when toString is called, so the output always matches the current stored values.
 * The JSON text is then passed to DESUtil.encrypt before it is returned.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.umeng.analytics.AnalyticsConfig;

import java.io.Serializable;

public class LocationParams implements Serializable {
    @Override
    public String toString() {
        // Requires BaseApplicationOld.app to be set and calls getUid() directly on the result of
        // getUserInfo(), so a null at either point throws before anything is built.
        String kv = "{\"lat\":\"" + SharedPreference.getLocationLat()
                + "\","
                + "\"lng\":\"" + SharedPreference.getLocationLng()
                + "\",\"deviceid\":\"" + EncryptionManager.getIMEI()
                + "\",\"city\":\"" + SharedPreference.getLocationCityName()
                + "\",\"city_id\":\"" + SharedPreference.getLocationCityId()
                + "\",\"country\":\"" + SharedPreference.getLocationCountryName()
                + "\",\"app\":\"" + BaseApplicationOld.app.getPackageName()
                + "\",\"ver\":\"" + AppUtil.getVersionName()
                + "\",\"channel\":\"" + AnalyticsConfig.getChannel(BaseApplicationOld.app)
                + "\",\"uid\":\"" + SharedPreference.getUserInfo().getUid()
                + "\"}";
        // If encryption throws, the stack trace is printed and the plain, unencrypted JSON string
        // is returned instead of failing.
        try {
            kv = new DESUtil().encrypt(kv);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return kv;
    }

}
