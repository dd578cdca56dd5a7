/*
 * Loads the sections of the home page and publishes each one through its own MutableLiveData for
 * the UI to observe. Cached sections follow one pattern. First the copy stored in HomeMMKV under a
 * fixed key is posted. Then the request is sent, and only a successful result overwrites that key.
 * Paged and filtered lists skip the cache and post every emitted Resource. Each subscription is
 * passed to addDisposable so the base class can dispose of it, and page_size and mComRepository
 * are fields of that base class.
 */
package com.calberel.smy_homepage.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendDto;
import com.calberel.smy_homepage.mmkv.HomeMMKV;
import com.calberel.smy_homepage.reponsitory.HomeRepository;

public class HomeVIewModel extends BaseViewModel {

    /**
     * 声藏模块接口
     */
    public MutableLiveData<Resource<HomeFmEntity>> getHomeFm = new MutableLiveData<>();
    /**
     * 声藏模块分页接口
     */
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeFmPaging = new MutableLiveData<>();
    /**
     * 首页学堂
     * */
    public MutableLiveData<Resource<HomeSchoolEntity>> getHomeSchool = new MutableLiveData<>();
    /**
     * 首页推荐
     * */
    public MutableLiveData<Resource<RecommendDto>> getHomeRecommend = new MutableLiveData<>();
    /**
     * 首页推荐瀑布流
     * */
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeRecommendWater = new MutableLiveData<>();
    /**
     * 首页视频列表
     */
    public MutableLiveData<Resource<HomeVideoEntity>> getHomeVideo = new MutableLiveData<>();
    /**
     * 视频分页
     */
    public MutableLiveData<Resource<HomeVideoPagingEntity>> getHomeVideoPaging = new MutableLiveData<>();
    /**
     * 首页推荐景点
     * */
    public MutableLiveData<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic = new MutableLiveData<>();
    /**
     * 首页推荐展览
     * */
    public MutableLiveData<Resource<HomeExhibitionDto>> getHomeRecommendexhibition= new MutableLiveData<>();
    /**
     * 解说
     * */
    public MutableLiveData<Resource<HomeNarrationEntity>> getHomeNarration= new MutableLiveData<>();

    /**
     * 首页展览
     * */
    public MutableLiveData<Resource<HomeMuseumEntity>> getHomeMuseum= new MutableLiveData<>();

    /**
     * 活动列表
     */
    public MutableLiveData<Resource<EventListEntity>> getEventList = new MutableLiveData<>();




    /**
     * Source of every request in this class; mComRepository is only stored here.
     */
    private HomeRepository mRepository;

    public HomeVIewModel(Context context, HomeRepository mHomeRepository, ComRepository mComRepository) {
        super(context);
        this.mRepository = mHomeRepository;
        this.mComRepository = mComRepository;
    }

    /**
     * 首页声藏
     *
     * @param page
     */
    public void getHomeFm(int page) {
        // The key must match the one used by saveObject below, or the cache is never read back.
        HomeFmEntity mHomeFmEntity = (HomeFmEntity) HomeMMKV.get().getObject("HomeFmEntity");
        if (mHomeFmEntity != null) {
            // postValue lets this run off the main thread, and the Resource holds only the cached
            // data.
            this.getHomeFm.postValue(new Resource<>(mHomeFmEntity));
        }
        addDisposable(mRepository.getHomeFm(page, page_size)
                .subscribe(resource -> {
                    // When a cached copy was already posted, no network Resource is posted at all,
                    // including loading and error states. On a first launch with no cache, the
                    // observer sees the live results. On the next launch it sees only the cached
                    // copy, while the fresh data is saved for the launch after that.
                    if (mHomeFmEntity == null) this.getHomeFm.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Only SUCCESS replaces the cache, so a failed request keeps the last good
                        // copy.
                        HomeMMKV.get().saveObject("HomeFmEntity", resource.data);
                    }
                }));
    }

    /**
     * 学堂
     * */
    public void getHomeSchool(int page){
        // Same cache-then-fetch pattern as getHomeFm, under the key HomeSchoolEntity.
        HomeSchoolEntity mHomeSchoolEntity = (HomeSchoolEntity) HomeMMKV.get().getObject("HomeSchoolEntity");
        if (mHomeSchoolEntity != null) {
            this.getHomeSchool.postValue(new Resource<>(mHomeSchoolEntity));
        }
        addDisposable(mRepository.getHomeSchool(page,page_size)
                .subscribe(resource -> {
                    if (mHomeSchoolEntity == null) this.getHomeSchool.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeSchoolEntity", resource.data);
                    }
                }));
    }

    /**
     * 首页声藏频道列表
     *
     * @param id
     * @param page
     */
    public void getHomeFmPaging(int id, int page) {
        // The channel id and page go to the repository with page_size; each emitted Resource is
        // posted unchanged.
        addDisposable(mRepository.getHomeFmPaging(id, page, page_size)
                .subscribe(resource -> this.getHomeFmPaging.postValue(resource)));
    }

    /**
     * 首页视频
     */
    public void getHomeVideo() {
        // Video section uses the key HomeVideoEntity and sends no paging arguments.
        HomeVideoEntity mHomeVideoEntity = (HomeVideoEntity) HomeMMKV.get().getObject("HomeVideoEntity");
        if (mHomeVideoEntity != null) {
            this.getHomeVideo.postValue(new Resource<>(mHomeVideoEntity));
        }
        addDisposable(mRepository.getHomeVideo()
                .subscribe(resource -> {
                    if (mHomeVideoEntity == null) this.getHomeVideo.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeVideoEntity", resource.data);
                    }
                }));
    }

    /**
     * 首页解说
     * */
    public void getHomeNarration() {
        // Narration section is cached under HomeNarrationEntity, with the same
        // post-only-when-uncached rule.
        HomeNarrationEntity mHomeNarraionEntity = (HomeNarrationEntity) HomeMMKV.get().getObject("HomeNarrationEntity");
        if (mHomeNarraionEntity != null) {
            this.getHomeNarration.postValue(new Resource<>(mHomeNarraionEntity));
        }
        addDisposable(mRepository.getHomeNarration()
                .subscribe(resource -> {
                    if (mHomeNarraionEntity == null) this.getHomeNarration.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeNarrationEntity", resource.data);
                    }
                }));
    }

    /**
     * 首页展览
     * */
    public void getHomeMuseum() {
        // Museum section is cached under HomeMuseumEntity in the same way.
        HomeMuseumEntity mHomeMuseumEntity = (HomeMuseumEntity) HomeMMKV.get().getObject("HomeMuseumEntity");
        if (mHomeMuseumEntity != null) {
            this.getHomeMuseum.postValue(new Resource<>(mHomeMuseumEntity));
        }
        addDisposable(mRepository.getHomeMuseum()
                .subscribe(resource -> {
                    if (mHomeMuseumEntity == null) this.getHomeMuseum.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeMuseumEntity", resource.data);
                    }
                }));
    }

    /**
     * 视频频道列表
     *
     * @param id
     * @param page
     */
    public void getHomeVideoPaging(int id, int page) {
        // Not cached, so every page result, loading and error states included, reaches the
        // observer.
        addDisposable(mRepository.getHomeVideoPaging(id, page, page_size)
                .subscribe(resource -> this.getHomeVideoPaging.postValue(resource)));
    }

    /**
     * 首页推荐
     */
    public void getHomeRecommend() {
        // The recommend block is cached under the key RecommendDto.
        RecommendDto mHomeFmEntity = (RecommendDto) HomeMMKV.get().getObject("RecommendDto");
        if (mHomeFmEntity != null) {
            this.getHomeRecommend.postValue(new Resource<>(mHomeFmEntity));
        }
        addDisposable(mRepository.getHomeRecommend()
                .subscribe(resource -> {
                    if (mHomeFmEntity == null) this.getHomeRecommend.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("RecommendDto", resource.data);
                    }
                }));
    }

    /**
     * 首页推荐瀑布流视频列表
     * */
    public void getHomeRecommendWater(int page) {
        // Waterfall pages are not cached; the observer receives each page and must merge pages
        // itself.
        addDisposable(mRepository.getHomeRecommendWater(page,page_size)
                .subscribe(resource -> this.getHomeRecommendWater.postValue(resource)));
    }

    /**
     * 首页推荐景点
     * */
    public void getHomeRecommendScenic(String scenic_type){
        // The scenic type is forwarded as given, and each result is posted.
        addDisposable(mRepository.getHomeRecommendScenic(scenic_type)
                .subscribe(resource -> this.getHomeRecommendScenic.postValue(resource)));
    }

    /**
     * 首页推荐展览
     * */
    public void getHomeRecommendexhibition(String exhibition_type){
        // The exhibition type is forwarded as given, and each result is posted.
        addDisposable(mRepository.getHomeRecommendexhibition(exhibition_type)
                .subscribe(resource -> this.getHomeRecommendexhibition.postValue(resource)));
    }

    /**
     * 首页活动
     * */
    public void  getEventList(int page){
        // Activity list pages go straight to the LiveData with no caching.
        addDisposable(mRepository.getEventList(page,page_size).subscribe(resource -> {
            this.getEventList.postValue(resource);
        }));
    }
}
