/*
 * Request body in which type selects the field that matters. img and gender are both strings, and
 * the one that does not match the type can stay null.
 */
package com.calberel.smy_user.request;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 修改用户信息（user/update 的请求体）。type 说明改哪一项：0 头像 img，3 性别 gender（"1" 男，"2" 女）。
 */
public class userUpdateRequest extends BaseEntity {

    private int type;
    private String img;
    /**
     * Gender is a string code here, while the nickname screen sends gender as an int.
     */
    private String gender;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
