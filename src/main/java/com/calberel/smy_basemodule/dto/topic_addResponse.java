package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * 发起话题、点赞的返回：只看 errorCode（"1" 为成功）和 errorMsg
 */
public class topic_addResponse extends BaseResponseBean {
}
