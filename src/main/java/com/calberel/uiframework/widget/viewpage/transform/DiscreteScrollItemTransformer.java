/*
 * Contract for changing an item's look based on its signed distance from the list's centre.
 */
package com.calberel.uiframework.widget.viewpage.transform;

import android.view.View;

/**
 * 按条目相对中心的位置变换条目：position为0时在正中，-1/1为左右（上下）相邻一格。
 */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
