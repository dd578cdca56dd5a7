package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:刷新优惠券事件
 */
public class RefreshCouponEvent {
}
