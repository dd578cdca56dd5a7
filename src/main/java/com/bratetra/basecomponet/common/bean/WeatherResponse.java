/*
 * Response wrapper holding a WeathersEntity result and a systemTime long, which stays 0 unless
 * set. Its toString prints both.
 */
package com.bratetra.basecomponet.common.bean;

public class WeatherResponse extends BaseResponseBean {

    private WeathersEntity result;

    private long systemTime;

    public void setResult(WeathersEntity result) {
        this.result = result;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public WeathersEntity getResult() {
        return result;
    }

    public long getSystemTime() {
        return systemTime;
    }

    @Override
    public String toString() {
        return "WeatherResponse{" +
                "result=" + result +
                ", systemTime=" + systemTime +
                '}';
    }
}
