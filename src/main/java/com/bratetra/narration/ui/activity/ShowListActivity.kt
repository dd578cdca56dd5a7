/*
 * Hosts the show list screen. The activity inflates its view binding and builds its view model
 * through a factory bound to its context. It styles the toolbar as an immersive title bar and
 * places a single ExhibitionFragmentNew into the frame container.
 */
package com.bratetra.narration.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.fragment.ExhibitionFragmentNew
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShowListBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/narration/path/ShowListActivity")
class ShowListActivity : BaseActivityEx<ActivityShowListBinding, NarrationVIewModel>() {
    override fun getBinding(): ActivityShowListBinding {
        return ActivityShowListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
       return 0
    }

    override fun getViewModel(): NarrationVIewModel {
       return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        openImmersionBarTitleBar(mToolbar, true)
        // 秀场列表：ExhibitionFragmentNew 从本页的 intent 读取 city_id、tType
        if (supportFragmentManager.findFragmentById(R.id.framenlayout) == null) {
            supportFragmentManager.beginTransaction().add(R.id.framenlayout, ExhibitionFragmentNew()).commit()
        }
    }
}
