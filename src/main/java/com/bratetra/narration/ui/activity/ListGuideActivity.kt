/*
 * Shows one guide's detail screen, with its header, the trial and full spot lists, the play
 * controls and the pay entry. initParam reads the "id" extra. initView wires the clicks and
 * restores the saved speed. initData observes the detail LiveData and requests the order data and
 * the guide detail. The detail result fills mGuiderBean, which drives the lists, the header and
 * the play buttons, and refData switches is_lock when an order for id exists. EventBus handlers
 * keep the play buttons and speed in step with audio of this guide, close the screen after payment
 * and restart it after login. Many paths call id.toInt(), so id must be numeric.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicInfoManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.NarrationListPopupWindow
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.SpeedEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityListGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.util.Arrays

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/narration/path/ListGuideActivity")
class ListGuideActivity : BaseActivityEx<ActivityListGuideBinding, NarrationVIewModel>() {
    /**
     * Stays null until the detail request succeeds, and every refresh method returns early while
     * it is null.
     */
    var mGuiderBean: GuiderBean? = null
    /**
     * This holds the guide's guider_list, and showNarrationPopup does nothing while it is null, so
     * a toolbar tap before loading is ignored.
     */
    private var guiderBeans: List<GuiderBean?>? = null
    var manager: ScenicInfoManager? = null

    /**
     * Entries are expected to look like "<number>X", because onPopUpClick parses the text before
     * "X" and initSpeed looks up speed.toString() + "X".
     */
    lateinit var list_speed_text: Array<String>
    var popupWindowSpeed: SpeedPopupWindow? = null
    var adapter: SpotsRvAdapter? = null
    var trail_adapter: SpotsRvAdapter? = null
    var trial_beans: List<BroadCastPointBean>? = null
    var mNarrationListPopupWindow: NarrationListPopupWindow? = null

    var tv_speed: TextView? = null
    var layout_speed: FrameLayout? = null
    var tv_audio_title: TextView? = null
    var bottom_play_button: AudioPlayButton? = null


    /**
     * The default is an empty string until initParam copies the intent extra, and any toInt() on
     * it before then throws NumberFormatException.
     */
    var id = ""


    /**
     * This starts locked and becomes false only when refData finds an order for id. It selects the
     * adapters' locked mode and which spot list initList shows.
     */
    var is_lock = true



    override fun getBinding(): ActivityListGuideBinding {
        return ActivityListGuideBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext) as ViewModelProvider.Factory).get(
            NarrationVIewModel::class.java)
    }


    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolBar), true)
        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)
        // showPayDialog uses safe calls on payManager, so a pay request before this line does
        // nothing.
        payManager = PayManager(this)
        findViewById<TextView>(R.id.tv_unlock).setOnClickListener {
            showPayDialog()
        }

        findViewById<AudioPlayButton>(R.id.audioPlayButton).setOnClickListener {
            onAudioButtonClick()
        }
        // The nested play button may be absent from layout_bottom, so every use checks it for
        // null.
        bottom_play_button = findViewById<View>(R.id.layout_bottom).findViewById(R.id.iv_play_green)
        if (null != bottom_play_button) {
            bottom_play_button!!.setOnClickListener {
                onAudioButtonClick()
            }
        }

        findViewById<ImageView>(R.id.iv_open).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.GONE
        }

        tv_speed = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_speed)
        layout_speed = findViewById<View>(R.id.layout_bottom).findViewById(R.id.layout_speed)
        if (null != layout_speed) {
            layout_speed!!.setOnClickListener{
                popup(it)
            }
        }

        tv_audio_title = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_audio_title)

        // This runs after tv_speed is found, because initSpeed dereferences tv_speed with !! and
        // would throw if it were still null.
        initSpeed(true)

        // The checked value is ignored, and onSerialPlayChange flips the stored preference
        // instead, so the switch and the preference only stay in step while they start out equal.
        findViewById<SwitchButton>(R.id.sb_serial_play).setOnCheckedChangeListener { buttonView, isChecked ->
            onSerialPlayChange()
        }


        findViewById<ConstraintLayout>(R.id.bottom_play_bar).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).navigation(this)
        }

        findViewById<Toolbar>(R.id.toolBar).setOnClickListener {
            showNarrationPopup()
        }
    }

    /**
     * Toggles the per-scenic continuous-play flag. Turning it off also sends "continuous" = "stop"
     * to AudioService, started as a foreground service from Android O on. Turning it on only saves
     * the flag, and the paused-player branch is empty.
     */
    fun onSerialPlayChange() {
        if (SPUtil.getContinuouslyPlay(this,id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this,false, id.toInt())
            val intent = Intent(this, AudioService::class.java)
            intent.putExtra("continuous", "stop")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()

            SPUtil.saveContinuouslyPlay(this,true, id.toInt())
            if (AudioService.mMediaPlayer != null && !AudioService.mMediaPlayer.isPlaying) {
                //如果是暂停状态，不执行播放
            }
        }
    }

    /**
     * This is the index into list_speed_text of the selected speed. initSpeed sets it to -1 when
     * the saved speed's text is not in the array.
     */
    var current_index = 1

    fun popup(view: View) {
        // Passes the popup a list copy of the speed texts, with current_index marking the selected
        // entry. A tap dismisses the popup and forwards the position.
        val list: MutableList<String?> = Arrays.asList(*list_speed_text.copyOf(list_speed_text.size))
        popupWindowSpeed = SpeedPopupWindow(this, view, view, list, object : SpeedPopupWindow.IListener {
            override fun onClick(position: Int) {
                if (popupWindowSpeed != null) {
                    popupWindowSpeed!!.dismiss()
                }
                onPopUpClick(position)
            }
        }, current_index)

        if (popupWindowSpeed != null) popupWindowSpeed!!.show(SpeedPopupWindow.SPOT_DETAIL)
    }
    var cur_speed = 1f
    private fun onPopUpClick(position: Int) {
        // Picking the already selected speed changes nothing.
        if (current_index == position) {
            return
        }
        current_index = position
        val speed_str = list_speed_text[position]
        tv_speed!!.text = speed_str
        // For example "1.5X" gives i = 3, then "1.5" and 1.5f, which is applied to the player and
        // saved under id. Text without "X" makes indexOf return -1, and substring then throws.
        val i = speed_str.indexOf("X")
        val float_string = speed_str.substring(0, i)
        val speed = float_string.toFloat()

        cur_speed = speed
        AudioPlayManager.setSpeed(this, speed, id)
        AudioSpeedUtil.saveSpeed(id + "", speed)

    }
    private fun initSpeed(isChangeSpeed: Boolean) {
        // This is the reverse of onPopUpClick: a saved 1.0f becomes "1.0X", and its position in
        // the array becomes current_index.
        val speed = AudioSpeedUtil.getSpeed(id + "")
        val speed_str = speed.toString() + "X"
        val list: MutableList<String?> = Arrays.asList(*list_speed_text.copyOf(list_speed_text.size))
        current_index = list.indexOf(speed_str)

        tv_speed!!.text = speed_str
        cur_speed = speed
        // A SpeedEvent passes false because the player already runs at that speed, so only the
        // label and index are refreshed.
        if (isChangeSpeed) AudioPlayManager.setSpeed(this, speed, id)

    }

    fun onAudioButtonClick() {
        // Both play buttons route here.
        if (mGuiderBean == null) return
        val guider = mGuiderBean!!
        val introBean = guider.intro_broadcast_point

        // A null result means the guide has no audio ready, so the user is asked to pick a spot
        // first.
        val explainAudioBean = AudioPlayManager.getPreAudio_Guider(id.toInt(), 0, introBean,mGuiderBean)
        if (explainAudioBean == null) {
            ToastUtil.showLongToast(this, "请先选讲解点播放")
            return
        }
        findViewById<AudioPlayButton>(R.id.audioPlayButton).update(AudioEvent.PLAY_LOADING, "", 0, 0)
        if(bottom_play_button!=null){
            bottom_play_button!!.update(AudioEvent.PLAY_LOADING, "", 0, 0)
        }

        val parentId = guider.id
        //解说点
        explainAudioBean.parentId = parentId!!.toInt()
        explainAudioBean.buildingId = 0
        AudioPlayManager.playAudio(this,explainAudioBean,"toggle")
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initData() {
        // This is created before the observer, so the manager!! in the success block relies on it.
        manager = ScenicInfoManager(this, id.toInt())
        // The observer is registered before the request at the end, so the success result feeds
        // this block. The loading dialog is dismissed on SUCCESS and on ERROR.
        getViewModel().getListGuideDetail.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mGuiderBean = it.data?.scenic_info?.result
                    if(mGuiderBean == null) return@observe
                    val guider = mGuiderBean!!
                    guiderBeans = guider.guider_list
                    manager?.unLockSpots(guider)
                    manager?.unLockSpotsWithNoTrial(guider)
                    initList()
                    // trial_beans must be set before initTrialList, because checkTrailUI uses
                    // trial_beans!! for the remaining count.
                    trial_beans = manager!!.getSpotData(guider.trial_spots)
                    initTrialList(trial_beans)


                    refreshTopUI()
                    refreshGuiderUI()
                    refreshAudioUI()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtil.showLongToast(this, it.message ?: "加载失败")
                }
                else -> {
                }

            }
        })
        // The callback may arrive off the main thread, and refData moves its UI work to the UI
        // thread with runOnUiThread.
        getViewModel().setiRefreshMydata(object : NarrationVIewModel.IRefreshMydata {
            override fun onRefresh() {
                refData()
            }
        })
        // Order data may come back before the detail. refData then skips building lists because
        // isLoaded is false, and the success block builds them with the updated is_lock.
        getViewModel().getMyData(MyDataType.scenic_order)
        LoadingDialog.DShow(this)
        getViewModel().getListGuideDetail(id)

        /**
         * 连续播放初始化
         */
        if (SPUtil.getContinuouslyPlay(this,id.toInt())) {
            // Initialises the switch from the stored per-scenic flag.
            findViewById<SwitchButton>(R.id.sb_serial_play).setChecked(true, false)
        } else {
            findViewById<SwitchButton>(R.id.sb_serial_play).setChecked(false, false)
        }

    }

    fun refreshTopUI() {
        if (mGuiderBean == null) return
        val guider = mGuiderBean!!
        GlideWrapper.loadRoundImage(guider.intro_pic_id, findViewById<ImageView>(R.id.iv_icon))
        findViewById<TextView>(R.id.tv_title).text = guider.name
    }

    fun refreshGuiderUI() {
        if(mGuiderBean == null) return
        val guider = mGuiderBean!!
        findViewById<TextView>(R.id.tv_name).text = guider.name
        val guider_info = guider.guider_info
        if (guider_info != null) {
            val headerimg = guider_info.avatar_url
            GlideWrapper.loadRounddedCornersImage(headerimg, findViewById<ImageView>(R.id.iv_avatar), SizeUtils.dp2px(3f))

            // The ref holder starts at 0 and is shared with AvatarTarget, which receives the same
            // avatar as a Bitmap.
            val color = Ref.ObjectRef<Any>().apply { element = 0 }
            GlideWrapper.getGlide().asBitmap()
                .load(headerimg)
                .into(AvatarTarget(color,this))
            findViewById<TextView>(R.id.tv_author_name).text = guider_info.nickname
            findViewById<TextView>(R.id.tv_slogan).text = guider_info.guider_slogan
        }
        // The counts are joined with "", so a null field shows as the text "null".
        findViewById<TextView>(R.id.tv_spot_count).text =  "" + guider.bpots_cnt + "个讲解点"
        findViewById<TextView>(R.id.tv_play_count).text = "" + guider.listen_cnt + "播放"
        findViewById<TextView>(R.id.tv_play_time).text = "" + guider.recommend_play_time + "游玩时间"
        findViewById<TextView>(R.id.tv_desc).text = guider.short_intro
    }

    override fun initParam() {
        if (intent != null) {
            // A missing extra makes !! throw, and id stays an empty string only when there is no
            // intent.
            id = intent.getStringExtra("id")!!
        }
    }

    fun refData() {
        // The lock state depends only on whether the view model holds an order for id.
        if (getViewModel().getMap_scenic_order(id) != null) {
            is_lock = false
        } else {
            is_lock = true

        }
        runOnUiThread {
            refreshUnlockUI()
            // Only unlocking rebuilds the lists. Going back to locked only shows the unlock bar
            // again.
            if (!is_lock) {
                //刷新试听UI
                if (isLoaded) {
                    checkTrailUI()
                    initList()
                }
            }
        }
    }

    fun refreshUnlockUI() {
        if (is_lock) {
            findViewById<LinearLayout>(R.id.layout_unlock).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout_unlock).visibility = View.GONE
        }
    }

    fun initTrialList(beans: List<BroadCastPointBean>?) {
        checkTrailUI()
        // The adapter takes the lock state at build time, so it is rebuilt rather than updated
        // when is_lock changes.
        trail_adapter = SpotsRvAdapter(this, is_lock)
        if (trail_adapter != null) trail_adapter!!.beans = (beans)
        findViewById<RecyclerView>(R.id.rv_trial).adapter = trail_adapter
    }

    /**
     * initList sets this, and refData uses it to avoid rebuilding lists before the detail has
     * loaded.
     */
    var isLoaded = false
    fun checkTrailUI() {
        if (mGuiderBean == null) return
        if (is_lock) {
            findViewById<LinearLayout>(R.id.ll_trial_spots).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_serial_play).visibility = View.GONE
            findViewById<SwitchButton>(R.id.sb_serial_play).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
            // With 12 points in total and 3 trial points, this shows "剩余9个讲解". A null list throws
            // here, the exception is swallowed and the old text stays.
            try {
                findViewById<TextView>(R.id.tv_left_audios).text =
                    "剩余" + (mGuiderBean!!.broadCastPointBeans!!.size - trial_beans!!.size) + "个讲解"
            } catch (e: Exception) {
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_trial_spots).visibility = View.GONE

            findViewById<TextView>(R.id.tv_serial_play).visibility = View.VISIBLE
            findViewById<SwitchButton>(R.id.sb_serial_play).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
            // After unlocking, the header counts all points from bpots_cnt instead of the
            // remaining ones.
            findViewById<TextView>(R.id.tv_left_audios).text = "全部讲解点（" + mGuiderBean!!.bpots_cnt + "）"
        }
    }

    fun initList() {
        if (mGuiderBean == null) return

        val guider = mGuiderBean!!
        isLoaded = true
        // A new adapter is created on each call. The locked mode lists only the non-trial points,
        // because the trial points already appear in rv_trial.
        adapter = SpotsRvAdapter(this, is_lock)
        if (is_lock) {
            adapter!!.beans = (guider.broadCastPointBeans_notrial)
        } else {
            adapter!!.beans = (guider.broadCastPointBeans)
        }
        findViewById<RecyclerView>(R.id.rv_all).adapter = adapter
    }

    var payManager: PayManager? = null
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SpeedEvent) {
        // Reacts only to speed changes for this id that differ from cur_speed, which also ignores
        // the echo of this screen's own change.
        if (event.id == id + "" && event.speed != cur_speed) {
            initSpeed(false)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LockSpotClickEvent) {
        showPayDialog()
    }

    fun showPayDialog() {
        // Login is required first, and the login screen opens in place of the dialog.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        val bean = mGuiderBean ?: return
        val scenicBean = ScenicDetailBean()
        val scenicId = bean.id
        // Integer.valueOf throws on a non-numeric guide id, and !! throws if the id is null.
        scenicBean.id = Integer.valueOf(scenicId!!)
        val goodInfo = bean.product_info
        // The price is only set when product_info exists, so otherwise ScenicDetailBean keeps its
        // default price.
        if (goodInfo != null) {
            scenicBean.price = (goodInfo.sell_price)
        }
        scenicBean.bpots_cnt = (bean.bpots_cnt)
        scenicBean.name = (bean.name)
        scenicBean.intro_pic_id = (bean.intro_pic_id)

        payManager?.salesPackages = bean.new_goods
        payManager?.showPayDialog(scenicBean)
    }

    private fun refreshAudioUI() {
        if (mGuiderBean == null) return
        // Shows the guide's intro audio in the paused state after the detail loads.
        initPlayTool(AudioEvent.PLAY_PAUSE)
    }

    fun initPlayTool(playAction: Int) {
        try {
            val guider = mGuiderBean!!

            val introBean = guider.intro_broadcast_point
            // This is set before the lookup so the audio is marked as coming from this screen.
            introBean.isFromGuider = true //是listguider界面的语音
            val explainAudioBean = AudioPlayManager.getPreAudio_Guider(id.toInt(), 0, introBean,mGuiderBean)
            if (findViewById<AudioPlayButton>(R.id.audioPlayButton) != null) {
                findViewById<AudioPlayButton>(R.id.audioPlayButton).initPlaying(AudioPlayButton.TYPE_DETAIL_BTN, explainAudioBean.iconUrl)
                findViewById<AudioPlayButton>(R.id.audioPlayButton).update(
                    playAction,
                    explainAudioBean.iconUrl,
                    explainAudioBean.position,
                    explainAudioBean.duration
                )
                if(bottom_play_button!=null){
                    bottom_play_button!!.initPlaying(AudioPlayButton.TYPE_DETAIL_BTN,explainAudioBean.iconUrl)
                }
                if(bottom_play_button!=null){
                    bottom_play_button!!.update(
                        playAction,
                        explainAudioBean.iconUrl,
                        explainAudioBean.position,
                        explainAudioBean.duration
                    )
                }

                val title = explainAudioBean.name
                if(tv_audio_title!=null){
                    tv_audio_title!!.text=title
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updatePlayTool(playAction: Int, explainAudioBean: ExplainAudioBean) {
        if (findViewById<AudioPlayButton>(R.id.audioPlayButton) != null) {
            findViewById<AudioPlayButton>(R.id.audioPlayButton).update(
                playAction,
                explainAudioBean.iconUrl,
                explainAudioBean.position,
                explainAudioBean.duration
            )
            if(bottom_play_button!=null){
                bottom_play_button!!.update(
                    playAction,
                    explainAudioBean.iconUrl,
                    explainAudioBean.position,
                    explainAudioBean.duration
                )
            }
            var title = explainAudioBean.name
            // The scenic name is appended when it is present, for example "Intro" becomes
            // "Intro(Hall)".
            if (explainAudioBean.getScenic_name() != null && !explainAudioBean.getScenic_name().equals("")) {
                title += ("(" + explainAudioBean.getScenic_name().toString() + ")")
            }

            if(tv_audio_title!=null){
                tv_audio_title!!.text=title
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val audioParentId = audioEvent.explainAudioBean.parentId
        val bean = mGuiderBean
        if (null == bean || null == bean.id) return
        // Only events whose parentId equals this guide's numeric id update the controls, matching
        // the parentId stamped in onAudioButtonClick.
        if (audioParentId == bean.id!!.toInt()) {
            updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val pay = payBean.pay
        // A successful payment closes the screen.
        if (pay) {
            finish()
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: AccountInfoBean?) {
        if (info == null)
            return
        // Ignores account events that carry no access token.
        if (info.access_token == null) {
            return
        }
        if (WebActivity.isActivity) {
            finish()
        } else {
            // The screen restarts with the same intent, keeping the "id" extra, so its data is
            // reloaded under the new login.
            val intent = intent
            finish()
            startActivity(intent)
        }
    }
    fun showNarrationPopup() {
        if (guiderBeans != null) {
            // Each tap builds a new popup anchored to the toolbar. It is shown first, and the
            // guide list and recruit URL are set afterwards.
            mNarrationListPopupWindow = NarrationListPopupWindow(
                this,
                findViewById(R.id.toolBar),
                NarrationPopupListener(),
                id.toInt()
            )

            if (mNarrationListPopupWindow != null) {
                mNarrationListPopupWindow!!.show()
            }
            if(mNarrationListPopupWindow!=null){
                mNarrationListPopupWindow!!.setData(guiderBeans)
            }
            if(mNarrationListPopupWindow!=null){
                mNarrationListPopupWindow!!.setRecruit_url(mGuiderBean?.recruit_actor)
            }
        }
    }

}
