/*
 * Declares no fields or methods, so an instance conveys meaning only through its type.
 */
package com.bratetra.basecomponet.common.bean;

public class FmRecommDataOkEvent {
}
