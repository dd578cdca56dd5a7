/*
 * Asks the server for several promotional activity and configuration records, each through an
 * asynchronous LiteHttp request whose callback stores, caches or schedules on the result. The
 * main-activity and login-activity flows then download an image with ImageLoader. checkActivity
 * stores the downloaded image and record and posts delayed message 200, and checkRedPacket stores
 * its result and posts delayed message 100. Both messages go to a private Handler that reaches
 * this manager only through a weak reference. Static flags on BaseApplication and the presence of
 * an access token decide whether a request is sent at all. The results land in fields written from
 * callbacks and in MMKV or ACache storage.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CheckLoginActRequest;
import com.bratetra.basecomponet.common.bean.CheckLoginActResponse;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoRequest;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoResponse;
import com.bratetra.basecomponet.common.bean.MainActivityResponse;
import com.bratetra.basecomponet.common.bean.RedPacketRequest;
import com.bratetra.basecomponet.common.bean.RedPacketResponse;
import com.bratetra.basecomponet.common.bean.singleActivityRequest;
import com.bratetra.basecomponet.common.bean.singleActivityResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;

import java.lang.ref.WeakReference;

public class SMYActivityManager {

    /**
     * Written by checkRedPacket's success callback just before it posts message 100, and read by
     * the handler when that message arrives; null until a response with a non-null result comes
     * back.
     */
    private          RedPacketResponse.Result redPacketrResult;
    /**
     * Set together with mresult, and only when the main-activity image has loaded as a non-null
     * bitmap.
     */
    Bitmap  mbitmap;
    MainActivityResponse.Result mresult;
    /**
     * Held strongly for this manager's lifetime; used for the clipboard service and for package
     * info in single_Activity.
     */
    private Activity  activity;
    private MyHandler mHandler;

    public SMYActivityManager (Activity activity) {
        this.activity = activity;
        // The no-argument Handler constructor binds to the looper of the constructing thread, so
        // this manager must be built on a thread that has a Looper, such as the main thread.
        mHandler = new MyHandler(this.activity);
        // Assigned after the handler exists, so until this line runs the handler sees a null
        // manager and drops messages; the weak reference keeps pending delayed messages from
        // holding this manager alive.
        mHandler.manager = new WeakReference<>(this);
    }


    /**
     * Fetches the main-activity record, downloads its image, and when both succeed schedules
     * message 200 after the record's interval in seconds.
     */
    public void checkActivity() {

        // The flag is checked again inside the image callback, because it can change while the
        // request and the image download are in flight.
        if (!BaseApplication.isShowMainActivity) {
            return;
        }

        String url = APIURL.URL_MAIN_ACTIVITY();

        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<MainActivityResponse>(url) {
        };

        jsonAbsRequest.setHttpListener(new HttpListener<MainActivityResponse>() {
            @Override
            public void onSuccess(MainActivityResponse mainActivityResponse, Response<MainActivityResponse> response) {
                super.onSuccess(mainActivityResponse, response);
                // Final so the anonymous image listener below can capture it and store it into
                // mresult.
                final MainActivityResponse.Result result = mainActivityResponse.getResult();
                if (result != null) {
                    // Only onLoadingComplete acts; a failed or cancelled load leaves mbitmap and
                    // mresult as they were and posts nothing.
                    ImageLoader.getInstance().loadImage(result.getActivity_img_url(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                            if (loadedImage != null) {
                                mbitmap = loadedImage;
                                mresult = result;
                                Log.e("xxxxxxxx", mbitmap.getByteCount() + "");

                                // Fallback delay used when reading the interval throws; for
                                // example an interval of 45 gives 45 * 1000 = 45000 ms, and a
                                // throwing read keeps 30, giving 30000 ms.
                                int time = 30;
                                try {
                                    time = mresult.getInterval();
                                } catch (Exception e) {
                                }
                                if (BaseApplication.isShowMainActivity) {
                                    // The milliseconds are computed in int arithmetic, so
                                    // intervals up to 2147483 seconds convert without overflow.
                                    mHandler.sendEmptyMessageDelayed(200, time * 1000);
                                }
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                        }
                    });

                }
            }

            @Override
            public void onFailure(HttpException e, Response<MainActivityResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    /**
     * Needs a non-null, non-empty access token. It sends the token, downloads the returned
     * activity image, and stores the bitmap in ACache under the key "loginActivity".
     */
    public void checkLoginActivity() {
        String accessToken = EncryptionManager.getAccessToken();
        if (accessToken == null || accessToken.equals("")) {
            return;
        }
        String url = APIURL.URL_LOGIN_ACTIVITY();

        CheckLoginActRequest checkLoginActRequest = new CheckLoginActRequest(accessToken);

        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<CheckLoginActResponse>(url, checkLoginActRequest) {
        };

        jsonAbsRequest.setHttpListener(new HttpListener<CheckLoginActResponse>() {
            @Override
            public void onSuccess(CheckLoginActResponse checkLoginActResponse, Response<CheckLoginActResponse> response) {
                super.onSuccess(checkLoginActResponse, response);
                CheckLoginActResponse.Result result = checkLoginActResponse.getResult();
                if (result != null) {
                    ImageLoader.getInstance().loadImage(result.getActivity_image_url(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, final Bitmap loadedImage) {
                            if (loadedImage != null) {
                                // cached for 259200 seconds (three days)
                                if (BaseApplication.isShowMainActivity) {
                                    // Storing is gated on the same isShowMainActivity flag that
                                    // checkActivity uses, not on a separate login flag.
                                    ACache.get().put("loginActivity", loadedImage, 259200);
                                }
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                        }
                    });


                }
            }

            @Override
            public void onFailure(HttpException e, Response<CheckLoginActResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    /**
     * Runs only for a logged-in user; any exception from the login check or the arithmetic is
     * printed and not rethrown.
     */
    public void checkScore() {
        try {
            boolean islogin = SmuserManager.isLogin();
            if (islogin) {
                long currentTimeTamp = System.currentTimeMillis();
                // Integer division truncates; for example a startup at 1000000 ms and a current
                // time of 1065500 ms give 65 seconds.
                long second = (currentTimeTamp - BaseApplication.startup_timestamp) / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static so it holds no implicit reference to the enclosing manager; it reaches the manager
     * and the context only through weak references.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Context> reference;
        private WeakReference<SMYActivityManager> manager;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Covers both a manager that was never assigned and one that has been garbage
            // collected; the message is dropped in either case.
            SMYActivityManager owner = manager == null ? null : manager.get();
            if (owner == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Acts only while the red-packet flag is still on when the delayed message
                    // fires. The redPacketrResult it reads is stored at 242, before the post at
                    // 243, so a message posted by checkRedPacket finds a non-null result.
                    if (BaseApplication.isShowRedPacket) {
                        if (owner.redPacketrResult.getTitle() == null || owner.redPacketrResult.getCode() == null) {
                        }

                    }

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * #红包
     */
    public void checkRedPacket() {
        // The flag and a non-empty access token are both required before any request is sent.
        if (!BaseApplication.isShowRedPacket) {
            return;
        }
        String url = APIURL.URL_RED_PACKET();


        String myAccessToken = EncryptionManager.getAccessToken();
        if (myAccessToken == null || myAccessToken.equals("")) {
            return;
        }
        RedPacketRequest redPacketRequest = new RedPacketRequest(myAccessToken);

        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<RedPacketResponse>(url, redPacketRequest) {
        };
        jsonAbsRequest.setHttpListener(new HttpListener<RedPacketResponse>() {
            @Override
            public void onSuccess(RedPacketResponse redPacketResponse, Response<RedPacketResponse> response) {
                XLog.i("ycc", "REDDDD==SS");
                super.onSuccess(redPacketResponse, response);
                if (redPacketResponse.getResult() != null) {
                    redPacketrResult = redPacketResponse.getResult();
                    // 180 * 1000 = 180000 ms, so message 100 fires three minutes after a result
                    // arrives; each successful response posts another message.
                    mHandler.sendEmptyMessageDelayed(100, 180 * 1000);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RedPacketResponse> response) {
                XLog.i("ycc", "REDDDD==FF");
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }


    /**
     * Sends the given share code in the request body; the call returns immediately and the
     * response is handled on the request's callback.
     */
    public void getShareUserInfo(String sharecode) {
        GetShareUserInfoRequest request = new GetShareUserInfoRequest(sharecode);
        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<GetShareUserInfoResponse>(APIURL.URL_getShareUserInfo(), request) {
        };
        jsonAbsRequest.setHttpListener(new HttpListener<GetShareUserInfoResponse>() {
            @Override
            public void onSuccess(GetShareUserInfoResponse getShareUserInfoResponse, Response<GetShareUserInfoResponse> response) {
                super.onSuccess(getShareUserInfoResponse, response);
                getShareUserInfoResponse.getResult();
            }

            @Override
            public void onFailure(HttpException e, Response<GetShareUserInfoResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }


    public void clearClipboard() {
        // The clipboard service is looked up from the held activity, so this needs that activity's
        // context.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理器
        if (clipboard != null) {
            // Any exception while reading or writing the clip is swallowed, so clipboard errors
            // never reach the caller.
            try {
                ClipData cData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(cData);
                clipboard.setText(null);
            } catch (Exception e) {
            }
        }

    }

    public void single_Activity() {

        singleActivityRequest request = new singleActivityRequest();
        request.setType(BaseComponetContext.getApplication().getPackageName());
        request.setVersion_code(getAppVersionCode(activity));
        // The package name and version code travel in the query string; for example package a.b.c
        // at version code 12 gives ?type=a.b.c&version_code=12 appended to the base URL.
        String url = APIURL.URL_Single_Activity()+"?type="+ BaseComponetContext.getApplication().getPackageName()+"&version_code="+getAppVersionCode(activity);

        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<singleActivityResponse>(url) {
        };
        jsonAbsRequest.setHttpListener(new HttpListener<singleActivityResponse>() {
            @Override
            public void onSuccess(singleActivityResponse msingleActivityResponse, Response<singleActivityResponse> response) {
                super.onSuccess(msingleActivityResponse, response);
                if (msingleActivityResponse.getResult() != null) {

                    // The status is saved to MMKV storage and also copied to the static
                    // BaseApplication.activity_status, for code that reads it in-process; both are
                    // written only when the result is non-null.
                    MainMMKV.get().setactivity_status(msingleActivityResponse.getResult().getActivity_status());
                    MainMMKV.get().setIs_show_vip_ad(msingleActivityResponse.getResult().getIs_show_vip_ad());

                    BaseApplication.activity_status = msingleActivityResponse.getResult().getActivity_status();

                }
            }

            @Override
            public void onFailure(HttpException e, Response<singleActivityResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    //返回当前程序版本号版本
    public static String getAppVersionCode(Context context) {
        // Stays 0 when the package lookup throws, so callers get the string "0"; otherwise a
        // versionCode of 57 returns "57".
        int versioncode = 0;
        try {
            PackageManager pm  = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versioncode = pi.versionCode;
        } catch (Exception e) {
        }
        return versioncode+"";
    }

}
