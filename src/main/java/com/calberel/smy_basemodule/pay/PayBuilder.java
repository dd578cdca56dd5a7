/*
 * Picks the IPay for a pay type; only PAYTYPE_ALIPAY is handled, and any other value returns null.
 */
package com.calberel.smy_basemodule.pay;

import android.app.Activity;

import com.calberel.smy_basemodule.manager.PayManager;

public class PayBuilder {
    public static IPay getObj(Activity activity, int pay_type, int opentype) {
        if (pay_type == PayManager.PAYTYPE_ALIPAY) {
            return new AlipayManager(activity, opentype);
        }
        return null;
    }
}
