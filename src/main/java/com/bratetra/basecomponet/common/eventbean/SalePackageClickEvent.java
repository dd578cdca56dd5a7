/*
 * Event carrying one SalesPackage chosen in the purchase dialog; it is null until
 * setSalesPackage() is called.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.SalesPackage;

/**
 * Title:购买弹窗点击事件
 */
public class SalePackageClickEvent {
    SalesPackage salesPackage;

    public SalesPackage getSalesPackage() {
        return salesPackage;
    }

    public void setSalesPackage(SalesPackage salesPackage) {
        this.salesPackage = salesPackage;
    }
}
