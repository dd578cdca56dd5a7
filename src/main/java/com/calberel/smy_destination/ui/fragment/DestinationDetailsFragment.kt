/*
 * Shows one destination's home page as a single list: a stack of header views (banner, culture,
 * must-travel, products, map, follow-me-learn, FM, impressions) followed by a paged comment list.
 * initView builds the list, the title bar and the LiveData observers. initData then sends three
 * view-model requests keyed by city_id. The observers route the home payload into the headers, the
 * comment types into the impression header, and each comment page into the adapter. The fields
 * page and isUseCache are shared by pull-to-refresh, load-more and comment posting, and EventBus
 * events patch like counts, scroll to top or resize the must-travel header.
 */
package com.calberel.smy_destination.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.os.Bundle
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.CommentBean
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.CommentListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.header.BannerHeader
import com.calberel.smy_destination.adapter.header.CultureHeader
import com.calberel.smy_destination.adapter.header.FmHeader
import com.calberel.smy_destination.adapter.header.FollowMeLearnHeader
import com.calberel.smy_destination.adapter.header.ImpressionHeader
import com.calberel.smy_destination.adapter.header.MapHeader
import com.calberel.smy_destination.adapter.header.MustTravelHeader
import com.calberel.smy_destination.adapter.header.ProductHeader
import com.calberel.smy_destination.databinding.DestFragmentDestinationDetBinding
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.ArrayList

import kotlinx.android.synthetic.main.dest_fragment_destination_det.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DestinationDetailsFragment : BaseFragmentEx<DestFragmentDestinationDetBinding, DestViewModel>() {
    //上层目的地页：存在 arguments 里，系统重建本页后仍能找回
    val destinationFragment get() = parentFragmentManager.getFragment(requireArguments(), "destinationFragment") as DestinationFragment
    //目的地上面的banner
    private var mbannerHeader: BannerHeader? = null
    //目的地文化
    private var mCultureHeader: CultureHeader? = null
    //目的地fm
    private var mFmHeader: FmHeader? = null
    //地图
    private var mMapHeader: MapHeader? = null
    //必去
    private var mMustTravelHeader: MustTravelHeader? = null
    //商品
    private var mProductHeader: ProductHeader? = null
    //follow me learn
    private var mFollowMeLearnHeader: FollowMeLearnHeader? = null
    //网友印象
    private var mImpressionHeader: ImpressionHeader? = null

    override fun lazy() = true

    companion object {
        /**
         * putFragment stores only a reference key in the Bundle, so destinationFragment must
         * already be added to its manager when this is called.
         */
        fun newInstance(destinationFragment : DestinationFragment) = DestinationDetailsFragment().apply {
            arguments = Bundle().also { destinationFragment.parentFragmentManager.putFragment(it, "destinationFragment", destinationFragment) }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DestFragmentDestinationDetBinding {
        // Inflates with the fragment's own layoutInflater and ignores the passed inflater and
        // container, so the root is not attached to container here.
        return DestFragmentDestinationDetBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        // Scoped to this fragment, so the same DestViewModel and its LiveData outlive a
        // configuration change of this page.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    /**
     * Starts empty. Headers built in initRecyclerView capture its value at that moment, and
     * loadHeaderData pushes the current value to six of them later.
     */
    var city_id = ""
    /**
     * Sent only by load-more; the first-page request in initData always passes 0 instead.
     */
    var area_city_id = 0
    /**
     * True except during the one initData call started by pull-to-refresh, which reloads without
     * the cache.
     */
    var isUseCache = true //解决下拉刷新chahce
    /**
     * Does not reset page, so the comment request uses whatever page is current.
     */
    fun refData() {initData()}

    override fun initView() {
        // The adapter and headers must exist before the observers are registered, because LiveData
        // delivers its latest value on observe and loadListData writes into programRecAdapter.
        initRecyclerView()
        initTitle()
        initObserve()
        // The floating button opens the comment input, and initTitle shows it only after the list
        // is scrolled far enough.
        imgXpl.setOnClickListener { Input() }
    }

    fun initObserve() {
        // A successful post closes the popup, reloads the whole page from the first page,
        // and hides the sending dialog.
        viewModel?.addCourseComment?.observe(this, Observer {
            editTextPopupWindow?.dismiss2()
            // Resetting to page 1 makes loadListData replace the list, so the new comment appears
            // at the top.
            page = 1
            initData()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        })
        // The refresh spinner follows the home request: it shows while loading and hides on
        // success or error.
        viewModel?.getDestinationHome?.observe(this, Observer {
            when(it.status){
                Resource.Status.SUCCESS ->{
                    // Throws if a SUCCESS arrives without data.
                    loadHeaderData(it.data!!)
                    swipeRefreshLayout.isRefreshing = false
                }
                Resource.Status.LOADING ->{
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.ERROR ->{
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        })

        // Only SUCCESS is handled; loading and error leave the spinner as it is.
        viewModel?.comment_type?.observe(this, Observer {
            when(it.status){
                Resource.Status.SUCCESS ->{
                    swipeRefreshLayout.isRefreshing = false

                    // Throws if the response has no items list.
                    mImpressionHeader?.setData(it.data?.items!!)
                }
            }
        })

        // Only SUCCESS is handled, so a failed page neither hides the spinner nor ends the
        // load-more footer.
        viewModel?.comment_list?.observe(this, Observer {
            when(it.status){
                Resource.Status.SUCCESS ->{
                    swipeRefreshLayout.isRefreshing = false
                    loadListData(it.data?.items)
                }
            }

        })
    }


    /**
     * 加载数据
     * @param resultBean
     */
    fun loadListData(resultBean: List<CommentBean>?) {
        // Page 1 replaces all rows and keeps load-more open. Later pages append and close
        // load-more when the page comes back short. Example: page_size 10 and page 3 returns 4
        // rows, so 4 < 10 and no further loads are offered; 10 rows keep it open.
        if (page == 1) {
            programRecAdapter?.setNewData(resultBean)
            recyclerView.loadMoreFinish(false, true)
        } else {
            resultBean?.let {
                programRecAdapter?.addData(it)
            }
            // Throws if a later page arrives as null.
            val listSize = resultBean!!.size
            val reqCount: Int = viewModel?.page_size!!
            if (listSize < reqCount) {
                recyclerView.loadMoreFinish(false, false)
            }else{
                recyclerView.loadMoreFinish(false,true)
            }
        }
    }

    //评论列表Adapter
    private var programRecAdapter: CommentListAdapter? = null
    /**
     * Headers are added in this order, which is their on-screen order above the comments; the
     * scroll thresholds in initTitle count these positions.
     */
    fun initRecyclerView() {
        //下拉刷新的颜色
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            //下拉刷新
            page = 1
            isUseCache = false
            initData()
        })
        // The adapter also gets the view model.
        programRecAdapter = CommentListAdapter(
            context as Activity?,
            viewModel
        )
        programRecAdapter?.setPB(true)
        recyclerView.adapter = programRecAdapter

        // Opens the comment detail route with the current city_id and the tapped comment.
        programRecAdapter!!.setOnItemClickListener { adapter, view, position ->
            val commentBean: CommentBean? = programRecAdapter?.data?.get(position)
            AppRouter.getInstance()
                .build("/Comment/path/CommentDetailsActivity")
                .withString("cityid", city_id) //城市ID
                .withParcelable("item", commentBean)
                .navigation()
        }
        // Load-more shows the library's default footer and calls mLoadMoreListener, which requests
        // the next page.
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
        //banner
        mbannerHeader = context?.let { BannerHeader(it, recyclerView,destinationFragment,city_id) }
        recyclerView.addHeaderView(mbannerHeader?.getView())
        //目的地文化
        mCultureHeader = context?.let { CultureHeader(it, recyclerView,city_id = city_id) }
        recyclerView.addHeaderView(mCultureHeader?.getView())
        //必去
        mMustTravelHeader = context?.let { MustTravelHeader(it, recyclerView,city_id = city_id) }
        recyclerView.addHeaderView(mMustTravelHeader?.getView())
        //商品
        mProductHeader = context?.let { ProductHeader(it, recyclerView,city_id = city_id) }
        recyclerView.addHeaderView(mProductHeader?.getView())
        //地图
        mMapHeader = context?.let { MapHeader(it, recyclerView,city_id = city_id) }
        recyclerView.addHeaderView(mMapHeader?.getView())
        //follow me learn
        mFollowMeLearnHeader =
            context?.let { FollowMeLearnHeader(it, recyclerView,city_id = city_id) }
        recyclerView.addHeaderView(mFollowMeLearnHeader?.getView())
        //目的地fm
        mFmHeader = context?.let { FmHeader(it, recyclerView,city_id) }
        recyclerView.addHeaderView(mFmHeader?.getView())
        //网友印象
        mImpressionHeader =
            context?.let { ImpressionHeader(it, recyclerView,viewModel, this) }
        recyclerView.addHeaderView(mImpressionHeader?.getView())

    }

    /**
     * Hides the back button, gives the title a down arrow that switches the parent page to its
     * destination list, and toggles the title bar and comment button by scroll position.
     */
    private fun initTitle() {
        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
        var mLastVisibleItems: IntArray? = null

        llyBack.visibility= View.GONE
        icdTitle.drawableState

        // Throws if the fragment has no context.
        mToolBarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, context!!.resources.getDrawable(
            R.mipmap.icon_down_arrow), null)
        mToolBarTitle.setTextColor(resources.getColor(R.color.colorPrimary))
        mToolBarTitle.setOnClickListener {
            //进入目的地列表
            destinationFragment.checkToList()
        }
        // mLastVisibleItems is reused between callbacks; only the first span's last visible
        // position is checked. Example: position 5 shows the title bar and hides the comment
        // button, while position 9 shows both.
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLastVisibleItems = layoutManager?.findLastVisibleItemPositions(mLastVisibleItems)

                if(mLastVisibleItems!![0]>=3){//title
                    requireView().findViewById<View>(R.id.icdTitle).visibility =View.VISIBLE
                }else{
                    requireView().findViewById<View>(R.id.icdTitle).visibility =View.GONE
                }

                if(mLastVisibleItems!![0]>=8){
                    requireView().findViewById<ImageView>(R.id.imgXpl).visibility =View.VISIBLE
                }else{
                    requireView().findViewById<ImageView>(R.id.imgXpl).visibility =View.GONE
                }

            }
        })
    }

    var page = 1
    /**
     * Scrolls to the top only once the banner already holds data, meaning this is a reload rather
     * than the first load.
     */
    override fun initData() {
        if(mbannerHeader?.item != null){
            recyclerView.scrollToPosition(0)
        }
        // The home data and the comment types honour the cache flag; the comment list is always
        // fetched for the current page with area 0.
        viewModel?.getDestinationHome(city_id,isUseCache)
        viewModel?.comment_type(city_id,isUseCache)
        viewModel?.comment_list(city_id,page,0)
        // Reset after the requests are sent, so only the refresh-triggered call bypasses the
        // cache.
        isUseCache =true //用作下拉刷新resetCache设置成true
    }

    // 加载更多监听。
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            // page is incremented before the request, so the first load-more asks for page 2.
            viewModel?.comment_list(city_id, ++page,area_city_id)
        }
    }

    /**
     * 查询目的地首页数据时调用
     * @param result
     */
    fun loadHeaderData(result: DestHomeDto) {
        // The current city is pushed into six headers before their data is set; the product and
        // impression headers are not updated here.
        mFollowMeLearnHeader?.city_id = city_id
        mFmHeader?.city_id = city_id
        mMapHeader?.city_id = city_id
        mMustTravelHeader?.city_id = city_id
        mbannerHeader?.city_id = city_id
        mCultureHeader?.city_id = city_id

        //全局更新目的地名
        mToolBarTitle.text= result.header?.name

        mbannerHeader?.setData(result.header)
        mMapHeader?.setData(result.header)
        mCultureHeader?.setData(result.culture)
        //必去
        mMustTravelHeader?.setData(result.must_travel_type as ArrayList<Menu_list>,result.menu_title)
        mProductHeader?.setData(result.product)
        // The language is assigned before setData so it is already in place when the header's data
        // is applied.
        mFollowMeLearnHeader?.language = result.header.language
        mFollowMeLearnHeader?.setData(result.follow_me_learn,result.menu_title)
        //目的地FM
        mFmHeader?.setData(result.fm,result.menu_title)

        //网友印象
        mImpressionHeader?.setTitleData(result.menu_title)
    }


    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // UPDWIDTH passes an Int width to the must-travel header. ToppingListen scrolls to the top
        // only when getHidden is true.
        when (event.getEventId()) {
            EventIds.Dest.UPDWIDTH
                 -> mMustTravelHeader?.updWidth(event.getObject() as Int)
            EventIds.App.ToppingListen//回到顶部
            ->if(getHidden)
                recyclerView.scrollToPosition(0)
            EventIds.App.PLREF_UPD//刷新列表
            -> {
                // Copies the like count and like flag onto the first row with the same id, then
                // redraws the whole list even if no row matched.
                val item = event.getObject() as CommentBean
                run {
                    for (i in programRecAdapter!!.data.indices) {
                        if (item.getId().equals(programRecAdapter!!.getData()?.get(i)?.getId())) {
                            programRecAdapter?.getData()?.get(i)?.setLike_count(item.like_count)
                            programRecAdapter?.getData()?.get(i)?.setIs_like(item.getIs_like())
                            break
                        }
                    }
                }
                programRecAdapter?.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * On a successful result for request code 1, reads the file path of the returned image through
     * its DATA column and adds a compressed copy to the open comment popup. Nothing is added when
     * the cursor is empty, the column is missing or the popup is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectedImage: Uri = data.getData()!!
                val filePathColumn: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
                val cursor: Cursor? = activity?.contentResolver?.query(selectedImage, filePathColumn, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex: Int = it.getColumnIndex(filePathColumn[0])
                        val picturePath: String? = if (columnIndex >= 0) it.getString(columnIndex) else null
                        if (picturePath != null) {
                            editTextPopupWindow?.addListPic(BitmapUtil.compressImage(picturePath))
                        }
                    }
                }
            }
        }
        // The base handler runs for every result, matched or not.
        super.onActivityResult(requestCode, resultCode, data)
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread( audioEvent: AudioEvent) {
    }

    var editTextPopupWindow: EditTextPopupWindowTow? = null
    /**
     * Sends a logged-out user to login and stops there. Otherwise it builds a new popup on each
     * call, replacing the previous reference.
     */
    fun Input() {
        //判断是否登录
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        editTextPopupWindow = EditTextPopupWindowTow(
            activity, cltparent,object :EditTextPopupWindowTow.IListener{
                override fun onClick(content: String) {
                    LoadingDialog.DShow(activity,"发送中...")
                    // With no pictures the comment is posted directly. With pictures it goes
                    // through uploadImage. A null listPic makes the comparison false, so it also
                    // takes the upload path.
                    if (editTextPopupWindow?.listPic?.size == 0) {
                        viewModel?.addCourseComment(city_id,0.toString(),
                            content, "", "", null)
                    } else {
                        viewModel?.uploadImage(editTextPopupWindow?.listPic, 0, city_id, 0.toString(),
                            content, "", "")
                    }

                }

                override fun onDismiss() {
                    // Closing the popup hides the soft keyboard.
                    hideSoftInputFromWindow(activity)
                }
            },StringUtils.getString(R.string.txt_hint_comment),true)
        editTextPopupWindow!!.setIsneedback(true)
        editTextPopupWindow!!.show()
    }



}
