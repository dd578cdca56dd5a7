/*
 * Reads a topic-reply response whose outcome sits two levels down, in result.topic_reply, not only
 * in the fields of the base response.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * 话题回复的返回：结果码在 result.topic_reply 里
 */
public class topic_replyResponse extends BaseResponseBean {
    /**
     * Null until set, so check getResult() and then getTopic_reply() for null before reading
     * errorCode.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Topic_reply topic_reply;

        public Topic_reply getTopic_reply() {
            return topic_reply;
        }

        public void setTopic_reply(Topic_reply topic_reply) {
            this.topic_reply = topic_reply;
        }
    }

    /**
     * Declared at the outer level next to Result rather than inside it, though only Result refers
     * to it. Both codes are strings, so compare them as text.
     */
    public static class Topic_reply {
        private String errorCode;
        private String errorMsg;

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }
}
