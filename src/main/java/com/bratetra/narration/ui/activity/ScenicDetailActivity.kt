/*
 * Shows one scenic area's detail page. A detail request through the view model is stored, passed
 * to ScenicDetailManager.dealData, and its onFinish callback builds the header, spot audio list,
 * POI and route tabs; scenicdataLoadFinish then resolves floors, picks a map or picture guide from
 * NavigatePictureBuilder and binds LocationService. The id string from initParam must be set
 * before initData, since nearly every later step parses it with toInt. mScenicDetailBean holds the
 * latest loaded bean, possibly a floor's, while parentScenicDetailBean keeps the first one.
 * EventBus subscribers and a main-thread Handler apply later changes: audio state, purchases,
 * login, unzip and download progress, and entering a spot.
 */
package com.bratetra.narration.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.baidu.location.BDLocation
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.BaseTipsDialog
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.WheelView
import com.calberel.smy_basemodule.widght.NarrationListPopupWindow
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.Route
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.widget.GuideModePopupWindow
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.PoiAdapter
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.core.DownloadTask
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_scenic_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this ARouter path so other modules open it by path; initParam reads a required
 * String extra "id" and optional "buildingId" and "isFloor" extras.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {

    override fun getBinding() = ActivityScenicDetailBinding.inflate(layoutInflater)

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * ViewModelProvider keeps one NarrationVIewModel per activity, so repeated calls, such as the
     * direct getViewModel() in scenicdataLoadFinish, return the instance already stored for this
     * page.
     */
    override fun getViewModel() =
        ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)


    override fun isEventBusOn() = true


    /**
     * The bean currently shown. It is replaced on every detail load, including floor reloads, and
     * by onDataUpdate from the picture guide, so it may describe a floor rather than the whole
     * scenic area.
     */
    var mScenicDetailBean: ScenicDetailBean? = null
    /**
     * Set only from a SUCCESS resource; scenicdataLoadFinish treats null as a load failure and
     * shows an error toast.
     */
    var mScenicDetailEntity: ScenicDetailEntity? = null
    /**
     * Guide list from the last successful load; showNarrationPopup does nothing while it is null.
     */
    private var guiderBeans: List<GuiderBean>? = null
    /**
     * Scenic id as text. It is parsed with toInt in many places, so a non-numeric value throws
     * NumberFormatException wherever it is parsed.
     */
    var id = ""
    /**
     * scenicdataLoadFinish returns immediately until onResume has set this to true.
     */
    protected var pageAlive: Boolean = false //页面存活
    /**
     * 0 means the top-level scenic area; any other value is the scenic_id of a floor or building
     * inside it. It comes from the intent, the first floor by default, or the floor wheel.
     */
    var buildingId: Int = 0
    /**
     * The inside_scenic list of the spot that holds floors; wheel indexes map into it, so it must
     * stay parallel to floors.
     */
    private var floorBeen: List<FloorBean>? = null
    /**
     * Recomputed in refData from the order map or a zero sell price; read by the spot adapters (as
     * !unlock), the navigation builders and the download hint.
     */
    protected var unlock: Boolean = false//是否购买
    /**
     * Created in initView and kept GONE unless the bean's map_type is 1.
     */
    protected var mapView: MapView? = null
    /**
     * Built in scenicdataLoadFinish as either the map variant (getObj2) or the picture variant
     * (getObj3); it stays null until then, so every caller goes through ?. or a null check.
     */
    var iNavigatePicture: INavigatePicture? = null
    /**
     * Last positive progress reported for this scenic or building; used to seed the progress
     * dialog when it is opened by a click.
     */
    var downloadProcess: Float = 0f


    var smdownloadManager: SmdownloadManager? = null
    var hintDownloadDialog: HintDownloadDialog? = null
    var downloadAnimation: DownloadAnimation? = null
    /**
     * Created in initData; its dealData call leads to the onFinish callback that builds most of
     * the page.
     */
    protected var scenicDetailManager: ScenicDetailManager? = null
    /**
     * One confirm dialog reused for every spot-entry prompt; outside touches do not cancel it.
     */
    private var audioDialog: CustomAlertDialog? = null


    /**
     * The first bean that reaches scenicdataLoadFinish. Later floor loads leave it unchanged, so
     * the intro entry, share info, VR link, parent spot lock check and free-price check always
     * read the top-level scenic.
     */
    private var parentScenicDetailBean: ScenicDetailBean? = null
    var isCleanMode: Boolean = false//是否是纯净模式
    /**
     * True when the bean's map_type is 1 or is_auto_nav is 1; the locate button refuses to work
     * otherwise.
     */
    private var is_auto_guide: Boolean = false//是否开启自动导览
    /**
     * Set when the bean's enter_spot_id is positive; it makes the first floor the default and
     * keeps the download hint from showing.
     */
    private var is_enter_floor: Boolean = false//是否可以进入楼层

    override fun initView() {
        openImmersionBarTitleBar(toolBar, false)
        payManager = PayManager(this)
        // Must be loaded before initSpeed and popup read it, since it is lateinit and would throw
        // UninitializedPropertyAccessException if read earlier.
        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)


        mapView = MapView(this)
        // MapView needs onCreate before the onResume, onPause, onSaveInstanceState and onDestroy
        // calls forwarded below.
        mapView?.onCreate(null)
        // Added at index 0 so it sits beneath the wrapper's other children; it stays hidden until
        // scenicdataLoadFinish chooses the map guide.
        val rl = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        mainContentWrapper.addView(mapView, 0, rl)
        mapView?.visibility = View.GONE

        audioPlayButton_thumb.setOnClickListener {
            onAudioButtonClick()
        }

        // These views live inside included layouts, so they are looked up by id and kept in
        // nullable fields; both play buttons lead to onAudioButtonClick.
        bottom_play_button = layout_bottom.findViewById<AudioPlayButton>(R.id.iv_play_green)
        bottom_play_button?.setOnClickListener {
            onAudioButtonClick()
        }
        tv_speed = layout_bottom.findViewById<TextView>(R.id.tv_speed)
        layout_speed = layout_bottom.findViewById<FrameLayout>(R.id.layout_speed)
        layout_speed?.setOnClickListener {
            popup(it)
        }
        tv_audio_title = layout_bottom.findViewById<TextView>(R.id.tv_audio_title)


        tv_unlock = rl_content_wrapper.findViewById<TextView>(R.id.tv_unlock)
        tv_unlock?.setOnClickListener {
            showPayDialog()
        }


        // Opens the full player page for this scenic, passing only the id.
        bottom_play_bar.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                .withString("id", id)
                .navigation(this)
        }

        layout_locate.setOnClickListener {
            // clickLocation stays true until the delayed handler message posted by startLocation
            // clears it, and it is passed with each fix to locationChange.
            if (is_auto_guide) {
                clickLocation = true
                onLocationClick()
            } else {
                ToastUtil.showLongToast(this, R.string.cannot_play_auto)
                return@setOnClickListener
            }
        }
        sb_auto.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Turning the switch on is refused when the guide reports the user outside the
                // scenic area. Setting isChecked to false here fires this listener again with
                // false, which writes AMapManager.isAutoGuide = false. While no guide exists yet
                // the switch can be turned on freely.
                if (iNavigatePicture != null && !iNavigatePicture!!.isInScenice()) {
                    sb_auto.isChecked = false
                    ToastUtil.showLongToast(this, R.string.auto_navigate_unuasable)
                    return@setOnCheckedChangeListener
                }
            }
            AMapManager.isAutoGuide = isChecked
        }
        imgShare.setOnClickListener {
            share()
        }


        // The switch's new state is ignored; onSerialPlayChange flips the stored preference
        // instead, so switch and preference match only while every change passes through here.
        sb_serial_play_detail.setOnCheckedChangeListener { _, _ ->
            onSerialPlayChange()
        }

        layout_guide_mode.setOnClickListener {
            showGuideModePopup()
        }
        layout_back.setOnClickListener {
            finish()
        }

        layout_correct_errors.setOnClickListener {
            // Error reports need a logged-in user; otherwise the login page opens and nothing is
            // sent.
            if (SmuserManager.isLogin()) {
                mScenicDetailBean?.let {
                    ErrorCorrectionActivity.open(this, it.id.toString() + "", it.name, "1", "")
                }
            } else {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            }
        }

        // The download manager must exist before initDownloadProgress, whose toggle callback calls
        // it.
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()

        llwrap_round_process.setOnClickListener {
            // While the download icon is visible a click starts the package download and swaps the
            // icon for the spinner; at any other time it opens the progress dialog at the last
            // known progress.
            if (iv_download != null && iv_download.getVisibility() == View.VISIBLE) {
                smdownloadManager?.getZipData("download", 0, id.toInt())
                iv_download.setVisibility(View.GONE)
                gif_dling.visibility = View.VISIBLE
            } else {
                mDownLoadProgressDialog?.show()
                mDownLoadProgressDialog?.setProgress(downloadProcess)
            }
        }
        iv_download.setOnClickListener {
            // FileUtil.checkFile reports that the package for this id is already on the device, so
            // only a toast is shown and no second download starts.
            if (FileUtil.checkFile(id.toInt())) {
                ToastUtil.showLongToast(this, R.string.downloaded)
                return@setOnClickListener
            }
            if (iv_download != null && iv_download.getVisibility() == View.VISIBLE) {
                smdownloadManager?.getZipData("download", 0, id.toInt())
                iv_download.setVisibility(View.GONE)
                gif_dling.visibility = View.VISIBLE
            } else {
                mDownLoadProgressDialog?.show()
                mDownLoadProgressDialog?.setProgress(downloadProcess)
            }
        }


        toolBar.setOnClickListener {
            showNarrationPopup()
        }


        // 动画
        downloadAnimation = DownloadAnimation(
            downloadAnimationIV1,
            downloadAnimationIV2,
            downloadAnimationIV3
        )
        // When the hint animation ends, NOT_DOWNLOAD shows the download icon and any other type
        // shows the spinner; either way the round progress wrapper becomes visible.
        downloadAnimation?.let {
            it.setInterfaceFunc(object : DownloadAnimation.InterfaceFunc {
                override fun afterAnimation(t: String) {
                    if (t == DownloadAnimation.NOT_DOWNLOAD) {
                        iv_download?.visibility = View.VISIBLE
                    } else {
                        gif_dling.visibility = View.VISIBLE
                    }

                    llwrap_round_process.visibility = View.VISIBLE
                }
            })
        }

        rc_poi = rl_content_wrapper.findViewById<RecyclerView>(R.id.rc_poi)
        // Applies the speed stored for this scenic to the player as soon as the page opens.
        initSpeed(true)
        wheelView.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun endSelect(index: Int, text: String) {
                // Picking a new floor stores its index and building id, then posts a message whose
                // handler shows loading and requests that building's detail. Picking the current
                // floor only snaps the wheel back. floorBeen is filled whenever the wheel is
                // shown, since the wheel needs floors.
                if (currentFloor != index) {
                    currentFloor = index
                    buildingId = floorBeen!!.get(index).scenic_id
                    val msg = Message.obtain()
                    msg.what = 222
                    XLog.i("ycc", "gowlelsog==" + buildingId)
                    handler.sendMessageDelayed(msg, 0)
                } else {
                    wheelView.setDefault(currentFloor)
                }


            }

            override fun selecting(id: Int, text: String) {
            }

        })

        audioDialog = CustomAlertDialog(this)
        audioDialog?.setCanceledOnTouchOutside(false)
    }

    var popupWindowSpeed: SpeedPopupWindow? = null
    var tv_speed: TextView? = null
    var tv_unlock: TextView? = null

    var layout_speed: FrameLayout? = null

    public fun popup(view: View) {
        // A new popup is built on every click, with current_index marking the selected speed.
        popupWindowSpeed = SpeedPopupWindow(
            this@ScenicDetailActivity,
            view,
            view,
            list_speed_text.toList(),
            object : SpeedPopupWindow.IListener {
                override fun onClick(position: Int) {
                    if (popupWindowSpeed != null) {
                        popupWindowSpeed?.dismiss()
                    }
                    onPopUpClick(position)
                }
            },
            current_index
        )
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    open fun initDownloadProgress() {
        // The dialog's toggle button sends "toggle" for this scenic id to the download manager.
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        mDownLoadProgressDialog?.setDownloadInterface(object :
            DownloadProgressDialog.DownloadInterface {

            override fun toggleDownload() {
                smdownloadManager?.getZipData("toggle", 0, id.toInt())

            }

        })
    }

    /**
     * Index into list_speed_text; onPopUpClick compares against it to skip re-selecting the same
     * speed.
     */
    var current_index: Int = 1 //倍速列表中的当前位置
    var cur_speed: Float = 1f//默认为1x
    /**
     * Builds the label from the stored float, e.g. 1.5f gives "1.5X", and looks that text up in
     * the resource array; indexOf returns -1 when the text is not an entry. With isChangeSpeed the
     * player speed is also set.
     */
    private fun initSpeed(isChangeSpeed: Boolean) {
        val speed = AudioSpeedUtil.getSpeed("" + id)

        val speed_str = speed.toString() + "X"
        current_index = list_speed_text.toList().indexOf(speed_str)
        tv_speed!!.setText(speed_str)
        cur_speed = speed
        if (isChangeSpeed) {
            AudioPlayManager.setSpeed(this, speed, id)
        }
    }

    private fun onPopUpClick(position: Int) {
        // Re-selecting the current entry changes nothing, so the speed is neither re-applied nor
        // saved again.
        if (current_index == position) {
            return
        }
        current_index = position

        val speed_str = list_speed_text[position]
        tv_speed!!.setText(speed_str)

        // The number is the text before "X": "1.5X" gives substring(0, 3) = "1.5", which parses to
        // 1.5f.
        val i = speed_str.indexOf("X") //X能带表倍速，1X，1.5X
        val float_string = speed_str.substring(0, i)

        val speed = float_string.toFloat()
        cur_speed = speed
        AudioPlayManager.setSpeed(this, speed, id)
        //保存当次播放倍速
        AudioSpeedUtil.saveSpeed("" + id, speed)
    }

    override fun initData() {
        // Loading runs in two stages: the observer below stores the raw response and calls
        // dealData, and this onFinish receives the processed bean. scenicdataLoadFinish runs
        // before initAudioList because it sets parentScenicDetailBean on the first load, which the
        // intro entry needs; shareInfoAll is read after for the same reason.
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        scenicDetailManager?.setiDealDATA(object : ScenicDetailManager.IDealDATA {
            override fun onFinish(it: ScenicDetailBean) {
                mScenicDetailBean = it
                refreshTopUI()
                scenicdataLoadFinish()

                initAudioList()
                initPoiUI()
                initSetting()
                initRoute()


                shareInfoAll = parentScenicDetailBean?.share_info

            }
        })

        viewModel.getScenicDetail.observe(this, object : Observer<Resource<ScenicDetailEntity>> {
            override fun onChanged(it: Resource<ScenicDetailEntity>?) {
                // Only SUCCESS is handled; other statuses leave the page as it is.
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        XLog.e("SUCCESS---DATA", "SUCCESS---DATA" + unlock)
                        mScenicDetailEntity = it.data
                        mScenicDetailBean = it.data?.scenic
                        guiderBeans = it.data?.guider_list
                        mScenicDetailBean?.let {
                            scenicDetailManager?.dealData(it)
                        }
                    }
                }

            }
        })



        viewModel.setiRefreshMydata(object : NarrationVIewModel.IRefreshMydata {
            // refData runs before the request so unlock is recomputed from the latest order data;
            // the request is for the top level (building 0).
            override fun onRefresh() {
                refData()
                viewModel.getScenicDetail(id, 0)
            }

        })
        LoadingDialog.DShow(this)
        // Logged-out users request details directly. Logged-in users start with their order data;
        // for them the detail request is left to onRefresh above.
        if (!SmuserManager.isLogin()) {
            viewModel.getScenicDetail(id, 0)
        } else {
            viewModel.getMyData(MyDataType.scenic_order)
        }


        // Passing false as the second argument sets the switch to the stored per-scenic preference
        // without going through onSerialPlayChange.
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            sb_serial_play_detail.setChecked(true, false)
        } else {
            sb_serial_play_detail.setChecked(false, false)
        }
    }

    var adapter: SpotsRvAdapter? = null
    private val broadCastPoints = ArrayList<BroadCastPointBean>()

    /**
     * Rebuilds broadCastPoints from every spot's broadcast points and marks points of must_listen
     * spots. For example, spot A (must_listen 1, two points) and spot B (one point) give A1*, A2*,
     * B1, plus the intro entry in front at the top level: four rows.
     */
    fun initAudioList() {
        mScenicDetailBean?.let {
            if (it.markers != null && it.markers.spots != null) {
                var spots = it.markers.spots
                broadCastPoints.clear()
                for (spotsBean in spots) {
                    var brs = spotsBean?.broadcast_points
                    if (spotsBean.must_listen == 1) {
                        if (brs != null) {
                            for (br in brs) {
                                br.setMustLis(true)
                            }
                        }
                    }
                    if (brs != null) {
                        broadCastPoints.addAll(brs)
                    }
                }

            }


            //添加景区简介
            parentScenicDetailBean?.let {

                // The intro entry is added only on the top-level page. It is built from the parent
                // bean with id -1 and both scenic ids set to the parent's id, so it is never
                // locked.
                if (buildingId == 0) {
                    val bean = BroadCastPointBean().apply {
                        pics = it.pics
                        can_listen = 1
                        pic_url = it.intro_pic_id
                        icon_url = it.intro_pic_id
                        audios = it.audios
                        intro = it.intro
                        setIsLock(false)
                        name = it.name.toString() + "简介"
                        setId(-1)
                        scenic_spot_id = it.id //scenic_spot_id sence_id都是景区id
                        scenic_id = it.id
                    }
                    broadCastPoints.add(0, bean)
                }
            }





            // The adapter receives !unlock as its lock flag, so a purchase shows only after this
            // list is rebuilt.
            adapter = SpotsRvAdapter(this, !unlock)
            adapter?.setBeans(broadCastPoints)
            recyclerView.adapter = adapter

        }


    }

    fun initSetting() {
        // Changing isChecked here also fires the sb_auto listener, which copies the value into
        // AMapManager.isAutoGuide.
        if (iNavigatePicture != null && iNavigatePicture!!.isInScenice()) {
            sb_auto.isChecked = true
        } else {
            sb_auto.isChecked = false
        }

    }

    override fun initParam() {
        if (intent != null) {
            // The "id" extra is required: getStringExtra returns null when it is absent and !!
            // then throws.
            id = intent.getStringExtra("id")!!
            buildingId = intent.getIntExtra("buildingId", 0)
            isFloor = intent.getBooleanExtra("isFloor", false)
        }
    }

    fun refreshTopUI() {
        mScenicDetailBean?.let {
            GlideWrapper.loadRoundImage(
                it.intro_pic_id,
                findViewById<ImageView>(R.id.iv_icon)
            )

            findViewById<TextView>(R.id.tv_title).setText(it.name)
            // The count comes from bpots_cnt, not from the size of broadCastPoints, so the intro
            // entry is not counted.
            findViewById<TextView>(R.id.tv_spot_count_detail).setText("全部讲解点 (" + it.bpots_cnt + ")")

        }
    }

    override fun onResume() {
        super.onResume()
        pageAlive = true
        if (mapView != null) {
            // The map view needs each lifecycle step forwarded so that map rendering follows the
            // activity.
            mapView?.onResume()
        }

    }

    override fun onPause() {
        super.onPause()
        if (mapView != null) {
            mapView?.onPause()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        (iNavigatePicture as? MapNavigetePicture)?.onDestroy()
        // Unbinding happens only when the service connected, i.e. when locationService was set;
        // the callback is removed first so no fix reaches a destroyed page.
        if (locationService != null) {
            locationService?.setInMap(false)
            locationService?.removeCallback(this)
            unbindService(connection)
            locationService = null
        }
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mapView != null) {
            mapView?.onSaveInstanceState(outState)
        }
    }


    /**
     * True when the page was opened for a floor; it makes scenicdataLoadFinish request the
     * building's detail and show the floor wheel.
     */
    var isFloor: Boolean = false
    private var currentFloor: Int = 0
    /**
     * Floor names, index-aligned with floorBeen and with the wheel.
     */
    private val floors = ArrayList<String>()
    /**
     * Scenic ids whose download hint has been shown by this activity instance.
     */
    var showedScenicList: ArrayList<Int> = ArrayList<Int>()

    /**
     * Runs after every processed load, including floor reloads. It fixes the parent bean, checks
     * the price, resolves the current floor, may post the floor-page event, builds the guide, then
     * fills the map, player, tips, wheel and download hint before binding the location service.
     */
    private fun scenicdataLoadFinish() {
        if (!pageAlive) {
            return
        }
        if (mScenicDetailEntity == null) {
            ToastUtil.showLongToast(this, R.string.load_data_error)
            return
        }
        if (parentScenicDetailBean == null) {
            parentScenicDetailBean = mScenicDetailBean

        }
        scenicPrice = mScenicDetailBean?.price

        // Only the exact string "0" counts as free here; refData applies its own numeric check of
        // the parent's sell price.
        if (scenicPrice == "0") {
            refData()
        }


        var size_routes = mScenicDetailBean!!.routes.size
        initHintDialog()

        // A positive enter_spot_id turns on entering floors by default.
        if (mScenicDetailBean!!.enter_spot_id > 0) {
            is_enter_floor = true
        }


        //处理楼层
        var spots = mScenicDetailBean!!.markers.spots
        // The first spot whose inside_scenic contains buildingId wins and stops the loop. Example:
        // S1 floors [10, 11], S2 floors [20], buildingId 11: S1 matches, currentFloor 1, floors
        // holds S1's two names. With no match, floorBeen and floors hold the last spot that had
        // floors.
        var scenicSpotsBean: ScenicSpotsBean? = null
        var flag: Boolean = false
        var i = 0
        // 从接口返回(从spots中取出)设置 floorBeen  floors  currentFloor
        for (spotsBeanTmp in spots) {
            if (spotsBeanTmp.inside_scenic != null && spotsBeanTmp.inside_scenic.size > 0) {
                //默认为首楼
                if (buildingId == 0 && is_enter_floor) {
                    // With no building chosen and entering floors on, the first floor of this spot
                    // becomes the building, so it matches at index 0 in the loop below.
                    buildingId = spotsBeanTmp.inside_scenic.get(0).scenic_id
                }

                floorBeen = spotsBeanTmp.inside_scenic
                floors.clear()
                i = 0


                for (floorBean in spotsBeanTmp.inside_scenic) {
                    if (floorBean.scenic_id == buildingId) {
                        scenicSpotsBean = spotsBeanTmp
                        currentFloor = i
                        flag = true
                    }
                    var floor = floorBean.name
                    floors.add(floor)
                    i++
                }
                if (flag) {
                    break
                }
            }
        }


        var parent_floor_flag: Boolean = true

        if (scenicSpotsBean != null) {
            XLog.i("ycc", "gjoaollalalhp==111")
            // On a floor page the building's own detail is requested and this run stops; the next
            // onFinish runs this method again with that data.
            if (isFloor) {
                getViewModel().getScenicDetail(id, buildingId)
                return
            }
            if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333")
                // finish() only schedules closing; the rest of this method still runs, including
                // posting the floor-page event below.
                finish()
            }

            if (buildingId > 0) {

                // The floor event is withheld when the parent spot whose id equals pSpotId is
                // locked.
                for (spotsBean in parentScenicDetailBean?.markers?.spots!!) {
                    if (spotsBean.id == pSpotId) {
                        //父spot
                        if (spotsBean.isLocked) {
                            parent_floor_flag = false
                        }
                    }
                }
            }

            //父spot未解锁，则不进入内部楼层
            if (parent_floor_flag) {
                // Posts an open request for FloorDetailActivity with the scenic id, the building
                // id as text and param7 set, for the ActivityEvent subscriber to handle.
                var activityEvent = ActivityEvent("open", "FloorDetailActivity").apply {
                    param1 = this@ScenicDetailActivity.id
                    param2 = buildingId.toString()
                    param7 = true
                }
                EventBus.getDefault().post(activityEvent)
            }
        }

        //自动情况下，直接定位到指定地图类型
        if (mScenicDetailBean != null && mScenicDetailBean!!.map_type == 1) {
            // map_type 1 selects the map guide built on mapView; a map tap toggles clean mode and
            // the first-visit tips are skipped.
            is_auto_guide = true
            XLog.i("ycc", "gagaaassssiefo==333")
            mapAutoGuide = true

            iNavigatePicture =
                NavigatePictureBuilder.getObj2(this, id.toInt(), buildingId, mapView, mScenicDetailBean, unlock, scenicPrice)
            iNavigatePicture?.let {
                it.setListener(object : INavigatePicture.listener {
                    override fun onDataUpdate(sd: ScenicDetailBean) {

                    }

                    override fun onMapClick(latLng: LatLng) {
                        switchMode()
                    }
                })
            }

            mapView?.visibility = View.VISIBLE
            val msg = Message.obtain()
            msg.what = 88
            handler.sendMessageDelayed(msg, 20000)
        } else {
            XLog.i("ycc", "gagaaassssiefo==444")
            // The picture guide gets building 0 unless this is a floor page: isFloor false with
            // buildingId 12 passes 0, isFloor true passes 12.
            var tempBuildingId = buildingId
            if (!isFloor && buildingId > 0) {
                tempBuildingId = 0
            }
            // 创建导览类
            iNavigatePicture = NavigatePictureBuilder.getObj3(this, id.toInt(), tempBuildingId, mainContentWrapper, floorBeen, unlock, scenicPrice, parentScenicDetailBean, viewModel)
            iNavigatePicture?.let {
                it.setListener(object : INavigatePicture.listener {
                    override fun onDataUpdate(sd: ScenicDetailBean) {
                        // In picture mode the guide can replace the shown bean, so later reads of
                        // mScenicDetailBean see its update.
                        mScenicDetailBean = sd
                    }

                    override fun onMapClick(latLng: LatLng) {
                    }
                })
            }


            mScenicDetailBean?.let {
                if (it.is_auto_nav == 1) {
                    is_auto_guide = true
                    val msg = Message.obtain()
                    msg.what = 88
                    handler.sendMessageDelayed(msg, 13000)
                }
            }

        }


        XLog.i("ycc", "gagaaassssiefo==555")

        iNavigatePicture?.let {
            it.show()
        }
        fillUI()
        initPlayTool(AudioEvent.PLAY_PAUSE)
        // The tips dialog shows only while the value stored for this id is "-1"; writing "1" right
        // after keeps it from showing again.
        if (!mapAutoGuide && SharedPreferencesUtil.getScenicShareFirstIn("" + id).equals("-1")) {
            val baseTipsDialog = BaseTipsDialog(this)
            baseTipsDialog.show()
            SharedPreferencesUtil.setScenicShareFirstIn("" + id, "1")
        }

        // The wheel appears only on floor pages with at least two floors.
        if (isFloor && floors.size > 1) {
            wv_wrapper.setVisibility(View.VISIBLE)
            wheelView.setData(floors)
            wheelView.setDefault(currentFloor)
        }

        checkShowHintDownDialog()

        LoadingDialog.DDismiss()
        // The location service is bound only after the guide exists, so the first fix has a guide
        // to receive it.
        binderService()
    }

    fun switchMode() {
        // Clean mode hides the page chrome and shows only a back button. Only the list of the
        // current tab (route or audio) changes, so the other tab's list stays hidden in both
        // modes.
        isCleanMode = !isCleanMode
        //纯净模式和普通模式之间切换
        if (isCleanMode) {
            layout_appbar.visibility = View.GONE
            top_layout.visibility = View.GONE
            layout_correct_errors.visibility = View.GONE
            layout_guide_mode.visibility = View.GONE
            layout_plant.visibility = View.GONE
            layout_auto_guide_switch.visibility = View.GONE
            if (isRouteTab) {
                layout_route.visibility = View.GONE
            } else {
                layout_audio_list.visibility = View.GONE
            }
            layout_back.visibility = View.VISIBLE
        } else {
            layout_appbar.visibility = View.VISIBLE
            top_layout.visibility = View.VISIBLE
            layout_correct_errors.visibility = View.VISIBLE
            layout_guide_mode.visibility = View.VISIBLE
            layout_plant.visibility = View.VISIBLE
            layout_auto_guide_switch.visibility = View.VISIBLE
            if (isRouteTab) {
                layout_route.visibility = View.VISIBLE
            } else {
                layout_audio_list.visibility = View.VISIBLE
            }
            layout_back.visibility = View.GONE
        }

    }

    /**
     * True from onServiceConnected until onServiceDisconnected; the spot-entry subscriber reads
     * it.
     */
    protected var serviceLinked = false
    protected var locationService: LocationService? = null


    open fun binderService() {
        XLog.i("ycc", "bdinadfadsf==111")
        val intent = Intent(this, LocationService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; results arrive in the
        // connection below.
        bindService(intent, connection, BIND_AUTO_CREATE)
    }

    private val connection = object : ServiceConnection {
        // Registers this page for fixes, tells the service a map is in use, passes the current
        // bean, and only then starts locating.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            locationService = (service as LocationService.LocationBinder).locationClient
            locationService?.addCallback(this@ScenicDetailActivity)
            locationService?.setInMap(true)
            locationService?.setScenicDetailBean(mScenicDetailBean)
            serviceLinked = true
            startLocation()
        }

        // Called when the service's process goes away; the page stops treating the service as
        // linked.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceLinked = false
            locationService?.setInMap(false)
            locationService = null
        }
    }


    open fun startLocation() {
        // Each start also posts a delayed message that clears clickLocation after 15 seconds. With
        // several taps, the earliest pending message clears the flag.
        if (locationService != null) {
            locationService?.startLocation()
            val msg = Message.obtain()
            msg.what = 77
            handler.sendMessageDelayed(msg, 15000)
        }
    }

    /**
     * The local path of the downloaded big map image is map_pic_dir + map_pic_name; fillUI sets
     * the name, and loadTile and imageDownload both use the pair.
     */
    protected var map_pic_dir = ""
    protected var map_pic_name = ""


    open fun fillUI() {

        // A null map_pic is replaced with a placeholder so the substring steps below always have a
        // string to cut.
        if (mScenicDetailBean?.map_pic == null) {
            mScenicDetailBean?.let {
                it.map_pic = "/nulll"
            }
        }

        mScenicDetailBean?.let {

            var map_pic = it.map_pic
            // The file name is the text after the last "/", cut at "?" when one follows:
            // ".../map/abc.jpg?v=2" gives "abc.jpg", and ".../map/abc.jpg" gives the same.
            val last_gang_index = map_pic.lastIndexOf("/") + 1
            val end_last_gang_index = map_pic.lastIndexOf("?")

            map_pic_name = map_pic.substring(last_gang_index)
            if (end_last_gang_index > last_gang_index) {
                map_pic_name = map_pic.substring(last_gang_index, end_last_gang_index)
            }
            XLog.i("ycc", "mappppp==" + map_pic_name)

            XLog.i("ycc", "PPPXXX==111")

            var rst = loadTile()
            XLog.i("ycc", "PPPXXX==222")

            // The image is fetched only when no local source was found and the device is online.
            if (rst == false) {
                if (NetUtils.isConnected()) {
                    XLog.i("ycc", "PPPXXX==333")
                    imageDownload(map_pic)
                }
            }
        }
    }


    open fun imageDownload(imgUrl: String) {
        // 传递地址 获取图片放在外部存储
        Thread(object : Runnable {
            override fun run() {
                XLog.i("ycc", "aimgurlaaa###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name)
                try {
                    XLog.i("ycc", "aimgurlbbb###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name)
                    FileUtil.download(imgUrl, map_pic_dir, map_pic_name)
                    XLog.i("ycc", "aimgurlccc###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name)
                    val file = File(map_pic_dir + map_pic_name)

                    if (file.exists()) {
                        val msg = Message.obtain()
                        msg.what = 66
                        handler.sendMessageDelayed(msg, 100)
                    }
                } catch (e: Exception) {
                }
            }
        }).start()
    }


    var cur_route_spots: ArrayList<ScenicSpotsBean> = ArrayList<ScenicSpotsBean>()


    //没有大图的情况先使用小图铺满显示
    protected open fun loadTile(): Boolean {
        // Checks image sources in order: the downloaded big image, then the map image inside the
        // offline package, then the package folder alone (small overlay). For id "42" and
        // "abc.jpg" the package image is <files>/scenics/scenic/42/scenic/42/map/abc.jpg. Returns
        // false only when none exists, which lets fillUI start a download.
        val online_map_pic_path = map_pic_dir + map_pic_name
        val zip_path = getExternalFilesDir("scenics").toString() + "/scenic/" + id + "/"
        val zip_map_pic_path = zip_path + "scenic/" + id + "/map/" + map_pic_name

        var online_map_pic_file = File(online_map_pic_path)

        var zip_path_file = File(zip_path) //此处只能判断zip包是否下载，不能判断zip是不是解压了。暂时现在先这样吧。

        var zip_map_pic_file = File(zip_map_pic_path)

        //只要发现大图，就直接使用，不在检测zip
        if (online_map_pic_file.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11" + online_map_pic_path)
            addBigOverlay(online_map_pic_path)
            return true
        } else if (zip_map_pic_file.exists()) {
            XLog.i("ycc", "PPATH==222EEE==" + zip_map_pic_path)
            addBigOverlay(zip_map_pic_path)
            return true
        } else if (zip_path_file.exists()) {
            //如果没有直接使用标准图显示
            addSmallOverlay()
            return true
        } else {
            return false
        }

    }


    /**
     * Does nothing in this class; loadTile still returns true after calling it, so an override
     * decides what the small-overlay case draws.
     */
    protected open fun addSmallOverlay() {


    }

    /**
     * Does nothing in this class; it receives the path of the image that loadTile found, and an
     * override decides how it is drawn.
     */
    protected open fun addBigOverlay(path: String) {

    }


    /**
     * Created as a field on the main thread, so its messages run there: one reruns loadTile after
     * a background download, one clears clickLocation, and one shows loading and requests the
     * detail for the newly chosen building.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 66) {
                loadTile()
            } else if (msg.what == 77) {
                clickLocation = false
            } else if (msg.what == 99) {
            } else if (msg.what == 222) {

                LoadingDialog.DShow(this@ScenicDetailActivity)
                viewModel.getScenicDetail(id, buildingId)
            }
        }
    }

    private var pSpotId: Int = 0

    open fun initPlayTool(playAction: Int) {
        // Paints both play buttons and the title from the audio AudioPlayManager picks for this
        // scenic and building. A null result or any lookup failure ends in the catch, leaving the
        // buttons as they were.
        try {
            //默认开始显示正在播放那个
            val explainAudioBean = AudioPlayManager.getPreAudio(id.toInt(), buildingId, parentScenicDetailBean, mScenicDetailBean)

            if (findViewById<AudioPlayButton>(R.id.audioPlayButton_thumb) != null) {
                findViewById<AudioPlayButton>(R.id.audioPlayButton_thumb).initPlaying(AudioPlayButton.TYPE_DETAIL_BTN, explainAudioBean.iconUrl)
                findViewById<AudioPlayButton>(R.id.audioPlayButton_thumb).update(playAction, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
                if (bottom_play_button != null) {
                    bottom_play_button?.initPlaying(AudioPlayButton.TYPE_DETAIL_BTN, explainAudioBean.iconUrl)
                }
                if (bottom_play_button != null) {
                    bottom_play_button?.update(playAction, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
                }
                var name = explainAudioBean.name
                // Audio whose broadcast id equals the scenic id or the building id belongs to the
                // place itself, so the title becomes the bean's name plus the intro suffix.
                if (explainAudioBean.getBroadcastId() == id.toInt() || explainAudioBean.getBroadcastId() == buildingId) {//一般名字里包含简介的，都是景区简介没有必要内容在在多添加个简介。
                    name = mScenicDetailBean?.name + "简介"
                }
                tv_audio_title?.setText(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    protected var clickLocation: Boolean = false

    override fun onLocationChange(bdLocation: BDLocation?) {
        iNavigatePicture?.let {
            // Forwards every fix with the current clickLocation, so the guide can tell fixes after
            // a locate tap from background ones.
            it.locationChange(bdLocation, clickLocation)
        }
        System.gc()
    }

    /**
     * Only events tagged with this page's scenic id and building id update the player. With id
     * "42" and buildingId 0, an event with parentId 42 and buildingId 7 comes from a floor and is
     * ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(audioEvent: AudioEvent) {
        val audioParentId = audioEvent.explainAudioBean.parentId
        val audioBuildingId = audioEvent.explainAudioBean.buildingId
        audioEvent.explainAudioBean.spotId
        XLog.i("ycc", "goalipssg==" + audioParentId + "###" + audioBuildingId + "###" + id + "###" + buildingId + "###" + audioEvent.explainAudioBean.name)
        // 只处理当前景区（及楼层）的播放事件
        if (mScenicDetailBean != null && audioParentId == id.toInt() && audioBuildingId == buildingId) {
            updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
        }
    }

    open fun updatePlayTool(playAction: Int, explainAudioBean: ExplainAudioBean) {
        // Unlike initPlayTool it only calls update, not initPlaying, because the buttons were
        // already initialized when the page loaded.
        XLog.i("ycc", "gowlalwop==" + playAction + "###" + isFloor)
        if (findViewById<AudioPlayButton>(R.id.audioPlayButton_thumb) != null) {
            findViewById<AudioPlayButton>(R.id.audioPlayButton_thumb).update(playAction, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
            bottom_play_button?.update(playAction, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
            var name = explainAudioBean.name
            if (explainAudioBean.getBroadcastId() == id.toInt() || explainAudioBean.getBroadcastId() == buildingId) {
                name = mScenicDetailBean?.name + "简介"
            }
            tv_audio_title?.setText(name)
        }
    }

    /**
     * Any successful payment event closes this page, whichever scenic it concerns.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        if (payBean.pay) {
            finish()
        }
    }


    protected open fun onLocationClick() {

        val statusOfGPS: Boolean
        val locationManager: LocationManager = this
            .getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; when it is off the user is offered the system location
        // settings, and Cancel still starts locating.
        statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (statusOfGPS) {
            startLocation()
        } else {
            val tipDialog = CustomAlertDialog(this)
            tipDialog.setAlertContentText(R.string.open_gps)
            tipDialog.setConfirmText("确认")
            tipDialog.setCancelText("取消")
            tipDialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                override fun clickConfirm() {
                    //单击确认按钮跳转到系统定位设置
                    val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The request code is not handled by any onActivityResult in this class, so
                    // locating does not restart automatically on return.
                    startActivityForResult(gpsIntent, 0x1010)
                }

                override fun clickCancel() {
                    startLocation()
                }
            })
            tipDialog.show()
        }
    }

    private fun share() {
        // Does nothing until onFinish has copied share_info from the parent bean.
        shareInfoAll?.let {
            val shareDialog2 = ShareDialog(this, ShareDialog.JUST_SHARE, getString(com.bratetra.course.R.string.course_share_title), "", "", "")
            shareDialog2.setShareInfoAll(it)
            shareDialog2.show()
        }
    }

    fun onSerialPlayChange() {
        // Flips the stored per-scenic preference rather than reading the switch. Turning it off
        // also sends "continuous" = "stop" to AudioService, started as a foreground service from
        // API 26 on.
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false, id.toInt())
            // 通知服务停止连续播放
            val stopIntent = Intent(this, AudioService::class.java)
            stopIntent.putExtra("continuous", "stop")
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(stopIntent)
            } else {
                startService(stopIntent)
            }

        } else {
            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true, id.toInt())

            if (AudioService.mMediaPlayer != null) {
                AudioService.mMediaPlayer.isPlaying()
            }
        }
    }


    /**
     * Taken from the bean's price in scenicdataLoadFinish and passed to both navigation builders.
     */
    protected var scenicPrice: String? = null

    protected var showPayDialog: Boolean = false
    var payManager: PayManager? = null


    var mNarrationListPopupWindow: NarrationListPopupWindow? = null
    var mGuideModePopupWindow: GuideModePopupWindow? = null

    fun showGuideModePopup() {
        mGuideModePopupWindow = GuideModePopupWindow(this, layout_guide_mode, NarrationPopupListener())
        mGuideModePopupWindow?.setScenic_id(id);
        // The VR entry opens the parent bean's qj_url in a web page; any exception while opening
        // it is swallowed.
        mGuideModePopupWindow?.layout_vr?.setOnClickListener(View.OnClickListener {
            try {
                WebActivity.open(
                    this,
                    parentScenicDetailBean?.name.toString() + resources.getString(com.bratetra.basecomponet.R.string.str_yrall_all),
                    parentScenicDetailBean?.qj_url,
                    WebActivity.OPENTYPE_NORMAL
                )
                mGuideModePopupWindow?.dismiss()
            } catch (e: Exception) {
            }
        })

        mScenicDetailBean?.let {
            // The VR entry is offered only when the current bean has a non-empty qj_url.
            if ((it.qj_url != null && it.qj_url != "")) {
                mGuideModePopupWindow?.show(true)
            } else {
                mGuideModePopupWindow?.show(false)
            }
        }

    }


    fun showNarrationPopup() {
        // Built fresh on each tap and only when guide data exists; the recruit link comes from the
        // current bean.
        guiderBeans?.let {
            mNarrationListPopupWindow = NarrationListPopupWindow(this, toolBar, NarrationPopupListener(), id.toInt())
            mNarrationListPopupWindow?.show()
            mNarrationListPopupWindow?.setData(it)
            mNarrationListPopupWindow?.setRecruit_url(mScenicDetailBean?.recruit_actor)
        }

    }


    open fun initHintDialog() {
        // Both choices start the same animation; the type set afterwards decides what
        // afterAnimation shows: the download icon for NOT_DOWNLOAD, the spinner for DOWNLOAD_NOW.
        hintDownloadDialog = HintDownloadDialog(this, 0, id.toInt())
        hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface {
            override fun confirm() {
                downloadAnimationIV1.visibility = View.VISIBLE
                downloadAnimationIV2.visibility = View.VISIBLE
                downloadAnimation!!.startAnimation()
                downloadAnimation!!.setDownloadType(DownloadAnimation.DOWNLOAD_NOW)
            }

            override fun cancel() {
                downloadAnimationIV1.visibility = View.VISIBLE
                downloadAnimationIV2.visibility = View.VISIBLE
                downloadAnimation!!.startAnimation()
                downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
            }

        })
    }

    // 未下载离线包时，首次弹出下载提示，之后显示下载按钮
    fun checkShowHintDownDialog() {
        // Only for purchased scenics that do not enter floors by default and have no package yet:
        // the first call for an id in this instance shows the dialog, and later calls show the
        // download icon instead.
        if (FileUtil.checkFile(id.toInt())) {
            return
        }
        if (unlock && !is_enter_floor) {
            var isShow = true
            for (id_tmp in showedScenicList) {
                if (id_tmp == id.toInt()) {
                    isShow = false
                    break
                }
            }

            if (isShow) {
                showedScenicList.add(id.toInt())
                hintDownloadDialog?.show()
            } else {
                llwrap_round_process.visibility = View.VISIBLE
                if (iv_download != null) {
                    iv_download.visibility = View.VISIBLE
                }
            }
        }

    }


    /**
     * A login event with a token either closes the page, when WebActivity reports itself active,
     * or restarts it with the same intent so all data reloads for the new account.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: AccountInfoBean?) {
        info?.let {
            if (it.access_token == null) {
                return
            } else {
                if (WebActivity.isActivity) {
                    finish()
                } else {
                    val intent = intent
                    finish()
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Ensures a loading dialog already open when unzip events begin is closed only once.
     */
    private var myclose = false

    /**
     * Shows "(current/total)" unzip progress for this scenic: 3/10 keeps the dialog shown, 10/10
     * dismisses it. The dismissal check above runs for events of any scenic.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        if (LoadingDialog.pd != null) {
            if (LoadingDialog.pd.isShowing && !myclose) {
                myclose = true
                LoadingDialog.DDismiss()
            }
        }

        XLog.e("unzip", "${event.current}:${event.total}")
        if (event.scenicId == id.toInt()) {
            LoadingDialog.setContentText(resources.getString(R.string.dodata) + "(${event.current}/${event.total})...\n请不要退出")
            if (event.current < event.total) {
                LoadingDialog.DShow(this)
            }
            if (event.current == event.total) {
                LoadingDialog.DDismiss()
            }
        }
    }


    var shareInfoAll: ShareInfoAll? = null

    /**
     * True when the map guide was chosen; it suppresses the first-visit tips.
     */
    private var mapAutoGuide: Boolean = false


    /**
     * Error events of any scenic raise a toast before the id filter. Progress for this scenic or
     * building updates the dialog and the round indicator; at 100 the indicator hides and a "do
     * not exit" loading dialog covers the unzip that follows.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        if (event.fileType == "cyrerix") {
            return
        }
        var status = event.status
        var temp_scenicId = event.id
        var progress = event.progress
        if (event.status == DownloadTask.STATUS_ERROR) {
            ToastUtil.showLongToast(this, "" + event.scenicName + "-下载异常-" + event.errorCode)
            return
        }
        XLog.i("ycc", "gaosldkdkd==111==" + Gson().toJson(event))
        if (temp_scenicId == id.toInt() || temp_scenicId == buildingId) {
            if (progress > 0) {
                downloadProcess = progress
                XLog.i("ycc", "gaosldkdkd==222==")
                gif_dling.visibility = View.GONE //隐藏gif
                mDownLoadProgressDialog?.let {
                    if (it.isShowing) {
                        XLog.i("ycc", "gaosldkdkd==333==")
                        if (status == DownloadTask.STATUS_DOWNLOADING) {
                            XLog.i("ycc", "gaosldkdkd==444==")
                            it.setProgress(progress)
                            XLog.i("ycc", "gaosldkdkd==555==")
                        }
                        if (status == DownloadTask.STATUS_COMPLETED) {
                            it.downloadComplete()
                        }
                        XLog.i("ycc", "gaosldkdkd==666==")
                    }
                }
                XLog.i("ycc", "gaosldkdkd==777==")

                if (progress == 100f) {
                    llwrap_round_process.visibility = View.GONE

                    val text = resources.getString(R.string.dodata) + "...\n请不要退出"
                    LoadingDialog.setContentText(text)
                    LoadingDialog.DShow(this)
                }
                setRoundProgress(progress)
            }
        }

        // Status 5 of this scenic's or building's download restarts the page with the same
        // intent, so the downloaded package gets picked up.
        if (status == DownloadTask.STATUS_COMPLETED && (temp_scenicId == id.toInt() || temp_scenicId == buildingId)) {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }


    /**
     * Shows one decimal: 37.46 gives round(374.6) = 375, then 37.5 and "37.5%". The bar gets
     * progress.toInt() = 37 and the wave gets 37.5f.toInt() = 37.
     */
    open fun setRoundProgress(progress: Float) {
        try {
            XLog.i("ycc", "asdfadafd==" + progress)
            tvDownloadProgress.setVisibility(View.VISIBLE)
            var roundff = java.lang.Math.round(progress * 10).toFloat() / 10

            tvDownloadProgress.text = roundff.toString() + "%"

            progressBar.visibility = View.VISIBLE
            if (iv_download != null) {
                iv_download.visibility = View.GONE
            }
            progressBar.progress = progress.toInt()

            waveLoadingView.progressValue = roundff.toInt()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    fun initStepView() {
        val list0: MutableList<String> = ArrayList()
        list0.add("您已提交定单，等待系统确认")
        list0.add("您的商品需要从外地调拨，我们会尽快处理，请耐心等待")
        list0.add("您的订单已经进入亚洲第一仓储中心1号库准备出库")
        list0.add("您的订单预计6月23日送达您的手中，618期间促销火爆，可能影响送货时间，请您谅解，我们会第一时间送到您的手中")
        list0.add("您的订单已打印完毕")
        list0.add("您的订单已拣货完成")
        list0.add("扫描员已经扫描")
        list0.add("打包成功")
        list0.add("您的订单在京东【华东外单分拣中心】发货完成，准备送往京东【北京通州分拣中心】")
        list0.add("您的订单在京东【北京通州分拣中心】分拣完成")
        list0.add("您的订单在京东【北京通州分拣中心】发货完成，准备送往京东【北京中关村大厦站】")
        list0.add("您的订单在京东【北京中关村大厦站】验货完成，正在分配配送员")
        list0.add("配送员【王小明】已出发，联系电话【130-0000-0000】，感谢您的耐心等待，参加评价还能赢取好多礼物哦")
        list0.add("感谢你在京东购物，欢迎你下次光临！")
        mSetpview0
            .setStepsViewIndicatorComplectingPosition(list0.size - 2)//设置完成的步数
            .setStepViewTexts(list0)//总步骤
            .setTextSize(12)
            .setLinePaddingProportion(0.85f)
            .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, android.R.color.white))//设置StepsViewIndicator完成线的颜色
            .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsViewIndicator未完成线的颜色
            .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.white))//设置StepsView text完成线的颜色
            .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsView text未完成线的颜色
            .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.mipmap.attention));//设置StepsViewIndicator AttentionIcon
    }


    /**
     * Filled from resources at the start of initView.
     */
    lateinit var list_speed_text: Array<String>

    var rc_poi: RecyclerView? = null
    var tv_audio_title: TextView? = null
    var bottom_play_button: AudioPlayButton? = null


    /**
     * Set by the POI tab click; switchMode reads it to know which list to hide or show.
     */
    var isRouteTab: Boolean = false
    fun initPoiUI() {

        mScenicDetailBean?.let {
            // The tab strip appears when there is at least one POI or route. It holds the
            // narration tab (type -1, selected), a route tab (type 222) if routes exist, then the
            // POIs, e.g. one route and three POIs give five tabs.
            var isShowPoi = it.markers.pois.size + it.routes.size > 0
            if (isShowPoi) {
                rc_poi?.visibility = View.VISIBLE


                var list = ArrayList<MarkersBean.ScenicPoint>()
                var scenicPoi0: MarkersBean.ScenicPoint = MarkersBean.ScenicPoint()
                scenicPoi0.name = "讲解"
                scenicPoi0.isSelected = true
                scenicPoi0.type = -1
                list.add(scenicPoi0)

                if (it.routes != null && it.routes.size > 0) {
                    var routePoi: MarkersBean.ScenicPoint = MarkersBean.ScenicPoint()
                    routePoi.name = "游览路线"
                    routePoi.type = 222
                    list.add(routePoi)
                }

                it.markers?.pois?.let { it1 -> list.addAll(it1) }
                val adapter = PoiAdapter(this)
                rc_poi?.setAdapter(adapter)
                adapter.setNewData(list)

                // 点击切换讲解与路线
                adapter.setOnItemClickListener { _, _, position ->
                    for (poi in list) {
                        poi.isSelected = false
                    }
                    list[position].isSelected = true
                    adapter.notifyDataSetChanged()
                    // Only the route tab shows the route list and draws the first route; every
                    // other tab, POIs included, shows the audio list.
                    isRouteTab = list[position].type == 222
                    if (isRouteTab) {
                        layout_route.visibility = View.VISIBLE
                        layout_audio_list.visibility = View.GONE
                        drawRoute(it.routes.get(0))
                    } else {
                        layout_route.visibility = View.GONE
                        layout_audio_list.visibility = View.VISIBLE
                    }
                }
            } else {
                rc_poi?.visibility = View.GONE
            }

        }
    }

    fun drawRoute(route: Route) {
        // removeRoute and dealVisibleSpots(null) run before addRoute, so each draw starts from the
        // guide's reset state rather than adding to the previous route.
        iNavigatePicture?.removeRoute()


        iNavigatePicture?.dealVisibleSpots(null)

        iNavigatePicture?.let {
            it.addRoute(route)
        }
    }


    /**
     * Collects spots in route-node order by comparing each node's spot_id with the spot id as
     * text; the first match per node is taken and unmatched nodes are skipped. Nodes ["5","9","5"]
     * give spots 5, 9, 5. Their broadcast points fill a separate route adapter, and any exception
     * leaves the old list in place.
     */
    fun setRouteAudioList(route: Route) {
        mScenicDetailBean?.let {
            //分类展示路线中景点信息
            var cur_route = route

            try {
                val nodes = cur_route.getNodes()

                cur_route_spots.clear()

                val i = nodes.iterator()
                while (i.hasNext()) {
                    var spots = it.markers.spots
                    val node = i.next()
                    for (spotsBean in spots) {

                        if (spotsBean.id.toString() == node.spot_id) {
                            cur_route_spots.add(spotsBean)
                            break
                        }
                    }
                }
                var broadCastPointsTmp = ArrayList<BroadCastPointBean>()
                //展示所有route spots的讲解
                for (spot in cur_route_spots) {
                    broadCastPointsTmp.addAll(spot.broadcast_points)
                }

                var adapterTmp = SpotsRvAdapter(this, !unlock)
                adapterTmp?.setBeans(broadCastPointsTmp)

                recyclerView_audio_route.adapter = adapterTmp

            } catch (e: Exception) {

            }
        }

    }


    fun initRoute() {
        // The first route is preselected and its audio list filled, but it is drawn only when the
        // route tab is picked or a route is tapped.
        mScenicDetailBean?.let {
            if (it.routes != null && it.routes.size > 0) {
                var adapter = RouteListAdapter(this)
                var firstRoute = it.routes.get(0)
                firstRoute.isSelected = true

                recyclerView_route?.adapter = adapter
                adapter.setNewData(it.routes)

                // 路线点击：切换选中并绘制路线
                adapter.setOnItemClickListener { _, _, position ->
                    for (route in adapter.getData()) {
                        // A tap clears every selection, marks the tapped route, redraws it and
                        // refills the route audio list.
                        route.isSelected = false
                    }
                    it.routes.get(position).isSelected = true
                    adapter.notifyDataSetChanged()
                    drawRoute(it.routes.get(position))
                    setRouteAudioList(it.routes.get(position))
                }
                setRouteAudioList(it.routes.get(0))

            }
            initStepView()
        }
    }


    /**
     * 解密景点
     */
    fun decryptSpots(spots: List<ScenicSpotsBean>) {
        // Delegates to the manager; nothing happens before initData has created it.
        scenicDetailManager?.decryptSpots(spots)
    }


    fun onAudioButtonClick() {

        // The audio is tagged with this page's scenic and building ids so the resulting AudioEvent
        // passes the filter in onEventMainThread(AudioEvent).
        var explainAudioBean = AudioPlayManager.getPreAudio(id.toInt(), buildingId, parentScenicDetailBean, mScenicDetailBean)
        audioPlayButton_thumb.update(AudioEvent.PLAY_LOADING, "", 0, 0)


        if (explainAudioBean == null) {
            return
        }

        explainAudioBean.parentId = id.toInt()
        explainAudioBean.buildingId = buildingId

        // Without continuous play the button toggles the single audio. With it on, a player
        // already holding the same URL is toggled; otherwise the scenic's audio list is played
        // with the chosen audio put first.
        if (!SPUtil.getContinuouslyPlay(this, id.toInt())) {
            AudioPlayManager.playAudio(this, explainAudioBean, "toggle")
        } else {
            //自动连播
            //比较后台播放器与当前播放器
            if (com.bratetra.basecomponet.audioPlayer.AudioService.mMediaPlayer != null && com.bratetra.basecomponet.audioPlayer.AudioService.mMediaPlayer?.url != null && com.bratetra.basecomponet.audioPlayer.AudioService.mMediaPlayer?.url.equals(explainAudioBean.audioUrl)) {
                AudioPlayManager.playAudio(this, explainAudioBean, "toggle", true)
            } else {
                var audilList = AudioPlayManager.getScenicAudioList(mScenicDetailBean, id.toInt(), buildingId)
                audilList.add(0, explainAudioBean)

                AudioPlayManager.playScenicAudioList(this, audilList)
            }
            return

        }
    }


    /**
     * Spot ids already auto-played, confirmed or declined; a spot in here is never auto-played or
     * prompted again by this page.
     */
    private val autoGuidePlayedSpot = ArrayList<String>()
    /**
     * Last spot id that raised the prompt, so entering the same spot twice in a row prompts once.
     */
    private var preTipSpotId = ""

    /**
     * Handles entering a spot. Nothing happens while the prompt is open. A new spot with no player
     * yet plays its first broadcast point at once. Otherwise the dialog is armed, and it is shown
     * with a vibration only for a spot that is new and differs from the last prompted one.
     * Example: enter 5 while idle, auto-plays; enter 8 while playing, prompt; enter 8 again,
     * nothing.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(scenicSpotsBean: ScenicSpotsBean) {
        if (!serviceLinked && parentScenicDetailBean == null) {
            return
        }
        if (audioDialog?.isShowing == true) {
            return
        }

        var spotId = "" + scenicSpotsBean.id.toString()

        if (!autoGuidePlayedSpot.contains(spotId) && com.bratetra.basecomponet.audioPlayer.AudioService.mMediaPlayer == null) {
            XLog.e("spotId_play:preTipSpotId_play", "$spotId:$preTipSpotId")
            autoGuidePlayedSpot.add(spotId)
            AudioPlayManager.play(
                this,
                "play",
                0,
                id.toInt(), // 在详情中父id等于 scenico_id
                buildingId,
                mScenicDetailBean?.name,
                scenicSpotsBean.broadcast_points.get(0)
            )
            return
        }

        audioDialog?.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
            override fun clickConfirm() {
                // Both answers record the spot, so it is not offered again.
                autoGuidePlayedSpot.add(spotId)

                mScenicDetailBean?.let {
                    AudioPlayManager.play(
                        this@ScenicDetailActivity, "play", 0,
                        id.toInt(), buildingId, it.name, scenicSpotsBean.broadcast_points.get(0)
                    )
                }
            }

            override fun clickCancel() {
                autoGuidePlayedSpot.add(spotId)
            }
        })

        XLog.i("ycc", "goaolalg==" + Gson().toJson(scenicSpotsBean))
        XLog.e("spotId_ori:preTipSpotId_ori", "$spotId:$preTipSpotId:${autoGuidePlayedSpot.size}")
        if (preTipSpotId != spotId) {
            if (!autoGuidePlayedSpot.contains(spotId)) {//非重复点
                if (!audioDialog!!.isShowing) {
                    //电话震动
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(600)
                    //有新的点进入
                }
                XLog.e("spotId:preTipSpotId", "$spotId:$preTipSpotId")
                preTipSpotId = spotId
                audioDialog?.show()
            }
        }
    }

    /**
     * Runs on the UI thread because the view-model callback may arrive on another thread.
     */
    fun refData() {

        runOnUiThread {
            // 刷新购买信息
            if ((viewModel.getMap_scenic_order(id) != null)) {
                // The page counts as bought when the order map has an entry for this id, or when
                // the parent's sell price parses to zero ("0.00" gives 0f). Only an unlock is
                // passed to the manager; a later false is not.
                unlock = true
            } else {
                unlock = false
            }
            parentScenicDetailBean?.let {
                it.product_info?.let {
                    if (it.sell_price.toFloat() == 0f) {
                        unlock = true
                    }
                }
            }
            XLog.e("SUCCESS--refData", "SUCCESS---refData" + unlock)
            refreshUnlockUI()
            if (unlock) {
                scenicDetailManager?.setUnLock(true)
            }
        }


    }


    fun refreshUnlockUI() {
        // A locked scenic shows the pay bar and hides continuous play and the download icon; an
        // unlocked one does the opposite.
        if (!unlock) {
            layout_pay_bar.visibility = View.VISIBLE
        } else {
            layout_pay_bar.visibility = View.GONE
        }

        if (!unlock) {
            sb_serial_play_detail.visibility = View.GONE
            tv_serial_play_detail.visibility = View.GONE
            iv_download.visibility = View.GONE
        } else {
            sb_serial_play_detail.visibility = View.VISIBLE
            tv_serial_play_detail.visibility = View.VISIBLE
            iv_download.visibility = View.VISIBLE
        }

    }

    fun showPayDialog() {
        // Buying needs a login; otherwise the login page opens and no dialog is shown.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        mScenicDetailBean?.let {
            // The dialog gets a trimmed copy priced from product_info.sell_price; without
            // product_info the price keeps the new bean's default.
            var bean = ScenicDetailBean().apply {
                id = it.id
                it.product_info?.let {
                    price = it.sell_price
                }

                bpots_cnt = it.bpots_cnt
                name = it.name
                intro_pic_id = it.intro_pic_id
            }
            payManager?.setSalesPackages(it.new_goods)
            payManager?.showPayDialog(bean)
        }


    }
}
