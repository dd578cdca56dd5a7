/*
 * Shows the detail screen for one video: it plays the video, renders its HTML brief in a WebView
 * that can be folded, and lists comments and recommended videos. A logged-in user can also like,
 * favorite, share and comment. initParam reads the video id from the intent first. initData then
 * registers observers on the view model's LiveData before it requests the user's saved favorites
 * and votes, the detail and the comments, so every result has a listener. Like and favorite state
 * is kept in imgDzSta and imgScSta, and refData rebuilds both from the view model's maps. A posted
 * comment, with optional pictures picked through onActivityResult, reloads the comment list when
 * its request succeeds.
 */
package com.bratetra.video.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.VideoDetailEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.DisplayImageOption
import com.bratetra.basecomponet.common.view.widget.adapter.VideoRecommAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import cn.jzvd.Jzvd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.video.R
import com.bratetra.video.databinding.VideoDetailActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import kotlinx.android.synthetic.main.video_detail_activity.*

import java.net.URLDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video/path/VideoDetailActivity")
class VideoDetailActivity : BaseActivityEx<VideoDetailActivityBinding, VideoVIewModel>(), AllMyReplyListAdapter.Request {
    /**
     * Measured height of the WebView in pixels, re-read on each fold or unfold; zero means the
     * brief has not been laid out yet.
     */
    var webviewheight: Float = 0f
    /**
     * Height of the folded WebView: 200dp converted to pixels in initView. It is also the
     * threshold above which the brief counts as long.
     */
    var webviewminheight: Float = 0f

    var editTextPopupWindow: EditTextPopupWindowTow? = null
    /**
     * Assigned only when a successful detail result arrives, and initDetailView reads it, so
     * initDetailView must not run before that.
     */
    lateinit var detailBean: VideoEntity

    var shareInfoAll: ShareInfoAll? = null
    /**
     * Taken from the "id" intent extra. The favorite, comment-list and comment-reload calls use
     * id.toInt(), so those paths need a numeric id.
     */
    var id: String = ""

    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null

    /**
     * Next action for the fold toggle: 0 makes the next webviewStaChange fold the brief, 1 makes
     * it unfold.
     */
    var webSta: Int? = 0       // 0展开 1折叠

    override fun getBinding(): VideoDetailActivityBinding = VideoDetailActivityBinding.inflate(layoutInflater)


    override fun initVariableId(): Int = 0

    override fun getViewModel(): VideoVIewModel = ViewModelProvider(this, VideoFactory.get(mContext))
            .get(VideoVIewModel::class.java)

    override fun initView() {
        webviewminheight = DisplayUtil.dip2px(mContext, 200f).toFloat()

        iv_share_white.setOnClickListener {
            share()
        }
        tvZk.setOnClickListener {
            webviewStaChange()
        }

        tvInput.setOnClickListener {
            Input()
        }
        tvPl.setOnClickListener {
            // Jumps to the comment header and shows its tab indicator, hiding the brief indicator.
            scrollView.scrollY = tvPl2.top
            vPl.visibility = View.VISIBLE
            vNrjs.visibility = View.GONE
        }

        tvNrjs.setOnClickListener {
            scrollView.scrollY = webView.top
            vNrjs.visibility = View.VISIBLE
            vPl.visibility = View.GONE
        }


        // Keeps the two tab indicators in step with manual scrolling. Past the comment header the
        // comment indicator shows, and at or above the WebView's top the brief indicator shows;
        // between the two, the last state stays.
        scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= tvPl2.top) {
                vPl.visibility = View.VISIBLE
                vNrjs.visibility = View.GONE
            }
            if (scrollY <= webView.top) {
                vNrjs.visibility = View.VISIBLE
                vPl.visibility = View.GONE
            }

        }


        // When the brief finishes loading, the fold logic runs once, so a brief taller than 200dp
        // opens folded with its "remaining" label.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webviewStaChange()
            }
        }

        //点赞
        imgDz.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity").navigation(mContext)
            } else {
                // The vote request is sent before the local toggle. The counter text is then
                // changed by one, so it must already hold a plain integer.
                viewModel.setVoteAdd(id)

                if (imgDzSta == 1) {
                    imgDzSta = 2
                    // The vote map is updated before refData so that refData reads the new state.
                    // It would otherwise reset the icon and imgDzSta to the old value.
                    viewModel.map_vod_vote[id] = MyDataEntity.VodVote(SharedPreference.getUserInfo().uid, id)

                    tvDzcount.text = (tvDzcount.text.toString().toInt() + 1).toString()
                } else {
                    imgDzSta = 1
                    viewModel.map_vod_vote.remove(id)
                    tvDzcount.text = (tvDzcount.text.toString().toInt() - 1).toString()
                }
                refData()
            }
        }
        //收藏
        imgSc.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity").navigation(mContext)

            } else {
                // Passes imgScSta as it was before the toggle, so the view model receives 1 when
                // adding a favorite and 2 when removing one.
                viewModel.setCollection(id.toInt(), 21, imgScSta)
                if (imgScSta == 1) {
                    imgScSta = 2
                    viewModel.map_vod_favorite[id] = MyDataEntity.VodFavorite(SharedPreference.getUserInfo().uid, id)

                    tvSccount.text = (tvSccount.text.toString().toInt() + 1).toString()
                } else {
                    imgScSta = 1
                    viewModel.map_vod_favorite.remove(id)

                    tvSccount.text = (tvSccount.text.toString().toInt() - 1).toString()
                }
                refData()
            }
        }
    }

    /**
     * Sharing does nothing when logged out or before the detail has supplied share_info.
     */
    private fun share() {
        if (!SmuserManager.isLogin()) {
            return
        }
        if (shareInfoAll != null) {
            var shareDialog2 = ShareDialog(this, ShareDialog.SHARE_COURSE, getString(R.string.course_share_title), "", "", "")
            shareDialog2.setShareInfoAll(shareInfoAll)
            shareDialog2.show()
        }
    }

    /**
     * 1 means not yet favorited or liked, 2 means done. refData overwrites both from the view
     * model's maps.
     */
    var imgScSta: Int = 1
    var imgDzSta: Int = 1

    /**
     * Derives each icon and state from whether the view model holds an entry for this id. It runs
     * after every toggle and on each successful detail load, which is after getMyData has been
     * requested.
     */
    fun refData() {
        if (viewModel.getMap_vod_favorite(id) != null) {
            imgSc.setImageResource(R.mipmap.icon_ysc)
            imgScSta = 2
        } else {
            imgSc.setImageResource(R.mipmap.icon_sc3)
            imgScSta = 1
        }
        if (viewModel.getMap_vod_vote(id) != null) {
            imgDz.setImageResource(R.mipmap.icon_ydz)
            imgDzSta = 2
        } else {
            imgDz.setImageResource(R.mipmap.icon_dz3)
            imgDzSta = 1
        }
    }

    var videoDetailEntity: VideoDetailEntity? = null

    /**
     * Asks for login when needed; otherwise opens the comment popup. With no pictures attached,
     * the text is sent with addCourseComment. Otherwise uploadImage is called with the picture
     * list and the same id, type and text. The loading dialog shown here is closed by the
     * addCourseComment observer.
     */
    fun Input() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity").navigation(mContext)
            return
        } else {
            editTextPopupWindow = EditTextPopupWindowTow(this,
                    clt, object : EditTextPopupWindowTow.IListener {
                override fun onClick(content: String) {
                    LoadingDialog.DShow(mActivity, "发送中...")
                    if (editTextPopupWindow?.listPic?.size == 0) {
                        viewModel.addCourseComment(id, type.toString(), content, "", "", null)
                    } else {
                        viewModel.uploadImage(editTextPopupWindow?.listPic, 0, id, type.toString(), content, "", "")
                    }
                }

                override fun onDismiss() {
                    hideSoftInputFromWindow(mContext as Activity)
                }
            }, StringUtils.getString(R.string.txt_hint_comment), true)
            editTextPopupWindow!!.setIsneedback(true)
            editTextPopupWindow!!.show()
        }
    }

    /**
     * Content type sent with every comment request on this screen; it also goes to the comment
     * adapter.
     */
    val type: Int = 9

    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id")
        }
    }

    override fun initData() {
        viewModel.getVideoDetail.observe(this, Observer {
            when (it.status) {
                // On success the loading dialog closes, icons are refreshed, and the detail views
                // and share info are filled. The recommendation list is filled only when the
                // payload has one.
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    refData()
                    videoDetailEntity = it.data
                    it.data?.detail?.apply {
                        detailBean = this
                        initDetailView()
                        shareInfoAll = this.share_info
                    }

                    it.data?.rand_video_list?.apply {
                        initRecomm(this)
                    }
                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {
                }
            }
        })

        viewModel.getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    it.data?.apply {

                        loadComment(this)


                    }
                }
                else -> {
                }
            }
        })


        // A successful emission closes the input, reloads the comments and shows the success toast.
        viewModel.addCourseComment.observe(this, Observer {

            if (it.status == Resource.Status.SUCCESS) {
                editTextPopupWindow?.dismiss2()
                // Reloads the list after a successful post, and getCommentList's observer then
                // rebuilds the adapter. The loading dialog below closes whatever the status.
                viewModel.getCommentList(id.toInt(), type)
                ToastUtil.showLongToast("评论成功！")
            }
            LoadingDialog.DDismiss()
        })


        // The observers above are registered before these requests are sent. Only the detail
        // observer closes this dialog, on success or error.
        LoadingDialog.DShow(this)
        viewModel.getMyData(MyDataType.vod_favorite, MyDataType.vod_vote)
        viewModel.getVideoDetail(id)
        viewModel.getCommentList(id.toInt(), type)
    }

    /**
     * Builds a new adapter on each load and shows the count in both headers. For example, 2
     * comments give "（2）" and hide the show-all link, while 3 or more show it.
     */
    private fun loadComment(it: CommentDto) {
        binding.tvPlcout.text = "（" + it.comment.size + "）"
        binding.tvPl.text = "评论（" + it.comment.size + "）"
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type, this, recyclerView, this, viewModel, id)
        recyclerView.adapter = mAllMyReplyListAdapter
        if (it.comment.size < 3) {
            tvAllcom.visibility = View.GONE
        } else {
            tvAllcom.visibility = View.VISIBLE
        }
        mAllMyReplyListAdapter?.setNewData(it.comment)
    }


    fun initDetailView() {
        var img_url = detailBean.img_url
        var audio_url = detailBean.audio_url
        // The video's image URL becomes the player cover, and the same URL is loaded as the round
        // avatar below.
        this.setUpMedia(img_url, audio_url)

        tv_title.text = detailBean.title
        GlideWrapper.loadRoundImage(detailBean.img_url, iv_avatar)
        tv_author.text = detailBean.nick_name
        tv_address.text = detailBean.show_destination_title
        // Old tags are removed first, so a reload does not stack duplicate tag views.
        ll_tag.removeAllViews()

        var tags = detailBean.cate_list
        if (tags != null && tags.size > 0) {
            for (i in 0 until tags.size) {
                TagUtil.setTextViewGold(this, tags[i], ll_tag);
            }
        }

        // The brief arrives URL-encoded. URLDecoder also turns '+' into spaces; a brief that fails
        // to decode shows nothing.
        val output = try {
            URLDecoder.decode(detailBean.brief, "UTF-8")
        } catch (e: IllegalArgumentException) {
            ""
        }

        // Cache, form data and history are cleared before the decoded HTML is loaded with a null
        // base URL.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.loadDataWithBaseURL(null, output, "text/html;charset=utf-8", "utf-8", null);


    }


    /**
     * Sets the player URL and cover, then fixes the global Jzvd orientations: landscape for full
     * screen, portrait otherwise. Playback starts on its own only with a connection. On mobile
     * data, the Wi-Fi prompt is shown instead until Jzvd records that it has been shown. With no
     * connection, playback does not start.
     */
    private fun setUpMedia(coverImg: String, media_url: String?) {
        if (jzvdStd != null) {
            jzvdStd.setUp(media_url, "", 0)
            Constants.coverImg = (coverImg)
            ImageLoader.getInstance().displayImage(coverImg, jzvdStd.thumbImageView, DisplayImageOption.getRectangleImageOptions())
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (NetUtils.isConnected()) {
                if (!NetUtils.isWifi() && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    jzvdStd.showWifiDialog()
                } else {
                    jzvdStd.startVideo()
                    jzvdStd.onEvent(0)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player when the screen is destroyed; pause and resume below hand
        // playback to Jzvd's own pause and resume helpers.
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

    /**
     * Folds or unfolds the brief. A zero measured height hides the toggle and stops. A height
     * above 200dp forces webSta to 0, so the folded state is chosen; a folded view measures
     * exactly 200dp, so the next call unfolds. Unfolding uses WRAP_CONTENT at screen width.
     * Folding fixes the height at the minimum and labels the hidden share: with 1000px measured
     * and a 500px minimum, (1000/500-1)*500/(1000/100) gives 50. Both branches set 5dp side
     * margins.
     */
    fun webviewStaChange() {
        webviewheight = webView.measuredHeight.toFloat()
        if (webviewheight.toInt() == 0) {
            tvZk.visibility = View.GONE
            return
        } else {
            tvZk.visibility = View.VISIBLE
        }


        if (webviewheight > webviewminheight) {
            webSta = 0
        }
        tvZk.visibility = View.VISIBLE
        var height = webSta
        //            width不要变
        val wm1 = this.windowManager
        // 屏幕宽度（像素）
        val width1 = wm1.defaultDisplay.width
        var str: String
        var drawable: Drawable
        var layoutParam: ConstraintLayout.LayoutParams
        if (height != null && height == 1) {
            drawable = resources.getDrawable(R.mipmap.icon_yellow_sq)
            webSta = 0     // 0展开 1折叠
            str = "收起"
            layoutParam = ConstraintLayout.LayoutParams(width1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        } else {
            drawable = resources.getDrawable(R.mipmap.icon_yellow_zk)
            webSta = 1     // 0展开 1折叠
            str = "剩余" + ((webviewheight / webviewminheight - 1) * webviewminheight / (webviewheight / 100)).toInt() + "%，继续阅读"
            layoutParam = ConstraintLayout.LayoutParams(width1, webviewminheight.toInt())
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        //设置图标到哪个位置  左上右下 和控件一样
        tvZk.setCompoundDrawables(null, null, drawable, null)

        tvZk.text = str
        layoutParam.setMargins(DisplayUtil.dip2px(mContext, 5f), 0, DisplayUtil.dip2px(mContext, 5f), 0)
        webView.layoutParams = layoutParam

    }

    /**
     * Restores the WebView to screen width and wrap-content height, with no margins.
     */
    fun resWebview() {
        //            width不要变
        val wm1 = this.windowManager
        // 屏幕宽度（像素）

        val width1 = wm1.defaultDisplay.width
        val layoutParam = ConstraintLayout.LayoutParams(width1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        webView.layoutParams = layoutParam
    }

    fun initRecomm(beans: List<VideoEntity>) {
        var adapter = VideoRecommAdapter()
        rec_recomm.adapter = adapter
        adapter.setNewData(beans)
        // Closes this screen and opens the same route with the chosen video's id, which initParam
        // reads.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            finish()
            var bean = beans[position]
            AppRouter.getInstance()
                    .build("/video/path/VideoDetailActivity")
                    .withString("id", bean.id).navigation(this)
        }

    }

    /**
     * Called back by the comment adapter to like the comment with the given id.
     */
    override fun request(id: String) {
        viewModel.setCommentLike(id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles request code 1 only. The picked image is resolved to a file path through the
        // MediaStore DATA column, and `use` closes the cursor. A missing column or an empty cursor
        // adds nothing; otherwise a compressed copy is added to the open popup.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            val selectedImage = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
            val picturePath = cursor?.use { c ->
                val columnIndex = c.getColumnIndex(filePathColumn[0])
                if (columnIndex >= 0 && c.moveToFirst()) c.getString(columnIndex) else null
            }
            picturePath?.let { editTextPopupWindow?.addListPic(BitmapUtil.compressImage(it)) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
