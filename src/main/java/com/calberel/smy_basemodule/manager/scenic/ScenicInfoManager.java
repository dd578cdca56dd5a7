/*
 * Loads the guide data for one scenic area and hands it to a listener. getScenicDetail first asks
 * ScenicManager whether the area is unlocked, then loadScenicDataAsync runs loadDetailData on a
 * background thread. That method tries an offline JSON file under the app's external "scenics"
 * directory, then the ACache entry keyed by the spot-detail URL, and finally a blocking network
 * request. The chosen GuiderBean has its broadcast points flattened, given lock flags and stripped
 * of DES-encrypted audio URLs; when it came from disk, its remote media URLs are pointed at
 * existing local files. parentId, spot_detail_url and unLock are shared state these steps set and
 * read in that order.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GoodInfo;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.MuseumResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotDetailResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.utils.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

public class ScenicInfoManager {
    MuseumManager.IMuseum iMuseum;
    ISpot iSpot;
    /**
     * Set from the unlock answer in getScenicDetail and raised to true by checkFreeScenic when the
     * product price is zero; getSpotData treats it, or a local FileUtil.checkFile hit, as paid.
     */
    private Boolean unLock = false;
    String rootDirPath;
    /**
     * Rebuilt by loadDetailData before any loader runs; it is both the request URL in loadNetData
     * and the ACache key for reads and writes, so those steps must come after it is set.
     */
    String spot_detail_url = "";
    private Activity activity;
    int parentId;
    private String scenicPrice;
    /**
     * Absolute path of the external "scenics" directory, or null when storage is unavailable; the
     * offline loaders check it with TextUtils.isEmpty before touching files.
     */
    private String offlineDir;

    public ScenicInfoManager(Activity context, int scenic_id) {
        this.activity = context;
        parentId = scenic_id;
        File file = activity.getExternalFilesDir("scenics");
        if (file != null) {
            offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.can_not_get_starage_state);
        }

        // Computed once from the constructor's scenic id; later changes to parentId do not update
        // it, so cutNetDataToLocalData and dealSpotWithLocal keep resolving files under this id.
        rootDirPath = offlineDir + "/scenic/" + parentId;
    }

    /**
     * Fetches base info asynchronously and passes the parsed response to iMuseum. setiMuseum must
     * be called first, because onSuccess calls the listener without a null check. With no network
     * it only shows a toast and returns.
     */
    public void getScenicInfo(String id) {
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();

        String url = APIURL.URL_SCENIC_BASE_INFO() + "?id=" + id;

        // The anonymous subclass keeps the MuseumResponse type argument available at runtime
        // through its generic superclass.
        JsonAbsRequest<MuseumResponse> request = new JsonAbsRequest<MuseumResponse>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<MuseumResponse>() {
            @Override
            public void onSuccess(MuseumResponse baseResponseBean, Response<MuseumResponse> response) {
                super.onSuccess(baseResponseBean, response);
                iMuseum.onSuccess(baseResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<MuseumResponse> response) {
                super.onEnd(response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public MuseumManager.IMuseum getiMuseum() {
        return iMuseum;
    }

    public void setiMuseum(MuseumManager.IMuseum iMuseum) {
        this.iMuseum = iMuseum;
    }


    /**
     * Runs a synchronous GET on spot_detail_url, so it must run off the UI thread (it is reached
     * from doInBackground) and after loadDetailData has set the URL; returns null only when the
     * response itself is null.
     */
    private GuiderBean loadNetData(int parentId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();

        JsonAbsRequest<SpotDetailResponse> request =
                new JsonAbsRequest<SpotDetailResponse>(spot_detail_url, baseRequestBean) {

                };


        SpotDetailResponse spotDetailResponse = LiteHttpUtils.getInstance().get(request);
        GuiderBean guiderBean = null;
        if (spotDetailResponse != null) {
            // Unwraps three nested levels of the response; only the top-level response is checked
            // for null.
            guiderBean = spotDetailResponse.getResult().getScenic_info().getResult();
        }
        return guiderBean;
    }

    public ISpot getiSpot() {
        return iSpot;
    }

    public void setiSpot(ISpot iSpot) {
        this.iSpot = iSpot;
    }

    /**
     * Builds the full list with trial spots included and stores it as the guide's main
     * broadcast-point list, which dealSpotWithLocal later walks.
     */
    public void unLockSpots(GuiderBean guiderBean) {
        List<BroadCastPointBean> broadCastPointBeans = getSpotData(guiderBean, true);
        guiderBean.setBroadCastPointBeans(broadCastPointBeans);
    }

    /**
     * Same pass with isJustTial false, which skips every spot whose can_listen is 1, and stores
     * the result in a separate list.
     */
    public void unLockSpotsWithNoTrial(GuiderBean guiderBean) {
        List<BroadCastPointBean> broadCastPointBeans = getSpotData(guiderBean, false);
        guiderBean.setBroadCastPointBeans_notrial(broadCastPointBeans);
    }

    /**
     * Flattens every spot's broadcast points into one list and changes the beans in place. Each
     * kept point gets the spot name on its first picture, the spot's can_listen and must_listen
     * flags, and a lock flag. Points with no pictures are dropped. Any exception stops the loop,
     * and the points collected so far are returned.
     */
    private List<BroadCastPointBean> getSpotData(GuiderBean guiderBean, boolean isJustTial) {
        List<ScenicSpotsBean> spots = guiderBean.getSpots();

        // Computed once for the whole list: a local file check for this scenic or the unLock field
        // marks every point as paid.
        int has_pay = FileUtil.checkFile(parentId) || unLock ? 1 : 0;
        DESUtil desUtil = new DESUtil();
        List<BroadCastPointBean> broadCastPointBeans = new ArrayList<>();
        try {
            for (ScenicSpotsBean spot : spots) {
                if (spot.getCan_listen() == 1 && !isJustTial) {
                    continue;
                }
                String name = spot.getName();
                for (BroadCastPointBean broadCastPointBeanb : spot.getBroadcast_points()) {
                    if (broadCastPointBeanb.getPics() == null || broadCastPointBeanb.getPics().size() < 1) {
                        continue;
                    }
                    // Only the first picture is named after its spot, which is why points without
                    // pictures are skipped just above.
                    broadCastPointBeanb.getPics().get(0).setName(name);
                    broadCastPointBeanb.setFromGuider(true);
                    broadCastPointBeanb.setCan_listen(spot.getCan_listen());

                    // Lock decision, for example: has_pay 1 opens every point; has_pay 0 with
                    // can_listen 1 leaves the point open; has_pay 0 with can_listen 0 locks it.
                    if (has_pay == 1) {
                        broadCastPointBeanb.setIsLock(false);
                    } else {
                        if (spot.getCan_listen() == 1) {
                            broadCastPointBeanb.setIsLock(false);
                        } else {
                            broadCastPointBeanb.setIsLock(true);
                        }
                    }

                    // Only points whose can_listen is 0 have their audio URLs run through
                    // DESUtil.decrypt; a URL that fails to decrypt is kept as it was.
                    if (broadCastPointBeanb.getCan_listen() == 0) {
                        List<AudioBean> audios = broadCastPointBeanb.getAudios();

                        for (AudioBean audioBean : audios) {
                            String audio_url = audioBean.getAudio_url();

                            try {
                                String newUrl = desUtil.decrypt(audio_url);
                                audioBean.setAudio_url(newUrl);
                            } catch (Exception e) {
                                audioBean.setAudio_url(audioBean.getAudio_url());
                            }
                        }
                    }
                    // must_listen becomes a boolean: 1 gives true, any other value gives false.
                    broadCastPointBeanb.setMustLis(spot.getMust_listen() == 1 ? true : false);
                    broadCastPointBeans.add(broadCastPointBeanb);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return broadCastPointBeans;
    }

    /**
     * Public variant for any spot list. It does the same flattening, naming and decryption, but
     * sets no lock flags and filters no trial spots.
     */
    public List<BroadCastPointBean> getSpotData(List<ScenicSpotsBean> spots) {
        DESUtil desUtil = new DESUtil();
        List<BroadCastPointBean> broadCastPointBeans = new ArrayList<>();
        try {
            for (ScenicSpotsBean spot : spots) {
                String name = spot.getName();
                for (BroadCastPointBean broadCastPointBeanb : spot.getBroadcast_points()) {
                    if (broadCastPointBeanb.getPics() == null || broadCastPointBeanb.getPics().size() < 1) {
                        continue;
                    }
                    broadCastPointBeanb.getPics().get(0).setName(name);
                    broadCastPointBeanb.setFromGuider(true);
                    broadCastPointBeanb.setCan_listen(spot.getCan_listen());
                    if (broadCastPointBeanb.getCan_listen() == 0) {
                        List<AudioBean> audios = broadCastPointBeanb.getAudios();

                        for (AudioBean audioBean : audios) {
                            String audio_url = audioBean.getAudio_url();
                            try {
                                String newUrl = desUtil.decrypt(audio_url);
                                audioBean.setAudio_url(newUrl);
                            } catch (Exception e) {
                                audioBean.setAudio_url(audio_url);
                            }
                        }
                    }
                    broadCastPointBeanb.setMustLis(spot.getMust_listen() == 1 ? true : false);
                    broadCastPointBeans.add(broadCastPointBeanb);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return broadCastPointBeans;
    }

    /**
     * Entry point: records the id, asks ScenicManager.isUnLock_New for the unlock state, and
     * starts loading only on a usable answer. A null price or a price of "888" ends the flow, and
     * iSpot gets no callback.
     */
    public void getScenicDetail(int scenicId) {

        this.parentId = scenicId;
        ScenicManager scenicManager = new ScenicManager(activity);
        scenicManager.setIUnLock(new ScenicManager.IUnLock() {
            @Override
            public void onSuccess(boolean isUnLock, String price) {
                if (price == null) {
                    return;
                }
                if (price.equals("888")) {
                    return;
                }
                scenicPrice = price;
                // Stored before loading starts so that getSpotData and onPostExecute see the
                // answer; checkFreeScenic may still raise it to true during loading.
                unLock = isUnLock;
                loadScenicDataAsync(parentId);
            }
        });
        scenicManager.isUnLock_New(parentId);
    }

    /**
     * Runs loadDetailData in the background and delivers the result on the UI thread. Before
     * calling iSpot it stamps the current unLock value onto the bean, since that value may have
     * changed during loading. Nothing is delivered when iSpot or the result is null.
     */
    public void loadScenicDataAsync(int parentId) {
        new AsyncTask<Integer, Void, GuiderBean>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected GuiderBean doInBackground(Integer... params) {

                // Uses the captured method argument rather than params, which executeOnExecutor
                // leaves empty here.
                return loadDetailData(parentId);
            }

            @Override
            protected void onPostExecute(GuiderBean guiderBean) {


                if (iSpot != null && guiderBean != null) {
                    guiderBean.setUnlock(unLock);
                    iSpot.onSuccess(guiderBean);
                }

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Sources are tried in the order offline JSON, ACache, then network. Disk-sourced data returns
     * early after lock processing, secret-archive extraction and URL rewriting. Network data is
     * cached for later use but keeps its remote URLs.
     */
    private GuiderBean loadDetailData(int scenic_id) {


        parentId = scenic_id;

        // Set before any loader runs, because loadLocalCache and loadNetData both read it.
        spot_detail_url = APIURL.URL_SPOT_DETAIL() + "?sub_scenic_id=" + parentId;
        ScenicDetailResponseBean scenicDetailsResponse = loadOfflineData(parentId);
        GuiderBean guiderBean = null;


        if (scenicDetailsResponse != null) {
            guiderBean = scenicDetailsResponse.getResult().getScenic().getGuider_scenic_info();
        }
        if (guiderBean == null) {
            try {

                // Reached when there is no offline JSON or it has no guide section; a cache hit is
                // then handled like offline data, including the secret-folder check and the URL
                // rewrite.
                guiderBean = loadLocalCache();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (guiderBean != null) {

            try {
                // Runs before unLockSpots so that a zero-price product already counts as paid when
                // lock flags are computed; a price string that fails to parse is caught here.
                checkFreeScenic(guiderBean);

            } catch (Exception e) {
                e.printStackTrace();
            }

            unLockSpots(guiderBean);

            File secretdir = new File(offlineDir + "/scenic/" + parentId + "/secret/");

            // Extracts secret.zip only when the folder is missing, so later loads skip the
            // extraction.
            if (!secretdir.exists()) {
                unZipSecret(scenicDetailsResponse);
            }
            // Must follow unLockSpots, because dealSpotWithLocal walks the broadcast-point list
            // that unLockSpots stored on the bean.
            cutNetDataToLocalData(guiderBean);
            return guiderBean;
        }

        if (guiderBean == null) {
            // Last resort: a blocking network request, allowed here because this code runs inside
            // doInBackground.
            guiderBean = loadNetData(parentId);
        }
        if (guiderBean != null) {

            try {//存储网络数据到本地
                if (spot_detail_url != null && !spot_detail_url.equals("")) {
                    ACache aCache = ACache.get();
                    // ACache takes the lifetime in seconds: 365*24*60*60*3 = 94,608,000, about
                    // three years.
                    aCache.put(spot_detail_url, guiderBean, 365 * 24 * 60 * 60 * 3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                checkFreeScenic(guiderBean);

            } catch (Exception e) {
                e.printStackTrace();
            }

            unLockSpots(guiderBean);


        }

        return guiderBean;
    }

    /**
     * Only a sell_price that parses to exactly zero sets unLock, and this method never clears it.
     * A non-numeric price throws NumberFormatException, which both callers catch.
     */
    private void checkFreeScenic(GuiderBean guiderBean) {

        if (guiderBean != null) {
            GoodInfo goodInfo = guiderBean.getProduct_info();

            if (goodInfo != null) {
                if (goodInfo.getSell_price() != null) {
                    float price = Float.parseFloat(goodInfo.getSell_price());
                    if (price == 0) {
                        unLock = true;
                    }
                }
            }
        }
    }

    /**
     * Returns what ACache holds under spot_detail_url, cast to GuiderBean; loadDetailData treats
     * null as a miss and wraps the call in a try.
     */
    private GuiderBean loadLocalCache() {

        ACache aCache = ACache.get();

        return (GuiderBean) aCache.getAsObject(spot_detail_url);
    }

    /**
     * Rewrites the intro picture, the map and the intro broadcast point's media to local paths,
     * then hands the broadcast points to dealSpotWithLocal. A URL is replaced only if the mapped
     * file exists, so missing downloads keep their remote URL. The bean is returned untouched when
     * there is no offline directory or the scenic folder is absent.
     */
    private GuiderBean cutNetDataToLocalData(GuiderBean guiderBean) {


        if (TextUtils.isEmpty(offlineDir)) {
            return guiderBean;
        }

        File rootDir = new File(rootDirPath);

        if (!rootDir.exists()) {
            return guiderBean;
        }

        if (guiderBean == null) {
            return guiderBean;
        }
        String intro_pic_id = guiderBean.getIntro_pic_id();
        if (!TextUtils.isEmpty(intro_pic_id)) {
            intro_pic_id = cutUrl(intro_pic_id, rootDirPath);
            File fil = new File(intro_pic_id);
            if (fil.exists()) {
                guiderBean.setIntro_pic_id("file://" + intro_pic_id);
            }
        }
        String mapPic = guiderBean.getMap_pic();
        if (!TextUtils.isEmpty(mapPic)) {
            mapPic = cutUrl(mapPic, rootDirPath);
            File mapFile = new File(mapPic);
            if (mapFile.exists()) {
                guiderBean.setMap_pic(mapPic);
            }
        }


        try {
            {
                BroadCastPointBean intro_broadcast_point = guiderBean.getIntro_broadcast_point();

                if (intro_broadcast_point != null) {
                    List<PicBean> pics = intro_broadcast_point.getPics();

                    if (pics != null) {

                        int size = pics.size();
                        for (int i = 0; i < size; i++) {
                            String pic = pics.get(i).getPic_url();
                            if (!TextUtils.isEmpty(pic)) {
                                pic = cutUrl(pic, rootDirPath);

                                File fil = new File(pic);
                                if (fil.exists()) {
                                    pics.get(i).setPic_url("file://" + pic);
                                }
                            }
                        }
                    }

                    List<AudioBean> audios = intro_broadcast_point.getAudios();

                    if (audios != null) {
                        int size = audios.size();
                        for (int i = 0; i < size; i++) {
                            String audioUrl = audios.get(i).getAudio_url();
                            if (!TextUtils.isEmpty(audioUrl)) {
                                audioUrl = cutUrl(audioUrl, rootDirPath);

                                File fil = new File(audioUrl);
                                if (fil.exists()) {
                                    audios.get(i).setAudio_url("file://" + audioUrl);
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        dealSpotWithLocal(guiderBean);

        return guiderBean;

    }

    private void dealSpotWithLocal(GuiderBean guiderBean) {
        List<BroadCastPointBean> broadcast_points = guiderBean.getBroadCastPointBeans();

        if (broadcast_points != null) {
            for (int j = 0; j < broadcast_points.size(); j++) {
                BroadCastPointBean broadCastPointBean = broadcast_points.get(j);

                String secretRootPath = rootDirPath;

                if (broadCastPointBean.getCan_listen() == 0) {//加密文件
                    secretRootPath += "/secret/";
                }

                String iconUrl = broadCastPointBean.getIcon_url();
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconUrl = cutUrl(iconUrl, secretRootPath);

                    File fil11 = new File(iconUrl);

                    if (fil11.exists()) {
                        broadCastPointBean.setIcon_url("file://" + iconUrl);
                    }
                }

                String picUrl = broadCastPointBean.getPic_url();
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = cutUrl(picUrl, secretRootPath);
                    File fil11 = new File(picUrl);
                    if (fil11.exists()) {
                        broadCastPointBean.setPic_url("file://" + picUrl);
                    }
                }

                // pics
                List<PicBean> picBeanList = broadCastPointBean.getPics();

                if (picBeanList != null) {
                    int size3 = picBeanList.size();

                    for (int k = 0; k < size3; k++) {
                        picUrl = picBeanList.get(k).getPic_url();
                        if (!TextUtils.isEmpty(picUrl)) {
                            picUrl = cutUrl(picUrl, secretRootPath);
                            File file = new File(picUrl);
                            if (file.exists()) {
                                picBeanList.get(k).setPic_url("file://" + picUrl);
                            }
                        }
                    }
                }

                // audios

                List<AudioBean> audioBeanList = broadCastPointBean.getAudios();

                if (audioBeanList != null) {
                    XLog.i("ycc", "ggsssi=555=");
                    int size3 = audioBeanList.size();

                    for (int k = 0; k < size3; k++) {
                        String audioUrl = audioBeanList.get(k).getAudio_url();

                        if (audioUrl != null && audioUrl.contains("5934f60205592")) {
                            XLog.i("ycc", "ggsssi=777=" + audioUrl);
                        }

                        if (!TextUtils.isEmpty(audioUrl)) {
                            audioUrl = cutUrl(audioUrl, secretRootPath);
                            File file = new File(audioUrl);
                            if (file.exists()) {
                                audioBeanList.get(k).setAudio_url("file://" + audioUrl);
                            }
                        }
                    }
                }

                broadCastPointBean.setAudios(audioBeanList);
                broadCastPointBean.setPics(picBeanList);
            }
        }
    }

    /**
     * Strips any query string, then replaces each of five fixed host prefixes with the given local
     * root. Example: a URL under one of those hosts with path /a/b.jpg?x=1 becomes root +
     * "/a/b.jpg". A URL with none of the prefixes loses only its query, so the caller's File check
     * normally fails and the URL stays remote.
     */
    private String cutUrl(String picUrl, String secretRootPath) {

        if (picUrl.contains("?")) {
            int endposition = picUrl.indexOf("?");
            picUrl = picUrl.substring(0, endposition);
        }


        String oldUrl1 = "http://image.scenic-guide.example";
        String oldUrl2 = "http://cdn2.scenic-guide.example";
        String oldUrl3 = "http://cdn1.scenic-guide.example";
        String oldUrl4 = "http://cdn3.scenic-guide.example";
        String oldUrl5 = "https://images.scenic-guide.example";

        if (picUrl.contains(oldUrl1)) {
            picUrl = picUrl.replace(oldUrl1, secretRootPath);
        }
        if (picUrl.contains(oldUrl2)) {
            picUrl = picUrl.replace(oldUrl2, secretRootPath);
        }

        if (picUrl.contains(oldUrl3)) {
            picUrl = picUrl.replace(oldUrl3, secretRootPath);
        }
        if (picUrl.contains(oldUrl4)) {
            picUrl = picUrl.replace(oldUrl4, secretRootPath);
        }


        if (picUrl.contains(oldUrl5)) {
            picUrl = picUrl.replace(oldUrl5, secretRootPath);
        }
        return picUrl;
    }


    /**
     * Reads <offlineDir>/scenic/<id>/<id>.json and parses it with Gson; returns null when the
     * directory or the file is missing.
     */
    public ScenicDetailResponseBean loadOfflineData(int scenic_id) {

        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }

        String offlineDataPath = offlineDir + "/scenic/" + scenic_id + "/" + scenic_id + ".json";

        File jsonFile = new File(offlineDataPath);

        if (!jsonFile.exists()) {
            return null;
        }
        String data = FileUtil.readString(jsonFile);

        Gson gson = new Gson();

        return gson.fromJson(data, ScenicDetailResponseBean.class);
    }

    /**
     * Extracts the scenic's secret.zip into the secret folder beside it, with a password built
     * from parentId; a ZipException is only logged.
     */
    private void unZipSecret(ScenicDetailResponseBean scenicDetailResponseBean) {

        final String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/" + "secret.zip";
        final String zipFolder = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/" + "secret";

        try {
            ZipUtil.unzip(zipPath, zipFolder, parentId + "ZIP_PASSWORD_SUFFIX", parentId);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the finished GuiderBean on the UI thread from loadScenicDataAsync.
     */
    public interface ISpot {
        void onSuccess(GuiderBean scenicInfoBean);
    }
}
