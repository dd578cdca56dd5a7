/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package com.bratetra.basecomponet.common.bean;

public class VideoEvent {
}
