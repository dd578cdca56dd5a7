/*
 * Request for checking a favourite, with fav_id, type and access token set through setters and
 * encoded by toParams.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class CheckFavorRequest extends BaseRequestBean {
    private int fav_id;
    private int type;
    private String access_token;


    /**
     * getId and setId read and write the fav_id field.
     */
    public int getId() {
        return fav_id;
    }

    public int getType() {
        return type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setId(int id) {
        this.fav_id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String toParams() {
        // Ints become strings through + "", e.g. fav_id 12 gives "12"; HashMap keeps no key order,
        // so this code does not fix the order of the pairs in the result.
        HashMap<String, String> map = new HashMap<>();
        map.put("fav_id", fav_id + "");
        map.put("type", type + "");
        map.put("access_token", access_token);
        return TextUtil.mapToString(map);
    }
}
