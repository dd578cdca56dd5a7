/*
 * Response holder whose result starts as an empty Result with an empty banner list, so
 * getResult().getItems() gives an empty list, not null, until a setter replaces it.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerResponse extends BaseResponse {
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each Result belongs to an enclosing BannerResponse instance.
     */
    public class Result implements Serializable {

        public List<BannerBean> items = new ArrayList<>();

        public List<BannerBean> getItems() {
            return items;
        }

        public void setItems(List<BannerBean> items) {
            this.items = items;
        }

    }
}
