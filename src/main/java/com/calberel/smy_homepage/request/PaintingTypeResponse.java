/*
 * Models the category response as three levels: result, then data, then type. None of these has an
 * initializer, so each may be null, and a reader needs a null check at every step to reach the
 * PaintingTypeBean list.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 画说分类列表：result.data.type 是全部大类。
 */
public class PaintingTypeResponse extends BaseResponseBean implements Serializable {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "errorCode= " + errorCode + " errorMsg= " + errorMsg + " PaintingTypeResponse{result=" + result + '}';
    }

    public static class Result implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data implements Serializable {
        private List<PaintingTypeBean> type;

        public List<PaintingTypeBean> getType() {
            return type;
        }

        public void setType(List<PaintingTypeBean> type) {
            this.type = type;
        }
    }
}
