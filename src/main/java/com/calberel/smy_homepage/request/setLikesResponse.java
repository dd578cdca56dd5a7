package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

/**
 * 画说/宝物收藏点赞的应答，只看 errorCode/errorMsg。
 */
public class setLikesResponse extends BaseResponseBean implements Serializable {
}
