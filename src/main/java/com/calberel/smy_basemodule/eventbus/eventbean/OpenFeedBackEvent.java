package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 描述： 反馈弹窗
 */
public class OpenFeedBackEvent {
}
