/*
 * Checks whether a scenic id appears among the paid scenic orders in the cached "my data"
 * response. That response is stored in ACache under the APIURL.URL_MY_DATA() string. The async
 * path loads the response on a background thread through getMyData, then calls dealResponse on the
 * main thread, which reports the answer to HasPayListener. hasPayScenic_cacheData does the same
 * check synchronously from the cache alone. Clearing removes the cache entry and resets the course
 * order kept in ScenicMMKV.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.os.AsyncTask;

import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.MyDataResponse;
import com.bratetra.basecomponet.common.bean.SimpleScenicOrderBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.utils.ACache;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class MyDataManager {
    private Activity activity;
    private ACache aCache;
    private String url;
    IMyData iMyData;
    HasPayListener hasPayListener;

    public HasPayListener getHasPayListener() {
        return hasPayListener;
    }

    public void setHasPayListener(HasPayListener hasPayListener) {
        this.hasPayListener = hasPayListener;
    }

    public MyDataManager(Activity activity) {
        this.activity = activity;
        // The endpoint URL also serves as the ACache key for reading and removing the cached
        // response.
        url = APIURL.URL_MY_DATA();

    }

//=====================================================

    public void checkHasPayScenic(String scenic_id) {
        // This catch covers only exceptions thrown while creating and launching the task. Failures
        // inside the task's own callbacks do not reach it.
        try {
            loadScenicDataAsync(scenic_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//=====================================================================异步

    /**
     * 异步加载数据
     */
    public void loadScenicDataAsync(final String scenic_id) {
        // Runs on a thread from a new cached pool instead of AsyncTask's default serial executor.
        // onPostExecute still runs on the main thread.
        new AsyncTask<Integer, Void, MyDataResponse>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected MyDataResponse doInBackground(Integer... params) {
                return getMyData();
            }

            @Override
            protected void onPostExecute(MyDataResponse myDataResponse) {
                if (myDataResponse != null) {
                    dealResponse(myDataResponse, scenic_id);
                } else {
                    try {
                        // A null response still reaches dealResponse, which reports false to the
                        // listener. The listener therefore hears back even when no data was found.
                        // An analytics event with a timestamp is also sent.
                        dealResponse(myDataResponse, scenic_id);
                        AccountInfoBean info = SharedPreference.getUserInfo();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("timestamp", "" + System.currentTimeMillis());
                        MobclickAgent.onEvent(activity, "myDataResponseNull", map);
                        if (info != null) {
                            map.put("uid", info.getUid());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 异步加载我的页面网络数据
     */
    public void loadNetAsync() {
        new AsyncTask<Integer, Void, MyDataResponse>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected MyDataResponse doInBackground(Integer... params) {
                return loadFromNet();
            }

            @Override
            protected void onPostExecute(MyDataResponse myDataResponse) {


            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * The optional flag decides whether the listener is notified. It defaults to true when
     * omitted, and only its first element is read.
     */
    public boolean dealResponse(MyDataResponse myDataResponse, String scenic_id, boolean... isNeedListener) {
        boolean needListener = true;
        if (isNeedListener != null && isNeedListener.length > 0) {
            needListener = isNeedListener[0];
        }


        if (myDataResponse != null) {
            try {
                // Any null along this chain throws, is caught below and falls through to the false
                // result. For example, with items for A and B, id B returns true at once, while id
                // C ends the loop and reports false.
                List<SimpleScenicOrderBean> scenics_payed = myDataResponse.getResult().getScenic_order().getResult().getItems();
                if (scenics_payed != null && scenics_payed.size() > 0) {
                    for (SimpleScenicOrderBean curBean : scenics_payed) {
                        if (curBean.getScenic_id() != null && curBean.getScenic_id().equals(scenic_id)) {

                            //取景点id是否在订单列表数据中
                            if (hasPayListener != null && needListener) {
                                this.hasPayListener.onSuccess(true);
                            }
                            return true;
                        }
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (hasPayListener != null && needListener) {
            this.hasPayListener.onSuccess(false);
        }

        return false;

    }

    //==============================================================================================
    public MyDataResponse getMyData() {
        MyDataResponse myDataResponse = null;
        try {
            // A cache read that throws is treated as a miss, so the network path is tried next.
            myDataResponse = loadLocalCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (myDataResponse != null) {
            return myDataResponse;
        }

        return loadFromNet();
    }

    public MyDataResponse loadLocalCache() {
        aCache = ACache.get();
        // The cast fails with ClassCastException if anything other than a MyDataResponse is stored
        // under this key. Both callers catch it.
        return (MyDataResponse) aCache.getAsObject(url);
    }

    // Network loading is not implemented; always returns null.
    public MyDataResponse loadFromNet() {
        return null;
    }

    public void clearMyDataCache() {
        aCache = ACache.get();
        aCache.remove(url);
        clearMyDataCourseOrder();
    }

    public void clearMyDataCourseOrder() {
        ScenicMMKV.get().saveObject("CourseOrder", null);
    }

    /**
     * 判读我的页面的缓存数据,判断是否存在已购商品列表中
     */
    public boolean hasPayScenic_cacheData(String scenicId, boolean... isNeedListener) {
        boolean b = false;
        try {

            // An empty cache returns false without calling dealResponse, so the listener is not
            // notified in that case.
            MyDataResponse myDataResponse = loadLocalCache();

            if (myDataResponse != null) {

                if (dealResponse(myDataResponse, scenicId, isNeedListener)) {
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    //==============================================================================================
    public void getMydata() {


    }

    public interface IMyData {
        public void onSuccess(MyDataResponse myData);
    }

    public IMyData getIMydata() {
        return iMyData;
    }

    public void setIMydata(IMyData onStringListener) {
        this.iMyData = onStringListener;
    }

    /**
     * 判断该目的地是否已预定购买
     */
    public interface HasPayListener {
        public void onSuccess(Boolean data);
    }


}
