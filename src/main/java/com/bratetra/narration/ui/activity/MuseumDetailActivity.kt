/*
 * Shows one museum's detail screen: the hall strip and filter drawer, a three-column spot grid
 * grouped by hall, a plane map with spot markers, an intro-audio bar, and the controls for
 * unlocking, paying and downloading for offline use. The flow starts with initParam, which reads
 * the museum id. initData then requests order data and the detail through the view model and
 * passes the detail to MuseumManager. Its onFinish callback runs refreshUI, which rebuilds the
 * grid, trial section, counts, header, map and halls in a fixed order. mScenicDetailBean, unlock,
 * trial_spots, spotCounts, all_hall and cur_id are shared by most methods. EventBus handlers
 * update download progress and the audio bar, and recreate the screen after a login or a finished
 * download.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.PlaneNavigateManager
import com.calberel.smy_basemodule.utils.map.PlaneNavigetePicture
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.MuseumBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.HallSXAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.DownloadTask
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Random

import me.itangqi.waveloadingview.WaveLoadingView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding,NarrationVIewModel>() {

    /**
     * Created in initView. The download icon ("download") and the progress dialog's toggle
     * ("toggle") both send zip requests for this museum through it.
     */
    var smdownloadManager: SmdownloadManager? = null
    /**
     * Id of the current selection. onTagClick ignores a request for the id already stored here,
     * and refreshPicUI turns blue the marker whose spot id equals it.
     */
    var cur_id = 0
    var tv_audio_title: TextView? = null
    var tv_speed: TextView? = null
    var layout_speed: FrameLayout? = null
    var popupWindowSpeed: SpeedPopupWindow? = null
    var iNavigatePicture: PlaneNavigetePicture? = null
    /**
     * Set on the first UnzipBean event, so an already showing loading dialog is force-dismissed
     * only once per instance of this screen.
     */
    private var myclose = false
    /**
     * Updated by onPopUpClick to the number parsed from the chosen speed text.
     */
    var cur_speed = 1f

    var bottom_play_button: AudioPlayButton? =null
    /**
     * Filled from a string array in initView. popup lists these entries and onPopUpClick indexes
     * into them by the chosen position.
     */
    lateinit var list_speed_text: Array<String>
    /**
     * Index in list_speed_text of the current speed. It is passed to the popup as the preselected
     * row, and a click on the same index changes nothing.
     */
    var current_index = 1
    /**
     * True once refData finds an order for this museum id. It decides whether the price or the
     * download icon is shown, the lock state given to the plane map, and whether the download hint
     * runs.
     */
    protected var unlock = false
    /**
     * Last positive progress reported for this museum, so reopening the progress dialog starts
     * from the current value and not from zero.
     */
    var downloadProcess = 0f

    var payManager: PayManager? = null

    /**
     * Taken from the detail in onFinish. share does nothing while it is null.
     */
    var shareInfoAll: ShareInfoAll?=null
    var manager: MuseumManager? = null
    protected var scenicDetailManager: ScenicDetailManager? = null

    override fun getBinding(): ActivityMuseumDetailBinding {
        return ActivityMuseumDetailBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
       return 0
    }


    override fun getViewModel(): NarrationVIewModel {
        // ViewModelProvider returns the same instance for this activity on every call, so the many
        // getViewModel() calls share one set of observers, callbacks and cached order data.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {

        payManager = PayManager(this)
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)

        findViewById<ImageView>(R.id.imgShare).setOnClickListener {
            share()
        }



        // A user who is not logged in is routed to login. A logged-in user gets the
        // error-correction screen only after the detail has loaded.
        findViewById<ImageView>(R.id.iv_correct_error).setOnClickListener {

            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }

            mScenicDetailBean?.let { it1 ->
                ErrorCorrectionActivity.open(
                    this,
                    "${it1.id}",
                    it1.name,
                    "1","")
            }
        }

        // Must be loaded before the speed popup can open, because popup and onPopUpClick read this
        // array.
        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)

        findViewById<TextView>(R.id.tv_sx).setOnClickListener {

            // Toggles the right-hand hall filter drawer. Its confirm button is wired in
            // initHallUI.
            var hasOpen = findViewById<DrawerLayout>(R.id.drawer)?.isDrawerOpen(Gravity.RIGHT)
            if (hasOpen!!)
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
            else
                findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.RIGHT)
        }

        // A tap anywhere on the bottom bar opens the spot player for this museum. The play button
        // inside the bar has its own listener below.
        findViewById<ConstraintLayout>(R.id.bottom_play_bar_museum).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                .withString("id", id)
                .navigation(this@MuseumDetailActivity)
        }


        // The bottom-bar views are looked up inside layout_bottom_museum, so these ids are
        // resolved within that container.
        bottom_play_button =
            findViewById<View>(R.id.layout_bottom_museum).findViewById<AudioPlayButton>(R.id.iv_play_green)
        bottom_play_button?.setOnClickListener {

            onAudioButtonClick()
        }

        tv_speed = findViewById<View>(R.id.layout_bottom_museum).findViewById<TextView>(R.id.tv_speed)
        layout_speed = findViewById<View>(R.id.layout_bottom_museum).findViewById<FrameLayout>(R.id.layout_speed)

        layout_speed?.setOnClickListener(View.OnClickListener { popup(it) })

        tv_audio_title = findViewById<View>(R.id.layout_bottom_museum).findViewById<TextView>(R.id.tv_audio_title)

        // Restyles the tabs, then clears the must-listen flag before dealSpotData so that
        // getSpotData puts every spot back into each hall's list and spotCounts before the grid is
        // redrawn.
        findViewById<CardView>(R.id.tab_all_spot).setOnClickListener {
            findViewById<TextView>(R.id.tv_all_spot).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<CardView>(R.id.tab_all_spot).setCardElevation(13f)
            findViewById<TextView>(R.id.tv_must_listen).setTextColor(resources.getColor(R.color.color_99))
            findViewById<CardView>(R.id.tab_must_listen).setCardElevation(0f)
            isMustListenOn = false

            dealSpotData()
            adapter_spots?.notifyDataSetChanged()
        }
        // Only a non-null qj_url opens the panorama page. refreshDetailUI also hides this icon
        // when the URL is empty.
        findViewById<ImageView>(R.id.iv_vr).setOnClickListener {

            mScenicDetailBean?.let {
                if (it.qj_url != null)
                    WebActivity.open(this, "${mScenicDetailBean?.name}" + resources.getString(R.string.str_yrall_all), mScenicDetailBean?.qj_url, WebActivity.OPENTYPE_NORMAL)
            }

        }
        findViewById<ImageView>(R.id.iv_ai).setOnClickListener {
            onARBtnClick()
        }

        // Mirror of the all-spots tab. The flag is set before dealSpotData so that each hall keeps
        // only its isMustLis spots.
        findViewById<CardView>(R.id.tab_must_listen).setOnClickListener {
            findViewById<TextView>(R.id.tv_must_listen).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<CardView>(R.id.tab_must_listen).setCardElevation(13f)
            findViewById<TextView>(R.id.tv_all_spot).setTextColor(resources.getColor(R.color.color_99))
            findViewById<CardView>(R.id.tab_all_spot).setCardElevation(0f)
            isMustListenOn = true
            dealSpotData()
            adapter_spots?.notifyDataSetChanged()
        }
        // The price label is only visible while the museum is locked (see refreshUnlockUI).
        findViewById<TextView>(R.id.tv_price).setOnClickListener {

            showPayDialog()
        }



        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()
        findViewById<ImageView>(R.id.iv_download).setOnClickListener {

            // An already extracted package only shows a toast. Otherwise a zip request is sent
            // while the icon is visible, which refreshUnlockUI allows only when unlocked. The
            // dialog then opens at the last known progress.
            if(FileUtil.checkFile(id.toInt())){
                ToastUtil.showLongToast(this@MuseumDetailActivity, R.string.downloaded)
                return@setOnClickListener
            }
            if (findViewById<ImageView>(R.id.iv_download) != null && findViewById<ImageView>(R.id.iv_download).visibility == View.VISIBLE) {
                smdownloadManager?.getZipData("download", 0, id.toInt())
            }
            mDownLoadProgressDialog?.show();
            mDownLoadProgressDialog?.setProgress(downloadProcess)
        }
    }
    /**
     * A value of is_cyrerix_available other than "0" opens the AI screen with where 0. Otherwise the
     * OCR code flag leads to where 4, the OCR flag to where 5, and with neither a toast is shown.
     */
    private fun onARBtnClick() {

        mScenicDetailBean?.let {

            val bean: MuseumBean = it.cyrerix_info
            if (bean.is_cyrerix_available == "0"){
                if (bean.is_ocr_code_available == "1") {
                    if(!Constants.isInAIActiivty){
                        val intent = Intent(this, AiActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 4)
                        intent.putExtra("bean", bean as Serializable)
                        startActivity(intent)
                    }else{
                        finish()
                    }
                } else if (bean.is_ocr_available == "1") {
                    if(!Constants.isInAIActiivty){
                        val intent = Intent(this, AiActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 5)
                        intent.putExtra("bean", bean as Serializable)
                        startActivity(intent)
                    }else{
                        finish()
                    }
                } else
                    Toast.makeText(this,R.string.txt_museum_no_ar,Toast.LENGTH_SHORT).show()
            }else{
                if(!Constants.isInAIActiivty) {
                    val intent = Intent(this, AiActivity::class.java)
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 0)
                    intent.putExtra("bean", bean as Serializable)
                    startActivity(intent)
                }else{
                    finish()
                }
            }
        }
    }

    var id: String = ""

    /**
     * The id arrives as a string. Later code calls id.toInt() in many places, so the extra must be
     * a numeric string.
     */
    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id")
        }

    }

    /**
     * Read by getSpotData. It is switched only by the two tabs.
     */
    private var isMustListenOn = false

    override fun initData() {

        // The manager is keyed by the numeric museum id. Its unLock flag is raised later by
        // refData.
        manager = MuseumManager(this, id.toInt())


        // This callback is the only caller of refreshUI. It stores the bean, rebuilds the whole
        // screen and keeps the share info for the share button.
        manager?.setiDealDATA(object : ScenicDetailManager.IDealDATA {
            override fun onFinish(it: ScenicDetailBean?) {


                mScenicDetailBean = it
                refreshUI()
                shareInfoAll=it?.share_info
            }

        })
        // On success the bean is stored at once and handed to the manager. The screen itself is
        // redrawn only from onFinish above. Other statuses are ignored.
        getViewModel().getMuseumDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicDetailBean = it.data?.museum_detail
                    mScenicDetailBean?.let { it1 -> manager?.dealData(it1) }

                }
                else -> {
                }
            }
        })
        // refData posts the unlock check to the UI thread before the detail is requested again, so
        // the detail fetched from here is rendered with the unlock state from the order data.
        getViewModel().setiRefreshMydata(object : NarrationVIewModel.IRefreshMydata {
            override fun onRefresh() {
                refData()
                getViewModel().getMuseumDetail(id)
            }

        })
        // A logged-in user first loads order data. In that case the detail is requested only from
        // onRefresh above, while a guest requests it directly.
        LoadingDialog.DShow(this)
        if (SmuserManager.isLogin()) {
            getViewModel().getMyData(MyDataType.scenic_order)
        } else {
            getViewModel().getMuseumDetail(id)
        }

    }
    /**
     * Marks only the entry at position as selected, so an out-of-range position leaves none
     * selected. It then redraws both hall lists, which share this list. Both lateinit adapters
     * must already exist, which initHallUI ensures. Calls from onTagClick catch the exception
     * thrown before that.
     */
    fun setRVHallPosition(it: List<InsideScenicBean>, position: Int) {
        for ((index, i1) in it.withIndex()) {
            if (index == position) {
                i1.isSelected = true
            } else {
                i1.isSelected = false
            }
        }
        adapter.notifyDataSetChanged()
        hall_sx_adapter.notifyDataSetChanged()



    }

    lateinit var adapter: HallSelectAdapter
    lateinit var hall_sx_adapter: HallSXAdapter
    /**
     * Synthetic first entry built by initHallUI. dealSpotData and the scroll listener filter it
     * out by identity, so real hall i in the grid is hall-list position i + 1.
     */
    private var all_hall: InsideScenicBean? = null
    /**
     * Runs last in refreshUI. The strip adapter is created even when the bean has no halls, but
     * the drawer adapter and click handlers exist only when inside_scenics is non-null.
     */
    fun initHallUI() {
        if (mScenicDetailBean == null)
            return
        adapter = HallSelectAdapter(this)
        findViewById<RecyclerView>(R.id.rv_hall)?.adapter = adapter

        mScenicDetailBean?.let {
            if (it.inside_scenics != null) {
                hall_sx_adapter = HallSXAdapter(this)
                var allHall = InsideScenicBean()
                allHall.isSelected = true
                allHall.name = "全部"
                // This inserts into the bean's own list, so positions used by onTagClick and
                // scrollToPositon count this entry as 0. refreshNaviBarUI has already copied the
                // list, so the spot grid does not get this entry.
                it.inside_scenics?.add(0,allHall)
                all_hall = allHall
                adapter.setNewData( it.inside_scenics)
                // A strip tap selects the entry, then onTagClick moves the map and scrolls the
                // spot grid to the matching hall.
                adapter.setOnItemClickListener { adapter, view, position ->

                    setRVHallPosition(it.inside_scenics,position)
                    onTagClick(it.inside_scenics[position].id, position, true)
                }

                findViewById<RecyclerView>(R.id.rv_sx_hall)?.adapter = hall_sx_adapter
                hall_sx_adapter.setNewData(it.inside_scenics)

                // Uses the drawer's select_index, or position 0 (the synthetic all entry) while it
                // is negative. It then acts like a strip tap and closes the drawer.
                findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener{ _ ->
                    var position=0
                    if(hall_sx_adapter!=null&&hall_sx_adapter.select_index>=0){
                        position=hall_sx_adapter.select_index
                    }
                    setRVHallPosition(it.inside_scenics,position)
                    onTagClick(it.inside_scenics[position].id, position, true)
                    findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                }
            }
        }
    }

    /**
     * position is an index into inside_scenics with the synthetic entry at 0. When the id is
     * unchanged nothing happens, so tapping the current hall again does not scroll. The scroll
     * listener passes false, so that selecting a hall while scrolling does not scroll the grid
     * again.
     */
    fun onTagClick(id: Int, position: Int, isScrollSpostList: Boolean) {
        XLog.e("onTagClick", "" + position)

        if (cur_id != id) {
            XLog.e("onTagClick", "" + cur_id + "onTagClick" + id)
            cur_id = id
            try {
                setRVHallPosition(mScenicDetailBean!!.inside_scenics, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Keeps the selected hall on screen in the strip.
            findViewById<RecyclerView>(R.id.rv_hall).scrollToPosition(position)

            if (isScrollSpostList) {
                try {
                    scrollToPositon(position)
                } catch (e: Exception) {
                }
            }
            // Recolours the map markers against the new cur_id.
            refreshPicUI()
        }

    }

    /**
     * Checks the view model's cached order map for this id on the UI thread. manager.unLock is
     * only ever raised to true here and never cleared.
     */
    fun refData() {
        runOnUiThread {
            unlock = getViewModel().getMap_scenic_order(id) != null
            XLog.e("SUCCESS--refData", "SUCCESS---refData$unlock")
            refreshUnlockUI()
            if (unlock) {
                manager?.unLock = true
            }
        }
    }

    /**
     * The two views are exclusive: the price shows while locked and the download icon shows once
     * unlocked.
     */
    fun refreshUnlockUI() {

        if (!unlock) {
            findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        }

        if (!unlock) {
            findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
        } else {

            findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE

        }

    }

    var mDownLoadProgressDialog: DownloadProgressDialog? = null


    /**
     * Assigned both on a successful response and in onFinish. Nearly every method below returns
     * early while it is null.
     */
    var mScenicDetailBean: ScenicDetailBean? = null

    /**
     * Copied from bean.price by refreshPlanePicUI. It is also passed to the plane map builder.
     */
    protected var scenicPrice: String? = null
    var downloadAnimation: DownloadAnimation? = null
    /**
     * Fills the header, map, counts, audio bar and download hint. initHintDialog must run before
     * checkShowHintDownDialog, which shows the dialog it creates.
     */
    fun refreshDetailUI() {
        if (mScenicDetailBean == null)
            return
        mScenicDetailBean?.apply {
            val tv_title: TextView = findViewById<TextView>(R.id.tv_title)
            tv_title.text = this.name


            // Runs before the price text because it is what sets scenicPrice.
            refreshPlanePicUI()

            val tv_price = findViewById<TextView>(R.id.tv_price)
            tv_price.text = "¥$scenicPrice 解锁"

            // bpots_cnt is the total from the detail, whatever the must-listen tab shows.
            findViewById<TextView>(R.id.tv_spot_count_detail).text = "共" + bpots_cnt + "个讲解点"
            findViewById<TextView>(R.id.tv_all_spot).text = "全部 " + bpots_cnt

            // Shows the museum intro track in the paused state until audio events arrive.
            initPlayTool(AudioEvent.PLAY_PAUSE)
            initHintDialog()
            checkShowHintDownDialog()

            // The VR icon shows only for a non-null, non-empty panorama URL.
            if(this.qj_url!=null&&!this.qj_url.equals("")){
                findViewById<ImageView>(R.id.iv_vr).visibility=View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_vr).visibility=View.GONE
            }
        }
    }

    /**
     * Rebuilds the plane map into picContentWrapper on each call, passing the current unlock flag
     * and price. The result is cast to PlaneNavigetePicture. A failed cast is caught by
     * refreshUI's try block, since this runs inside it.
     */
    private fun refreshPlanePicUI() {

        if (mScenicDetailBean == null)
            return
        mScenicDetailBean?.let {

            scenicPrice = it.price
            iNavigatePicture = NavigatePictureBuilder.getObj3(this
                , id.toInt()
                ,
                0
                ,
                findViewById<RelativeLayout>(R.id.picContentWrapper)
                ,
                null
                ,
                unlock
                ,
                scenicPrice
                ,
                null
                , getViewModel() as BaseViewModel
            ) as PlaneNavigetePicture

            iNavigatePicture?.updateView_museum(it)
        }

    }


    /**
     * Does nothing until the plane map exists. Each marker is cast to OutDoorSpotMarker. The one
     * whose spot id equals cur_id is centred, refreshed after 280 ms and turned blue, and all the
     * others turn green.
     */
    private fun refreshPicUI() {
        if (iNavigatePicture == null) return

        val geoMapRevise =
            iNavigatePicture!!.planeNavigateManager as PlaneNavigateManager
        val markers =
            geoMapRevise.subScaleImageView.markers
        for (i in 0 until markers.size) {
            val spotMarker = markers[i] as OutDoorSpotMarker

            val scenicSpotsBean = spotMarker.getScenicSpotsBean()
            if (scenicSpotsBean.id== cur_id) {
                play(geoMapRevise.subScaleImageView, spotMarker)
                geoMapRevise.subScaleImageView.delayRefresh(
                    280
                )
                //讲解中的小蓝点
                spotMarker.setIconBlue()


            } else {
                //未讲解的小绿点
                spotMarker.setIconGreen()

            }
        }
    }

    // 将地图中心移动到选中的标记
    private fun play(view: SubsamplingScaleImageView, outDoorSpotMarker: OutDoorSpotMarker) {
        Random()
        // An image that is not ready yet is not moved. Once ready, the centre moves to the marker
        // in a 180 ms animation.
        if (view.isReady) {
            view.maxScale
            view.minScale
            val center = PointF(outDoorSpotMarker.x, outDoorSpotMarker.y)
            view.animateCenter(center).withDuration(180).start()
        }
    }


    /**
     * Three-column grid. Span sizes come from SectionedSpanSizeLookup over adapter_spots.
     */
    var layoutManager: GridLayoutManager? = null
    var adapter_spots: SpotEntityAdapter? = null

    /**
     * Scroll distance in pixels that must be passed before controlsVisible flips.
     */
    private val HIDE_THRESHOLD = 10

    private var controlsVisible = true
    private var scrolledDistance = 0

    /**
     * Creates a new adapter and layout manager for bean on every refreshUI. It must run before
     * refreshNaviBarUI, which dereferences adapter_spots.
     */
    private fun initRecyclerView(bean: ScenicDetailBean) {
        adapter_spots = SpotEntityAdapter(this, bean)
        layoutManager = GridLayoutManager(this, 3)
        layoutManager?.spanSizeLookup =
            SectionedSpanSizeLookup(adapter_spots, layoutManager)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter_spots
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                // Maps the first visible row to a section. Each section takes count + 1 rows.
                // Example: spotCounts [2,3,4] gives running sums 3, 7 and 11, so first position 5
                // falls in section 1.
                var firstPosition = layoutManager!!.findFirstVisibleItemPosition()

                var sizeCount = 0

                var cur_section_index = 0
                if (spotCounts != null && spotCounts!!.size > 0) {
                    for ((index, i1) in spotCounts!!.withIndex()) {
                        sizeCount += (i1 + 1)
                        if (firstPosition < sizeCount) {
                            cur_section_index = index
                            break
                        }
                    }
                }
                val it=mScenicDetailBean

                if(it!=null){

                    try {

                        // Section 0 is the trial block when trial_spots exists, so the index
                        // shifts down to a real hall. Inside the trial block it becomes -1, and
                        // the list access throws into the empty catch, so no hall is selected.
                        if(trial_spots!=null)
                            cur_section_index--

                        var curbean=it.getInside_scenics().filter { h -> h !== all_hall }[cur_section_index]
                        onTagClick(curbean.getId(), cur_section_index + 1, false)

                    } catch (e: Exception) {
                    }
                }
            }

            // dy is added only while scrolling against the current state, and the check runs
            // before adding. Example: while visible, dy of 4 on four callbacks gives 4, 8 and 12,
            // and on the fourth call 12 > 10 hides the controls and resets the distance to 0.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false
                    scrolledDistance = 0
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true
                    scrolledDistance = 0
                }

                if (controlsVisible && dy > 0 || !controlsVisible && dy < 0)
                    scrolledDistance += dy
            }
        })
    }

    /**
     * Item count per grid section in display order, with the trial block at slot 0 when present.
     * The scroll listener and scrollToPositon both assume each section also has one header row.
     */
    var spotCounts: IntArray? = null

    /**
     * Rebuilds every real hall's visible list and count from broadCastPointBeans_all under the
     * current tab. It must run after dealTrialData, which decides whether slot 0 is reserved.
     */
    private fun dealSpotData() {
        if (mScenicDetailBean == null)
            return
        val bean = mScenicDetailBean!!

        val halls: List<InsideScenicBean> = bean.inside_scenics.filter { h -> h !== all_hall }

        val count_halls = halls.size
        var after_index = 0
        if (trial_spots != null) {

            spotCounts = IntArray(count_halls + 1)
            after_index = 1
            // The trial count is taken as built and is not filtered by the must-listen tab.
            spotCounts!![0] = trial_spots?.broadCastPointBeans!!.size
        } else
            spotCounts = IntArray(count_halls)

        for (i in 0 until count_halls) {
            val hall = halls.get(i)
            // Replaces the hall's shown list with a freshly filtered copy, so switching tabs back
            // restores all spots.
            hall.broadCastPointBeans = getSpotData(hall)
            spotCounts!![i + after_index] = hall.broadCastPointBeans.size
        }
    }

    /**
     * Returns an empty list when a hall has no source list. Otherwise it returns all spots, or
     * only isMustLis ones while the must-listen tab is on.
     */
    fun getSpotData(data: InsideScenicBean): List<BroadCastPointBean?> {
        if (data.broadCastPointBeans_all == null) {
            return ArrayList<BroadCastPointBean?>()
        }
        val broadCastPointBeans: MutableList<BroadCastPointBean?> = ArrayList<BroadCastPointBean?>()
        for (i in data.broadCastPointBeans_all) {
            if (isMustListenOn) {
                if (i.isMustLis)
                    broadCastPointBeans.add(i)
            } else
                broadCastPointBeans.add(i)
        }
        return broadCastPointBeans
    }

    /**
     * Synthetic hall for the free sample spots. dealTrialData only assigns it and does not clear
     * it, and while it is non-null every grid section index is shifted by one.
     */
    var trial_spots: InsideScenicBean? = null

    private fun dealTrialData() { //有一部分是免费听的试听数据

        val bean = mScenicDetailBean

        if (bean == null || bean == null)
            return
        // Trial spots apply only while the package is not extracted locally and has_pay is not 1,
        // and only when the detail lists at least one trial spot.
        if (!FileUtil.checkFile(id.toInt()) && bean.has_pay != 1) {

            if (bean.trial_spots != null && bean.trial_spots.size > 0) {
                trial_spots = InsideScenicBean()
                trial_spots?.name = "试听讲解点"
                trial_spots!!.isTrialHall = true
                trial_spots?.spots = bean.trial_spots
                // The manager turns the trial spot list into playable points. The same list
                // becomes _all, so the trial hall shows the same list on both tabs.
                trial_spots?.broadCastPointBeans = manager!!.getSpotData(trial_spots, bean)
                trial_spots?.broadCastPointBeans_all = trial_spots?.broadCastPointBeans
            }
        }
    }

    /**
     * Feeds the grid a copy of the halls with the trial hall prepended. Because it is a copy, the
     * synthetic entry that initHallUI inserts later does not reach the grid.
     */
    private fun refreshNaviBarUI() {
        val bean = mScenicDetailBean
        if (bean == null)
            return

        val data = ArrayList<InsideScenicBean>()
        val insideScenics: MutableList<InsideScenicBean> = bean.inside_scenics
        data.addAll(insideScenics)

        if (trial_spots != null) {
            data.add(0, trial_spots!!)
        }

        adapter_spots!!.setData(data)
        adapter_spots!!.notifyDataSetChanged()

        if (bean.qj_url != null)
        {
            bean.qj_url.equals("")
        }
    }

    /**
     * The order matters: adapter first, trial hall before the counts, header and map, then grid
     * data, and halls last because initHallUI mutates inside_scenics. Any exception stops the
     * remaining steps and is only printed.
     */
    private fun refreshUI() {
        try {
            val bean = mScenicDetailBean
            if (bean != null) {
                initRecyclerView(bean)
                dealTrialData()
                dealSpotData()

                refreshDetailUI()
                refreshNaviBarUI()
                initHallUI()
            }



        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guests go to login. Otherwise the sales packages are set first, then the dialog gets a new
     * bean holding only id, price, spot count, name and intro picture.
     */
    fun showPayDialog() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        val bean = mScenicDetailBean
        if (bean != null) {
            val scenicDetailBean = ScenicDetailBean()
            scenicDetailBean.id = (bean!!.id)
            scenicDetailBean.price = bean.price
            scenicDetailBean.bpots_cnt = (bean!!.bpots_cnt)
            scenicDetailBean.name = (bean!!.name)
            scenicDetailBean.intro_pic_id = bean!!.intro_pic_id
            payManager?.setSalesPackages(bean.new_goods)

            payManager?.showPayDialog(scenicDetailBean)
        }
    }


    /**
     * A login that brings a token closes this screen when WebActivity.isActivity is set. Otherwise
     * it relaunches the screen with the same intent so orders and unlock state reload.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: AccountInfoBean?) {
        if (info != null && info.access_token != null) {
            if (WebActivity.isActivity) {
                finish()
            } else {
                val intent: Intent = intent
                finish()
                startActivity(intent)
            }
        }
    }

    /**
     * Any unzip event first closes a loading dialog left open, once per instance. Progress text is
     * shown only for this museum. Example: 3 of 10 keeps the dialog up with "(3/10)", and 10 of 10
     * dismisses it.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        if (LoadingDialog.pd != null && LoadingDialog.pd.isShowing && !myclose) {
            myclose = true
            LoadingDialog.DDismiss()
        }
        XLog.e("unzip", "" + event.getCurrent() + ":" + event.getTotal());
        if (event.getScenicId() == id.toInt()) {
            LoadingDialog.setContentText("" + resources.getString(R.string.dodata) + "(" + event.getCurrent() + "/" + event.getTotal() + ")...\n请不要退出")
            if (event.getCurrent() < event.getTotal()) {
                LoadingDialog.DShow(this)

            }

            if (event.getCurrent() == event.getTotal()) {
                LoadingDialog.DDismiss()
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        // Events for the "cyrerix" file type are ignored here.
        if (event.getFileType() == "cyrerix")
            return
        // Error events return before the id check, so a failed download of any museum produces a
        // toast here.
        val status = event.getStatus()
        val temp_scenicId = event.getId()
        val progress = event.getProgress()
        if (event.getStatus() == DownloadTask.STATUS_ERROR) {
            //下载异常
            ToastUtil.showLongToast(this, "" + event.getScenicName() + "-下载异常-" + event.getErrorCode())
            return
        }
        XLog.i("ycc","gaosldkdkd==111=="+Gson().toJson(event))
        // Only positive progress for this museum updates the screen, and the dialog is updated
        // only while it is showing.
        if (temp_scenicId == id.toInt() && progress > 0) {
            downloadProcess = progress
            XLog.i("ycc","gaosldkdkd==222==")
            findViewById<GifView>(R.id.gif_dling).setVisibility(View.GONE)

            if (mDownLoadProgressDialog != null) {
                if (mDownLoadProgressDialog!!.isShowing) {
                    XLog.i("ycc","gaosldkdkd==333==")
                    if (status == DownloadTask.STATUS_DOWNLOADING) {
                        XLog.i("ycc","gaosldkdkd==444==")
                        mDownLoadProgressDialog!!.setProgress(progress)
                        XLog.i("ycc","gaosldkdkd==555==")
                    }

                    if (status == DownloadTask.STATUS_COMPLETED) {
                        mDownLoadProgressDialog!!.downloadComplete()
                    }
                    XLog.i("ycc","gaosldkdkd==666==")
                }
            }
            XLog.i("ycc","gaosldkdkd==777==")
            // At exactly 100 the round progress is hidden and a processing dialog appears, which
            // the unzip events then update and close.
            if (progress==100f) {
                this.findViewById<LinearLayout>(R.id.llwrap_round_process)
                    .setVisibility(View.GONE)
                val text: String =
                    resources.getString(R.string.dodata).toString() + "...\n请不要退出"
                LoadingDialog.setContentText(text)
                LoadingDialog.DShow(this);
            }
            setRoundProgress(progress)
        }
        // Status 5 of this museum's download finishes and restarts this screen with the same
        // intent, so the detail is reloaded in its downloaded state.
        if (status == DownloadTask.STATUS_COMPLETED && temp_scenicId == id.toInt()) {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }


    /**
     * Shows one decimal: 45.67 becomes Math.round(456.7) = 457, then 45.7. The bar and wave both
     * take 45. The download icon is hidden while progress is shown.
     */
    fun setRoundProgress(progress:Float)
    {
        try {
            XLog.i("ycc", "asdfadafd==${progress}")

            findViewById<TextView>(R.id.tvDownloadProgress)?.visibility = View.VISIBLE
            val v = Math.round(progress * 10) / 10f

            findViewById<TextView>(R.id.tvDownloadProgress)?.setText("${v}%")

            findViewById<RoundProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.iv_download)?.apply {
                visibility = View.GONE
            }

            findViewById<RoundProgressBar>(R.id.progressBar)?.progress = progress.toInt()
            findViewById<WaveLoadingView>(R.id.waveLoadingView)?.progressValue =
                v.toInt()
        }catch (ex:Exception)
        {
            ex.printStackTrace()
        }
    }

    /**
     * Dialog for this museum with type 0. Both callbacks are empty, so confirm and cancel do
     * nothing beyond the dialog's own handling.
     */
    fun initHintDialog() {
        hintDownloadDialog = HintDownloadDialog(this, 0,id.toInt())
        hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface {
            override fun confirm() {
            }
            override fun cancel() {
            }
        })
    }

    var hintDownloadDialog: HintDownloadDialog? = null

    /**
     * Museum ids for which the hint has already been shown. The list lives on this instance only,
     * so a recreated screen shows the hint again.
     */
    var showedScenicList: ArrayList<Int> = ArrayList()

    /**
     * Skipped when the package is extracted or the museum is locked. The first call shows the
     * hint. Later calls instead reveal the round progress area and the download icon.
     */
    fun checkShowHintDownDialog() {

        if (FileUtil.checkFile(id.toInt()))
            return
        if (unlock) {
            var needToShow = true
            for (id_tmp in showedScenicList)
            {
                if ( id_tmp == id.toInt()) {
                    needToShow = false
                    break
                }
            }

            if (needToShow) {
                showedScenicList.add(id.toInt())
                hintDownloadDialog?.show()

            } else {
                //显示未下载百分比进度
                findViewById<LinearLayout>(R.id.llwrap_round_process).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_download)?.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {

        val bean: ExplainAudioBean = audioEvent.explainAudioBean
        val parentId = bean.parentId
        val buildingId = audioEvent.explainAudioBean.buildingId
        val scenic_id = id
        XLog.i("ycc","goalipssg==" + parentId + "###" + buildingId + "###" + scenic_id + "######" + audioEvent.explainAudioBean.name)

        // Only events whose parentId equals this museum id update the bar. onAudioButtonClick sets
        // that parentId on the tracks it starts.
        if (mScenicDetailBean != null && parentId == id.toInt())
        {
            val code = audioEvent.code
            updatePlayTool(code, audioEvent.explainAudioBean)

        }
    }

    /**
     * Pushes state, icon, position and duration to the play button. When the broadcast id equals
     * the museum id the track is the intro, so the title becomes the museum name plus a fixed
     * suffix.
     */
    fun updatePlayTool(code: Int, bean: ExplainAudioBean) {

        bottom_play_button?.update(
            code,
            bean.iconUrl,
            bean.position.toInt(),
            bean.duration.toInt()
        )


        var title: String? = bean.name
        if (bean.getBroadcastId() == id.toInt() ) {
            title = mScenicDetailBean?.name.toString() + "简介"
        }

        tv_audio_title?.setText(title)
    }



    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // Closes the screen after a successful order. A null pay flag throws here.
        if (payBean.pay!!) {
            finish()
        }
    }

    /**
     * Marks the intro point as online, builds the track through AudioPlayManager, and asks it to
     * toggle playback. The button shows loading before the null check, so a null track leaves that
     * state. Any exception is only printed.
     */
    fun onAudioButtonClick() {
        val it = mScenicDetailBean
        if (it != null) {
            try {

                var introBean = it.getIntro_broadcast_point()
                introBean.setIs_museum_online("1")

                var bean =
                    AudioPlayManager.getPreAudio_Museum(it.id, 0, introBean, it)
                bottom_play_button?.update(AudioEvent.PLAY_LOADING, "", 0, 0)

                if (bean == null)
                    return

                // Tagging the track with the museum id is what lets the AudioEvent handler accept
                // events of this track.
                bean.parentId = it.id
                bean.buildingId = 0

                bean.is_museum_online = "1";
                AudioPlayManager.playAudio(
                    this@MuseumDetailActivity,
                    bean,
                    "toggle"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The dialog's toggle control pauses or resumes through a "toggle" zip request for this
     * museum.
     */
    fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        mDownLoadProgressDialog?.setDownloadInterface(object : DownloadProgressDialog.DownloadInterface {
            override fun toggleDownload() {

                smdownloadManager?.getZipData("toggle", 0, id.toInt())
            }
        })
    }

    /**
     * Opens the speed list anchored on the tapped view, with current_index preselected. A choice
     * dismisses the popup before it is applied.
     */
    fun popup(view: View) {
        val mList: List<String> = Arrays.asList(*list_speed_text)
        popupWindowSpeed = SpeedPopupWindow(this, view, view,
            mList, object : SpeedPopupWindow.IListener {
                override fun onClick(position: Int) {
                    popupWindowSpeed?.dismiss()
                    onPopUpClick(position)
                }
            }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    /**
     * Takes the text before the first "X" as the speed. Example: an entry "1.5X" gives 1.5f, which
     * is applied to playback and saved under this museum id. An entry without "X" makes substring
     * throw.
     */
    private fun onPopUpClick(position: Int) {
        if (current_index == position) {
            return
        }
        current_index = position
        val speed_str = list_speed_text[position]
        tv_speed!!.text = speed_str
        val XL = speed_str.indexOf("X")
        val float_string = speed_str.substring(0, XL)
        val speed = float_string.toFloat()
        cur_speed = speed


        AudioPlayManager.setSpeed(this, speed, id)
        AudioSpeedUtil.saveSpeed("" + id, speed)
    }



    /**
     * Shows the museum intro track's icon, progress and name in the given state. Any failure,
     * including a null intro track, is only printed.
     */
    fun initPlayTool(code: Int) {
        try {

            if( mScenicDetailBean == null)
                return

            var introBean = mScenicDetailBean!!.intro_broadcast_point
            var bean = AudioPlayManager.getIntroAudio_Museum(introBean, mScenicDetailBean)

            bottom_play_button?.initPlaying(AudioPlayButton.TYPE_DETAIL_BTN, bean!!.getIconUrl())

            bottom_play_button?.update(
                code,
                bean!!.getIconUrl(),
                bean.getPosition().toInt(),
                bean.getDuration().toInt()
            )


            val title = bean!!.getName()

            tv_audio_title?.setText(title)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //点击锁定 弹出购买提示窗口
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(lockSpotClickEvent: LockSpotClickEvent?) {
        showPayDialog()
    }

    /**
     * position follows the hall list, with the synthetic entry at 0. Example: a trial block of 2,
     * a null-list entry at 0 and hall A of 3 at 1 give, for position 2, 0 + 4 + 3 = 7, which is
     * the header row of the next hall. Position 0 jumps past the trial block, and a negative
     * position goes to the top.
     */
    private fun scrollToPositon(position: Int) {
        try {
            if (position >= 0) {
                if (position > 0) {
                    val halls: MutableList<InsideScenicBean> = mScenicDetailBean!!.inside_scenics
                    var adapterPosition = 0
                    for (i in 0 until position) {
                        if (halls.get(i).broadCastPointBeans != null) {
                            adapterPosition += halls.get(i).broadCastPointBeans.size + 1
                        }
                    }

                    if (trial_spots != null) {
                        adapterPosition += (trial_spots?.broadCastPointBeans!!.size + 1)
                    }

                    layoutManager?.scrollToPositionWithOffset(adapterPosition, 0)
                } else {
                    var firstPosition = 0
                    if (trial_spots != null) {
                        firstPosition += (trial_spots?.broadCastPointBeans!!.size + 1)
                    }
                    layoutManager?.scrollToPositionWithOffset(firstPosition, 0)
                }
            } else {
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MarkerClickEvent) {
        // Forwards the marker's spot id and position to onTagClick, which also scrolls the grid.
        val position= event.position
        val spotId= event.scenicSpotsBean.id

        onTagClick( spotId,position, true)


    }

    /**
     * Does nothing until onFinish has stored the share info. The dialog offers plain sharing with
     * a fixed title.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(
                this, ShareDialog.JUST_SHARE,
                getString(com.bratetra.course.R.string.course_share_title),
                "",
                "",
                ""
            )
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }
}
