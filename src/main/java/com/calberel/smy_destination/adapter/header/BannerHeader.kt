/*
 * Builds and fills the header shown above a destination list: city name, weather, intro, album and
 * video counts, and either a background image or an auto-playing video. getView must run first,
 * because it inflates the layout and subscribes to EventBus. setData then stores the header DTO,
 * builds the BroadCastPointBean used for narration, renders the fields and wires the buttons.
 * Tapping the intro opens a ScenicIntroPopupWindow and starts the narration, and AudioEvents
 * carrying that narration's URL are passed on to the popup.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.danikula.videocache.HttpProxyCacheServer
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.calberel.uiframework.widget.JzvdStdVolumeAfterFullscreen
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AudioBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import cn.jzvd.Jzvd

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context must be an Activity, or init throws ClassCastException. city_id must hold an integer
 * string, because setData parses it.
 */
class BannerHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    val destinationFragment: DestinationFragment,
    var city_id: String
) {

    /**
     * Latest header DTO; it stays null until setData runs, so every view fill before that shows
     * empty values.
     */
    var item: DestHomeDto.Header? = null
    var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    /**
     * Rebuilt on each setData call. Its audio_id holds the header's audio URL, which
     * onEventMainThread compares against incoming events.
     */
    var broadCastPointBean: BroadCastPointBean? = null
    /**
     * Holds exactly one AudioBean pointing at the same audio URL as broadCastPointBean.
     */
    var audios: ArrayList<AudioBean>? = null


    init {
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView as parent with attachToRoot false gives the root RecyclerView
        // layout params without adding it. The adapter is left to place the view.
        val inflated = activity.getLayoutInflater().inflate(
            R.layout.dest_head_banner,
            recyclerView, false
        )
        headerView = inflated
        // Needed for onEventMainThread to receive AudioEvent. EventBus throws if the same object
        // registers twice, so call getView only once per instance. Off the window (list scrolled
        // past it, or its screen gone) the header leaves the bus, and comes back with the view.
        EventBus.getDefault().register(this)
        // Attach happens after the register call above, so onStart finds the header already
        // registered and skips it.
        inflated.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = onStart()
            override fun onViewDetachedFromWindow(v: View) = onStop()
        })
        headerView?.findViewById<ConstraintLayout>(R.id.cltCheckList)?.setOnClickListener {
            destinationFragment.checkToList()
        }
        return inflated
    }

    fun setData(data: DestHomeDto.Header) {
        item = data
        broadCastPointBean = BroadCastPointBean()
        // parseInt throws NumberFormatException for a non-numeric city_id, so nothing below runs
        // in that case.
        broadCastPointBean?.scenic_id = Integer.parseInt(city_id)
        broadCastPointBean?.audio_time = item?.audio_time
        broadCastPointBean?.audio_id = item?.audio_url
        broadCastPointBean?.intro = item?.intro
        audios = ArrayList<AudioBean>()
        val mAudioBean: AudioBean = AudioBean()
        mAudioBean.audio_url = item?.audio_url
        audios?.add(mAudioBean)
        broadCastPointBean?.audios = audios
        // Fields must be filled before initOnClick, since the intro click reads item and
        // broadCastPointBean.
        loadData()
        initOnClick()
    }

    /**
     * Runs on every setData call. setOnClickListener replaces any earlier listener, so handlers
     * never stack.
     */
    fun initOnClick() {
        headerView?.findViewById<TextView>(R.id.tvIntroPlay)?.setOnClickListener {
           showScenicIntro()
        }
        headerView?.findViewById<TextView>(R.id.tvAlbum)?.setOnClickListener {
            AppRouter.getInstance()
                .build("/narration/path/PictureGridActivity")
                .withString("id", city_id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .navigation(context)
        }

        headerView?.findViewById<TextView>(R.id.tvVideo)?.setOnClickListener {
            // Opens the same route as the album button. The only difference is isPic false.
            AppRouter.getInstance()
                .build("/narration/path/PictureGridActivity")
                .withString("id", city_id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .withBoolean("isPic",false)
                .navigation(context)
        }
    }

    fun loadData() {
        headerView?.findViewById<TextView>(R.id.tv_city_name)?.setText(item?.name)
        // For example, weather_desc "Sunny" and weather_degree "25" display as "Sunny 25˚C".
        headerView?.findViewById<TextView>(R.id.tv_weather)?.setText(
            item?.weather_desc + " " + item?.weather_degree + "\u02daC"
        )
        headerView?.findViewById<TextView>(R.id.tvIntro)?.setText(item?.intro)
        headerView?.findViewById<TextView>(R.id.tvAlbum)?.setText(item?.img_count)
        headerView?.findViewById<TextView>(R.id.tvVideo)?.setText(item?.video_count)

        // Without a video url only the background image is shown, otherwise the video player
        if (StringUtils.isEmpty(item?.vod_url)) {
            GlideWrapper.loadImage(item?.pic_url, headerView?.findViewById<ImageView>(R.id.imgBg))
            headerView?.findViewById<ImageView>(R.id.imgBg)?.visibility = View.VISIBLE
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)
                ?.visibility = View.GONE
        } else {
            headerView?.findViewById<ImageView>(R.id.imgBg)?.visibility = View.GONE
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)
                ?.visibility = View.VISIBLE
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)?.let {
                // The video streams through the app's HttpProxyCacheServer, which returns a local
                // proxy URL so the stream can be cached.
                val proxy: HttpProxyCacheServer =
                    BaseApplication.getProxy(activity)
                it.setUp(
                    proxy.getProxyUrl(item?.vod_url),
                    "", 0
                )
            }
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)
                ?.startWindowTiny()
            GlideWrapper.loadImage(
                item?.pic_url,
                headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)?.thumbImageView
            )
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)?.thumbImageView
                ?.scaleType = ImageView.ScaleType.FIT_XY

            // These are static Jzvd flags, so they affect every Jzvd player in the process, not
            // only this header's.
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true
            Jzvd.SAVE_PROGRESS = true
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)?.startWindowTiny()

            // Playback starts as soon as data is bound, with no user tap.
            headerView?.findViewById<JzvdStdVolumeAfterFullscreen>(R.id.videoplayer)?.startVideo()
        }


    }

    /**
     * Every call builds a new popup and replaces the stored one. Only the newest popup receives
     * audio events.
     */
    fun showScenicIntro() {
        scenicIntroPopupWindow =
            ScenicIntroPopupWindow(
                activity,
                headerView,
                object : EditTextPopupWindow.IListener {
                    // Both callbacks are intentionally empty; the popup's edit callbacks have no
                    // effect here.
                    override fun onClick(content: String?, score: String?) {}

                    override fun onDismiss() {}
                })
        scenicIntroPopupWindow?.show()
        scenicIntroPopupWindow?.tv_intro?.setText(item?.intro)
        scenicIntroPopupWindow?.tv_intro?.setMovementMethod(ScrollingMovementMethod())
        scenicIntroPopupWindow?.setBroadCastPointBean(broadCastPointBean)
        scenicIntroPopupWindow?.scenic_name = item?.name
        // Narration starts as soon as the popup opens, so the popup is already stored when the
        // first AudioEvent arrives.
        playAudio()
    }


    /**
     * Delivered on the main thread, so the popup's views can be touched directly. Events stay
     * ignored until showScenicIntro has created a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val audioBean: ExplainAudioBean = audioEvent.explainAudioBean
        // Drops events for any other audio, because several players may post on the same bus.
        if (broadCastPointBean?.audio_id != audioBean.audioUrl) {
            return
        }
        scenicIntroPopupWindow?.dealAudioEvent(audioEvent)
    }

    /**
     * Relies on setData having set broadCastPointBean; otherwise the !! throws
     * NullPointerException.
     */
    fun playAudio() {
        // Resets the speed to 1.0 for this scenic id before each play. For example, scenic_id 12
        // uses key "12".
        AudioPlayManager.setSpeed(activity,1.0f,"${broadCastPointBean!!.scenic_id}"+"")
        AudioPlayManager.play(
            activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            item?.name,
            broadCastPointBean
        )
    }

    fun onStart() {
        // The headerView check stops registration before getView has run. The isRegistered check
        // avoids EventBus's exception on a second register.
        if (headerView != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs when the view leaves the window, so events stop while the header is off screen.
     */
    fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
