package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:优惠券变化
 */
public class CouponEvent {
}
