/*
 * Checks a version endpoint for a newer build of this app and, depending on the reply, either
 * shows an update dialog or fetches the APK in the background. Both checkUpdate variants send a
 * package-and-channel key, compare the returned version code with the installed one, and route to
 * showUpdateDialog or downLoadApp. APKs are stored under the external files directory "app" and
 * are installed only after isSignedLikeThisApp confirms the package name and signatures match.
 * Static flags, the notification builder and manager, and the progress timestamp are shared by
 * every instance and call. updateNotification needs mNotificationManager and mBuilder set first,
 * which only showUpdateDialog does.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.UpdateTipsDialog;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.CheckUpdateRequest;
import com.bratetra.basecomponet.common.bean.CheckUpdateResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;
import java.util.Arrays;

public class VersionManager {

    /**
     * Used by checkUpdate(), by the toast in checkUpdate(Context, boolean), and by
     * showUpdateDialog for its dialog and notification manager, whatever Context those methods
     * receive.
     */
    private Activity activity;
    /**
     * Set true in the background download's onStart and false in onEnd, so downLoadApp starts no
     * second download while one is running.
     */
    public static boolean isDownload = false;
    public static boolean isShowDialog = true;
    public static LocalBroadcastManager mLocalBroadcastManager;
    public static NotificationCompat.Builder mBuilder;
    public static NotificationManagerCompat mNotificationManager;
    /**
     * Timestamp of the last progress refresh; being static, it carries over from one download to
     * the next.
     */
    public static long mLastTime;
    public VersionManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * detail: 进入首页根据自动 检查版本
     */
    public void checkUpdateFirst() {
        // Delegates unchanged to checkUpdate(), which handles forced and Wi-Fi-only silent
        // updates.
        checkUpdate();
    }

    /**
     * detail: 检查版本号，更新
     */
    public void checkUpdate() {
        int versonCode = AppUtil.getVersionCode();
        String packageName = activity.getPackageName();
        String channelName = AnalyticsConfig.getChannel(activity);
        // The server key joins package name, channel and platform; package "p" with channel "c"
        // gives "p_c_android".
        CheckUpdateRequest bean = new CheckUpdateRequest(packageName +"_"+ channelName + "_android");
        JsonAbsRequest<CheckUpdateResponse> request = new JsonAbsRequest<CheckUpdateResponse>(APIURL.URL_CHECK_UPDATE(), bean) {
        };
        request.setHttpListener(new HttpListener<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse checkUpdateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(checkUpdateResponse, response);
                if (checkUpdateResponse != null) {
                    // Only error code "1" is treated as a valid reply; any other code ends the
                    // check with no feedback.
                    if (checkUpdateResponse.getErrorCode().equals("1")) {
                        XLog.i("检查更新返回数据", checkUpdateResponse.toString());
                        CheckUpdateResponse.Result result = checkUpdateResponse.getResult();
                        if (result != null) {
                            try {
                                // A newer version exists only when the server code is strictly
                                // greater, so an equal code does nothing; a non-numeric code
                                // throws NumberFormatException, which the catch below absorbs.
                                if (Integer.parseInt(result.getVersion_code()) > versonCode) {//有更新
                                    // A forced update shows the dialog as non-cancelable, even on
                                    // mobile data.
                                    if (result.getIs_force().equals("1")) {//强制更新
                                        showUpdateDialog(activity,result.getNote(), result.getUpgrade_url(), true);

                                    } else {
                                        // Optional updates download silently, and only on Wi-Fi;
                                        // the next check then finds the finished file and shows
                                        // the install dialog.
                                        if (NetUtils.isWifi()) {
                                            downLoadApp(activity,result.getNote(), result.getUpgrade_url());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {

                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * detail: 检查版本号，更新
     */
    public void checkUpdate(final Context context,final boolean isfirst) {
        int versonCode = AppUtil.getVersionCode();
        String packageName = context.getPackageName();
        String channelName = AnalyticsConfig.getChannel(context);
        CheckUpdateRequest bean = new CheckUpdateRequest(packageName +"_"+ channelName + "_android");
        JsonAbsRequest<CheckUpdateResponse> request = new JsonAbsRequest<CheckUpdateResponse>(APIURL.URL_CHECK_UPDATE(), bean) {
        };
        request.setHttpListener(new HttpListener<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse checkUpdateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(checkUpdateResponse, response);
                if (checkUpdateResponse != null) {
                    if (checkUpdateResponse.getErrorCode().equals("1")) {
                        XLog.i("检查更新返回数据", checkUpdateResponse.toString());
                        CheckUpdateResponse.Result result = checkUpdateResponse.getResult();
                        // A null result and a code that is not newer both fall to the else branch.
                        // When an update exists but the device is not on Wi-Fi, nothing is shown.
                        if (result != null && Integer.parseInt(result.getVersion_code()) > versonCode) {//有更新

                            if (NetUtils.isWifi()) {
                                showUpdateDialog(context,result.getNote(), result.getUpgrade_url(),false);
                            }
                        }else {
                            // When isfirst is true the check stays silent; otherwise the user is
                            // told the app is current.
                            if(!isfirst){
                                ToastUtil.showLongToast(activity,"已经是最新版本");
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 下载新版本apk(后台下载)
     */
    public static void downLoadApp(final Context context,String note, String updateUrl) {

        final int position = updateUrl.lastIndexOf("/");
        // apkName keeps the leading slash, so it can be appended to the directory path directly; a
        // URL ending in "/v2.apk" gives "/v2.apk".
        final String apkName = updateUrl.substring(position);//apk名字
        // A complete file exists under the final name only after a successful rename, because
        // downloads are written to a name with a "temp" suffix.
        if (context.getExternalFilesDir("app").exists()&&new File( context.getExternalFilesDir("app").getAbsolutePath()+apkName).exists()) {
            //安装更新
            showInstallDialog(context,note,new File( context.getExternalFilesDir("app").getAbsolutePath()+apkName));
        } else {
            if (!isDownload) {
                isShowDialog = true;

                //开始下载
                LiteHttpUtils.getInstance().executeAsync(new FileRequest(updateUrl,  context.getExternalFilesDir("app")
                        .getAbsolutePath() + apkName+"temp").setHttpListener(new HttpListener<File>() {
                    @Override
                    public void onStart(AbstractRequest<File> request) {
                        super.onStart(request);
                        isDownload = true;
                    }

                    @Override
                    public void onSuccess(File file, Response<File> response) {
                        super.onSuccess(file, response);
                        // Renaming on success means an interrupted download never appears as a
                        // finished APK to the check above.
                        file.renameTo(new File(context.getExternalFilesDir("app").getAbsolutePath()+apkName));
                    }

                    @Override
                    public void onFailure(HttpException e, Response<File> response) {
                        super.onFailure(e, response);
                        XLog.i("下载新版本","下载失败");
                    }

                    @Override
                    public void onEnd(Response<File> response) {
                        super.onEnd(response);
                        XLog.i("下载新版本","下载结束");
                        // onEnd runs after either success or failure, so the in-progress flag is
                        // cleared on both paths.
                        isDownload = false;
                    }

                    @Override
                    public void onLoading(AbstractRequest<File> request, long total, long len) {
                        super.onLoading(request, total, len);
                    }
                }));
            }
        }
    }

    /**
     * detail: 弹出安装框
     */
    public static void showInstallDialog(final Context context, String note, final File file) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent because it is installed as the dialog window's
        // content below.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.new_update_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        // The window content is replaced after show(), because AlertDialog builds its own layout
        // when first shown and would overwrite an earlier setContentView.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // A no-argument ColorDrawable is transparent, which removes the default dialog frame
        // around the custom layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        TextView noteTv = (TextView) layout.findViewById(R.id.tv_update_content);
        noteTv.setText(note);

        Button installBtn = (Button) layout.findViewById(R.id.btn_update);
        installBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A file that fails the package and signature check is deleted, so the next check
                // downloads it again rather than offering it.
                if (isSignedLikeThisApp(context, file)) {
                    AppUtil.installApp(context,file);
                } else {
                    file.delete();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * 校验apk的包名与签名是否与当前应用一致
     */
    private static boolean isSignedLikeThisApp(Context context, File apk) {
        // Any exception while reading package info is treated as a mismatch.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An unparsable archive or missing signature data counts as a mismatch, never as a
            // pass.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed == null || installed.signatures == null) {
                return false;
            }
            if (!context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Arrays.equals compares element by element in order, so both the number and the order
            // of signatures must match.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * detail: 弹出更新框
     */
    public void showUpdateDialog(final Context context,String note, final String updateUrl, final Boolean isForce) {

        final int position = updateUrl.lastIndexOf("/");
        final String apkName = updateUrl.substring(position);//apk名字
        XLog.i("apkName",apkName);

        final UpdateTipsDialog updateTipsDialog = new UpdateTipsDialog(activity);
        // A forced update cannot be dismissed with back or an outside tap, so the user must go
        // through the update button.
        if (isForce) {
            updateTipsDialog.setCancelable(false);
        }
        updateTipsDialog.show();
        updateTipsDialog.setContent(note);

        updateTipsDialog.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button reuses a previously downloaded APK when it passes the
                // signature check; otherwise the file is deleted and downloaded again.
                File apkFile = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
                if (apkFile.exists() && isSignedLikeThisApp(context, apkFile)) {
                    AppUtil.installApp(context, apkFile);
                } else {
                    // Disabling the button keeps repeated taps from starting parallel downloads;
                    // it is enabled again on success or failure.
                    updateTipsDialog.btn_update.setEnabled(false);
                    apkFile.delete();
                    updateTipsDialog.btn_update.setText("正在下载...");
                    mNotificationManager = NotificationManagerCompat.from(activity);
                    mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
                    mBuilder = new NotificationCompat.Builder(context);

                    mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("三毛游")
                            .setContentText("境外景点讲解神器")
                            .setProgress(100, 0, true)
                            .setTicker("开始下载： " + context.getResources().getString(R.string.app_name));

                    // 更新Notification
                    updateNotification();

                    // Unlike downLoadApp, this download writes straight to the final file name
                    // with no temp suffix.
                    LiteHttpUtils.getInstance().executeAsync(new FileRequest(updateUrl, context.getExternalFilesDir("app")
                            .getAbsolutePath() + apkName).setHttpListener(new HttpListener<File>(true, true, false) {

                        @Override
                        public void onLoading(AbstractRequest<File> request, long total, long len) {
                            super.onLoading(request, total, len);

                            if (mLastTime == 0) {
                                mLastTime = System.currentTimeMillis();
                            }
                            long curTime = System.currentTimeMillis();
                            // Throttles notification updates to at most one every 500 ms, since
                            // onLoading can fire far more often.
                            if (curTime - mLastTime > 500) {
                                mBuilder.setContentText("正在下载...");
                                // Progress is a whole percentage; with total 2,000,000 and len
                                // 500,000 bytes it is 500,000*100/2,000,000 = 25.
                                mBuilder.setProgress(100, (int) (len * 100 / total), false);
                                updateNotification();
                                mLastTime = curTime;
                            }
                        }

                        @Override
                        public void onSuccess(File file, Response<File> response) {
                            super.onSuccess(file, response);
                            // Re-enabling the button lets the user tap again, which installs the
                            // file now present if it passes the check.
                            updateTipsDialog.btn_update.setEnabled(true);
                            // 下载任务成功
                            mBuilder.setContentText("下载完成");
                            // A maximum of 0 removes the progress bar from the notification.
                            mBuilder.setProgress(0, 0, false);
                            mBuilder.setTicker("三毛游下载完成");
                            // 更新Notification
                            updateNotification();
                            if (isSignedLikeThisApp(context, file)) {
                                AppUtil.installApp(context, file);
                            } else {
                                file.delete();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<File> response) {
                            super.onFailure(e, response);
                            mBuilder.setContentText("下载失败");
                            mBuilder.setProgress(0, 0, false);
                            updateNotification();
                            // The button text invites a retry; tapping again deletes any partial
                            // file and starts a new download.
                            updateTipsDialog.btn_update.setText("下载失败，请重试");
                            updateTipsDialog.btn_update.setEnabled(true);
                        }
                    }));
                }
            }
        });
    }

    /**
     * 发送通知Notification
     */
    public static void updateNotification() {
        // The fixed id 1001 makes each call replace the same notification rather than post a new
        // one.
        mNotificationManager.notify(1001, mBuilder.build());
    }

}
