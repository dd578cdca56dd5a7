/*
 * Supplies a process-wide factory that builds VideoVIewModel instances. Their repositories are
 * bound to Retrofit services at the domain from getSmyApiDomain. The first call to get creates one
 * VideoRepository and one ComRepository. Every view model created afterwards shares them and the
 * application context.
 */
package com.bratetra.video.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.video.reponsitory.VideoRepository;
import com.bratetra.video.webservice.VideoWebService;

public class VideoFactory extends BaseFactory {

    private final VideoRepository mReponsitory;
    private final ComRepository comRepository;

    private final Context context;

    /**
     * Double-checked locking: the outer check skips the lock once INSTANCE is set, and the inner
     * one stops two threads that both saw null from building two factories. Volatile on INSTANCE
     * publishes the fully built object. The context argument matters only on the first call.
     */
    public static VideoFactory get(Context context) {
        if (INSTANCE == null) {
            synchronized (VideoFactory.class){
                if (INSTANCE == null) {
                    INSTANCE = new VideoFactory(context.getApplicationContext(),
                            new VideoRepository(RetrofitClient.getsInstance().create(VideoWebService.class, getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, getSmyApiDomain()))
                    );
                }
            }
        }
        return INSTANCE;
    }

    private static volatile VideoFactory INSTANCE;

    private VideoFactory(Context context, VideoRepository baseRepository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = baseRepository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for VideoVIewModel or any of its supertypes; every other class
        // falls back to BaseFactory.create.
        if (modelClass.isAssignableFrom(VideoVIewModel.class)) {
            //noinspection unchecked
            return (T) new VideoVIewModel(context.getApplicationContext(), mReponsitory, comRepository);
        }
        return super.create(modelClass);
    }
}
