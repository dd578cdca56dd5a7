/*
 * getZipData fetches a scenic area's zip info as JSON, picks the first zip of the first area that
 * has any, and passes it with the action to downloadZip. downloadZip hands it to DownloadService
 * and then calls DialogInterface.confirm; any failure calls DialogInterface.cancel instead.
 * getScenicDownloadList sends the access token in the query and answers through IGetZips.onSuccess
 * when one is set, passing null on network, parse or empty-result failures. Both requests run
 * asynchronously through LiteHttpUtils. Their callbacks read whichever listeners are set at the
 * moment they run.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AreaZip;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ZipInfoBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import java.net.URLEncoder;

/**
 * 离线包下载入口：取景区离线包信息并交给 DownloadService，取用户可下载的景区列表
 */
public class SmdownloadManager {

    /**
     * Optional, and every use is null-checked. Without it downloads still start, but nothing
     * receives confirm or cancel.
     */
    private DialogInterface dialogInterface;
    private IGetZips mIGetZips;

    public SmdownloadManager(Context context) {
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Writes the same field as setIGetZips. Either setter replaces the listener, including for
     * requests still in flight.
     */
    public void setiGetZips(IGetZips iGetZips) {
        this.mIGetZips = iGetZips;
    }

    // Kotlin 属性 iGetZips
    public IGetZips getIGetZips() {
        return mIGetZips;
    }

    public void setIGetZips(IGetZips iGetZips) {
        this.mIGetZips = iGetZips;
    }

    /**
     * 下载（action 为 "download"）或暂停/继续（"toggle"）一个离线包
     */
    public void downloadZip(String action, ScenicZip scenicZip) {
        // The dialog is confirmed after the hand-off returns, whichever action was given.
        DownloadService.downloadScenicZip(action, scenicZip);
        if (dialogInterface != null) {
            dialogInterface.confirm();
        }
    }

    /**
     * 取景区（parentId）的离线包信息，再下载第一个区域的第一个包
     */
    public void getZipData(final String action, int countryId, final int parentId) {
        // parentId is appended directly after the base URL returned by URL_DOWNLOAD_SCENIC().
        String url = APIURL.URL_DOWNLOAD_SCENIC() + parentId;
        LiteHttpUtils.getInstance().executeAsync(new StringRequest(url).setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                ScenicZipResponse zipResponse = null;
                try {
                    // A parse error only logs and leaves zipResponse null, which firstZip turns
                    // into the cancel path below.
                    zipResponse = new Gson().fromJson(s, ScenicZipResponse.class);
                } catch (Exception e) {
                    XLog.e("SmdownloadManager", "zip data: " + e);
                }
                ScenicZip scenicZip = firstZip(zipResponse);
                if (scenicZip == null) {
                    if (dialogInterface != null) {
                        dialogInterface.cancel();
                    }
                    return;
                }
                downloadZip(action, scenicZip);
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
            }
        }));
    }

    private static ScenicZip firstZip(ScenicZipResponse zipResponse) {
        // Only an errorCode of "1" with a non-null result is accepted; anything else counts as no
        // zip.
        if (zipResponse == null || !"1".equals(zipResponse.getErrorCode()) || zipResponse.result == null) {
            return null;
        }
        // Example: areas with zip lists [empty, [z1, z2]] yield z1. Areas whose zip list is null
        // or empty are skipped.
        for (AreaZip areaZip : zipResponse.result.getArea_zips()) {
            if (areaZip.getZips() != null && areaZip.getZips().size() > 0) {
                return areaZip.getZips().get(0);
            }
        }
        return null;
    }

    /**
     * 取当前用户可下载的景区离线包列表，结果连同 action 交给 IGetZips；请求失败或没有列表时结果为 null
     */
    public void getScenicDownloadList(final String action) {
        String url = APIURL.URL_DOWNLOAD_LIST();
        try {
            // The token is URL-encoded so characters such as + or & do not break the query. If
            // encoding throws, the request goes out without any token.
            url = url + "?access_token=" + URLEncoder.encode(EncryptionManager.getAccessToken(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LiteHttpUtils.getInstance().executeAsync(new StringRequest(url).setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                DownloadListBean downloadListBean;
                try {
                    downloadListBean = new Gson().fromJson(s, DownloadListBean.class);
                } catch (Exception e) {
                    XLog.e("SmdownloadManager", "download list: " + e);
                    if (mIGetZips != null) {
                        // A parse failure is reported the same way as a network failure: onSuccess
                        // with a null list.
                        mIGetZips.onSuccess(action, null);
                    }
                    return;
                }
                // A null bean or a missing result is also passed on as null, not as an empty list.
                if (downloadListBean == null || downloadListBean.getResult() == null) {
                    if (mIGetZips != null) {
                        mIGetZips.onSuccess(action, null);
                    }
                    return;
                }
                if (mIGetZips != null) {
                    mIGetZips.onSuccess(action, downloadListBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                if (mIGetZips != null) {
                    // Failures still call onSuccess with a null list, because IGetZips has no
                    // separate error callback.
                    mIGetZips.onSuccess(action, null);
                }
            }
        }));
    }

    /**
     * 景区离线包信息
     */
    static class ScenicZipResponse extends BaseResponseBean {
        /**
         * Gson fills this from the JSON field "result", while errorCode comes from
         * BaseResponseBean.
         */
        ZipInfoBean result;
    }

    /**
     * confirm follows a hand-off in downloadZip. cancel follows a failed request or a response
     * with no usable zip.
     */
    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    public interface IGetZips {
        void onSuccess(String action, DownloadListBean downloadListBean);
    }
}
