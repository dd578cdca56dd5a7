/*
 * Receives either the data through onSuccess or a code and message through onFail.
 */
package com.calberel.smy_comlibrary.http;

/**
 * 请求结果回调
 */
public interface ARequestCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String message);
}
