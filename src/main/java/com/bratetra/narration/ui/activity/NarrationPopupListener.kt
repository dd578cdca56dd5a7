/*
 * Implements EditTextPopupWindow.IListener with both callbacks empty, so the popup's click and
 * dismiss events do nothing here.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow

/**
 * 讲解列表弹窗（NarrationListPopupWindow）的回调。弹窗里没有输入框，只会在关闭时回调 onDismiss，
 * 列表页在弹窗关闭后不需要做什么，所以两个回调都不处理。
 */
class NarrationPopupListener : EditTextPopupWindow.IListener {

    override fun onClick(content: String?, score: String?) {
    }

    override fun onDismiss() {
    }
}
