/*
 * Holds one read-only check flag, which is false until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 可选优惠券
 */
public class CheckCoupon implements Serializable {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

}
