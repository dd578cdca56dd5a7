/*
 * Holds two download thread counts, defaulting to 10 maximum and 1 current. Both setters store any
 * value without checks.
 */
package com.bratetra.basecomponet.download.core;

/**
 * 下载线程配置
 */
public class DownloadConfiguration {

    private int maxThreadNum = 10;
    private int threadNum = 1;

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public int getThreadNum() {
        return threadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }
}
