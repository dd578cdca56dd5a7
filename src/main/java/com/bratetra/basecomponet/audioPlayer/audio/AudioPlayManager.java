/*
 * Builds playable audio beans from content beans (broadcast points, scenic or spot details, guider
 * data, FM items) and hands them, or bare commands, to AudioService through intents. When a
 * content item has several audio versions, AudioUtil picks one using the user's saved voice
 * preference for the scenic id. For FM items that are already downloaded, FileUtil supplies a
 * local path that replaces the remote URL. The getPreAudio variants first look up the last saved
 * ExplainAudioBean in SharedPreference and fall back to an intro audio built from the detail bean
 * they are given. Apart from the public static fields, the class keeps no state, and each call
 * stands alone.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.PlayingAudioList;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailBean;
import com.bratetra.basecomponet.common.tips.MyAudioTips;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放控制，通过 Intent 向 AudioService 发送播放数据和播放命令。
 */

public class AudioPlayManager {
    public static int TYPE_AI_FREE_LISTEN = 888;
    /**
     * Of these numeric type codes, only FMAUDIO_TYPE is read in this class. The first play
     * overload compares it against its type argument to decide whether to look for a downloaded
     * local file.
     */
    public static int FMAUDIO_TYPE = 9999;
    public static int TYPE_COURSE_FREE_LISTEN = 777;
    public static boolean hadTipDataUsed = false;
    /**
     * Sentinel URL. The broadcast-point play overload stores it when no usable URL exists. A URL
     * already equal to it is treated the same as a missing one.
     */
    public static String AUDIO_URL_EMPTY = "empty";
    /**
     * 以参数 playAction 启动 AudioService 播放 explainAudioBean 对应的音频，随后调用 checkVolume 检查当前音量。
     *
     * @param explainAudioBean
     */
    public static void playAudio(Activity activity, ExplainAudioBean explainAudioBean, String playAction) {
        Intent intent = new Intent(activity, AudioService.class);
        // The command and the bean travel as intent extras under fixed keys. The four-argument
        // playAudio uses the same keys and adds a "continuous" flag.
        intent.putExtra("playAction", playAction);
        intent.putExtra("audioData", explainAudioBean);
        XLog.i("ycc", "gwogqoaogwx==" + new Gson().toJson(explainAudioBean));
        // From Android O on, a service started while the app may be in the background must go
        // through startForegroundService. The platform then requires that service to call
        // startForeground shortly afterwards. Every sender in this class repeats this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        // The volume check runs only after the start request is issued. Its exceptions are caught,
        // so a failing tip cannot stop or undo the playback request.
        try {
            checkVolume(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a new MyAudioTips bound to the activity on every call and shows its voice tip.
     * Nothing is cached between calls.
     */
    public static void checkVolume(Activity activity) {
        MyAudioTips myAudioTips = new MyAudioTips(activity);
        myAudioTips.voiceTips();
    }

    /**
     * 向 AudioService 发送音频播放操作命令。
     *
     * @param activity   活动对象，用于提供上下文环境。
     * @param playAction 音频播放操作命令。
     */
    public static void playAction(Activity activity, String playAction) {
        Intent intent = new Intent(activity, AudioService.class);
        // Only the command extra is set. No audio data is attached to this intent.
        intent.putExtra("playAction", playAction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 将 PlayingAudioList 对象（电台音频列表）交给 AudioService。
     *
     * @param activity         活动对象，用于提供上下文环境。
     * @param playingAudioList 电台音频列表相关数据对象。
     */
    public static void setPlayList(Activity activity, PlayingAudioList playingAudioList) {
        Intent intent = new Intent(activity, AudioService.class);
        // This intent carries the list extra only, with no "playAction" key.
        intent.putExtra("playing_audio_list", playingAudioList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 播放语音讲解，电台类型的音频若已下载则使用本地路径。
     *
     * @param activity      Activity 对象。
     * @param playAction    音频播放操作命令。
     * @param countryId     国家id。
     * @param parentId      父级id。
     * @param buildingId    楼栋id。
     * @param spotId        景点id。
     * @param audioId       音频id。
     * @param scenicName    景区名称。
     * @param broadcastName 语音讲解名称。
     * @param intro         语音讲解简介。
     * @param audioIcon     语音讲解图标。
     * @param audioUrl      语音讲解地址。
     * @param type          音频类型。
     */
    public static void play(Activity activity, String playAction, int countryId, int parentId, int buildingId, int spotId, int audioId, String scenicName,
                            String broadcastName, String intro, String audioIcon, String audioUrl, int type) {
        // Parent id, scenic name and country id are not constructor arguments, so they are set
        // afterwards. Building id goes both into the constructor and through its setter.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadcastName, intro, audioIcon, audioUrl, audioId, spotId, buildingId, type);
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        XLog.i("ycc", "Gaowllgw==111==");
        // Only the FM type looks for a download, keyed by (parentId, audioId, audioUrl). For
        // example, with type 9999 and checkAudio returning true, audioUrl is swapped for the local
        // path. Any other type keeps the URL as passed.
        if (type == FMAUDIO_TYPE) {
            if (FileUtil.checkAudio(parentId, audioId, audioUrl)) {
                String path = FileUtil.getAudioPath(parentId, audioId, audioUrl);
                XLog.i("ycc", "Gaowllgw==222==" + path);
                explainAudioBean.setAudioUrl(path);
            }
        }
        playAudio(activity, explainAudioBean, playAction);
    }

    /**
     * 播放语音讲解，可指定是否连续播放。
     *
     * @param activity      Activity 对象。
     * @param playAction    音频播放操作命令。
     * @param countryId     国家id。
     * @param parentId      父级id。
     * @param buildingId    楼栋id。
     * @param spotId        景点id。
     * @param broadCastId   音频id。
     * @param scenicName    景区名称。
     * @param broadcastName 语音讲解名称。
     * @param intro         语音讲解简介。
     * @param audioIcon     语音讲解图标。
     * @param audioUrl      语音讲解地址。
     * @param type          音频类型。
     * @param isContinuous  是否连续播放。
     */
    public static void play(Activity activity, String playAction, int countryId, int parentId, int buildingId, int spotId, int broadCastId, String scenicName,
                            String broadcastName, String intro, String audioIcon, String audioUrl, int type, boolean isContinuous) {
        // Unlike the overload above, this one skips the local-file lookup and the volume check. It
        // forwards isContinuous through the four-argument playAudio.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadcastName, intro, audioIcon, audioUrl, broadCastId, spotId, buildingId, type);
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        playAudio(activity, explainAudioBean, playAction, isContinuous);
    }

    /**
     * 根据 List<FmAudioItemBean> 电台音频条目生成 PlayingAudioList 对象，已下载的音频使用本地路径。
     *
     * @param fmAudioItemBeens 电台音频列表相关数据集合
     * @return 返回相关集合数据对象
     */
    public static PlayingAudioList getPlayingAudioList(List<FmAudioItemBean> fmAudioItemBeens) {
        // Maps each FM item to a PlayingAudioBean, using the item's album id as the parent id and
        // preferring a downloaded path. An empty input gives an empty list, and a null input fails
        // at the loop.
        PlayingAudioList playingAudioList = new PlayingAudioList();
        List<PlayingAudioBean> audioPlayList = new ArrayList<>();
        for (FmAudioItemBean itemBean : fmAudioItemBeens) {
            PlayingAudioBean playingAudioBean = new PlayingAudioBean();
            String path = itemBean.getAudio_url();
            XLog.i("yfc", "aogowogwuiwer==" + itemBean.getAlbum_id() + "#" + itemBean.getId() + "#" + itemBean.getAudio_url());
            if (FileUtil.checkAudio(itemBean.getAlbum_id(), itemBean.getId(), itemBean.getAudio_url())) {
                path = FileUtil.getAudioPath(itemBean.getAlbum_id(), itemBean.getId(), itemBean.getAudio_url());
            }
            playingAudioBean.setAudioUrl(path);
            playingAudioBean.setId(itemBean.getId());
            playingAudioBean.setParentId(itemBean.getAlbum_id());
            // The image URL comes from the first image. Any exception, such as a null or empty
            // image list, leaves it unset, and the item is still added.
            try {
                playingAudioBean.setImg_url(itemBean.getImgs().get(0).getImg_url());
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioPlayList.add(playingAudioBean);
        }
        playingAudioList.setAudioPlayList(audioPlayList);
        return playingAudioList;
    }

    /**
     * 播放讲解点的音频内容，没有可用音频地址时使用 AUDIO_URL_EMPTY。
     *
     * @param activity              Activity 对象。
     * @param playAction            音频播放操作命令。
     * @param broadCastPointBean    讲解点明细
     */
    public static void play(Activity activity, String playAction, int countryId, int parentId, int buildingId, String scenicName, BroadCastPointBean broadCastPointBean) {
        // A null point sends nothing to the service.
        if (broadCastPointBean == null) {
            return;
        }
        XLog.e("broadcast===APM", new Gson().toJson(broadCastPointBean));
        int scenicId = broadCastPointBean.getScenic_id();
        int spotId = broadCastPointBean.getScenic_spot_id();

        // Picks one audio version, using the point's scenic id as the preference key.
        AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), scenicId);
        // A null bean, an empty URL, or a URL already equal to the sentinel is replaced by a fresh
        // bean holding only the sentinel URL, so a request is still sent. For example, getAudios()
        // returning null makes getAudioBean return null, and the service receives AUDIO_URL_EMPTY.
        if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url()) || audioBean.getAudio_url().equals(AUDIO_URL_EMPTY)) {
            audioBean = new AudioBean();
            audioBean.setAudio_url(AUDIO_URL_EMPTY);
        }
        List<AudioBean> audioBeans = new ArrayList<>();
        audioBeans.add(audioBean);
        // Overwrites the caller's point so that it keeps only the chosen audio. The caller sees
        // this change.
        broadCastPointBean.setAudios(audioBeans);
        // Type 1 is passed and the scenic id goes in the slot after the spot id. Building id is
        // then set separately, and guider and museum fields are copied on top.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPointBean.getName(), broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                audioBean.getAudio_url(), broadCastPointBean.getId(), spotId, scenicId, 1);
        XLog.i("ycc", "gaowoiteiteamaaaopuu==" + new Gson().toJson(explainAudioBean));
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        explainAudioBean.setIs_museum_online(broadCastPointBean.getIs_museum_online());
        explainAudioBean.setFromGuider(broadCastPointBean.isFromGuider());
        explainAudioBean.setScenic_name(broadCastPointBean.getScenic_name());
        playAudio(activity, explainAudioBean, playAction);
    }

    /**
     * 设置音频的播放速度倍率。
     *
     * @param activity Activity 对象。
     * @param speed    播放倍率。
     */
    public static void setSpeed(Activity activity, float speed, String id) {
        Intent intent = new Intent(activity, AudioService.class);
        // Carries speed and id with no "playAction" key. A float speed such as 1.5f travels as a
        // float extra.
        intent.putExtra("speed", speed);
        intent.putExtra("id", id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 获取上次播放的音频；没有记录或所在景点已锁定时返回景区简介音频。
     *
     * @param parentId               父级 id 值。
     * @param buildingId             楼栋 id 值。
     * @param parentScenicDetailBean 用于生成简介音频的景区详情
     * @param scenicDetailBean       包含景点标记的景区详情
     * @return 返回前一个音频数据对象
     */
    public static ExplainAudioBean getPreAudio(int parentId, int buildingId, ScenicDetailBean parentScenicDetailBean, ScenicDetailBean scenicDetailBean) {
        // Returns the saved bean unless its spot's first broadcast point is locked. With no saved
        // bean it returns the intro built from parentScenicDetailBean, which may be null.
        Log.e("lu","parentId==="+parentId);
        Log.e("lu","buildingId==="+buildingId);
        // The saved bean is looked up by SCENIC_TYPE together with parentId and buildingId.
        ExplainAudioBean playingAudio = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        if (playingAudio != null) {
            if (scenicDetailBean != null) {
                // Finds the spot whose id equals the saved bean's spot id. If that spot's first
                // broadcast point is locked, the intro is returned instead. For example, a saved
                // spot 12 whose first point is locked yields the intro, while an unlocked or
                // unmatched spot keeps the saved bean.
                for (ScenicSpotsBean spotsBean : scenicDetailBean.getMarkers().getSpots()) {
                    if (spotsBean.getId() == playingAudio.getSpotId()) {
                        if (spotsBean.getBroadcast_points().size() > 0 && spotsBean.getBroadcast_points().get(0).isLock()) {
                            return AudioPlayManager.getIntroAudio(parentScenicDetailBean);
                        }
                    }
                }
            }
            return playingAudio;
        } else {
            return AudioPlayManager.getIntroAudio(parentScenicDetailBean);
        }
    }

    public static ExplainAudioBean getPreAudio_Museum(int parentId, int buildingId, BroadCastPointBean introAudioBo, ScenicDetailBean scenicDetailBean) {
        // Museum variant: it does no lock check, and the fallback intro is built from the given
        // broadcast point.
        ExplainAudioBean playingAudio = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        if (playingAudio != null) {
            return playingAudio;
        } else {
            return AudioPlayManager.getIntroAudio_Museum(introAudioBo, scenicDetailBean);
        }
    }

    /**
     * Returns null when introAudioBo is null. Otherwise details must be non-null, because its name
     * (with 简介 appended) and its id are read without a check.
     */
    public static ExplainAudioBean getIntroAudio_Museum(BroadCastPointBean introAudioBo, ScenicDetailBean details) {
        if (introAudioBo == null) {
            return null;
        }
        String audio_url;
        // Any exception from a null or empty audios list falls back to the point's audio id as the
        // URL value.
        try {
            audio_url = introAudioBo.getAudios().get(0).getAudio_url();
        } catch (Exception e) {
            audio_url = introAudioBo.getAudio_id();
        }

        // The detail's id fills the id slot and both slots after it, and type -1 is passed.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(details.getName() + "简介",
                introAudioBo.getIntro(), introAudioBo.getIcon_url(), audio_url, details.getId(),
                details.getId(), details.getId(), -1);
        explainAudioBean.setIs_museum_online(introAudioBo.getIs_museum_online());
        return explainAudioBean;
    }

    /**
     * Same lookup as getPreAudio with no lock check. The fallback is the first broadcast point of
     * the spot detail.
     */
    public static ExplainAudioBean getPreAudioNew(int parentId, int buildingId, SpotsDetailBean spotsDetailBean) {
        Log.e("lu","parentId==="+parentId);
        Log.e("lu","buildingId==="+buildingId);
        ExplainAudioBean playingAudio = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        if (playingAudio != null) {
            return playingAudio;
        } else {
            return AudioPlayManager.getIntroAudioNew(spotsDetailBean);
        }
    }

    /**
     * Returns null for a null detail or a null point list. The catch also turns an empty point
     * list, or a point without audios, into null.
     */
    public static ExplainAudioBean getIntroAudioNew(SpotsDetailBean spotsDetailBean) {
        if (spotsDetailBean == null || spotsDetailBean.getBroadcast_points_list() == null) {
            return null;
        }
        try {
            BroadCastPointBean broadCastPointBean = spotsDetailBean.getBroadcast_points_list().get(0);
            // Uses only the first broadcast point and its first audio. The spot detail's id fills
            // all three id slots, with type -1.
            ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPointBean.getName(), broadCastPointBean.getIntro(),
                    broadCastPointBean.getIcon_url(), broadCastPointBean.getAudios().get(0).getAudio_url(), spotsDetailBean.getId(), spotsDetailBean.getId(), spotsDetailBean.getId(), -1);
            return explainAudioBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns null when there is no detail, no chosen audio, or a null URL. An empty URL is not
     * rejected here.
     */
    public static ExplainAudioBean getIntroAudio(ScenicDetailBean introAudioBo) {
        if (introAudioBo == null) {
            return null;
        }
        AudioBean audioBean = AudioUtil.getAudioBean(introAudioBo.getAudios(), introAudioBo.getId());
        if (audioBean == null || audioBean.getAudio_url() == null) {
            return null;
        }
        List<AudioBean> audioBeans = new ArrayList<>();
        audioBeans.add(audioBean);
        // This point is neither returned nor stored. Only its intro and icon URL are read back for
        // the bean; the icon URL is taken from the detail's intro_pic_id.
        BroadCastPointBean broadCastPointBean = new BroadCastPointBean();
        broadCastPointBean.setId(introAudioBo.getId());
        broadCastPointBean.setScenic_id(introAudioBo.getId());
        broadCastPointBean.setScenic_spot_id(introAudioBo.getId());
        broadCastPointBean.setName(introAudioBo.getName() + "简介");
        broadCastPointBean.setAudios(audioBeans);
        broadCastPointBean.setIcon_url(introAudioBo.getIntro_pic_id());

        ExplainAudioBean explainAudioBean = new ExplainAudioBean(introAudioBo.getName() + "简介",
                broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(), audioBean.getAudio_url(), introAudioBo.getId(),
                introAudioBo.getId(), introAudioBo.getId(), -1);

        return explainAudioBean;
    }

    /**
     * 以参数 playAction 启动 AudioService 播放音频，并传递是否连续播放。
     */
    public static void playAudio(Activity activity, ExplainAudioBean explainAudioBean, String playAction, boolean isContinuous) {
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", playAction);
        // Unlike the three-argument overload, this one runs no volume check.
        intent.putExtra("continuous", isContinuous);
        intent.putExtra("audioData", explainAudioBean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * Unlike the other broadcast-point overload, it sends nothing when no usable URL exists, and
     * it does not copy the guider flag or scenic_name.
     */
    public static void play(Activity activity, String playAction, int countryId, int parentId, int buildingId, String scenicName, BroadCastPointBean broadCastPointBean, boolean isContinuous) {
        if (broadCastPointBean == null) {
            return;
        }
        int scenicId = broadCastPointBean.getScenic_id();
        int spotId = broadCastPointBean.getScenic_spot_id();
        AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), scenicId);
        if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url())) {
            return;
        }
        List<AudioBean> audioBeans = new ArrayList<>();
        audioBeans.add(audioBean);
        broadCastPointBean.setAudios(audioBeans);
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPointBean.getName(), broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                audioBean.getAudio_url(), broadCastPointBean.getId(), spotId, scenicId, 1);
        XLog.i("ycc", "gaowoiteiteamaaaopuu==" + new Gson().toJson(explainAudioBean));
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        explainAudioBean.setIs_museum_online(broadCastPointBean.getIs_museum_online());
        playAudio(activity, explainAudioBean, playAction, isContinuous);
    }

    public static ArrayList<ExplainAudioBean> getScenicAudioList(ArrayList<BroadCastPointBean> scenicContent, int parentId, int buildingId, String scenicName, int countryId) {
        ArrayList<ExplainAudioBean> explainAudioBeanArrayList = new ArrayList<>();
        ExplainAudioBean explainAudioBean = null;
        // Points without a usable audio URL are skipped. Each point kept has its audios list
        // replaced by the chosen one. An empty input returns an empty list.
        for (BroadCastPointBean broadCastPointBean : scenicContent) {
            int scenicId = broadCastPointBean.getScenic_id();
            int spotId = broadCastPointBean.getScenic_spot_id();
            AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), scenicId);
            if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url())) {
                continue;
            }
            List<AudioBean> audioBeans = new ArrayList<>();
            audioBeans.add(audioBean);
            broadCastPointBean.setAudios(audioBeans);
            explainAudioBean = new ExplainAudioBean(broadCastPointBean.getName(), broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                    audioBean.getAudio_url(), broadCastPointBean.getId(), spotId, scenicId, 1);
            XLog.i("ycc", "gaowoiteiteamaaaopuu==" + new Gson().toJson(explainAudioBean));
            explainAudioBean.setParentId(parentId);
            explainAudioBean.setBuildingId(buildingId);
            explainAudioBean.setScenicName(scenicName);
            explainAudioBean.setCountryId(countryId);
            explainAudioBeanArrayList.add(explainAudioBean);
        }
        return explainAudioBeanArrayList;
    }

    public static void playScenicAudioList(Activity activity, ArrayList<ExplainAudioBean> audioBeanArrayList) {
        Intent intent = new Intent(activity, AudioService.class);
        // The command is always "continuous", and the list travels under "sceniclist".
        intent.putExtra("playAction", "continuous");
        intent.putExtra("sceniclist", audioBeanArrayList);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    public static ExplainAudioBean getPreAudio_Guider(int parentId, int buildingId, BroadCastPointBean introAudioBo, GuiderBean guiderBean) {
        // When no intro point is given, the first of the guider's points is used, if the guider
        // has any.
        if (introAudioBo == null && guiderBean != null && guiderBean.getBroadCastPointBeans() != null && guiderBean.getBroadCastPointBeans().size() > 0) {
            introAudioBo = guiderBean.getBroadCastPointBeans().get(0);
        }
        ExplainAudioBean playingAudio = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        if (playingAudio != null) {
            return playingAudio;
        } else {
            return AudioPlayManager.getIntroAudio_guider(introAudioBo, guiderBean);
        }
    }

    /**
     * Returns null for a null point. details must be non-null, and its id must be a numeric
     * string, or parseInt throws NumberFormatException.
     */
    public static ExplainAudioBean getIntroAudio_guider(BroadCastPointBean introAudioBo, GuiderBean details) {
        if (introAudioBo == null) {
            return null;
        }
        String audio_url;
        // A null or empty audios list falls back to the audio id, as in the museum intro.
        try {
            audio_url = introAudioBo.getAudios().get(0).getAudio_url();
        } catch (Exception e) {
            audio_url = introAudioBo.getAudio_id();
        }

        ExplainAudioBean explainAudioBean = new ExplainAudioBean(details.getName() + "简介",
                introAudioBo.getIntro(), introAudioBo.getIcon_url(), audio_url, Integer.parseInt(details.getId()),
                Integer.parseInt(details.getId()), Integer.parseInt(details.getId()), -1);

        explainAudioBean.setIs_museum_online(introAudioBo.getIs_museum_online());
        explainAudioBean.setFromGuider(introAudioBo.isFromGuider());
        return explainAudioBean;
    }

    public static ArrayList<ExplainAudioBean> getScenicAudioList(ScenicDetailBean scenicDetailBean, int parentId, int buildingId) {
        ArrayList<ExplainAudioBean> explainAudioBeanArrayList = new ArrayList<>();
        // Walks every unlocked spot and every broadcast point in it. Points without a usable URL
        // are skipped.
        List<ScenicSpotsBean> spotsBeans = scenicDetailBean.getMarkers().getSpots();
        for (ScenicSpotsBean spotsBean : spotsBeans) {
            if (spotsBean.isLocked()) {
                continue;
            }
            List<BroadCastPointBean> broadCastPointBeens = spotsBean.getBroadcast_points();
            for (BroadCastPointBean broadCastPointBean : broadCastPointBeens) {
                int scenicId = broadCastPointBean.getScenic_id();
                int spotId = broadCastPointBean.getScenic_spot_id();
                AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), scenicId);
                // getAudioBeans reorders the point's own list in place, moving the preferred
                // version to the front. getAudioBean runs first with the same preference key, so
                // both agree. For example, labels [A, B, C] with preference B yield B here and the
                // order [B, A, C].
                List<AudioBean> audioBeans1 = AudioUtil.getAudioBeans(broadCastPointBean.getAudios(), scenicId);
                if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url())) {
                    continue;
                }
                // The reordered versions are copied into a new list before being stored back on
                // the point.
                List<AudioBean> audioBeans = new ArrayList<>();
                if (audioBeans1 != null) {
                    audioBeans.addAll(audioBeans1);
                }
                broadCastPointBean.setAudios(audioBeans);
                ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPointBean.getName(), broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                        audioBean.getAudio_url(), broadCastPointBean.getId(), spotId, scenicId, 1);
                XLog.i("ycc", "gaowoiteiteamaaaopuu==" + new Gson().toJson(explainAudioBean));
                explainAudioBean.setParentId(parentId);
                explainAudioBean.setBuildingId(buildingId);
                explainAudioBean.setScenicName(scenicDetailBean.getName());
                // The country id is set only when the detail has a country. Otherwise the bean
                // keeps its default.
                if (scenicDetailBean.getCountry() != null) {
                    explainAudioBean.setCountryId(scenicDetailBean.getCountry().getId());
                }
                explainAudioBeanArrayList.add(explainAudioBean);
            }
        }
        return explainAudioBeanArrayList;
    }

}
