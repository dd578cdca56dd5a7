/*
 * Inflates the user "my" layout and does nothing more: it sets no listeners and supplies no view
 * model.
 */
package com.calberel.smy_user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_user.databinding.UserFragmentMyBinding

class MoreFragmentKotlin : BaseFragmentEx<UserFragmentMyBinding, BaseViewModel>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            UserFragmentMyBinding = UserFragmentMyBinding.inflate(layoutInflater)

    override fun initView() {
    }

    override fun getViewModel(): BaseViewModel? = null


}
