/*
 * Builds one process-wide view-model factory wired to two repositories. Each repository wraps a
 * Retrofit service that RetrofitClient creates against the domain from getSmyApiDomain. The first
 * get call builds the instance with the application context, and every later call returns that
 * same instance whatever context it passes. create hands out a MainVIewModel sharing those
 * repositories and leaves any other class to BaseFactory.
 */
package com.calberel.project.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.project.reponsitory.MainRepository;
import com.calberel.project.webservice.MainWebService;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;

public class MainFactory extends BaseFactory {

  /**
   * volatile so that the double-checked locking in get gives other threads a fully built instance.
   */
  private static volatile MainFactory INSTANCE;

  private final Context context;
  private final  MainRepository mReponsitory;
  private final ComRepository comRepository;


  public static MainFactory get(Context context) {
    if (INSTANCE == null) {
      synchronized (MainFactory.class) {
        if (INSTANCE == null) {
          INSTANCE = new MainFactory(context.getApplicationContext(),
                  new MainRepository(RetrofitClient.getsInstance().create(MainWebService.class, getSmyApiDomain())),
                  new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, getSmyApiDomain()))
          );
        }
      }
    }
    return INSTANCE;
  }

  private MainFactory(Context context, MainRepository repository, ComRepository comRepository) {
    this.context = context;
    mReponsitory = repository;
    this.comRepository = comRepository;

  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (modelClass.isAssignableFrom(MainVIewModel.class)) {
      return (T) new MainVIewModel(context.getApplicationContext(), mReponsitory,comRepository);
    }
    return super.create(modelClass);
  }
}
