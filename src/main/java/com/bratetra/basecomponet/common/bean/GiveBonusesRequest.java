/*
 * Builds a request body from two tokens and a package name, adding a creation timestamp and a
 * platform suffix. Its fields have no getters, so toString is the only way their values leave the
 * object.
 */
package com.bratetra.basecomponet.common.bean;

public class GiveBonusesRequest {
    private String access_token;
    private String device_token;
    private String time;
    private String package_name;

    public GiveBonusesRequest(String access_token,String device_token,String package_name) {
        this.access_token = access_token;
        this.device_token = device_token;
        // Epoch milliseconds captured at construction, rendered as a decimal string.
        this.time = System.currentTimeMillis()+"";
        // String concatenation appends the suffix, so "com.x" becomes "com.x_android"; a null
        // argument becomes "null_android".
        this.package_name = package_name+"_android";
    }

    @Override
    public String toString() {
        // Emits brace-wrapped name='value' pairs in declaration order, with values in single
        // quotes.
        return "{" +
                "access_token='" + access_token + '\'' +
                ", device_token='" + device_token + '\'' +
                ", time='" + time + '\'' +
                ", package_name='" + package_name + '\'' +
                '}';
    }
}
