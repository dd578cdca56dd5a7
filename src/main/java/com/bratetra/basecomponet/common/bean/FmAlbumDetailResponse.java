/*
 * Response wrapper whose result starts as an empty FmAlbumItemBean, so getResult is non-null
 * unless setResult(null) is called.
 */
package com.bratetra.basecomponet.common.bean;

public class FmAlbumDetailResponse extends BaseResponse {

    private FmAlbumItemBean result=new FmAlbumItemBean();

    public FmAlbumItemBean getResult() {
        return result;
    }

    public void setResult(FmAlbumItemBean result) {
        this.result = result;
    }
}
