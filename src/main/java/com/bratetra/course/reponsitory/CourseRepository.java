/*
 * Turns calls on CourseWebService into streams of Resource objects for course detail, course
 * lists, teacher detail, author and course rankings, and the course menu. Each public method has
 * the same shape: an anonymous SimpleNetBoundResource supplies the web service request in
 * fetchFromNet, and getFlowable returns the wrapped result. Each request is composed with
 * RxHelper.handleResponse to yield a Flowable of the entity. One web service, passed to the
 * constructor, is shared by all of these requests.
 */
package com.bratetra.course.reponsitory;

import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.CourseMenuEntity;
import com.calberel.smy_basemodule.entity.RankAuthorListEntity;
import com.calberel.smy_basemodule.entity.RankCourseListEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.course.webservice.CourseWebService;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class CourseRepository {

    /**
     * Set once by the constructor and read inside each fetchFromNet, so a null service passed in
     * fails when a request is made, not at construction.
     */
    private CourseWebService mWebService;

    public CourseRepository(CourseWebService webService) {
        this.mWebService = webService;
    }

    /**
     * id is captured by the anonymous class and sent unchanged to getCourseDetail; it is not
     * checked for null or blank here.
     */
    public Flowable<Resource<CourseDetailEntity>> getCourseDetail(final String id) {

        return new SimpleNetBoundResource<CourseDetailEntity>() {
            @Override
            protected Flowable<CourseDetailEntity> fetchFromNet() {
                // compose applies RxHelper.handleResponse to the raw service stream, giving the
                // Flowable of CourseDetailEntity that fetchFromNet must return.
                return mWebService.getCourseDetail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The caller's map goes to the web service as is; no keys are added or checked here, so paging
     * or filter values must already be in it.
     */
    public Flowable<Resource<CourseListEntity>> getCourseList(Map<String,Object> maps) {

        return new SimpleNetBoundResource<CourseListEntity>() {
            @Override
            protected Flowable<CourseListEntity> fetchFromNet() {
                return mWebService.getCourseList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GuiderInfoBean>> getTeacherDetail(final String id) {

        return new SimpleNetBoundResource<GuiderInfoBean>() {
            @Override
            protected Flowable<GuiderInfoBean> fetchFromNet() {
                return mWebService.getTeacherDetail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no arguments, so this class sends no paging or filter parameters with the ranking
     * requests.
     */
    public Flowable<Resource<RankAuthorListEntity>> getAuthorRankList() {

        return new SimpleNetBoundResource<RankAuthorListEntity>() {
            @Override
            protected Flowable<RankAuthorListEntity> fetchFromNet() {
                return mWebService.getAuthorRankList()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RankCourseListEntity>> getCourseRankList() {

        return new SimpleNetBoundResource<RankCourseListEntity>() {
            @Override
            protected Flowable<RankCourseListEntity> fetchFromNet() {
                return mWebService.getCourseRankList()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<CourseMenuEntity>> getCourseMenu() {

        return new SimpleNetBoundResource<CourseMenuEntity>() {
            @Override
            protected Flowable<CourseMenuEntity> fetchFromNet() {
                return mWebService.getCourseMenu()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 请求body
     */
    private Map<String, Object> CommonMap(int page,int page_size) {
        // Builds the paging body, e.g. CommonMap(2, 20) yields {page=2, page_size=20}; a fresh
        // HashMap is returned on each call, so callers may add more keys.
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("page_size",page_size);
        return maps;
    }
}
