/*
 * Serializable wrapper that holds a list of FmAudioItemBean, which starts empty, so the whole list
 * can be passed as one object.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAudioItemBeans implements Serializable {
    public List<FmAudioItemBean> fmAudioItemBeens = new ArrayList<>();


    public List<FmAudioItemBean> getFmAudioItemBeens() {
        return fmAudioItemBeens;
    }

    public void setFmAudioItemBeens(List<FmAudioItemBean> fmAudioItemBeens) {
        this.fmAudioItemBeens = fmAudioItemBeens;
    }
}
