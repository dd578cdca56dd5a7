/*
 * Callback contract: start, success with a T, and error or cancel with a K.
 */
package com.calberel.smy_basemodule.manager;

public interface BaseListener<T, K> {
    void onStart();

    void onSuccess(T data);

    void onError(K err);

    void onCancel(K err);
}
