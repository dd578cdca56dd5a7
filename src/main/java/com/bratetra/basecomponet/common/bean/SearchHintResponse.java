/*
 * Response bean that adds a public result list of ResponseHint to BaseResponseBean; toString
 * prints that list, or null.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

/**
 * 搜索热推
 */
public class SearchHintResponse extends BaseResponseBean {

    public List<ResponseHint> result;

    @Override
    public String toString() {
        return "SearchHintResponse{" +
                "result=" + result +
                '}';
    }
}
