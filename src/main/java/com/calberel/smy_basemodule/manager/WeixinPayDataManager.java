package com.calberel.smy_basemodule.manager;

/**
 * 微信支付弹窗的数据管理（弹窗目前只持有引用，支付请求由 WeixinPayManager 发出）
 */
public class WeixinPayDataManager {
}
