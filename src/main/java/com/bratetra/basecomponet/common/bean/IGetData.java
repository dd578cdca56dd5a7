/*
 * Generic two-way callback: onSuccess receives a T result and onFailed receives a K failure value.
 */
package com.bratetra.basecomponet.common.bean;

public interface IGetData<T ,K> {
    void onSuccess(T t);
    void onFailed(K k);
}
