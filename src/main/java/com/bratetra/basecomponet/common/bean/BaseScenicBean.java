/*
 * Abstract Serializable base that declares common accessors for scenic beans: id, picture URL,
 * coordinates, address, name, checked state and index. Every accessor is left to subclasses, and
 * only the name field is stored here.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public abstract class BaseScenicBean implements Serializable {
    protected String name;
/*
*定义一些通用变量名方法
* */

    public abstract int getId();

    public abstract String getPicUrl();

    public abstract double getLat();

    public abstract double getLng();


    public abstract String getAdress();

    public abstract String getName();

    public abstract void setIs_Checked(boolean is_Checked);

    public abstract boolean is_Checked();

    public abstract boolean getChecked();

    public abstract int getIndex();


}
