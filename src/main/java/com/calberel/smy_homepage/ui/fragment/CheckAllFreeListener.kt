/*
 * Click handler that navigates from the fragment's activity. A click while the fragment is
 * detached finds activity null and does nothing.
 */
package com.calberel.smy_homepage.ui.fragment

import android.view.View

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.MenuBean

/**
 * 学堂“今日免费 · 查看全部”的点击：打开课程列表页的全部课程（id "0"，不预选分类）。
 */
class CheckAllFreeListener(val menuBean: MenuBean, val fragment: SchoolFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        AppRouter.getInstance()
            .build("/course/path/CourseCateActivity")
            .withString("id", "0")
            .navigation(activity)
    }
}
