/*
 * Shows one spot's narration. The spot detail is fetched through the view model, and every audio
 * URL is decrypted in place. The broadcast points are then listed, and the current point's title,
 * picture, text and a picture-tinted background are shown. Playback itself goes through
 * AudioPlayManager and AudioService, and EventBus AudioEvents flow back to update the play button,
 * seek bar and current point. Lock state comes from the user's scenic orders in refData, and
 * locked points need a purchase through PayManager after login. The shared state is mPosition,
 * cur_broadcast, audioList, is_lock and isLoaded, and id must parse as an Int.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.StringUtils
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.base.DateUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.SpotsDetailBean
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.DESUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivitySpotPlayBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/narration/path/SpotPlayActivity")
class SpotPlayActivity : BaseActivityEx<ActivitySpotPlayBinding, NarrationVIewModel>() {


    /**
     * Returns a freshly inflated binding for this screen's layout.
     */
    override fun getBinding(): ActivitySpotPlayBinding {
        return ActivitySpotPlayBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): NarrationVIewModel {
        // The view model is built by NarrationFactory with mContext, and ViewModelProvider keeps
        // it scoped to this activity.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java
            )
    }

    /**
     * Becomes true once initList has built the adapter, so refData never rebinds the list while
     * audioList is still null.
     */
    var isLoaded = false
    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        // Stays null until initView runs, and showPayDialog uses it with safe calls.
        payManager = PayManager(this)
        findViewById<ImageView>(R.id.imgPlay).setOnClickListener {
            onBtnPlayClick()
        }
        findViewById<CustomSeekBar>(R.id.seekbar).setProgressListener(object :
            CustomSeekBar.IProgressListener {
            override fun progress(progress: Int) {
                // With no player, the seek bar snaps back to 0 instead of seeking. Otherwise the
                // progress is passed to seekTo as a position, matching updateProcessUI, which sets
                // the maximum to the duration.
                if (AudioService.mMediaPlayer == null) {
                    findViewById<CustomSeekBar>(R.id.seekbar).progress(0)
                    return
                }
                AudioService.mMediaPlayer.seekTo(progress)
            }

            override fun onMove(progressString: String) {
            }
        })
        // The audio tab shows its layout and underline and enlarges its title to 18dp white, while
        // the other title drops to 15dp translucent white. The text tab below does the mirror
        // image.
        findViewById<TextView>(R.id.tv_title_audio).setOnClickListener {//点击讲解切换
            findViewById<View>(R.id.line_title_audio).visibility = View.VISIBLE
            findViewById<View>(R.id.line_title_text).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_audio).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_text).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title_audio).setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
            findViewById<TextView>(R.id.tv_title_audio).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tv_title_text).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
            findViewById<TextView>(R.id.tv_title_text).setTextColor(Color.parseColor("#B0ffffff"))
        }
        findViewById<TextView>(R.id.tv_title_text).setOnClickListener {//点击文章切换
            findViewById<View>(R.id.line_title_audio).visibility = View.GONE
            findViewById<View>(R.id.line_title_text).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_audio).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title_text).setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
            findViewById<TextView>(R.id.tv_title_text).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tv_title_audio).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
            findViewById<TextView>(R.id.tv_title_audio).setTextColor(Color.parseColor("#B0ffffff"))
            }
        findViewById<ImageView>(R.id.iv_prev_15).setOnClickListener { onBtnPre15sClick() }
        findViewById<ImageView>(R.id.iv_next_15).setOnClickListener { onBtnNext15sClick() }
        // Passes mPosition±1 unchecked, and onBtnPreOrNextAudioClick does the bounds check.
        findViewById<ImageView>(R.id.ivNextAudio).setOnClickListener { onBtnPreOrNextAudioClick(mPosition+1) }
        findViewById<ImageView>(R.id.ivPreAudio).setOnClickListener { onBtnPreOrNextAudioClick(mPosition-1) }
        findViewById<TextView>(R.id.tv_unlock).setOnClickListener {//点击去解锁
            showPayDialog()
        }
    }

    /**
     * Without login it opens the login screen instead. With no detail loaded yet, nothing happens.
     * The spot detail is copied into a ScenicDetailBean for the pay dialog, and its sales packages
     * are set before the dialog shows.
     */
    fun showPayDialog(){
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        var detail = mSpotsDetailBean
        if (detail != null) {
            var mb = ScenicDetailBean()
            mb.id = detail.id
            mb.price = detail.price
            mb.bpots_cnt = detail.bpots_cnt
            mb.name = detail.name
            mb.areas = detail.areas
            mb.country = detail.country
            mb.intro_pic_id = detail.intro_pic_id
            payManager?.setSalesPackages(mSpotsDetailBean?.new_goods)

            payManager?.showPayDialog(mb)
        }
    }

    var payManager: PayManager? = null

    /**
     * 上一个或下一个音频播放
     */
    private fun onBtnPreOrNextAudioClick(position:Int) {
        if (audioList != null) {
        if (position >= audioList!!.size) {
            ToastUtil.showLongToast(StringUtils.getString(R.string.already_last_audio))
            return
        }
        if (position < 0) {
            ToastUtil.showLongToast(StringUtils.getString(R.string.already_first_audio))
            return
        }
            var mBroadCastPointBean=audioList!![position]
        if (mBroadCastPointBean.can_listen !=1 && is_lock){
            ToastUtil.showLongToast("需购买才能使用")
            return
        }
        mPosition=position
            cur_broadcast = mBroadCastPointBean
        // The spot id is parsed with toInt here, so id must be numeric.
        AudioPlayManager.play(this, "toggle", 0, id.toInt(), 0,
            mSpotsDetailBean?.name, mBroadCastPointBean)
            refreshCurUI()
   }
}


private fun onBtnPre15sClick() {
    // The 15-second skips are sent as named actions, and the seek bar follows through later
    // AudioEvents.
    AudioPlayManager.playAction(this, "pre15s")
}

private fun onBtnNext15sClick() {
    AudioPlayManager.playAction(this, "next15s")
}

override fun isEventBusOn(): Boolean {
    return true
}

override fun initData() {
    // Statuses other than SUCCESS are ignored. Decryption runs before initList so that the adapter
    // and player get the decrypted URLs.
    viewModel.getSpotsDetail.observe(this, Observer { resource ->
        when (resource!!.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                mSpotsDetailBean = resource?.data?.museum_guide_bpoi
                mSpotsDetailBean?.let {
                    findViewById<TextView>(R.id.tvAudioCount).text = "全部讲解点（${it.bpots_cnt}）"
                    //解密
                    decrypt(it.broadcast_points_list)
                    initList(it.broadcast_points_list)
                }

            }
        }
    })
    // getMyData fetches the scenic orders that refData reads, and its reply may arrive before or
    // after the spot detail.
    viewModel.setiRefreshMydata(object : NarrationVIewModel.IRefreshMydata {
        override fun onRefresh() {
            refData()
        }
    })
    viewModel.getMyData(MyDataType.scenic_order)
    viewModel.getSpotsDetail(id)
}
/**
 * Rebuilt rather than updated when the lock changes, because is_lock is passed in the constructor.
 */
var adapter: SpotsRvAdapter?=null
/**
 * The point shown in the header, and mPosition is its index in audioList.
 */
var cur_broadcast: BroadCastPointBean? = null
var audioList: List<BroadCastPointBean>? = null
/**
 * Starts from the first point, then refreshCurPosition switches to whatever the player is already
 * playing. An empty list leaves cur_broadcast null and the header blank.
 */
fun initList(beans: List<BroadCastPointBean>) {
    if (beans.size>0){
        cur_broadcast =beans.get(0)
    }
    isLoaded = true
    audioList = beans
    adapter = SpotsRvAdapter(this, is_lock)
    adapter?.setBeans(beans)

    findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    refreshCurPosition(beans)
    refreshCurUI()

}

/**
 * Each audio URL is replaced in place by its DES decryption, and a URL that fails to decrypt keeps
 * its old value.
 */
fun decrypt(beans: List<BroadCastPointBean>) {
    var desUtil = DESUtil()
    for (poi in beans) {
        for (audioBean in poi.audios) {
            var audio_url=audioBean.audio_url
            try {
                audio_url = desUtil.decrypt(audio_url)
                audioBean.audio_url =audio_url
            } catch (e: Exception) {
                audioBean.audio_url =audioBean.audio_url
            }

        }
    }
}
/**
 * Every point counts as locked until refData finds an order for this spot.
 */
var is_lock = true
var id = ""
fun refreshUnlockUI() {
    if (is_lock) {
        findViewById<LinearLayout>(R.id.layout_unlock).visibility = View.VISIBLE
    } else {
        findViewById<LinearLayout>(R.id.layout_unlock).visibility = View.GONE
    }
}

/**
 * The header uses the first picture of cur_broadcast, and a null pics list gives a null URL.
 */
fun refreshCurUI() {
    findViewById<TextView>(R.id.tvTitle).text = cur_broadcast?.name
    val pic_url = cur_broadcast?.pics?.get(0)?.pic_url
    GlideWrapper.loadRounddedCornersImage(pic_url, findViewById(R.id.audio_img), 10)
    findViewById<TextView>(R.id.tvAudioText).text = cur_broadcast?.intro

    // Assigned inside the Glide callback, so its value is only used there.
    var mColor = 0
    val target=object: Target<Bitmap> {
                override fun onLoadStarted(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    /**
                     * 获取颜色值
                     */
                    val palette = Palette.Builder(resource).generate()

                    val vibrant = palette.dominantSwatch
                    // The vibrant colour, or #666666 when there is none, is only a fallback. A
                    // dominant swatch overrides it, so the order of preference is dominant, then
                    // vibrant, then grey.
                    mColor = palette.getVibrantColor(Color.parseColor("#666666"))
                    if (vibrant != null) {
                        //使用图片的主色调
                        mColor = vibrant.rgb
                    }
                    if (mColor != 0) {
                        // 用取到的颜色给背景着色
                        val drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_btn_oval_gradient_bg)!! as GradientDrawable
                        drawable.setColor(mColor)
                        // 透明度须在设置颜色之后设置
                        drawable.alpha = 255
                        findViewById<View>(R.id.space).background = drawable
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun getSize(cb: SizeReadyCallback) {
                }

                override fun removeCallback(cb: SizeReadyCallback) {
                }

                override fun setRequest(request: Request?) {
                }

                override fun getRequest(): Request? {
                    return null
                }

                override fun onStart() {
                }
                override fun onStop() {
                }

                override fun onDestroy() {

                }

            }
    // Loads the same picture again as a Bitmap, so that the target above can extract its palette.
    GlideWrapper.getGlide().asBitmap()
        .load(cur_broadcast?.pics?.get(0)?.pic_url)
        .into(target)
}

/**
 * Without a player, mPosition and cur_broadcast stay unchanged. If several points match the
 * player's broadcast id, the last match wins its assignment, although indexOf reports the first
 * equal element's index.
 */
private fun refreshCurPosition(beans: List<BroadCastPointBean>) {
    for (broadCastPointBean in beans){
        if (AudioService.mMediaPlayer !=null) {
            if (broadCastPointBean.id == AudioService.mMediaPlayer.getBroadcastId()) {
                mPosition = beans.indexOf(broadCastPointBean)
                cur_broadcast = broadCastPointBean
            }
        }
    }
}

private var mPosition = 0
override fun initParam() {
    if (intent != null) {
        // Reads the spot id from the "id" extra, and everything else keys off this id.
        id = intent.getStringExtra("id")
    }
}

var mSpotsDetailBean: SpotsDetailBean? = null

/*
    播放、暂停
     */
private fun onBtnPlayClick() {
    // Does nothing until the detail has loaded.
    if (mSpotsDetailBean == null) {
        return
    }
    //找到上一次播放点
    val nearestExplainAudio =
        AudioPlayManager.getPreAudioNew(id.toInt(), 0, mSpotsDetailBean)
    if (nearestExplainAudio == null) {
        Toast.makeText(this, "没有播放数据", Toast.LENGTH_SHORT).show()
        return
    }
    // Tagging the audio with this spot's id lets its AudioEvents pass the parentId check in the
    // event handler.
    nearestExplainAudio.parentId = id.toInt()

    // The button is updated before the player responds: playing shows the pause state at the
    // current position, and anything else shows loading.
    if (playStatus == AudioEvent.PLAY_PLAYING) {
        playStatus = AudioEvent.PLAY_PAUSE
        updatePlayUI(
            AudioService.mMediaPlayer.currentPosition,
            AudioService.mMediaPlayer.duration
        )
    } else {
        playStatus = AudioEvent.PLAY_LOADING
        updatePlayUI(0, 0)
    }

    // The continuous-play flag is stored per spot, and it is forwarded to the toggle when set.
    if (!SPUtil.getContinuouslyPlay(this, id.toInt())) {
        AudioPlayManager.playAudio(
            this, nearestExplainAudio,
            "toggle"
        )
    } else {
        AudioPlayManager.playAudio(
            this, nearestExplainAudio,
            "toggle", true
        )
    }

}

/**
 * Holds the last AudioEvent code. PLAY_LOADING leaves the button image unchanged.
 */
var playStatus = 0
private fun updatePlayUI(currentPosition: Int, duration: Int) {
    if (playStatus == AudioEvent.PLAY_PAUSE) {
        findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_play)
    } else if (playStatus == AudioEvent.PLAY_PLAYING) {
        findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_stop)
    } else if (playStatus == AudioEvent.PLAY_LOADING) {
    } else if (playStatus == AudioEvent.PLAY_END) {
        findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_play)
    }
}

@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
fun onEventMainThread(event: LockSpotClickEvent) {
    showPayDialog()
}

/**
 * Only events for this spot count, and only after the detail has loaded. Events with an empty or
 * placeholder URL skip the play-button and seek-bar update but can still switch the current point.
 */
@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
fun onEventMainThread(audioEvent: AudioEvent) {
    val currentposition = AudioService.mMediaPlayer.currentPosition
    val duration = AudioService.mMediaPlayer.duration
    //id
    val audioParentId = audioEvent.explainAudioBean.parentId
    //正在播放
    if (mSpotsDetailBean != null) {
        if (audioParentId == id.toInt()) {
            //当前景点的音频播放时更新播放UI
            if (audioEvent.explainAudioBean.audioUrl != null && audioEvent.explainAudioBean.audioUrl != ""
                && audioEvent.explainAudioBean.audioUrl != AudioPlayManager.AUDIO_URL_EMPTY
            ) {
                playStatus = audioEvent.code
                updatePlayUI(currentposition, duration)
                updateProcessUI(currentposition, duration)
            }
           //切换item
           audioList?.let { list ->
                for (broadCastPointBean in list) {
                    // Once the point matching the event's broadcast id is found, the header
                    // changes only if it differs from mPosition. The method then returns either
                    // way.
                    if (broadCastPointBean.id == audioEvent.explainAudioBean.broadcastId){
                        val pos = list.indexOf(broadCastPointBean)
                        if (mPosition != pos) {
                            mPosition=pos
                            cur_broadcast = broadCastPointBean
                            refreshCurUI()
                        }
                        return
                    }
                }
            }
        }
    }
}

/**
 * At PLAY_END the progress is shown as 0 while the maximum stays at the duration.
 */
private fun updateProcessUI(currentposition: Int, duration: Int) {
    var currentposition = currentposition

    if (playStatus == AudioEvent.PLAY_END) {
        //播放结束时将位置重置成0
        currentposition = 0
    }
    findViewById<CustomSeekBar>(R.id.seekbar).maxProgress = duration
    findViewById<CustomSeekBar>(R.id.seekbar).progress(currentposition)
    var str1: String = DateUtil.getHHMMSS(currentposition)
    if (str1.length < 6) {
    }
}
/**
 * Any non-null scenic order for this id unlocks the spot. UI changes go through runOnUiThread so
 * that this callback can run on any thread.
 */
fun refData() {
    var list = viewModel.getMap_scenic_order(id)
    if (list!=null) {
        is_lock = false
    } else{
        is_lock = true
    }
    runOnUiThread {
        refreshUnlockUI()
        // The adapter is rebuilt only when unlocking after the list has loaded, and relocking
        // leaves the existing adapter in place.
        if (is_lock==false && isLoaded) {
            adapter = SpotsRvAdapter(this, is_lock)
            adapter?.setBeans(audioList)
            findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        }
    }

}
@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
fun onEventMainThread(payBean: OrderEvent) {
    // A successful payment closes this screen.
    if (payBean.pay) {
        finish()
    }
}

/**
 * Only an account that carries an access token counts. Over a web page the screen just closes, and
 * otherwise it restarts with the same intent. The intent is captured before finish so that the
 * reload keeps its extras.
 */
@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
fun onEventMainThread(info: AccountInfoBean?) {
    if (info == null) {
        return
    }

    if (info.access_token ==null) {
        return
    }
    if (WebActivity.isActivity) {
        finish()
        return
    }
    val intent = intent
    finish()
    startActivity(intent)

}
}
