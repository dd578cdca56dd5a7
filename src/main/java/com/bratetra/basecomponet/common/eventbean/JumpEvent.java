package com.bratetra.basecomponet.common.eventbean;

/**
 * 跳转event
 */
public class JumpEvent {
}
