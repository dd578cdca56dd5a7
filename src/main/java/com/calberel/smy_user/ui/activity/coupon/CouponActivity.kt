/*
 * Shows the user's coupons as a tabbed pager with one CouponFragment per coupon type, and lets the
 * user redeem a code through a dialog. Observers registered in initView handle the result of the
 * coupon_list request made in initData. On success, the type list is trimmed and initPage rebuilds
 * the adapter, the tabs and their custom views. A successful exchange calls initData again, so the
 * tabs are rebuilt with fresh counts. A tab selection listener keeps each tab's custom text bold
 * and its indicator visible only while that tab is selected.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.dto.CouponListDto
import com.calberel.smy_user.ui.fragment.coupon.CouponFragment
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.NULLModel
import com.bratetra.basecomponet.common.bean.Type_list
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/User/path/CouponActivity")
class CouponActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {
    /**
     * Read from the "NeedBack" intent extra and passed unchanged to every CouponFragment. It is
     * false when the extra is absent.
     */
    var NeedBack = false
    override fun initToolBar(){
        mToolBarTitle.text = "优惠券"
        tvRight.setText("兑换")
        tvRight.visibility = View.VISIBLE
    }

    override fun initView() {
        initObserve()
        findViewById<TextView>(R.id.tvRecord).visibility = View.VISIBLE
        NeedBack = intent!!.getBooleanExtra("NeedBack",false)
        findViewById<TextView>(R.id.tvRecord).setOnClickListener {
            AppRouter.getInstance().build("/User/path/CouponRecordActivity").navigation(this)
        }

        // One dialog is built per initView call and reused on each click. It gets the shared view
        // model, so its exchange result reaches the exchange_coupon observer below.
        var mExchangeCouponDialog = ExchangeCouponDialog(this,getViewModel())
        tvRight.setOnClickListener {
            mExchangeCouponDialog.show()
        }
    }

    private fun initObserve() {
        getViewModel().coupon_list.observe(this, Observer<Resource<CouponListDto>> { resource ->
            when (resource.status) {
                Resource.Status.ERROR -> {}
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    // The third type is removed before the pages are built, so four returned types
                    // give three tabs. The list needs at least three entries for removeAt(2) to
                    // succeed.
                    type_list = resource.data?.type_list as ArrayList<Type_list>?
                    type_list?.removeAt(2)
                    initPage()
                }
            }
        })
        // On success, the coupon list is fetched again so the tab counts reflect the redeemed
        // coupon.
        getViewModel().exchange_coupon.observe(this, Observer<Resource<NULLModel>> { resource ->
            when (resource.status) {
                Resource.Status.ERROR -> ToastUtil.showLongToast(resource.message)
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS ->{
                    initData()
                }
            }
        })
    }


    override fun initData() {
        mViewModel.coupon_list(0,1)
    }

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    var type_list: ArrayList<Type_list>? = null
    private val fragments = ArrayList<Fragment>()

    fun initPage() {
        // On a rebuild, the previous adapter is cleared against the pager. On the first load
        // pagerAdapter is still null, so this step is skipped.
        pagerAdapter?.clear(findViewById<ViewPager>(R.id.vp))
        for (i in type_list!!.indices) {
            fragments.add(CouponFragment.newInstance(type_list?.get(i)!!.type,NeedBack))
        }
        // The pager is linked before its adapter is set, so setting the adapter below fills the
        // tabs from that adapter.
        findViewById<TabLayout>(R.id.table_layout).setupWithViewPager(
            findViewById<ViewPager>(R.id.vp), false
        )
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // Adapter titles are replaced with name plus count; for example, name "A" with count 3
        // gives "A(3)".
        for (i in 0 until type_list!!.size) {
            val title = "${type_list!![i].name}(${type_list!![i].count})"
            findViewById<TabLayout>(R.id.table_layout).getTabAt(i)!!.text = title
        }
        findViewById<TabLayout>(R.id.table_layout)
            .setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

        // 为每个 tab 设置自定义视图，并更新选中 tab 的显示
        findViewById<TabLayout>(R.id.table_layout).let { tabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                // A custom view replaces each tab's default content, so later styling goes through
                // updateTabTextView rather than the tab itself.
                val tab = findViewById<TabLayout>(R.id.table_layout).getTabAt(i)
                tab?.customView = getTabView(i)
            }
            // Setting the listener does not fire for the tab that is already selected, so that tab
            // is styled here directly.
            findViewById<TabLayout>(R.id.table_layout).getTabAt(findViewById<TabLayout>(R.id.table_layout).selectedTabPosition)?.let {
                updateTabTextView(
                    it,
                    true
                )
            }
        }
    }

    private fun getTabView(currentPosition: Int): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = "${type_list!![currentPosition].name}(${type_list!![currentPosition].count})"
        // Position 0 gets the selected colour because it is the tab that is selected right after
        // setup.
        if (currentPosition == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }


    /**
     * The tab's own text is copied into the custom TextView, so titles set in initPage show up
     * here. Selected tabs are bold with a visible indicator; unselected tabs are normal weight
     * with the indicator hidden, and both use the same 15f size.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        //   防止tab的view为空
        val view = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (isSelect) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)?.let {
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                it.setTextColor(resources.getColor(R.color.color_333333))
                it.text = tab.text
                it.textSize = 15.0f
                view?.visibility = View.VISIBLE
            }
        } else {
            // Unlike the selected branch, this branch asserts that the custom text view exists, so
            // a tab must have its custom view before it can be unselected.
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.let {
                it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                it.setTextColor(resources.getColor(R.color.color_666666))
                it.text = tab.text
                it.textSize = 15.0f
                view?.visibility = View.INVISIBLE
            }
        }
    }

    override fun getBinding(): ActivityOrderCourseBinding {
        return ActivityOrderCourseBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * ViewModelProvider scoped to this activity returns the same UserViewModel on each call, so
     * the dialog, the observers and mViewModel share one instance.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }
}
