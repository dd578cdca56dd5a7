/*
 * Plain holder for a type code, an id and a CateBean menu item; it is neither Serializable nor
 * Parcelable, so it cannot be put into a Bundle as is.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.bean.frommodule.CateBean;

public class TagEvent {
    int type;
    int id;
    CateBean menuitem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CateBean getMenuitem() {
        return menuitem;
    }

    public void setMenuitem(CateBean menuitem) {
        this.menuitem = menuitem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
