/*
 * Asks the user at runtime for storage, fine location, camera and phone-state permissions.
 * getPermission builds a fixed list and filters it through getPermissionNoGranted down to those
 * not yet granted. On Android M or later, if any remain, it passes them to requestPermission,
 * which logs them as JSON and shows the system prompt.
 */
package com.bratetra.basecomponet.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description申请权限
 */
public class PermissionUtil {
    /**
     * Request code sent with the prompt; the activity gets it back in onRequestPermissionsResult
     * and uses it to tell this request apart from others.
     */
    public static final int MY_PERMISSION_REQUEST_CODE=0x1b;
    public static void getPermission(Activity activity) {
        String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission
                        .ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE};
      List<String> listPermissionsNeeded= getPermissionNoGranted(activity,mPermissionList);
        // Below M, permissions are granted at install time, so nothing is requested there.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if(listPermissionsNeeded!=null&&listPermissionsNeeded.size()>0){
                requestPermission(activity,listPermissionsNeeded);
            }
        }

    }

    private static void requestPermission(Activity activity, List<String> listPermissionsNeeded) {
        XLog.i("ycc","negapwoq=="+new Gson().toJson(listPermissionsNeeded));

        ActivityCompat.requestPermissions(activity,
                listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                MY_PERMISSION_REQUEST_CODE);
    }

    /**
     * Returns a new list, never null, holding the array's permissions that checkSelfPermission
     * does not report as granted, in array order; it is empty when all are granted.
     */
    private static List<String> getPermissionNoGranted(Activity activity, String[] requestPermissions) {
        List<String> listPermissionsNeeded=new ArrayList<>();
        for (String permission : requestPermissions) {
            if(ContextCompat.checkSelfPermission(activity,permission)!= PackageManager.PERMISSION_GRANTED){
                listPermissionsNeeded.add(permission);
            }
        }
        return listPermissionsNeeded;
    }
}
