package com.bratetra.basecomponet.common.eventbean;

/**
 * 植物识别结果分享成功
 */
public class SharePlantEvent {
}
