/*
 * Shows a paged, filterable list of albums or programs for one tab of the host FmClassActivity.
 * Filter choices held in the activity's FmFlDto are copied into the query map maps, and loadTitle
 * renders them as horizontal single-select rows whose clicks update maps and reload. refData sends
 * maps to FmVIewModel.getFmList, and the observer set up in initView passes each successful result
 * to loadData, which replaces the list on page 1 and appends on later pages. intpage is shared
 * state: the refresh callbacks, the observer and every filter click read or reset it.
 */
package com.bratetra.fmmodule.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.adapter.AlbumRecAdapter
import com.bratetra.fmmodule.databinding.FmFlFragmentBinding
import com.bratetra.fmmodule.dto.FmDto
import com.bratetra.fmmodule.dto.FmFlDto
import com.bratetra.fmmodule.ui.activity.FmClassActivity
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

import kotlinx.android.synthetic.main.fm_fl_fragment.*

class FmClassFragment :
    BaseFragmentEx<FmFlFragmentBinding, FmVIewModel>(), View.OnClickListener {
    // Kept in the arguments, so a fragment the framework recreates still knows its tab.
    var type_name: String?
        get() = arguments?.getString("type_name")
        set(value) { arguments = Bundle().apply { putString("type_name", value) } }
    // Set by loadTitle to the FmFlDto whose lists the filter rows display and mutate.
    var mFmFlDto: FmFlDto? = null
    // These constants are the keys used in maps; each refData call sends the whole map, so the key
    // names must match what getFmList expects.
    val city_id = "city_id"
    val country_id = "country_id"
    val page = "page"
    val page_size = "page_size"
    val pcid = "pcid"
    val province_id = "province_id"
    val scid = "scid"
    val sort = "sort"
    val type = "type"
    // Kept across requests: filter keys are overwritten on each selection but never removed, while
    // page, page_size and type are rewritten on every refData call.
    val maps: MutableMap<String, Any> = HashMap()
    // One-based page number; 1 means the next result replaces the list rather than appending to
    // it.
    var intpage = 1
    val mAlbumRecAdapter = AlbumRecAdapter()
    // Null when the fragment is not hosted by FmClassActivity; initData then skips the filter rows
    // and requests with whatever maps already holds.
    val mFmClassActivity: FmClassActivity? get() = activity as? FmClassActivity
    override fun initView() {
        tv_sx.setOnClickListener(this)
        tv_sx2.setOnClickListener(this)
        //下拉刷新
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; if it fails, the ERROR branch below
                // steps it back so the next load-more asks for the same page again.
                intpage++
                this@FmClassFragment.intpage = intpage
                refData()
            }
        })

        // Bound to this fragment's lifecycle, so results arriving after the fragment is destroyed
        // are not delivered.
        viewModel.getFmList.observe(this, Observer {
            val resource: Resource<FmDto> = it
            when (resource.status) {
                Resource.Status.SUCCESS -> run {
                    // A success with null data or null items leaves the refresh header and footer
                    // running, because only loadData finishes them on success.
                    resource?.data?.let { it1 ->
                        it1.items?.let { it2 ->
                            this.loadData(
                                it2
                            )
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // Rolls back the increment made in onLoadMore; a failed first page keeps
                    // intpage at 1.
                    if (intpage > 1) {
                        intpage--
                    }
                }
                Resource.Status.LOADING -> {
                    // Shows the refresh header animation only for first-page requests; later pages
                    // use the load-more footer instead.
                    if (intpage == 1) {
                        refreshLayout?.autoRefresh()
                    }
                }
                else -> {
                }
            }
        })
        // Entries on the tab whose type_name equals "节目" open program details with both audio and
        // album ids; every other tab opens album details by id.
        mAlbumRecAdapter.setOnItemClickListener { adapter, view, position ->
            if (type_name.equals("节目")) {
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", mAlbumRecAdapter.data[position].id)
                    .withInt("album_id", mAlbumRecAdapter.data[position].album_id)
                    .navigation()
            } else {
                AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                    .withInt("id", mAlbumRecAdapter.data[position].id)
                    .navigation()
            }
        }

        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                // The second filter button appears only once the app bar has collapsed, when the
                // first one has scrolled out of view.
                if (state === State.COLLAPSED) {
                    tv_sx2.visibility = View.VISIBLE
                } else {
                    tv_sx2.visibility = View.GONE
                }
            }
        })

    }

    override fun initData() {
        intpage = 1
        // Rebuilds the filter rows from the activity's current FmFlDto before reading its
        // selections.
        mFmClassActivity?.mFmFlDto?.let {
            loadTitle(it)
        }
        if (mFmClassActivity?.mFmFlDto != null) {
            // For each list, every checked entry writes the same key, so the last checked one
            // wins; with sort_list entries 0 and 2 checked, maps[sort] ends as entry 2's id as a
            // string.
            for (i in 0 until (mFmClassActivity?.mFmFlDto?.sort_list?.size)!!){
                var sort_list = mFmClassActivity?.mFmFlDto!!.sort_list[i]
                if (sort_list.isCheck){
                    maps.put(sort,sort_list.id.toString())
                }
            }
            for (i in 0 until (mFmClassActivity?.mFmFlDto?.city_list?.size)!!){
                var city_list = mFmClassActivity?.mFmFlDto!!.city_list[i]
                if (city_list.isCheck){
                    maps.put(city_id,city_list.id.toString())
                }
            }
            for (i in 0 until (mFmClassActivity?.mFmFlDto?.country_list?.size)!!){
                var country_list = mFmClassActivity?.mFmFlDto!!.country_list[i]
                if (country_list.isCheck){
                    maps.put(country_id,country_list.id.toString())
                }
            }
            for (i in 0 until (mFmClassActivity?.mFmFlDto?.type_list?.size)!!){
                var type_list = mFmClassActivity?.mFmFlDto!!.type_list[i]
                if (type_list.isCheck){
                    maps.put(pcid,type_list.id.toString())
                }
            }
            for (i in 0 until (mFmClassActivity?.mFmFlDto?.tags_list?.size)!!){
                var tags_list = mFmClassActivity?.mFmFlDto!!.tags_list[i]
                if (tags_list.isCheck){
                    maps.put(scid,tags_list.id.toString())
                }
            }
        }
        // Called last so the request carries the selections just copied into maps and the page
        // reset to 1.
        refData()
    }

    fun refData() {
        // maps holds Any values, so page and page_size are sent as Ints while the ids from
        // initData are Strings.
        maps[page] = intpage
        maps[page_size] = 20
        maps[type]=1
        // type is 2 for the tab whose type_name equals "节目" and 1 for every other tab.
        if (type_name.equals("节目")){
            maps[type]=2
        }
        viewModel.getFmList(maps)
    }

    fun loadData(mutableList: MutableList<Promote_album_list>) {
        // Marks each item with data_type 1 on the "专辑" tab and 2 on any other tab.
        for (i in mutableList.indices){
            if (type_name.equals("专辑")){
                mutableList[i].data_type=1
            }else{
                mutableList[i].data_type=2
            }
        }
        refreshLayout?.finishRefresh()
        // First page: reset the no-more-data flag and reattach the adapter before replacing its
        // data; later pages append to what is shown.
        if (intpage == 1) {
            refreshLayout?.resetNoMoreData()
            recyclerView.adapter = mAlbumRecAdapter
            mAlbumRecAdapter.setNewData(mutableList)
        } else {
            mAlbumRecAdapter.addData(mutableList)
        }
        // A page shorter than viewModel.page_size is treated as the last, which disables further
        // load-more; a full page leaves it enabled.
        if (mutableList.size < viewModel.page_size) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    fun loadTitle(mFmFlDto: FmFlDto) {
        // rv_px is a synthetic view lookup and is null when the view does not exist, so nothing is
        // built before the layout is inflated.
        if (rv_px == null) return
        this.mFmFlDto = mFmFlDto
        var rv_pxAdapter = FmFlTitleAdapter(context)
        rv_px.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rv_px.adapter = rv_pxAdapter
        rv_pxAdapter.setNewData(mFmFlDto.sort_list)
        // Single-select: only the clicked entry stays checked, its id goes into maps, and the page
        // resets to 1 so loadData replaces the list.
        rv_pxAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mFmFlDto.sort_list.size) {
                intpage = 1
                mFmFlDto.sort_list[i].isCheck = i == position
                if (i == position) {
                    maps[sort] = mFmFlDto.sort_list[i].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
        }
        var rc_des_gwAdapter = FmFlTitleAdapter(context)
        var rc_des_gnAdapter = FmFlTitleAdapter(context)
        rc_des_gn!!.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rc_des_gn.adapter = rc_des_gnAdapter
        rc_des_gnAdapter.setNewData(mFmFlDto.city_list)
        // Choosing a city resets the country row to its first entry and sets country_id to 0, so
        // city and country are not both applied.
        rc_des_gnAdapter.setOnItemClickListener { adapter, view, position ->

            for (i in 0 until mFmFlDto.city_list.size) {
                intpage = 1
                mFmFlDto.city_list[i].isCheck = i == position
                if (i == position) {
                    maps[city_id] = mFmFlDto.city_list[i].id
                }
            }
            for (i in 0 until mFmFlDto.country_list.size) {
                mFmFlDto.country_list[i].isCheck = i==0
            }
            rc_des_gwAdapter.notifyDataSetChanged()
            maps[country_id] = 0
            adapter.notifyDataSetChanged()
            refData()
        }
        rc_des_gw!!.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rc_des_gw.adapter = rc_des_gwAdapter
        rc_des_gwAdapter.setNewData(mFmFlDto.country_list)
        // Mirror of the city row: choosing a country selects the first city and sets city_id to 0.
        rc_des_gwAdapter.setOnItemClickListener { adapter, view, position ->

            for (i in 0 until mFmFlDto.country_list.size) {
                intpage = 1
                mFmFlDto.country_list[i].isCheck = i == position
                if (i == position) {
                    maps[country_id] = mFmFlDto.country_list[i].id
                }
            }
            for (i in 0 until mFmFlDto.city_list.size) {
                mFmFlDto.city_list[i].isCheck = i==0
            }
            maps[city_id] = 0
            rc_des_gnAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()

        }

        var rc_qbflAdapter = FmFlTitleAdapter(context)
        rc_qbfl.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rc_qbfl.adapter = rc_qbflAdapter
        rc_qbflAdapter.setNewData(mFmFlDto.cate_list)
        // This row edits cate_list, while initData takes pcid from type_list; the two write the
        // same key.
        rc_qbflAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mFmFlDto.cate_list.size) {
                intpage = 1
                mFmFlDto.cate_list[i].isCheck = i == position
                if (i == position) {
                    maps[pcid] = mFmFlDto.cate_list[i].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
        }

        var rc_titleAdapter = FmFlTitleTagAdapter(context)
        rc_title.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rc_title.adapter = rc_titleAdapter
        rc_titleAdapter.setNewData(mFmFlDto.tags_list)
        // Same single-select pattern for tags, writing the chosen id under scid.
        rc_titleAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mFmFlDto.tags_list.size) {
                intpage = 1
                mFmFlDto.tags_list[i].isCheck = i == position
                if (i == position) {
                    maps[scid] = mFmFlDto.tags_list[i].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
        }

    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FmFlFragmentBinding {
        // The single-argument inflate does not attach the view to a parent, so the base class
        // decides where it is added.
        return FmFlFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // Scoped to this fragment, so each tab gets its own FmVIewModel and its own getFmList
        // results.
        return ViewModelProvider(this, FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sx, R.id.tv_sx2 -> {
                // Both filter buttons toggle the host activity's right-hand drawer: it closes if
                // it is open and opens otherwise.
                var open = mFmClassActivity?.drawerLayout?.isDrawerOpen(Gravity.RIGHT)!!
                if (open) {
                    mFmClassActivity!!.drawerLayout!!.closeDrawer(Gravity.RIGHT)
                } else {
                    mFmClassActivity!!.drawerLayout!!.openDrawer(Gravity.RIGHT)
                }
            }
        }
    }

}
