/*
 * Shows a web page in a WebView, with a progress bar and a back control that steps back through
 * web history. initView builds the WebviewHleper, gives it the progress bar and the toolbar title,
 * and loads the URL read from H5URLMMKV's member_vip_center; onDestroy hands teardown to the same
 * helper.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.base.WebviewHleper
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_homepage.databinding.FragmentWebviewBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory

import kotlinx.android.synthetic.main.fragment_webview.*

class WebVIewFragment : BaseFragmentEx<FragmentWebviewBinding, BaseViewModel>() {

    var mWebviewHleper: WebviewHleper? = null
    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {
        // Does nothing when the WebView has no history, so this control never leaves the fragment.
        llyBack.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }
        // The progress bar is set inside apply, before the title and URL, so progress shows from
        // the first load.
        mWebviewHleper = WebviewHleper(activity, webView).apply {
            setmProgressBar(pb_web)
        }
        mWebviewHleper?.setTitle(mToolBarTitle)
        mWebviewHleper?.loadUrl(H5URLMMKV.get().member_vip_center)

    }


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(BaseViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and only if initView created the helper.
        mWebviewHleper?.onDestroy()
    }

}
