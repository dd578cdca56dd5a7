package com.calberel.smy_basemodule.utils.map.subscaleview.decoder;

/**
 * A factory interface for making decoder classes
 * 解码器工厂
 * @param <T> The decoder type to be created
 */
public interface DecoderFactory<T> {

    /** 返回解码器实例。 */
    T make() throws IllegalAccessException, InstantiationException;

}
