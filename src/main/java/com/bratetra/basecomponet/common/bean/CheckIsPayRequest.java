/*
 * Request carrying only an access token, which toParams puts into a map under "access_token" for
 * TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class CheckIsPayRequest extends BaseRequestBean {
    private String access_token;

    public CheckIsPayRequest(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Leaves access_token null, so toParams puts a null value into the map.
     */
    public CheckIsPayRequest() {
    }

    @Override
    public String toParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        return TextUtil.mapToString(map);
    }
}
