/*
 * Repository for the destination channel that turns each DestWebService call into a Flowable of
 * Resource values. Every method builds an anonymous SimpleNetBoundResource whose fetchFromNet
 * passes the service response through RxHelper::handleResponse, then returns getFlowable().
 * distribution_map and explain_search_list first copy map entries into instance fields, and their
 * fetchFromNet reads those fields rather than locals. The request therefore uses whatever values
 * the fields hold when the fetch runs, and both methods share city_id, page, page_size and crux.
 */
package com.calberel.smy_destination.reponsitory;

import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.calberel.smy_destination.webservice.DestWebService;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.StringUtils;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class DestRepository {


    /**
     * Request parameters kept as fields; only distribution_map and explain_search_list write or
     * read them, and the defaults here apply until one of them runs.
     */
    int type = 0;
    int scenic_id = 0;
    int city_id = 0;
    int page = 1;
    int page_size = 0;
    String crux = "";
    String lng = "";
    String lat = "";
    int explain_type = 0;
    int sort_type = 0;
    int classification_id = 0;
    int level_id = 0;
    int guide_id = 0;

    private DestWebService mWebService;


    public DestRepository(DestWebService webService) {
        mWebService = webService;
    }

    /**
     * 目的地频道首页
     *
     * @param id
     * @return
     */
    public Flowable<Resource<DestHomeDto>> getDestinationHome(String id) {
        // The service call is made inside fetchFromNet, so the request is not built here; the base
        // class decides when to invoke it behind getFlowable().
        return new SimpleNetBoundResource<DestHomeDto>() {
            @Override
            protected Flowable<DestHomeDto> fetchFromNet() {
                return mWebService.getDestinationHome(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地频道必去清单
     *
     * @param
     * @return
     */
    public Flowable<Resource<MustTravelDto>> must_travel_list(Map<String, String> maps) {
        return new SimpleNetBoundResource<MustTravelDto>() {
            @Override
            protected Flowable<MustTravelDto> fetchFromNet() {
                return mWebService.must_travel_list(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地频道评论类型
     *
     * @param
     * @return
     */
    public Flowable<Resource<ImpressionTitleDto>> comment_type(String id) {
        return new SimpleNetBoundResource<ImpressionTitleDto>() {
            @Override
            protected Flowable<ImpressionTitleDto> fetchFromNet() {
                return mWebService.comment_type(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地频道旅行印象
     *
     * @param
     * @return
     */
    public Flowable<Resource<CommentListDto>> comment_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<CommentListDto>() {
            @Override
            protected Flowable<CommentListDto> fetchFromNet() {
                return mWebService.comment_list(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地频道城市目的地
     *
     * @param
     * @return
     */
    public Flowable<Resource<DestinationListDto>> destination_list(String city_id, Map<String, Object> maps) {
        return new SimpleNetBoundResource<DestinationListDto>() {
            @Override
            protected Flowable<DestinationListDto> fetchFromNet() {
                // city_id here is the method parameter, which hides the field of the same name, so
                // this call never uses the stored field.
                return mWebService.destination_list(city_id, maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<List<NULLModel>>> reply_topic(CommentRequest request) {
        return new SimpleNetBoundResource<List<NULLModel>>() {
            @Override
            protected Flowable<List<NULLModel>> fetchFromNet() {
                return mWebService.reply_topic(request).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地频道 分布地图
     *
     * @param
     * @return
     */
    public Flowable<Resource<DistributionMapDto>> distribution_map(Map<String, Object> maps) {
        // Each cast unboxes an Integer from the Object map, so a missing key throws
        // NullPointerException and a value of another type throws ClassCastException.
        type = (int) maps.get("type");
        scenic_id = (int) maps.get("scenic_id");
        city_id = (int) maps.get("city_id");
        page = (int) maps.get("page");
        page_size = (int) maps.get("page_size");
        crux = (String) maps.get("crux");
        lng = (String) maps.get("lng");
        lat = (String) maps.get("lat");
        // An empty search keyword is sent as "0" instead, so the request always carries a
        // non-empty crux.
        if (StringUtils.isEmpty(crux)) crux = "0";

        return new SimpleNetBoundResource<DistributionMapDto>() {
            @Override
            protected Flowable<DistributionMapDto> fetchFromNet() {
                // These are field reads at fetch time, not the values captured when the method was
                // called.
                return mWebService.distribution_map(type, scenic_id, city_id,
                        page, page_size, crux, lng, lat).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 目的地频道 景点分类
     *
     * @param
     * @return
     */
    public Flowable<Resource<ScenicCateDto>> explain_cate_list(int id) {
        return new SimpleNetBoundResource<ScenicCateDto>() {
            @Override
            protected Flowable<ScenicCateDto> fetchFromNet() {
                return mWebService.explain_cate_list(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }



    /**
     * 目的地频道 景点列表
     *
     * @param
     * @return
     */
    public Flowable<Resource<ScenicSpotDto>> explain_search_list(Map<String, Object> maps) {
        // Same pattern as distribution_map but with a different key set; lng and lat are not
        // touched here, so they keep whatever distribution_map last stored.
        explain_type = (int) maps.get("explain_type");
        sort_type = (int) maps.get("sort_type");
        city_id = (int) maps.get("city_id");
        classification_id = (int) maps.get("classification_id");
        level_id = (int) maps.get("level_id");
        guide_id = (int) maps.get("guide_id");
        page = (int) maps.get("page");
        page_size = (int) maps.get("page_size");
        crux = (String) maps.get("crux");
        if (StringUtils.isEmpty(crux)) crux = "0";

        return new SimpleNetBoundResource<ScenicSpotDto>() {
            @Override
            protected Flowable<ScenicSpotDto> fetchFromNet() {
                return mWebService.
                        explain_search_list(explain_type, sort_type, city_id, classification_id,
                                level_id, guide_id, page, page_size, crux).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


}
