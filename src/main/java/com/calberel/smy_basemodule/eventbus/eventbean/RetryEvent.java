/*
 * An empty class with no fields, so an instance carries meaning only through its type.
 */
package com.calberel.smy_basemodule.eventbus.eventbean;

public class RetryEvent {
}
