/*
 * Unchecked exception that carries a server error code and its message. The message is also passed
 * to RuntimeException, so getMessage and getMsg return the same text.
 */
package com.calberel.smy_comlibrary.http.exception;

/**
 * 服务端返回的错误码（errorCode）和错误信息（errorMsg）
 */
public class ApiException extends RuntimeException {

    private final int error;
    private final String msg;

    public ApiException(int error, String msg) {
        super(msg);
        this.error = error;
        this.msg = msg;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
