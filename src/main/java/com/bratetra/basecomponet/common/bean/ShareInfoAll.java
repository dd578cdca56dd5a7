/*
 * Groups one share payload for each sharing channel, so a detail screen can take the payload for
 * the channel the user picks. Each field is null until set; Java serialization of this object
 * needs each non-null ShareInfoBean to be serializable too.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ShareInfoAll implements Serializable {
    private ShareInfoBean wechat;
    private ShareInfoBean wechat_moments;
    private ShareInfoBean weibo;
    private ShareInfoBean qq;
    /**
     * Payload for mini-program sharing, kept apart from the chat payloads.
     */
    private ShareInfoBean mini_program;

    public ShareInfoBean getMini_program() {
        return mini_program;
    }

    public void setMini_program(ShareInfoBean mini_program) {
        this.mini_program = mini_program;
    }

    public ShareInfoBean getQq() {
        return qq;
    }

    public void setQq(ShareInfoBean qq) {
        this.qq = qq;
    }

    public ShareInfoBean getWeibo() {
        return weibo;
    }

    public void setWeibo(ShareInfoBean weibo) {
        this.weibo = weibo;
    }

    public ShareInfoBean getWechat() {
        return wechat;
    }

    public void setWechat(ShareInfoBean wechat) {
        this.wechat = wechat;
    }

    public ShareInfoBean getWechat_moments() {
        return wechat_moments;
    }

    public void setWechat_moments(ShareInfoBean wechat_moments) {
        this.wechat_moments = wechat_moments;
    }
}
