/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.calberel.smy_basemodule.widght.dialog;

public class PayDialog {
}
