package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:扫使用码界面消失事件
 */
public class UniversalCodeDialogDismissEvent {
}
