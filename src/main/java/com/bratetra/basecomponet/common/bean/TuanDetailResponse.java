/*
 * Response wrapper whose result starts as an empty CourseDetailBean, so getResult is non-null
 * unless setResult(null) is called.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class TuanDetailResponse extends BaseResponseBean implements Serializable {

    private CourseDetailBean result = new CourseDetailBean();

    public CourseDetailBean getResult() {
        return result;
    }

    public void setResult(CourseDetailBean result) {
        this.result = result;
    }
}
