/*
 * Acts as a splash screen that waits 1.5 seconds. On first launch it then routes to the guide, and
 * otherwise it goes straight to the main screen. It finishes itself in both cases.
 */
package com.calberel.project.ui.activity

import android.os.Handler
import com.calberel.project.databinding.ActivityLauncherBinding
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.mmkv.LanguageMMKV
import com.calberel.smy_comlibrary.arouter.AppRouter

class LauncherActivityKotlin : BaseActivityEx<ActivityLauncherBinding, BaseViewModel>() {

    override fun getBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    var handler = Handler()

    var runnable = Runnable {
        guide()
    }


    override fun initView() {

        // The 1500 ms delay is cancelled in onDestroy, so leaving early does not navigate from a
        // destroyed activity.
        handler.postDelayed(runnable, 1500)

    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    // 跳转判断
    private fun guide() {
        val mmkv: LanguageMMKV = LanguageMMKV.get()
        if (mmkv.isFirst) {
            AppRouter.getInstance().build("/main/path/GuideActivity").navigation()
            // The flag is cleared after routing to the guide, so later launches go directly to the
            // main screen unless the flag is set again.
            LanguageMMKV.get().savaIsFirst(false)
            finish()
            return
        }
        AppRouter.getInstance().build("/main/path/MainActivity").navigation(mContext)
        finish()
    }

}
