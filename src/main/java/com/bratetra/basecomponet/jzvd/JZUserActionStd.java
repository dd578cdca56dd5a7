/*
 * Extra user-action codes, 101 to 103, that MyJzvdStd passes to onEvent.
 */
package com.bratetra.basecomponet.jzvd;

import cn.jzvd.JZUserAction;

public interface JZUserActionStd extends JZUserAction {
    int ON_CLICK_START_THUMB = 101;
    int ON_CLICK_BLANK = 102;
    int ON_CLICK_START_WIFIDIALOG = 103;
}
