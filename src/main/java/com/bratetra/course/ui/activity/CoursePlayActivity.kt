/*
 * Shows a course page with a video player, four tabbed pages and buttons to buy, share or comment.
 * initParam reads the course id, initView builds the tabs, wires the buttons and prepares the
 * player, and initData observes the view model and requests the course detail. When the detail
 * arrives, the activity fills the header, requests the user's own data, hands data to the
 * fragments, flattens the chapters and starts playing. refreshPriceUI sets the `unlocked` flag and
 * the button layout from the price type and the user's purchase state. That flag then decides
 * whether autoplay may move on to non-trial chapters. Chapter changes travel as ChapterSelectEvent
 * over EventBus, both from clicks and from autoplay.
 */
package com.bratetra.course.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.SlidingTabLayout
import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.CourseDetailEntity
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.utils.SizeUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.calberel.smy_user.ui.activity.order.CourseOrderActivity
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.CartBean
import com.bratetra.basecomponet.common.bean.ChapterBean
import com.bratetra.basecomponet.common.bean.CourseBean
import com.bratetra.basecomponet.common.bean.CourseDetailBean
import com.bratetra.basecomponet.common.bean.CoursePlayHistoryBean
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.DialogUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.DisplayImageOption
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import cn.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.R
import com.bratetra.course.databinding.ActivityCoursePlayBinding
import com.bratetra.course.ui.fragment.CourseCommentFragment
import com.bratetra.course.ui.fragment.CourseIntroFragment
import com.bratetra.course.ui.fragment.CourseListFragment
import com.bratetra.course.ui.fragment.CourseRecommendFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The route string here must match the one built in open, or navigation to this screen fails.
 */
@Route(path = "/course/path/CoursePlayActivity")
class CoursePlayActivity : BaseActivityEx<ActivityCoursePlayBinding, CourseVIewModel>() {

    /**
     * Assigned in initVideo; refreshVideo and setUpMedia read it, so they must not run before
     * initVideo has.
     */
    lateinit var jzvdStd: MyJzvdStd
    private lateinit var activity: Activity

    /**
     * Set to 1 by payAlone and payTuan when a purchase is tried while logged out.
     */
    var jump_type = 0

    var shareInfoAll: ShareInfoAll? = null
    /**
     * Course id from the "id" extra; used for the detail request, the user-data query, the comment
     * fragment and the play-history record.
     */
    var id = ""

    var pagerAdapter: PagerAdapter? = null
    private val fragments = java.util.ArrayList<Fragment>()
    var titles = ArrayList<String>()
    private var mFragmentPagerAdapter: BaseFragmentPagerAdapter? = null

    lateinit var recomFragment: CourseRecommendFragment
    lateinit var commentFragment: CourseCommentFragment
    lateinit var listFragment: CourseListFragment
    lateinit var infoFragment: CourseIntroFragment
    var editTextPopupWindow: EditTextPopupWindow? = null

    /**
     * Set from detail_info when the detail request succeeds; until then the pay and price methods
     * return without doing anything.
     */
    var detailBean: CourseDetailBean? = null
    var list = java.util.ArrayList<CartBean>()

    var agreementFragment: CourseIntroFragment? = null

    //课程列表
    var courseListFragment: CourseIntroFragment? = null

    private var mDialogUtil: DialogUtil? = null

    /**
     * price_type is copied from the detail, while has_groupon and has_pay come from the user's
     * matching course_order entry. has_pay defaults to 0, which shows the pay buttons.
     */
    var price_type: String? = null
    /**
     * True only while has_groupon is "1"; it lets autoplay move past non-trial chapters and is
     * passed to the chapter list fragment.
     */
    var unlocked: Boolean = false
    var has_groupon: String? = null
    var has_pay: Int? = 0

    var courseDetailEntity: CourseDetailEntity? = null
    var myDataEntity: MyDataEntity? = null
    var album_img: String? = null
    var courseBean_mydata: CourseDetailBean? = null
    var albumInfo: FmAudioItemBean? = null

    /**
     * All chapters of all courses in one flat list, in their original order; currentPos indexes
     * into it.
     */
    var chapterBeans = ArrayList<ChapterBean>()

    var currentPos = 0
    var playFirstVideo = true
    /**
     * audio_id of the chapter to play; while empty, refreshVideo falls back to the first chapter.
     */
    var cur_play_id = ""

    override fun initVariableId() = 0

    companion object {
        @JvmStatic
        fun open(activity: Activity, id: String, album_id: String?) {
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id", id)
                .withString("album_id", album_id)
                .navigation(activity)
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initParam() {
        if (intent != null) {
            // Throws if the "id" extra is missing, because of the non-null assertion.
            id = intent.getStringExtra("id")!!
        }
    }

    fun initPage() {

    }

    /**
     * initPageFragment runs first because it assigns the four fragment fields that the detail
     * observer passes data to.
     */
    override fun initView() {
        activity = this
        mDialogUtil = DialogUtil(this, "正在提交...")

        initPageFragment()

        findViewById<ConstraintLayout>(R.id.layout_single_pay).setOnClickListener {
            payAlone()
        }
        findViewById<ConstraintLayout>(R.id.layout_group_pay).setOnClickListener {
            payTuan()
        }
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            share()
        }
        findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            showCommentPopup()
        }

        initVideo()
    }

    /**
     * Releases any other player first so that only this page's player is active; exceptions from
     * the release are ignored.
     */
    fun initVideo() {
        try {
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {

        }

        jzvdStd = findViewById(R.id.videoplayer)
        jzvdStd.setFromChapterInfo(true)

        jzvdStd.setListener(object : MyJzvdStd.Listener {
            override fun onError(what: Int, extra: Int) {

            }

            // Completion of a chapter drives autoplay; any exception thrown while moving on is
            // swallowed.
            override fun onAutoCompletion() {
                try {
                    XLog.e("playnext", "playnext")
                    playNext()
                } catch (e: Exception) {

                }
            }

        })
    }

    /**
     * Autoplay happens only on Wi-Fi. Example: chapters [A trial, B not trial], currentPos 0,
     * locked: B is not trial, so the method returns and playback stops. If the course is unlocked,
     * B's audio_id becomes cur_play_id. When the current chapter is the last one, cur_play_id
     * stays the same and refreshVideo replays it.
     */
    private fun playNext() {
        if (NetUtils.isWifi()) {
            if (chapterBeans != null && chapterBeans.size > 0) {
                if (currentPos + 1 < chapterBeans.size) {
                    val chapterBean = chapterBeans.get(currentPos + 1)
                    // 未解锁时只自动播放试听章节
                    if (chapterBean.`is_trial` == "1" || unlocked) {
                        cur_play_id = chapterBeans.get(currentPos + 1).audio_id
                    } else {
                        return
                    }
                }
            }
            refreshVideo()

            // isFromClick is false, so this activity's own handler ignores the event; the post
            // reaches other subscribers only.
            val event = ChapterSelectEvent()
            event.isFromClick = false
            event.id = cur_play_id.toString()
            EventBus.getDefault().post(event)
        }


    }

    /**
     * Plays the chapter whose audio_id equals cur_play_id and marks only matching chapters as
     * selected. If nothing matches, every chapter is deselected and nothing new plays.
     */
    private fun refreshVideo() {

        if (cur_play_id == null || cur_play_id.equals("")) {
            if (chapterBeans != null && chapterBeans.size > 0) {
                val chapterBean = chapterBeans.get(0)
                cur_play_id = chapterBean.audio_id
            }
        }


        if (chapterBeans != null && chapterBeans.size > 0 && id != null) {
            for (i in chapterBeans.indices) {
                if (chapterBeans.get(i).audio_id.equals(cur_play_id)) {
                    playFirstVideo = false
                    currentPos = i
                    chapterBeans.get(i).isSelected = true

                    var coverImg = ""
                    try {
                        // A chapter without images gets an empty cover string instead of failing.
                        coverImg = chapterBeans.get(i).imgs.get(0).img_url
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val media_url = chapterBeans.get(i).media_url
                    setUpMedia(coverImg, media_url)


                    val size = chapterBeans.get(i).audio_size
                    var sizeL = 0L
                    try {
                        // A non-numeric audio_size leaves sizeL at 0, so the continue label shows
                        // the size of 0 bytes.
                        sizeL = size.toLong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    jzvdStd.tv_continue.setText("继续播放 (" + SizeUtil.BtoM(sizeL) + "M)")
                } else {
                    chapterBeans.get(i).isSelected = false
                }
            }
        }

    }

    /**
     * Sets the URL, stores the cover in the shared Constants.coverImg and loads the thumbnail. It
     * also sets the global fullscreen and normal orientations before deciding whether to start.
     */
    private fun setUpMedia(coverImg: String, media_url: String) {
        if (jzvdStd != null) {
            jzvdStd.setUp(media_url, "", 0)
            Constants.coverImg = coverImg
            ImageLoader.getInstance().displayImage(
                coverImg,
                jzvdStd.thumbImageView,
                DisplayImageOption.getRectangleImageOptions()
            )
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // 非 WiFi 且未提示过时先弹出流量提示
            if (NetUtils.isConnected()) {
                if (NetUtils.isWifi() || Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    jzvdStd.startVideo()
                    jzvdStd.onEvent(0)
                } else {
                    jzvdStd.showWifiDialog()
                }
            }
        }


    }

    /**
     * Needs a logged-in user and share info from the detail; otherwise no dialog opens.
     */
    private fun share() {
        if (!isLogin()) return
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(
                activity,
                ShareDialog.SHARE_COURSE,
                getString(R.string.course_share_title),
                "",
                "",
                ""
            )
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Builds a one-item cart from the group-buy goods and sends it to the order screen as the
     * "data" extra.
     */
    private fun payTuan() {
        if (detailBean != null) {
            val groupon_goods_info = detailBean!!.groupon_goods_info
            val bean = CartBean(
                groupon_goods_info.obj_id.toString(),
                groupon_goods_info.product_name,
                "",
                "",
                album_img,
                groupon_goods_info.price,
                groupon_goods_info.obj_type,
                groupon_goods_info.product_no,
                groupon_goods_info.price_type
            )

            val intent = Intent(activity, CourseOrderActivity::class.java)
            list = java.util.ArrayList<CartBean>()
            list.add(bean)
            intent.putExtra("data", list as Serializable)

            // The cart is built before the login check; when logged out, isLogin has already
            // opened the login screen, so the order screen is skipped.
            if (!isLogin()) {
                jump_type = 1
                return
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Same flow as payTuan, but the one-item cart uses the single-purchase goods.
     */
    private fun payAlone() {
        if (detailBean != null) {
            val single_goods_info = detailBean!!.single_goods_info
            val bean = CartBean(
                single_goods_info.obj_id.toString(),
                single_goods_info.product_name,
                "",
                "",
                album_img,
                single_goods_info.price,
                single_goods_info.obj_type,
                single_goods_info.product_no,
                single_goods_info.price_type
            )

            val intent = Intent(activity, CourseOrderActivity::class.java)
            list = java.util.ArrayList<CartBean>()
            list.add(bean)
            intent.putExtra("data", list as Serializable?)


            if (!isLogin()) {
                jump_type = 1
                return
            }

            activity.startActivity(intent)
        }
    }

    /**
     * Has side effects: when logged out it shows a toast and navigates to the login screen, so
     * callers only need to return.
     */
    private fun isLogin(): Boolean {
        val isLogin = SmuserManager.isLogin()
        if (!isLogin) {
            ToastUtil.showLongToast(activity, R.string.please_login_first)
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(activity)
            return false
        }
        return true
    }


    override fun initData() {

        // On success, the detail fills the header and the intro tab, the user's data is requested,
        // and each tab gets its data. The chapters are then flattened and playback begins with the
        // first chapter, because cur_play_id starts empty.
        getViewModel().getCourseDetail.observe(this, Observer<Resource<CourseDetailEntity>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    courseDetailEntity = it?.data
                    // The detail entity is added to the history store on every successful load.
                    HistoryMMKV.get().addHistoryCourse(courseDetailEntity)

                    it?.data?.detail_info?.let { detail ->
                        detailBean = detail
                        shareInfoAll = detailBean?.share_info
                        initDetailView(detail)
                    }

                    getMyData()
                    commentFragment.passArgument(id)
                    it?.data?.course_list_recommend?.let { li ->
                        recomFragment.passArgument(li)
                    }


                    it?.data?.detail_course_list?.let { li ->
                        listFragment.passArgument(li, unlocked)
                        initChapters(li)
                        refreshVideo()
                    }

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {

                }
            }
        })
        // The loading dialog is shown before the request and dismissed only on SUCCESS or ERROR.
        LoadingDialog.DShow(activity)
        getViewModel().getCourseDetail(id)



        getViewModel().addCourseComment.observe(this, Observer<Resource<String>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mDialogUtil?.dismiss()
                    ToastUtil.showLongToast(it.data)
                }
                Resource.Status.ERROR -> {
                    mDialogUtil?.dismiss()
                    ToastUtil.showLongToast(it.message)
                }
                else -> {

                }
            }
        })


        // Only success matters here; the new user data changes has_groupon and has_pay through
        // refreshPriceUI.
        getViewModel().getMyData.observe(this, Observer<Resource<MyDataEntity>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    myDataEntity = it?.data
                    refreshPriceUI()
                }
                else -> {

                }
            }
        })
    }

    /**
     * Logged-out users get no user-data request, so has_groupon stays null and has_pay stays 0,
     * and the pay buttons stay in play.
     */
    fun getMyData() {
        val isLogin = SmuserManager.isLogin()
        if (isLogin) {
            getViewModel().getMyData("course_order", id, price_type)
        }
    }

    /**
     * Replaces the list and skips null courses. Example: course one has chapters [a, b] and course
     * two has [c], giving [a, b, c].
     */
    fun initChapters(courseBeans: List<CourseBean>) {
        chapterBeans = ArrayList()
        if (courseBeans != null) {
            for (course in courseBeans) {
                if (course != null) {
                    chapterBeans.addAll(course.chapter)
                }
            }
        }
    }

    fun initDetailView(courseDetailBean: CourseDetailBean) {
        // Callers set detailBean to this same object first, so the block reads album_img from it
        // and refreshes the price UI.
        detailBean.let {
            val course_info = detailBean!!.course_info
            if (course_info != null) {
                album_img = course_info.album_img
            }
            refreshPriceUI()
        }


        findViewById<TextView>(R.id.tv_name).text = courseDetailBean.title
        if (courseDetailBean.short_brief != null) {
            findViewById<TextView>(R.id.tv_desc).text = courseDetailBean.short_brief
        }
        findViewById<TextView>(R.id.tv_status).text = courseDetailBean.update_status

        // Cleared before refilling so that a repeated successful load does not duplicate tags;
        // null tags are skipped.
        findViewById<LinearLayout>(R.id.ll_tag).removeAllViews()
        val tags = courseDetailBean.tags
        if (tags != null && tags.size > 0) {
            for (tag in tags) {
                tag?.let {
                    setTextView(it, findViewById<LinearLayout>(R.id.ll_tag))
                }
            }
        }

        findViewById<TextView>(R.id.tv_rank_title).text = courseDetailBean.rank_title
        findViewById<TextView>(R.id.tv_rank_num).text = courseDetailBean.course_rank
        GlideWrapper.loadRounddedCornersImage(
            courseDetailBean.rank_img,
            findViewById<ImageView>(R.id.iv_bg_rank),
            SizeUtils.dp2px(3f)
        )

        // Without an editor, the intro tab gets empty strings for the editor fields.
        if (courseDetailBean.editor != null) {
            infoFragment.passArgument(
                courseDetailBean.brief,
                courseDetailBean.editor!!.avatar_url,
                courseDetailBean.editor!!.nickname,
                courseDetailBean.editor!!.guider_slogan,
                courseDetailBean.editor!!.uid
            )
        } else {
            infoFragment.passArgument(courseDetailBean.brief, "", "", "", "")
        }
    }


    /**
     * Example at density 2: padding is 3dp = 6px, the right margin is 12px, and the bottom padding
     * is 6 / 3 = 2px by integer division.
     */
    private fun setTextView(name: String, viewGroup: ViewGroup) {
        val padding = DisplayUtil.dip2px(activity, 3f)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 0, padding * 2, 0)

        val textview = TextView(activity)
        textview.layoutParams = lp

        textview.text = name
        textview.textSize = 9f
        textview.setSingleLine(true)
        textview.setTextColor(activity.resources.getColor(R.color.color_yellow_tag))
        textview.setBackgroundResource(R.drawable.bg_text_gold)
        textview.setPadding(padding, 0, padding, padding / 3)

        viewGroup.addView(textview)
    }

    /**
     * Puts a badge on tab index 1, the chapter list tab given the title order, and labels it with
     * the trial text on a yellow background.
     */
    private fun setTrialTab() {
        val i = 1

        if (findViewById<SlidingTabLayout>(R.id.commonTabLayout) != null) {
            findViewById<SlidingTabLayout>(R.id.commonTabLayout).showMsg(
                1,
                100
            ) //显示未读红点

            findViewById<SlidingTabLayout>(R.id.commonTabLayout).setMsgMargin(
                i,
                30f,
                10f
            ) //设置未读红点偏移，margin仅适用于MsgView

            val rtv_show_message_4 =
                findViewById<SlidingTabLayout>(R.id.commonTabLayout).getMsgView(i)
            if (null != rtv_show_message_4) {
                rtv_show_message_4.backgroundColor = Color.parseColor("#EFB830")
                rtv_show_message_4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                rtv_show_message_4.text = "试听"
            }


        }
    }

    private fun initPageFragment() {
        // The title order must match the fragment order in resetFragements: intro, list, comment,
        // recommend.
        titles.add(resources.getString(R.string.tab_intro))
        titles.add(resources.getString(R.string.tab_list))
        titles.add(resources.getString(R.string.tab_comment))
        titles.add(resources.getString(R.string.tab_recommend_course))


        pagerAdapter = PagerAdapter(supportFragmentManager, this, resetFragements(), titles)

        findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter

        // With four pages, a limit of 4 keeps every page alive when the user switches tabs.
        findViewById<ViewPager>(R.id.view_pager).setOffscreenPageLimit(4)

        findViewById<SlidingTabLayout>(R.id.commonTabLayout).setViewPager(findViewById<ViewPager>(R.id.view_pager))

        setTrialTab()
    }


    /**
     * Reassigns all four fragment fields and refills the shared list, which the pager adapter
     * receives.
     */
    private fun resetFragements(): List<Fragment> {
        infoFragment = CourseIntroFragment()
        listFragment = CourseListFragment()
        commentFragment = CourseCommentFragment()
        recomFragment = CourseRecommendFragment()


        fragments.clear()
        fragments.add(infoFragment)
        fragments.add(listFragment)
        fragments.add(commentFragment)
        fragments.add(recomFragment)

        return fragments
    }

    override fun getBinding(): ActivityCoursePlayBinding {
        return ActivityCoursePlayBinding.inflate(layoutInflater)
    }

    /**
     * A new provider is built on each call, but for the same activity it returns the same cached
     * view model, so the observers and requests share one instance.
     */
    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this,
            CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    /**
     * Linear search by id. A missing course_order list throws inside the try and ends as null, as
     * does no match.
     */
    fun getCourseFromMydata(id: String): CourseDetailBean? {
        try {
            for (c in myDataEntity?.course_order!!) {
                if (c.id == id) {
                    return c
                }
            }
            return null
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * has_groupon "1" unlocks the course, hides pay and share, and shows comment. Otherwise, with
     * a known price_type: has_pay 1 hides pay and comment and shows share text chosen by
     * price_type "0". Without payment, prices are filled in; "1" shows only single pay and "2"
     * hides single pay.
     */
    fun refreshPriceUI() {
        if (detailBean == null) return

        price_type = detailBean?.price_type
        // Without user data, has_groupon and has_pay keep their earlier values.
        if (myDataEntity != null) {
            courseBean_mydata = getCourseFromMydata(id)
            has_groupon = courseBean_mydata?.has_groupon
            has_pay = courseBean_mydata?.has_pay
        }

        if (has_groupon != null && has_groupon!! == "1") {
            unlocked = true
            findViewById<ConstraintLayout>(R.id.layout_single_pay).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_group_pay).visibility = View.GONE
            findViewById<TextView>(R.id.tv_share).visibility = View.GONE
            findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE

            courseDetailEntity?.let {
                it.detail_course_list?.let { li -> listFragment.passArgument(li, unlocked) }
            }
        } else {
            unlocked = false
            if (price_type != null) {
                if (has_pay != null && has_pay == 1) {
                    findViewById<ConstraintLayout>(R.id.layout_single_pay).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.layout_group_pay).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_share).visibility = View.VISIBLE
                    if (price_type!! == "0") {
                        findViewById<TextView>(R.id.tv_share)
                            .text = "去分享，好友点击链接后将为您免费开课"
                    } else {
                        val mem_left = detailBean?.member_left

                        findViewById<TextView>(R.id.tv_share).text =
                            "还差" + mem_left + "人成团，分享给好友快速开课"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_single_pay).text =
                        "￥" + detailBean?.single_goods_info?.price
                    findViewById<TextView>(R.id.tv_tuan_pay).text =
                        "￥" + detailBean?.groupon_goods_info?.price
                    findViewById<TextView>(R.id.tv_tuan_num).text =
                        detailBean?.need_member_num.toString() + "人成团"

                    if (price_type!! == "1") {
                        findViewById<ConstraintLayout>(R.id.layout_single_pay).visibility =
                            View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.layout_group_pay).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.tv_single_pay).text =
                            "￥" + detailBean?.single_goods_info?.price
                    } else if (price_type!! == "2") {
                        findViewById<ConstraintLayout>(R.id.layout_single_pay).visibility =
                            View.GONE
                    }
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ChapterSelectEvent) {
        try {
            if (event.isFromClick) {
                cur_play_id = event.id
                refreshVideo()

                try {
                    val bean = CoursePlayHistoryBean()
                    bean.id = id
                    bean.name = detailBean?.title
                    bean.timeStamp = System.currentTimeMillis()

                    SharedPreference.saveObject(activity, bean, "recent_play_course")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(info: AccountInfoBean?) {
        if (info == null) return
        if (info.access_token == null) return

        val intent = intent
        finish()
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(payBean: OrderEvent) {
        val pay = payBean.getPay()
        if (pay) {
            finish()
        }
    }

    /**
     * A new popup, anchored to layoutMain, is created on each call.
     */
    fun showCommentPopup() {
        editTextPopupWindow = EditTextPopupWindow(
            this,
            findViewById<RelativeLayout>(R.id.layoutMain),
            CommentPopupListener(this)
        )
        editTextPopupWindow!!.show()
    }

    /**
     * Releases the players when the screen is destroyed; onPause and onResume hand playback
     * pausing and resuming to Jzvd.
     */
    override fun onDestroy() {
        super.onDestroy()

        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

}
