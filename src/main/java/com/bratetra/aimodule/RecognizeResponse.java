/*
 * Holds the body of the photo-recognition request that AiManager.recognize posts. result is a
 * list, and each entry has its own list of matched items in scenic_list; either list is null when
 * the JSON lacks it. Both classes are Serializable so results can be put into an Intent.
 */
package com.bratetra.aimodule;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 拍照识别（建筑/景点）的返回：每个识别结果带一组匹配的讲解点
 */
public class RecognizeResponse extends BaseResponseBean {

    private List<RecognizeResult> result;

    public List<RecognizeResult> getResult() {
        return result;
    }

    public void setResult(List<RecognizeResult> result) {
        this.result = result;
    }

    public static class RecognizeResult implements Serializable {
        private List<RecognizeResultBean> scenic_list;

        public List<RecognizeResultBean> getScenic_list() {
            return scenic_list;
        }

        public void setScenic_list(List<RecognizeResultBean> scenic_list) {
            this.scenic_list = scenic_list;
        }
    }
}
