/*
 * Supplies one process-wide factory that builds CourseVIewModel instances. Each is wired to a
 * course repository and a shared comment and data repository, both backed by Retrofit services
 * created against the domain from getSmyApiDomain. get creates the instance lazily, once, with
 * double-checked locking on the volatile INSTANCE. create returns a new view model for matching
 * classes and passes anything else to the base factory.
 */
package com.bratetra.course.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.course.reponsitory.CourseRepository;
import com.bratetra.course.webservice.CourseWebService;

public class CourseFactory extends BaseFactory {

    private final Context context;
    private final CourseRepository mReponsitory;
    private final ComRepository comRepository;

    /**
     * Only the first call's context is used, and only its application context is kept; later calls
     * ignore their argument and return the existing instance.
     */
    public static CourseFactory get(Context context){
        if(INSTANCE==null){
            synchronized (CourseFactory.class){
                if(INSTANCE==null){
                    INSTANCE = new CourseFactory(context.getApplicationContext(),new CourseRepository(RetrofitClient.getsInstance().create(CourseWebService.class,getSmyApiDomain()
                    )) ,new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class,getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }
    /**
     * volatile so that a thread which sees a non-null reference outside the lock also sees a fully
     * constructed factory.
     */
    private static volatile CourseFactory INSTANCE;
    private CourseFactory(Context context, CourseRepository mRepository, ComRepository mComRepository) {
        this.context = context;
        this.mReponsitory = mRepository;
        this.comRepository = mComRepository;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true for CourseVIewModel itself or any of its supertypes, so a
        // request for any of those classes also receives a CourseVIewModel.
        if(modelClass.isAssignableFrom(CourseVIewModel.class)){
            return (T) new CourseVIewModel(context.getApplicationContext(),mReponsitory,comRepository);
        }
        return super.create(modelClass);
    }
}
