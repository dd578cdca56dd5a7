package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 描述： 更新我的页面的积分
 */
public class UpdateMineScoreEvent {
}
