/*
 * Response wrapper whose result starts as an empty FmAudioItemBean, so getResult is non-null
 * unless setResult(null) is called.
 */
package com.bratetra.basecomponet.common.bean;

public class FmAudioDetailResponse extends BaseResponse {

    private FmAudioItemBean result=new FmAudioItemBean();

    public FmAudioItemBean getResult() {
        return result;
    }

    public void setResult(FmAudioItemBean result) {
        this.result = result;
    }
}
