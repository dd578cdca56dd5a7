/*
 * Builds NarrationVIewModel instances from one process-wide factory that owns a
 * NarrationRepository and a ComRepository, both backed by Retrofit services created for
 * getSmyApiDomain(). Every view model it creates shares those two repositories, and requests for
 * unrelated classes go to the base factory.
 */
package com.bratetra.narration.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.narration.reponsitory.NarrationRepository;
import com.bratetra.narration.webservice.NarrationWebService;

public class NarrationFactory extends BaseFactory {

    /**
     * Volatile so that the double-checked locking in get publishes a fully constructed instance to
     * other threads.
     */
    private static volatile NarrationFactory INSTANCE;
    private final NarrationRepository mReponsitory;
    private final ComRepository comRepository;
    private final Context context;

    public static NarrationFactory get(Context context) {
        if (INSTANCE == null) {
            synchronized (NarrationFactory.class) {
                if (INSTANCE == null) {
                    // Only the first call's context is used, reduced to the application context so
                    // no Activity is held; later calls ignore their argument.
                    INSTANCE = new NarrationFactory(context.getApplicationContext(),
                            new NarrationRepository(RetrofitClient.getsInstance()
                                    .create(NarrationWebService.class, getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;

    }

    private NarrationFactory(Context context, NarrationRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = repository;
        this.comRepository = comRepository;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself yields a
        // NarrationVIewModel.
        if (modelClass.isAssignableFrom(NarrationVIewModel.class)) {
            return (T) new NarrationVIewModel(context.getApplicationContext(), mReponsitory, comRepository);
        }
        return super.create(modelClass);
    }
}
