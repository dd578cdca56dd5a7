/*
 * Group-buy member with a uid, nickname and header image string, all read-only and filled by
 * reflection or deserialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 拼团成员
 */
public class TuanMemberBean implements Serializable {

    private String uid;
    private String nickname;
    private String headerimg;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

}
