/*
 * Settings screen for the user module: it shows the app version and cache size, and wires each
 * settings row to a routed screen, a web page, an update check, cache clearing or logout. initView
 * sets up the click handlers first, then shows or hides logout by login state, then fills in the
 * version and cache text inside a try block, so a lookup failure only logs and leaves those labels
 * unset. Cache clearing empties the internal cache directory twice, first with the recursive
 * deleteFile and then with DataManager, re-reads the size, and then empties the scenic_list folder
 * under external files.
 */
package com.calberel.smy_user.ui.activity.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.sharedpreferences.DataManager
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.SettingActivityBinding
import com.calberel.smy_user.presenter.manager.VersionManager
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.presenter.EventManager
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager

import java.io.File
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The router opens this activity by this path string, the same way initOnClick opens other screens
 * by their route paths.
 */
@Route(path = "/User/path/SettingActivity")
class SettingActivity : BaseActivityEx<SettingActivityBinding, UserViewModel>() {

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun getBinding(): SettingActivityBinding =
        SettingActivityBinding.inflate(layoutInflater)

    override fun initVariableId()= 0

    override fun initToolBar() {
        // The title text is hardcoded here instead of being read from string resources.
        mToolBarTitle.text = "设置"
    }

    override fun initView() {
        initOnClick()
        // The logout entry is shown only to a logged-in user, so it disappears once logOut runs
        // and the screen is reopened.
        if (SmuserManager.isLogin()) {
            findViewById<TextView>(R.id.tvLoginOut).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvLoginOut).visibility = View.GONE
        }
        try {
            val pkName: String = this.packageName
            val versonName: String = this.packageManager.getPackageInfo(pkName, 0).versionName
            // For example, versionName 1.2.0 with versionCode 12 shows as V1.2.0.(build:12）.
            findViewById<TextView>(R.id.mVersionTv).text = "V$versonName.(build:" + getAppVersionCode(this)+"）"
            // The label shows the size of the internal cache directory only, although the clear
            // action also empties an external folder.
            findViewById<TextView>(R.id.mCacheTv).text = DataManager.getCacheSize(applicationContext.cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun initOnClick() {
        findViewById<LinearLayout>(R.id.ll_grsz_view).setOnClickListener {
            // Routed screens pass a login-aware callback, while the about page below uses a plain
            // Intent through open.
            AppRouter.getInstance().build("/User/path/PersonalSettingsActivity")
                .navigation(this, LoginNavigationCallbackImpl())
        }
        findViewById<LinearLayout>(R.id.ll_gysmy).setOnClickListener { open(this, AboutSanmaoActivity::class.java) }
        findViewById<LinearLayout>(R.id.ll_yszc).setOnClickListener {
            WebActivity.open(
                this@SettingActivity,
                "隐私协议",
                APIURL.URL_YSXY(),
                WebActivity.OPENTYPE_NORMAL
            )
        }
        findViewById<LinearLayout>(R.id.ll_yhxy).setOnClickListener {
            WebActivity.open(
                this@SettingActivity,
                "三毛游用户协议",
                APIURL.URL_AGREE(),
                WebActivity.OPENTYPE_NORMAL
            )
        }
        findViewById<LinearLayout>(R.id.ll_jcgx).setOnClickListener {
            val versionManager = VersionManager(this@SettingActivity)
            versionManager.checkUpdate(this@SettingActivity,false)
        }
        findViewById<LinearLayout>(R.id.ll_qlhc).setOnClickListener {
            clearWebViewCache()
            DataManager.deleteFolderFile(applicationContext.cacheDir.toString(), false)
            try {
                // The size is re-read after both deletions of the internal cache, so the label
                // reflects what is left there.
                val cacheSize = DataManager.getCacheSize(applicationContext.cacheDir)
                findViewById<TextView>(R.id.mCacheTv).text = cacheSize
                val listCacheDir = getExternalFilesDir("cache")
                // If getExternalFilesDir returns null, the !! throws, the catch below logs it and
                // the success toast is skipped.
                val scenicListDir = listCacheDir!!.absolutePath + "/scenic_list/"
                DataManager.deleteFolderFile(scenicListDir, false)

                ToastUtil.showLongToast(this@SettingActivity, R.string.clear_cache_success)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<TextView>(R.id.tvLoginOut).setOnClickListener {
            SmuserManager.logOut()
            //更新全局事件-我的-数量
            EventManager.updateMineNum()
            finish()
        }

        findViewById<LinearLayout>(R.id.ll_mmxg).setOnClickListener {
            AppRouter.getInstance().build("/User/path/ChangePasswordActivity")
                .navigation(this, LoginNavigationCallbackImpl())
        }
    }

    fun open(activity: Activity, c: Class<*>) {
        val intent = Intent(activity, c)
        activity.startActivity(intent)
    }
    fun getAppVersionCode(context: Context): String {
        // It starts at 0 and the catch swallows lookup errors, so a failed lookup returns the
        // string 0.
        var versioncode = 0
         try {
             // ---get the package info---
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
             versioncode = pi.versionCode
         } catch (e: Exception) {
         }
             return versioncode.toString() + ""
    }

    fun clearWebViewCache() {
        val path1 = applicationContext.cacheDir.absoluteFile
        // Despite the name, this deletes everything under the app's whole internal cache
        // directory, not only web view data.
        deleteFile(path1)
    }

    /**
     * 递归删除这个目录下的所有文件
     */
    fun deleteFile(file: File) {
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                // listFiles can return null if the directory cannot be read, and the !! then
                // throws out of the recursion.
                val files = file.listFiles()
                for (i in files!!.indices) {
                    val f = files[i]
                    // Children are deleted depth-first, so each directory is already empty when
                    // its own delete runs.
                    deleteFile(f)
                }
            }
            file.delete() //删除目录本身
        }
    }

}
