/*
 * Shows destination regions in a left list and the city groups of the selected region on the
 * right, using one destination list response from the view model. When a response arrives, the
 * first region is selected automatically. selectType marks the checked region and fills the right
 * list through regionOf. Picking a city calls selectCity, which always posts a
 * DestinationSelectEvent. When the page is embedded, it also saves the city and tells the parent
 * page to open it. needBack chooses between these two modes and must be set before the user
 * interacts.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.adapter.DestListLeftAdapter
import com.calberel.smy_destination.adapter.DestListRightAdapter
import com.calberel.smy_destination.databinding.DestFragmentDestinationListBinding
import com.calberel.smy_destination.dto.DestinationListDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference

import org.greenrobot.eventbus.EventBus

/**
 * 目的地列表：左边是分区（推荐、国内、亚洲……），右边是所选分区的城市分组。
 * 选中城市后发 DestinationSelectEvent；在目的地页里还会记下这个城市并切到它的详情，
 * 作为单独页面打开时（needBack）由页面收到事件后关闭。
 */
class DestinationListFragment : BaseFragmentEx<DestFragmentDestinationListBinding, DestViewModel>() {

    // 上层目的地页（单独打开时没有）：存在 arguments 里，系统重建本页后仍能找回
    val destinationFragment get() = parentFragmentManager.getFragment(requireArguments(), "destinationFragment") as DestinationFragment?

    private var needBack = false
    /**
     * The last successful response. selectType and regionOf read from it, and both do nothing
     * useful until a response has arrived.
     */
    private var data: DestinationListDto? = null
    private var leftAdapter: DestListLeftAdapter? = null
    private var rightAdapter: DestListRightAdapter? = null

    companion object {
        /**
         * An empty Bundle is stored when destinationFragment is null, and the destinationFragment
         * getter then finds nothing. For the lookup to work, this fragment has to sit in the same
         * FragmentManager that the parent was saved with.
         */
        fun newInstance(destinationFragment: DestinationFragment?) = DestinationListFragment().apply {
            arguments = Bundle().also { destinationFragment?.parentFragmentManager?.putFragment(it, "destinationFragment", destinationFragment) }
        }
    }

    /**
     * Read on every back tap and every city pick, so it only affects taps made after this call.
     */
    fun setNeedBack(needBack: Boolean) {
        this.needBack = needBack
    }

    override fun initView() {
        binding.tvTitle.text = "目的地"
        binding.imgBack.setOnClickListener {
            // Standalone mode closes the activity. Embedded mode returns to the last saved
            // destination. If no destination id is saved, the tap does nothing.
            if (needBack) {
                activity?.finish()
            } else if (!StringUtils.isEmpty(SharedPreference.getDestId())) {
                // 回到上次看的目的地。
                destinationFragment?.checkToDetails(SharedPreference.getDestId())
            }
        }

        leftAdapter = DestListLeftAdapter(context)
        binding.recLeft.layoutManager = LinearLayoutManager(context)
        binding.recLeft.adapter = leftAdapter
        // A tap on a region goes through the same selectType path as the automatic first
        // selection.
        leftAdapter!!.setOnItemClickListener { _, _, position -> selectType(position) }

        rightAdapter = DestListRightAdapter(context, DestListRightAdapter.OnItemClickListener { city ->
            selectCity(city)
        })
        binding.recRight.layoutManager = LinearLayoutManager(context)
        binding.recRight.adapter = rightAdapter

        // Only SUCCESS is handled, so loading and error states leave both lists showing what they
        // had before.
        viewModel.destination_list.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    data = it.data
                    leftAdapter?.setNewData(data?.type_list)
                    // Selects the first region after each load, which resets any earlier choice.
                    // With no regions, the right list keeps its old content.
                    if (!data?.type_list.isNullOrEmpty()) {
                        selectType(0)
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        // Starts the first load. Later reloads go through loadRightData.
        loadRightData()
    }

    /**
     * 重新拉取目的地列表（回到列表页时调用）。
     */
    fun loadRightData() {
        // The result arrives through the destination_list observer registered in initView, not as
        // a return value.
        viewModel?.destination_list()
    }

    private fun selectType(position: Int) {
        // Returns early if no response has been received yet. A position outside the list would
        // fail at types[position] further down.
        val types = data?.type_list ?: return
        // Single selection: with 4 regions and position 2, the flags become false, false, true,
        // false.
        for (i in types.indices) {
            types[i].isCheck = i == position
        }
        // A full refresh, because both the old and the new checked rows change.
        leftAdapter?.notifyDataSetChanged()
        rightAdapter?.setNewData(regionOf(types[position].key))
        // Each region starts at the top, not at the scroll position of the previous region.
        binding.recRight.scrollToPosition(0)
    }

    /**
     * Maps a region key to its list in the response. An unknown key, or no data yet, gives null.
     */
    private fun regionOf(key: String?): List<DestinationListDto.DestinationList>? {
        val d = data ?: return null
        return when (key) {
            "recommend" -> d.recommend
            "domestic" -> d.domestic
            "asia" -> d.asia
            "europe" -> d.europe
            "america" -> d.america
            "oceania" -> d.oceania
            "africa" -> d.africa
            "antarctic" -> d.antarctic
            else -> null
        }
    }

    private fun selectCity(city: DestinationListDto.City_list) {
        // A city without an id is ignored, and no event is posted for it.
        val cityId = city.id ?: return
        // Only the embedded page saves the city and switches the parent page to it. The standalone
        // page relies on the event alone.
        if (!needBack) {
            SharedPreference.setDestId(cityId)
            SharedPreference.setis_destination(1)
            destinationFragment?.checkToDetails(cityId)
        }
        // Posted in both modes, after any saving above.
        val event = DestinationSelectEvent()
        event.city_id = cityId
        EventBus.getDefault().post(event)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DestFragmentDestinationListBinding {
        return DestFragmentDestinationListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }
}
