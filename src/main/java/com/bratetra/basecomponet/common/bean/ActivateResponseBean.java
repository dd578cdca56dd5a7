/*
 * Activation response holding the raw result string. The nested ActivateResponseInfo is the
 * read-only shape of the decrypted result, with a code, a message and an ActivateInfoBean.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 激活码接口返回，result 为 RSA 加密后的 Base64 文本（172 字符一段）
 */
public class ActivateResponseBean extends BaseResponseBean {

    private String result;

    public String getResult() {
        return result;
    }

    /**
     * 解密后的激活结果
     */
    public static class ActivateResponseInfo implements Serializable {

        private int code;
        private String msg;
        private ActivateInfoBean activateInfoBean;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public ActivateInfoBean getActivateInfoBean() {
            return activateInfoBean;
        }

    }

}
