/*
 * Builds encrypted request credentials and a device id: getAccessToken packs the saved account,
 * uid, current time, device id, platform, package name and login token into a JsonBean and
 * DES-encrypts its string form, while getSecret Gson-serializes a SecretBean and encrypts that.
 * getIMEI supplies the device id, falling back to a per-install UUID file managed by getSid. That
 * UUID is cached in a static field, so it is read from disk at most once per process.
 */
package com.bratetra.basecomponet.common.presenter;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.JsonBean;
import com.bratetra.basecomponet.common.bean.SecretBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * 加密生成
 */
public class EncryptionManager {

    /**
     * File name, under the app's files directory, that holds the per-install UUID.
     */
    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached install id; null until getSid first succeeds.
     */
    private static String sID = null;

    public static String getAccessToken() {
        AccountInfoBean bean = SharedPreference.getUserInfo();
        // A logged-out user (empty uid) gets an empty token; a non-numeric uid would throw from
        // Integer.valueOf below.
        if (bean.getUid().equals("")) {
            return "";
        }
        String IMEI = getIMEI();
        String packageName_ = BaseComponetContext.getApplication().getPackageName();

        // The timestamp makes each token different, so tokens are rebuilt per call rather than
        // cached.
        JsonBean json = new JsonBean(bean.account, Integer.valueOf(bean.getUid()), System.currentTimeMillis(), IMEI, "android", packageName_, bean.login_token);
        //Json字符串加密
        String jsonStr = "";
        DESUtil d = new DESUtil();
        try {
            // If encryption throws, the empty string is returned as the token.
            jsonStr = d.encrypt(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //真正的Token
        return jsonStr;
    }

    public static String getSecret(String scene, String create_time, String telephone) {
        SecretBean json = new SecretBean(scene, create_time, telephone);
        //Json字符串加密
        String secret = null;
        DESUtil d = new DESUtil();
        Gson mGson = new Gson();
        String cc = mGson.toJson(json);
        try {
            // If encryption throws, null is returned.
            secret = d.encrypt(cc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return secret;
    }

    /**
     * 获取设备标识：最终取Settings.System中的Android_id，取不到时使用安装ID
     */
    public static String getIMEI() {
        // The telephony block only logs or picks a fallback; the ANDROID_ID read below replaces
        // its result unless that read throws.
        String deviceid = null;
        TelephonyManager tm = (TelephonyManager) BaseComponetContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceid = tm.getDeviceId();
            if (deviceid != null) {
                XLog.e("IMEI", deviceid);
            }

            if (Commons.MSA_UUID != null && !Commons.MSA_UUID.equals("")) {
                XLog.e("MSA_UUID", Commons.MSA_UUID);
            }
        } catch (Exception e) {
            // Reached when getDeviceId throws: MSA_UUID is preferred, otherwise the Wi-Fi MAC
            // address.
            if (Commons.MSA_UUID != null && !Commons.MSA_UUID.equals("")) {
                deviceid = Commons.MSA_UUID;
            } else {
                //Mac地址
                deviceid = getLocalMacAddress();
            }
        }
        try {
            deviceid = Settings.System.getString(BaseComponetContext.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty value falls through to the install UUID, so the method returns a
        // non-empty id unless getSid throws.
        if (deviceid != null && !deviceid.equals("")) {
            return deviceid;
        }
        return getSid(BaseComponetContext.getApplication());
    }

    /**
     * Called only as a fallback from getIMEI's exception path.
     */
    public static String getLocalMacAddress() {
        WifiManager wifi = (WifiManager) BaseComponetContext.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * Synchronized so concurrent first calls do not both create the file; I/O errors surface as
     * RuntimeException.
     */
    public synchronized static String getSid(Context context) {

        if (sID == null) {

            File installation = new File(context.getFilesDir(), INSTALLATION);

            try {

                if (!installation.exists())
                    writeInstallationFile(installation);

                sID = readInstallationFile(installation);

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {

        RandomAccessFile f = new RandomAccessFile(installation, "r");

        // Reads the whole file, then decodes it with the platform default charset.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);

        f.close();

        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {

        FileOutputStream out = new FileOutputStream(installation);

        // A random 36-character UUID string written once per install.
        String id = UUID.randomUUID().toString();

        out.write(id.getBytes());
        out.close();
    }
}
