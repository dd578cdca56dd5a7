package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * 目的地景点列表的返回
 */
public class DestinationListBean extends BaseResponseBean {
}
