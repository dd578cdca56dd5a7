/*
 * Serializable holder for a category's numeric id, name and English name. getName() never returns
 * null and gives "" when name is unset. getEn_name() and toString() use the raw fields, so
 * toString can print name='null'.
 */
package com.bratetra.basecomponet.common.bean.frommodule;

import java.io.Serializable;

public class CateBean implements Serializable{
    private int id;
    private String name;
    private String en_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    @Override
    public String toString() {
        return "CateBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", en_name='" + en_name + '\'' +
                '}';
    }
}
