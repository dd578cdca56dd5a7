/*
 * Loads a scenic area's detail data and gets it ready for display. getScenicDetail first asks
 * ScenicManager for the unlock state and price. A background task then takes the first source that
 * yields data: an offline JSON file under the app's external "scenics" folder, then the ACache
 * entry keyed by the request URL, then the network. Each result gets 1-based spot indices,
 * coordinates and tile positions shifted back by an offset built from the city and scene ids, and
 * per-spot locking or decryption; offline data also has remote media URLs redirected to local
 * files. The fields parentId, buildingId, unLock and url carry state between these steps, and
 * results reach callers through the IGetScenicDetail or IDealDATA callbacks on the main thread.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.amap.api.location.DPoint;
import com.google.gson.Gson;
import com.litesuits.http.request.JsonAbsRequest;
import com.calberel.smy_basemodule.eventbus.eventbean.RetryEvent;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.GoodInfo;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailRequestBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.utils.ACache;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class ScenicDetailManager {
    /**
     * Listener for loadScenicDataAsync results; setListenerNull clears it so a task that finishes
     * after the caller is gone skips the callback.
     */
    private IGetScenicDetail iGetScenicDetail;
    /**
     * Absolute path of the app's external "scenics" folder, or null when the constructor could not
     * obtain it; the offline loaders and cutNetDataToLocalData test it with TextUtils.isEmpty and
     * then skip local data.
     */
    private String offlineDir;
    /**
     * Written by getScenicDetail from ScenicManager's answer, forced to true by checkFreeScenic
     * for a zero sell price, and read by both checkLocked overloads; only getScenicDetail and
     * setUnLock can set it back to false.
     */
    private Boolean unLock = false;
    /**
     * Request URL of the current scene, assigned at the start of each branch of
     * loadScenicDetailData; it is also the ACache key for loadLocalCache and the cache write, and
     * the address loadNetData requests, so it must be set before any of them run.
     */
    String url;
    private Activity activity;
    private int parentId; //父景区id
    /**
     * In loadScenicDetailData, a buildingId above 0 that differs from parentId selects the
     * child-scene path; the default 0 selects the parent path.
     */
    private int buildingId; //子景区id
    private String scenicPrice;

    /**
     * parentId stays 0 with this constructor until getScenicDetail sets it, and dealData and
     * checkLocked read that field for paths and the file check.
     */
    public ScenicDetailManager(Activity activity) {
        this.activity = activity;
        // getExternalFilesDir returns null when shared storage is not available; offlineDir then
        // stays null, the user gets a toast, and later steps that check offlineDir skip offline
        // data.
        File file = activity.getExternalFilesDir("scenics");
        if (file != null) {
            offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(activity, com.calberel.smy_basemodule.R.string.can_not_get_starage_state);
        }
    }

    /**
     * Same setup as the one-argument constructor, plus the parent id that dealData uses to locate
     * the secret folder and local media.
     */
    public ScenicDetailManager(Activity activity, int parentId) {
        this.activity = activity;
        this.parentId = parentId;
        File file = activity.getExternalFilesDir("scenics");
        if (file != null) {
            offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(activity, com.calberel.smy_basemodule.R.string.can_not_get_starage_state);
        }
    }

    /**
     * Callback for dealData; it is invoked from onPostExecute, so on the main thread, and only if
     * it is set before the task finishes.
     */
    IDealDATA iDealDATA;

    /**
     * Prepares a caller-supplied ScenicDetailBean in place on a worker thread and hands it to
     * iDealDATA. Run it once per bean: decodeCoordinate subtracts the offset on every run, so a
     * second call would shift all points again.
     */
    public void dealData(final ScenicDetailBean scenicDetailBean) {

        // Runs on a new cached thread pool rather than AsyncTask's default serial executor, so
        // several dealData calls do not queue behind each other or behind other AsyncTasks.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... params) {
                // checkFreeScenic comes first so that a zero sell price has already set unLock
                // when checkLocked reads it a few steps later.
                checkFreeScenic(scenicDetailBean);
                //计算景点序号ID
                computeOutDoorSpotIndex(scenicDetailBean);
                //解码坐标加偏移量
                decodeCoordinate(scenicDetailBean);
                //加锁与判断是否免费
                checkLocked(scenicDetailBean);

                // The secret folder is looked up under the parentId field, and the archive is
                // extracted only when that folder is missing, so an existing folder is not
                // unpacked again.
                File secretdir = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!secretdir.exists()) {
                    unZipSecret(scenicDetailBean); //解压秘密文件夹
                }
                //数据替换成本地地址
                cutNetDataToLocalData(parentId, scenicDetailBean);
                // The bean was changed in place, so nothing needs to be returned to onPostExecute.
                return null;
            }


            @Override
            protected void onPostExecute(Void scenicDetailResponseBean) {
                // With no listener set, the prepared bean is simply dropped; its fields still hold
                // the processed values.
                if (iDealDATA != null) {
                    iDealDATA.onFinish(scenicDetailBean);
                }

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());


    }

    public IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }


    /**
     * 计算户外点id
     *
     * @param scenicResponse 景区详情bean
     * @return 景区详情bean
     */
    private ScenicDetailResponseBean computeOutDoorSpotIndex(ScenicDetailResponseBean scenicResponse) {
        // Spots get 1-based indices in list order, since j always equals i + 1: three spots become
        // 1, 2 and 3. Any index already in the data is overwritten, and an empty list leaves
        // nothing to set.
        List<ScenicSpotsBean> spots = scenicResponse.getResult().getScenic().getMarkers().getSpots();
        int j = 0;
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spot = spots.get(i);

            j = j + 1;
            spot.setIndex(j);
        }
        return
                scenicResponse;
    }

    /**
     * 计算户外点id
     *
     * @param scenicDetailBean 景区详情bean
     * @return 景区详情bean
     */
    private ScenicDetailBean computeOutDoorSpotIndex(ScenicDetailBean scenicDetailBean) {
        // Same numbering as the response overload, applied directly to the bean; for example the
        // fifth spot in the list gets index 5.
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        int j = 0;
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spot = spots.get(i);

            j = j + 1;
            spot.setIndex(j);
        }
        return
                scenicDetailBean;
    }

    /**
     * 根据服务端返回的数据去解析坐标
     */
    public ScenicDetailBean decodeCoordinate(ScenicDetailBean scenicBean) {

        // offset equals city_id × (id + 1): city_id 3 and scene id 10 give 3 + 3 × 10 = 33. That
        // value is subtracted from each latitude and longitude below, and twice from tile rows and
        // columns. The arithmetic is int, so it wraps past Integer.MAX_VALUE.
        int offset = scenicBean.getCity_id() + scenicBean.getCity_id() * scenicBean.getId();
        XLog.i("coord_log", "偏移量" + String.valueOf(offset));

        //景区中心点坐标
        if (scenicBean.getMap_type() == 1) {
            // With map_type 1 the point minus the offset goes through AMapUtil.getDPoint with the
            // activity, and the returned DPoint replaces the stored values. Any other map_type
            // keeps only the subtraction.
            CenterPointBean sc = scenicBean.getCenter_point();

            DPoint dPoint = AMapUtil.getDPoint(activity,
                    sc.getCenter_lat() - offset,
                    sc.getCenter_lng() - offset);

            sc.setCenter_lat(dPoint.getLatitude());
            sc.setCenter_lng(dPoint.getLongitude());

        } else {
            CenterPointBean sc = scenicBean.getCenter_point();

            // For example, a stored latitude of 63.9 with offset 33 becomes 30.9 here.
            sc.setCenter_lat((sc.getCenter_lat() - offset));
            sc.setCenter_lng((sc.getCenter_lng() - offset));

        }

        //循环景区所有景点坐标，偏移坐标
        List<ScenicSpotsBean> spots = scenicBean.getMarkers().getSpots();
        // Every spot is shifted the same way as the centre point. The list elements are changed in
        // place, so the caller's bean ends up holding the decoded values.
        for (ScenicSpotsBean spot : spots
                ) {
            XLog.i("coord_log", "原始景点坐标：x-" + spot.getLat() + " y- " + spot.getLng());
            if (scenicBean.getMap_type() == 1) {
                DPoint dPoint = AMapUtil.getDPoint(activity, spot.getLat() - offset, spot.getLng() - offset);
                spot.setLat(dPoint.getLatitude());
                spot.setLng(dPoint.getLongitude());
                XLog.i("detail_log", "asaadfa==" + spot.getName() + "###" + dPoint.getLatitude() + "###" + dPoint.getLongitude());
            } else {

                spot.setLat(spot.getLat() - offset);
                spot.setLng(spot.getLng() - offset);
            }

        }

        //循环景区所有路线坐标，转换坐标
        List<Route> routes = scenicBean.getRoutes();
        // Route node coordinates are strings parsed with Double.parseDouble. No offset is
        // subtracted from them, and they are rewritten only when map_type is 1, through AMapUtil.
        // A non-numeric string throws NumberFormatException.
        for (Route route : routes
                ) {
            List<RouteNode> routeNodes = route.getNodes();
            for (RouteNode routeNode : routeNodes
                    ) {
                if (scenicBean.getMap_type() == 1) {
                    DPoint dPoint = AMapUtil.getDPoint(activity,
                            Double.parseDouble(routeNode.getLat()),
                            Double.parseDouble(routeNode.getLng()));
                    routeNode.setLat(String.valueOf(dPoint.getLatitude()));
                    routeNode.setLng(String.valueOf(dPoint.getLongitude()));
                }
            }
        }

        //循环景区所有兴趣点坐标，偏移坐标
        List<MarkersBean.ScenicPoint> pois = scenicBean.getMarkers().getPois();
        // Each POI group holds its own point list, and every point is shifted like the spots, with
        // AMapUtil conversion when map_type is 1.
        for (MarkersBean.ScenicPoint poi : pois
                ) {
            List<MarkersBean.ScenicPointData> datas = poi.getPois_data();
            for (MarkersBean.ScenicPointData data : datas
                    ) {

                if (scenicBean.getMap_type() == 1) {
                    DPoint dPoint = AMapUtil.getDPoint(activity, data.getLat() - offset, data.getLng() - offset);
                    data.setLat(dPoint.getLatitude());
                    data.setLng(dPoint.getLongitude());
                } else {
                    data.setLat(data.getLat() - offset);
                    data.setLng(data.getLng() - offset);
                }

                XLog.i("coord_log", "兴趣点坐标：x-" + data.getLat() + " y- " + data.getLng());
            }
        }
        //景区统计点坐标
        if (scenicBean.getMap_type() == 1) {
            // The scene's own coordinates follow the same rule as the centre point.
            DPoint dPoint = AMapUtil.getDPoint(activity, scenicBean.getLat() - offset,
                    scenicBean.getLng() - offset);
            scenicBean.setLat(dPoint.getLatitude());
            scenicBean.setLng(dPoint.getLongitude());
        }else {
            scenicBean.setLng(scenicBean.getLng() - offset);
            scenicBean.setLat(scenicBean.getLat() - offset);
        }
        //景区地图切片坐标，减去两倍偏移量和层级
        List<TileBean> tiles = scenicBean.getTitles();
        // Each tile loses twice the offset plus its own level from both row and column: with
        // offset 33, level 16 and row 500 the row becomes 500 − 66 − 16 = 418.
        for (TileBean tile : tiles
                ) {
            tile.setRow(tile.getRow() - offset * 2 - tile.getLevel());
            tile.setCol(tile.getCol() - offset * 2 - tile.getLevel());
        }

        return scenicBean;
    }


    /**
     * 根据服务端返回的数据去解析坐标
     */
    private ScenicDetailResponseBean decodeCoordinate(ScenicDetailResponseBean scenicResponse) {
        // Same decoding as the bean overload, reached through result.scenic; the response is
        // returned so the call can be chained.
        ScenicDetailBean scenicBean = scenicResponse.getResult().getScenic();
        int offset = scenicBean.getCity_id() + scenicBean.getCity_id() * scenicBean.getId();
        XLog.i("coord_log", "偏移量" + String.valueOf(offset));

        //景区中心点坐标
        if (scenicBean.getMap_type() == 1) {
            CenterPointBean sc = scenicBean.getCenter_point();

            DPoint dPoint = AMapUtil.getDPoint(activity,
                    sc.getCenter_lat() - offset,
                    sc.getCenter_lng() - offset);

            sc.setCenter_lat(dPoint.getLatitude());
            sc.setCenter_lng(dPoint.getLongitude());

        } else {
            CenterPointBean sc = scenicBean.getCenter_point();

            sc.setCenter_lat((sc.getCenter_lat() - offset));
            sc.setCenter_lng((sc.getCenter_lng() - offset));

        }

        //循环景区所有景点坐标，偏移坐标
        List<ScenicSpotsBean> spots = scenicBean.getMarkers().getSpots();
        for (ScenicSpotsBean spot : spots
                ) {
            XLog.i("coord_log", "原始景点坐标：x-" + spot.getLat() + " y- " + spot.getLng());
            if (scenicBean.getMap_type() == 1) {
                DPoint dPoint = AMapUtil.getDPoint(activity, spot.getLat() - offset, spot.getLng() - offset);
                spot.setLat(dPoint.getLatitude());
                spot.setLng(dPoint.getLongitude());
                XLog.i("detail_log", "asaadfa==" + spot.getName() + "###" + dPoint.getLatitude() + "###" + dPoint.getLongitude());
            } else {

                spot.setLat(spot.getLat() - offset);
                spot.setLng(spot.getLng() - offset);
            }

        }

        //循环景区所有路线坐标，转换坐标
        List<Route> routes = scenicBean.getRoutes();
        for (Route route : routes
                ) {
            List<RouteNode> routeNodes = route.getNodes();
            for (RouteNode routeNode : routeNodes
                    ) {
                if (scenicBean.getMap_type() == 1) {
                    DPoint dPoint = AMapUtil.getDPoint(activity,
                            Double.parseDouble(routeNode.getLat()),
                            Double.parseDouble(routeNode.getLng()));
                    routeNode.setLat(String.valueOf(dPoint.getLatitude()));
                    routeNode.setLng(String.valueOf(dPoint.getLongitude()));
                }
            }
        }

        //循环景区所有兴趣点坐标，偏移坐标
        List<MarkersBean.ScenicPoint> pois = scenicBean.getMarkers().getPois();
        for (MarkersBean.ScenicPoint poi : pois
                ) {
            List<MarkersBean.ScenicPointData> datas = poi.getPois_data();
            for (MarkersBean.ScenicPointData data : datas
                    ) {

                if (scenicBean.getMap_type() == 1) {
                    DPoint dPoint = AMapUtil.getDPoint(activity, data.getLat() - offset, data.getLng() - offset);
                    data.setLat(dPoint.getLatitude());
                    data.setLng(dPoint.getLongitude());
                } else {
                    data.setLat(data.getLat() - offset);
                    data.setLng(data.getLng() - offset);
                }

                XLog.i("coord_log", "兴趣点坐标：x-" + data.getLat() + " y- " + data.getLng());
            }
        }
        //景区统计点坐标
        if (scenicBean.getMap_type() == 1) {
            DPoint dPoint = AMapUtil.getDPoint(activity, scenicBean.getLat() - offset,
                    scenicBean.getLng() - offset);
            scenicBean.setLat(dPoint.getLatitude());
            scenicBean.setLng(dPoint.getLongitude());
        } else {
            scenicBean.setLng(scenicBean.getLng() - offset);
            scenicBean.setLat(scenicBean.getLat() - offset);
        }
        //景区地图切片坐标，减去两倍偏移量和层级
        List<TileBean> tiles = scenicBean.getTitles();
        for (TileBean tile : tiles
                ) {
            tile.setRow(tile.getRow() - offset * 2 - tile.getLevel());
            tile.setCol(tile.getCol() - offset * 2 - tile.getLevel());
        }

        return scenicResponse;
    }

    /**
     * 将网络数据的地址切换为本地数据
     *
     * @param scenicDetailBean 景区详情bean
     * @return 切割后的景区详情bean
     */
    private ScenicDetailBean cutNetDataToLocalData(ScenicDetailBean scenicDetailBean) {
        // Media for a parent scene are looked up under offlineDir/scenic/<the bean's own id>.
        String rootDirPath = offlineDir + "/scenic/" + scenicDetailBean.getId();
        return cutNetDataToLocalData(rootDirPath, scenicDetailBean);
    }

    /**
     * 将网络数据的地址切换为本地数据
     *
     * @param scenicDetailBean 景区详情bean
     * @return 切割后的景区详情bean
     */
    private ScenicDetailBean cutNetDataToLocalData(int parentId, ScenicDetailBean scenicDetailBean) {
        // The folder comes from the parentId argument instead of the bean's id, so a child scene's
        // media resolve inside its parent's folder.
        String rootDirPath = offlineDir + "/scenic/" + parentId;
        return cutNetDataToLocalData(rootDirPath, scenicDetailBean);
    }

    /**
     * 将网络数据的地址切换为本地数据
     *
     * @param scenicDetailBean 景区详情bean
     * @return 切割后的景区详情bean
     */
    private ScenicDetailBean cutNetDataToLocalData(String rootDirPath, ScenicDetailBean scenicDetailBean) {
        // Without storage, or without the scene folder, the bean is returned unchanged and keeps
        // its network URLs.
        if (TextUtils.isEmpty(offlineDir)) {
            return scenicDetailBean;
        }

        if (!new File(rootDirPath).exists()) {
            return scenicDetailBean;
        }
        //首页图片地址处理
        List<PicBean> pics = scenicDetailBean.getPics();
        if (pics != null) {
            int size = pics.size();
            for (int i = 0; i < size; i++) {
                String pic = pics.get(i).getPic_url();
                if (!TextUtils.isEmpty(pic)) {
                    pic = cutUrl(pic, rootDirPath);
                    if (new File(pic).exists()) {
                        pics.get(i).setPic_url("file://" + pic);
                    }
                }
            }
            scenicDetailBean.setPics(pics);
        }
        //列表小图处理
        String Thumbnail_id = scenicDetailBean.getThumbnail_id();
        if (!TextUtils.isEmpty(Thumbnail_id)) {
            Thumbnail_id = cutUrl(Thumbnail_id, rootDirPath);
            if (new File(Thumbnail_id).exists()) {
                scenicDetailBean.setThumbnail_id("file://" + Thumbnail_id);
            }
        }
        //列表大图处理
        String intro_pic_id = scenicDetailBean.getIntro_pic_id();
        if (!TextUtils.isEmpty(intro_pic_id)) {
            intro_pic_id = cutUrl(intro_pic_id, rootDirPath);
            if (new File(intro_pic_id).exists()) {
                scenicDetailBean.setIntro_pic_id("file://" + intro_pic_id);
            }
        }
        //地图展示图处理
        String mapPic = scenicDetailBean.getMap_pic();
        if (!TextUtils.isEmpty(mapPic)) {
            mapPic = cutUrl(mapPic, rootDirPath);
            if (new File(mapPic).exists()) {
                scenicDetailBean.setMap_pic(mapPic);
            }
        }
        //地图切片处理
        if (scenicDetailBean.getTiles_level() != null) {
            // The tile host points at the scene folder whenever tiles_level is present; individual
            // tile files are not checked.
            scenicDetailBean.getTiles_level().setHost("file://" + rootDirPath);
        }
        //首页TTS处理
        List<AudioBean> audios = scenicDetailBean.getAudios();
        if (audios != null) {
            int size = audios.size();
            for (int i = 0; i < size; i++) {
                String audioUrl = audios.get(i).getAudio_url();
                if (!TextUtils.isEmpty(audioUrl)) {
                    audioUrl = cutUrl(audioUrl, rootDirPath);
                    if (new File(audioUrl).exists()) {
                        audios.get(i).setAudio_url("file://" + audioUrl);
                    }
                }
            }
            scenicDetailBean.setAudios(audios);
        }

        //路书处理
        ScenicInfoBean info = scenicDetailBean.getInfo();
        if (info != null) {
            //路书缩略图处理
            String road_card_pic = info.getRoad_card_pic();
            if (!TextUtils.isEmpty(road_card_pic)) {
                road_card_pic = cutUrl(road_card_pic, rootDirPath);
                if (new File(road_card_pic).exists()) {
                    info.setRoad_card_pic("file://" + road_card_pic);
                }
            }

            //路书地图处理
            String road_card_map_pic = info.getRoad_card_map_pic();
            if (!TextUtils.isEmpty(road_card_map_pic)) {
                road_card_map_pic = cutUrl(road_card_map_pic, rootDirPath);
                if (new File(road_card_map_pic).exists()) {
                    info.setRoad_card_map_pic("file://" + road_card_map_pic);
                }
            }
            //路书音频
            String road_audio_id = info.getRoad_audio_id();
            if (!TextUtils.isEmpty(road_audio_id)) {
                road_audio_id = cutUrl(road_audio_id, rootDirPath);
                if (new File(road_audio_id).exists()) {
                    info.setRoad_audio_id("file://" + road_audio_id);
                }
            }
            scenicDetailBean.setInfo(info);
        }

        //景点
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        int size = spots.size();
        XLog.i("detail_log", "ggsssi=111=" + scenicDetailBean.getName());
        for (int i = 0; i < size; i++) {
            String secretRootPath = rootDirPath;
            // Spots with can_listen 0 take their media from the secret subfolder extracted from
            // secret.zip; all other spots use the scene folder directly.
            if (spots.get(i).getCan_listen() == 0) {
                secretRootPath += "/secret/";
            }
            XLog.i("detail_log", "ggsssi=222=");
            //兴趣点
            List<BroadCastPointBean> broadcast_points = spots.get(i).getBroadcast_points();
            int size2 = broadcast_points.size();
            for (int j = 0; j < size2; j++) {
                String iconUrl = broadcast_points.get(j).getIcon_url();
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconUrl = cutUrl(iconUrl, secretRootPath);
                    if (new File(iconUrl).exists()) {
                        broadcast_points.get(j).setIcon_url("file://" + iconUrl);
                    }

                }
                String picUrl = broadcast_points.get(j).getPic_url();
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = cutUrl(picUrl, secretRootPath);
                    if (new File(picUrl).exists()) {
                        broadcast_points.get(j).setPic_url("file://" + picUrl);
                    }
                }
                //兴趣点图片
                List<PicBean> picBeanList
                        = broadcast_points.get(j).getPics();
                if (picBeanList != null) {
                    int size3 = picBeanList.size();
                    for (int k = 0; k < size3; k++) {
                        String picUrl1 = picBeanList.get(k).getPic_url();
                        if (!TextUtils.isEmpty(picUrl1)) {
                            picUrl1 = cutUrl(picUrl1, secretRootPath);
                            if (new File(picUrl1).exists()) {
                                picBeanList.get(k).setPic_url("file://" + picUrl1);
                            }
                        }
                    }
                }
                //兴趣点音频
                List<AudioBean> audioBeanList = broadcast_points.get(j).getAudios();
                if (audioBeanList != null) {
                    XLog.i("detail_log", "ggsssi=555=");
                    int size3 = audioBeanList.size();
                    for (int k = 0; k < size3; k++) {
                        String audioUrl2 = audioBeanList.get(k).getAudio_url();
                        if (audioUrl2 != null && audioUrl2.contains("5934f60205592")) {
                            XLog.i("detail_log", "ggsssi=777=" + audioUrl2);
                        }
                        if (!TextUtils.isEmpty(audioUrl2)) {
                            audioUrl2 = cutUrl(audioUrl2, secretRootPath);
                            if (new File(audioUrl2).exists()) {
                                audioBeanList.get(k).setAudio_url("file://" + audioUrl2);
                            }
                        }
                    }
                }
                // The lists were edited in place, so these setters store the same objects back.
                broadcast_points.get(j).setAudios(audioBeanList);
                broadcast_points.get(j).setPics(picBeanList);
            }
        }
        scenicDetailBean.getMarkers().setSpots(spots);

        return scenicDetailBean;
    }


    /**
     * Turns a remote URL into a local path. The query is cut at the first '?', then any of five
     * fixed host prefixes is replaced by the given root folder. For example
     * "<host>/img/a.jpg?w=100" with root "/x/scenic/12" becomes "/x/scenic/12/img/a.jpg". A URL
     * with none of those hosts comes back without its query but otherwise unchanged. Callers pass
     * only non-empty strings and decide by File.exists.
     */
    private String cutUrl(String picUrl, String secretRootPath) {
        if (picUrl.contains("?")) {
            int endposition = picUrl.indexOf("?");
            picUrl = picUrl.substring(0, endposition);
        }

        String oldUrl1 = "http://image.scenic-guide.example";
        String oldUrl2 = "http://cdn-a.scenic-guide.example";
        String oldUrl3 = "http://cdn-b.scenic-guide.example";
        String oldUrl4 = "http://cdn-c.scenic-guide.example";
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
     * 加载离线数据，如果该景区编号的离线数据不存在，返回null.
     *
     * @param parentId 景区id
     */
    private ScenicDetailResponseBean loadOfflineData(int parentId) {
        // Reads offlineDir/scenic/<parentId>/<parentId>.json and parses it with Gson. No storage
        // or no file gives null, and loadScenicDetailData then tries the cache and the network.
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }
        //拼接离线数据的path
        String offlineDataPath = offlineDir + "/scenic/" + parentId + "/" + parentId +
                ".json";
        File file = new File(offlineDataPath);
        if (!file.exists()) {
            return null;
        }
        //读取离线数据
        String data = FileUtil.readString(file);
        Gson gson = new Gson();
        ScenicDetailResponseBean scenicResponse =
                gson.fromJson(data, ScenicDetailResponseBean.class);
        return scenicResponse;
    }

    /**
     * 子景区独有的离线数据
     *
     * @param parentId   父景区id
     * @param buildingId 子景区id
     */
    private ScenicDetailResponseBean loadOfflineData(int parentId, int buildingId) {
        // Child data sits in the parent's folder under the child's id:
        // offlineDir/scenic/<parentId>/<buildingId>.json.
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }
        //拼接离线数据的path
        String offlineDataPath = offlineDir + "/scenic/" + parentId + "/" + buildingId +
                ".json";
        File file = new File(offlineDataPath);
        if (!file.exists()) {
            return null;
        }
        //读取离线数据
        String data = FileUtil.readString(file);
        Gson gson = new Gson();
        ScenicDetailResponseBean scenicResponse =
                gson.fromJson(data, ScenicDetailResponseBean.class);
        return scenicResponse;
    }

    /**
     * 从网络加载数据的方法
     */
    private ScenicDetailResponseBean loadNetData(int parentId) {
        ScenicDetailRequestBean requestBean = new ScenicDetailRequestBean();
        requestBean.setMarker(1);
        requestBean.setParams(new LocationParams().toString());
        String accessToken = EncryptionManager.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            requestBean.setAccess_token(accessToken);
        }
        // The address is the url field that loadScenicDetailData set for the parent or child
        // scene. LiteHttpUtils returns the parsed response directly, so this blocks the worker
        // thread that calls it.
        JsonAbsRequest<ScenicDetailResponseBean> request = new JsonAbsRequest<ScenicDetailResponseBean>(url) {
        };

        return LiteHttpUtils.getInstance().get(request);
    }

    /**
     * 加锁与判断是否免费
     */
    private ScenicDetailResponseBean checkLocked(ScenicDetailResponseBean scenicDetailResponseBean) {
        //加锁与判断是否免费
        if (FileUtil.checkFile(parentId)
                || unLock) {
            // Spots are unlocked when FileUtil.checkFile(parentId) is true or unLock is set, so
            // unLock must already hold its final value from getScenicDetail or checkFreeScenic
            // when this runs.
            unLockSpots(scenicDetailResponseBean); //解锁
        } else {
            lockSpots(scenicDetailResponseBean); //上锁
        }
        return scenicDetailResponseBean;
    }

    /**
     * 加锁与判断是否免费
     */
    public ScenicDetailBean checkLocked(ScenicDetailBean scenicDetailBean) {
        //加锁与判断是否免费
        if (FileUtil.checkFile(parentId)
                || unLock) {
            // Same decision for a bare bean; here the lock and unlock overloads also copy
            // can_listen to the points of spots that are not locked.
            unLockSpots(scenicDetailBean); //解锁
        } else {
            lockSpots(scenicDetailBean); //上锁
        }
        return scenicDetailBean;
    }

    /**
     * For the response path, a spot with can_listen 0 and all of its broadcast points are marked
     * locked. Their text and media are left as stored, unlike the bean overload, which also
     * decrypts them.
     */
    private void lockSpots(ScenicDetailResponseBean scenicDetailResponseBean) {
        List<ScenicSpotsBean> spotsBeans = scenicDetailResponseBean.getResult().getScenic().getMarkers().getSpots();
        for (ScenicSpotsBean spot : spotsBeans
                ) {
            if (spot.getCan_listen() == 0) {
                spot.setIsLocked(true);
                List<BroadCastPointBean> broadCastPointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean poi : broadCastPointBeans
                        ) {
                    poi.setIsLock(true);
                }
            }
        }
    }

    /**
     * Spots with can_listen 0 and their points are marked locked. Every other spot passes its own
     * can_listen value down to each of its broadcast points.
     */
    private void lockSpots(ScenicDetailBean scenicDetailBean) {
        List<ScenicSpotsBean> spotsBeans = scenicDetailBean.getMarkers().getSpots();
        for (ScenicSpotsBean spot : spotsBeans
                ) {
            if (spot.getCan_listen() == 0) {
                spot.setIsLocked(true);
                List<BroadCastPointBean> broadCastPointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean poi : broadCastPointBeans
                        ) {
                    poi.setIsLock(true);
                }
            } else {
                List<BroadCastPointBean> broadCastPointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean poi : broadCastPointBeans
                        ) {
                    poi.setCan_listen(spot.getCan_listen());
                }

            }
        }

        // Locked spots are decrypted anyway, so names and media URLs become readable while the
        // lock flags stay true. One try covers the whole loop: a failure on a name, picture or
        // audio URL stops all remaining spots. An intro failure is caught per point, and the loop
        // continues.
        try {
            DESUtil desUtil = new DESUtil();
            for (ScenicSpotsBean spot : spotsBeans
                    ) {
                if (spot.getCan_listen() == 0) {
                    spot.setName(desUtil.decrypt(spot.getName()));
                    List<BroadCastPointBean> pois = spot.getBroadcast_points();
                    for (BroadCastPointBean poi : pois
                            ) {
                        poi.setName(desUtil.decrypt(poi.getName()));
                        try {
                            poi.setIntro(desUtil.decrypt(poi.getIntro()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        List<PicBean> pics = poi.getPics();
                        for (PicBean picBean : pics
                                ) {
                            picBean.setPic_url(desUtil.decrypt(picBean.getPic_url()));
                        }

                        List<AudioBean> audios = poi.getAudios();
                        for (AudioBean audioBean : audios
                                ) {
                            audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts, in place, the spots in the given list that have can_listen 0, with the same steps
     * and the same failure behaviour as the decryption part of lockSpots; other spots are
     * untouched.
     */
    public void decryptSpots(List<ScenicSpotsBean> spotsBeans) {
        try {
            DESUtil desUtil = new DESUtil();
            for (ScenicSpotsBean spot : spotsBeans
                    ) {
                if (spot.getCan_listen() == 0) {
                    spot.setName(desUtil.decrypt(spot.getName()));
                    List<BroadCastPointBean> pois = spot.getBroadcast_points();
                    for (BroadCastPointBean poi : pois
                            ) {
                        poi.setName(desUtil.decrypt(poi.getName()));
                        try {
                            poi.setIntro(desUtil.decrypt(poi.getIntro()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        List<PicBean> pics = poi.getPics();
                        for (PicBean picBean : pics
                                ) {
                            picBean.setPic_url(desUtil.decrypt(picBean.getPic_url()));
                        }

                        List<AudioBean> audios = poi.getAudios();
                        for (AudioBean audioBean : audios
                                ) {
                            audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts every spot with can_listen 0 and clears isLock on its broadcast points; spots with
     * other values are left as they are.
     */
    private void unLockSpots(ScenicDetailResponseBean scenicDetailResponseBean) {
        try {
            DESUtil desUtil = new DESUtil();
            List<ScenicSpotsBean> spotsBeans = scenicDetailResponseBean.getResult().getScenic().getMarkers().getSpots();
            for (ScenicSpotsBean spot : spotsBeans
                    ) {
                if (spot.getCan_listen() == 0) {
                    spot.setName((desUtil.decrypt(spot.getName())));
                    List<BroadCastPointBean> pois = spot.getBroadcast_points();
                    for (BroadCastPointBean poi : pois
                            ) {
                        poi.setName(desUtil.decrypt(poi.getName()));
                        try {
                            poi.setIntro(desUtil.decrypt(poi.getIntro()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // isLock is cleared only after the name and intro steps. A failing name
                        // decrypt therefore leaves this point, and all points after it, locked.
                        poi.setIsLock(false);

                        List<PicBean> pics = poi.getPics();
                        for (PicBean picBean : pics
                                ) {
                            picBean.setPic_url(desUtil.decrypt(picBean.getPic_url()));
                        }

                        List<AudioBean> audios = poi.getAudios();
                        for (AudioBean audioBean : audios
                                ) {
                            audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts secret.zip from the scene folder into a sibling secret folder with ZipUtil, using a
     * password built from the scene id. A ZipException is printed and swallowed, so a missing
     * archive leaves no secret folder, and secret media then keep their remote URLs.
     */
    private void unZipSecret(ScenicDetailResponseBean scenicDetailResponseBean) {
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String zipFolder = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";

        //解压秘密档
        try {
            ZipUtil.unzip(zipPath, zipFolder, parentId + "ZIP_PASSWORD_PLACEHOLDER", parentId);

        } catch (net.lingala.zip4j.exception.ZipException e) {
            e.printStackTrace();
        }
    }

    //针对于app端的数据
    private void unZipSecret(ScenicDetailBean scenicDetailBean) {
        // This overload takes the folder id from the bean instead of the parentId field.
        int parentId = scenicDetailBean.getId();
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String zipFolder = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";

        //解压秘密档
        try {
            ZipUtil.unzip(zipPath, zipFolder, parentId + "ZIP_PASSWORD_PLACEHOLDER", parentId);

        } catch (net.lingala.zip4j.exception.ZipException e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the listener so that a loadScenicDataAsync task finishing later skips its callback.
     */
    public void setListenerNull() {
        this.iGetScenicDetail = null;
    }

    /**
     * 异步加载景点详情数据的方法
     */
    private void loadScenicDataAsync() {
        // doInBackground runs the whole load chain on a new cached thread pool. onPostExecute runs
        // on the main thread, so the listener can touch views.
        new AsyncTask<Integer, Void, ScenicDetailResponseBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ScenicDetailResponseBean doInBackground(Integer... params) {
                return loadScenicDetailData();
            }

            @Override
            protected void onPostExecute(ScenicDetailResponseBean scenicDetailResponseBean) {
                // A null result or a missing listener means no callback at all.
                if (iGetScenicDetail != null && scenicDetailResponseBean != null) {
                    try {
                        // The product's sell_price is copied into the scene's price. A missing
                        // product_info throws, is caught, and leaves price unchanged, and the
                        // callback still runs.
                        String sell_price = scenicDetailResponseBean.getResult().getScenic().getProduct_info().getSell_price();
                        scenicDetailResponseBean.getResult().getScenic().setPrice(sell_price);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The unLock value at delivery time, from ScenicManager or a zero-price check,
                    // is stored on the scene for the receiver.
                    scenicDetailResponseBean.getResult().getScenic().setUnlock(unLock);
                    iGetScenicDetail.onFinish(scenicDetailResponseBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void setIGetScenicDetail(IGetScenicDetail iGetScenicDetail) {
        this.iGetScenicDetail = iGetScenicDetail;
    }

    /**
     * Receives the fully processed response from loadScenicDataAsync on the main thread.
     */
    public interface IGetScenicDetail {
        void onFinish(ScenicDetailResponseBean scenicDetailResponseBean);
    }

    /**
     * Receives the same bean dealData was given, after it has been modified in place.
     */
    public interface IDealDATA {
        void onFinish(ScenicDetailBean scenicDetailBean);
    }

    /**
     * 加载景区详情数据
     *
     * @return 景区详情bean
     */
    private ScenicDetailResponseBean loadScenicDetailData() {
        // Chooses the child or parent path from the id fields, then tries offline data, the cache
        // and the network in that order. Each source that yields data is processed before it is
        // returned.
        ScenicDetailResponseBean scenicDetailsResponse;

        XLog.i("detail_log", "test==" + parentId + "###" + buildingId);
        // Example: parentId 12 and buildingId 40 take this child path, with a url ending in
        // "40?marker=1&tiles=1". A buildingId of 0 or 12 goes to the else branch and uses 12.
        if (buildingId > 0 && buildingId != parentId) {
            url = APIURL.URL_SCENIC_DETAILL() + buildingId + "?marker=1&tiles=1";
            XLog.i("detail_log", "test==aaa==" + parentId + "###" + buildingId);
            //先去加载离线数据
            scenicDetailsResponse = loadOfflineData(parentId, buildingId);
            // On this offline path the lock check runs before indexing and decoding, and
            // checkFreeScenic is not called. Only ScenicManager's answer or the file check can
            // unlock here.
            if (scenicDetailsResponse != null) {
                //加锁与判断是否免费
                scenicDetailsResponse = checkLocked(scenicDetailsResponse);
                //计算景点序号ID
                computeOutDoorSpotIndex(scenicDetailsResponse);
                //解码坐标加偏移量
                decodeCoordinate(scenicDetailsResponse);

                File secretdir = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!secretdir.exists()) {
                    unZipSecret(scenicDetailsResponse); //解压秘密文件夹
                }
                //数据替换成本地地址
                cutNetDataToLocalData(parentId, scenicDetailsResponse.getResult().getScenic());
                return scenicDetailsResponse;
            }
            XLog.i("detail_log", "test==bbb==" + parentId + "###" + buildingId);

            //如果没有离线数据，先读缓存
            try {
                // Any exception while reading the cache is printed and treated as a miss, so the
                // network is tried next.
                scenicDetailsResponse = loadLocalCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //没缓存，就加载网络的数据
            if (scenicDetailsResponse == null) {
                // No cache entry, or a failed cache read, leads to a network request for the url
                // set above.
                scenicDetailsResponse = loadNetData(buildingId);
            }
            if (scenicDetailsResponse != null) {
                //缓存json
                try {
                    // The response is written to the cache before decodeCoordinate changes it in
                    // place; decoding subtracts the offset on each run, so data must pass through
                    // it only once.
                    if (url != null && !url.equals("")) {
                        ACache aCache = ACache.get();
                        aCache.put(url, scenicDetailsResponse, 94608000);// 存在三年
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A zero sell price sets unLock before checkLocked below, so free scenes
                    // unlock even when ScenicManager reported them locked.
                    checkFreeScenic(scenicDetailsResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //计算景点序号ID
                computeOutDoorSpotIndex(scenicDetailsResponse);
                //解码坐标加偏移量
                decodeCoordinate(scenicDetailsResponse);
                ACache.get();
                //加锁与判断是否免费
                scenicDetailsResponse = checkLocked(scenicDetailsResponse);

            }
            XLog.i("detail_log", "test==ccc==" + parentId + "###" + buildingId);
            // This is null when both the cache and the network fail, and loadScenicDataAsync then
            // sends no callback.
            return scenicDetailsResponse;
        } else {

            // The parent path keys the cache and the request on parentId.
            url = APIURL.URL_SCENIC_DETAILL() + parentId + "?marker=1&tiles=1";

            XLog.i("detail_log", "test==111==" + parentId + "###" + buildingId);
            //先去加载离线数据
            scenicDetailsResponse = loadOfflineData(parentId);
            // For parent offline data, decoding happens before the lock check, and media are
            // rewritten under the bean's own id.
            if (scenicDetailsResponse != null) {
                XLog.i("detail_log", "test==222==" + parentId + "###" + buildingId);
                //计算景点序号ID
                computeOutDoorSpotIndex(scenicDetailsResponse);
                //解码坐标加偏移量
                decodeCoordinate(scenicDetailsResponse);

                //加锁与判断是否免费
                scenicDetailsResponse = checkLocked(scenicDetailsResponse);

                // The archive is extracted only when the secret folder under parentId does not
                // exist yet.
                File secretdir = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!secretdir.exists()) {
                    unZipSecret(scenicDetailsResponse); //解压秘密文件夹
                }
                //数据替换成本地地址
                cutNetDataToLocalData(scenicDetailsResponse.getResult().getScenic());
                return scenicDetailsResponse;
            }
            //如果没有离线数据，先读缓存
            try {
                scenicDetailsResponse = loadLocalCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //没缓存，就加载网络的数据
            if (scenicDetailsResponse == null) {
                // The cache is tried first for this parent scene; a miss or a failed read falls
                // back to the network with the parent url.
                scenicDetailsResponse = loadNetData(parentId);
            }
            if (scenicDetailsResponse != null) {
                XLog.i("detail_log", "test==444==" + parentId + "###" + buildingId);
                //缓存json
                try {
                    // As on the child path, the cache is written before the in-place decoding
                    // below.
                    if (url != null && !url.equals("")) {
                        ACache aCache = ACache.get();
                        aCache.put(url, scenicDetailsResponse, 94608000);// 存在三年
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // This can set unLock to true before checkLocked reads it.
                    checkFreeScenic(scenicDetailsResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //计算景点序号ID
                computeOutDoorSpotIndex(scenicDetailsResponse);
                //解码坐标加偏移量
                decodeCoordinate(scenicDetailsResponse);
                //加锁与判断是否免费
                scenicDetailsResponse = checkLocked(scenicDetailsResponse);

            }
        }
        // Null when neither offline data, the cache nor the network produced a response.
        return scenicDetailsResponse;
    }

    /**
     * 加载本地缓存
     */
    private ScenicDetailResponseBean loadLocalCache() {
        // Returns what ACache holds for the url key, cast to the response type; a null result
        // sends loadScenicDetailData to the network.
        ACache aCache = ACache.get();
        return (ScenicDetailResponseBean) aCache.getAsObject(url);
    }

    /**
     * 判断是否是免费景区
     *
     * @param scenicResponse 景区详情bean
     */
    private void checkFreeScenic(ScenicDetailResponseBean scenicResponse) {
        // Only the exact strings "0" and "0.00" count as free: "0.0" or "0.000" leave unLock as it
        // was, and this method never sets it to false.
        ScenicDetailBean scenicBean = scenicResponse.getResult().getScenic();
        if (scenicBean != null) {
            GoodInfo product_info = scenicBean.getProduct_info();
            if (product_info != null && product_info.getSell_price() != null) {
                if (product_info.getSell_price().equals("0") ||
                        product_info.getSell_price().equals("0.00")) {
                    unLock = true;
                }
            }
        }
    }

    /**
     * 判断是否是免费景区
     *
     * @param scenicBean 景区详情bean
     */
    private void checkFreeScenic(ScenicDetailBean scenicBean) {
        // Same rule for a bare bean; a null bean, product or price leaves unLock unchanged.
        if (scenicBean != null) {
            GoodInfo product_info = scenicBean.getProduct_info();
            if (product_info != null && product_info.getSell_price() != null) {
                if (product_info.getSell_price().equals("0") ||
                        product_info.getSell_price().equals("0.00")) {
                    unLock = true;
                }
            }
        }
    }

    /**
     * 获取景区详情
     *
     * @param parentId   父景区id
     * @param buildingId 子景区id
     */
    public void getScenicDetail(int parentId, int buildingId) {
        // The ids are stored before the price request because the async loader later reads them
        // from these fields.
        this.parentId = parentId;
        this.buildingId = buildingId;
        ScenicManager scenicManager = new ScenicManager(activity);

        // This listener decides whether loading starts: a null price ends the flow with no
        // callback and no retry event.
        scenicManager.setIUnLock(new ScenicManager.IUnLock() {
            @Override
            public void onSuccess(boolean isUnLock, String price) {
                //price=888表示 请求失败，需至重新请求
                if (price == null) {
                    return;
                }
                if (price.equals("888")) {
                    RetryEvent event = new RetryEvent();
                    EventBus.getDefault().post(event);
                    return;
                }
                // unLock is assigned before loadScenicDataAsync starts, so checkLocked in the load
                // chain sees ScenicManager's answer.
                scenicPrice = price;
                unLock = isUnLock;
                loadScenicDataAsync();
            }
        });
        // Loading does not start until ScenicManager reports back through the listener above.
        scenicManager.isUnLock_New(parentId);//通过网路获取价格

    }

    /**
     * Works like the response overload, but every spot whose can_listen is not 0 also passes that
     * value down to each of its broadcast points, as lockSpots does. One try covers everything, so
     * a failure stops the remaining spots.
     */
    private void unLockSpots(ScenicDetailBean scenicDetailBean) {
        try {
            DESUtil desUtil = new DESUtil();
            List<ScenicSpotsBean> spotsBeans = scenicDetailBean.getMarkers().getSpots();
            for (ScenicSpotsBean spot : spotsBeans
                    ) {
                if (spot.getCan_listen() == 0) {
                    spot.setName((desUtil.decrypt(spot.getName())));
                    List<BroadCastPointBean> pois = spot.getBroadcast_points();
                    for (BroadCastPointBean poi : pois
                            ) {
                        poi.setName(desUtil.decrypt(poi.getName()));
                        try {
                            poi.setIntro(desUtil.decrypt(poi.getIntro()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This is reached only after the name and intro steps, so a point whose
                        // name fails to decrypt keeps its previous lock flag.
                        poi.setIsLock(false);

                        List<PicBean> pics = poi.getPics();
                        for (PicBean picBean : pics
                                ) {
                            picBean.setPic_url(desUtil.decrypt(picBean.getPic_url()));
                        }

                        List<AudioBean> audios = poi.getAudios();
                        for (AudioBean audioBean : audios
                                ) {
                            audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));
                        }

                    }
                } else {
                    List<BroadCastPointBean> broadCastPointBeans = spot.getBroadcast_points();
                    for (BroadCastPointBean poi : broadCastPointBeans
                            ) {
                        poi.setCan_listen(spot.getCan_listen());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boxed Boolean: a null here would make the `|| unLock` test in checkLocked throw when it is
     * unboxed, so setUnLock needs a non-null value.
     */
    public Boolean getUnLock() {
        return unLock;
    }

    public void setUnLock(Boolean unLock) {
        this.unLock = unLock;
    }
}
