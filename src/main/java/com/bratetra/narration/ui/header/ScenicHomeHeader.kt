/*
 * Builds the header shown above a scenic area's home list and fills it from a ScenicHomeEntity.
 * getView must run first: it inflates the layout, wires the fixed click targets, creates the
 * PayManager and registers with EventBus. setData then stores the scenic detail and its intro
 * broadcast point, refreshes the top block, and hands each non-null section to an init method that
 * binds an adapter to a RecyclerView in the header and routes item taps through AppRouter. The
 * museum flag picks which sections appear. The intro popup starts the intro audio, and
 * onEventMainThread forwards matching AudioEvents back to that popup.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.BowenGridAdapter
import com.calberel.smy_basemodule.widght.adapter.NarrationListAdapter
import com.calberel.smy_basemodule.widght.adapter.NearbyScenicAdapter
import com.calberel.smy_basemodule.widght.adapter.RecommendItemAdapter
import com.calberel.smy_basemodule.widght.adapter.StoryAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.StoryBean
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.basecomponet.imageload.GlideWrapper
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.showBigPhoto.VideoBean
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.MapGuideActivity
import com.bratetra.narration.ui.activity.PictureGridActivity
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * context is cast to Activity as soon as the object is built, so passing any other Context throws
 * ClassCastException here; viewModel must not be null either.
 */
class ScenicHomeHeader constructor(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {

    var activity: Activity = context as Activity
    /**
     * The non-null assertion throws NullPointerException at construction if the caller passes no
     * view model.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var broadCastPointBean: BroadCastPointBean? = null
    /**
     * Becomes true once refreshDetailUI has set up the player for a scenic with videos, so later
     * refreshes leave that player alone.
     */
    var alreadySetVideo: Boolean = false
    var mScenicDetailBean: ScenicDetailBean? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    /**
     * Read by initBao both when it builds the adapter and on every item tap; 1 lets every point
     * play, and any other value limits playback to points whose can_listen is 1.
     */
    var hasPay: Int = 0
    var pro_id: Int = 0
    var list: List<Menu_list>? = null
    /**
     * Created in getView; showPayDialog reaches it through a safe call, so it does nothing before
     * getView has run.
     */
    var payManager: PayManager? = null

    /**
     * Must be called before setData, because the init methods and refreshDetailUI all look up
     * their views inside headerView and do nothing while it is null.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        payManager = PayManager(context as Activity)
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header that
        // parent's layout params without adding it to the list.
        headerView = activity.layoutInflater.inflate(R.layout.head_scenic_home, recyclerView, false)
        // Registration lets onEventMainThread receive AudioEvents; the matching unregister is
        // hooked only when the activity is a BaseActivityEx, since for any other activity the as?
        // cast yields null and no listener is set.
        EventBus.getDefault().register(this)
        (activity as? BaseActivityEx<*, *>)?.setListener { EventBus.getDefault().unregister(this) }

        headerView?.findViewById<LinearLayout>(R.id.layoutIntro)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showScenicIntro()
            }
        })

        // The !! throws if tv_guide is missing from the layout; the click does nothing until
        // setData has stored mScenicDetailBean.
        headerView?.findViewById<TextView>(R.id.tv_guide)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mScenicDetailBean?.apply {
                    AppRouter.getInstance().build("/narration/path/PlayNavigateActivity").withString("id", id.toString()).navigation(context)
                }
            }
        })
        // Copies only the location fields, name and intro picture into a new ScenicDetailBean and
        // sends it as a Serializable extra to MapGuideActivity with OPENTYPE 1; taps before
        // setData do nothing.
        headerView?.findViewById<ConstraintLayout>(R.id.layout_address)!!.setOnClickListener {
            mScenicDetailBean?.apply {
                var scenicDetailBean = ScenicDetailBean()
                scenicDetailBean.in_china = in_china
                scenicDetailBean.lat = lat
                scenicDetailBean.lng = lng
                scenicDetailBean.name = name
                scenicDetailBean.intro_pic_id = intro_pic_id
                val intent = Intent(context, MapGuideActivity::class.java).apply {
                    putExtra("OPENTYPE", 1)
                    putExtra("scenicDetailBean", scenicDetailBean as Serializable)
                }
                context.startActivity(intent)
            }

        }
        // Before setData the id argument becomes the string "null", because calling toString on a
        // null receiver yields that text; the pictures tile and the video tile open the same grid,
        // and the video tile adds a trailing false.
        headerView?.findViewById<LinearLayout>(R.id.ll_pic)!!.setOnClickListener {
            PictureGridActivity.open(activity, mScenicDetailBean?.id.toString() + "", mScenicDetailBean?.pics as Serializable?, mScenicDetailBean?.vods as Serializable?, ImagesManager.IMG_FROM_SCENIC)
        }
        headerView?.findViewById<LinearLayout>(R.id.layoutVideo)!!.setOnClickListener {
            PictureGridActivity.open(activity, mScenicDetailBean?.id.toString() + "", mScenicDetailBean?.pics as Serializable?, mScenicDetailBean?.vods as Serializable?, ImagesManager.IMG_FROM_SCENIC, false)
        }
        // The right-hand text of the shows title opens the full show list; nothing is passed with
        // it.
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_show)
            ?.tv_right
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)
                }
            })

        // Passes the current scenic id as a string, which is "null" if no scenic has been loaded
        // yet.
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_bowen)
            ?.tv_right
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    AppRouter.getInstance().build("/narration/path/BowenActivity").withString("id",mScenicDetailBean?.id.toString()).navigation(context)
                }
            })

        // Unlike the two titles above, the listener sits on the whole title layout, and it always
        // opens the course categories with id "0".
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_course)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    AppRouter.getInstance().build("/course/path/CourseCateActivity").withString("id","0").navigation(activity)

                }
            })

        return headerView!!
    }

    /**
     * Scenic info is stored first so that the section click handlers and the audio methods find
     * mScenicDetailBean and broadCastPointBean already set; sections whose list is null are
     * skipped and keep whatever their views show in the layout.
     */
    fun setData(data: ScenicHomeEntity) {
        //景区基本信息
        mScenicDetailBean = data.scenic_info
        mScenicDetailBean?.apply {
            // Inside apply, this is mScenicDetailBean; decodeCoordinate runs before
            // refreshDetailUI, so any change it makes to the bean is in place before the header
            // and the address click read it.
            ScenicDetailManager(context as Activity, mScenicDetailBean!!.id).decodeCoordinate(mScenicDetailBean)
            broadCastPointBean = mScenicDetailBean!!.intro_broadcast_point
            refreshDetailUI(this)
        }
        data.official_explain?.apply {
            initOfficialNarration(this)
        }
        data.other_explain?.apply {
            initOtherNarration(this)
        }

        data.hot_course?.apply {
            initCourse(this)
        }
        // 线上博物馆为 "1"
        if (data.scenic_info.is_museum_online == "1") {
            data.bao?.apply {
                initBao(this)
            }
            data.bowen?.apply {
                initBowen(this)
            }
            data.zhanlan?.apply {
                // Each zhanlan item is copied into a NewsBean holding only its id (as a string),
                // main picture and name, so initShow can reuse the grid adapter and read the id
                // back on tap.
                val beans = ArrayList<NewsBean>()
                for (bean in this) {
                    val tmpBean = NewsBean()
                    tmpBean.setId(bean.id.toString())
                    tmpBean.setMain_pic(bean.main_pic)
                    tmpBean.setName(bean.name)
                    beans.add(tmpBean)
                }
                initShow(beans)
            }
        } else {
            data.story_list?.apply {
                initStory(this)
            }
        }


        // Nearby scenics are shown whichever branch the museum flag chose.
        data.scenic_nearby?.apply {
            initNearbyScenic(this)
        }
    }

    /**
     * Routing on tap: is_museum_online "1" opens MuseumDetailActivity; otherwise map_type 1 or 2
     * opens ScenicDetailActivity and any other map_type opens ListGuideActivity. For example, a
     * bean with "0" and map_type 3 goes to ListGuideActivity.
     */
    fun initOfficialNarration(beans: List<GuiderBean>) {
        val adapter = NarrationListAdapter(context, NarrationListAdapter.TYPE_NORMAL)
        headerView?.findViewById<RecyclerView>(R.id.rv_official_narrations)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The tapped item is read back from the adapter's own data and cast to GuiderBean;
                // that data is the list handed to setNewData.
                val guiderBean = adapter!!.data[position] as GuiderBean
                if (guiderBean.is_museum_online != null && guiderBean.is_museum_online == "1") {
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id", guiderBean.id).navigation(context)
                } else {
                    if (guiderBean.map_type == 1 || guiderBean.map_type == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", guiderBean.id).navigation(context)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity").withString("id", guiderBean.id).navigation(context)
                    }
                }
            }

        })
    }

    /**
     * Uses the same routing as initOfficialNarration, and also shows the section title with a
     * count; for example, 4 beans give the text "(共4个)".
     */
    fun initOtherNarration(beans: List<GuiderBean>) {
        val adapter = NarrationListAdapter(context, NarrationListAdapter.TYPE_NORMAL)
        headerView?.findViewById<RecyclerView>(R.id.rv_other_narrations)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val guiderBean = adapter!!.data[position] as GuiderBean
                if (guiderBean.is_museum_online != null && guiderBean.is_museum_online == "1") {
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id", guiderBean.id).navigation(context)
                } else {
                    if (guiderBean.map_type == 1 || guiderBean.map_type == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", guiderBean.id).navigation(context)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity").withString("id", guiderBean.id).navigation(context)
                    }
                }
            }

        })
        headerView?.findViewById<TextView>(R.id.tv_count_other)?.text = "(共"+beans.size+"个)"
        headerView?.findViewById<ConstraintLayout>(R.id.layout_other_narration_title)?.visibility = View.VISIBLE
    }

    /**
     * Taps index the captured beans list by position, which lines up with the adapter because that
     * same list was passed to setNewData.
     */
    fun initCourse(beans: List<HotCourseBean>) {
        val adapter = NewCourseAdapter(context as Activity, 3)
        headerView?.findViewById<RecyclerView>(R.id.rv_course)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val it = beans[position]
                AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", it.id).navigation(context)
            }
        })
    }

    /**
     * Both the story title and its list are made visible here, since only non-museum scenics reach
     * this method.
     */
    fun initStory(beans: List<StoryBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_story)?.visibility = View.VISIBLE
        val adapter = StoryAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_story)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_story)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

            }

        })
    }

    /**
     * Taps on items whose page_url is null or empty are ignored; otherwise the page opens in
     * WebActivity with a fixed access_token query appended and the item name as title.
     */
    fun initBowen(beans: List<NewsBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_bowen)?.visibility = View.VISIBLE
        val adapter = BowenGridAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_bowen)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_bowen)?.adapter = adapter
        adapter.setNewData(beans)

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val entity = beans[position]
                if (entity.page_url == null || entity.page_url == "") return
                WebActivity.open(activity, entity.name, entity.page_url!! + "?access_token=-1", WebActivity.OPENTYPE_BOWEN)
            }
        })
    }

    /**
     * Receives the NewsBeans built from zhanlan in setData and opens ShowActivity with the tapped
     * item's id.
     */
    fun initShow(beans: List<NewsBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_show)?.visibility = View.VISIBLE
        val adapter = BowenGridAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_show)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_show)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                                     view: View?, position: Int) {
                val entity = beans[position]
                AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id", entity.id.toString()).navigation(context)
            }
        })
    }

    /**
     * hasPay is read once when the adapter is built and again on each tap, so a later change
     * affects click handling but not the adapter already created.
     */
    fun initBao(beans: List<BroadCastPointBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_bao)?.visibility = View.VISIBLE
        var adapter = RecommendItemAdapter(context, hasPay)
        headerView?.findViewById<RecyclerView>(R.id.rv_bao)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_bao)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                                     view: View?, position: Int) {
                // Any exception in the tap handling is caught and printed, including the
                // NullPointerException thrown by id!! when no scenic has been loaded, so a failed
                // tap neither plays nor navigates.
                try {
                    val entity = beans[position]
                    if (hasPay == 1) {
                        // Starts playback of the tapped point before opening SpotPlayActivity for
                        // the same scenic, so the player screen opens on audio that is already
                        // playing.
                        AudioPlayManager.play(activity, "play", 0, mScenicDetailBean?.id!!, 0, mScenicDetailBean?.name, entity)
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", mScenicDetailBean?.id.toString()).navigation(context)
                    } else {
                        if (entity.can_listen == 1) {
                            AudioPlayManager.play(activity, "play", 0, mScenicDetailBean?.id!!, 0, mScenicDetailBean?.name, entity)
                            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", mScenicDetailBean?.id.toString()).navigation(context)
                        } else {
                            // Reached only when hasPay is not 1 and the point's can_listen is not
                            // 1.
                            showPayDialog()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * A user who is not logged in is sent to the login screen and no dialog is shown; when logged
     * in, nothing happens while mScenicDetailBean is null.
     */
    public fun showPayDialog() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(context)
            return
        }
        mScenicDetailBean?.apply {
            // Only the id, price, bpots_cnt, name and intro picture are copied into a new bean for
            // the dialog, and the sales packages are set from new_goods before the dialog opens.
            var scenicBean2 = ScenicDetailBean()
            scenicBean2.id = id
            scenicBean2.price = price
            scenicBean2.bpots_cnt = bpots_cnt
            scenicBean2.name = name
            scenicBean2.intro_pic_id = intro_pic_id
            payManager?.setSalesPackages(new_goods)
            payManager?.showPayDialog(scenicBean2)
        }
    }

    /**
     * Each tap opens ScenicHomeActivity for the tapped scenic's id, so the same home screen is
     * opened again for another scenic.
     */
    fun initNearbyScenic(beans: List<ScenicBean>) {
        val adapter = NearbyScenicAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_nearby_scenic)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val scenicBean = beans[position]
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity").withString("id", scenicBean.id.toString()).navigation(context)
            }

        })
    }


    /**
     * Returns at once if getView has not inflated the header. The VR icon shows whenever qj_url is
     * non-null, and a non-empty vods list swaps the header image for the video player.
     */
    fun refreshDetailUI(scenicBean: ScenicDetailBean) {
        if (headerView == null) return
        if (scenicBean.qj_url != null) {
            headerView?.findViewById<ImageView>(R.id.img_vr)?.visibility = View.VISIBLE
        } else {
            headerView?.findViewById<ImageView>(R.id.img_vr)?.visibility = View.GONE
        }
        if (scenicBean.vods != null && scenicBean.vods.size > 0) {
            // 视频只初始化一次，避免重复设置导致播放被重置
            if (!alreadySetVideo) {
                headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.visibility = View.VISIBLE
                headerView?.findViewById<ImageView>(R.id.iv_header_pic2)?.visibility = View.GONE
                // Only the first video is used, and it must be a VideoBean or the cast throws.
                val vodBean = scenicBean.vods[0] as VideoBean
                setUpVideo(vodBean.vod_url, vodBean.pic_url)
            }
            // Set even when it is already true, so every later call with videos skips both the
            // visibility switch and setUpVideo.
            alreadySetVideo = true
        } else {
            // If a later refresh has no videos, the player is hidden and the image shown again,
            // yet alreadySetVideo stays true.
            headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.visibility = View.GONE
            headerView?.findViewById<ImageView>(R.id.iv_header_pic2)?.visibility = View.VISIBLE
            GlideWrapper.loadImageGIF(scenicBean.intro_pic_id, headerView?.findViewById<ImageView>(R.id.iv_header_pic2))
        }
        headerView?.findViewById<TextView>(R.id.tv_pic_count)?.text = scenicBean.pics_num
        headerView?.findViewById<TextView>(R.id.tv_video_count)?.text = scenicBean.vods_num
        headerView?.findViewById<TextView>(R.id.tv_name)?.text = scenicBean.name
        headerView?.findViewById<TextView>(R.id.tv_short_intro)?.text = scenicBean.short_intro
        headerView?.findViewById<TextView>(R.id.tv_address)?.text = scenicBean.address
        // Existing tags are cleared first so repeated refreshes add one gold tag per category
        // instead of piling them up.
        headerView?.findViewById<LinearLayout>(R.id.ll_tag)?.removeAllViews()
        val scenicTypes = scenicBean.cate
        if (scenicTypes != null && scenicTypes.size > 0) {
            for (i in 0 until scenicTypes.size) {
                val scenicType = scenicTypes[i]
                TagUtil.setTextViewGold(context, scenicType.name, headerView?.findViewById<LinearLayout>(R.id.ll_tag))
            }
        }
        val infoBean = scenicBean.getInfo()
        // When getInfo returns null the opening-time text is left as it was.
        if (infoBean != null)
            headerView?.findViewById<TextView>(R.id.tv_open_time)?.text = infoBean.business_time
    }

    /**
     * Returns if the layout has no player view. The source loops, the cover is loaded into the
     * player's thumbnail, and muted autoplay starts only while NetUtils reports a connection.
     */
    private fun setUpVideo(vodUrl: String, imgUrlCover: String) {
        headerView?.apply {
            if (headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd) == null) return
            headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.setFromScenicInfo(true)
            var jzDataSource = JZDataSource(vodUrl, "标题")
            jzDataSource.looping = true
            headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.setUp(jzDataSource, 0)
            GlideWrapper.loadImageGIF(imgUrlCover, headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.thumbImageView)
            // These orientations are set on the Jzvd class itself, so they are shared by every
            // player of that class, not just this header's.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (NetUtils.isConnected()) {
                headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.startVideoNoSound()
                headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.onEvent(0)
            }
        }
    }

    /**
     * The cast throws when the header is not inflated or has no layout_top, because a null result
     * cannot be cast to View.
     */
    fun getTopView(): View {
        return headerView?.findViewById<FrameLayout>(R.id.layout_top) as View
    }

    /**
     * A new popup is created on every call and kept in the field so that onEventMainThread
     * forwards audio events to the latest one; it is shown and filled with the intro, the
     * broadcast point and the scenic name before the intro audio starts.
     */
    fun showScenicIntro() {
        scenicIntroPopupWindow = ScenicIntroPopupWindow(context, headerView?.findViewById<LinearLayout>(R.id.layoutMain), object : EditTextPopupWindow.IListener {
            override fun onClick(content: String?, score: String?) {
            }

            override fun onDismiss() {
            }
        })
        if (scenicIntroPopupWindow != null) scenicIntroPopupWindow?.show()
        scenicIntroPopupWindow?.tv_intro?.text = mScenicDetailBean?.intro
        scenicIntroPopupWindow?.tv_intro?.movementMethod = ScrollingMovementMethod()
        scenicIntroPopupWindow?.setBroadCastPointBean(broadCastPointBean)
        scenicIntroPopupWindow?.setScenic_name(mScenicDetailBean?.name)
        playIntro()
    }

    /**
     * Does nothing when the scenic has no intro broadcast point, which keeps playAudio's !! from
     * throwing.
     */
    fun playIntro(): Unit {
        if (broadCastPointBean == null) return
        playAudio()
    }

    /**
     * Resets the speed to 1.0 for this scenic, keyed by the point's scenic_id as a string; a
     * failure there is caught so playback is still attempted with the same intro point.
     */
    fun playAudio(): Unit {
        try {
            AudioPlayManager.setSpeed(context as Activity, 1.0f, broadCastPointBean!!.scenic_id.toString() + "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AudioPlayManager.play(
            context as Activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            mScenicDetailBean?.name,
            broadCastPointBean
        )
    }

    /**
     * Delivered on the main thread. Only events whose audioUrl equals the intro point's audio_id
     * reach the popup, so audio events for other points are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(audioEvent: AudioEvent): Unit {
        val explainAudioBean = audioEvent.explainAudioBean
        if (broadCastPointBean?.audio_id != explainAudioBean.audioUrl) {
            return
        }
        scenicIntroPopupWindow?.dealAudioEvent(audioEvent)
    }
}
