package com.bratetra.basecomponet.common.eventbean;

/**
 * 登录成功
 */
public class LoginEvent {
}
