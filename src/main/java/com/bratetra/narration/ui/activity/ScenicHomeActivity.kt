/*
 * Builds the home page of one scenic spot from the id passed in the intent. initParam reads that
 * id, and initData then starts three ViewModel requests: favorites, scenic home data and comments.
 * The LiveData observers fill the page sections from those results, and initData needs the id
 * already set. Click handlers toggle the favorite flag, open a comment popup, open a share dialog
 * or show an intro popup that plays the spot's audio. EventBus audio events reach that intro popup
 * only when they match this spot's intro audio.
 */
package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.provider.MediaStore
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_basemodule.widght.adapter.NarrationListAdapter
import com.calberel.smy_basemodule.widght.adapter.NearbyScenicAdapter
import com.calberel.smy_basemodule.widght.adapter.StoryAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.StoryBean
import com.bratetra.basecomponet.common.bean.frommodule.CateBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.basecomponet.imageload.GlideWrapper
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicHomeBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Other pages reach this route with an "id" string extra, and the nearby-scenic list below opens
 * this same route for another spot.
 */
@Route(path = "/narration/path/ScenicHomeActivity")
class ScenicHomeActivity : BaseActivityEx<ActivityScenicHomeBinding, NarrationVIewModel>(), AllMyReplyListAdapter.Request  {


    /**
     * The scenic id from the intent. It is parsed with toInt for the favorite and comment calls,
     * so a non-numeric value throws NumberFormatException there.
     */
    var id: String =""
    /**
     * The comment type sent with every comment call: loading the list, the reply adapter and
     * posting a new comment.
     */
    val type = 1
    /**
     * Set from scenic_info when the home data loads. Until then share() shows nothing.
     */
    var shareInfoAll : ShareInfoAll?=null
    var mAllMyReplyListAdapter : AllMyReplyListAdapter?=null
    override fun getBinding(): ActivityScenicHomeBinding = ActivityScenicHomeBinding.inflate(layoutInflater)

    override fun initVariableId(): Int =0

    /**
     * The ViewModel comes from a ViewModelProvider tied to this activity and built by
     * NarrationFactory.
     */
    override fun getViewModel(): NarrationVIewModel = ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    override fun initView() {
        findViewById<ModuleTitleLayout>(R.id.top_view_nearby_scenic).tv_right.text="搜周边"
        findViewById<ImageView>(R.id.iv_share).setOnClickListener{
            share()
        }

        findViewById<LinearLayout>(R.id.layoutIntro).setOnClickListener {
            showScenicIntro()
        }

        findViewById<ImageView>(R.id.imgSc).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                return@setOnClickListener;
            }
            // The server call gets the state from before the toggle. The local favorite map is
            // then changed so refData shows the new icon without a reload. Example: imgScSta 1
            // sends 1, becomes 2, puts an entry, and refData shows icon_ysc.
            viewModel.setCollection(id.toInt(),1,imgScSta)

            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_scenic_favorite.put(id, MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().uid,id))
            } else {
                imgScSta = 1
                viewModel.map_scenic_favorite.remove(id)
            }
            refData()
        }
        // Posting a comment goes through Input, which asks the user to log in first if needed.
        findViewById<ImageView>(R.id.iv_comment).setOnClickListener {
            Input()
        }
    }

    /**
     * Favorite state: 1 means not favorited and 2 means favorited. refData rewrites it from the
     * favorite map.
     */
    var imgScSta=1
    /**
     * If the favorite map has an entry for this id, it shows the collected icon and state 2.
     * Otherwise it shows the white icon and state 1, so the map is the source of truth.
     */
    fun refData(){
        viewModel.getMap_scenic_favorite(id)?.let {
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_ysc)
            imgScSta=2
        }?:let {
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_fav_white)
            imgScSta=1
        }
    }

    override fun initParam() {
        intent?.let {
            // The !! throws if the intent carries no "id" extra.
            id = it.getStringExtra("id")!!
        }
    }
    var mScenicDetailBean: ScenicDetailBean?=null
    var broadCastPointBean: BroadCastPointBean?=null
    var editTextPopupWindow:EditTextPopupWindowTow?=null
    /**
     * Guards the header video so the player is set up at most once, even if scenic data succeeds
     * again.
     */
    var alreadySetVideo=false
    override fun initData() {
        // Only SUCCESS is handled, so loading and error states leave the page as it is. Each
        // section below is filled only when its list in the entity is non-null.
        viewModel.getScenicHome.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Syncs the favorite icon with whatever the favorite map holds when the scenic
                    // data arrives.
                    refData()

                    mScenicHomeEntity=it.data
                    mScenicDetailBean=mScenicHomeEntity?.scenic_info
                    mScenicDetailBean?.let{
                        shareInfoAll=it.share_info
                        broadCastPointBean=it.intro_broadcast_point
                        //基本信息
                        refreshDetailUI(it)
                    }
                    //官方讲解
                    mScenicHomeEntity?.official_explain?.let{
                        initOfficialNarration(it)
                    }
                    //其它讲解员讲解
                    mScenicHomeEntity?.other_explain?.let{
                        initOtherNarration(it)
                    }
                    //热门课程
                    mScenicHomeEntity?.hot_course?.let{
                        initCourse(it)
                    }
                    //传说故事
                    mScenicHomeEntity?.story_list?.let{
                        initStory(it)
                    }
                    //附近景点
                    mScenicHomeEntity?.scenic_nearby?.let{
                        initNearbyScenic(it)
                    }
                }
            }
        })
        // Each successful comment load rebuilds the comment list through loadComment. Other
        // statuses are ignored.
        viewModel.getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {v->
                        loadComment(v)
                    }
                }
            }
        })

        // After a comment is posted, the popup is closed and the list is fetched again so the new
        // comment shows. On error only the loading dialog is closed.
        viewModel.addCourseComment.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    editTextPopupWindow?.dismiss2();
                    viewModel.getCommentList(id.toInt(),type)
                    ToastUtil.showLongToast("评论成功！")
                    LoadingDialog.DDismiss()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
            }
        })
        // The three requests start here in this order, and their results arrive through the
        // observers above.
        viewModel.getMyData(MyDataType.scenic_favorite)
        viewModel.getScenicHome(id)
        viewModel.getCommentList(id.toInt(),type)
    }

    /**
     * Shows the count from the returned list: 12 comments give "（12）". A new adapter is made on
     * every load, bound to this activity as its Request callback.
     */
    private fun loadComment(it:CommentDto) {
        findViewById<TextView>(R.id.tv_comment_num).text="（${it.comment.size}）"
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type,this, findViewById<RecyclerView>(R.id.rv_hot_comment),this,viewModel,id)
        findViewById<RecyclerView>(R.id.rv_hot_comment).adapter = mAllMyReplyListAdapter
        mAllMyReplyListAdapter?.setNewData(it.comment)
    }

    var mScenicHomeEntity:ScenicHomeEntity?=null

    /**
     * The VR icon is visible only when qj_url is non-null. The header shows the first video if any
     * exist, otherwise the intro image.
     */
    fun refreshDetailUI(scenicBean: ScenicDetailBean) {
        scenicBean.qj_url?.let{
            findViewById<ImageView>(R.id.img_vr).visibility = View.VISIBLE
        }?:let{
            findViewById<ImageView>(R.id.img_vr).visibility = View.GONE
        }
        if (scenicBean.vods != null && scenicBean.vods.size > 0) {
            // Only vods[0] is used. Later refreshes skip setup so the running player is not reset.
            if (!alreadySetVideo) {
                findViewById<MyJzvdStd>(R.id.jzvdStd).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_header_pic2).visibility = View.GONE
                setUpVideo(scenicBean.vods[0].vod_url, scenicBean.vods[0].pic_url)
            }
            alreadySetVideo = true
        } else {
            findViewById<MyJzvdStd>(R.id.jzvdStd).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_header_pic2).visibility = View.VISIBLE
            // With no videos, the player is hidden and the intro image loads into the header image
            // view.
            GlideWrapper.loadImageGIF(
                scenicBean.intro_pic_id,
                findViewById<ImageView>(R.id.iv_header_pic2))
        }
        findViewById<TextView>(R.id.tv_pic_count).text = scenicBean.pics_num //图片数量
        findViewById<TextView>(R.id.tv_video_count).text = scenicBean.vods_num //视频数量
        findViewById<TextView>(R.id.tv_name).text = scenicBean.name //景点名称
        findViewById<TextView>(R.id.tv_short_intro).text = scenicBean.short_intro //短介绍
        findViewById<TextView>(R.id.tv_address).text = scenicBean.address //地址
        // Old tags are cleared first so a repeated refresh does not add them twice.
        findViewById<LinearLayout>(R.id.ll_tag).removeAllViews()
        scenicBean.cate?.let {
            if (it.isNotEmpty() && it.size > 0) {
                for (i in it.indices) {
                    // Each category's name is added as a gold tag view to ll_tag.
                    TagUtil.setTextViewGold(
                        this,
                        (it[i] as CateBean).name,
                        findViewById<LinearLayout>(R.id.ll_tag))
                }
            }
        }
        // The opening time is set only when info is present. Otherwise the earlier text stays.
        scenicBean.info?.let {
            findViewById<TextView>(R.id.tv_open_time).text = it.business_time
        }

    }


    /**
     * Sets up a looping video with its cover image. Playback starts muted only when the network is
     * connected, so offline the cover stays shown.
     */
    private fun setUpVideo(url: String, imgUrlCover: String) {
        if (findViewById<MyJzvdStd>(R.id.jzvdStd) == null) {
            return
        }
        val jzDataSource = JZDataSource(url, "标题")
        jzDataSource.looping = true
        findViewById<MyJzvdStd>(R.id.jzvdStd).setUp(jzDataSource, 0)
        GlideWrapper.loadImageGIF(imgUrlCover, findViewById<MyJzvdStd>(R.id.jzvdStd).thumbImageView)

        // These Jzvd orientation fields are static, so they apply to every Jzvd player in the app,
        // not just this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (NetUtils.isConnected()) {
            findViewById<MyJzvdStd>(R.id.jzvdStd).startVideoNoSound()
            findViewById<MyJzvdStd>(R.id.jzvdStd).onEvent(0)
        }
    }


    /** 官方讲解*/
    fun initOfficialNarration(beans: List<GuiderBean>) {
        // Both narration lists open SpotPlayActivity with the tapped guide's id as a string.
        val adapter = NarrationListAdapter(this,NarrationListAdapter.TYPE_NORMAL)
        findViewById<RecyclerView>(R.id.rv_official_narrations).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val lists = adapter.data
            val bean = lists[position] as GuiderBean
            AppRouter.getInstance()
                    .build("/narration/path/SpotPlayActivity")
                    .withString("id", bean.id.toString())
                    .navigation(this)

        }
    }

    /** 其它讲解员讲解*/
    fun initOtherNarration(beans: List<GuiderBean>) {
        val adapter = NarrationListAdapter(this,NarrationListAdapter.TYPE_NORMAL)
        findViewById<RecyclerView>(R.id.rv_other_narrations).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val lists = adapter.data
            val bean = lists[position] as GuiderBean
            AppRouter.getInstance()
                    .build("/narration/path/SpotPlayActivity")
                    .withString("id", bean.id.toString())
                    .navigation(this)

        }
        // Example: 3 beans give "(共3个)". The title row is made visible only here, so it stays
        // hidden when other_explain is null.
        findViewById<TextView>(R.id.tv_count_other).text="(共${beans?.size}个)"
        findViewById<ConstraintLayout>(R.id.layout_other_narration_title).visibility=View.VISIBLE
    }
    /** 热门课程*/
    fun initCourse(beans: List<HotCourseBean>) {
        var adapter = NewCourseAdapter(this,3)
        findViewById<RecyclerView>(R.id.rv_course).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = beans[position]
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", bean.id)
                    .navigation(this)
        }
    }
/** 传说故事*/
    fun initStory(beans: List<StoryBean>) {
        // Stories are only listed here.
        var adapter = StoryAdapter(this)
        findViewById<RecyclerView>(R.id.rv_story).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemChildClickListener { adapter, view, position ->

        }
    }
/** 附近景点*/
    fun initNearbyScenic(beans: List<ScenicBean>) {

        var adapter = NearbyScenicAdapter(this)
        findViewById<RecyclerView>(R.id.rv_nearby_scenic).adapter = adapter
        adapter.setNewData(beans)
        // A tap opens a new instance of this same activity for the nearby spot's id, stacking on
        // the current one.
        adapter.setOnItemClickListener { adapter, view, position ->
            val scenicBean = beans[position]
            AppRouter.getInstance()
                .build("/narration/path/ScenicHomeActivity")
                .withString("id", scenicBean.id.toString())
                .navigation(this)
        }

    }
    /**
     * Does nothing until scenic data has supplied shareInfoAll. The dialog gets the course share
     * title, and its content comes from setShareInfoAll.
     */
    private fun share() {
        shareInfoAll?.let {
            val shareDialog = ShareDialog(
                this,
                ShareDialog.SHARE_COURSE,
                getString(R.string.course_share_title),
                "",
                "",
                "")
            shareDialog.setShareInfoAll(it)
            shareDialog.show()
        }
    }

    fun showScenicIntro() {
        // A new popup is made on each tap and replaces the field, so audio events reach only the
        // latest one. Its listener callbacks are empty.
        scenicIntroPopupWindow = ScenicIntroPopupWindow(this,findViewById<CoordinatorLayout>(R.id.layoutMain),object : EditTextPopupWindow.IListener{
            override fun onClick(content: String?, score: String?) {
            }

            override fun onDismiss() {
            }
        })
        scenicIntroPopupWindow?.show()

        scenicIntroPopupWindow?.tv_intro?.text=mScenicDetailBean?.intro
        // Makes the intro text scroll inside its TextView.
        scenicIntroPopupWindow?.tv_intro?.movementMethod =ScrollingMovementMethod()//设置滚动可适合滚动的
        scenicIntroPopupWindow?.setBroadCastPointBean(broadCastPointBean)
        scenicIntroPopupWindow?.setScenic_name(mScenicDetailBean?.name)
        // Tapping the intro text opens SpotPlayActivity with the scenic id itself.
        scenicIntroPopupWindow?.tv_intro?.setOnClickListener {
            AppRouter.getInstance()
                .build("/narration/path/SpotPlayActivity")
                .withString("id", id)
                .navigation(this)
        }
        // Opening the intro also starts its audio when a broadcast point exists.
        playIntro()
    }
    /**
     * 播放景点介绍
     */
    fun playIntro() {
        // This check is required because playAudio dereferences broadCastPointBean with !!.
        if (broadCastPointBean != null) {
            playAudio()
        }
    }
    /**
     * 播放景点语音讲解
     */
    fun playAudio() {
        // A failure to set the speed is only logged, so playback is still attempted.
        try {
            AudioPlayManager.setSpeed(this,1f, "${broadCastPointBean!!.scenic_id}" + "");
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Plays the intro audio keyed by the broadcast point's scenic_id, labelled with the spot's
        // name.
        AudioPlayManager.play(this, "play", 0, broadCastPointBean!!.scenic_id, 0, mScenicDetailBean?.name, broadCastPointBean)
    }

    /**
     * Turns EventBus on for this activity so onEventMainThread receives AudioEvent posts.
     */
    override fun isEventBusOn() = true

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val explainAudioBean = audioEvent.getExplainAudioBean()
        // Events are dropped unless their audio url equals this spot's intro audio_id. With no
        // broadcast point, the null id only matches a null url.
        if (broadCastPointBean?.audio_id != explainAudioBean.audioUrl) {
            return
        }
        scenicIntroPopupWindow?.dealAudioEvent(audioEvent);

    }
    /**
     * Asks the user to log in first. Otherwise it opens the comment popup, which sends text alone
     * or together with the pictures chosen.
     */
    fun Input() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        editTextPopupWindow = EditTextPopupWindowTow(this,findViewById<CoordinatorLayout>(R.id.layoutMain),object: EditTextPopupWindowTow.IListener{
            override fun onClick(content: String) {
                LoadingDialog.DShow(mActivity, "发送中...");
                // The comment posts directly only when the popup exists and its picture list is
                // empty. A null list also goes to uploadImage.
                if (editTextPopupWindow != null && editTextPopupWindow?.getListPic() != null && editTextPopupWindow?.getListPic()?.size == 0) {
                    viewModel.addCourseComment(id, type.toString(), content, "", "", null);

                } else
                    viewModel.uploadImage(editTextPopupWindow?.getListPic(), 0, id, type.toString(), content, "", "");

            }

            override fun onDismiss() {
                // Hides the soft keyboard when the comment popup closes.
                hideSoftInputFromWindow(mContext as Activity);
            }

        },StringUtils.getString(R.string.txt_hint_comment),true);
        editTextPopupWindow?.setIsneedback(true);
        editTextPopupWindow?.show();

    }
    /**
     * Handles the picture chosen for a comment, under request code 1. It resolves the file path,
     * compresses the image and adds it to the open popup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        //得到图片的全路径
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != imageReturnedIntent) {
            val selectedfile = imageReturnedIntent.data
            val filePathColumn = arrayOf(MediaStore.Files.FileColumns.DATA)
            // The !! assertion throws if the picker returns no data URI.
            val cursor = contentResolver.query(selectedfile!!, filePathColumn, null, null, null)
            val picturePath = cursor?.use { c ->
                val columnIndex = c.getColumnIndex(filePathColumn[0])
                // The path is null when the DATA column is missing or the cursor is empty, and
                // then no picture is added.
                if (columnIndex >= 0 && c.moveToFirst()) c.getString(columnIndex) else null
            }
            // The picture is dropped if the comment popup was never opened.
            if (editTextPopupWindow != null && picturePath != null) {
                editTextPopupWindow?.addListPic(BitmapUtil.compressImage(picturePath));
            }

        }
        // super is called for every request code, including the picture result handled above.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
    }
    /**
     * Called by the reply adapter. It sends a like for the given comment id.
     */
    override fun request(id: String?) {
        viewModel.setCommentLike(id);
    }
    /**
     * Holds the most recent intro popup and is used by the audio event handler. It stays null
     * until the intro is first opened.
     */
    var scenicIntroPopupWindow:ScenicIntroPopupWindow?=null
}
