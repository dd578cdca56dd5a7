package com.bratetra.basecomponet.common.eventbean;

/**
 * 通用激活码激活成功
 */
public class UniversalCodeActivatedEvent {
}
