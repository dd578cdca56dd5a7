/*
 * Non-instantiable set of static factories, each call returning a new Error. Local failures get
 * the fixed codes -1 to -6, each paired with a fixed user-facing message, while apiError passes a
 * server code and message through unchanged.
 */
package com.calberel.smy_comlibrary.http;

/**
 * 把网络、解析等失败转换成带错误码的Error。负数为本地错误码，服务端错误码原样保留。
 */
public final class ErrorHelper {

    public static final int NET_ERROR = -1;
    public static final int HTTP_ERROR = -2;
    public static final int TIMEOUT = -3;
    public static final int SSL_ERROR = -4;
    public static final int PARSE_ERROR = -5;
    public static final int CAST_ERROR = -6;

    private ErrorHelper() {
    }

    public static Error netError() {
        return new Error(NET_ERROR, "网络连接失败，请检查网络");
    }

    public static Error httpError() {
        return new Error(HTTP_ERROR, "服务器异常，请稍后重试");
    }

    public static Error timeout() {
        return new Error(TIMEOUT, "网络连接超时");
    }

    public static Error sslError() {
        return new Error(SSL_ERROR, "证书验证失败");
    }

    public static Error parseError() {
        return new Error(PARSE_ERROR, "数据解析错误");
    }

    public static Error castError() {
        return new Error(CAST_ERROR, "数据类型错误");
    }

    public static Error apiError(int code, String msg) {
        return new Error(code, msg);
    }
}
