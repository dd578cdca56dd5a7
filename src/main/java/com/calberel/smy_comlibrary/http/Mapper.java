/*
 * transform takes no argument, so an implementer converts its own data into T.
 */
package com.calberel.smy_comlibrary.http;

/**
 * 接口返回的实体转换成界面使用的实体
 */
public interface Mapper<T> {

    T transform();
}
