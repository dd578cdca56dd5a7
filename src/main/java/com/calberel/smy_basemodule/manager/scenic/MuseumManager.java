/*
 * Builds the display data for one museum: per-hall lists of broadcast points, each with a lock
 * state, and with image and audio URLs pointed at downloaded local files wherever those files
 * exist. loadScenicDataAsync tries the offline JSON under the app's external "scenics" folder
 * first and falls back to a blocking network request, all on a background task. The result reaches
 * the IMuseumDetail listener, and dealData does the same processing for a bean the caller already
 * holds, reporting through iDealDATA. checkLocked must run before cutNetDataToLocalData, because
 * the URL rewrite walks the point lists and can_listen values that checkLocked fills in.
 * offlineDir and rootDirPath are fixed in the constructor and shared by every path lookup.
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
import com.calberel.smy_basemodule.manager.BaseListener;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MuseumResponse;
import com.bratetra.basecomponet.common.bean.MuseumResultResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

public class MuseumManager {
    /**
     * When true, checkLocked marks any museum it processes as paid, so every point in it comes out
     * unlocked.
     */
    public Boolean unLock = false;
    /**
     * Paging state kept for callers through the accessors below; it starts at page 1 with 20 items
     * per page.
     */
    private int page_fromme = 1;
    private int page_size = 20;
    private boolean loading = false;
    private BaseListener addListener;
    private Activity activity;
    int parentId;
    /**
     * Absolute path of the app's external "scenics" folder, or null when external storage could
     * not be reached.
     */
    private String offlineDir;
    /**
     * Download root for the museum given to the constructor, offlineDir + "/scenic/" + id, for
     * example ".../scenics/scenic/42" for id 42; cutUrl maps remote hosts onto this path.
     */
    String rootDirPath;


    /**
     * Fixes the storage paths once, so a later change to parentId does not move rootDirPath.
     */
    public MuseumManager(Activity context, int scenic_id) {
        activity = context;
        parentId = scenic_id;
        File file = context.getExternalFilesDir("scenics");
        // With no external storage, both paths stay null; loadOfflineData and
        // cutNetDataToLocalData then see an empty offlineDir and skip all local work.
        if (file != null) {
            offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
            rootDirPath = offlineDir + "/scenic/" + parentId;
        } else {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.can_not_get_starage_state);
        }

    }

    /**
     * Receives the raw museum response from getMuseumDetail on success; failures are not reported
     * through it.
     */
    public interface IMuseum {
        void onSuccess(MuseumResponse response);
    }

    IMuseum iMuseum;

    public void getMuseumDetail() {
        getMuseumDetail(String.valueOf(parentId));
    }

    /**
     * Without a network connection it only shows a toast and sends no request, so no callback
     * fires.
     */
    public void getMuseumDetail(String id) {
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        String url = APIURL.URL_MUSEUM() + "?id=" + id;

        JsonAbsRequest<MuseumResponse> request = new JsonAbsRequest<MuseumResponse>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<MuseumResponse>() {

            @Override
            public void onSuccess(MuseumResponse baseResponseBean, Response<MuseumResponse> response) {
                super.onSuccess(baseResponseBean, response);
                // iMuseum must be set through setiMuseum before the response arrives, since it is
                // called here directly with no null check.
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

    public IMuseum getiMuseum() {
        return iMuseum;
    }

    public void setiMuseum(IMuseum iMuseum) {
        this.iMuseum = iMuseum;
    }

    /**
     * The parentId argument is captured by the anonymous task, so the varargs passed to
     * doInBackground are not used; each call builds a new cached thread pool to run on.
     */
    public void loadScenicDataAsync(final int parentId) {
        new AsyncTask<Integer, Void, ScenicDetailBean>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected ScenicDetailBean doInBackground(Integer... param) {
                return loadScenicDetailData(parentId);
            }

            @Override
            protected void onPostExecute(ScenicDetailBean ScenicDetailBean) {
                // A null result, whether from missing offline data or a failed request, ends
                // silently: no listener is called.
                if (iMuseumDetail != null && ScenicDetailBean != null) {
                    iMuseumDetail.onSuccess(ScenicDetailBean);
                }
            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    public interface IMuseumDetail {
        void onSuccess(ScenicDetailBean detail);
    }

    /**
     * Sends the same kind of request as loadNetData, but asynchronously; without a network
     * connection it only shows a toast.
     */
    public void getMuseumScenicDetail(String id) {
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        String url = APIURL.URL_MUSEUM_DETAIL() + "?id=" + id;

        JsonAbsRequest<MuseumResultResponse> request = new JsonAbsRequest<MuseumResultResponse>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<MuseumResultResponse>() {

            @Override
            public void onSuccess(MuseumResultResponse baseResponseBean, Response<MuseumResultResponse> response) {
                super.onSuccess(baseResponseBean, response);

            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResultResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<MuseumResultResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    IMuseumDetail iMuseumDetail;

    public IMuseumDetail getiMuseumDetail() {
        return iMuseumDetail;
    }

    public void setiMuseumDetail(IMuseumDetail iMuseumDetail) {
        this.iMuseumDetail = iMuseumDetail;
    }

    /**
     * Overwrites the parentId field with the requested id, then prefers the offline JSON and falls
     * back to the network.
     */
    private ScenicDetailBean loadScenicDetailData(int scenic_id) {
        parentId = scenic_id;
        //本地
        ScenicDetailResponseBean scenicDetailsResponse = loadOfflineData(scenic_id);
        ScenicDetailBean museumBean = null;
        if (scenicDetailsResponse != null) {
            // The museum detail sits five levels deep in the offline response: result, scenic, new
            // scenic info, result, museum detail poi.
            museumBean = scenicDetailsResponse.getResult().getScenic().getNew_scenic_info().getResult().getMuseum_detail_poi().getResult();
        }
        if (museumBean != null) {
            // Offline data is always treated as paid, so getSpotData leaves every point in it
            // unlocked.
            museumBean.setHas_pay(1);
            // checkLocked runs first: it builds the hall point lists, sets can_listen and decrypts
            // locked audio URLs, all of which the URL rewrite below reads.
            museumBean = checkLocked(museumBean);
            File secretdir = new File(offlineDir + "/scenic/" + parentId + "/secret/");
            // The secret folder is extracted only when it is absent; a failed extraction leaves it
            // missing, so the next load tries again.
            if (!secretdir.exists()) {
                unZipSecret(scenicDetailsResponse);
            }
            // Unzipping comes before this call because the rewrite keeps a local path only when
            // the file already exists on disk.
            museumBean = cutNetDataToLocalData(parentId, museumBean);
            return museumBean;
        }

        //联网获取
        museumBean = loadNetData(parentId);

        if (museumBean != null) {
            museumBean = checkLocked(museumBean);
        }
        return museumBean;

    }

    /**
     * Uses the blocking get of LiteHttpUtils, so it must run off the main thread, as it does
     * inside doInBackground; a null response yields null.
     */
    private ScenicDetailBean loadNetData(int parentId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        String url = APIURL.URL_MUSEUM_DETAIL() + "?id=" + parentId;
        JsonAbsRequest<MuseumResultResponse> request = new JsonAbsRequest<MuseumResultResponse>(url, baseRequestBean) {
        };
        MuseumResultResponse museumResultResponse = LiteHttpUtils.getInstance().get(request);
        ScenicDetailBean museumBean = null;
        if (museumResultResponse != null) {
            museumBean = museumResultResponse.getResult().getMuseum_detail_poi().getResult();
        }
        return museumBean;
    }

    /**
     * The int argument is not used; the files are looked up under the rootDirPath field built in
     * the constructor.
     */
    private ScenicDetailBean cutNetDataToLocalData(int parentId, ScenicDetailBean scenicDetailBean) {
        return cutNetDataToLocalData(rootDirPath, scenicDetailBean);
    }

    private ScenicDetailBean cutNetDataToLocalData(String rootDirPath, ScenicDetailBean scenicDetailBean) {
        // No storage path or no download folder for this museum means nothing was downloaded, so
        // the bean is returned unchanged.
        if (TextUtils.isEmpty(offlineDir)) {
            return scenicDetailBean;
        }
        File rootDir = new File(rootDirPath);
        if (!rootDir.exists()) {
            return scenicDetailBean;
        }
        List<PicBean> pics = scenicDetailBean.getPics();
        if (pics != null) {
            for (int i = 0, size = pics.size(); i < size; i++) {
                String pic = pics.get(i).getPic_url();
                if (!TextUtils.isEmpty(pic)) {
                    pic = cutUrl(pic, rootDirPath);
                    File file = new File(pic);
                    if (file.exists()) {
                        pics.get(i).setPic_url("file://" + pic);
                    }
                }
            }
            scenicDetailBean.setPics(pics);
        }
        String Thumbnail_id = scenicDetailBean.getThumbnail_id();
        if (!TextUtils.isEmpty(Thumbnail_id)) {
            Thumbnail_id = cutUrl(Thumbnail_id, rootDirPath);
            File file = new File(Thumbnail_id);
            if (file.exists()) {
                scenicDetailBean.setThumbnail_id("file://" + Thumbnail_id);
            }
        }
        String intro_pic_id = scenicDetailBean.getIntro_pic_id();
        if (!TextUtils.isEmpty(intro_pic_id)) {
            intro_pic_id = cutUrl(intro_pic_id, rootDirPath);
            File file = new File(intro_pic_id);
            if (file.exists()) {
                scenicDetailBean.setIntro_pic_id("file://" + intro_pic_id);
            }
        }
        String mapPic = scenicDetailBean.getMap_pic();
        if (!TextUtils.isEmpty(mapPic)) {
            mapPic = cutUrl(mapPic, rootDirPath);
            File file = new File(mapPic);
            if (file.exists()) {
                scenicDetailBean.setMap_pic(mapPic);
            }
        }
        if (scenicDetailBean.getTiles_level() != null) {
            // Tile host is pointed at the local root whenever tile levels exist, without checking
            // that any tile file is present.
            scenicDetailBean.getTiles_level().setHost("file://" + rootDirPath);
        }
        List<AudioBean> audios = scenicDetailBean.getAudios();

        if (audios != null) {
            for (int i = 0, size = audios.size(); i < size; i++) {
                String audioUrl = audios.get(i).getAudio_url();
                if (!TextUtils.isEmpty(audioUrl)) {
                    audioUrl = cutUrl(audioUrl, rootDirPath);
                    File audioFile = new File(audioUrl);
                    if (audioFile.exists()) {
                        audios.get(i).setAudio_url("file://" + audioUrl);
                    }
                }
            }
            scenicDetailBean.setAudios(audios);
        }

        ScenicInfoBean info = scenicDetailBean.getInfo();
        if (info != null) {
            String road_card_pic = info.getRoad_card_pic();
            if (!TextUtils.isEmpty(road_card_pic)) {
                road_card_pic = cutUrl(road_card_pic, rootDirPath);
                File picFile = new File(road_card_pic);
                if (picFile.exists()) {
                    info.setRoad_card_pic("file://" + road_card_pic);
                }
            }
            String road_card_map_pic = info.getRoad_card_map_pic();
            if (!TextUtils.isEmpty(road_card_map_pic)) {
                road_card_map_pic = cutUrl(road_card_map_pic, rootDirPath);
                File picFile = new File(road_card_map_pic);
                if (picFile.exists()) {
                    info.setRoad_card_map_pic("file://" + road_card_map_pic);
                }
            }
            String road_audio_id = info.getRoad_audio_id();
            if (!TextUtils.isEmpty(road_audio_id)) {
                road_audio_id = cutUrl(road_audio_id, rootDirPath);
                File audioFile = new File(road_audio_id);
                if (audioFile.exists()) {
                    info.setRoad_audio_id("file://" + road_audio_id);
                }
            }
            scenicDetailBean.setInfo(info);
        }
        // Hall broadcast points are rewritten against the plain or secret folder, chosen by each
        // point's can_listen.
        dealSpotWithLocal(scenicDetailBean);
        // Any exception while rewriting the intro broadcast point is printed and swallowed; the
        // bean is returned with whatever fields were already rewritten.
        try {
            BroadCastPointBean intro_broadcast_point = scenicDetailBean.getIntro_broadcast_point();
            if (intro_broadcast_point != null) {
                List<PicBean> picBeanList = intro_broadcast_point.getPics();
                if (picBeanList != null) {
                    for (int j = 0, sizej = picBeanList.size(); j < sizej; j++) {
                        String picUrl = picBeanList.get(j).getPic_url();
                        if (!TextUtils.isEmpty(picUrl)) {
                            picUrl = cutUrl(picUrl, rootDirPath);
                            File audioFile = new File(picUrl);
                            if (audioFile.exists()) {
                                picBeanList.get(j).setPic_url("file://" + picUrl);
                            }
                        }
                    }

                }
                List<AudioBean> audioBeanList = intro_broadcast_point.getAudios();
                if (audioBeanList != null) {
                    for (int j = 0, sizej = audioBeanList.size(); j < sizej; j++) {
                        String audioUrl = audioBeanList.get(j).getAudio_url();
                        if (!TextUtils.isEmpty(audioUrl)) {
                            audioUrl = cutUrl(audioUrl, rootDirPath);
                            File audioFile = new File(audioUrl);
                            if (audioFile.exists()) {
                                audioBeanList.get(j).setAudio_url("file://" + audioUrl);
                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return scenicDetailBean;
    }

    /**
     * Expects checkLocked to have run, since it walks the broadCastPointBeans lists that
     * dealSpotData sets on each hall.
     */
    private void dealSpotWithLocal(ScenicDetailBean scenicDetailBean) {
        List<InsideScenicBean> inside_scenics = scenicDetailBean.getInside_scenics();
        for (int i = 0; i < inside_scenics.size(); i++) {
            InsideScenicBean hall = inside_scenics.get(i);
            List<BroadCastPointBean> broadCastPointBeans = hall.getBroadCastPointBeans();
            for (int j = 0; j < broadCastPointBeans.size(); j++) {
                BroadCastPointBean broadCastPointBean = broadCastPointBeans.get(j);
                // Points with can_listen 0 have their files inside the unzipped secret folder, so
                // their URLs resolve against rootDirPath + "/secret/" instead of rootDirPath.
                String secretRootPath = rootDirPath;
                if (broadCastPointBean.getCan_listen() == 0) {
                    secretRootPath = secretRootPath + "/secret/";
                }
                String iconUrl = broadCastPointBean.getIcon_url();
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconUrl = cutUrl(iconUrl, secretRootPath);
                    File picFile = new File(iconUrl);
                    if (picFile.exists()) {
                        broadCastPointBean.setIcon_url("file://" + iconUrl);
                    }
                }
                String picUrl = broadCastPointBean.getPic_url();
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = cutUrl(picUrl, secretRootPath);
                    File picFile = new File(picUrl);
                    if (picFile.exists()) {
                        broadCastPointBean.setPic_url("file://" + picUrl);
                    }
                }
                List<PicBean> picBeanList = broadCastPointBean.getPics();
                if (picBeanList != null) {
                    for (int k = 0, sizek = picBeanList.size(); k < sizek; k++) {
                        String radioPicUrl = picBeanList.get(k).getPic_url();
                        if (!TextUtils.isEmpty(radioPicUrl)) {
                            radioPicUrl = cutUrl(radioPicUrl, secretRootPath);
                            File picFile = new File(radioPicUrl);
                            if (picFile.exists()) {
                                picBeanList.get(k).setPic_url("file://" + radioPicUrl);
                            }
                        }
                    }
                }

                List<AudioBean> audioBeanList = broadCastPointBean.getAudios();
                if (audioBeanList != null) {
                    XLog.i("ycc", "ggsssi=555=");
                    for (int k = 0, sizek = audioBeanList.size(); k < sizek; k++) {
                        String radioAudioUrl = audioBeanList.get(k).getAudio_url();
                        if (radioAudioUrl.contains("5934f60205592")) {
                            XLog.i("ycc", "ggsssi=777=" + radioAudioUrl);
                        }
                        if (!TextUtils.isEmpty(radioAudioUrl)) {
                            radioAudioUrl = cutUrl(radioAudioUrl, secretRootPath);
                            File audioFile = new File(radioAudioUrl);
                            if (audioFile.exists()) {
                                audioBeanList.get(k).setAudio_url("file://" + radioAudioUrl);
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
     * Applies to a single point the same rewrite that dealSpotWithLocal does for each hall point,
     * choosing the secret folder when can_listen is 0.
     */
    public void spotToLocal(BroadCastPointBean broadCastPointBean) {
        String secretRootPath = rootDirPath;
        if (broadCastPointBean.getCan_listen() == 0) {
            secretRootPath = secretRootPath + "/secret/";
        }
        String iconUrl = broadCastPointBean.getIcon_url();
        if (!TextUtils.isEmpty(iconUrl)) {
            iconUrl = cutUrl(iconUrl, secretRootPath);
            File picFile = new File(iconUrl);
            if (picFile.exists()) {
                broadCastPointBean.setIcon_url("file://" + iconUrl);
            }
        }
        String picUrl = broadCastPointBean.getPic_url();
        if (!TextUtils.isEmpty(picUrl)) {
            picUrl = cutUrl(picUrl, secretRootPath);
            File picFile = new File(picUrl);
            if (picFile.exists()) {
                broadCastPointBean.setPic_url("file://" + picUrl);
            }
        }
        List<PicBean> picBeanList = broadCastPointBean.getPics();
        if (picBeanList != null) {
            for (int k = 0, sizek = picBeanList.size(); k < sizek; k++) {
                String radioPicUrl = picBeanList.get(k).getPic_url();
                if (!TextUtils.isEmpty(radioPicUrl)) {
                    radioPicUrl = cutUrl(radioPicUrl, secretRootPath);
                    File picFile = new File(radioPicUrl);
                    if (picFile.exists()) {
                        picBeanList.get(k).setPic_url("file://" + radioPicUrl);
                    }
                }
            }
        }

        List<AudioBean> audioBeanList = broadCastPointBean.getAudios();
        if (audioBeanList != null) {
            XLog.i("ycc", "ggsssi=555=");
            for (int k = 0, sizek = audioBeanList.size(); k < sizek; k++) {
                String radioAudioUrl = audioBeanList.get(k).getAudio_url();
                if (radioAudioUrl.contains("5934f60205592")) {
                    XLog.i("ycc", "ggsssi=777=" + radioAudioUrl);
                }
                if (!TextUtils.isEmpty(radioAudioUrl)) {
                    radioAudioUrl = cutUrl(radioAudioUrl, secretRootPath);
                    File audioFile = new File(radioAudioUrl);
                    if (audioFile.exists()) {
                        audioBeanList.get(k).setAudio_url("file://" + radioAudioUrl);
                    }
                }
            }
        }
        broadCastPointBean.setAudios(audioBeanList);
        broadCastPointBean.setPics(picBeanList);
    }

    /**
     * Maps a remote URL to a path under the given root, for example one of the hosts below
     * followed by "/img/a.jpg?w=200" becomes root + "/img/a.jpg"; a URL on no listed host comes
     * back with only its query removed.
     */
    private String cutUrl(String picUrl, String secretRootPath) {
        //将？之后的附加去除
        if (picUrl.contains("?")) {
            int endposition = picUrl.indexOf("?");
            picUrl = picUrl.substring(0, endposition);
        }
        // Each of the five host prefixes is replaced in turn; the host part of a URL is swapped
        // for the root and the path after it is kept.
        String oldUrl1 = "http://image.tourguide.example";
        String oldUrl2 = "http://cdn-a.tourguide.example";
        String oldUrl3 = "http://cdn-b.tourguide.example";
        String oldUrl4 = "http://cdn-c.tourguide.example";
        String oldUrl5 = "https://images.tourguide.example";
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
     * Extracts secret.zip of the scenic id found in the offline response into a sibling "secret"
     * folder, with a password built from that id and a fixed suffix.
     */
    private void unZipSecret(ScenicDetailResponseBean scenicDetailResponseBean) {
        int parentId = scenicDetailResponseBean.getResult().getScenic().getId();
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String zipFolder = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";
        try {
            // A ZipException is printed and swallowed, so callers carry on and the locked points
            // keep their remote URLs.
            ZipUtil.unzip(zipPath, zipFolder, parentId + "12qw!@QW", parentId);
        } catch (ZipException e) {
            e.printStackTrace();
        }

    }


    /**
     * has_pay is only ever raised to 1 here, when unLock is true or FileUtil.checkFile accepts the
     * museum id, and is never reset to 0.
     */
    private ScenicDetailBean checkLocked(ScenicDetailBean museumBean) {
        if (unLock || FileUtil.checkFile(museumBean.getId())) {
            museumBean.setHas_pay(1);
        }
        // Runs whether or not the museum was marked paid, because it also builds the hall point
        // lists that later steps read.
        unLockSpots(museumBean);
        return museumBean;
    }

    private void unLockSpots(ScenicDetailBean museumBean) {
        dealSpotData(museumBean);
    }


    /**
     * For each hall, both the shown list and the full list are set to the same list instance, so a
     * change made through one is seen through the other.
     */
    private void dealSpotData(ScenicDetailBean scenicBean) {
        if (scenicBean != null) {
            List<InsideScenicBean> halls = scenicBean.getInside_scenics();
            for (int i = 0; i < halls.size(); i++) {
                InsideScenicBean hall = halls.get(i);
                List<BroadCastPointBean> list = getSpotData(hall, scenicBean);
                hall.setBroadCastPointBeans(list);
                hall.setBroadCastPointBeans_all(list);
            }
        }
    }

    /**
     * Flattens every spot's broadcast points into one list, copying the spot's name, can_listen
     * and must_listen onto each kept point.
     */
    public List<BroadCastPointBean> getSpotData(InsideScenicBean bean, ScenicDetailBean scenicBean) {
        DESUtil desUtil = new DESUtil();
        List<BroadCastPointBean> broadCastPointBeans = new ArrayList<BroadCastPointBean>();
        // Any exception ends the walk, and the points gathered so far are returned without a log.
        try {
            List<ScenicSpotsBean> spots = bean.getSpots();
            for (ScenicSpotsBean spot : spots) {
                String name = spot.getName();
                for (BroadCastPointBean broadCastPoint : spot.getBroadcast_points()) {
                    // Points with no pictures are dropped from the result; the first picture takes
                    // the spot's name.
                    if (broadCastPoint.getPics() != null && broadCastPoint.getPics().size() >= 1) {
                        broadCastPoint.getPics().get(0).setName(name);
                        broadCastPoint.setIs_museum_online("1");
                        broadCastPoint.setCan_listen(spot.getCan_listen());
                        // A paid museum unlocks everything; otherwise a point is locked only when
                        // its spot has can_listen 0, for example a spot with can_listen 1 in an
                        // unpaid museum stays open.
                        if (scenicBean.getHas_pay() == 1) {
                            broadCastPoint.setIsLock(false);
                        } else {
                            if (spot.getCan_listen() == 1) {
                                broadCastPoint.setIsLock(false);
                            } else {
                                broadCastPoint.setIsLock(true);
                            }
                        }
                        // audio urls of spots that are not free to listen come encrypted
                        if (broadCastPoint.getCan_listen() == 0) {
                            for (AudioBean audioBean : broadCastPoint.getAudios()) {
                                audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));
                            }
                        }
                        // must_listen 1 maps to true; any other value, including 0, maps to false.
                        boolean mustListen = spot.getMust_listen() == 1 ? true : false;
                        broadCastPoint.setMustLis(mustListen);
                        broadCastPointBeans.add(broadCastPoint);
                    }
                }

            }
        } catch (Exception e) {

        }

        return broadCastPointBeans;
    }

    /**
     * Returns null when there is no storage path or no JSON file; otherwise parses the whole file
     * with Gson.
     */
    public ScenicDetailResponseBean loadOfflineData(int parentId) {
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }
        // The JSON file is named after the id inside the id's folder, for example
        // ".../scenic/42/42.json" for id 42.
        String offlineDataPath = offlineDir + "/scenic/" + parentId + "/" + parentId + ".json";
        File file = new File(offlineDataPath);
        if (!file.exists()) {
            return null;
        }
        String data = FileUtil.readString(file);

        Gson gson = new Gson();
        return gson.fromJson(data, ScenicDetailResponseBean.class);
    }


    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public BaseListener getAddListener() {
        return addListener;
    }

    public void setAddListener(BaseListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Same processing as the offline branch of loadScenicDetailData, for a bean the caller already
     * holds; the bean is changed in place and then handed to iDealDATA on the main thread.
     */
    public void dealData(ScenicDetailBean scenicDetailBean) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... param) {
                // Must come before the rewrite for the same reason as in loadScenicDetailData: it
                // fills the hall point lists and can_listen values that the rewrite reads.
                checkLocked(scenicDetailBean);
                File secretdir = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!secretdir.exists()) {
                    unZipSecret(scenicDetailBean);
                }
                // The secret folder check above uses the parentId field, while the extraction
                // takes the id stored in the bean.
                cutNetDataToLocalData(parentId, scenicDetailBean);
                return null;
            }

            @Override
            protected void onPostExecute(Void string) {
                // onFinish receives the same bean that was passed in, now processed; with no
                // listener set the work still runs.
                if (iDealDATA != null) {
                    iDealDATA.onFinish(scenicDetailBean);
                }


            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Same extraction as the other unZipSecret, with the id taken from the detail bean instead of
     * the offline response.
     */
    private void unZipSecret(ScenicDetailBean scenicDetailResponseBean) {
        int parentId = scenicDetailResponseBean.getId();
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String zipFolder = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";
        try {
            ZipUtil.unzip(zipPath, zipFolder, parentId + "12qw!@QW", parentId);
        } catch (ZipException e) {
            e.printStackTrace();
        }

    }

    /**
     * Listener from ScenicDetailManager, reused here to signal that dealData is done.
     */
    ScenicDetailManager.IDealDATA iDealDATA;

    public ScenicDetailManager.IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(ScenicDetailManager.IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    public Boolean getUnLock() {
        return unLock;
    }

    /**
     * Affects only the checkLocked calls made after it is set; beans already processed keep their
     * lock states.
     */
    public void setUnLock(Boolean unLock) {
        this.unLock = unLock;
    }
}
