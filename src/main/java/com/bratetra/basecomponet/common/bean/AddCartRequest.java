/*
 * Builds the parameters for adding a scenic spot to the cart: the constructor fixes the object
 * type and takes the token and spot id, and toParams passes the three values through
 * TextUtil.mapToString to get one string.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class AddCartRequest extends BaseRequestBean {
    private String access_token;
    private int obj_type;//：1景点
    private String obj_id;

    public AddCartRequest(String access_token, String scenicId){
        this.access_token = access_token;
        this.obj_type = 1;
        this.obj_id = scenicId;
    }

    @Override
    public String toParams() {
        HashMap<String, String> dataParams = new HashMap<>();
        dataParams.put("obj_id", obj_id);
        // The int becomes text through string concatenation, so with this constructor the value is
        // always "1".
        dataParams.put("obj_type", obj_type + "");
        dataParams.put("access_token", access_token);
        return TextUtil.mapToString(dataParams);
    }
}
