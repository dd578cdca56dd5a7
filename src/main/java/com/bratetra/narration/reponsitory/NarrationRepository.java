/*
 * Turns each narration web-service call into a Flowable of Resource values by wrapping it in an
 * anonymous SimpleNetBoundResource. Every public method keeps its argument for the wrapper,
 * overrides only fetchFromNet to call the matching NarrationWebService method, and returns the
 * wrapper's getFlowable(). The web service passed to the constructor is the only state, and all
 * seven methods share it. Nothing here decides when the request runs; that is left to
 * SimpleNetBoundResource and whoever subscribes to the returned Flowable.
 */
package com.bratetra.narration.reponsitory;

import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.webservice.NarrationWebService;

import io.reactivex.Flowable;

import java.util.Map;

public class NarrationRepository {

    /**
     * Set once in the constructor and read by every fetchFromNet override, so it must be non-null
     * before any getter's Flowable is subscribed.
     */
    private NarrationWebService mWebService;

    public NarrationRepository(NarrationWebService webService) {
        this.mWebService = webService;
    }


    /**
     * The id is captured by the anonymous subclass, so it must be effectively final and keeps the
     * value passed at call time.
     */
    public Flowable<Resource<ScenicHomeEntity>> getScenicHome(final String id) {

        return new SimpleNetBoundResource<ScenicHomeEntity>() {

            @Override
            protected Flowable<ScenicHomeEntity> fetchFromNet() {
                // RxHelper::handleResponse is applied through compose, so the raw service stream
                // is changed into a stream of ScenicHomeEntity before SimpleNetBoundResource wraps
                // it; the other getters follow the same pattern.
                return mWebService.getScenicHome(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<SpotsDetailEntity>> getSpotsDetail(final String id) {

        return new SimpleNetBoundResource<SpotsDetailEntity>() {

            @Override
            protected Flowable<SpotsDetailEntity> fetchFromNet() {
                return mWebService.getSpotsDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ScenicInfoEntity>> getListGuideDetail(final String id) {

        return new SimpleNetBoundResource<ScenicInfoEntity>() {

            @Override
            protected Flowable<ScenicInfoEntity> fetchFromNet() {
                return mWebService.getListGuideDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ScenicDetailEntity>> getScenicDetail(final String id) {

        return new SimpleNetBoundResource<ScenicDetailEntity>() {

            @Override
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                return mWebService.getScenicDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<MuseumDetailEntity>> getMuseumDetail(final String id) {

        return new SimpleNetBoundResource<MuseumDetailEntity>() {

            @Override
            protected Flowable<MuseumDetailEntity> fetchFromNet() {
                return mWebService.getMuseumDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ShowDetailEntity>> getShowDetail(final String id) {

        return new SimpleNetBoundResource<ShowDetailEntity>() {

            @Override
            protected Flowable<ShowDetailEntity> fetchFromNet() {
                return mWebService.getShowDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Unlike the id-based getters, this one forwards the whole query map unchanged, so paging or
     * filter keys are chosen entirely by the caller.
     */
    public Flowable<Resource<BowenListEntity>> getBowenList(final Map<String, Object> maps) {

        return new SimpleNetBoundResource<BowenListEntity>() {

            @Override
            protected Flowable<BowenListEntity> fetchFromNet() {
                // The map object itself is captured, so changes the caller makes to it before the
                // request runs are seen by the service call.
                return mWebService.getBowenList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
