package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * 消息已读的应答，只有 errorCode/errorMsg。
 */
public class updata_is_readResponseBean extends BaseResponseBean {
}
