/*
 * Serializable holder for a country flag, a currency name and a currency code, held in public
 * fields, with toString listing all three.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ExRateEntity implements Serializable {
    /**
     * The void return type makes this an ordinary instance method, not a constructor, so new
     * ExRateEntity() uses the implicit no-argument constructor.
     */
    public void ExRateEntity() {
    }

    public int countryFlag;
    public String currencyName;
    public String currencyCode;

    @Override
    public String toString() {
        return "ExRateEntity{" +
                "countryFlag=" + countryFlag +
                ", currencyName='" + currencyName + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }

    /**
     * An instance method as well, so it has to be called on an object that already exists in order
     * to set all three fields.
     */
    public void ExRateEntity(int countryFlag, String currencyName, String currencyCode) {
        this.countryFlag = countryFlag;
        this.currencyName = currencyName;
        this.currencyCode = currencyCode;
    }

    /**
     * Changes only the name and the code; countryFlag keeps its previous value.
     */
    public void setValue(String currencyName, String currencyCode) {
        this.currencyName = currencyName;
        this.currencyCode = currencyCode;
    }
}
