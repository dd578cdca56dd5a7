/*
 * Response whose result reuses the Result type nested in CourseCommentListResponse.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 课程评论列表返回
 */
public class CourseCommentResponse extends BaseResponseBean {

    private CourseCommentListResponse.Result result;

    public CourseCommentListResponse.Result getResult() {
        return result;
    }

}
