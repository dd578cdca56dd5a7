/*
 * Chooses among several audio versions of one content item using the voice label saved per parent
 * id in SharedPreference. A null or empty list yields null, and a single version is returned
 * without reading the preference.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.List;

public class AudioUtil {
    /**
     * With two or more versions, it returns the first whose label equals the saved preference, or
     * else the first version.
     */
    public static AudioBean getAudioBean(List<AudioBean> audioBeans, int parentId) {
        if (audioBeans != null && audioBeans.size() > 0) {
            XLog.i("ycc", "asdfafdll=111=");
            if (audioBeans.size() == 1) {
                return audioBeans.get(0);
            }
            String voicePreference = SharedPreference.getUserPreferenceVoice(parentId);
            XLog.i("ycc", "asdfafdll==" + voicePreference + "###" + parentId);
            for (AudioBean audioBean : audioBeans) {
                if (audioBean.getLabel().equals(voicePreference)) {
                    return audioBean;
                }
            }
            return audioBeans.get(0);
        }
        return null;
    }

    public static List<AudioBean> getAudioBeans(List<AudioBean> audioBeans, int parentId) {
        if (audioBeans != null && audioBeans.size() > 0) {
            XLog.i("ycc", "asdfafdll=111=");
            if (audioBeans.size() == 1) {
                return audioBeans;
            }
            String voicePreference = SharedPreference.getUserPreferenceVoice(parentId);
            XLog.i("ycc", "asdfafdll==" + voicePreference + "###" + parentId);
            for (AudioBean audioBean : audioBeans) {
                if (audioBean.getLabel().equals(voicePreference)) {
                    // Moves the match to index 0 of the caller's list. It returns right away so
                    // the loop never continues after the change.
                    audioBeans.remove(audioBean);
                    audioBeans.add(0, audioBean);
                    return audioBeans;
                }
            }
            return audioBeans;
        }
        return null;
    }


}
