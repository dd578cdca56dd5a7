/*
 * Declares the Retrofit endpoints for course search, course and guider details, the two ranking
 * lists and the search filter menu. Each one returns a Flowable of the server's Response wrapper,
 * and relative paths resolve against the base URL the factory gives when it creates the service.
 */
package com.bratetra.course.webservice;

import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.CourseMenuEntity;
import com.calberel.smy_basemodule.entity.RankAuthorListEntity;
import com.calberel.smy_basemodule.entity.RankCourseListEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CourseWebService {

    /**
     * Every map entry becomes a query parameter, so callers choose the search filters.
     */
    @GET("course/search")
    Flowable<Response<CourseListEntity>> getCourseList(@QueryMap Map<String, Object> maps);

    /**
     * Retrofit substitutes the id into the path and URL-encodes it.
     */
    @GET("course/course_detail/{id}")
    Flowable<Response<CourseDetailEntity>> getCourseDetail(@Path("id") String id);
    @GET("explain/guider_info/{id}")
    Flowable<Response<GuiderInfoBean>> getTeacherDetail(@Path("id") String id);
    @GET("course/list/guider_top_list")
    Flowable<Response<RankAuthorListEntity>> getAuthorRankList();
    @GET("course/list/course_top_list")
    Flowable<Response<RankCourseListEntity>> getCourseRankList();
    @GET("course/menu_filter")
    Flowable<Response<CourseMenuEntity>> getCourseMenu();
}
