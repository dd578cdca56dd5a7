/*
 * Callback for the comment input popup: blank text is rejected with a toast, otherwise the comment
 * goes to the page's view model with its course id and the popup closes.
 */
package com.bratetra.course.ui.activity

import androidx.lifecycle.ViewModelProvider

import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

/**
 * 课程评论输入框的回调：提交时把内容和评分作为这门课的评论发出（结果由 CoursePlayActivity 的
 * addCourseComment 观察者提示）并关闭输入框。
 */
class CommentPopupListener(private val activity: CoursePlayActivity) : EditTextPopupWindow.IListener {

    override fun onClick(content: String?, score: String?) {
        // Null, empty and whitespace-only input are all rejected here.
        if (content.isNullOrBlank()) {
            ToastUtil.showLongToast(activity, "评论不能为空")
            return
        }
        // 与页面用同一个 ViewModelStore，所以拿到的是页面自己的 CourseVIewModel。
        val viewModel = ViewModelProvider(activity, CourseFactory.get(activity)).get(CourseVIewModel::class.java)
        // A missing score is sent as an empty string.
        viewModel.addCourseComment(content, score ?: "", activity.id)
        activity.editTextPopupWindow?.dismiss()
    }

    override fun onDismiss() {
    }
}
