/*
 * Builds the FM module's FmVIewModel through one process-wide factory: get() wires Retrofit
 * services at the getSmyApiDomain() base into FmRepository and ComRepository once, and create()
 * passes those same repositories to each FmVIewModel it makes.
 */
package com.bratetra.fmmodule.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.fmmodule.reponsitory.FmRepository;
import com.bratetra.fmmodule.webservice.FmWebService;

public class FmFactory extends BaseFactory {

    /**
     * Holds only an application context, hence the suppressed leak warning; volatile lets threads
     * that skip the lock see a fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile FmFactory INSTANCE;

    private final FmRepository mReponsitory;
    private final Context context;
    private final ComRepository comRepository;

    public static FmFactory get(Context context) {
        // Double-checked locking: the outer check skips locking once the factory is built, and the
        // inner one stops two threads that both saw null from each building one; contexts passed
        // by later callers are ignored.
        if (INSTANCE == null) {
            synchronized (FmFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FmFactory(
                            context.getApplicationContext(),
                            new FmRepository(
                                    RetrofitClient.
                                            getsInstance().
                                            create(FmWebService.class,
                                                    getSmyApiDomain())),
                            new ComRepository(
                                    RetrofitClient.getsInstance().
                                            create(ComWebservice.class,
                                                    getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }

    private FmFactory(Context context, FmRepository FMRepository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = FMRepository;
        this.comRepository = comRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for FmVIewModel or any supertype such as ViewModel; other classes fall through to
        // BaseFactory.
        if (modelClass.isAssignableFrom(FmVIewModel.class)) {
            return (T) new FmVIewModel(context.getApplicationContext(),
                    mReponsitory, comRepository);
        }
        return super.create(modelClass);
    }
}
