package com.calberel.smy_comlibrary.retrofit;

/**
 * 不需要解析返回数据的接口用它作返回类型（Empty或Response<Empty>）
 */
public class Empty {
}
