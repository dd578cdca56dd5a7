/*
 * Declares HTTP GET calls for scenic, exhibition, museum and guide data as a Retrofit service
 * interface, so it holds no request logic of its own. Retrofit builds each request from the
 * annotated path and parameters against the base URL of the Retrofit instance that creates the
 * service. Each call returns a Flowable emitting the server's Response wrapper around one entity
 * type.
 */
package com.bratetra.narration.webservice;

import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Five methods put the id into the {id} path segment, while getBowenList sends every map entry as
 * a separate query parameter.
 */
public interface NarrationWebService {

    /**
     * 博问列表
     */
    @GET("scenic/bowen/list")
    public Flowable<Response<BowenListEntity>> getBowenList(@QueryMap Map<String,Object> map);

    /**
     * 景区首页
     */
    @GET("scenic/scenic_index/{id}")
    Flowable<Response<ScenicHomeEntity>> getScenicHome(@Path("id")String subScenicId);

    /**
     * 景区导览简介
     */
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id")String subScenicId);

    /**
     * 获取展览详情
     */
    @GET("exhibition/detail/{id}")
    Flowable<Response<ShowDetailEntity>> getShowDetail(@Path("id")String subScenicId);

    /**
     * 博物馆指南简介
     */
    @GET("museum/museum_guide/{id}")
      Flowable<Response<MuseumDetailEntity>> getMuseumDetail(@Path("id")String subScenicId);

    /**
     * 博物馆指南点位详情
     */
    @GET("museum/museum_guide_bpoi/{id}")
    Flowable<Response<SpotsDetailEntity>> getSpotsDetail(@Path("id")String subScenicId);

    /**
     * The id is sent as a query parameter, not a path segment. For "12" the request path is
     * guider/scenic?sub_scenic_id=12.
     */
    @GET("guider/scenic")
    Flowable<Response<ScenicInfoEntity>> getListGuideDetail(@Query("sub_scenic_id")String subScenicId);
    }
