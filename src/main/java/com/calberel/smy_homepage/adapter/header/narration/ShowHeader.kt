/*
 * Builds the exhibitions header for a home-page list: getView inflates the layout and wires its
 * see-all link, then setData fills a four-tab selector whose taps swap which exhibition list is
 * shown. getView must run first, because every later lookup goes through headerView with safe
 * calls and silently does nothing while it is null. For each list loadData shows item 0 on a large
 * card (initShowBigItem) and the rest in a row adapter. Taps on the card, on a row item or on the
 * see-all link route through AppRouter.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeMuseumEntity
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.imageload.GlideWrapper

import java.util.ArrayList

/**
 * The context is cast to Activity during construction, so passing a non-Activity context throws
 * ClassCastException.
 */
class ShowHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    var list: List<HomeExhibitionDto.Exhibition>? = null


    init {
        activity = context as Activity
    }

    /**
     * A null viewModel throws NullPointerException here at construction.
     */
    var viewModel: HomeVIewModel = viewModel!!


    /**
     * Inflates against recyclerView with attachToRoot false, so the caller decides where the
     * header is added; each call replaces headerView.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_show,
            recyclerView as ViewGroup?, false
        )

        headerView?.findViewById<TextView?>(R.id.tv_all_zj)?.setOnClickListener {

            AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)

        }

        return headerView!!
    }

    /**
     * Needs getView to have run first. The tab list is rebuilt and the first tab is selected on
     * every call.
     */
    fun setData(hot_exhibition: HomeMuseumEntity.ExhibitionType) {

        //初始化展览的推荐分类
        var mFmTitleProAdapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mFmTitleProAdapter

        var exhibitionType: ArrayList<Menu_list> = ArrayList<Menu_list>()
        var tag1 = Menu_list()
        tag1.title = "推荐"
        var tag2 = Menu_list()
        tag2.title = "周边"
        var tag3 = Menu_list()
        tag3.title = "正在热展"
        var tag4 = Menu_list()
        tag4.title = "即将开始"
        exhibitionType.add(tag1)
        exhibitionType.add(tag2)
        exhibitionType.add(tag3)
        exhibitionType.add(tag4)
        exhibitionType.get(0).check = true
        mFmTitleProAdapter.setNewData(exhibitionType)
        // A tap on a tab's tvcate view picks the list for that position: 0 recommend_list, 1
        // around_list, 2 hot_list, 3 ahead_list. Any other position loads nothing but still moves
        // the selection.
        mFmTitleProAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view != null && view.id == R.id.tvcate) {
                for (i in exhibitionType.indices) {
                    // Only one index equals position, so loadData runs at most once per tap.
                    if (i == position) {
                        if (position == 0) {
                            loadData(hot_exhibition.recommend_list)

                        } else if (position == 1) {
                            loadData(hot_exhibition.around_list)

                        } else if (position == 2) {
                            loadData(hot_exhibition.hot_list)

                        } else if (position == 3) {

                            loadData(hot_exhibition.ahead_list)

                        }

                    }

                    // After the loop only the tapped tab is checked; for example, tapping position
                    // 2 leaves checks false, false, true, false.
                    exhibitionType[i].check = i == position
                }
                mFmTitleProAdapter.notifyDataSetChanged()
            }

        }
        try {
            //初始化数据
            loadData(hot_exhibition.recommend_list)
        } catch (e: Exception) {
        }

    }


    /**
     * Called on every tab change, so it rebuilds the row adapter each time instead of updating the
     * old one.
     */
    fun loadData(list: List<HomeExhibitionDto.Exhibition>?) {
        // A null or empty list hides the large card and clears the row.
        if (null == list || list.isEmpty()) {
            headerView?.findViewById<View>(R.id.show_item_big)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = null
            return
        }
        headerView?.findViewById<View>(R.id.show_item_big)?.visibility = View.VISIBLE
        if (list.size > 0) {
            initShowBigItem(list.get(0))
        }
        if (list.size > 0) {
            var mExhibitionAdapter = ExhibitionAdapter(context, 0)
            headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = mExhibitionAdapter
            // The first item is already on the large card, so the row gets the rest: a 5-item list
            // puts 4 in the row, and a 1-item list leaves the row empty.
            mExhibitionAdapter.setNewData(list.subList(1, list.size))
            mExhibitionAdapter.setOnItemClickListener { adapter, view, position ->
                var item = mExhibitionAdapter.getItem(position)
                // The position is read back from the adapter, so it matches the sublist and not
                // the original list.
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", item?.id.toString()).navigation(context);

            }
        }

    }

    /**
     * The same card views are reused for every tab, so every field is overwritten on each call.
     */
    fun initShowBigItem(bean: HomeExhibitionDto.Exhibition) {

        val main_pic = bean.main_pic

        GlideWrapper.loadImage(
            main_pic,
            headerView?.findViewById<View>(R.id.show_item_big)
                ?.findViewById<ImageView>(R.id.iv_cover)
        )

        headerView?.findViewById<View>(R.id.show_item_big)
            ?.findViewById<TextView>(R.id.tv_title)?.text = bean.name

        try {
            headerView?.findViewById<View>(R.id.show_item_big)
                ?.findViewById<TextView>(R.id.tv_address)?.text = bean.exhibition_address

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tag views added for the previously shown exhibition would otherwise stay beside the new
        // ones.
        val llTag =
            headerView?.findViewById<View>(R.id.show_item_big)
                ?.findViewById<LinearLayout>(R.id.ll_tag)
        //解决复用问题
        llTag?.removeAllViews()

        try {
            val tags = bean.tag
            if (tags != null && tags.isNotEmpty()) {
                for (tag in tags) {
                    // Null entries in the tag list are skipped.
                    tag?.let {
                        TagUtil.setTextViewGold(activity, it, llTag)
                    }
                }
            }
        } catch (e: Exception) {
        }


        // Setting a new listener replaces the one for the previous item, so the card always opens
        // the exhibition now shown.
        headerView?.findViewById<View>(R.id.show_item_big)
            ?.setOnClickListener {
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", "${bean.id}").navigation(context)
            }
    }
}
