/*
 * Holds login identity fields. toString builds a JSON object by string concatenation: string
 * fields are quoted and uid and time are bare numbers.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * accessToken 明文（toString 为 JSON），再经 DESUtil 加密
 */
public class AccessTokenBean implements Serializable {

    private String account;
    private int uid;
    private long time;
    private String IMEI;
    /**
     * The name is used verbatim as the JSON key in toString, so renaming the field does not change
     * the key.
     */
    private String platfrom;
    private String package_name;
    private String login_token;

    public AccessTokenBean(String account, int uid, long time, String IMEI, String platfrom, String package_name, String login_token) {
        this.account = account;
        this.uid = uid;
        this.time = time;
        this.IMEI = IMEI;
        this.platfrom = platfrom;
        this.package_name = package_name;
        this.login_token = login_token;
    }

    @Override
    public String toString() {
        // A null string field appears as the quoted text null. Any quote inside a value is copied
        // into the output as is.
        return "{\"account\":\"" + account + "\"," +
                " \"uid\":" + uid +
                ", \"time\":" + time +
                ", \"IMEI\":\"" + IMEI + "\"" +
                ", \"platfrom\":\"" + platfrom + "\"" +
                ",\"package_name\":\"" + package_name + "\"" +
                ",\"login_token\":\"" + login_token + "\"" +
                '}';
    }
}
