/*
 * Screen, reached by its route path, that shows one DestinationListFragment under a toolbar.
 * initView sets up the immersive status bar for the toolbar and then calls initFragment.
 * initFragment reuses a list fragment that the fragment manager already holds in framenlayout, as
 * happens after the system recreates the screen. Otherwise it creates one with a null argument,
 * marks it with setNeedBack(true) and adds it in one transaction. The event bus is switched on for
 * this screen, and any DestinationSelectEvent closes it.
 */
package com.calberel.smy_destination.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestActivityDestinationListBinding
import com.calberel.smy_destination.ui.fragment.DestinationListFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dest/path/DestinationListActivity")
class DestinationListActivity : BaseActivityEx<DestActivityDestinationListBinding, DestViewModel>() {

    private var supportFragmentManager2: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    private var mDestinationListFragment: DestinationListFragment? = null

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(): DestActivityDestinationListBinding {
        return DestActivityDestinationListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): DestViewModel {

        // The ViewModel comes from DestFactory and is scoped to this activity.
        return ViewModelProvider(this, DestFactory.get(mContext))
            .get(DestViewModel::class.java)


    }
    override fun initView() {

        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)

        initFragment()

    }

    fun initFragment() {

        supportFragmentManager2 = supportFragmentManager
        fragmentTransaction = supportFragmentManager2?.beginTransaction()

        if (mDestinationListFragment == null){
            // On recreation the manager has already put the old fragment back in the container. It
            // is reused, and the method returns before the add, so a second copy is not stacked.
            // The transaction begun above is left uncommitted and has no effect.
            val restored = supportFragmentManager2?.findFragmentById(R.id.framenlayout) as? DestinationListFragment
            if (restored != null) {
                mDestinationListFragment = restored
                restored.setNeedBack(true)
                return
            }
            mDestinationListFragment = DestinationListFragment.newInstance(null)
            mDestinationListFragment!!.setNeedBack(true)
        }

        fragmentTransaction?.add(R.id.framenlayout, mDestinationListFragment!!)

        fragmentTransaction?.commit()

    }

    /**
     * Runs on the main thread and closes the screen for every such event, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    fun onEventMainThread(event: DestinationSelectEvent){

        this.finish()

    }

}
