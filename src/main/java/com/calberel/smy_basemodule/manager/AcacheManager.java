/*
 * Turns beans into JSON with Gson and writes them as files under the app's external "cache"
 * directory, with one subfolder per kind of data. Each getter rebuilds the same path from the same
 * key parts, reads the text back and parses it into its bean. A getter returns null when the read
 * text is null or shorter than 5 characters. A setter and its getter must build identical names,
 * so a change to a path in one must be matched in the other. The stored Context is used only to
 * find the external files directory.
 */
package com.calberel.smy_basemodule.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.bratetra.basecomponet.common.bean.ActivateScenicBean;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.OrderCityBean;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;
import com.bratetra.basecomponet.download.bean.DownloadListBean;

import java.io.File;
import java.util.List;

public class AcacheManager {
    /**
     * These prefixes are public and not final, so changing them from elsewhere alters every file
     * name built from them afterwards.
     */
    public static String ACTIVATE_SCENIC_LIST = "ACTIVATE_SCENIC_LIST";
    public static String ACTIVATE_COUNTRY_CITY_SELECTOR = "ACTIVATE_COUNTRY_CITY_SELECTOR";

    private Context mContext;

    public AcacheManager(Context context) {
        this.mContext = context;
    }

    /**
     * 已经激活的门票地图列表
     *
     * @param countryId 国家id
     * @param value
     */
    public void setActivatedScenicRecords(int countryId, List<ActivateScenicBean> value) {
        // The prefix and country id are joined with an underscore, so country 12 is written to
        // scenic_list/ACTIVATE_SCENIC_LIST_12.json.
        String key = ACTIVATE_SCENIC_LIST;
        key = key + "_" + countryId;
        Gson m = new Gson();
        String values = m.toJson(value);
        // getExternalFilesDir("cache") names a folder in app-specific external storage. The
        // directory string ends in "/" because FileUtil.writeFile takes the folder and the file
        // name separately.
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/", key + ".json", values);
    }

    //  sceniclist 页面，两个列表需要缓存
    public void setScenicList(String key, SingleCountryBean tempCountry, SenicListBean senicList) {
        // Both parts share one key and go to <key>_tempcountry.json and <key>_sceniclist.json. The
        // two getters below read each part back separately.
        Gson m = new Gson();
        String values = m.toJson(tempCountry);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/",
                key + "_tempcountry.json", values);

        m = new Gson();
        values = m.toJson(senicList);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/",
                key + "_sceniclist.json", values);
    }
    /**
     * The city_ prefix keeps this file apart from the <key>_tempcountry.json and
     * <key>_sceniclist.json files in the same scenic_list folder.
     */
    public void setScenicList(String key, CityInfoBean cityInfoBean) {
        Gson m = new Gson();
        String values = m.toJson(cityInfoBean);
        XLog.i("ycc", "cigiaio==" + key + "###" + values);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/",
                "city_" + key + ".json", values);

    }
    public CityInfoBean getScenicListCity(String key) {
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/city_" + key + ".json";
        File file = new File(path);
        // File.lastModified gives 0 for a file that does not exist. The value is only logged, so
        // this cache never expires on age.
        long lastTime = file.lastModified();
        XLog.i("ycc", "gagaoooiii==" + lastTime);
        String json = FileUtil.readString(file);

        // An empty object "{}" has length 2, below 5, so it yields null rather than an empty bean.
        // The same goes for "[]" and the 4-character "null".
        if (json != null && json.length() >= 5) {
            Gson m = new Gson();
            return m.fromJson(json, CityInfoBean.class);
        } else {
            return null;
        }
    }

    /**
     * Reads the country half that the three-argument setScenicList wrote under the same key.
     */
    public SingleCountryBean getScenicListTempcountry(String key) {
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/" + key + "_tempcountry.json";
        File file = new File(path);
        String json = FileUtil.readString(file);
        if (json != null && json.length() >= 5) {
            Gson m = new Gson();
            return m.fromJson(json, SingleCountryBean.class);
        } else {
            return null;
        }
    }

    /**
     * Reads the list half that the three-argument setScenicList wrote under the same key.
     */
    public SenicListBean getScenicListSceniclist(String key) {
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/" + key + "_sceniclist.json";
        File file = new File(path);
        String json = FileUtil.readString(file);
        if (json != null && json.length() >= 5) {
            Gson m = new Gson();
            return m.fromJson(json, SenicListBean.class);
        } else {
            return null;
        }
    }

    public void setActivatedCountryCitysSelector(int countryId, List<CityEntity> value) {
        // Unlike setActivatedScenicRecords, there is no separator here, so country 12 becomes
        // city_selete/ACTIVATE_COUNTRY_CITY_SELECTOR12.json.
        String key = ACTIVATE_COUNTRY_CITY_SELECTOR + countryId;
        Gson m = new Gson();
        String values = m.toJson(value);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/city_selete/", key + ".json", values);
    }

    public void setOrderHadPay(int pageNum, OrderListBean orderListBean) {
        Gson m = new Gson();
        String values = m.toJson(orderListBean);
        // Each page number gets its own file, so page 3 is cached as order_had_pay/page_3.json and
        // is read back on its own.
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/order_had_pay/", "page_" + pageNum + ".json", values);
    }

    /**
     * Returns null for a page that was never cached or whose file text is under 5 characters.
     */
    public OrderListBean getOrderHadPay(int pageNum) {
        String json;
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/order_had_pay/page_" + pageNum + ".json";
        File file = new File(path);
        json = FileUtil.readString(file);
        if (json != null && json.length() >= 5) {
            Gson m = new Gson();
            return m.fromJson(json, OrderListBean.class);
        } else {
            return null;
        }
    }

    public void setOrderCity(int pageNum, String orderId, String orderType, String diyCityId, OrderCityBean ordercityBean) {
        Gson m = new Gson();
        String values = m.toJson(ordercityBean);
        // All four parts go into the name as given, so page 1, order A7, type t and city 9 give
        // order_city/page=1_orderid=A7_type=t_cityid=9.json. A null string shows up as "null" in
        // the name. getOrderCity must receive the same four values to find the file.
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/order_city/", "page=" + pageNum + "_orderid=" + orderId + "_type=" + orderType + "_cityid=" + diyCityId + ".json", values);
    }

    public OrderCityBean getOrderCity(int pageNum, String orderId, String orderType, String diyCityId) {
        String json;
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/order_city/page=" + pageNum + "_orderid=" + orderId + "_type=" + orderType + "_cityid=" + diyCityId + ".json";
        File file = new File(path);
        json = FileUtil.readString(file);
        if (json != null && json.length() >= 5) {
            Gson m = new Gson();
            return m.fromJson(json, OrderCityBean.class);
        } else {
            return null;
        }
    }

    public void setCountryZips(int countryId, DownloadListBean downloadListBean) {
        Gson m = new Gson();
        String values = m.toJson(downloadListBean);
        // One file per country: country 5 is stored as country_zips/country_5.json, and
        // getCountryZips reads it with the same id.
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/country_zips/", "country_" + countryId + ".json", values);
    }

    public DownloadListBean getCountryZips(int countryId) {
        String json;
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/country_zips/country_" + countryId + ".json";
        File file = new File(path);
        json = FileUtil.readString(file);
        if (json != null && json.length() >= 5) {
            Gson m = new Gson();
            return m.fromJson(json, DownloadListBean.class);
        } else {
            return null;
        }
    }
}
