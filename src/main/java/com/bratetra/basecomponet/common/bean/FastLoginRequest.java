/*
 * Request bean that adds an access token and an outside id to BaseRequestBean. setAccessToken is
 * overridden to store the token in this class's own AccessToken field, which getAccessToken reads.
 */
package com.bratetra.basecomponet.common.bean;

public class FastLoginRequest extends BaseRequestBean{
String AccessToken;
    String OutId;

    public String getAccessToken() {
        return AccessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getOutId() {
        return OutId;
    }

    public void setOutId(String outId) {
        OutId = outId;
    }
}
