/*
 * Shows the user's FM audio download records in a swipeable list with four modes: all, downloaded,
 * not yet downloaded, and delete. initData asks ScenicZipDao for "fm" records and stores them in
 * scenicZipInfos, then posts message 111 to the handler. The handler runs loadData, which parses
 * each record's json into an FmAudioItemBean and fills downloadListBean, the full list, and
 * downloadListBeanRef, the list the adapter shows. The tab clicks refilter downloadListBeanRef
 * from downloadListBean by downloadStatus. The bottom button then deletes the checked rows or
 * starts downloads, and sticky DownloadEvents from EventBus update row progress in place.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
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

import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.DownloadListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.adapter.MyDownloadFmAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.FmAlbumDBean
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.database.FmAlbumDao
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.util.Comparator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDownloadFmFragment : BaseFragmentEx<DownloadListFragmentBinding, UserViewModel>() {
    /**
     * Adapter bound to downloadListBeanRef; its positionMap is how download events find their row.
     */
    var mMyDownloadAdapter: MyDownloadFmAdapter? = null
    /**
     * Last record list returned by the DAO; loadData re-parses it each time, so the "all" tab
     * rebuilds from this cache without a new query.
     */
    var scenicZipInfos: List<ScenicZipInfo>? = null
    /**
     * Kept so the swipe-menu handler can attach a dismiss listener to the dialog that delete()
     * just created.
     */
    private var mDialog: AlertDialog? = null
    var type = 0
    /**
     * Full unfiltered list; every tab filter copies from it, so it must be filled by loadData
     * before any tab is tapped, or the `?: throw` in the filters fires.
     */
    private var downloadListBean: ArrayList<FmAudioItemBean>? = null
    /**
     * Select-all toggle state; it is not reset when switching tabs, so the next tap on the
     * checkbox flips from whatever it was last.
     */
    var checkAll: Boolean = false
    var page = 1
    /**
     * Filtered list handed to the adapter; it holds the same bean objects as downloadListBean, so
     * check flags set here are visible in both.
     */
    internal var downloadListBeanRef: ArrayList<FmAudioItemBean>? = null

    override fun initView() {
        val arguments = arguments
        // Requires the "type" argument bundle from newInstance; a fragment created without
        // arguments throws here.
        type = arguments?.getInt("type") ?: throw NullPointerException()

        requireView().findViewById<ConstraintLayout>(R.id.cltDownload).visibility = View.VISIBLE
        initRef()
        initOnClick()
    }

    private fun initOnClick() {

        requireView().findViewById<TextView>(R.id.tvAll).setOnClickListener {
            // Restores the full list in place, turns off check mode (setCheck false, 0), and
            // resets all tab colors; loadData then rebuilds both lists with fresh, unchecked
            // beans.
            downloadListBeanRef?.clear()
            downloadListBeanRef?.addAll(downloadListBean ?: throw NullPointerException())
            mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            mMyDownloadAdapter?.setCheck(false, 0)
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            loadData()
        }
        // Downloaded tab: hides the action bar and keeps only rows with downloadStatus 5, the
        // status the event handler reports as 100% progress.
        requireView().findViewById<TextView>(R.id.isDownload).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                activity?.resources?.getColor(R.color.colorPrimary) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
        }
        // Not-downloaded tab: shows the action bar with the download label, keeps rows whose
        // status is not 5, and puts the adapter in check mode 1.
        requireView().findViewById<TextView>(R.id.tvDownload).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_ljxz).text = "立即下载"
            loadNoDownloadData()
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                activity?.resources?.getColor(R.color.colorPrimary) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            mMyDownloadAdapter?.setCheck(true, 1)
            requireView().findViewById<Button>(R.id.tv_ljxz)
                .setBackground(activity?.resources?.getDrawable(R.drawable.bg_green3))
        }
        // Delete tab: same downloaded-only filter as the downloaded tab, but check mode 2 and the
        // "删除" label, which the action button later compares against to choose delete.
        requireView().findViewById<TextView>(R.id.tvDel).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_ljxz).text = "删除"
            loadDownloadData()
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(
                activity?.resources?.getColor(R.color.colorPrimary) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            requireView().findViewById<TextView>(R.id.isDownload).setTextColor(
                activity?.resources?.getColor(R.color.color_333333) ?: throw NullPointerException()
            )
            mMyDownloadAdapter?.setCheck(true, 2)
            requireView().findViewById<Button>(R.id.tv_ljxz)
                .setBackground(activity?.resources?.getDrawable(R.drawable.bg_red3))
        }

        // The "select all" text just forwards its tap to the checkbox image, so both share one
        // toggle.
        requireView().findViewById<TextView>(R.id.tvqx).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.cb_qx).performClick()
        }

        // Flips checkAll and applies it to every row the adapter currently holds, e.g. three
        // visible rows all become checked on the first tap.
        requireView().findViewById<ImageView>(R.id.cb_qx).setOnClickListener {
            checkAll = !checkAll
            if (checkAll)
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_dowload)
            else
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
            for (i in mMyDownloadAdapter?.data?.indices ?: throw NullPointerException()) {
                mMyDownloadAdapter?.data?.get(i)?.check = checkAll
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }
        requireView().findViewById<Button>(R.id.tv_ljxz).setOnClickListener {
            var num = 0
            // Counts checked rows in the shown list; with none checked it shows a toast and does
            // nothing else.
            for (i in downloadListBeanRef?.indices ?: throw NullPointerException()) {
                if (downloadListBeanRef?.get(i)?.check ?: throw NullPointerException())
                    num++
            }
            if (num == 0) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }
            // The button's own label decides the action: "删除" confirms and deletes, any other
            // label starts downloads.
            if ((requireView().findViewById<Button>(R.id.tv_ljxz)).text.equals("删除")) {
                delete()
            } else {
                // Downloads are started for every entry in DownloadService.selected_scenic, not by
                // walking the checked rows; afterwards all check flags are cleared.
                for (scenicZip in DownloadService.selected_scenic.values) {
                    DownloadService.downloadScenicZip("download", scenicZip)
                }
                noCheck()
            }

        }

    }

    /**
     * Unchecks every checked row in the shown list and redraws the whole adapter.
     */
    fun noCheck() {
        for (i in downloadListBeanRef?.indices ?: throw NullPointerException()) {
            if (downloadListBeanRef?.get(i)?.check
                    ?: throw NullPointerException()
            ) downloadListBeanRef?.get(i)?.check = false
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * Asks for confirmation, then deletes each checked row's audio file and its "fm" DAO record;
     * the dialog is stored in mDialog.
     */
    fun delete() {
        val context: Context = activity ?: throw NullPointerException()
        val builder = AlertDialog.Builder(
            context
        )
        builder.setMessage(com.bratetra.basecomponet.R.string.sure_delete_offline_data)
        builder.setTitle("提示")
        builder.setPositiveButton("确认", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                for (i in downloadListBeanRef?.indices ?: throw NullPointerException()) {
                    if (downloadListBeanRef?.get(i)?.check
                            ?: throw NullPointerException()
                    ) {
                        // The file path is derived from the row's album_id, id and audio_url; a
                        // null album_id or id throws before anything is deleted.
                        val audioPath =
                            FileUtil.getAudioPath(
                                downloadListBeanRef?.get(i)
                                    ?.album_id ?: throw NullPointerException(),
                                downloadListBeanRef?.get(i)
                                    ?.id ?: throw NullPointerException(),
                                downloadListBeanRef?.get(i)?.audio_url
                            )
                        FileUtil.delete(File(audioPath))
                        ScenicZipDao.getInstance().delete(
                            "fm",
                            downloadListBeanRef?.get(i)
                                ?.id ?: throw NullPointerException(),
                            object : ScenicZipDao.IDelete {
                                // Runs once per successfully deleted record: refreshes the album's
                                // downloaded info and re-queries via initData, so deleting N rows
                                // triggers N reloads.
                                override fun onSuccess() {
                                    FmAlbumDao.getInstance()
                                        .updateDownloadedInfo(
                                            downloadListBeanRef?.get(i)
                                                ?.album_id
                                                ?: throw NullPointerException()
                                        )
                                    initData()
                                }
                            })
                    }
                }
                // Clears check flags right after scheduling the deletions, without waiting for the
                // DAO callbacks.
                noCheck()
            }
        })
        builder.setNegativeButton("取消",
            DialogInterface.OnClickListener { dialog, which ->
                mDialog?.dismiss()
            })
        mDialog = builder.create()
        mDialog?.show()
    }
    /**
     * Refills the shown list from the full list and removes every row whose status is not 5; the
     * list is edited in place, so the adapter keeps the same list object.
     */
    fun loadDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean ?: throw NullPointerException())
        var iterator: MutableIterator<FmAudioItemBean?> =
            downloadListBeanRef?.iterator() ?: return
        while (iterator.hasNext()) {
            val audioItem: FmAudioItemBean? = iterator.next()
            if (audioItem?.downloadStatus != 5) {
                iterator.remove()
            }
        }
    }

    /**
     * The complement of loadDownloadData: removes rows with status 5, e.g. statuses [5, 2, 5]
     * leave only the status-2 row.
     */
    fun loadNoDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean ?: throw NullPointerException())
        var iterator: MutableIterator<FmAudioItemBean?> =
            downloadListBeanRef?.iterator() ?: return
        while (iterator.hasNext()) {
            val audioItem: FmAudioItemBean? = iterator.next()
            if (audioItem?.downloadStatus == 5) {
                iterator.remove()
            }
        }
    }

    /**
     * 初始化组件
     */
    private fun initRef() {
        // Pull-to-refresh and load-more both call initData, which reloads the whole list rather
        // than a further page.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setColorSchemeResources(
                R.color.colorPrimary,
                R.color.text_color_red,
                R.color.black_3
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    initData()
                }
            })
        //load more 配置
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setLoadMoreListener(mLoadMoreListener)
        // 菜单点击监听和 菜单创建器
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setOnItemMenuClickListener(mItemMenuClickListener)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setSwipeMenuCreator(mSwipeMenuCreator)
        // 添加分割线。
        val divider =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        activity?.let {
            ContextCompat.getDrawable(it, R.drawable.divider_mileage)
                ?.let { it1 -> divider.setDrawable(it1) }
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addItemDecoration(divider)
        // Adapter click callbacks are passed in here; the adapter owns the check-mode UI set later
        // through setCheck.
        mMyDownloadAdapter = MyDownloadFmAdapter(activity, object : MyDownloadFmAdapter.ItemClickListener {
            override fun isCHeck(position: Int, item: FmAudioItemBean) {
                for (i in downloadListBeanRef?.indices ?: throw NullPointerException()) {
                }
            }

            override fun isDownload(position: Int, scenicZip: FmAudioItemBean?) {
            }
        })
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setAdapter(mMyDownloadAdapter)
        mMyDownloadAdapter?.setOnItemClickListener { adapter, view, position ->
        }
    }

    /**
     * 菜单创建器。
     */
    private val mSwipeMenuCreator: SwipeMenuCreator =
        object : SwipeMenuCreator {
            override fun onCreateMenu(
                swipeLeftMenu: SwipeMenu,
                swipeRightMenu: SwipeMenu,
                viewType: Int
            ) {
                // Each row gets one right-side delete action, 80dp wide and as tall as the row.
                val width = resources.getDimensionPixelSize(R.dimen.dp_80)
                val height = ViewGroup.LayoutParams.MATCH_PARENT

                // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;
                val deleteItem =
                    SwipeMenuItem(activity)
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.mipmap.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                swipeRightMenu.addMenuItem(deleteItem)

            }
        }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()

            val direction = menuBridge.direction

            // Only the right-side menu is handled: the swiped row is marked checked so delete()
            // will include it, plus any rows already checked.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                val row = downloadListBeanRef?.get(adapterPosition)
                val wasChecked = row?.check ?: false
                row?.check = true
                delete()
                // When the dialog closes, a row that was not checked before the swipe is unchecked
                // again, e.g. after cancelling; confirmed deletions clear all flags through
                // noCheck anyway.
                mDialog?.setOnDismissListener {
                    if (!wasChecked) row?.check = false
                    mMyDownloadAdapter?.notifyDataSetChanged()
                }
            }
        }


    /**
     * 加载更多监听。
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        object : SwipeRecyclerView.LoadMoreListener {
            // Load-more re-runs the full query, so the list is replaced rather than appended.
            override fun onLoadMore() {
                initData()
            }
        }

    fun loadData() {
        // Stops the pull-to-refresh spinner, since this is the end point of every reload path.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .isRefreshing = false
        // A null or empty record list yields an empty list and the header "全部(0)".
        val fmAudioItemBeens: MutableList<FmAudioItemBean> = ArrayList()
        if (scenicZipInfos != null) {
            if ((scenicZipInfos?.size ?: throw NullPointerException()) > 0) {
                for (scenicZipInfo in scenicZipInfos ?: throw NullPointerException()) {
                    val json =
                        scenicZipInfo.json
                    val fmAudioItemBean: FmAudioItemBean =
                        Gson().fromJson(json, FmAudioItemBean::class.java)
                    // Progress and status come from the DAO record, not from the json, so stale
                    // json values are overwritten; every row starts unchecked.
                    fmAudioItemBean.downloadProcess = scenicZipInfo.progress
                    fmAudioItemBean.downloadStatus = scenicZipInfo.downloadStatus
                    fmAudioItemBean.check = false
                    fmAudioItemBeens.add(fmAudioItemBean)
                }
            }
        }
        // Both lists are new objects holding the same beans, so filters on one never shrink the
        // other.
        downloadListBean = ArrayList()
        downloadListBeanRef = ArrayList()
        downloadListBean?.addAll(fmAudioItemBeens)
        downloadListBeanRef?.addAll(fmAudioItemBeens)
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        // The header count uses the full list, e.g. three records give "全部(3)" whatever tab is
        // active.
        requireView().findViewById<TextView>(R.id.tvAll)
            .setText("全部(" + downloadListBean?.size + ")")
    }

    /**
     * Orders FmAlbumDBean by cdate, largest first: cdates 5 and 9 sort as 9 then 5. It never
     * returns 0, equal dates give -1 in both orders, and any other type throws ClassCastException.
     */
    class SortByCdate : Comparator<Any> {
        override fun compare(obj1: Any, obj2: Any): Int {
            return if ((obj1 as FmAlbumDBean).cdate < (obj2 as FmAlbumDBean).cdate) 1 else -1
        }
    }

    /**
     * Queries "fm" records with status argument 12; the result is handled through the handler
     * rather than directly in the callback.
     */
    override fun initData() {
        ScenicZipDao.getInstance()
            .queryFileByStatus(
                "fm",
                12,
                object : ScenicZipDao.IGetScenicZipInfos {
                    override fun onSuccess(list: MutableList<ScenicZipInfo>?) {
                        scenicZipInfos = list
                        val msg2 = Message.obtain()
                        msg2.what = 111
                        // Posting message 111 makes loadData run on the handler's looper instead
                        // of on whichever thread calls onSuccess, since loadData touches views.
                        handler.sendMessageDelayed(msg2, 0)
                    }
                })
    }

    /**
     * Created without an explicit Looper, so it is bound to the looper of the thread that
     * constructs the fragment; only message 111 is acted on.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                111 -> loadData()
            }
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Sticky and main-thread delivery: the last posted DownloadEvent is delivered again when the
     * subscriber registers, and the handler may touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        // 处理事件,在主线程中执行
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast(
                downloadEvent.scenicName
                        + "-下载异常-"
                        + downloadEvent.errorCode
            )
            return
        }
        if (downloadEvent.fileType == "fm") {
            // Rows are found by event id through the adapter's positionMap; an "fm" event whose id
            // is not in the map is ignored.
            val position: Int? =
                mMyDownloadAdapter?.positionMap?.get(downloadEvent.id) ?: return
            // Status 5 forces 100; otherwise progress is truncated, e.g. 42.7 becomes 42 and is
            // stored as 42.0.
            val downloadProcess: Int = if (downloadEvent.status == 5) 100 else {
                downloadEvent.progress.toInt()
            }
            // Writes into the adapter's own data at the mapped position, then redraws only that
            // row; events of other file types are ignored.
            if (mMyDownloadAdapter?.data != null) mMyDownloadAdapter?.data?.get(
                position ?: throw NullPointerException()
            )?.downloadProcess = downloadProcess.toFloat()
            if (mMyDownloadAdapter?.data != null) mMyDownloadAdapter?.data?.get(
                position ?: throw NullPointerException()
            )?.downloadStatus = downloadEvent.status
            mMyDownloadAdapter?.notifyItemChanged(position ?: throw NullPointerException())
        }
    }

    companion object {
        /**
         * Stores the type in the argument bundle that initView reads back; arguments survive
         * fragment recreation.
         */
        fun newInstance(type: Int): MyDownloadFmFragment {
            val bundle = Bundle()
            //保存自己想要保存的数据
            bundle.putInt("type", type)
            //创建自己的fragment
            val fragment = MyDownloadFmFragment()
            //传递给自己的fragment
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment and built through UserFactory with mContext.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DownloadListFragmentBinding {
        // Inflates with the fragment's own inflater and ignores the given container, so the root
        // is not attached to a parent here.
        return DownloadListFragmentBinding.inflate(this.layoutInflater)
    }
}
