/*
 * Shows the user's offline scenic packages as a paged, swipeable list and lets them filter,
 * download or delete them. Pages come from the view model's download_manager LiveData, and each
 * success appends to the full list downloadListBean. A programmatic click on tvAll then copies the
 * full list into the working list downloadListBeanRef, merges stored status and progress from
 * ScenicZipDao, and hands the working list to the adapter. The isDownload, tvDownload and tvDel
 * handlers rebuild the working list from the full list by stored status. Checked rows are gathered
 * into the shared DownloadService.selected_scenic map, which both the download loop and the delete
 * dialog read, and sticky DownloadEvents update single rows in place.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.DownloadListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.adapter.MyDownloadAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDownloadScenicFragment : BaseFragmentEx<DownloadListFragmentBinding, UserViewModel>() {
    private var smdownloadManager: SmdownloadManager? = null
    /**
     * Full list of every row loaded since the last page-1 result. Filters copy from it but never
     * remove from it.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    private var myDataManager: MyDataManager? = null
    /**
     * Working list handed to the adapter. Each handler rebuilds it from downloadListBean, and the
     * action button and swipe delete read rows from it by position.
     */
    private var downloadListBeanRef: ArrayList<ScenicZip>? = null
    /**
     * Select-all state. It flips on each cb_qx click and is not reset by the filter handlers.
     */
    var CheckAll = false
    var mMyDownloadAdapter: MyDownloadAdapter? = null
    var type = 0
    /**
     * Page counter starting at 1. Pull-to-refresh resets it to 1, load-more raises it, and a
     * failed later page lowers it again.
     */
    var page = 1

    companion object {

        /**
         * Stores type in the arguments. initView reads it with !!, so the fragment needs arguments
         * set this way.
         */
        fun newInstance(type: Int): MyDownloadScenicFragment
        {
            val fragment =
                MyDownloadScenicFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment

        }
    }
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DownloadListFragmentBinding {
        return DownloadListFragmentBinding.inflate( layoutInflater);
    }

    override fun getViewModel(): UserViewModel
    {
        // Scoped to this fragment, so the download_manager LiveData observed in initObserve
        // belongs to this fragment's own view model.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initView() {
        // Throws if the fragment was created without arguments.
        type = arguments?.getInt("type")!!
        val cltDownload = requireView().findViewById<ConstraintLayout>(R.id.cltDownload)
        cltDownload.visibility = View.VISIBLE
        // The observer's success branch clicks tvAll and uses the adapter, and initRef and
        // initOnClick set both up in this same call.
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }


    private fun initManager() {
        myDataManager = MyDataManager(activity)
        // Both managers get empty callbacks, so their results are not used here.
        myDataManager!!.iMydata = MyDataManager.IMyData { }
        smdownloadManager = SmdownloadManager(activity)
        smdownloadManager!!.iGetZips = SmdownloadManager.IGetZips { _, _ -> }
    }

    private fun initOnClick() {
        // Restores every loaded row, hides the bottom action bar and resets the three filter
        // labels to the neutral colour. It then refreshes status and progress through loadData.
        requireView().findViewById<TextView>(R.id.tvAll).setOnClickListener {
            downloadListBeanRef?.clear()
            // downloadListBean is set only by a successful load, so a click before that throws.
            downloadListBeanRef?.addAll(downloadListBean!!)
            mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            mMyDownloadAdapter?.setCheck(false, 0)
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            loadData()
        }
        // Hides the action bar and shows only rows whose stored record has status 5, with
        // selection turned off.
        requireView().findViewById<TextView>(R.id.isDownload).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.colorPrimary
                )
            )
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
        }
        // Shows the action bar labelled for download and lists rows not yet at status 5, with
        // selection turned on.
        requireView().findViewById<TextView>(R.id.tvDownload).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_ljxz).text = "立即下载"
            loadNoDownloadData()
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.colorPrimary
                )
            )
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            // The label set above decides what tv_ljxz does. This mode number only goes to the
            // adapter.
            mMyDownloadAdapter?.setCheck(true, 1)
            requireView().findViewById<Button>(R.id.tv_ljxz).background =
                activity?.resources?.getDrawable(R.drawable.bg_green3)
        }
        // Shows the action bar labelled for delete over the status-5 rows, with selection turned
        // on and a red button.
        requireView().findViewById<TextView>(R.id.tvDel).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_ljxz).text = "删除"
            loadDownloadData()
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                requireActivity().resources.getColor(
                    R.color.colorPrimary
                )
            )
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                requireActivity().resources.getColor(
                    R.color.color_333333
                )
            )
            mMyDownloadAdapter?.setCheck(true, 2)
            requireView().findViewById<Button>(R.id.tv_ljxz).background =
                activity?.resources?.getDrawable(R.drawable.bg_red3)
        }
        // The text beside the checkbox forwards its click, so tapping either one toggles CheckAll
        // once.
        requireView().findViewById<TextView>(R.id.tvqx).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.cb_qx).performClick()
        }
        requireView().findViewById<ImageView>(R.id.cb_qx).setOnClickListener {
            CheckAll = !CheckAll
            if (CheckAll) {
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_dowload)
            } else {
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
            }
            val adapter = mMyDownloadAdapter
            // Only rows in the adapter's data change. Rows outside it keep their previous flag.
            for (i in adapter?.data?.indices!!) {
                adapter?.data?.get(i)?.setIsChecked(CheckAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }
        requireView().findViewById<Button>(R.id.tv_ljxz).setOnClickListener {
            // Each press replaces the shared selection with a new map keyed by scenicId. Rows
            // sharing an id collapse to one entry, and entries keep the list's order.
            DownloadService.selected_scenic = LinkedHashMap()
            for (i in downloadListBeanRef!!.indices) {
                if (downloadListBeanRef?.get(i)?.isChecked!!) {
                    DownloadService.selected_scenic.put(
                        downloadListBeanRef?.get(i)?.scenicId,
                        downloadListBeanRef?.get(i)
                    )
                }
            }
            // With nothing checked, the user is asked to choose first and nothing else happens.
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }
            // The label set by the tvDel handler selects delete. Any other label starts downloads.
            if (requireView().findViewById<Button>(R.id.tv_ljxz).text == "删除") {
                delete()
            } else {

                for (i in DownloadService.selected_scenic.entries)
                {
                    val scenicZip = i.value
                    // Each selected zip is sent with the "download" action, and noCheck then
                    // clears the marks.
                    DownloadService.downloadScenicZip("download", scenicZip)
                }
                noCheck()
            }
        }
    }


    /**
     * Clears every checked mark in the working list and redraws it. The shared selection map is
     * left unchanged.
     */
    fun noCheck() {
        for (i in downloadListBeanRef!!.indices) {
            if (downloadListBeanRef?.get(i)?.isChecked!!) {
                downloadListBeanRef?.get(i)?.setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    private var mDialog: AlertDialog? = null
    /**
     * Asks for confirmation before acting on whatever DownloadService.selected_scenic holds at the
     * moment the user confirms. Cancelling removes nothing.
     */
    fun delete() {
        val dialog = AlertDialog.Builder(activity!!)
        dialog.setMessage(com.bratetra.basecomponet.R.string.sure_delete_offline_data)
        dialog.setTitle("提示")
        dialog.setPositiveButton("确认") { dialogInterface: DialogInterface?, i: Int ->
            val ids = ArrayList<Int>()
            // Collects ids for DownloadService.deleteScenic and drops the same objects from the
            // working list. downloadListBean still holds them, so tvAll lists them again until the
            // next page-1 load.
            for (scenicZip in DownloadService.selected_scenic.values) {
                ids.add(scenicZip.scenicId)
                downloadListBeanRef?.remove(scenicZip)
            }
            DownloadService.deleteScenic(activity, ids)
            noCheck()
        }
        // mDialog keeps the created dialog so that this handler can dismiss it.
        dialog.setNegativeButton("取消") { dialogInterface: DialogInterface?, i: Int -> mDialog?.dismiss() }
        mDialog = dialog.create()
        mDialog?.show()
    }

    /**
     * Rebuilds the working list from the full list. It drops every row with no stored record or
     * with a status other than 5, removing through the iterator so the loop stays valid. Example:
     * stored statuses 5, 2 and none leave one row.
     */
    fun loadDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean!!)
        val iterator = downloadListBeanRef?.iterator() ?: return
        while (iterator.hasNext()) {
            val scenicZip = iterator.next()
            val id = scenicZip.scenicId
            val myDownloadBean =
                ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", id)
            if (myDownloadBean == null || myDownloadBean.downloadStatus != 5) {
                iterator.remove()
            }
        }
    }

    /**
     * Exact complement of loadDownloadData. Rows with no stored record count as not downloaded and
     * stay, so each row falls in exactly one of the two lists.
     */
    fun loadNoDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean!!)
        val iterator = downloadListBeanRef?.iterator() ?: return
        while (iterator.hasNext()) {
            val scenicZip = iterator.next()
            val id = scenicZip.scenicId
            val myDownloadBean = ScenicZipDao.getInstance()
                .queryByFileIdPrivate("scenic", id)
            if (myDownloadBean != null && myDownloadBean.downloadStatus == 5) {
                iterator.remove()
            }
        }
    }

    private fun initRef() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Refresh resets page to 1, so the next success replaces the full list instead of adding
        // to it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page = 1
            refData(page)
        }


        // Load-more asks for the next page through mLoadMoreListener.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setOnItemMenuClickListener(mItemMenuClickListener)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setSwipeMenuCreator(mSwipeMenuCreator)


        val mDivider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // Without an attached activity the divider keeps its default drawable.
        activity?.let { ContextCompat.getDrawable(it, R.drawable.divider_mileage) }
            ?.let { mDivider.setDrawable(it) }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addItemDecoration(mDivider)
        mMyDownloadAdapter = MyDownloadAdapter(activity, object : MyDownloadAdapter.ItemClickListener {
            // A row's download control sends the zip with the "toggle" action.
            override fun isDownload(position: Int, scenicZip: ScenicZip) {
                DownloadService.downloadScenicZip("toggle", scenicZip)
            }

            override fun isCHeck(position: Int, item: ScenicZip) {
                for (i in downloadListBeanRef?.indices!!) {
                }
            }
        })
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mMyDownloadAdapter
        mMyDownloadAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position -> })
    }

    private fun initObserve()
    {
        // Drives the refresh spinner and paging from each Resource state of the page request.
        viewModel.download_manager.observe(viewLifecycleOwner, { it ->
            when (it.status) {
                Resource.Status.ERROR -> {
                    // A failed first page only stops the spinner and leaves the list as it was.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // A failed later page steps the counter back and keeps load-more open.
                    if (page > 1) {
                        page--
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                    }
                }
                Resource.Status.LOADING -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        true
                }
                Resource.Status.SUCCESS ->
                {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false

                    // A fresh copy is taken on page 1, and a later page is added to it, so that
                    // later filtering of the working list leaves this full list intact.
                    if (page == 1) downloadListBean = java.util.ArrayList();
                    // Throws if a success carries null data. Example with page_size 10: pages of
                    // 10, 10 and 5 rows give 25 rows, and the third page ends load-more.
                    downloadListBean?.addAll((it.data as ArrayList<ScenicZip>?)!!)
                    // A full page means more may follow; a shorter one ends load-more.
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(
                        downloadListBean!!.isEmpty(), it.data!!.size >= viewModel.page_size)

                    // The working list holds this page's rows only briefly, because the tvAll
                    // click below clears it and refills it from the full list.
                    downloadListBeanRef = (it.data as ArrayList<ScenicZip>?)!!
                    // Counts the full list, not the page, so the example above gives 全部(25).
                    requireView().findViewById<TextView>(R.id.tvAll).text =
                        "全部(" + downloadListBean?.size + ")"
                    requireView().findViewById<TextView>(R.id.tvAll).performClick()
                }
            }
        })
    }

    /**
     * Writes stored status and progress into every row of the working list, then hands the list to
     * the adapter. A row with no stored record gets status 4 and progress -1.
     */
    fun loadData() {
        for (i in downloadListBeanRef?.indices ?: return) {
            val id = downloadListBeanRef!![i].scenicId
            val myDownloadBean =ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", id)
            if (myDownloadBean == null) {
                downloadListBeanRef!![i].setStatus(4)
                downloadListBeanRef!![i].setProgress(-1f)
            } else {
                val proc = myDownloadBean.downloadStatus
                // Progress is a whole percent computed in Long. Example: 30 of 120 bytes gives
                // 3000 / 120 = 25, and 119 of 120 truncates to 99. A zero total gives 0 instead of
                // dividing by zero.
                val prog = (if (myDownloadBean.originalFileLength == 0L) 0 else myDownloadBean.loadedFileLength * 100 / myDownloadBean.originalFileLength).toInt()
                downloadListBeanRef!![i].setStatus(proc)
                downloadListBeanRef!![i].setProgress(prog.toFloat())
            }
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
    }

    override fun initData()
    {
        // Loads the first page when the fragment starts.
        refData(page)
    }

    fun refData(page: Int)
    {
        // The result comes back through the download_manager observer, which reads the page field,
        // not this parameter.
        viewModel.download_manager(page)
    }

    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // Raised before the request. The error branch lowers it again if this page fails.
        page++
        refData(page)
    }
    /**
     * 创建菜单。
     */
    private val mSwipeMenuCreator : SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        // Each row gets one right-side delete item, 80dp wide and as tall as the row.
        val deleteItem: SwipeMenuItem = SwipeMenuItem(activity)
            .setBackground(R.drawable.selector_red)
            .setImage(R.mipmap.ic_action_delete)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()

        val direction = menuBridge.direction // 左侧还是右侧菜单。
        menuBridge.position

        // Only the right menu is populated, so only a right-side press deletes.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // The shared selection is reset to hold only this row, and the confirm dialog then
            // deletes whatever that map holds.
            DownloadService.selected_scenic = LinkedHashMap()
            DownloadService.selected_scenic.put(
                downloadListBeanRef?.get(position)?.scenicId,
                downloadListBeanRef?.get(position)
            )
            // Opens the same confirmation dialog as the action button.
            delete()
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Sticky, so the last DownloadEvent posted before registration is delivered as well. It runs
     * on the main thread because it changes views. Status 7 only shows a toast with the name and
     * error code.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread( downloadEvent: DownloadEvent) {
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast(downloadEvent.scenicName + "-下载异常-" + downloadEvent.errorCode)
            return
        }

        // Only events for scenic files touch the list.
        if (downloadEvent.fileType == "scenic")
        {
            var progress: Int
            // The adapter maps an event id to its row position. An event whose id has no row is
            // ignored.
            val position = mMyDownloadAdapter?.positionMap?.get(downloadEvent.id) ?: return
            // Status 5 always shows 100. Any other status uses the event's progress converted with
            // toInt.
            if (downloadEvent.status == 5)
                progress = 100
            else
                progress = downloadEvent.progress.toInt()

            // The row object in the adapter's data is updated in place, and only that row is
            // redrawn.
            mMyDownloadAdapter?.data?.get(position)?.setProgress(progress.toFloat())
            mMyDownloadAdapter?.data?.get(position)?.setStatus(downloadEvent.status)
            mMyDownloadAdapter?.notifyItemChanged(position)
        }
    }


}
