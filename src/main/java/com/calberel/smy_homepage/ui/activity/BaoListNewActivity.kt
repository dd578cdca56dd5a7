/*
 * Shows a month-paged list of treasure entries with a search box, pull-to-refresh and load-more.
 * Every request goes through BaoManager.getBaoList_byMonth with a month string plus the current
 * search text, and a single IBaoList callback handles every response. That callback replaces the
 * list when loadMoreData is empty and appends otherwise, then stores result.date in loadMoreData
 * for the next load-more call. Editing the search text or refreshing clears loadMoreData and
 * starts again from cur_month.
 */
package com.calberel.smy_homepage.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BaoListNewAdapter
import com.calberel.smy_homepage.databinding.ActivityBaoListBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoListResponse
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.utils.StringUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_bao_list.*

import java.text.SimpleDateFormat
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/path/BaoListNewActivity")
class BaoListNewActivity : BaseActivityEx<ActivityBaoListBinding, HomeVIewModel>() {
    /**
     * Sent with every request; when empty, the callback turns setNeedMon on, and any text turns it
     * off.
     */
    var search: String = "";
    /**
     * Set once in initManager to the current yyyy-MM month; refresh and search restart from it,
     * and the !! there relies on initManager having run.
     */
    var cur_month: String? = null
    var manager: BaoManager? = null
    var mBaoListNewAdapter: BaoListNewAdapter? = null
    /**
     * Empty means the next response replaces the list; otherwise it holds the date returned by the
     * last response.
     */
    var loadMoreData: String = "";

    override fun initView() {

        initRecyclerView()
        initManager()

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the clear from tvQx, so each keystroke issues a fresh
            // first-page request.
            override fun afterTextChanged(s: Editable?) {
                search = s.toString();
                loadMoreData = "";
                getBaoList(cur_month!!)
            }
        });

        tvQx.setOnClickListener {
            etSearch.setText(null);
        }

    }

    private val mLoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            // Passes the date from the previous response as the month, so paging follows whatever
            // date the server returned.
            getBaoList(loadMoreData)
        }
    }

    fun initManager() {
        manager =  BaoManager(this as Activity)
        manager!!.setiBaoList(object : BaoManager.IBaoList {
            override fun onSuccess(it: BaoListResponse) {
                // A null result stops load-more with no further pages and ends the spinner,
                // leaving the current list untouched.
                if (it.result == null){
                    ToastUtil.showLongToast("搜索无结果...")
                    recyclerView.loadMoreFinish(false,false)
                    swipeRefreshLayout.isRefreshing = false
                    return
                }
                if (StringUtils.isEmpty(search)){
                    mBaoListNewAdapter?.setNeedMon(true)
                }else{
                    mBaoListNewAdapter?.setNeedMon(false)
                }
                // The second loadMoreFinish argument is true only for a non-empty page, so an
                // empty or null list ends paging.
                if (it.result.treasure_list != null && it.result.treasure_list.size != 0){
                    recyclerView.loadMoreFinish(false,true)
                }else{
                    recyclerView.loadMoreFinish(false,false)
                }
                swipeRefreshLayout.isRefreshing = false
                Log.e("lu" , "loadMoreData===" + loadMoreData)
                // For example, the first request uses the current month with loadMoreData empty,
                // so setNewData runs; after that, loadMoreData holds result.date and later pages
                // append.
                if(StringUtils.isEmpty(loadMoreData)){
                    mBaoListNewAdapter?.setNewData(it.result.treasure_list)
                    mBaoListNewAdapter?.setYear("")
                }else{
                    mBaoListNewAdapter?.addData(it.result.treasure_list)
                }
                // Kept until a refresh or search edit resets it.
                loadMoreData = it.result.date
            }
        })

        // 首次请求
        val sdf = SimpleDateFormat("yyyy-MM")
        val dateStr = sdf.format(Date())    //获取当前日期的字符串
        // This local shadows the field, so the field stays empty and the first response replaces
        // the list.
        var loadMoreData = dateStr;
        cur_month = loadMoreData
        getBaoList(loadMoreData)
    }

    private fun getBaoList(loadMoreData: String) {
        // The spinner shows for load-more requests too; each branch of the callback turns it off.
        swipeRefreshLayout.isRefreshing = true
        manager!!.getBaoList_byMonth(loadMoreData,search)
    }

    fun initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)

        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clearing loadMoreData makes the response replace the list instead of appending.
                loadMoreData = "";

                getBaoList(cur_month!!)
            }
        })
        mBaoListNewAdapter = BaoListNewAdapter()
        recyclerView.setAdapter(mBaoListNewAdapter)
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

    }

    override fun initData() {

    }


    override fun getBinding(): ActivityBaoListBinding {
        return ActivityBaoListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): HomeVIewModel {
        // Creates the ViewModel through HomeFactory, scoped to this activity's ViewModelStore.
        return ViewModelProvider(
            this as ViewModelStoreOwner,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }
}
