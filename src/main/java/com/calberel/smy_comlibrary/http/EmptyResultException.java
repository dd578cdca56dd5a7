/*
 * Unchecked, with a fixed message; SimpleNetBoundResource's loadFromDb fails with it.
 */
package com.calberel.smy_comlibrary.http;

/**
 * 本地没有数据（例如缓存为空）
 */
public class EmptyResultException extends RuntimeException {

    public EmptyResultException() {
        super("empty result");
    }
}
