/*
 * Requests the coupon list once. On success it builds a one-page pager for the third type_list
 * entry and labels that tab with the entry's name and count. An error shows the message as a
 * toast, and loading is ignored. The layout's tvRecord view is hidden on this screen.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.dto.CouponListDto
import com.calberel.smy_user.ui.fragment.coupon.CouponFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 优惠券记录：优惠券页去掉的那一类（type_list 的第 3 项）单独在这里列出，点券不带回。
 */
@Route(path = "/User/path/CouponRecordActivity")
class CouponRecordActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {

    override fun initToolBar() {
        mToolBarTitle.text = "优惠券记录"
    }

    override fun initView() {
        binding.tvRecord.visibility = View.GONE
        // The observer is tied to this activity's lifecycle, so callbacks stop once the activity
        // is destroyed.
        getViewModel().coupon_list.observe(this, Observer<Resource<CouponListDto>> { resource ->
            when (resource.status) {
                Resource.Status.ERROR -> ToastUtil.showLongToast(resource.message)
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    // CouponActivity 的页签去掉了 index 2，这里只放这一类。
                    val record = resource.data?.type_list?.getOrNull(2) ?: return@Observer
                    val fragments = ArrayList<Fragment>()
                    fragments.add(CouponFragment.newInstance(record.type, false))
                    // autoRefresh is false and the adapter is set afterwards; the tabs are built
                    // when the adapter is assigned and then renamed below.
                    binding.tableLayout.setupWithViewPager(binding.vp, false)
                    binding.vp.adapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
                    // The tab exists only because the adapter just set created it; !! throws if it
                    // did not. A type named A with count 3 gives "A(3)".
                    binding.tableLayout.getTabAt(0)!!.text = "${record.name}(${record.count})"
                }
            }
        })
    }

    override fun initData() {
        // Called once; nothing on this screen reloads, so the tab count reflects this single
        // response.
        mViewModel.coupon_list(0, 1)
    }

    override fun getBinding(): ActivityOrderCourseBinding {
        return ActivityOrderCourseBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
