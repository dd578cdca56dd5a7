/*
 * Builds a header view that lists a museum show's recommended broadcast points and reacts to taps
 * on them. Callers run getView first, may call setPay, and then pass a ShowDetailEntity to
 * setData, which fills the list through refreshDetailUI and initRecommendItem. A tap starts
 * playback and opens the spot play screen. If the point is neither paid for nor free to listen,
 * the tap leads to login or to the pay dialog instead.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.widght.adapter.RecommendItemAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.util.ArrayList

class RecommendItemHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: NarrationVIewModel?
) {
    /**
     * A null viewModel throws at construction, and a context that is not an Activity fails the
     * cast on activity.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    var broadCastPointBean: BroadCastPointBean? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    var headerView: View? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity = context as Activity
    var list: List<Menu_list>? = null
    var showAllInfo = false
    var intro_height_limit = 100
    var mShowDetailBean: ShowDetailBean? =null
    /**
     * A value of 1 means the content is paid for; any other value falls back to each item's
     * can_listen flag.
     */
    var hasPay= 0
    var payManager: PayManager?=null
    var alreadySetVideo :Boolean=false

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(R.layout.head_recommend_item, recyclerView, false)
        headerView = view
        // Until getView runs, headerView and payManager stay null. In that state setData builds an
        // adapter that is never attached, and showPayDialog shows nothing after the login check.
        payManager = PayManager(context as Activity)
        return view
    }

    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        refreshDetailUI()
    }

    fun refreshDetailUI(){
        mShowDetailEntity?.recommend_exhibit?.let {
            // The museum detail id, as text, becomes the id extra of the spot play screen, or null
            // when museum_detail is missing. Nothing happens when recommend_exhibit is null.
            initRecommendItem(it, mShowDetailEntity?.museum_detail?.let { detail -> detail.id.toString() })
        }
    }

    fun initRecommendItem(
        beans: ArrayList<BroadCastPointBean>,
        scenic_id: String?
    ) {
        // The title is only ever shown here, never hidden, so a later call with an empty list
        // keeps a title that an earlier call made visible.
        if (  beans.size>0){
            headerView?.findViewById<TextView>(R.id.tv_title)?.let {
                it.visibility = View.VISIBLE
            }
        }
        // The adapter gets hasPay as it is now, while the click handler reads the field at tap
        // time, so setPay should come before setData for both to agree.
        val adapter = RecommendItemAdapter(context, hasPay)
        headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.let {
            it.adapter = adapter
        }
        adapter.setNewData(beans)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Any failure during a tap is printed and swallowed, for example the !! on a
                // missing museum detail id. In that case nothing plays and no screen opens.
                try {
                    val bean = beans[position]
                    bean.is_museum_online = "1"
                    if (hasPay == 1) {
                        AudioPlayManager.play(
                            activity,
                            "play",
                            0,mShowDetailEntity?.museum_detail?.id!!,0, mShowDetailEntity?.museum_detail?.name,
                            bean
                        )
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                            .withString("id", scenic_id)
                            .navigation(context)
                    } else if (bean.can_listen == 1) {
                        AudioPlayManager.play(
                            activity,
                            "play",
                            0,mShowDetailEntity?.museum_detail?.id!!,0, mShowDetailEntity?.museum_detail?.name,
                            bean
                        )
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                            .withString("id", scenic_id)
                            .navigation(context)
                    } else {
                        showPayDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun showPayDialog() {
        // A guest is sent to the login screen, and this call then returns without showing any
        // dialog.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(context)
            return
        }
        mShowDetailEntity?.museum_detail?.let {
            val scenicBean = ScenicDetailBean().apply {
                this.id = it.id
                this.price = it.price
                this.bpots_cnt= it.bpots_cnt
                this.name=it.name
                this.intro_pic_id=it.intro_pic_id
            }
            // The sales packages are set on the manager before showPayDialog runs. The dialog gets
            // a ScenicDetailBean copied field by field from the museum detail, and nothing opens
            // when museum_detail is null.
            payManager?.setSalesPackages(it.new_goods)
            payManager?.showPayDialog(scenicBean)
        }
    }

    /**
     * This only updates the field. The existing adapter keeps the value it was built with until
     * setData or refreshDetailUI runs again.
     */
    fun setPay(hasPay: Int) {
        this.hasPay=hasPay
    }
}
