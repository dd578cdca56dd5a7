/*
 * Response wrapper whose result holds the ScenicZip list. The list stays null until set, and the
 * other response fields come from BaseResponseBean.
 */
package com.bratetra.basecomponet.download.bean;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.List;

public class DownloadListBean extends BaseResponseBean {
    private List<ScenicZip> result;

    public List<ScenicZip> getResult() {
        return result;
    }

    public void setResult(List<ScenicZip> result) {
        this.result = result;
    }
}
