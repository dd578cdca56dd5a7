/*
 * Builds the exhibition recommendation header for a home list. getView inflates the layout and
 * wires the "all" link. setData fills a horizontal category strip and three cover images, and
 * loadData fills the exhibition list below. getView must run first, because the other two reach
 * every view through headerView and their null-safe calls do nothing while it is null. Tapping a
 * category makes it the only checked one and asks the view model for that category's exhibitions.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.RecommendThemeDto
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.imageload.GlideWrapper

class ExhibitionHeader constructor(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?) {
    var context: Context = context
    /**
     * The context must be an Activity and the view model must be non-null, or construction throws.
     */
    var activity: Activity = context as Activity
    var recyclerView: RecyclerView = recyclerView
    var viewModel: HomeVIewModel = viewModel!!
    var headerView: View? = null
    var layoutInflater : LayoutInflater ?=null
    var list: List<HomeExhibitionDto.Exhibition>? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The layout is inflated against the RecyclerView so its layout params resolve, but it is
        // not attached; the caller adds the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_exhibition, recyclerView, false)

        headerView!!.findViewById<TextView>(R.id.tv_all_zj).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)
        }

        return headerView!!
    }
    fun setData(exhibition: List<RecommendThemeDto>?, exhibition_type: List<Menu_list>){
        //展览推荐区域分类
        var mFmTitleProAdapter = FmTitleProAdapter(context);
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager=LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter=mFmTitleProAdapter
        //默认选中第一项
        exhibition_type.firstOrNull()?.setCheck(true)
        // The first category is checked before the adapter gets the list, so it shows as selected
        // on the first draw; an empty list leaves nothing checked.
        mFmTitleProAdapter.setNewData(exhibition_type)
        mFmTitleProAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                if (view?.id == R.id.tvcate){
                    // Walks every category so only the tapped one ends up checked. For example,
                    // tapping position 2 of 4 unchecks 0, 1 and 3, checks 2, and requests
                    // exhibitions for item 2's value.
                    for (i in 0 until exhibition_type.size) {
                        if (i == position){
                            viewModel.getHomeRecommendexhibition(exhibition_type.get(i).getValue().toString())
                        }
                        exhibition_type.get(i).setCheck( i == position)
                    }
                    // A full refresh is needed because the checked flag may change on every item,
                    // not only the tapped one.
                    mFmTitleProAdapter.notifyDataSetChanged()
                }
            }
        })
        //展览推荐封面加载
        GlideWrapper.loadRounddedCornersImage(exhibition?.get(0)?.img_url, headerView?.findViewById(R.id.imgone), 3)
        // Covers go by index 0, 1 and 2 into three fixed image views with corner radius 3; a null
        // list passes null URLs.
        GlideWrapper.loadRounddedCornersImage(exhibition?.get(1)?.img_url, headerView?.findViewById(R.id.imgtwo), 3)
        GlideWrapper.loadRounddedCornersImage(exhibition?.get(2)?.img_url, headerView?.findViewById(R.id.imgthree), 3)
    }
    fun loadData(list: List<HomeExhibitionDto.Exhibition>) {
        //展览推荐列表
        var mExhibitionAdapter = ExhibitionAdapter(activity, 0);
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter=mExhibitionAdapter
        mExhibitionAdapter.setNewData(list)
        mExhibitionAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id",list.get(position).id.toString()).navigation(context)
        }
    }
}
