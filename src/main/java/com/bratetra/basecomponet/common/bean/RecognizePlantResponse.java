/*
 * Plant recognition response whose result is directly a list of RecognizePlantResultBean entries.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

/**
 * 植物识别
 */
public class RecognizePlantResponse extends BaseResponseBean {

    private List<RecognizePlantResultBean> result;

    public List<RecognizePlantResultBean> getResult() {
        return result;
    }

}
