/*
 * Process-wide `ViewModel` factory that builds `UserViewModel` with a user repository and a common
 * repository, each backed by a Retrofit service created for `getSmyApiDomain()`. The single
 * instance is built lazily with double-checked locking on a volatile field. Only the first
 * caller's context is used, reduced to the application context; contexts passed on later calls are
 * ignored. `create` handles `UserViewModel` and passes every other class to `BaseFactory`.
 */
package com.calberel.smy_user.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.webservice.UserWebService;

public class UserFactory extends BaseFactory {
    private static volatile UserFactory INSTANCE;
    private final Context context;
    private final UserRepository mReponsitory;
    private final ComRepository comRepository;

    public static UserFactory get(Context context) {
        if (INSTANCE == null) {
            synchronized (UserFactory.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building a factory.
                if (INSTANCE == null) {
                    INSTANCE =
                            new UserFactory(context.getApplicationContext(),
                                    new UserRepository(
                                            RetrofitClient.getsInstance()
                                                    .create(UserWebService.class, getSmyApiDomain())),
                                    new ComRepository(
                                            RetrofitClient.getsInstance()
                                                    .create(ComWebservice.class, getSmyApiDomain())));
                }
            }
        }


        return INSTANCE;
    }

    private UserFactory(Context context, UserRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = repository;
        this.comRepository = comRepository;
    }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is true when the requested class is `UserViewModel` or one of its supertypes. Each
        // call returns a new view model that shares the two repositories held here.
        if (modelClass.isAssignableFrom(UserViewModel.class)) {
            return (T) (new UserViewModel(
                    context.getApplicationContext(), mReponsitory, comRepository));
        }
        return super.create(modelClass);
    }
}
