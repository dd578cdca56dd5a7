/*
 * Hosts two FmClassFragment pages in a tabbed ViewPager, with a right-hand filter drawer. initData
 * fetches the filter data once. On success it is stored in mFmFlDto, each list is drawn as a
 * horizontal single-choice row, and applyToPages pushes the checked ids into every page and
 * reloads it. Tapping a row changes isCheck on the same Menu_list objects held in mFmFlDto, so
 * later reads by reset and applyToPages see the current choices. Reset redraws the rows but does
 * not reload any page; only confirm does.
 */
package com.bratetra.fmmodule.ui.activity

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.fmmodule.databinding.FmFlBinding
import com.bratetra.fmmodule.dto.FmFlDto
import com.bratetra.fmmodule.ui.fragment.FmClassFragment
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

/**
 * FM 分类：两个页签（专辑、节目），各是一个 FmClassFragment。右侧抽屉里是全部筛选条件（排序、分类、
 * 标签、音频类型、国内/国外目的地），每行单选；“确认”后两个页签按所选条件从第一页重新加载，“重置”选回每行第一项。
 * intent 的 type：0 打开专辑页签，1 打开节目页签。
 */
@Route(path = "/fm/path/FmClassActivity")
class FmClassActivity : BaseActivityEx<FmFlBinding, FmVIewModel>() {

    /** 分类数据，FmClassFragment 从这里读筛选条件。 */
    var mFmFlDto: FmFlDto? = null

    /** 筛选抽屉，FmClassFragment 的“筛选”按钮开关它。 */
    var drawerLayout: DrawerLayout? = null

    private val titles = arrayOf("专辑", "节目")
    private val fragments = ArrayList<FmClassFragment>()

    override fun initView() {
        openImmersionBarTitleBar(binding.toolbar, true)
        drawerLayout = binding.fmDrawer
        binding.imgBack.setOnClickListener { finish() }

        for (title in titles) {
            // Reuses a FmClassFragment that the FragmentManager already holds with the same
            // type_name, so a recreated activity does not add a second copy. Otherwise it creates
            // a new fragment.
            val fragment = supportFragmentManager.fragments.filterIsInstance<FmClassFragment>().find { it.type_name == title } ?: FmClassFragment()
            fragment.type_name = title
            fragments.add(fragment)
        }
        binding.tableLayout.setupWithViewPager(binding.viewPager, false)
        binding.viewPager.adapter = BaseFragmentPagerAdapter(ArrayList<Fragment>(fragments), supportFragmentManager)
        // Sets each tab's text from titles by index after the adapter is attached.
        for (i in titles.indices) {
            binding.tableLayout.getTabAt(i)?.text = titles[i]
        }
        val type = intent.getIntExtra("type", 0)
        // Any type other than 0 or 1 leaves the pager on its first page.
        if (type in titles.indices) {
            binding.viewPager.currentItem = type
        }

        binding.tvCz.setOnClickListener { reset() }
        binding.tvQr.setOnClickListener {
            binding.fmDrawer.closeDrawer(Gravity.RIGHT)
            applyToPages()
        }

        mViewModel.getFmFl.observe(this, Observer {
            when (it.status) {
                // Only a success that carries data acts. Errors and loading states leave the
                // drawer empty and the pages unfiltered.
                Resource.Status.SUCCESS -> it.data?.let { dto ->
                    mFmFlDto = dto
                    showFilters(dto)
                    applyToPages()
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getFmFl()
    }

    private fun showFilters(dto: FmFlDto) {
        bindRow(binding.rvTjpx, dto.sort_list)
        bindRow(binding.rvSyfl, dto.cate_list)
        bindRow(binding.rvBq, dto.tags_list)
        bindRow(binding.rvYplx, dto.type_list)
        bindRow(binding.rvGnmdd, dto.city_list)
        bindRow(binding.rvGwmdd, dto.country_list)
    }

    private fun bindRow(recyclerView: RecyclerView, list: List<Menu_list>?) {
        // A new adapter is built on every call, so the showFilters call in reset replaces each
        // row's adapter.
        val adapter = FmFlTitleAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setNewData(list)
        // Single choice: only the tapped index ends up checked. The list is the one inside
        // mFmFlDto, so the choice stays there until applyToPages reads it. With a null list, the
        // tap only redraws the row.
        adapter.setOnItemClickListener { _, _, position ->
            list?.let {
                for (i in it.indices) {
                    it[i].isCheck = i == position
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun reset() {
        // Nothing can be reset before the filter data has loaded.
        val dto = mFmFlDto ?: return
        for (list in listOf(dto.sort_list, dto.cate_list, dto.tags_list, dto.type_list, dto.city_list, dto.country_list)) {
            list?.let {
                for (i in it.indices) {
                    // For example, in a 4-item row with item 2 checked, item 0 becomes checked and
                    // the other three are cleared.
                    it[i].isCheck = i == 0
                }
            }
        }
        showFilters(dto)
    }

    /**
     * 把抽屉里选中的条件写进每个已建好视图的页签，并从第一页重新加载；还没建好的页签在自己初始化时读取。
     */
    private fun applyToPages() {
        val dto = mFmFlDto ?: return
        for (fragment in fragments) {
            // A page whose view has not been created yet is skipped.
            if (fragment.view == null) continue
            // Page 1 is set before reloading, so the fragment starts its list again with the new
            // filters.
            fragment.intpage = 1
            fragment.loadTitle(dto)
            putChecked(fragment, fragment.sort, dto.sort_list)
            putChecked(fragment, fragment.pcid, dto.cate_list)
            // cate_list and type_list both write the pcid key. When both have a checked item, the
            // type_list id overwrites the category id because it is written second.
            putChecked(fragment, fragment.pcid, dto.type_list)
            putChecked(fragment, fragment.scid, dto.tags_list)
            putChecked(fragment, fragment.city_id, dto.city_list)
            putChecked(fragment, fragment.country_id, dto.country_list)
            fragment.refData()
        }
    }

    private fun putChecked(fragment: FmClassFragment, key: String, list: List<Menu_list>?) {
        // If several items are checked, the first one wins. A list with no checked item, or a null
        // list, leaves the key's earlier value in maps unchanged.
        list?.firstOrNull { it.isCheck == true }?.let { fragment.maps[key] = it.id }
    }

    override fun getBinding(): FmFlBinding {
        return FmFlBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }
}
