package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * Response whose result is a single GuiderBean, null until set.
 */
public class GuideInfoResponse extends BaseResponseBean implements Serializable {
    private GuiderBean result;

    public GuiderBean getResult() {
        return result;
    }

    public void setResult(GuiderBean result) {
        this.result = result;
    }

}
