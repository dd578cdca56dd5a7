/*
 * Builds a header view that lists exhibitions related to a show and opens the one that is tapped.
 * getView inflates the layout and keeps the comment count TextView, which getCommentCountView
 * hands back to the caller. setData then stores the ShowDetailEntity and fills the list from
 * related_exhibition through refreshDetailUI.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.util.ArrayList

class RelatedShowHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: NarrationVIewModel?
) {
    /**
     * A null viewModel throws here, and a context that is not an Activity fails the cast on
     * activity.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    var tv_comment_num: TextView? = null
    var broadCastPointBean: BroadCastPointBean? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    var headerView: View? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity = context as Activity
    var list: List<Menu_list>? = null
    var intro_height_limit = 100
    var mShowDetailBean: ShowDetailBean? =null
    var mShowDetailEntity: ShowDetailEntity? =null
    var alreadySetVideo =false

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(R.layout.head_related_show, recyclerView, false)
        headerView = view
        // This stays null until getView runs, so getCommentCountView returns null before then.
        tv_comment_num=  view.findViewById<TextView>(R.id.tv_comment_num)
        return view
    }


    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        refreshDetailUI()
    }


    fun refreshDetailUI(){
        // A null related_exhibition leaves the header untouched, while an empty list still runs
        // initList.
        mShowDetailEntity?.related_exhibition?.let {
            initList(it) }
    }



    fun initList(beans: ArrayList<HomeExhibitionDto.Exhibition>) {
        val adapter = ExhibitionAdapter(context, 1)
        // Unlike the recommend header, this title is shown whenever a list arrives, even an empty
        // one.
        headerView?.findViewById<TextView>(R.id.tv_title)?.let {
            it.visibility = View.VISIBLE
        }
        // Without an inflated header, the adapter is still filled but never attached to a view.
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
                // The position indexes the same beans list the adapter was given. The tapped
                // exhibition's id, as text, becomes the id extra of the show screen.
                val bean = beans[position]
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                        .withString("id", bean.id.toString())
                        .navigation(context)
            }
        }

    }


    fun getCommentCountView(): TextView? {
        return tv_comment_num
    }

}
