/*
 * Text menu item: a read-only name plus a selected flag that callers toggle and that starts as
 * false.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 文字菜单项
 */
public class TextMenuBean implements Serializable {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
