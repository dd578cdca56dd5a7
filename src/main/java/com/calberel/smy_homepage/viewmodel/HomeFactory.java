/*
 * Builds the home module's view models from one shared, lazily created factory. The factory holds
 * a home repository and a common repository, each wrapping a Retrofit service created against the
 * same API domain, and passes both into every HomeVIewModel it creates. Callers first obtain the
 * factory through get(), then ask it for a view model class. Any class other than the home view
 * model is left to the base factory.
 */
package com.calberel.smy_homepage.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_homepage.reponsitory.HomeRepository;
import com.calberel.smy_homepage.webservice.HomeWebService;

public class HomeFactory extends BaseFactory {


    /**
     * 单例模式_懒汉
     */
    private static volatile HomeFactory INSTANCE;

    /**
     * 1.声明变量
     */
    private final HomeRepository mReponsitory;
    private final Context context;
    private final ComRepository comRepository;

    /**
     * 首页的单例模式
     */
    public static HomeFactory get(Context context) {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the volatile field makes a fully built instance visible to other threads.
        if (INSTANCE == null) {
            synchronized (HomeFactory.class) { //保证一次只有一个在线程在执行
                if (INSTANCE == null) {
                    // Only the application context is kept, so the long-lived singleton holds no
                    // activity. Any context passed to later calls of get() is ignored.
                    INSTANCE = new HomeFactory(context.getApplicationContext(),
                            new HomeRepository(RetrofitClient.getsInstance().create(HomeWebService.class, getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;

    }

    /**
     * 私有构造函数 2.初始化变量
     */
    private HomeFactory(Context context, HomeRepository homeRepository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = homeRepository;
        this.comRepository = comRepository;
    }

    /**
     * 3.复写创建变量的方法。需要那个就传递赋值结DI
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The test passes when the requested class is HomeVIewModel or any of its supertypes.
        if (modelClass.isAssignableFrom(HomeVIewModel.class)) {
            // Each call builds a new view model, but all of them share the two repositories held
            // by this factory.
            return (T) new HomeVIewModel(context.getApplicationContext(), mReponsitory, comRepository);
        } else
            return super.create(modelClass);

    }


}
