/*
 * Holds the body the plant-recognition call returns when there is no match; AiManager parses it
 * from the raw JSON when errorCode is not "1". Result carries the two hint lines and the share
 * data, and is Serializable so it can travel in an Intent or Bundle.
 */
package com.bratetra.aimodule;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.io.Serializable;

/**
 * 识花没有结果时的返回：errorCode 550/551/552 区分原因，result 里是两行提示和分享信息
 */
public class PlantResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private String tips1;
        private String tips2;
        private ShareInfoAll share_info;

        public String getTips1() {
            return tips1;
        }

        public String getTips2() {
            return tips2;
        }

        public ShareInfoAll getShare_info() {
            return share_info;
        }
    }
}
