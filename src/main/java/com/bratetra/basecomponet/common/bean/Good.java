package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Groups sales packages into a city list and a country list, each starting as an empty ArrayList.
 * Getters return the live lists, so changes callers make show through, and setters replace the
 * list reference outright.
 */
public class Good implements Serializable {
    private ArrayList<SalesPackage> city_package = new ArrayList<>();
    private ArrayList<SalesPackage> country_package = new ArrayList<>();

    public ArrayList<SalesPackage> getCity_package() {
        return city_package;
    }

    public void setCity_package(ArrayList<SalesPackage> city_package) {
        this.city_package = city_package;
    }

    public ArrayList<SalesPackage> getCountry_package() {
        return country_package;
    }

    public void setCountry_package(ArrayList<SalesPackage> country_package) {
        this.country_package = country_package;
    }
}
