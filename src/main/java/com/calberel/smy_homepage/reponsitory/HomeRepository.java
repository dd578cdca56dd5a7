/*
 * Turns each home page endpoint of the web service into a Flowable of Resource. Every public
 * method follows the same steps. It builds an anonymous SimpleNetBoundResource, and that class's
 * fetchFromNet calls one web service method and passes the result through
 * RxHelper::handleResponse. The method then returns getFlowable(). The only state shared by all of
 * them is the web service given to the constructor. The call arguments are captured by each
 * anonymous class, so a Flowable always requests the values from its own call. Loading another
 * page means calling the method again.
 */
package com.calberel.smy_homepage.reponsitory;

import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendDto;
import com.calberel.smy_homepage.webservice.HomeWebService;

import io.reactivex.Flowable;

public class HomeRepository extends BaseRepository {
    /**
     * Every fetchFromNet below dereferences this service, so it must be non-null by the time any
     * returned Flowable fetches.
     */
    private HomeWebService mWebService;

    public HomeRepository(HomeWebService webService) {
        this.mWebService = webService;
    }

    /**
     * 发现页
     */
    public Flowable<Resource<HomeFmEntity>> getHomeFm(int page, int page_size) {
        // compose lets handleResponse turn the service's Flowable into the Flowable of
        // HomeFmEntity that fetchFromNet must return. The same conversion is applied in every
        // method here.
        return new SimpleNetBoundResource<HomeFmEntity>() {

            @Override
            protected Flowable<HomeFmEntity> fetchFromNet() {
                // page and page_size are sent together through CommonMap rather than as separate
                // arguments. The same is done in getHomeSchool, getHomeRecommendWater and
                // getEventList.
                return mWebService.getHomeFm(CommonMap(page, page_size))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 随身讲解_分页
     */
    public Flowable<Resource<HomeFmPagingEntity>> getHomeFmPaging(int id, int page, int page_size) {
        return new SimpleNetBoundResource<HomeFmPagingEntity>() {

            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {
                // The id goes as a string built by concatenation, so 42 becomes "42", while paging
                // still goes through CommonMap.
                return mWebService.getHomeFmPaging(
                        id + "",
                        CommonMap(page, page_size))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 看景区_分页
     */
    public Flowable<Resource<HomeVideoPagingEntity>> getHomeVideoPaging(int id, int page, int page_size) {
        return new SimpleNetBoundResource<HomeVideoPagingEntity>() {

            @Override
            protected Flowable<HomeVideoPagingEntity> fetchFromNet() {
                // Unlike the other paged calls, page and page_size go to the service as plain ints
                // next to the string id, not through CommonMap.
                return mWebService.getHomeVideoPaging(
                        id + "",
                        page,
                        page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 学习页
     */
    public Flowable<Resource<HomeSchoolEntity>> getHomeSchool(int page, int page_size) {
        return new SimpleNetBoundResource<HomeSchoolEntity>() {

            @Override
            protected Flowable<HomeSchoolEntity> fetchFromNet() {
                return mWebService.getHomeSchool(CommonMap(page, page_size))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 个人中心
     */
    public Flowable<Resource<MyDataEntity>> getMyData(String include) {
        return new SimpleNetBoundResource<MyDataEntity>() {

            @Override
            protected Flowable<MyDataEntity> fetchFromNet() {
                // include is passed on unchanged; no default is applied when it is null or empty.
                return mWebService.getMyData(include)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 首页_推荐
     */
    public Flowable<Resource<RecommendDto>> getHomeRecommend() {
        return new SimpleNetBoundResource<RecommendDto>() {

            @Override
            protected Flowable<RecommendDto> fetchFromNet() {
                // Takes no arguments, so each subscription asks for the same recommendation data.
                return mWebService.getHomeRecommend()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 首页_随身游
     */
    public Flowable<Resource<HomeFmPagingEntity>> getHomeRecommendWater(int page, int page_size) {
        // Returns the same HomeFmPagingEntity type as getHomeFmPaging but calls a different
        // endpoint, which takes no id, only the page values.
        return new SimpleNetBoundResource<HomeFmPagingEntity>() {
            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {
                return mWebService.getHomeRecommendWater(CommonMap(page, page_size))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 精彩活动列表
     */
    public Flowable<Resource<EventListEntity>> getEventList(int page, int page_size) {
        return new SimpleNetBoundResource<EventListEntity>() {
            @Override
            protected Flowable<EventListEntity> fetchFromNet() {
                return mWebService.getEventList(CommonMap(page, page_size))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 随身景区_视频讲解
     */
    public Flowable<Resource<HomeVideoEntity>> getHomeVideo() {
        return new SimpleNetBoundResource<HomeVideoEntity>() {

            @Override
            protected Flowable<HomeVideoEntity> fetchFromNet() {
                // Like getHomeNarration and getHomeMuseum, this takes no parameters. Only the
                // service method called and the entity type differ.
                return mWebService.getHomeVideo()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 随身景区_官方讲解
     */
    public Flowable<Resource<HomeNarrationEntity>> getHomeNarration() {
        return new SimpleNetBoundResource<HomeNarrationEntity>() {

            @Override
            protected Flowable<HomeNarrationEntity> fetchFromNet() {
                return mWebService.getHomeNarration()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 随身景区_博物馆
     */
    public Flowable<Resource<HomeMuseumEntity>> getHomeMuseum() {
        return new SimpleNetBoundResource<HomeMuseumEntity>() {

            @Override
            protected Flowable<HomeMuseumEntity> fetchFromNet() {
                return mWebService.getHomeMuseum()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * scenic_type is forwarded as given, with no check that it is non-null or a known value.
     */
    public Flowable<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic(String scenic_type) {
        return new SimpleNetBoundResource<HomeRecommendScenicDto>() {

            @Override
            protected Flowable<HomeRecommendScenicDto> fetchFromNet() {
                return mWebService.getHomeRecommendScenic(scenic_type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<HomeExhibitionDto>> getHomeRecommendexhibition(String exhibition_type) {
        return new SimpleNetBoundResource<HomeExhibitionDto>() {
            @Override
            protected Flowable<HomeExhibitionDto> fetchFromNet() {
                // exhibition_type is forwarded as given, just as scenic_type is in
                // getHomeRecommendScenic.
                return mWebService.getHomeRecommendexhibition(exhibition_type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


}
