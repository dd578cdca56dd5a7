package com.calberel.smy_basemodule.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 各模块 Repository 的基类：子类持有自己的 WebService，每个方法把一次请求包装成 Resource 的 Flowable
 */
public class BaseRepository {

    /**
     * 分页参数：{page=.., page_size=..}，每次返回新的 Map，调用方可以再加参数
     */
    protected Map<String, Object> CommonMap(int page, int page_size) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("page_size", page_size);
        return maps;
    }
}
