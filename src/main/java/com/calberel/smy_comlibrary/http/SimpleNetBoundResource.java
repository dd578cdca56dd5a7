/*
 * Overrides the three cache hooks of NetworkBoundResource: every load fetches, saveNetResult does
 * nothing, and loadFromDb fails at once with EmptyResultException.
 */
package com.calberel.smy_comlibrary.http;

import io.reactivex.Single;

/**
 * 只走网络的资源：没有本地缓存，每次都请求网络，结果也不保存。
 */
public abstract class SimpleNetBoundResource<T> extends NetworkBoundResource<T> {

    @Override
    protected boolean shouldFetch(T data) {
        return true;
    }

    @Override
    protected void saveNetResult(T data) {
    }

    @Override
    protected Single<T> loadFromDb() {
        return Single.error(new EmptyResultException());
    }
}
