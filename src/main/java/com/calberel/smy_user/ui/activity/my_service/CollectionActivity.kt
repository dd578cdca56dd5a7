/*
 * Shows a favorites screen with a flow of category chips above a paged list that supports
 * pull-to-refresh and load-more. initData requests the category list, and its success observer
 * selects the first category and calls refData. refData asks the view model for one page of
 * favorites, using the current type_id and page. The favorites observer tags each item with a
 * numeric display type taken from the selected title, then either replaces or extends the adapter
 * data and sets the load-more footer. Tapping a chip resets page to 1 and reloads, and tapping an
 * item opens a route chosen by the selected title.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.FabulousDto
import com.calberel.smy_basemodule.dto.TypeListBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FabulousAdapter
import com.calberel.smy_user.adapter.TypeAdapter
import com.calberel.smy_user.databinding.ActivityCollectionBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_collection.*
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under this route path so other modules can open the screen through the router.
 */
@Route(path = "/User/path/CollectionActivity")
open class CollectionActivity : BaseActivityEx<ActivityCollectionBinding, UserViewModel>() {
    var mFabulousAdapter: FabulousAdapter? = null
    var mTypeAdapter: TypeAdapter? = null
    /**
     * Category id sent with every favorite_list request; it stays 0 until the category list
     * arrives.
     */
    var type_id=0

    /**
     * Latest category list from a successful type response; its ischeck flags drive which chip the
     * type adapter draws as selected.
     */
    var type_list: List<TypeListBean>? = null

    /**
     * 1-based number of the last requested page: refresh and category changes reset it to 1,
     * load-more adds one, and a failed later page subtracts one.
     */
    var page = 1

    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    var title = "景区"

    /**
     * The toolbar text is fixed and does not follow the selected category.
     */
    override fun initToolBar() {
        mToolBarTitle.text = "收藏"
    }

    override fun initView() {
        initObserve()
        initAdapter()
        initRef()
    }

    /**
     * Pull-to-refresh restarts at page 1, while the list's default load-more footer calls
     * mLoadMoreListener.
     */
    private fun initRef() {
        swipeRefreshLayout!!.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.text_color_red,
                R.color.black_3
        )
        swipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                page = 1
                refData(page)
            }
        })
        (recyclerView as SwipeRecyclerView).useDefaultLoadMore()
        (recyclerView as SwipeRecyclerView).setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * The page is advanced before the request, so the observer's page check and its append branch
     * see the new number.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            page = page+1
            refData(page)
        }
    }

    private fun initAdapter() {
        mTypeAdapter = TypeAdapter(this)
        rclType!!.layoutManager = FlowLayoutManager()
        rclType!!.adapter = mTypeAdapter
        // Example: tapping chip 2 of 4 marks entry 2 as checked, clears the others, copies its
        // title and type_id, resets page to 1 and requests data once, then redraws every chip.
        mTypeAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                for (j in type_list!!.indices) {
                    if (j==i) {
                        title = type_list!![j].type
                        type_list?.get(j)?.ischeck = true

                        type_id = type_list!![j].type_id
                        page = 1
                        refData(page)
                    } else {
                        type_list?.get(j)?.ischeck = false
                    }
                }

                mTypeAdapter!!.notifyDataSetChanged()
            }
        })

        mFabulousAdapter = FabulousAdapter(this)
        (recyclerView as SwipeRecyclerView).adapter = mFabulousAdapter
        // The tapped favorite is passed to openPage, which decides the destination from the
        // selected title.
        mFabulousAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            openPage(
                mFabulousAdapter!!.data[position]
            )
        }
    }

    /**
     * The branch follows the selected category title, not the item's type field, and several
     * titles have empty branches, so tapping their items opens nothing. The FM branch sends
     * album_id as an Int, while the other routes send the item id as a string, and two titles
     * share one destination.
     */
    private fun openPage(item: FabulousDto.Items) {
        when {
            title == "视频" -> {
            }
            title == "FM" -> {
                AppRouter.getInstance()
                    .build("/fm/path/AlbumDetailsActivity")
                    .withInt("id",item.album_id.toInt())
                    .navigation(this)
            }
            title == "专题" -> {
            }
            title == "评论" -> {
            }
            title == "景区" -> {
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id",item.id.toString())
                    .navigation(this)
            }
            title == "博物馆" -> {
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id",item.id.toString())
                    .navigation(this)
            }
            title == "展览" -> {
            }
            title == "课程" -> {
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id",item.id.toString())
                    .navigation(this)
            }
            title == "每日一宝" -> {
            }
            title == "今日说画" -> {
            }
            title == "画作" -> {
            }
        }
    }

    private fun initObserve() {
        // Only SUCCESS is handled: the first category is preselected, and the list loads with the
        // current page, which is 1 when the screen opens.
        getViewModel().like_type_list.observe(this, androidx.lifecycle.Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    type_list = it.data?.items
                    type_list?.get(0)?.ischeck = true
                    title = type_list!![0].type
                    type_id = type_list!![0].type_id
                    mTypeAdapter?.setNewData(type_list)
                    refData(page)
                }
            }
        })
        getViewModel().like_list.observe(this, androidx.lifecycle.Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A response for a page other than the current one is dropped, for example a
                    // late page-2 reply after a refresh has reset page to 1, so stale items are
                    // never appended.
                    if (it.data?.pagination != null && it.data.pagination.page != page) {
                        return@Observer
                    }
                    swipeRefreshLayout!!.isRefreshing = false
                    // Tag each item with the display type of the selected category
                    for (j in it.data!!.items.indices) {
                        // Each matched title maps to a number from 1 to 10, the last two titles
                        // share 10, and an unmatched title leaves the item's type unchanged.
                        if (title == "视频") {
                            it.data?.items?.get(j)?.type = 1
                        }
                        else if (title == "FM") {
                            it.data?.items?.get(j)?.type = 2

                        }
                        else if (title == "专题") {
                            it.data?.items?.get(j)?.type = 3

                        }
                        else if (title == "评论") {
                            it.data?.items?.get(j)?.type = 4

                        }
                        else if (title == "景区") {
                            it.data?.items?.get(j)?.type = 5

                        }
                        else if (title == "博物馆") {
                            it.data?.items?.get(j)?.type = 6
                        }
                        else if (title == "展览") {
                            it.data?.items?.get(j)?.type = 7
                        }
                        else if (title == "课程") {
                            it.data?.items?.get(j)?.type = 8
                        }
                        else if (title == "每日一宝") {
                            it.data?.items?.get(j)?.type = 9

                        }
                        else if (title == "今日说画" || title == "画作") {
                            it.data?.items?.get(j)?.type = 10
                        }
                    }
                    // Page 1 replaces the whole list, and later pages extend it.
                    if (page==1) {
                        mFabulousAdapter?.setNewData(it.data.items)
                    } else {
                        mFabulousAdapter?.addData(it.data.items)
                    }

                    // loadMoreFinish takes (dataEmpty, hasMore). An empty first page shows the
                    // empty state with nothing more to load, and a page whose item count equals
                    // pagination.size is taken to have more. With a size of 20, a reply of 20
                    // items keeps load-more on, while 7 items ends it.
                    if (it.data.pagination != null && (it.data.pagination.page == 1 && it.data.items != null && it.data.items.size == 0)) {
                        recyclerView!!.loadMoreFinish(true, true)
                    } else if (it.data.pagination?.size == it.data.items?.size) {
                        recyclerView!!.loadMoreFinish(false, true)
                    } else {
                        recyclerView!!.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout!!.isRefreshing = false
                    // A failed first page clears the list; a failed later page keeps loaded items.
                    if (page > 1) {
                        // Stepping back makes the next load-more request ask for the same page
                        // again.
                        page = page - 1
                        recyclerView!!.loadMoreFinish(false, true)
                    } else {
                        mFabulousAdapter?.setNewData(null)
                    }
                }
            }
        })
    }

    override fun initData() {
        // Only the category list is requested here, and the first favorites request follows from
        // its success observer.
        mViewModel.fav_type_list()
    }

    /**
     * Open so that a subclass can change how a page is requested. The refresh spinner shown here
     * is hidden again by the favorites observer.
     */
    open fun refData(page: Int) {
        swipeRefreshLayout!!.isRefreshing = true
        mViewModel.favorite_list(type_id, page)
    }

    override fun getBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * A new provider is built on each call, but because it is scoped to this activity it returns
     * the same UserViewModel instance every time.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
