/*
 * Serializable holder for the audio items in the current play list; the list starts empty, and the
 * setter swaps in the given list by reference.
 */
package com.bratetra.basecomponet.audioPlayer;

import com.bratetra.basecomponet.common.bean.PlayingAudioBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//当前播放数据集合
public class PlayingAudioList implements Serializable {
    public List<PlayingAudioBean> audioPlayList = new ArrayList<> ();

    public List<PlayingAudioBean> getAudioPlayList() {
        return audioPlayList;
    }

    public void setAudioPlayList(List<PlayingAudioBean> audioPlayList) {
        this.audioPlayList = audioPlayList;
    }
}
