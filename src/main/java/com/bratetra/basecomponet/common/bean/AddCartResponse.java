package com.bratetra.basecomponet.common.bean;

/**
 * 加入购物车返回
 */
public class AddCartResponse extends BaseResponseBean {
}
