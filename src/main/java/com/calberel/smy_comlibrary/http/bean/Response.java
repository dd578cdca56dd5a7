/*
 * Gson maps the JSON keys errorCode, errorMsg and result onto code, msg and data, where the type
 * of data is the class's type argument T. The getters and setters only read and write these three
 * fields.
 */
package com.calberel.smy_comlibrary.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的外层：{"errorCode":1,"errorMsg":"...","result":{...}}，errorCode为1表示成功。
 */
public class Response<T> {

    @SerializedName("errorCode")
    private int code;
    @SerializedName("errorMsg")
    private String msg;
    @SerializedName("result")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
