/*
 * Serialises a string map into a URL query string in the map's iteration order, encoding each
 * value as UTF-8 while keys are appended as given.
 */
package com.bratetra.basecomponet.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class TextUtil {

    /**
     * 把参数拼成 url 查询串 "k1=v1&k2=v2"（不带 "?"；值做 UTF-8 编码，null 记为空串）
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The separator goes before every entry except the first, so {a=1, b=x y} yields
            // a=1&b=x+y.
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                // A null value was already turned into an empty string, so it is written as b=
                // with nothing after it.
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.toString();
    }
}
