/*
 * Helpers for installing an APK, reading the running app's version from the package manager, and a
 * press-twice-to-exit timer. installApp gates the install behind the Android 8.0+ unknown-sources
 * permission and otherwise falls through to install, which builds the ACTION_VIEW intent. Both
 * version readers, and the user agent built in LiteHttpUtils, need BaseApplication.app to be set
 * first.
 */
package com.calberel.smy_basemodule.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.calberel.smy_basemodule.base.BaseApplication;

import java.io.File;

public class AppUtil {
    /**
     * Request code that installApp passes to requestPermissions; the Activity's permission-result
     * callback must match it, because installApp does not retry the install itself.
     */
    public static int INSTALL_APK_REQUESTCODE = 222;
    public static int GET_UNKNOWN_APP_SOURCES = 333;

    /**
     * 安装应用
     * @param context
     * @param file
     */
    public static void installApp(Context context,File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                //安装应用
                install(context,file);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_APK_REQUESTCODE);
            }
        } else {
            //安装应用
            install(context,file);
        }
    }

    /**
     * 安装应用
     * @param context
     * @param file
     */
    public static void install(Context context,File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider" and must equal the provider
            // authority declared in the manifest, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, "" + context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    /**
     * @return 当前应用的版本号
     */
    public static int getVersionCode() {
        int code = 0;
        PackageInfo manager;
        try {
            manager = BaseApplication.app.getPackageManager().getPackageInfo(BaseApplication.app.getPackageName(), 0);
            code = manager.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Stays 0 when the package lookup fails.
        return code;
    }

    public static String getVersionName() {
        PackageManager packageManager = BaseApplication.app.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(BaseApplication.app.getPackageName(), 0);
            return packInfo.versionName;
        } catch (Exception e) {

        }
        return "";
    }


    private static long clickTime;

    public static boolean canExit(Activity act) {
        long currentTime = System.currentTimeMillis();
        // True only when this call comes within 800 ms of the previous one. For example, calls at
        // 1000 and 1500 give true, and a third call at 2400 gives false since 900 > 800. The first
        // call compares against 0 and returns false.
        boolean b = (currentTime - clickTime) <= 800;
        clickTime = currentTime;
        return b;
    }
}
