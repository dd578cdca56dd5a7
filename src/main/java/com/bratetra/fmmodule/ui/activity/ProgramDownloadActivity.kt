/*
 * Lets the user pick episodes of an FM album passed in the intent and queue the picked ones for
 * download. updateStatus seeds each item's status from ScenicZipDao. Item and select-all clicks
 * then flip isCheck on items whose status is 4. setDownloadButton recomputes the button label,
 * background and select-all icon after every change. Download events on the main thread write the
 * new status into audio_list, clear that item's check and redraw its row.
 */
package com.bratetra.fmmodule.ui.activity

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.utils.data.DataUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.adapter.ProgramDownloadAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.core.DownloadTask
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FmProgramDownloadBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/fm/path/ProgramDownloadActivity")
class ProgramDownloadActivity : BaseActivityEx<FmProgramDownloadBinding, FmVIewModel>() {


    /**
     * Select-all toggle state; only the bottom bar click flips it, while item clicks and download
     * events leave it unchanged.
     */
    var checkall = false
    var mFmAlbumItemBean: FmAlbumItemBean? = null
    val mAlbumDetailsAdapter: ProgramDownloadAdapter = ProgramDownloadAdapter()
    var audio_list: ArrayList<FmAudioItemBean> = ArrayList()

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {


        openImmersionBarTitleBar(findViewById<View>(R.id.toolbar) as Toolbar,
            true)

        findViewById<ImageView>(R.id.cb_qx).setBackgroundResource(R.mipmap.icon_select1)

        mFmAlbumItemBean = intent.getSerializableExtra("data") as FmAlbumItemBean?
        findViewById<TextView>(R.id.tv_count).text =
            "全部（" + mFmAlbumItemBean?.audios?.size.toString() + "）"
        // A cast, not a copy: audio_list and mFmAlbumItemBean.audios refer to one list object.
        audio_list = mFmAlbumItemBean?.audios as ArrayList<FmAudioItemBean>
        setDownloadButton()

        updateStatus()

        findViewById<ConstraintLayout>(R.id.clt_bott).setOnClickListener {
            // Clearing unchecks every item whatever its status, while selecting checks only
            // status-4 items, so items with another status stay unchecked.
            if (checkall) {
                for (i in 0 until audio_list.size) {
                    audio_list[i].isCheck = false
                }
                findViewById<ImageView>(R.id.cb_qx).setBackgroundResource(R.mipmap.icon_select1)

            } else {
                for (i in 0 until audio_list.size) {
                    if (audio_list[i].downloadStatus == 4) {
                        audio_list[i].isCheck = true
                    }
                }
                findViewById<ImageView>(R.id.cb_qx).setBackgroundResource(R.mipmap.icon_select2)

            }
            // setDownloadButton runs after the icon is set above, so when any item is checked its
            // icon choice wins; e.g. 5 items with 3 at status 4 end on icon_select1 because 3 ≠ 5.
            setDownloadButton()
            checkall = !checkall
            mAlbumDetailsAdapter.notifyDataSetChanged()

        }
        findViewById<Button>(R.id.tv_ljxz).setOnClickListener {
            // Each checked item is queued in its own call; checks are not cleared here, the event
            // handler clears an item's check once its status changes.
            for (i in 0 until audio_list.size) {
                if (audio_list[i].isCheck) {
                    DownloadService.downloadFile(
                        this as Activity, "download", "fm",
                        audio_list[i], "已添加到下载列表，请在下载管理中查看", null, null,
                        )
                }

            }
        }

        // Only the clicked row is toggled, and only when its status is 4; rows with any other
        // status ignore clicks.
        mAlbumDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until audio_list.size) {
                if (audio_list[i].downloadStatus == 4) {
                    if (i == position) {
                        audio_list[i].isCheck = !audio_list[i].isCheck
                    }
                }
            }
            setDownloadButton()
            mAlbumDetailsAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Counts checked items and sums their DataUtil.bToMb values, e.g. two checked items with
     * values 1.5 and 2 give select_count 2 and a label built from roundFloat(3.5). Any check gives
     * the bg_buttom background, none gives gray, and the select-all icon is icon_select2 only when
     * every item is checked.
     */
    private fun setDownloadButton() {
        if (audio_list.size > 0) {

            var select_count = 0

            var total_m = 0f
            for (i in 0 until audio_list.size) {
                if (audio_list[i].isCheck) {
                    select_count++
                    total_m += DataUtil.bToMb(
                        audio_list[i].audio_size, ""
                    ).toFloat()
                }
            }
            if (select_count > 0) {
                findViewById<Button>(R.id.tv_ljxz).setBackgroundResource(R.drawable.bg_buttom)
                if (select_count == audio_list.size) {
                    findViewById<ImageView>(R.id.cb_qx).setBackgroundResource(R.mipmap.icon_select2)

                } else {
                    findViewById<ImageView>(R.id.cb_qx).setBackgroundResource(R.mipmap.icon_select1)

                }
            } else {
                findViewById<Button>(R.id.tv_ljxz).setBackgroundResource(R.drawable.button_background_gray)

            }

            findViewById<Button>(R.id.tv_ljxz).text =
                "立即下载(" + DataUtil.roundFloat(total_m) + " M)"

        } else {
            // An empty album gets the plain label with no size and the gray background, and the
            // select-all icon is left as it was.
            findViewById<Button>(R.id.tv_ljxz).text = "立即下载"

            findViewById<Button>(R.id.tv_ljxz).setBackgroundResource(R.drawable.button_background_gray)

        }

    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAlbumDetailsAdapter
        mAlbumDetailsAdapter.setNewData(mFmAlbumItemBean?.audios)
    }

    /**
     * 更新每一个子条目的下载进度和状态
     */
    private fun updateStatus() {
        for (i in 0 until audio_list.size) {
            val scenicZipInfo: ScenicZipInfo? = ScenicZipDao.getInstance()
                .queryByFileIdPrivate("fm", audio_list[i].id)

            // Status 4 with zero progress is the default for items with no stored record for file
            // type "fm" and this id.
            audio_list[i].downloadStatus = 4
            audio_list[i].downloadProcess = 0f
            if (scenicZipInfo == null) {
            } else {
                audio_list[i].downloadStatus = scenicZipInfo.downloadStatus
                audio_list[i].downloadProcess = scenicZipInfo.progress
            }
        }
    }

    /**
     * Sticky subscription: the last sticky DownloadEvent posted is delivered as soon as this
     * screen registers, so a status change posted before it opened is still applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(downloadEvent: DownloadEvent) {

        Log.e("lu", "===============")
        downloadEvent.progress
        // Error events only show a toast with the name and code; the list and button keep their
        // state.
        if (downloadEvent.status == DownloadTask.STATUS_ERROR) {
            ToastUtil.showLongToast(
                "${downloadEvent.scenicName}-下载异常-${downloadEvent.errorCode}"
            )
            return
        }


        for (i in 0 until audio_list.size) {
            if (downloadEvent.fileType == "fm") {
                if (downloadEvent.fileId == audio_list[i].audio_id) {
                    // Events that repeat an item's current status are ignored so the row is not
                    // redrawn; a changed status also drops the check and the button is recomputed.
                    if (audio_list[i].downloadStatus != downloadEvent.status) {
                        audio_list[i].downloadStatus = downloadEvent.status
                        audio_list[i].isCheck = false
                        mAlbumDetailsAdapter.notifyItemChanged(i)
                        setDownloadButton()
                    }

                }
            }
        }


    }

    override fun getBinding(): FmProgramDownloadBinding {
        return FmProgramDownloadBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): FmVIewModel {
        //使用自定义的Factory创建ViewModel
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }


}
