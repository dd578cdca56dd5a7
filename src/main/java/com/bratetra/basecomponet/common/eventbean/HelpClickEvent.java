package com.bratetra.basecomponet.common.eventbean;

/**
 * 点击“帮助”
 */
public class HelpClickEvent {
}
