/*
 * Group-buy or course detail reply whose result is a single CourseDetailBean.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 拼团/课程详情
 */
public class TuanResponse extends BaseResponseBean {

    private CourseDetailBean result;

    public CourseDetailBean getResult() {
        return result;
    }

}
