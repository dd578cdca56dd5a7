/*
 * Text or number recognition response. result holds scenic_list, the list of RecognizeResultBean
 * matches, plus the two strings tips1 and tips2. The list is not initialised here, so callers
 * should handle both a null and an empty list.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文字/编号识别
 */
public class RecognizeTextResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<RecognizeResultBean> scenic_list;
        private String tips1;
        private String tips2;

        public List<RecognizeResultBean> getScenic_list() {
            return scenic_list;
        }

        public String getTips1() {
            return tips1;
        }

        public String getTips2() {
            return tips2;
        }

    }

}
