/*
 * getCode only returns the superclass's getError, exposing the code under a second name.
 */
package com.calberel.smy_comlibrary.http;

import com.calberel.smy_comlibrary.http.exception.ApiException;

/**
 * 一次失败请求的错误码和提示信息，由ErrorHelper生成：本地错误（网络、超时、解析等）为负数错误码，
 * 服务端错误保留服务端的errorCode。
 */
public class Error extends ApiException {

    public Error(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return getError();
    }
}
