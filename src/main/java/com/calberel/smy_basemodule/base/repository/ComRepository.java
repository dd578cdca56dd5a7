/*
 * Wraps each ComWebservice call in a SimpleNetBoundResource, so callers get a Flowable of
 * Resource<T> instead of the raw Response stream. Each public method builds an anonymous resource
 * whose fetchFromNet runs the matching Retrofit call. That call goes through
 * RxHelper.handleResponse, which turns Flowable<Response<T>> into the Flowable<T> the resource
 * needs, and getFlowable then supplies the wrapped stream. The only shared state is the webservice
 * given to the constructor. Some methods build their request body when called, others inside
 * fetchFromNet, and uploadImage prepares all its multipart parts before the resource exists.
 */
package com.calberel.smy_basemodule.base.repository;

import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComRepository extends BaseRepository {
    /**
     * The only state the repository holds; every fetchFromNet below reads it, so it must be
     * non-null before any returned Flowable runs.
     */
    private ComWebservice mWebService;
    public ComRepository(ComWebservice webService) {
        this.mWebService = webService;
    }


    /**
     * The includes value goes unchanged into the includes query parameter of my/data, whereas the
     * map-taking methods forward every map entry as its own query parameter.
     */
    public Flowable<Resource<MyDataEntity>> getMyData(String includes){
        return new SimpleNetBoundResource<MyDataEntity>(){
            @Override
            protected Flowable<MyDataEntity> fetchFromNet() {

                return mWebService.getMyData(includes)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<CommentDto>> getCommentList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<CommentDto>(){
            @Override
            protected Flowable<CommentDto> fetchFromNet() {

                return mWebService.getCommentList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The CommentRequest is built once, when this method is called, so every run of fetchFromNet
     * on this resource posts the same body.
     */
    public Flowable<Resource<String>> setCommentLike(String id) {
        CommentRequest request=new CommentRequest(id);
        return new SimpleNetBoundResource<String>(){
            @Override
            protected Flowable<String> fetchFromNet() {

                return mWebService.setCommentLike(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<String>> addComment(Map<String, Object> maps) {
        // Each of the five text keys must be present with a non-null value, or toString throws
        // NullPointerException here, before any request exists. file_resource may be absent or
        // null but otherwise must be a String[], or the cast throws ClassCastException.
        CommentRequest request=new CommentRequest(
                maps.get("relation_id").toString(),
                maps.get("type").toString(),
                maps.get("content").toString(),
                maps.get("comment_id").toString(),
                maps.get("score").toString(),
                (String[]) maps.get("file_resource")
        );
        return new SimpleNetBoundResource<String>(){
            @Override
            protected Flowable<String> fetchFromNet() {

                return mWebService.addComment(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * All parts are built up front: one type part plus one file part per path, all sent together
     * in a single upload/upload request.
     */
    public Flowable<Resource<List<UploadImage>>> uploadImage(List<String> picHead,int type) {
        Map<String, RequestBody> params = new HashMap<>();
        // The int is sent as its decimal text under the part name type; for example, type 2
        // becomes the part body 2.
        RequestBody requestType = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), type+"");
        params.put("type", requestType);
        // An empty picHead list still produces a request that carries only the type part.
        for (int i = 0; i < picHead.size(); i++) {
            File file = new File(picHead.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Retrofit wraps a PartMap key as name="<key>", so this key gives the header
            // form-data; name="file[]"; filename="a.jpg". Files with the same name get extra
            // spaces before filename, so each key stays distinct and every file is sent.
            String gap = "";
            String key;
            // The loop runs at least once and adds one space to gap on each clash. So the third
            // file named a.jpg gets key file[]"; + two extra spaces + filename="a.jpg. The type
            // key never clashes, since every file key starts with file[].
            do {
                key = "file[]\";" + gap + " filename=\"" + file.getName();
                gap += " ";
            } while (params.containsKey(key));
            params.put(key, requestFile);
        }
        return new SimpleNetBoundResource<List<UploadImage>>(){
            @Override
            protected Flowable<List<UploadImage>> fetchFromNet() {

                return mWebService.uploadImage(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();

    }

    /**
     * Unlike the comment calls, the access token and the request body are built inside
     * fetchFromNet, so the token is read when the fetch runs rather than when this method is
     * called.
     */
    public Flowable<Resource<String>> addFavorite(String id,int type) {
        return new SimpleNetBoundResource<String>(){
            @Override
            protected Flowable<String> fetchFromNet() {
                String accessToken = EncryptionManager.getAccessToken();
                // id must be a decimal integer string; anything else makes Integer.parseInt throw
                // NumberFormatException inside the fetch.
                CollectRequest.Param param=new CollectRequest.Param(Integer.parseInt(id),type);
                CollectRequest request=new CollectRequest(accessToken,param);
                return mWebService.addFavorite(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<String>> cancelFavorite(String id,int type) {
        return new SimpleNetBoundResource<String>(){
            @Override
            protected Flowable<String> fetchFromNet() {
                String accessToken = EncryptionManager.getAccessToken();
                CollectRequest.Param param=new CollectRequest.Param(Integer.parseInt(id),21);
                new CollectRequest(accessToken,param);
                // The id string and type go out unchanged as the favoriteIds and type query
                // parameters of a GET to favorite/cancel.
                return mWebService.cancelFavorite(id,type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Every map entry becomes a query parameter of favorite/add_cancel_favorite, so the caller
     * chooses both the parameter names and the values.
     */
    public Flowable<Resource<String>> setCollection(Map<String, Object> maps) {
        return new SimpleNetBoundResource<String>(){
            @Override
            protected Flowable<String> fetchFromNet() {

                return mWebService.setCollection(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<TopicListEntity>> getTopicList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<TopicListEntity>(){
            @Override
            protected Flowable<TopicListEntity> fetchFromNet() {

                return mWebService.getTopicList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The id fills the {id} path segment of scenic/scenic_guide rather than being sent as a query
     * parameter.
     */
    public Flowable<Resource<ScenicDetailEntity>> getScenicDetail(String id) {
        return new SimpleNetBoundResource<ScenicDetailEntity>(){
            @Override
            protected Flowable<ScenicDetailEntity> fetchFromNet() {

                return mWebService.getScenicDetail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<APPH5Dto>> init_app_h5() {
        return new SimpleNetBoundResource<APPH5Dto>(){
            @Override
            protected Flowable<APPH5Dto> fetchFromNet() {

                return mWebService.init_app_h5()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<VideoTopicListEntity>> getHomeTopicList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<VideoTopicListEntity>(){
            @Override
            protected Flowable<VideoTopicListEntity> fetchFromNet() {

                return mWebService.getHomeTopicList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
