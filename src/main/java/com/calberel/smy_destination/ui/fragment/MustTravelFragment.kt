/*
 * Shows one "must visit" tab for one city and one category. Both values come from the fragment
 * arguments and are used to request the list. When the response arrives, showData fills in the
 * header and stamps every item with a list type derived from the category text, so the adapter can
 * choose the row layout. The same type decides where a tap on an item navigates. The "show all"
 * button opens the distribution map for the city.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.databinding.DestMustTravelFragBinding
import com.calberel.smy_destination.dto.MustTravelAdapter
import com.calberel.smy_destination.dto.MustTravelDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel

/**
 * 目的地首页“必去”的一个页签：某城市某一类（type 是分类 key）的必游攻略。
 * 条目类型按分类定：博物馆 6，展览 7，其余按景区 5；点条目进入景区/博物馆页或展览页，“查看全部”进分布地图。
 */
class MustTravelFragment : BaseFragmentEx<DestMustTravelFragBinding, DestViewModel>() {

    /**
     * Empty strings until initView reads the arguments, and they stay empty if an argument is
     * missing.
     */
    private var cityId: String = ""
    private var type: String = ""
    private var mAdapter: MustTravelAdapter? = null

    companion object {
        fun newInstance(city_id: String, type: String): MustTravelFragment {
            val fragment = MustTravelFragment()
            val args = Bundle()
            args.putString("city_id", city_id)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        cityId = arguments?.getString("city_id") ?: ""
        type = arguments?.getString("type") ?: ""

        mAdapter = MustTravelAdapter(activity)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val item = mAdapter!!.data[position]
            // Exhibitions (type 7) open the exhibition page. Every other type opens the
            // scenic/museum page with the same id.
            val path = if (item.type == 7) "/narration/path/ShowActivity" else "/narration/path/ScenicHomeActivity2"
            AppRouter.getInstance().build(path).withString("id", item.id).navigation(activity)
        }
        binding.tvShowAll.setOnClickListener {
            // Nothing happens when no city id was passed. The map route takes the id as an int, so
            // the string is converted here.
            if (cityId.isNotEmpty()) {
                AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", cityId.toInt())
                    .navigation(activity)
            }
        }

        // Only SUCCESS with non-null data updates the screen; other states leave the list as it
        // was.
        viewModel.must_travel_list.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> it.data?.let { data -> showData(data) }
                else -> {
                }
            }
        })
    }

    private fun showData(data: MustTravelDto) {
        binding.tvTitle.text = data.first_title
        binding.tvContext.text = data.second_title
        // The header block is hidden only when both titles are null or empty. One title alone
        // keeps it visible.
        binding.llthead.visibility =
            if (data.first_title.isNullOrEmpty() && data.second_title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Matched by substring in this order: a category containing "museum" gives 6 even if it
        // also contains "exhibition", and a category containing neither, such as "scenic", gives
        // 5.
        val itemType = when {
            type.contains("museum") -> 6
            type.contains("exhibition") -> 7
            else -> 5
        }
        // Sets the type on every item before they reach the adapter, so getItemType and the click
        // routing both see it.
        data.items?.forEach { it.type = itemType }
        mAdapter?.setNewData(data.items)
    }

    override fun initData() {
        // Uses the cityId and type read in initView; if the arguments have not been read yet, both
        // are empty strings.
        viewModel.must_travel_list(cityId, type)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DestMustTravelFragBinding {
        return DestMustTravelFragBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }
}
