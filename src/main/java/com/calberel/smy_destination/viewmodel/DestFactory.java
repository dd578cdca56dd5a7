/*
 * Builds DestViewModel instances from one process-wide factory that holds a DestRepository and a
 * ComRepository, both created from RetrofitClient service proxies aimed at
 * BaseFactory.getSmyApiDomain(). The factory hands those shared repositories to each new view
 * model and passes every other class to the parent.
 */
package com.calberel.smy_destination.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.calberel.smy_destination.webservice.DestWebService;

public class DestFactory extends BaseFactory {

/**
 * volatile makes the fully built instance visible to other threads once assigned, which the
 * double-checked locking in get relies on.
 */
private static volatile DestFactory INSTANCE;

public static DestFactory get(Context context) {
    // The outer check skips locking after creation; the inner one, under the lock, stops two
    // threads that both saw null from each building a factory.
    if (INSTANCE == null) {
        synchronized (DestFactory.class) {
            if (INSTANCE == null) {
                // Only the application context is kept, so this long-lived singleton does not pin
                // the caller's context.
                INSTANCE = new DestFactory(context.getApplicationContext(),new DestRepository(RetrofitClient.getsInstance().create(DestWebService.class, BaseFactory.getSmyApiDomain())),
                        new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
            }
        }
    }
    return INSTANCE;
}

private  final  Context context;
private final DestRepository mReponsitory;
private final ComRepository comRepository;


private DestFactory(Context context,DestRepository repository, ComRepository comRepository) {
    this.context=context;
    this.mReponsitory=repository;
    this.comRepository = comRepository;
}

@Override
public <T extends ViewModel> T create(Class<T> modelClass) {
    // This is true for DestViewModel or any of its supertypes, so those requests also get a
    // DestViewModel; the cast is unchecked.
    if(modelClass.isAssignableFrom(DestViewModel.class) ){
        return (T) new DestViewModel(context.getApplicationContext(), mReponsitory,comRepository);
    }else {
       return super.create(modelClass);
    }
}
}
