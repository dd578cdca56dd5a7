/*
 * Sets up a screen from FmFlBinding backed by FmVIewModel. Its only work so far is applying the
 * immersion title bar to the toolbar. Data loading, clicks and the binding variable id are empty
 * or zero.
 */
package com.bratetra.fmmodule.ui.activity

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FmFlBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

class CaseActivity : BaseActivityEx<FmFlBinding, FmVIewModel>(), View.OnClickListener {


    override fun initView() {
        openImmersionBarTitleBar(findViewById<View>(R.id.toolbar) as Toolbar, true)


    }

    override fun initData() {

    }

    override fun getBinding(): FmFlBinding {
        return FmFlBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The provider is scoped to this activity, so repeated calls return the same FmVIewModel built
     * through FmFactory.
     */
    override fun getViewModel(): FmVIewModel {
        //使用自定义的Factory创建ViewModel
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }


    override fun onClick(view: View) {
    }

}
