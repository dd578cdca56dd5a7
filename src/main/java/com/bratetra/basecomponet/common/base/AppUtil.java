/*
 * Static helpers for installing an APK through the system installer, reading the app's own version
 * code and name, and a double-press exit check. On Android 8.0 and later, installApp either
 * installs at once or only requests the install permission, so the caller must retry after the
 * result arrives. canExit keeps one static timestamp shared by all callers.
 */
package com.bratetra.basecomponet.common.base;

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

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;

public class AppUtil {

    /**
     * Request code for the install permission request; the grant result reaches the Activity's
     * onRequestPermissionsResult with this value.
     */
    public static int INSTALL_APK_REQUESTCODE = 222;
    public static int GET_UNKNOWN_APP_SOURCES = 333;

    public static void installApp(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            PackageManager packageManager = context.getPackageManager();// 需要 <uses-permission android:name="android.permission.REQUEST_INSTALL_PACKAGES" />权限
            boolean installAllowed = packageManager.canRequestPackageInstalls();

            if (installAllowed) { //true,允许安装未知来源的应用（权限已获取）
                install(context, file);
            } else { //false，不允许安装未知来源的应用，（权限未获取）
                String[] permission = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                // The context must be an Activity in this branch, otherwise the cast throws
                // ClassCastException; nothing is installed here.
                ActivityCompat.requestPermissions((Activity) context, permission, INSTALL_APK_REQUESTCODE);
            }
        } else {
            install(context, file);
        }

    }

    public static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Lets startActivity work from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);//在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    public static int getVersionCode() {
        PackageInfo manager;
        try {
            manager = BaseComponetContext.getApplication().getPackageManager().getPackageInfo(
                    BaseComponetContext.getApplication().getPackageName(), 0);
            return manager.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Returns 0 when the app's own package cannot be found.
        return 0;
    }

    public static String getVersionName() {
        PackageManager packageManager = BaseComponetContext.getApplication().getPackageManager();
        try {
            PackageInfo packInfo = packageManager.
                    getPackageInfo(BaseComponetContext.getApplication().getPackageName(), 0);
            return packInfo.versionName;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Starts at 0, so the first press always shows the toast.
     */
    private static long clickTime = 0;
    public static boolean canExit(Activity mActivity) {
        long time = System.currentTimeMillis();
        boolean canExit = false;
        // Example: presses at 10000 and 10500 ms are 500 apart, so the second returns true; a
        // later one at 11400 ms is 900 apart and shows the toast again.
        if (time - clickTime > 800) {
            ToastUtil.showLongToast(mActivity, StringUtils.getString(R.string.click_again_to_exit));
            canExit = false;
        } else {
            canExit = true;
        }
        clickTime = time;
        return canExit;
    }
}
