/*
 * Hosts two pages, a destination details page and a destination list, in the same framenlayout of
 * the host activity's fragment manager, and switches between them with show and hide. initView
 * first adds both pages (initFragment) and then chooses the visible one from saved preferences
 * (checkFragment). That order is needed because the switch methods dereference both fragment
 * fields with !!. Both pages are built with this fragment as their argument. checkToDetails shows
 * the details page, hides the list, then passes it the city id and refreshes it. checkToList does
 * the reverse and reloads the list's right-hand data.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestFragmentDestinationBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.utils.data.SharedPreference

class DestinationFragment : BaseFragmentEx<DestFragmentDestinationBinding, DestViewModel>() {


    private var supportFragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    //旅游列表
    private var mDestinationListFragment: DestinationListFragment? = null

    //详情
    private var mDestinationDetailsFragment: DestinationDetailsFragment? = null

    override fun initView() {

        initFragment()
        checkFragment()

    }

    fun initFragment() {

        supportFragmentManager = activity?.supportFragmentManager
        fragmentTransaction = supportFragmentManager?.beginTransaction()

        // After the system recreates the screen, its manager already holds both pages again; they
        // are reused instead of stacking new ones over them.
        if (mDestinationDetailsFragment == null) {
            mDestinationDetailsFragment = supportFragmentManager?.fragments?.filterIsInstance<DestinationDetailsFragment>()?.firstOrNull() ?: DestinationDetailsFragment.newInstance(this)
        }
        if (mDestinationListFragment == null) {
            mDestinationListFragment = supportFragmentManager?.fragments?.filterIsInstance<DestinationListFragment>()?.firstOrNull() ?: DestinationListFragment.newInstance(this)
        }

        // The isAdded checks keep an instance that was found in the manager from being added a
        // second time. Details is added before the list, so the list is drawn above it until one
        // of them is hidden.
        if (!mDestinationDetailsFragment!!.isAdded) {
            fragmentTransaction?.add(
                R.id.framenlayout,
                mDestinationDetailsFragment!!
            )
        }

        if (!mDestinationListFragment!!.isAdded) {

            fragmentTransaction?.add(
                R.id.framenlayout,
                mDestinationListFragment!!
            )
        }

        // One commit covers both adds. The show/hide transactions from checkFragment are committed
        // later and are applied after this one.
        fragmentTransaction?.commit()


    }

    //懒加载
    override fun lazy()= true


    fun checkToDetails(city_id: String) {

        // The commit is not run at once, but city_id and refData take effect immediately. If the
        // fragment has no activity, the manager is null and the !! throws.
        supportFragmentManager?.beginTransaction()!!.show(mDestinationDetailsFragment!!).hide(mDestinationListFragment!!).commit()

        mDestinationDetailsFragment?.city_id = city_id
        mDestinationDetailsFragment?.refData()

    }

    fun checkToList() {
        supportFragmentManager?.beginTransaction()!!.hide(mDestinationDetailsFragment!!).show(mDestinationListFragment!!).commit()

        mDestinationListFragment?.loadRightData()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DestFragmentDestinationBinding {
        return DestFragmentDestinationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {

        // The ViewModel is scoped to this fragment rather than to its activity.
        return ViewModelProvider(this, DestFactory.get(mContext))
            .get(DestViewModel::class.java)
    }

    private fun checkFragment() {

        // For example, a stored flag of 1 opens the details page for the saved destination id. Any
        // other value shows the list.
        if (SharedPreference.getis_destination() == 1) {
            checkToDetails(SharedPreference.getDestId())
        } else {
            checkToList()
        }

    }

}
