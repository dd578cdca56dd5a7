/*
 * Turns each call on the injected FmWebService into a Flowable of Resource values. Every method
 * builds an anonymous SimpleNetBoundResource whose fetchFromNet runs the matching web service call
 * and passes it through RxHelper::handleResponse, then returns that resource's getFlowable(). The
 * repository keeps no state besides the web service.
 */
package com.bratetra.fmmodule.reponsitory;

import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.dto.FmDto;
import com.bratetra.fmmodule.dto.FmFlDto;
import com.bratetra.fmmodule.webservice.FmWebService;

import io.reactivex.Flowable;

import java.util.Map;

public class FmRepository extends BaseRepository {
    /**
     * Set once in the constructor and used by every request method.
     */
    private FmWebService mWebService;

    public FmRepository(FmWebService webService) {
        mWebService = webService;
    }

    public Flowable<Resource<FmFlDto>> getHomeFmFl() {
        return new SimpleNetBoundResource<FmFlDto>() {
            @Override
            protected Flowable<FmFlDto> fetchFromNet() {
                // The web service method runs only when fetchFromNet is called, not when
                // getHomeFmFl returns. compose applies RxHelper.handleResponse to its stream,
                // turning it into the Flowable<FmFlDto> this override must return.
                return mWebService.getHomeFmFl().
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * The maps argument is captured by reference, not copied, so entries changed after this call
     * but before fetchFromNet runs are what the web service receives.
     */
    public Flowable<Resource<FmDto>> getFmList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<FmDto>() {
            @Override
            protected Flowable<FmDto> fetchFromNet() {
                return mWebService.getFmList(maps).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    public Flowable<Resource<FmAlbumItemBean>> getAlbumDetail(int id) {
        return new SimpleNetBoundResource<FmAlbumItemBean>() {
            @Override
            protected Flowable<FmAlbumItemBean> fetchFromNet() {
                return mWebService.getAlbumDetail(id).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * audio_id and album_id are passed to getAudioDetail in that order; swapping them at a call
     * site still compiles, since both are int.
     */
    public Flowable<Resource<FmProgramDto>>getAudioDetail(int audio_id,int album_id) {
        return new SimpleNetBoundResource<FmProgramDto>() {
            @Override
            protected Flowable<FmProgramDto> fetchFromNet() {
                return mWebService.getAudioDetail(audio_id,album_id).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    public Flowable<Resource<CommentDto>>getCommentList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<CommentDto>() {
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                return mWebService.getCommentList(maps).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    public Flowable<Resource<String>> setCommentLike(String id) {
        // The request object is built once, when setCommentLike is called, and that same instance
        // is reused by fetchFromNet however often it runs.
        CommentRequest request = new CommentRequest(id);
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setCommentLike(request).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    public Flowable<Resource<String>> setVoteAdd(Map<String, Object> maps) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd(maps).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * Shares the FmDto result type with getFmList and story_list, so the three lists are read
     * through the same fields.
     */
    public Flowable<Resource<FmDto>> culture_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<FmDto>() {
            @Override
            protected Flowable<FmDto> fetchFromNet() {
                return mWebService.culture_list(maps).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * page and page_size are passed through as given; this code adds no check on their range or
     * sign.
     */
    public Flowable<Resource<FmDto>> story_list(String id,int page,int page_size) {
        return new SimpleNetBoundResource<FmDto>() {
            @Override
            protected Flowable<FmDto> fetchFromNet() {
                return mWebService.story_list(id,page,page_size).
                        compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }
}
